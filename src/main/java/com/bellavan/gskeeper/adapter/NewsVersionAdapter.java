/*
 * Shows news records in a RecyclerView, one row for each entry of the list given to the
 * constructor. Each bind builds a thumbnail URL from the record's page image and passes it to the
 * app-wide image loader. It then fills the time, content and title text. The adapter holds the
 * list by reference, so the caller must notify the adapter after it changes the list.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.bellavan.baselibrary.widget.RoundImageView;
import com.bellavan.gskeeper.bean.list.NewsBean;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

import java.util.List;

public class NewsVersionAdapter extends RecyclerView.Adapter<NewsVersionAdapter.ViewHolder> {

    private Context mContext;
    private List<NewsBean.RecordsBean> list;

    public NewsVersionAdapter(Context context, List<NewsBean.RecordsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public NewsVersionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and false leaves attaching the row to the
        // RecyclerView.
        return new NewsVersionAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_news_wersion, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsVersionAdapter.ViewHolder holder, int position) {
        // position comes from the RecyclerView and lies in 0 to getItemCount()-1.
        NewsBean.RecordsBean recordsBean = list.get(position);
        // thumbnail request sized to the image view
        StringBuilder url = new StringBuilder();
        url.append("http://qn.image-cdn.example/").append(recordsBean.getPageImg());
        // dp2px scales by screen density, so on a density of 2.0 the suffix becomes
        // "thumbnail/662x250".
        url.append("?imageMogr2/thumbnail/").append(ConvertUtils.dp2px(331.0F));
        url.append("x").append(ConvertUtils.dp2px(125.0F));
        MyApplication.getAppComponent().getImageLoaderPresenter().displayImage(mContext, url.toString(), holder.ivImg, R.drawable.ic_default_image);
        holder.tvTime.setText(recordsBean.getSendTime());
        holder.tvContent.setText(recordsBean.getContent());
        holder.tvTitle.setText(recordsBean.getTitle());
    }

    @Override
    public int getItemCount() {
        // The row count is the current list size, so the list must not be null.
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            // bind runs the generated ViewHolder binding, which fills the four @BindView fields
            // from this row view.
            ButterKnife.bind(this, view);
        }
    }
}
