/*
 * Lists repair records in a RecyclerView, one item_repair row per record. Each row has a
 * thumbnail, plate number, bill-type badges, an auth badge, member name, phone, creation time, and
 * a fee whose integer and fractional parts use different text sizes. The record list is passed to
 * the constructor and held as given. getItemCount and onBindViewHolder read it directly by
 * position, so a caller that changes the list must notify the adapter itself.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.bean.list.RepairBean;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.List;

public class RepairAdapter extends RecyclerView.Adapter<RepairAdapter.ViewHolder> {

    private Context mContext;
    private List<RepairBean.RecordsBean> list;

    public RepairAdapter(Context mContext, List<RepairBean.RecordsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_repair, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RepairBean.RecordsBean bean = list.get(position);
        // When the record has an image key, a thumbnail URL is built from that key and a square
        // size of 72dp converted to device pixels, and the app's image loader loads it. Without a
        // key, a bundled default image is shown.
        if (bean.getImg() != null) {
            String url = "http://img.cdn-host.example/" + bean.getImg() + "?imageMogr2/thumbnail/" + ConvertUtils.dp2px(72) + "x" + ConvertUtils.dp2px(72);
            MyApplication.getAppComponent().getImageLoaderPresenter().displayImage(mContext, url, holder.ivDescription);
        } else {
            holder.ivDescription.setImageResource(R.mipmap.ic_repair_defult);
        }
        holder.tvNumberPlate.setText(bean.getCarNo());
        // billType is a comma-separated list of codes. For example, "1,3" splits into ["1","3"],
        // which shows ivXiu and ivYang and leaves ivJiu hidden.
        String[] split = bean.getBillType().split(",");
        // All three badges are hidden first because rows are recycled; otherwise a badge shown for
        // an earlier record would stay visible.
        holder.ivXiu.setVisibility(View.GONE);
        holder.ivJiu.setVisibility(View.GONE);
        holder.ivYang.setVisibility(View.GONE);
        for (String s : split) {
            if (s.equals("1")) {
                holder.ivXiu.setVisibility(View.VISIBLE);
            }
            if (s.equals("2")) {
                holder.ivJiu.setVisibility(View.VISIBLE);
            }
            if (s.equals("3")) {
                holder.ivYang.setVisibility(View.VISIBLE);
            }
        }
        // The auth badge shows only when hasAuth is exactly 1. Both branches set the visibility,
        // so a recycled row is reset as well.
        if (bean.getHasAuth() == 1) {
            holder.ivRen.setVisibility(View.VISIBLE);
        } else {
            holder.ivRen.setVisibility(View.GONE);
        }
        holder.tvName.setText(bean.getMemberName());
        holder.tvPhone.setText(bean.getMobile());
        holder.tvTime.setText(bean.getCreateTime());
        // Both sizes are in dp, because the second argument is true.
        AbsoluteSizeSpan a1 = new AbsoluteSizeSpan(29, true);
        AbsoluteSizeSpan a2 = new AbsoluteSizeSpan(17, true);
        // The fee text is set plain first and then read back, so the spans below index that exact
        // string.
        holder.tvMoney.setText(bean.getBillFee() + "元");
        String s = holder.tvMoney.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
        // Example: "12.50元" has its first '.' at index 2, so "12" gets the 29dp size and ".50元"
        // (indices 2 to 6) gets the 17dp size.
        spannableStringBuilder.setSpan(a1, 0, s.indexOf('.'), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(a2, s.indexOf('.'), s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tvMoney.setText(spannableStringBuilder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_description)
        RoundImageView ivDescription;
        @BindView(R.id.tv_number_plate)
        TextView tvNumberPlate;
        @BindView(R.id.iv_xiu)
        ImageView ivXiu;
        @BindView(R.id.iv_yang)
        ImageView ivYang;
        @BindView(R.id.iv_jiu)
        ImageView ivJiu;
        @BindView(R.id.iv_ren)
        ImageView ivRen;
        @BindView(R.id.ll_number_plate)
        LinearLayout llNumberPlate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
