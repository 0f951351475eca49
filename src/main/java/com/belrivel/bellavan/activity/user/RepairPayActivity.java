/*
 * Shows a repair order's payment screen and starts a WeChat or Alipay payment for it. onCreate
 * binds the views, sets up the repair item list and preselects the first payment row; onResume
 * then asks the presenter for the order details, and setData fills the shop name, star rating,
 * item list and price texts from the returned RepairPayBean. Tapping a payment row sets payType,
 * and the pay button with payType 1 calls presenter.wxPay. InitiateSuccess builds and sends a
 * WeChat PayReq, while InitiateAliSuccess runs Alipay's payV2 on a worker thread and posts the
 * result back to mHandler on the main thread. getRecueno, getPrice and getOutTradeNo hand the
 * presenter the intent's "recueno" extra, the price from the last setData and the trade number
 * from the last Alipay start.
 */
package com.belrivel.bellavan.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.RepairProjectAdapter;
import com.belrivel.bellavan.bean.WxPayBean;
import com.belrivel.bellavan.bean.user.RepairPayBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.RepairPayModel;
import com.belrivel.bellavan.presenter.RepairPayPresenter;
import com.belrivel.bellavan.util.MRecyclerView;
import com.belrivel.bellavan.util.PayResult;
import com.belrivel.bellavan.view.RepairPayView;
import com.belrivel.bellavan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the MVP view that RepairPayPresenter calls back and as the click listener for its
 * own rows and pay button.
 */
