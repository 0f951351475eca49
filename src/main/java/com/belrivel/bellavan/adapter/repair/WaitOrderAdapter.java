/*
 * Shows the orders as cards, each with two buttons that call OnWaitOrderListLintener with the
 * order's id. setData and clearData replace the whole list and redraw. The adapter never changes
 * an order's status itself, so a row's buttons change only after the caller loads fresh data and
 * calls setData again. Binding first shows both buttons, then the status switch relabels them or
 * hides them.
 */
package com.belrivel.bellavan.adapter.repair;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.repair.ResponseWaitOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders around the repair shop on its map home. What a row offers follows its status: a new
 * order (1) can be taken or refused, a taken one (2) cancelled or priced, one awaiting payment
 * (4) confirmed as done; other orders only show.
 */
public class WaitOrderAdapter extends RecyclerView.Adapter<WaitOrderAdapter.ViewHolder> {
    private final Context mContext;
    private final OnWaitOrderListLintener mListener;
    /**
     * Never null: it starts empty, and both setData and clearData put in an empty list where
     * needed. That is why getItemCount needs no null check.
     */
    private List<ResponseWaitOrderBean.RecordsBean> list = new ArrayList<>();

    public WaitOrderAdapter(Context context, OnWaitOrderListLintener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setData(List<ResponseWaitOrderBean.RecordsBean> data) {
        // Held by reference. Later changes to the caller's list show only after a notify.
        list = data == null ? new ArrayList<ResponseWaitOrderBean.RecordsBean>() : data;
        notifyDataSetChanged();
    }

    public void clearData() {
        // A new list rather than clear(), so a list the caller passed to setData is left
        // untouched.
        list = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wait_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponseWaitOrderBean.RecordsBean bean = list.get(position);
        holder.tvCode.setText(bean.getCode());
        holder.tvName.setText(bean.getMemberName());
        // The distance is shown in square brackets as given; no unit is added here.
        holder.tvDistance.setText("[" + bean.getDistance() + "]");
        holder.tvAddress.setText(bean.getAddress());
        holder.tvCar.setText(bean.getVehicleTypeName() + " " + bean.getVehicleNo());
        // Joined with commas, so faults "a" and "b" become "a,b". A null list gives empty text
        // instead of a crash.
        holder.tvFaults.setText(bean.getFaults() == null ? "" : TextUtils.join(",", bean.getFaults()));
        // Rows are recycled. A holder last bound to a status-4 order has its left button hidden,
        // and reused for a status-1 order it would keep it hidden without this reset.
        holder.btLeft.setVisibility(View.VISIBLE);
        holder.btRight.setVisibility(View.VISIBLE);
        switch (bean.getStatus()) {
            case 1:
                holder.btLeft.setText(R.string.wait_order_refuse);
                // Each bind sets new listeners that capture this row's bean, replacing the old
                // ones. A recycled row therefore never sends an earlier order's id.
                holder.btLeft.setOnClickListener(v -> mListener.refuse(bean.getId()));
                holder.btRight.setText(R.string.wait_order_take);
                holder.btRight.setOnClickListener(v -> mListener.takeOrder(bean.getId()));
                break;
            case 2:
                holder.btLeft.setText(R.string.wait_order_cancel);
                holder.btLeft.setOnClickListener(v -> mListener.cancel(bean.getId()));
                holder.btRight.setText(R.string.wait_order_submit_money);
                holder.btRight.setOnClickListener(v -> mListener.submitMoney(bean.getId()));
                break;
            case 4:
                // Confirming the work is the only action for this status, so the left button is
                // hidden.
                holder.btLeft.setVisibility(View.GONE);
                holder.btRight.setText(R.string.wait_order_confirm_done);
                holder.btRight.setOnClickListener(v -> mListener.confirmDone(bean.getId()));
                break;
            // Any other status, 3 for example, hides both buttons. Their old listeners stay
            // attached, but a hidden button cannot be tapped.
            default:
                holder.btLeft.setVisibility(View.GONE);
                holder.btRight.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCode;
        TextView tvName;
        TextView tvDistance;
        TextView tvAddress;
        TextView tvCar;
        TextView tvFaults;
        TextView btLeft;
        TextView btRight;

        ViewHolder(View view) {
            super(view);
            tvCode = view.findViewById(R.id.tv_wait_order_code);
            tvName = view.findViewById(R.id.tv_wait_order_name);
            tvDistance = view.findViewById(R.id.tv_wait_order_distance);
            tvAddress = view.findViewById(R.id.tv_wait_order_address);
            tvCar = view.findViewById(R.id.tv_wait_order_car);
            tvFaults = view.findViewById(R.id.tv_wait_order_faults);
            btLeft = view.findViewById(R.id.bt_wait_order_left);
            btRight = view.findViewById(R.id.bt_wait_order_right);
        }
    }

    /**
     * Every callback gets the order id from getId. The adapter keeps no state about it afterwards.
     */
    public interface OnWaitOrderListLintener {
        void takeOrder(long id);

        void refuse(long id);

        void cancel(long id);

        void confirmDone(long id);

        void submitMoney(long id);
    }
}
