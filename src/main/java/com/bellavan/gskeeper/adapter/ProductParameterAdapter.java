/*
 * Feeds a list of product property entries to an AdapterView and shows each entry's display name
 * and display value in one product_parameter row. Callers hand the list in through setBeanXES,
 * which also asks the view to redraw. getView reuses recycled rows by keeping a ViewHolder in each
 * row's tag, so the view lookups run once per inflated row.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.activity.MallSelectDetailsActivity;
import com.bellavan.gskeeper.bean.mall.GoodsDetailsBeanBean;
import com.bellavan.gskeeper.mall.classify.MallShopFragment;
import com.belrivel.bellavan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductParameterAdapter extends BaseAdapter {


    private Context context;
    

    public ProductParameterAdapter(Context context){
        this.context =context;
    }
    private MallShopFragment mallShopFragment;
    private MallSelectDetailsActivity activity;

    /**
     * Stores the two maps the caller passes in; the one-argument constructor leaves both of them
     * null.
     */
    public ProductParameterAdapter(Context context, Map<String, Map<String, String>> mapMap, Map<String, String> mCheck){
        this.context = context;
        this.mapMap =mapMap;
        this.mCheck = mCheck;
    }
    List<GoodsDetailsBeanBean.ResultBean.ItemBean.ItemPropertiesBean> itemPropertiesBeans;

    /**
     * Replaces the shown list with the caller's reference as given and triggers a redraw of every
     * row.
     */
    public void setBeanXES(List<GoodsDetailsBeanBean.ResultBean.ItemBean.ItemPropertiesBean> beanXES) {
        itemPropertiesBeans = beanXES;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A list that was never set counts as empty, so no row is requested before setBeanXES has
        // been called.
        return itemPropertiesBeans == null ? 0 : itemPropertiesBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return itemPropertiesBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    Map<String,Map<String,String>> mapMap;
    Map<String, String> mCheck;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a brand-new row is inflated and bound. A recycled row already carries its
        // ViewHolder in the tag set below, so the lookups are skipped.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.product_parameter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(itemPropertiesBeans.get(position).getPropertyDisplayName());//参数
        holder.textDetail.setText(itemPropertiesBeans.get(position).getPropertyValueDisplayValue());//详情
        List<TextView> viewList = new ArrayList<>();


        return convertView;
    }

    /**
     * Holds the two text views of one row; ButterKnife fills them from the row view when the
     * holder is built.
     */
    class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.text_detail)
        TextView textDetail;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
