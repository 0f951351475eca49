/*
 * Shows one of two selectable lists in a dialog: car types or repair projects, chosen once by the
 * list type passed to the constructor. Callers fill the rows with setCarTypeList or
 * setProjectList. Tapping a row's text view flips its bean's select flag and adds the bean to, or
 * removes it from, a matching selected list. After every accepted tap, the whole selected list
 * goes to the listener and all rows are rebound, so each row's selected look follows its flag.
 * clearData empties the data lists and the selection lists together.
 */
package com.belrivel.bellavan.adapter.repair;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.repair.ResponseQueryCarTypeBean;
import com.belrivel.bellavan.bean.repair.ResponseQueryProjectBean;

import java.util.ArrayList;
import java.util.List;

public class RepairDialogListAdapter extends RecyclerView.Adapter<RepairDialogListAdapter.ViewHolder> {

    /**
     * Called after every accepted toggle without a null check, so it must be non-null.
     */
    private OnRepairDialogLisSelectListener mOnRepairDialogLisSelectListener;

    private Context mContext;
    /**
     * 1 shows car types and 2 shows projects; any other value gives zero rows.
     */
    private int mListType;
    private List<ResponseQueryCarTypeBean> mResponseQueryCarTypeBeans = new ArrayList<>();
    private List<ResponseQueryProjectBean> mResponseQueryProjectBeans = new ArrayList<>();
    /**
     * The click handlers keep this list in step with each bean's select flag; the listener
     * receives this same list object, not a copy, so later taps change what it holds.
     */
    private List<ResponseQueryCarTypeBean> mSelectedCarTypeList = new ArrayList<>();
    private List<ResponseQueryProjectBean> mSelectedProjectList = new ArrayList<>();

    public RepairDialogListAdapter(Context context, int listType, OnRepairDialogLisSelectListener onRepairDialogLisSelectListener) {
        mContext = context;
        mListType = listType;
        mOnRepairDialogLisSelectListener = onRepairDialogLisSelectListener;
    }

    /**
     * Appends to the rows already held, so loading the same list twice without clearData shows
     * each item twice.
     */
    public void setCarTypeList(List<ResponseQueryCarTypeBean> list) {
        mResponseQueryCarTypeBeans.addAll(list);
        notifyDataSetChanged();
    }

    public void setProjectList(List<ResponseQueryProjectBean> list) {
        mResponseQueryProjectBeans.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged itself; the view refreshes when the next set call adds
     * data.
     */
    public void clearData(){
        mResponseQueryCarTypeBeans.clear();
        mResponseQueryProjectBeans.clear();
        mSelectedCarTypeList.clear();
        mSelectedProjectList.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_repair_dialog_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The listener reads the bean at the position captured in this bind; the flag is flipped
        // first, and the selected list then follows the new value.
        if (mListType == 1) {
            holder.mTextView.setText(mResponseQueryCarTypeBeans.get(position).getName());
            holder.mTextView.setSelected(mResponseQueryCarTypeBeans.get(position).isSelect());
            holder.mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mResponseQueryCarTypeBeans.get(position).setSelect(!mResponseQueryCarTypeBeans.get(position).isSelect());
                    if (mResponseQueryCarTypeBeans.get(position).isSelect()) {
                        mSelectedCarTypeList.add(mResponseQueryCarTypeBeans.get(position));
                    } else {
                        mSelectedCarTypeList.remove(mResponseQueryCarTypeBeans.get(position));
                    }
                    mOnRepairDialogLisSelectListener.onCarTypeSelected(mSelectedCarTypeList);
                    notifyDataSetChanged();
                }
            });
        }

        if (mListType == 2) {
            holder.mTextView.setText(mResponseQueryProjectBeans.get(position).getShortName());
            holder.mTextView.setSelected(mResponseQueryProjectBeans.get(position).isSelect());
            holder.mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // the limit only blocks new selections; deselecting stays possible
                    if (mSelectedProjectList.size() >= 4 && !mResponseQueryProjectBeans.get(position).isSelect()) {
                        // Reached only when four projects are already chosen and this one is
                        // unselected, such as a fifth tap; nothing changes and the listener is not
                        // called.
                        ToastUtils.showShort("最多选择4项");
                    } else {
                        mResponseQueryProjectBeans.get(position).setSelect(!mResponseQueryProjectBeans.get(position).isSelect());
                        if (mResponseQueryProjectBeans.get(position).isSelect()) {
                            mSelectedProjectList.add(mResponseQueryProjectBeans.get(position));
                        } else {
                            mSelectedProjectList.remove(mResponseQueryProjectBeans.get(position));
                        }
                        mOnRepairDialogLisSelectListener.onProjectSelected(mSelectedProjectList);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list type, matching the list that onBindViewHolder reads.
        if (mListType == 1) {
            return mResponseQueryCarTypeBeans.size();
        } else if (mListType == 2) {
            return mResponseQueryProjectBeans.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the single text view of a row, bound by ButterKnife from the inflated item layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_repair_list_item)
        TextView mTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the live selected list of car types or projects after each toggle.
     */
    public interface OnRepairDialogLisSelectListener {
        void onCarTypeSelected(List<ResponseQueryCarTypeBean> mQueryCarTypeBeans);

        void onProjectSelected(List<ResponseQueryProjectBean> mResponseQueryProjectBeans);
    }
}
