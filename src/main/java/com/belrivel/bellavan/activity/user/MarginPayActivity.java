/*
 * Takes payment of a margin (保证金) through either Alipay or WeChat Pay. On start it selects Alipay
 * and asks the presenter for the bail record, which comes back through setData. The pay button
 * starts the chosen flow. An Alipay result returns through mHandler and leads to aliqueryOrder; a
 * WeChat order is checked with queryOrder each time the screen resumes after a WeChat trade number
 * is stored. Both success callbacks close the screen.
 */
package com.belrivel.bellavan.activity.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.belrivel.bellavan.bean.WxPayBean;
import com.belrivel.bellavan.model.MarginPayModel;
import com.belrivel.bellavan.presenter.MarginPayPresenter;
import com.belrivel.bellavan.util.PayResult;
import com.belrivel.bellavan.view.MarginPayView;
import com.belrivel.bellavan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/***
 * 保证金缴纳
 */
public class MarginPayActivity extends BaseMvpActivity<MarginPayPresenter, MarginPayView> implements View.OnClickListener, MarginPayView {

    /**
     * Message.what value that marks an Alipay result in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private int payType;           //0为阿里支付，1为微信支付

    /**
     * Bail number from setData; it is null until the presenter delivers it, and getRecueno returns
     * it as is.
     */
    private String bailNo;
    /**
     * Both trade numbers start as empty strings, not null, so the isEmpty test in onResume is
     * valid before any order exists.
     */
    private String out_trade_no = "";
    private String wxout_trade_no = "";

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
    @BindView(R.id.tv_03)
    TextView tv03;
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
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.rl_03)
    RelativeLayout rl03;
    @BindView(R.id.bt_01)
    Button bt01;

    /**
     * Created while the activity is being built on the main thread, so handleMessage runs on the
     * UI thread even though the Alipay result is posted from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Any other status, including a cancel, only shows a toast; no order query is
                    // made.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        presenter.aliqueryOrder();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected MarginPayPresenter createPresenter() {
        return new MarginPayPresenter(new MarginPayModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_margin_pay);
        ButterKnife.bind(this);

        initView();
        setOnClick();
    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
        rl01.setOnClickListener(this);
        rl02.setOnClickListener(this);
    }

    private void initView() {
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorGray));
        tvTitle.setText(R.string.margin);
        // Calls the click handler directly so Alipay is selected by default: payType 0 and iv01
        // highlighted.
        onClick(rl01);
        // Requests the bail record; setData later fills bailNo and the amount in tv01.
        presenter.addBail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_01:
                payType = 0;
                setPayType(iv01);
                break;

            case R.id.rl_02:
                payType = 1;
                setPayType(iv02);
                break;

            case R.id.bt_01:
                // Any payType other than 0 goes to WeChat Pay.
                if (payType == 0) {
                    presenter.alipay();
                } else {
                    presenter.wxPay();
                }
                break;
        }
    }

    @Override
    public String getRecueno() {
        return bailNo;
    }

    @Override
    public void setData(String no, String bail) {
        bailNo = no;
        tv01.setText(bail);
    }

    @Override
    public String getPrice() {
        // Reads back the amount that setData put into tv01, so it is empty until the bail record
        // arrives.
        return tv01.getText().toString().trim();
    }

    @Override
    public void InitiateSuccess(WxPayBean wxPayBean, String out_trade_no) {
        // Storing this number is what lets onResume start queryOrder when the user comes back from
        // WeChat.
        this.wxout_trade_no = out_trade_no;
        // Order id, bail number and the source marker "2" are handed to WXPayEntryActivity through
        // static setters before the request is sent.
        WXPayEntryActivity.setOrderID(out_trade_no);
        WXPayEntryActivity.setrecueno(getRecueno());
        WXPayEntryActivity.setWherecome("2");
        // The API object is created with no app id and then registered with the one in the bean.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(wxPayBean.getAppid());
        // Copies each signed field from the server's WxPayBean into the request, one field per
        // line.
        PayReq req = new PayReq();
        req.appId = wxPayBean.getAppid();
        req.partnerId = wxPayBean.getPartnerid();
        req.prepayId = wxPayBean.getPrepayid();
        req.packageValue = wxPayBean.getPackageX();
        req.nonceStr = wxPayBean.getNoncestr();
        req.timeStamp = wxPayBean.getTimestamp();
        req.sign = wxPayBean.getSign();
        api.sendReq(req);
    }

    @Override
    public void InitiateAliSuccess(final String orderInfo, String out_trade_no) {
        // Kept for getOutTradeNo, which is read once Alipay reports status 9000.
        this.out_trade_no = out_trade_no;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MarginPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // The Map result is posted to mHandler, where SDK_PAY_FLAG routes it and it is
                // cast back from msg.obj.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public String getOutTradeNo() {
        return out_trade_no;
    }

    @Override
    public void paySuccess() {
        finish();
    }

    @Override
    public String getwxOutTradeNo() {
        return wxout_trade_no;
    }

    @Override
    public void WxpaySuccess() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!getwxOutTradeNo().isEmpty()) {
            presenter.queryOrder();
        }
    }

    /**
     * Clears both marks and then selects one, so exactly one of iv01 and iv02 is selected.
     */
    private void setPayType(ImageView imageView) {
        iv01.setSelected(false);
        iv02.setSelected(false);
        imageView.setSelected(true);
    }
}
