/*
 * List adapter for the right-hand shop pane. Each row shows a category name above a three-column
 * grid of its subcategories, and tapping a subcategory opens MallClassifyShopActivity with that
 * name as the keyword. Icon loading goes to whichever host, fragment or activity, was passed to
 * the constructor. Until setBeanXES supplies data the list reports zero rows.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.activity.MallClassifyShopActivity;
import com.bellavan.gskeeper.activity.MallSelectDetailsActivity;
import com.bellavan.gskeeper.bean.mall.SellWellBean;
import com.bellavan.gskeeper.mall.classify.MallShopFragment;
import com.belrivel.bellavan.R;

import java.util.List;

public class MailShopRightAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stays null until setBeanXES runs. The list is held by reference, so later edits to it show
     * only after another setBeanXES or notifyDataSetChanged.
     */
    List<SellWellBean.ResultBean.NodesBeanXX.NodesBeanX> beanXES;
    /**
     * Each constructor fills only one of these two hosts and leaves the other null.
     * onBindViewHolder relies on that to pick which one loads icons.
     */
    private MallSelectDetailsActivity activity;
    private MallShopFragment mallShopFragment;

    public MailShopRightAdapter(Context context, MallSelectDetailsActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public MailShopRightAdapter(Context context, MallShopFragment mallShopFragment) {
        this.context = context;
        this.mallShopFragment = mallShopFragment;
    }

    public void setBeanXES(List<SellWellBean.ResultBean.NodesBeanXX.NodesBeanX> beanXES) {
        this.beanXES = beanXES;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView can be attached before any data arrives.
        return beanXES == null ? 0 : beanXES.size();
    }

    @Override
    public Object getItem(int i) {
        // Has no null guard, so callers should use it only for positions below getCount.
        return beanXES.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row keeps its ViewHolder in the view tag, which avoids repeating the view
        // lookups on every scroll.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_mail_shop_right_two, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SellWellBean.ResultBean.NodesBeanXX.NodesBeanX beanX = beanXES.get(i);
        holder.fenlei.setText(beanX.getName());
        List<SellWellBean.ResultBean.NodesBeanXX.NodesBeanX.NodesBean> rightList = beanX.getNodes();
        // A fresh three-column layout is set on every bind. For example, seven subcategories lay
        // out as rows of 3, 3 and 1.
        holder.fenleiRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // convert stays empty because onBindViewHolder is overridden to bind straight from
        // rightList, so the String item type is never used to read data.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mall_shop_right) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }

            @Override
            public void onBindViewHolder(BaseViewHolder helper, int position) {
                ImageView imageView = helper.itemView.findViewById(R.id.image_details);
                // At most one of these two branches can run, since only one host is non-null.
                if (mallShopFragment != null) {
                    mallShopFragment.setImageView(rightList.get(position).getIcon(), imageView);
                }
                if (activity != null) {
                    activity.setImageView(rightList.get(position).getIcon(), imageView);
                }
                TextView title = helper.itemView.findViewById(R.id.title);
                title.setText(rightList.get(position).getName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The subcategory's display name is passed as the search keyword for the next
                // screen.
                Intent intent = new Intent(context, MallClassifyShopActivity.class);
                intent.putExtra("keyword", rightList.get(position).getName());
                context.startActivity(intent);
            }
        });
        holder.fenleiRecyclerView.setAdapter(adapter);
        // The raw cast lets the NodesBean list pass the String-typed adapter. Its elements are
        // only ever read back through rightList, so their static type does not matter here.
        adapter.setNewData((List) rightList);
        return view;
    }

    class ViewHolder {
        @BindView(R.id.fenlei)
        TextView fenlei;
        @BindView(R.id.fenlei_recycler_view)
        RecyclerView fenleiRecyclerView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
