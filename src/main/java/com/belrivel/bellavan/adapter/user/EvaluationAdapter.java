/*
 * Renders a list of EvaluationBean reviews. Each row shows an image loaded with Glide, a nickname,
 * a star rating, a date, the content, a line with the repair type and price range, and a reply
 * line when there is a reply. The rating picks the images for five star views, and a rating of
 * zero hides both the star row and the repair line. Deletion goes through the OnBtClickLitener
 * passed in, which gets the row position. The delete view is shown only on reviews whose evaluator
 * id equals the uid in MyApplication.myPreferences.
 */
package com.belrivel.bellavan.adapter.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.user.EvaluationBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.ViewHolder> {

    private Context mContext;
    private List<EvaluationBean> list = new ArrayList<>();
    /**
     * This must be non-null whenever a delete view can be clicked, because the click handler calls
     * it directly.
     */
    private OnBtClickLitener mOnBtClickLitener;

    public EvaluationAdapter(Context mContext, List<EvaluationBean> list, OnBtClickLitener mOnBtClickLitener){
        this.mContext = mContext;
        // The list is kept by reference, so changes the caller makes show up on the next notify
        // and rebind.
        this.list = list;
        this.mOnBtClickLitener = mOnBtClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same item layout, and viewType is ignored.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_evaluation,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes the caller's list directly, so the list and the adapter's change
        // notifications must stay in step.
        EvaluationBean bean = list.get(position);
        // Glide loads the string formed by placing Conn.Service directly before the bean's head
        // URL, with nothing in between.
        Glide.with(mContext).load(Conn.Service + bean.getHeadurl()).into(holder.iv01);
        holder.tv01.setText(bean.getNickname());
        if(bean.getEvaluaterid().equals(MyApplication.myPreferences.getUid())){//判断评论是否属于当前用户
            holder.tvDelete.setVisibility(View.VISIBLE);
        }else{
            holder.tvDelete.setVisibility(View.GONE);
        }
        // The listener is set on every bind, even when the delete view is hidden, and reports the
        // position of this bind.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnBtClickLitener.onbt01Click(view,position);
            }
        });

        // A whole-number rating n checks the first n stars. A value strictly between n and n+1
        // checks n stars, shows a half star at n+1 and leaves the rest unchecked. For 3.5 the
        // stars are checked, checked, checked, half, unchecked; for 2 they are checked, checked,
        // then three unchecked. Zero hides the row. A value that matches no branch, such as one
        // above 5, leaves the row's visibility and images as they were.
        if(bean.getStar() == 0){
            holder.llStart.setVisibility(View.GONE);
        }else if(bean.getStar() > 0 && bean.getStar() < 1){
            holder.llStart.setVisibility(View.VISIBLE);
            holder.ivStar01.setImageResource(R.mipmap.ic_star_half);
            holder.ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(bean.getStar() == 1){
            holder.llStart.setVisibility(View.VISIBLE);
            holder.ivStar01.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(bean.getStar() > 1 && bean.getStar() < 2){
            holder.llStart.setVisibility(View.VISIBLE);
            holder.ivStar01.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar02.setImageResource(R.mipmap.ic_star_half);
            holder.ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(bean.getStar() == 2){
            holder.llStart.setVisibility(View.VISIBLE);
            holder.ivStar01.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar02.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(bean.getStar() > 2 && bean.getStar() < 3){
            holder.llStart.setVisibility(View.VISIBLE);
            holder.ivStar01.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar02.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar03.setImageResource(R.mipmap.ic_star_half);
            holder.ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(bean.getStar() == 3){
            holder.llStart.setVisibility(View.VISIBLE);
            holder.ivStar01.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar02.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar03.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            holder.ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(bean.getStar() > 3 && bean.getStar() < 4){
            holder.llStart.setVisibility(View.VISIBLE);
            holder.ivStar01.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar02.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar03.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar04.setImageResource(R.mipmap.ic_star_half);
            holder.ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(bean.getStar() == 4){
            holder.llStart.setVisibility(View.VISIBLE);
            holder.ivStar01.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar02.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar03.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar04.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(bean.getStar() > 4 && bean.getStar() < 5){
            holder.llStart.setVisibility(View.VISIBLE);
            holder.ivStar01.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar02.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar03.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar04.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar05.setImageResource(R.mipmap.ic_star_half);
        }else if(bean.getStar() == 5){
            holder.llStart.setVisibility(View.VISIBLE);
            holder.ivStar01.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar02.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar03.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar04.setImageResource(R.mipmap.ic_start_check);
            holder.ivStar05.setImageResource(R.mipmap.ic_start_check);
        }
        // The pattern keeps only year, month and day, followed by a trailing space, and TimeUtils
        // uses it to format the bean's millisecond timestamp.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        holder.tv02.setText(TimeUtils.millis2String(bean.getEvadate(),sdf));
        holder.tv03.setText(bean.getContent());
        // Builds one line with the repair type, then the minimum and maximum price joined by a
        // long dash, then the yuan sign.
        holder.tv04.setText("维修类型："+bean.getRepairdetals()+"　价钱："+bean.getMinPrice()+"——"+bean.getPrice()+"元");
        // This uses the same zero test as the star row, so an unrated review shows neither stars
        // nor the repair line.
        if(bean.getStar() == 0){
            holder.tv04.setVisibility(View.GONE);
        }else{
            holder.tv04.setVisibility(View.VISIBLE);
        }
        // An empty reply hides the line; otherwise the reply is shown with a merchant-reply label
        // in front of it.
        if(bean.getReply().isEmpty()){
            holder.tv05.setVisibility(View.GONE);
        }else{
            holder.tv05.setVisibility(View.VISIBLE);
            holder.tv05.setText("商家回复："+bean.getReply());
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills from the inflated item layout when the
     * holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_01)
        ImageView iv01;
        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.iv_star_01)
        ImageView ivStar01;
        @BindView(R.id.iv_star_02)
        ImageView ivStar02;
        @BindView(R.id.iv_star_03)
        ImageView ivStar03;
        @BindView(R.id.iv_star_04)
        ImageView ivStar04;
        @BindView(R.id.iv_star_05)
        ImageView ivStar05;
        @BindView(R.id.ll_start)
        LinearLayout llStart;
        @BindView(R.id.tv_02)
        TextView tv02;
        @BindView(R.id.tv_03)
        TextView tv03;
        @BindView(R.id.tv_04)
        TextView tv04;
        @BindView(R.id.tv_05)
        TextView tv05;
        @BindView(R.id.tv_delete)
        TextView tvDelete;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Implemented by the caller. onbt01Click receives the tapped delete view and the row position
     * from the bind that set the listener.
     */
    public interface OnBtClickLitener{
        void onbt01Click(View view, int position);
    }
}
