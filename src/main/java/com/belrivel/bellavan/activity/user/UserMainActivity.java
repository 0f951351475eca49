/*
 * Runs the user side's main screen: two tab fragments (rescue at index 0, mine at index 1) share
 * one frame layout, and the bottom tabs switch between them while curIndex survives recreation. On
 * every resume, and on every local broadcast carrying MY_USER_BROADCAST_TAG, a stored uid triggers
 * a presenter check of uid against token; verificationSuccess then asks for the unfinished order,
 * and verificationFailed shows a dialog that clears local data and opens login. getOrder swaps the
 * one-click button for the status panel and, for status 1, starts a one-second timer on mhandle,
 * which noOrder, onResume, the receiver and onDestroy stop. It also queues a push alias through
 * mHandler1 and offers the app settings when notifications are off.
 */
package com.belrivel.bellavan.activity.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.activity.LoginActivity1;
import com.belrivel.bellavan.fragment.user.MineFragment;
import com.belrivel.bellavan.fragment.user.RescueFragment;
import com.belrivel.bellavan.model.UserMainModel;
import com.belrivel.bellavan.presenter.UserMainPresenter;
import com.belrivel.bellavan.util.DeleteDialog;
import com.belrivel.bellavan.util.DialogListener;
import com.belrivel.bellavan.util.NotificationsUtils;
import com.belrivel.bellavan.view.UserMainView;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 用户端主界面
 */
public class UserMainActivity extends BaseMvpActivity<UserMainPresenter,UserMainView > implements View.OnClickListener, UserMainView {

