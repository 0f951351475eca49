/*
 * Shows one row per income bill record: member name, fee with a yuan sign, creation time and a
 * colored set of type labels. The type text is rebuilt on each bind from the record's bill type
 * string. A label is added for each of the digits 1, 2 and 3 that the string contains, each in its
 * own color. The list is the caller's and is read at every bind and count.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.bean.mine.BillMouthBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class BillMouthAdapter extends RecyclerView.Adapter<BillMouthAdapter.ViewHolder>{
    private Context mContext;
    private List<BillMouthBean.BillInComeVoPageBean.RecordsBean> list;

    public BillMouthAdapter(Context mContext, List<BillMouthBean.BillInComeVoPageBean.RecordsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bill_mouth,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BillMouthBean.BillInComeVoPageBean.RecordsBean billInComeVoPageBean = list.get(position);
        holder.tvUserName.setText(billInComeVoPageBean.getMemberName());
        holder.tvPrice.setText("￥"+billInComeVoPageBean.getBillFee());

        // Fresh spans are made on every bind, and each one is applied to at most one label.
        ForegroundColorSpan blueSpan=new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorTextBlue));
        ForegroundColorSpan redSpan=new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorRed));
        ForegroundColorSpan grange=new ForegroundColorSpan(mContext.getResources().getColor(R.color.setting_radio_text_color_night_selector));

        SpannableStringBuilder sp = new SpannableStringBuilder();
        // The three checks are independent and use contains. A type of "1,3" yields the red first
        // label followed by the blue third label, and a type with none of the digits leaves the
        // text empty.
        if (billInComeVoPageBean.getBillType().contains("1")){
            sp.append("[维修]  ");
            sp.setSpan(redSpan,0,sp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (billInComeVoPageBean.getBillType().contains("2")){
            // before marks where this label starts, so the span colors only the newly appended
            // text and not any earlier label.
            int before=sp.length();
            sp.append("[救援]  ");
            sp.setSpan(grange,before,sp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (billInComeVoPageBean.getBillType().contains("3")){
            int before=sp.length();
            sp.append("[保养]");
            sp.setSpan(blueSpan,before,sp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.tvBillType.setText(sp);
        holder.tvBillTime.setText(billInComeVoPageBean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_bill_type)
        TextView tvBillType;
        @BindView(R.id.tv_bill_time)
        TextView tvBillTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
