/*
 * Lists the attachments of a notice in a RecyclerView, one row for each entry of the list given to
 * the constructor. Only the file name is set on each bind. The type icon keeps what the item
 * layout defines. The list is held by reference, so later changes reach the screen only after the
 * adapter is notified.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellavan.gskeeper.bean.list.NoticeBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class NoticeFileAdapter extends RecyclerView.Adapter<NoticeFileAdapter.ViewHolder> {

    private Context mContext;
    private List<NoticeBean.AttachListBean> list;

    public NoticeFileAdapter(Context context, List<NoticeBean.AttachListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public NoticeFileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoticeFileAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_notice_file, parent, false));
    }

    @Override
    public void onBindViewHolder(NoticeFileAdapter.ViewHolder holder, int position) {
        NoticeBean.AttachListBean attachListBean = list.get(position);
        // The row text comes straight from getFileName with no fallback.
        holder.tvFileName.setText(attachListBean.getFileName());
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so the list must not be null.
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_file_type)
        ImageView ivFileType;
        @BindView(R.id.tv_file_name)
        TextView tvFileName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