public class RepairPayActivity extends BaseMvpActivity<RepairPayPresenter, RepairPayView> implements View.OnClickListener, RepairPayView {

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
    @BindView(R.id.iv_star_01)
    ImageView ivStar01;
    @BindView(R.id.iv_star_02)
    ImageView ivStar02;
    @BindView(R.id.iv_star_03)
    ImageView ivStar03;
    @BindView(R.id.iv_star_04)
    ImageView ivStar04;
    @BindView(R.id.iv_star_05)
    ImageView ivStar05;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.recycle)
    MRecyclerView recycle;
    @BindView(R.id.tv_06)
    TextView tv06;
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
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.rl_02)
    RelativeLayout rl02;
    @BindView(R.id.iv_03)
    ImageView iv03;
    @BindView(R.id.rl_03)
    RelativeLayout rl03;
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.bt_02)
    Button bt02;
    @BindView(R.id.iv_04)
    ImageView iv04;
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.rl_04)
    RelativeLayout rl04;
    @BindView(R.id.tv_13)
    TextView tv13;

    private RepairProjectAdapter repairProjectAdapter;
    /**
     * The adapter is built on this list in initView, and setData refills this same list in place
     * before notifying the adapter, so the list reference is never replaced.
     */
    List<RepairTypeBean> repairTypeBeans = new ArrayList<>();

    @Override
    protected RepairPayPresenter createPresenter() {
        return new RepairPayPresenter(new RepairPayModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks the views up in
        // the window's decor view and fails on any required view that is not there yet.
        setContentView(R.layout.activity_repair_pay);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void setOnClick() {
        // Only the pay button and the first two payment rows get a listener; every tap goes
        // through onClick below.
        bt02.setOnClickListener(this);

        rl01.setOnClickListener(this);
        rl02.setOnClickListener(this);
    }

    private void initView() {
        tvTitle.setText(R.string.pay2);

        // The underline flag is added to the existing paint flags, so any flag set earlier on
        // this paint is kept.
        tv11.getPaint().setFlags(tv11.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv13.getPaint().setFlags(tv13.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);


        // The list is still empty here; rows appear only after setData fills it.
        repairProjectAdapter = new RepairProjectAdapter(this, repairTypeBeans);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(repairProjectAdapter);

        // Calling onClick directly runs the rl_01 branch, so payType starts at 0 and iv01 is shown
        // as selected before the user taps anything.
        onClick(rl01);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail request sits in onResume rather than onCreate, so it is made again each time
        // the screen returns to the foreground, for example after coming back from a payment app.
        presenter.driverOrderDetail();
    }


    /**
     * Holds the order price as text; it stays "" until setData runs, so getPrice returns "" if
     * asked earlier.
     */
    private String price = "";
    /**
     * Set only by InitiateAliSuccess; the WeChat path passes its trade number straight to
     * WXPayEntryActivity instead.
     */
    private String out_trade_no = "";
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_01:
                payType = 0;
                setPayType(iv01);
                break;
            case R.id.rl_02:
                payType = 1;
                setPayType(iv02);
                break;
            // The pay button acts on whatever payType the last row tap left, and only payType 1
            // reaches presenter.wxPay.
            case R.id.bt_02:
                if (payType==0){
                }else {
                    presenter.wxPay();
                }
                break;
        }
    }
    /**
     * 0 means the rl_01 row and 1 the rl_02 row; initView sets 0 through onClick(rl01) before any
     * user tap.
     */
    private int payType;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The no-argument Handler is tied to the looper of the thread that creates the activity, which
     * is the main thread, so handleMessage can touch views even though the Alipay result comes
     * from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map that payV2 returned in InitiateAliSuccess; only
                    // messages with SDK_PAY_FLAG carry it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                    } else {
                        // Any other status, including a missing one (TextUtils.equals handles
                        // null), shows the failure toast.
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Clears all four indicator images and then selects the given one, so exactly one is marked;
     * for example setPayType(iv02) leaves iv01, iv03 and iv04 unselected and iv02 selected.
     */
    private void setPayType(ImageView iv) {
        iv01.setSelected(false);
        iv02.setSelected(false);
        iv03.setSelected(false);
        iv04.setSelected(false);
        iv.setSelected(true);
    }


    @Override
    public String getRecueno() {
        // Read from the launching intent on each call, so the value is null when the screen was
        // started without a "recueno" extra.
        return getIntent().getStringExtra("recueno");
    }

    @Override
    public void setData(RepairPayBean bean) {
        // Kept as text for getPrice, which the presenter reads when it starts a payment.
        price = bean.getOrderDetailsBean().getPrice()+"";

        // Clear, then addAll, then notify: the list object the adapter holds is refilled in place,
        // so the old items go and the new ones show after notifyDataSetChanged.
        repairTypeBeans.clear();
        repairTypeBeans.addAll(bean.getOrderDetailsBean().getRepairList());
        repairProjectAdapter.notifyDataSetChanged();

        tv01.setText(bean.getOrderDetailsBean().getShopname());
        // A whole-number rating n fills n stars, and a value strictly between n and n+1 fills n
        // stars plus a half star at position n+1; for example 3.5 gives three checked, the fourth
        // half and the fifth empty. A value below 0 or above 5 matches no branch and leaves the
        // star images as they were.
        if (bean.getRescueBean().getStar() == 0){
            ivStar01.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (bean.getRescueBean().getStar() > 0 && bean.getRescueBean().getStar()<1){
            ivStar01.setImageResource(R.mipmap.ic_star_half);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (bean.getRescueBean().getStar() == 1) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getRescueBean().getStar() > 1 && bean.getRescueBean().getStar()<2){
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_star_half);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getRescueBean().getStar() == 2) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getRescueBean().getStar() > 2 &&bean.getRescueBean().getStar()<3) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_star_half);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getRescueBean().getStar() == 3) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getRescueBean().getStar() > 3 &&bean.getRescueBean().getStar()<4) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_star_half);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        } else if (bean.getRescueBean().getStar() == 4) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if (bean.getRescueBean().getStar() > 4 &&bean.getRescueBean().getStar()<5){
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_star_half);
        } else if (bean.getRescueBean().getStar() == 5) {
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_start_check);
        }

        // The order count is shown with the suffix 单 appended, e.g. 12 becomes "12单".
        tv02.setText(bean.getRescueBean().getOrdernum()+"单");
        tv03.setText(bean.getRescueBean().getDetailedaddress());
        // The distance is wrapped in square brackets exactly as received, with no unit added here.
        tv04.setText("["+bean.getRescueBean().getDistance()+"]");

        tv06.setText(bean.getOrderDetailsBean().getPrice()+"");
        tv07.setText(bean.getOrderDetailsBean().getCarno());
        // This field shows the intent's "recueno" value, not a value from the bean.
        tv08.setText(getRecueno());

        // The same price appears in three texts with different prefixes, and the button text
        // always reports a discount of ￥0.
        tv10.setText("总计￥"+bean.getOrderDetailsBean().getPrice());
        tv13.setText("￥"+bean.getOrderDetailsBean().getPrice());
        bt01.setText("合计：￥"+bean.getOrderDetailsBean().getPrice()+"(已优惠￥0)");
    }

    @Override
    public String getPrice() {
        return price;
    }


    @Override
    public void InitiateSuccess(WxPayBean wxPayBean, String out_trade_no) {
        // These static values are stored on WXPayEntryActivity before the request is sent, so they
        // are in place when that activity handles the WeChat result.
        WXPayEntryActivity.setOrderID(out_trade_no);
        WXPayEntryActivity.setrecueno(getRecueno());
        WXPayEntryActivity.setWherecome("1");
        // The API is created without an app id and then registered with the app id from the
        // server's bean, which must be the same id the PayReq carries.
        IWXAPI api = WXAPIFactory.createWXAPI(this,null);
        api.registerApp(wxPayBean.getAppid());
        // Each PayReq field is copied unchanged from the bean, so the bean must already hold a
        // complete prepay order together with its sign.
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = wxPayBean.getPackageX();
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign= wxPayBean.getSign();
        api.sendReq(request);
    }

    @Override
    public void InitiateAliSuccess(final String orderInfo, String out_trade_no) {
        // Stored so that getOutTradeNo can return this Alipay order's trade number later.
        this.out_trade_no = out_trade_no;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RepairPayActivity.this);
                // payV2 blocks until the payment flow ends, which is why it runs on its own thread
                // instead of the main thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result goes through mHandler because the toast in handleMessage must run on
                // the main thread, not on this worker thread.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public String getOutTradeNo() {
        return out_trade_no;
    }

    @Override
    public void paySuccess() {
        // The "recueno" extra is passed on to PayOrderSuccessActivity; this activity is not
        // finished and stays in the back stack.
        Intent intent = new Intent(this,PayOrderSuccessActivity.class);
        intent.putExtra("recueno",getRecueno());
        startActivity(intent);
    }
}
