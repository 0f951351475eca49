/*
 * Shows bank cards in a RecyclerView, one row per BankCardBean in the list passed in. Each row
 * gives the bank name and the card number after a 尾号 prefix. The holder binds its views in its
 * constructor.
 */
package com.belrivel.bellavan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.BankCardBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseBankCardAdapter extends RecyclerView.Adapter<ChooseBankCardAdapter.ViewHolder> {
    private Context mContext;
    private List<BankCardBean> list = new ArrayList<>();


    public ChooseBankCardAdapter(Context context, List<BankCardBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the parent's layout params and
        // leaves attaching the view to the RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_bank_card, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BankCardBean bankCardBean = list.get(position);
        holder.tv01.setText(bankCardBean.getBankName());
        // tv03 is bound but not set here, so it keeps its layout text.
        holder.tv02.setText("尾号" + bankCardBean.getCardNo());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.tv_02)
        TextView tv02;
        @BindView(R.id.tv_03)
        TextView tv03;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
