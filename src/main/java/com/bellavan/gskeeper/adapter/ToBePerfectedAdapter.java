/*
 * Lists ToBePerfectedBean records as rows inflated from item_to_be_perfected, each showing plate
 * number, member name and phone. onBindViewHolder reads the record at the position, hides the name
 * view when the name is blank, and fills the other views directly. Taps on the row content and on
 * the delete button go, with the bound position, to an optional onSwipeListener set through
 * setOnDelListener. The list reference from the constructor is used as given, both for the count
 * and for lookups.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bellavan.gskeeper.bean.vip.ToBePerfectedBean;
import com.belrivel.bellavan.R;

import java.util.List;

public class ToBePerfectedAdapter extends RecyclerView.Adapter<ToBePerfectedAdapter.ViewHolder> {

    private Context context;
    private List<ToBePerfectedBean.RecordsBean> recordsBeans;
    /**
     * Null until setOnDelListener is called. Both click lambdas check it at tap time, so rows
     * bound earlier still reach a listener set later.
     */
    private onSwipeListener itemClickListener;

    public ToBePerfectedAdapter(Context context, List<ToBePerfectedBean.RecordsBean> recordsBeans) {
        this.context = context;
        this.recordsBeans = recordsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_to_be_perfected, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ToBePerfectedBean.RecordsBean recordsBean = recordsBeans.get(position);
        // isTrimEmpty treats null, empty and whitespace-only names alike: a name of two spaces,
        // for example, hides the view.
        if (StringUtils.isTrimEmpty(recordsBean.getMemberName())) {

            holder.tvName.setVisibility(View.GONE);

        } else {

            // Visibility is set in both branches because holders are recycled. A row hidden for a
            // blank record must be shown again for the next record that has a name.
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(recordsBean.getMemberName());
        }

        //车牌号
        holder.tvPlate.setText(recordsBean.getCarNo());

        //电话
        holder.tvPhone.setText(recordsBean.getMemberMobile());


        // The listener gets the position from this bind. Rows get new positions only when they are
        // bound again.
        holder.rlContent.setOnClickListener(v -> {

            if (itemClickListener != null) {

                itemClickListener.onItemViewClickListener(position);
            }
        });


        holder.btnVipDel.setOnClickListener(v -> {

            if (itemClickListener != null) {

                itemClickListener.onDel(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return recordsBeans.size();
    }

    /**
     * Replaces any earlier listener. Null turns off both callbacks.
     */
    public void setOnDelListener(onSwipeListener listener) {

        this.itemClickListener = listener;
    }

    /*
     *item 点击监听
     * */
    public interface onSwipeListener {
        void onDel(int pos);

        void onItemViewClickListener(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate)
        TextView tvPlate;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.bt_to_be_perfected)
        TextView btToBePerfected;
        @BindView(R.id.btn_vip_del)
        Button btnVipDel;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Runs once per holder, so the six fields stay set while the holder is recycled across
            // positions.
            ButterKnife.bind(this, itemView);
        }
    }
}
