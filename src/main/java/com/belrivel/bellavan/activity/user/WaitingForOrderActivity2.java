/*
 * Shows the live state of a rescue order loaded through WaitingForOrderPresenter, with results
 * coming back through the WaitingForOrderView methods this activity implements. initView reads the
 * order number from the launching intent, registers a local broadcast receiver, sets up the
 * expandable list and requests the order. setData then fills the list and switches the screen by
 * order status, running a one-second counter while the status is "1". Each later reload first
 * removes the queued counter runnable so setData's fresh post does not run beside the old one.
 */
package com.belrivel.bellavan.activity.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.CommentExpandAdapter;
import com.belrivel.bellavan.bean.user.WaitingForOrderBean;
import com.belrivel.bellavan.model.WaitingForOrderModel;
import com.belrivel.bellavan.presenter.WaitingForOrderPresenter;
import com.belrivel.bellavan.util.DeleteDialog;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.view.WaitingForOrderView;

import java.util.List;

public class WaitingForOrderActivity2 extends BaseMvpActivity<WaitingForOrderPresenter,WaitingForOrderView> implements View.OnClickListener,WaitingForOrderView {

    /**
     * Action string of the local broadcast that makes this screen reload the order; a sender
     * inside the app must use this exact action for the receiver registered in initView to fire.
     */
    public static final String MY_ORDER_BROADCAST_TAG="com.belrivel.bellavan.WaitingForOrderActivity2";

