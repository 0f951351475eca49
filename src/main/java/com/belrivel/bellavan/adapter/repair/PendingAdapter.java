/*
 * Renders a list of PendingBean requests. Each row shows an avatar, name, time, address, distance,
 * fault tags, an optional description, a playable voice note and photos, plus two buttons whose
 * labels depend on the request state. Taps on the buttons, the phone text, the address text and
 * iv02 all go to the OnBtClickLitener given to the constructor, together with the bound position.
 * Bound holders are kept in viewHolderList, so notifyData(position) can rewrite bt02's remaining
 * time in place without a rebind. notifyData reads countdownTime from the bean, so that value must
 * change before the call.
 */
package com.belrivel.bellavan.adapter.repair;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.TakePhotoAdapter2;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.repair.PendingBean;
import com.belrivel.bellavan.util.AppCache;

import java.util.ArrayList;
import java.util.List;

public class PendingAdapter extends RecyclerView.Adapter<PendingAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The constructor replaces this with the caller's list. Beans are read at bind time and by
     * notifyData, so changes the caller makes to them appear on the next bind or notifyData call.
     */
    private List<PendingBean> list = new ArrayList<>();



    /**
     * Holds every holder that has been bound, in first-bind order. notifyData updates the holder
     * bound to the given position.
     */
    public List<PendingAdapter.ViewHolder> viewHolderList = new ArrayList<>();

    public interface OnBtClickLitener
    {
        void onbt01Click(View view, int position);
        void onbt02Click(View view, int position);
        void ontv03Click(View view, int position);
        void ontv04Click(View view, int position);
        void oniv02Click(View view, int position);
    }
    /**
     * Receives every click. The click handlers call it without a null check, so the constructor
     * needs a non-null listener.
     */
    private OnBtClickLitener mOnBtClickLitener;

    public PendingAdapter(Context context, List<PendingBean> list2 ,OnBtClickLitener mOnBtClickLitener) {
        this.mContext = context;
        this.list = list2;
        this.mOnBtClickLitener = mOnBtClickLitener;
    }


    /**
     * 修改倒计时数据
     */
    public void notifyData(int position){
        // Splits the remaining seconds into minutes and seconds; for example, 125 gives m = 2 and
        // s = 5, shown as 02:05. Minutes are not capped at 59, so 3700 shows as 61:40.
        int m = (int) (list.get(position).getCountdownTime()/60);
        int s=(int)(list.get(position).getCountdownTime()%60);

        // Positions with no bound holder are ignored.
        for (ViewHolder holder : viewHolderList) {
            if (holder.position == position) {
                // This compares the holder's stored bind position, not a position recomputed now.
                // Only holders last bound to this position change, and the label uses the same
                // format as onBindViewHolder.
                holder.bt02.setText("接单（"+String.format("%02d", m)+":"+String.format("%02d", s)+"）");
            }
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pending, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Stores the position for notifyData to match. A recycled holder gets its new position
        // here, so it stops matching its old one.
        holder.setDataPosition(position);

        // The contains check keeps each holder in the list once however often it is rebound. The
        // list grows only to the number of holders ever created.
        if (!viewHolderList.contains(holder)) {
            viewHolderList.add(holder);
        }

        final PendingBean bean = list.get(position);
        // The avatar URL is Conn.IMG_ followed by the bean's head path, and the placeholder shows
        // while it loads.
        Glide.with(mContext).load(Conn.IMG_ + bean.getHeadUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_user_uncheck))
                .into(holder.iv01);
        holder.tv01.setText(bean.getNickname());
        holder.tv02.setText(bean.getRecommendedTime());
        holder.tv04.setText(bean.getAddress());
        holder.tv05.setText("["+bean.getDistance()+"]");
        // Fault tags go in a three-column grid. A new adapter and layout manager are set on every
        // bind, so a recycled row shows only this bean's faults.
        SuspectFaultAdapter taskAdapter = new SuspectFaultAdapter(mContext, bean.getRepairTypeBeans(),0);
        holder.recycle.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.recycle.setAdapter(taskAdapter);

        // An empty description hides tv06 with GONE, so it takes no space in the row.
        if (bean.getComments().isEmpty()){
            holder.tv06.setVisibility(View.GONE);
        }else {
            holder.tv06.setVisibility(View.VISIBLE);
            holder.tv06.setText("详细描述：" + bean.getComments());
        }

        // The voice length is followed by two apostrophes; for example, 12 becomes 12''.
        holder.tv07.setText(bean.getVoicetime() + "''");
        holder.llVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When AppCache has a play service, it is pointed at this row's icon, any running
                // voice animation is stopped, and the clip at Conn.Service plus the bean's voice
                // path is played. Without the service, a short toast is shown.
                if (AppCache.getPlayService() != null) {
                    AppCache.getPlayService().setImageView(holder.ivVoice,1);
                    AppCache.getPlayService().stopPlayVoiceAnimation2();
                    AppCache.getPlayService().play(Conn.Service + bean.getVoice(),1);
                } else {
                    ToastUtils.showShort(R.string.playService_is_null);
                }

            }
        });


        // Photos use a three-column grid, rebuilt on every bind like the fault tags.
        TakePhotoAdapter2 adapter =new TakePhotoAdapter2(mContext, bean.getPhoto());
        holder.recyclePhoto.setLayoutManager(new GridLayoutManager(mContext,3));
        holder.recyclePhoto.setAdapter(adapter);


        // The state string sets bt01's visibility, both button labels and whether the phone number
        // is masked. States "1", "3" and "4" mask the middle digits, so 13812345678 shows as
        // 138****5678, while "2", "5" and "6" show it whole. Other states match no branch.
        if (bean.getState().equals("1")) {

            //电话显示处理
            holder.tv03.setText(bean.getMobile().substring(0, 3) + "****" + bean.getMobile().substring(7, bean.getMobile().length()));



            // A positive countdown keeps bt01 visible and puts the remaining mm:ss in bt02; for
            // example, 90 seconds shows 01:30. Zero or less hides bt01 and shows a fixed label
            // instead.
            if (bean.getCountdownTime() > 0) {
                int m = 0;
                int s = 0;
                m = (int) (bean.getCountdownTime() / 60);
                s = (int) (bean.getCountdownTime() % 60);
                //接单
                {
                    holder.bt01.setVisibility(View.VISIBLE);
                    holder.bt01.setText("拒接");
                    holder.bt02.setText("接单（" + String.format("%02d", m) + ":" + String.format("%02d", s) + "）");
                }

            }else {
                {
                    holder.bt01.setVisibility(View.GONE);
                    holder.bt02.setText("已超时");
                }
            }

        } else if (bean.getState().equals("2")) {
                    //取消订单
            {
                holder.bt01.setVisibility(View.VISIBLE);
                holder.bt01.setText("取消订单");
                holder.bt02.setText("发起支付");
                holder.tv03.setText(bean.getMobile());
            }
        } else if (bean.getState().equals("3")) {
            {
                holder.bt01.setVisibility(View.GONE);
                holder.bt02.setText("已超时");

                //电话显示处理
                holder.tv03.setText(bean.getMobile().substring(0, 3) + "****" + bean.getMobile().substring(7, bean.getMobile().length()));
            }
        } else if (bean.getState().equals("4")) {
            {
                holder.bt01.setVisibility(View.GONE);
                holder.bt02.setText("已拒绝");

                //电话显示处理
                holder.tv03.setText(bean.getMobile().substring(0, 3) + "****" + bean.getMobile().substring(7, bean.getMobile().length()));
            }
        } else if (bean.getState().equals("5")) {
            {
                        holder.bt01.setVisibility(View.GONE);
                        holder.bt02.setText("待支付");
                        holder.tv03.setText(bean.getMobile());
            }
        } else if (bean.getState().equals("6")) {
            //收款确认
            {
                holder.bt01.setVisibility(View.GONE);
                holder.bt02.setText("确认收款(￥"+bean.getPrice()+")");
                holder.tv03.setText(bean.getMobile());
            }
        }

        // These listeners are set after the state branches and capture the bind-time position. A
        // click therefore reports the position this row had when it was last bound.
        holder.bt01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnBtClickLitener.onbt01Click(v, position);
            }
        });
        holder.bt02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnBtClickLitener.onbt02Click(v, position);
            }
        });
        holder.tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnBtClickLitener.ontv03Click(v, position);
            }
        });
        holder.tv04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnBtClickLitener.ontv04Click(v, position);
            }
        });
        holder.iv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnBtClickLitener.oniv02Click(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // notifyData and onBindViewHolder both index this list, so positions passed to them must
        // be below this count.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_01)
        ImageView iv01;
        @BindView(R.id.tv_01)
        TextView tv01;
        @BindView(R.id.tv_02)
        TextView tv02;
        @BindView(R.id.iv_02)
        ImageView iv02;
        @BindView(R.id.tv_03)
        TextView tv03;
        @BindView(R.id.tv_04)
        TextView tv04;
        @BindView(R.id.tv_05)
        TextView tv05;
        @BindView(R.id.recycle)
        RecyclerView recycle;
        @BindView(R.id.tv_06)
        TextView tv06;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;
        @BindView(R.id.ll_voice)
        LinearLayout llVoice;
        @BindView(R.id.tv_07)
        TextView tv07;
        @BindView(R.id.recycle_photo)
        RecyclerView recyclePhoto;
        @BindView(R.id.bt_01)
        Button bt01;
        @BindView(R.id.bt_02)
        Button bt02;
        /**
         * The bind position that notifyData reads. It is set before the holder is first added to
         * viewHolderList.
         */
        private int position;

        private void setDataPosition(int i) {
            position = i;
        }
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
