/*
 * Shows repair types as rows whose selected flag and price are stored on each RepairTypeBean.
 * Tapping a selected row deselects it and blanks its price; tapping an unselected one opens
 * FillPriceDialog, and only when that dialog's listener gets a reply is the row selected with the
 * entered price. After either change, when type is 0, the adapter sums the prices of all selected
 * rows and passes the total to the InitiatePaymentActivity that must be its context.
 */
package com.belrivel.bellavan.adapter.repair;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.repair.InitiatePaymentActivity;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.util.FillPriceDialog;

import java.util.ArrayList;
import java.util.List;

public class InitiatePaymentAdapter extends RecyclerView.Adapter<InitiatePaymentAdapter.ViewHolder> {

    private Context mContext;

    private List<RepairTypeBean> list = new ArrayList<>();

    private DialogListener listener;

    /**
     * 0 makes every toggle push a new total to InitiatePaymentActivity; other values only update
     * the rows.
     */
    private int type;

    public InitiatePaymentAdapter(Context context, List<RepairTypeBean> list, int type){
        this.mContext = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public InitiatePaymentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InitiatePaymentAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_initiate_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(InitiatePaymentAdapter.ViewHolder holder, int position) {

        RepairTypeBean repairTypeBean = list.get(position);

        holder.tv01.setText(repairTypeBean.getShortName());

        // tv01, tv02 and ll01 take the same selected flag, so all three switch to their selected
        // look together.
        holder.tv01.setSelected(repairTypeBean.isSelect());
        holder.tv02.setSelected(repairTypeBean.isSelect());
        holder.ll01.setSelected(repairTypeBean.isSelect());

        holder.tv02.setText("￥"+repairTypeBean.getPrice());

        if (repairTypeBean.isSelect()) {
            holder.tv02.setVisibility(View.VISIBLE);
        }else{
            holder.tv02.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A one-element array lets the anonymous DialogListener add to the total; it
                // starts at 0 on each tap, so the sum is rebuilt from scratch.
                int[] price = {0};
                if (repairTypeBean.isSelect()){
                    // The blank price is never parsed, because the sum below skips unselected
                    // rows.
                    list.get(position).setSelect(!list.get(position).isSelect());
                    list.get(position).setPrice("");
                    notifyDataSetChanged();
                    if (type==0) {
                        // Parses each selected price as an integer, e.g. selected prices 50 and 30
                        // give setTotalAmount(80); a price that is not an integer throws
                        // NumberFormatException.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelect()) {
                                price[0] = price[0] + Integer.parseInt(list.get(i).getPrice());
                            }
                        }
                        ((InitiatePaymentActivity)mContext).setTotalAmount(price[0]);
                    }
                }else{
                    // Selection happens inside Reply: the string s becomes the row's price and is
                    // parsed as an integer by the sum that follows.
                    listener = new DialogListener() {
                        @Override
                        public void Reply(String s) {
                            super.Reply(s);
                            list.get(position).setSelect(!list.get(position).isSelect());
                            list.get(position).setPrice(s);
                            notifyDataSetChanged();
                            if (type==0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).isSelect()) {
                                        price[0] = price[0] + Integer.parseInt(list.get(i).getPrice());
                                    }
                                }
                                ((InitiatePaymentActivity)mContext).setTotalAmount(price[0]);
                            }
                        }
                    };
                    FillPriceDialog fillPriceDialog = new FillPriceDialog(mContext, listener,repairTypeBean.getShortName());
                    // setCancelable(false) stops the back key from dismissing the dialog; an
                    // EditText is attached with setView before show.
                    fillPriceDialog.setCancelable(false);
                    fillPriceDialog.setView(new EditText(mContext));
                    fillPriceDialog.show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for item_initiate_payment; ButterKnife.bind fills its fields through
     * InitiatePaymentAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.tv_02)
        TextView tv02;
        @BindView(R.id.ll_01)
        LinearLayout ll01;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