    @BindView(R.id.list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_time_rote)
    ImageView ivTimeRote;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.bt_02)
    Button bt02;

    private CommentExpandAdapter mDataAdapter;//原始的Adapter
    private LRecyclerViewAdapter mLRecyclerViewAdapter;//仅作为其包装作用

    /**
     * These start as empty strings so the equals checks in onClick never dereference null before
     * setData has run; with these defaults a tap on bt_01 falls through to
     * presenter.reissueOrder().
     */
    private String orderstatus = "",payType = "",companyTel = "",recueno = "";

    /**
     * Half the item count of the last list passed to setData, rounded down (7 items give 3);
     * forwarded to CancelOrderActivity2 as the "size" extra.
     */
    private int size;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The queued tick is removed before reloading because the reloaded setData posts
            // timeRunable again, and two posting chains would each advance time every second.
            mhandle.removeCallbacks(timeRunable);
            presenter.waitingorders();
        }
    };

    private DialogListener listener;

    @Override
    protected WaitingForOrderPresenter createPresenter() {
        return new WaitingForOrderPresenter(new WaitingForOrderModel());
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_for_order2);
        ButterKnife.bind(this);
        initView();
        setOnClick();

    }

    private void initView() {
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));

        tvTitle.setText(R.string.waiting_for_order);
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));

        ivBack.setVisibility(View.GONE);

        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorWhite));
        tvTitleRight.setOnClickListener(this);
        tvTitleRight.setText(R.string.hide);

        // getStringExtra gives null when the launching intent has no "recueno" extra; the value is
        // returned by getRecueno and forwarded to CancelOrderActivity2.
        recueno = getIntent().getStringExtra("recueno");

        // Registered here and unregistered in onDestroy, so broadcasts are handled only while the
        // activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter(MY_ORDER_BROADCAST_TAG));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataAdapter = new CommentExpandAdapter(this, mRecyclerView);
        mDataAdapter.setMode(1);

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mDataAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);

        // Both gestures are off, so the list changes only through setData.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);


        presenter.waitingorders();

    }

    private void setOnClick() {
        tvTitleRight.setOnClickListener(this);
        bt01.setOnClickListener(this);
        bt02.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_01:
                // bt_01 follows the last status: "1" opens CancelOrderActivity2 with the order
                // number and size; otherwise payType "0" just closes the screen, and any other
                // payType asks the presenter to reissue the order.
                if (orderstatus.equals("1")){
                    Intent intent = new Intent(this,CancelOrderActivity2.class);
                    intent.putExtra("size",size);
                    intent.putExtra("recueno",getRecueno());
                    startActivity(intent);
                }else if (payType.equals("0")){
                    finish();
                }else {
                    presenter.reissueOrder();
                }
                break;
            case R.id.bt_02:
                // ACTION_DIAL opens the dialer with the number filled in without placing the call,
                // so no call permission is needed.
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + companyTel);
                intent1.setData(data);
                startActivity(intent1);
                break;
            case R.id.tv_title_right:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters the receiver from initView; the removeCallbacks after super drops any queued
        // tick so timeRunable stops reposting itself.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();

        mhandle.removeCallbacks(timeRunable);
    }


    /**
     * Elapsed seconds shown in tvTime, seeded from setData and advanced by one per tick.
     */
    private long time;
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {

            // time is advanced before it is shown, so a seed of 59 first displays "01:00".
            time++;
            int minute = (int) (time/60);
            int second = (int) (time%60);
            tvTime.setText(String.format("%02d",minute) + ":" + String.format("%02d",second));

            // The tick reposts itself every 1000 ms while isPause is false; removeCallbacks
            // elsewhere breaks the chain by dropping the queued post.
            if (!isPause){
                mhandle.postDelayed(this,1000);
            }
        }
    };
    /**
     * Created during field initialization, so it uses the looper of the thread that builds the
     * activity, and timeRunable runs there and can set tvTime directly.
     */
    private Handler mhandle = new Handler();

    @Override
    public void setData(long time, List<WaitingForOrderBean> list, String orderstatus, String payType, String flag,String companyTel) {

        this.companyTel = companyTel;
        this.orderstatus = orderstatus;
        this.payType = payType;

        size = list.size()/2;

        // Items are set before expandItems(0, false), which refers to a position in the new list.
        mDataAdapter.setItems(list);
        mDataAdapter.expandItems(0, false);

        // Status "1" keeps the waiting panel and counter; "3" and "4" hide the panel and show a
        // state text, the call button and a reissue label on bt01; any other status leaves these
        // views unchanged.
        if (orderstatus.equals("1")){

            // With flag "1" a dialog that Back or an outside tap cannot dismiss forces a choice:
            // affirm asks the presenter for a garage recommendation, cancel closes the order.
            if (flag.equals("1")){
                listener = new DialogListener() {
                    @Override
                    public void affirm() {
                        presenter.recommendGarage();
                    }

                    @Override
                    public void cancal() {
                        super.cancal();

                        presenter.closeOrder();
                    }
                };
                DeleteDialog deleteDialog = new DeleteDialog(this, listener, 4);
                deleteDialog.setCancelable(false);
                deleteDialog.show();
            }


            rl01.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            bt02.setVisibility(View.GONE);
            bt01.setText("取消订单");

            // Seeds the counter from the passed time and clears isPause so the runnable keeps
            // reposting; the animation and the post restart on every setData with status "1".
            this.time = time;
            isPause = false;
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.img_animation);
            LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
            animation.setInterpolator(interpolator);

            ivTimeRote.startAnimation(animation);

            mhandle.post(timeRunable);


        }else if (orderstatus.equals("3")){
            rl01.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("订单已超期");
            bt02.setVisibility(View.VISIBLE);

            bt01.setText("重新发起");
        }else if (orderstatus.equals("4")){
            rl01.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("订单已被拒绝");
            bt02.setVisibility(View.VISIBLE);

            bt01.setText("重新发起");
        }

    }

    @Override
    public void RelaunchSuccess(String recueno) {
        // Stored before reloading, so getRecueno returns the reissued number from here on.
        this.recueno = recueno;

        mhandle.removeCallbacks(timeRunable);
        presenter.waitingorders();

    }

    @Override
    public void recommendSuccess() {

        mhandle.removeCallbacks(timeRunable);
        presenter.waitingorders();
    }

    @Override
    public void closeOrder() {
        finish();
    }

    @Override
    public String getRecueno() {
        return recueno;
    }

    /**
     * Starts true and is cleared only in setData for status "1"; timeRunable reposts itself only
     * while it is false.
     */
    private boolean isPause = true;


}
