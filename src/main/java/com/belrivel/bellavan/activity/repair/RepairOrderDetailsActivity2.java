/*
 * Shows a repair order's status, reported faults, photos, comment and voice note, and plays the
 * voice note through PlayService. initView binds to PlayService and sets up two three-column grids
 * over lists this activity owns, and onDestroy releases that binding. Each onResume asks the
 * presenter to reload the order. setData then maps the status code to a title, refills the grids
 * and keeps the voice path. The click handler reaches the service only through AppCache, where the
 * connection callback stores it once binding completes.
 */
package com.belrivel.bellavan.activity.repair;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.repair.SuspectFaultAdapter;
import com.belrivel.bellavan.adapter.user.TakePhotoAdapter2;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.repair.RepairOrderDetailsBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.RepairOrderDetailsModel;
import com.belrivel.bellavan.presenter.RepairOrderDetailsPresenter;
import com.belrivel.bellavan.service.PlayService;
import com.belrivel.bellavan.util.AppCache;
import com.belrivel.bellavan.view.RepairOrderDetailsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class RepairOrderDetailsActivity2 extends BaseMvpActivity<RepairOrderDetailsPresenter, RepairOrderDetailsView> implements RepairOrderDetailsView, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_07)
    TextView tv07;
    @BindView(R.id.tv_08)
    TextView tv08;
    @BindView(R.id.tv_09)
    TextView tv09;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.recycle_photo)
    RecyclerView recyclePhoto;

    /**
     * Grid of reported faults, built with mode 0 over repairTypeBeans.
     */
    private SuspectFaultAdapter suspectFaultAdapter;
    private TakePhotoAdapter2 takePhotoAdapter;
    private List<RepairTypeBean> repairTypeBeans = new ArrayList<>();
    /**
     * Image paths shown by the photo grid. Like repairTypeBeans, it is refilled in place by
     * setData.
     */
    private List<String> imglist = new ArrayList<>();
    /**
     * Relative path of the order's voice note, set by setData and joined to the service base when
     * played.
     */
    private String voice = "";

    /**
     * Kept so onDestroy can unbind the same connection that initView bound.
     */
    private PlayServiceConnection mPlayServiceConnection;

    @Override
    protected RepairOrderDetailsPresenter createPresenter() {
        return new RepairOrderDetailsPresenter(new RepairOrderDetailsModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a different layout from RepairOrderDetailsActivity while sharing its presenter and
        // view interface.
        setContentView(R.layout.activity_repair_order_details1);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void setOnClick() {
        llVoice.setOnClickListener(this);
    }

    private void initView() {
        Intent intent = new Intent();
        intent.setClass(RepairOrderDetailsActivity2.this, PlayService.class);
        mPlayServiceConnection = new PlayServiceConnection();
        // Binding is asynchronous, and BIND_AUTO_CREATE starts PlayService if it is not already
        // running. AppCache gets the service only later, in onServiceConnected. Each onCreate
        // binds once, matched by one unbind in onDestroy.
        bindService(intent, mPlayServiceConnection, BIND_AUTO_CREATE);

        // Default title. setData replaces it only for status codes 1 to 7.
        tvTitle.setText("已完成");
        suspectFaultAdapter = new SuspectFaultAdapter(this, repairTypeBeans, 0);
        // Three columns per row, so for example seven faults show as rows of 3, 3 and 1.
        recycle.setLayoutManager(new GridLayoutManager(this, 3));
        recycle.setAdapter(suspectFaultAdapter);
        takePhotoAdapter = new TakePhotoAdapter2(this, imglist);
        recyclePhoto.setLayoutManager(new GridLayoutManager(this, 3));
        recyclePhoto.setAdapter(takePhotoAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen resumes, so setData may run many times over this activity's
        // life.
        presenter.garageOrderDetail();
    }

    @Override
    public String getRecueno() {
        return getIntent().getStringExtra("recueno");
    }

    @Override
    public String getGarageId() {
        return getIntent().getStringExtra("graid");
    }

        @Override
        public void setData(RepairOrderDetailsBean bean) {
            // getStatus() is dereferenced directly, so the bean must carry a non-null status. A
            // code outside 1 to 7 leaves the title as it was: "已完成" on first load, otherwise the
            // previous status.
            if (bean.getStatus().equals("1")) {
                tvTitle.setText("待接单");
            } else if (bean.getStatus().equals("2")) {
                tvTitle.setText("待支付");
            } else if (bean.getStatus().equals("3")) {
                tvTitle.setText("已超期");
            } else if (bean.getStatus().equals("4")) {
                tvTitle.setText("已拒绝");
            } else if (bean.getStatus().equals("5")) {
                // Codes 2 and 5 map to the same title, "待支付".
                tvTitle.setText("待支付");
            } else if (bean.getStatus().equals("6")) {
                tvTitle.setText("等待收款");
            } else if (bean.getStatus().equals("7")) {
                tvTitle.setText("已取消");
            }
            voice = bean.getVoice();
            // Lists are cleared before refilling because setData repeats on each resume. Otherwise
            // rows and photos would pile up.
            repairTypeBeans.clear();
            Glide.with(this).load(Conn.Service + bean.getHeadUrl())
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_user_uncheck))
                    .into(ivHead);
            repairTypeBeans.addAll(bean.getRepairfault());
            suspectFaultAdapter.notifyDataSetChanged();
            imglist.clear();
            imglist.addAll(bean.getImgList());
            takePhotoAdapter.notifyDataSetChanged();
            tv02.setText(bean.getNickname());
            tv04.setText(bean.getAddress());
            tv07.setText(bean.getCarno());
            tv08.setText(bean.getHelptime());
            tv09.setText(getRecueno());
            // Hides the comment line when the comment is empty, but still sets the text.
            // getComments() must be non-null.
            if (bean.getComments().isEmpty()) {
                tv10.setVisibility(View.GONE);
            } else {
                tv10.setVisibility(View.VISIBLE);
            }
            tv10.setText(bean.getComments());
            // Voice length followed by two apostrophes, e.g. a voicetime of 12 shows as 12''.
            tv11.setText(bean.getVoicetime() + "''");
        }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_voice://语音
                // If AppCache holds no service, for example before onServiceConnected has run, a
                // short toast is shown instead of playing.
                if (AppCache.getPlayService() != null) {
                    AppCache.getPlayService().setImageView(ivVoice, 1);
                    AppCache.getPlayService().stopPlayVoiceAnimation2();
                    // Plays from the service base joined to the voice path stored by the last
                    // setData, after handing the service the icon and mode 1 it uses.
                    AppCache.getPlayService().play(Conn.Service + voice, 1);
                } else {
                    ToastUtils.showShort(R.string.playService_is_null);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in initView. Without it the activity would leak its service
        // connection.
        unbindService(mPlayServiceConnection);
    }

    public class PlayServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to PlayService.PlayBinder, so this connection only works with
            // PlayService's own binder.
            PlayService playService = ((PlayService.PlayBinder) iBinder).getService();
            Log.e("onServiceConnected----", "onServiceConnected");
            // Publishes the service app-wide, which is how the voice click handler finds it.
            AppCache.setPlayService(playService);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Activity和Service因意外的情况连接中断了，如Service所在的进程崩溃或被杀死了
        }
    }

}