    /**
     * Each bound field below is filled from the layout by ButterKnife.bind in onCreate and is null
     * before that call.
     */
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.iv_one_click)
    ImageView ivOneClick;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_time_rote)
    ImageView ivTimeRote;
    @BindView(R.id.tv_user_time)
    TextView tvTime;
    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;

    /**
     * Held apart from mFragments because onClick calls sendMessage on it; it is either the
     * instance the fragment manager restored or a new one.
     */
    private RescueFragment rescueFragment;
    /**
     * Position matters: index 0 is the rescue fragment and index 1 the mine fragment, the same
     * indexes curIndex and FragmentUtils use.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Selected tab, 0 or 1; written on tab clicks, saved under "curIndex" in onSaveInstanceState
     * and read back in onCreate.
     */
    private int curIndex;
    /**
     * Last status passed to getOrder; the rl_voice click only reacts to 1, 2 and 5.
     */
    private int state;
    /**
     * Action string the receiver is registered for on the local broadcast manager, so any local
     * broadcast with it makes this screen re-check login and order.
     */
    public static final String MY_USER_BROADCAST_TAG = "com.belrivel.bellavan.UserMainActivity";

    /**
     * Set only in verificationFailed, where it is handed to the confirmation dialog.
     */
    private DialogListener listener;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The running timer is stopped first so a re-check never leaves an old tick loop
            // going; getOrder restarts it only for status 1.
            mhandle.removeCallbacks(timeRunable);
            //校验用户的登录状态
            if (!MyApplication.myPreferences.getUid().isEmpty()) {
                presenter.checkUserIdMatchToken();

            }else {
                // An empty uid means no logged-in user, so the one-click button is shown and the
                // order panel hidden.
                ivOneClick.setVisibility(View.VISIBLE);
                rlVoice.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_main_activity);
        ButterKnife.bind(this);
        // Records in preferences that the user side is the active one.
        MyApplication.myPreferences.setIsUser(true);

        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(MY_USER_BROADCAST_TAG));

        // A non-null bundle means the activity is being recreated; otherwise curIndex keeps 0 and
        // the rescue tab opens.
        if (savedInstanceState!=null){
            //记录tab位置
            curIndex = savedInstanceState.getInt("curIndex");
        }
        // Fragments the manager restored are reused instead of added anew.
        rescueFragment = null;
        MineFragment settingFragment = null;
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof RescueFragment) {
                rescueFragment = (RescueFragment) f;
            } else if (f instanceof MineFragment) {
                settingFragment = (MineFragment) f;
            }
        }
        // The pair is reused only when both kinds are found; otherwise two new instances replace
        // whatever was found.
        boolean restored = rescueFragment != null && settingFragment != null;
        if (!restored) {
            rescueFragment = new RescueFragment();
            settingFragment = new MineFragment();
        }

        // The add order fixes the indexes: rescue 0, mine 1.
        mFragments.add(rescueFragment);
        mFragments.add(settingFragment);

        // Restored fragments are already attached, so only show/hide by curIndex is applied; new
        // ones are added into the framelayout with curIndex as the visible one.
        if (restored) {
            FragmentUtils.showHide(curIndex, mFragments);
        } else {
            FragmentUtils.add(getSupportFragmentManager(),mFragments,R.id.framelayout,curIndex);
        }

        ll01.setOnClickListener(this);
        ll02.setOnClickListener(this);
        rlVoice.setOnClickListener(this);
        ivOneClick.setOnClickListener(this);

        // Tab 1 hides rlOne, matching what the ll_02 click does.
        if (curIndex == 1) {
            setState(iv02,tv02);
            rlOne.setVisibility(View.GONE);
        } else {
            setState(iv01,tv01);
        }
        Animation a = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator gives the rotation an even speed instead of easing in and out.
        a.setInterpolator(lin);
        ivTimeRote.startAnimation(a);

        // Posts a message to mHandler1, so the alias is set later on the main looper rather than
        // inside onCreate.
        setTagAndAlias("1");

        // A missing "data" extra is concatenated as the text "null".
        Log.e("receiver-data",getIntent().getStringExtra("data")+"---");

        Log.e("4444444","vvvvv"+ NotificationsUtils.isNotificationEnabled(this));
        // When notifications are off, a dialog offers the app settings; declining only shows a
        // toast.
        if (!NotificationsUtils.isNotificationEnabled(this)){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示" );
            builder.setMessage("检查到您的手机没有开启通知，是否开启?" );
            builder.setCancelable(true);
            builder.setPositiveButton("去开启" , new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog , int which) {
                    Intent intent = new Intent();
                    // NEW_TASK lets the settings screen start as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The two conditions cover every SDK level, so exactly one branch sets up the
                    // intent: app details by package URI on API 9 and up, the old settings class
                    // on 8 and below.
                    if (Build.VERSION.SDK_INT >= 9) {
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= 8) {
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setClassName("com.android.settings" , "com.android.settings.InstalledAppDetails");
                        intent.putExtra("com.android.settings.ApplicationPkgName" , getPackageName());
                    }
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("算了" , new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog , int which) {
                    ToastUtils.showShort("如果不开启通知栏，将收不到推送消息");
                    dialog.dismiss();
                }
            });
            builder.show();
        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("receiver-data",intent.getStringExtra("data")+"---1");
        // Replacing the intent makes later getIntent calls return this one instead of the intent
        // that first started the activity.
        this.setIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //记录tab位置
        outState.putInt("curIndex", curIndex);
    }

    @Override
    protected UserMainPresenter createPresenter() {
        return new UserMainPresenter(new UserMainModel());
    }

    /**
     * 底部item选中样式设置
     **/
    private void setState(ImageView iv,TextView tv) {
        iv01.setSelected(false);
        iv02.setSelected(false);

        iv.setSelected(true);

        tv01.setSelected(false);
        tv02.setSelected(false);

        tv.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_one_click://点拨打一键式救援
                // The fragment decides when to call back; the callback passes location and address
                // into FillInformationActivity.
                rescueFragment.sendMessage(new RescueFragment.ICallBack() {
                    @Override
                    public void iv_one_click(String lgtd, String lttd, String city, String adcode, String recuepro, String recueaddress) {
                        Intent intent = new Intent(UserMainActivity.this, FillInformationActivity.class);
                        // An empty shopid is sent for the one-click rescue.
                        intent.putExtra("shopid","");
                        intent.putExtra("longitude",lgtd);
                        intent.putExtra("latitude",lttd);
                        intent.putExtra("citycode",city);
                        intent.putExtra("adcode",adcode);
                        intent.putExtra("province",recuepro);
                        intent.putExtra("address",recueaddress);
                        startActivity(intent);
                        // Enter animation activity_open, no exit animation.
                        overridePendingTransition(R.anim.activity_open, 0);
                    }
                });
                break;
            case R.id.ll_01:
                // curIndex is updated so the tab is saved and restored on recreation.
                curIndex = 0;
                FragmentUtils.showHide(0,mFragments);
                setState(iv01,tv01);
                rlOne.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_02:
                curIndex = 1;
                FragmentUtils.showHide(1,mFragments);
                setState(iv02,tv02);
                rlOne.setVisibility(View.GONE);
                break;
            case R.id.rl_voice:
                // recueno is the value from the last getOrder; for any state other than 1, 2 or 5
                // the click does nothing.
                if (state==1){
                    //等待接单
                    Intent intent = new Intent(this, WaitingForOrderActivity2.class);
                    intent.putExtra("recueno",recueno);
                    startActivity(intent);
                }else if (state==2){
                    //已接单
                    Intent intent = new Intent(this, OrderReceivedActivity.class);
                    intent.putExtra("recueno",recueno);
                    startActivity(intent);
                }else if (state==5){
                    //待支付
                    Intent intent = new Intent(this, OrderDetailsActivity.class);
                    intent.putExtra("recueno",recueno);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 界面状态
     */
    public void setViewState(int state) {
        switch (state) {
            case 0:
                view.setVisibility(View.GONE);
                break;
            case 1:
                view.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void verificationFailed() {
        listener = new DialogListener() {
            @Override
            public void affirm() {
                //清除本地缓存数据
                MyApplication.myPreferences.clear();
                //清除信鸽推送数据
                XGPushManager.delAllAccount(UserMainActivity.this);

                Intent intent = new Intent(UserMainActivity.this, LoginActivity1.class);
                startActivity(intent);
            }
        };
        DeleteDialog dialog = new DeleteDialog(this, listener, 3);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void verificationSuccess() {
        //获取用户未完成救援
        presenter.getUnfinishOrder();
    }

    /**
     * Elapsed seconds shown by the timer; set by getOrder, then raised by one on each tick.
     */
    private int time;
    private String recueno;

    @Override
    public void getOrder(String recueno,int time, int status) {
        state = status;
        ivOneClick.setVisibility(View.GONE);
        rlVoice.setVisibility(View.VISIBLE);

        this.recueno = recueno;

        if (status==1){
            isPause = false;
            this.time = time;
            timeRunable.run();
        }else if (status==2){
            tvTime.setText("已接单");
        }else if (status==5){
            tvTime.setText("待支付");
        }else if (status==6){
            ivOneClick.setVisibility(View.VISIBLE);
            rlVoice.setVisibility(View.GONE);
        }
    }

    @Override
    public void noOrder() {
        ivOneClick.setVisibility(View.VISIBLE);
        rlVoice.setVisibility(View.GONE);
        isPause = true;
        mhandle.removeCallbacks(timeRunable);
    }

    /**
     * Each tick adds one second and then shows it: time 125 becomes 126, so min 2, sec 6, shown
     * "02:06"; from 100 minutes on the minutes take three digits.
     */
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            time=time+1;
            int min = time/60;
            int sec = time%60;
            tvTime.setText(String.format("%02d",min)+":"+String.format("%02d",sec));

            // Reposts itself every 1000 ms until isPause is set.
            if(!isPause){
                mhandle.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Created on the activity's thread, so timer ticks run on the UI thread and may touch views.
     */
    private Handler mhandle = new Handler();
    /**
     * Starts paused, so no tick reposts until getOrder receives status 1.
     */
    private boolean isPause = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any tick loop before re-checking, so a new status 1 result does not start a
        // second loop.
        mhandle.removeCallbacks(timeRunable);
        //判断用户是否登录，登录则验证token和获取订单信息
        if (!MyApplication.myPreferences.getUid().isEmpty()) {
            presenter.checkUserIdMatchToken();
            Log.e("userid",MyApplication.myPreferences.getUid());
        }else {
            ivOneClick.setVisibility(View.VISIBLE);
            rlVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Message what code used by setTagAndAlias.
     */
    private static final int MSG_SET_ALIAS = 1001;
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
        //清掉计时
        mhandle.removeCallbacks(timeRunable);
        // Also drops an alias message still queued if the activity ends before it is handled.
        mHandler1.removeCallbacksAndMessages(null);
    }
    /**
     * 设置别名
     * @param alias
     */
    private void setTagAndAlias(String alias) {
        mHandler1.sendMessage(mHandler1.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**极光设置别名*/
    private final Handler mHandler1 = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("JGPUSH","设置激光推送的别名-mHandler1");
            // Sets the alias from msg.obj with no tag set; the outcome arrives in mAliasCallback.
            JPushInterface.setAliasAndTags(MyApplication.app,(String) msg.obj,null,mAliasCallback);
        }
    };

    /**
     * Only logs: 0 as success, 6002 as a timeout, any other code with its value.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.e("JGPUSH","Set tag and alias success"+"极光推送别名设置成功");
                    break;
                case 6002:
                    Log.e("JGPUSH","Failed to set alias and tags due to timeout. Try again after 60s."+"极光推送别名设置失败，60秒后重试");
                    break;
                default:
                    Log.e("JGPUSH","极光推送设置失败，"+ "Failed with errorCode = " + code);
                    break;
            }
        }
    };

}
