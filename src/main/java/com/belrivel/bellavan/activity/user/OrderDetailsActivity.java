/*
 * Shows one rescue order's details to the user and lets them pay for it. On every resume, getData
 * posts the order id from the "recueno" intent extra to the order-detail endpoint. It parses the
 * reply into bean and switches the header background and panels by the numeric status. The
 * RepairPayView methods split into two groups: getters (getRecueno, getPrice, getOutTradeNo) that
 * expose this screen's state to the presenter, and setters and results (setData, InitiateSuccess,
 * InitiateAliSuccess, paySuccess) that fill the second panel and run payment. WeChat pay needs
 * bean from getData and ordertype from setData to be loaded first. Alipay runs on a worker thread
 * and reports back through mHandler.
 */
package com.belrivel.bellavan.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.OrderDetailActivityBinding;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.adapter.user.OrderRepairTypeAdapter;
import com.belrivel.bellavan.adapter.user.RepairProjectAdapter;
import com.belrivel.bellavan.adapter.user.UserAssureAdapter;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.WxPayBean;
import com.belrivel.bellavan.bean.repair.AssureTypeBean;
import com.belrivel.bellavan.bean.user.RepairPayBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.bean.user.UserOrderDetailBean;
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

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class OrderDetailsActivity extends BaseMvpActivity<RepairPayPresenter,RepairPayView> implements RepairPayView, View.OnClickListener{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.iv_02)
    ImageView iv02;
    @BindView(R.id.rl_02)
    RelativeLayout rl02;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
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
    @BindView(R.id.tv_13)
    TextView tv13;
    @BindView(R.id.recycle)
    MRecyclerView recycle;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.recycle2)
    MRecyclerView recycle2;
    @BindView(R.id.bt_01)
    Button bt01;
    @BindView(R.id.bt_02)
    Button bt02;
    @BindView(R.id.bt_03)
    Button bt03;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_05)
    TextView tv05;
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
    @BindView(R.id.tv_12)
    TextView tv12;
    @BindView(R.id.tv_bao)
    TextView tvBao;
    /**
     * 0 means the rl01 option and 1 means the rl02 option; only onClick changes it. Because
     * initView calls onClick(rl01), the value starts at 0.
     */
    private int payType;
    private RepairProjectAdapter repairProjectAdapter;
    private UserAssureAdapter userAssureAdapter;
    /**
     * Both lists are owned here and given by reference to the adapters in initView. setData clears
     * and refills these same instances, so assigning a new list would leave the adapters showing
     * the old one.
     */
    private List<RepairTypeBean> repairTypeBeans=new ArrayList<>();
    private List<AssureTypeBean> assureTypeBeans=new ArrayList<>();
    /**
     * Set in onCreate by DataBindingUtil. getData writes the order fields into its nested
     * detailBinding.
     */
    OrderDetailActivityBinding binding;
    /**
     * Holds the last reply parsed by getData and is null until the first success. InitiateSuccess
     * and the bt02 click read bean.getResult(), so they need a loaded reply.
     */
    UserOrderDetailBean bean;
    @Override
    protected RepairPayPresenter createPresenter() {
        return new RepairPayPresenter(new RepairPayModel());
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind so the bound ids exist in the view
        // tree.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_order_details);
        ButterKnife.bind(this);
        // initView runs before setOnClick, which works because its direct onClick(rl01) call does
        // not depend on listeners being attached.
        initView();
        setOnClick();

    }
    private void setOnClick() {
        bt02.setOnClickListener(this);
        rl01.setOnClickListener(this);
        rl02.setOnClickListener(this);
        tv13.setOnClickListener(this);
        bt03.setOnClickListener(this);
    }
    private void initView() {
        tvTitle.setText("订单详情");
        // The underline flag is ORed into the current paint flags so flags already set on the text
        // stay set.
        tv13.getPaint().setFlags(tv13.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        repairProjectAdapter=new RepairProjectAdapter(this,repairTypeBeans);
        recycle.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
        recycle.setAdapter(repairProjectAdapter);
        userAssureAdapter=new UserAssureAdapter(this,assureTypeBeans);
        recycle2.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
        recycle2.setAdapter(userAssureAdapter);
        // Calling the click handler directly selects the first payment option by default: payType
        // becomes 0 and only iv01 is selected.
        onClick(rl01);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate reloads the status each time the user comes
        // back from the comment, payment or other screens.
        getData();
    }

    @Override
    public String getRecueno() {
        // Read fresh from the launching intent on every call; it is null if the intent had no
        // "recueno" extra. The same value is the rescueId in the request and the extra handed to
        // the other screens.
        return getIntent().getStringExtra("recueno");
    }

    private void getData(){
        RequestParams params = new RequestParams();
        // The order id is appended to the query string as is, and the POST carries no body
        // parameters.
        params.setUri(Conn.TestServer+"driver/order/detail?rescueId="+getRecueno());
        params.setHeader(Conn.Authorization,Conn.TestToken);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Each successful refresh replaces bean with the newly parsed reply.
                bean = new Gson().fromJson(result, UserOrderDetailBean.class);
                final UserOrderDetailBean.ResultBean bean1 = bean.getResult();

                binding.detailBinding.orderId.setText(bean1.getCode());
                binding.detailBinding.orderStatus.setText(bean1.getStatus());
                binding.detailBinding.fixNameText.setText(bean1.getGarageName());
                binding.detailBinding.orderTimeText.setText(bean1.getCreateTime());
                // The distance is wrapped in brackets and colored #5E90F5 before the address. For
                // example, a distance of "1.2km" shows as a colored "[1.2km]" followed by the
                // address text.
                binding.detailBinding.addressText.setText(Html.fromHtml("<font color='#5E90F5'>[" + bean1.getDistance() + "]</font>" + bean1.getAddress()));
                binding.detailBinding.carTypeText.setText(bean1.getVehicleTypeName());
                binding.detailBinding.carIdText.setText(bean1.getVehicleNo());
                // A new layout manager and adapter are set on every refresh. The grid puts four
                // fault items per row.
                binding.detailBinding.aflCotent.setLayoutManager(new GridLayoutManager(OrderDetailsActivity.this, 4));
                OrderRepairTypeAdapter adapter = new OrderRepairTypeAdapter(OrderDetailsActivity.this, bean1.getFaults());
                binding.detailBinding.aflCotent.setAdapter(adapter);

                //待支付
                if (bean1.getStatusInt() == 4) {
                    // Status 4 is the only status that shows the payment layout and bt02 and hides
                    // statusListenText. Statuses 5 and 9 hide them again on a later refresh.
                    binding.detailBinding.typeLayout.setBackgroundResource(R.drawable.order_zhifu_title_bg);
                    binding.detailBinding.line1.setVisibility(View.VISIBLE);
                    binding.detailBinding.bottomLayout.setVisibility(View.VISIBLE);
                    binding.detailBinding.priceLayout.setVisibility(View.VISIBLE);
                    binding.detailBinding.payLayout.setVisibility(View.VISIBLE);
                    bt02.setVisibility(View.VISIBLE);
                    binding.detailBinding.statusListenText.setVisibility(View.GONE);
                } else if (bean1.getStatusInt() == 5 || bean1.getStatusInt() == 9) {
                    binding.detailBinding.typeLayout.setBackgroundResource(R.drawable.order_wancheng_title_bg);
                    binding.detailBinding.line1.setVisibility(View.VISIBLE);
                    binding.detailBinding.bottomLayout.setVisibility(View.VISIBLE);
                    binding.detailBinding.priceLayout.setVisibility(View.VISIBLE);
                    binding.completeLayout.setVisibility(View.VISIBLE);
                    binding.detailBinding.payLayout.setVisibility(View.GONE);
                    bt02.setVisibility(View.GONE);
                    binding.detailBinding.statusListenText.setVisibility(View.VISIBLE);
                    binding.detailBinding.statusListenText.setText("去评价");
                    // The listener captures bean1 from this reply and sends it as JSON in the
                    // "data" extra. The next refresh replaces the listener.
                    binding.detailBinding.statusListenText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(OrderDetailsActivity.this, CommentActivity.class);
                            Gson gson = new Gson();
                            String json = gson.toJson(bean1);
                            intent.putExtra("data", json);
                            startActivity(intent);
                        }
                    });
                } else if (bean1.getStatusInt() == 1) {
                    binding.detailBinding.typeLayout.setBackgroundResource(R.drawable.order_faqi_title_bg);
                } else if (bean1.getStatusInt() == 2) {
                    binding.detailBinding.typeLayout.setBackgroundResource(R.drawable.order_yijiedan_title_bg);
                } else if (bean1.getStatusInt() == 3) {
                    binding.detailBinding.typeLayout.setBackgroundResource(R.drawable.order_jujue_title_bg);
                    binding.completeLayout.setVisibility(View.VISIBLE);
                } else if (bean1.getStatusInt() == 6 || bean1.getStatusInt() == 7 || bean1.getStatusInt() == 8) {
                    binding.detailBinding.typeLayout.setBackgroundResource(R.drawable.order_shixiao_title_bg);
                    binding.completeLayout.setVisibility(View.VISIBLE);
                }
            }

            // On error a short message is shown. On cancel or finish nothing is shown, and the
            // screen keeps whatever it showed before.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the failure path gives feedback, with a short toast; the views from the
                // previous load stay on screen.
                ToastUtils.showShort("加载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Copied from the order in setData and 0 until then. InitiateSuccess passes it to
     * WXPayEntryActivity, and paySuccess uses it to decide whether to open the success screen.
     */
    private int ordertype;
    @Override
    public void setData(RepairPayBean data) {
        ordertype=data.getOrderDetailsBean().getOrdertype();
        if(data.getOrderDetailsBean().getState()==5){
            rl01.setVisibility(View.VISIBLE);
            rl02.setVisibility(View.VISIBLE);
            ll01.setVisibility(View.VISIBLE);
            bt03.setVisibility(View.GONE);
        }else{
            rl01.setVisibility(View.GONE);
            rl02.setVisibility(View.GONE);
            ll01.setVisibility(View.GONE);
            bt03.setVisibility(View.VISIBLE);
        }

        //要联保才显示
        if(data.getOrderDetailsBean().getIsGuarant()==1){
            ll02.setVisibility(View.VISIBLE);
            tvBao.setVisibility(View.VISIBLE);
            recycle2.setVisibility(View.VISIBLE);
            bt03.setVisibility(View.VISIBLE);
        }else{
            ll02.setVisibility(View.GONE);
            tvBao.setVisibility(View.GONE);
            recycle2.setVisibility(View.GONE);
            bt03.setVisibility(View.GONE);
        }

        // Concatenating with an empty string stores the unpaid price in its Java string form,
        // which getPrice returns.
        price=data.getOrderDetailsBean().getUnpaidPrice()+"";
        // Each list is cleared and refilled in place before its adapter is notified, so a second
        // setData replaces the rows rather than appending to them.
        assureTypeBeans.clear();
        assureTypeBeans.addAll(data.getOrderDetailsBean().getRepairparts());
        userAssureAdapter.notifyDataSetChanged();
        repairTypeBeans.clear();
        repairTypeBeans.addAll(data.getOrderDetailsBean().getRepairList());
        repairProjectAdapter.notifyDataSetChanged();

        tv02.setText(data.getOrderDetailsBean().getShopname());
       // A whole rating n lights n stars. A rating strictly between n and n+1 lights n stars and
       // shows a half star at position n+1. For example, a value between 3 and 4 gives stars 1 to
       // 3 checked, star 4 half and star 5 unchecked. Values below 0 or above 5 match no branch
       // and leave the images as they were.
       if(data.getRescueBean().getStar()==0){
            ivStar01.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(data.getRescueBean().getStar()>0&&data.getRescueBean().getStar()<1){
            ivStar01.setImageResource(R.mipmap.ic_star_half);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(data.getRescueBean().getStar()==1){
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(data.getRescueBean().getStar()>1&&data.getRescueBean().getStar()<2){
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_star_half);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(data.getRescueBean().getStar()==2){
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(data.getRescueBean().getStar()>2&&data.getRescueBean().getStar()<3){
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_star_half);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(data.getRescueBean().getStar()==3){
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_star_uncheck);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(data.getRescueBean().getStar()>3&&data.getRescueBean().getStar()<4){
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_star_half);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(data.getRescueBean().getStar()==4){
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_star_uncheck);
        }else if(data.getRescueBean().getStar()>4&&data.getRescueBean().getStar()<5){
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_star_half);
        }else if(data.getRescueBean().getStar()==5){
            ivStar01.setImageResource(R.mipmap.ic_start_check);
            ivStar02.setImageResource(R.mipmap.ic_start_check);
            ivStar03.setImageResource(R.mipmap.ic_start_check);
            ivStar04.setImageResource(R.mipmap.ic_start_check);
            ivStar05.setImageResource(R.mipmap.ic_start_check);
        }
        // The shop's order count is shown with the suffix "单".
        tv03.setText(data.getRescueBean().getOrdernum()+"单");
        tv04.setText(data.getRescueBean().getDetailedaddress());
        tv05.setText("["+data.getRescueBean().getDistance()+"]");
        tv06.setText(""+data.getOrderDetailsBean().getAddress());
        tv07.setText(data.getOrderDetailsBean().getCarno());
        tv08.setText(data.getOrderDetailsBean().getHelptime());
        // tv09 shows the recueno from the intent, not a field of data.
        tv09.setText(getRecueno());
        // tv10 and tv12 show the full price. bt01 shows the unpaid price followed by a fixed
        // discount text of ￥0.
        tv10.setText("总计￥"+data.getOrderDetailsBean().getPrice());
        tv12.setText("￥"+data.getOrderDetailsBean().getPrice());
        bt01.setText("合计：￥"+data.getOrderDetailsBean().getUnpaidPrice()+"(已优惠￥0)");
    }

    /**
     * Null until setData runs; after that it holds the unpaid price as a string.
     */
    private String price;
    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public void InitiateSuccess(WxPayBean data,String out_trade_no) {
        // bean must already hold a getData reply, or getResult() fails here. The order id,
        // recueno, the origin marker "1" and ordertype are handed over through static setters
        // because WeChat delivers the payment result to WXPayEntryActivity, not to this screen.
        WXPayEntryActivity.setOrderID(bean.getResult().getId());
        WXPayEntryActivity.setrecueno(getRecueno());
        WXPayEntryActivity.setWherecome("1");
        WXPayEntryActivity.setType(ordertype);

        // The app id from the server reply is registered before sending. Every PayReq field is
        // copied one to one from WxPayBean.
        IWXAPI api = WXAPIFactory.createWXAPI(this,null);
        api.registerApp(data.getAppid());
        PayReq req = new PayReq();
        req.appId			= data.getAppid();
        req.partnerId		= data.getPartnerid();		//商家号
        req.prepayId		= data.getPrepayid();	//预支付交易会话ID
        req.packageValue	= data.getPackageX();		//Package
        req.nonceStr		= data.getNoncestr();		//随机字符
        req.timeStamp		= data.getTimestamp();		//时间戳
        req.sign			= data.getSign();			//签名
        // sendReq only hands the request to WeChat and returns no result here.
        api.sendReq(req);
    }
    /**
     * The message code the Alipay worker thread uses to reach mHandler.
     */
    private final static int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the presenter is asked to query the order. Any other status
                        // code only shows a failure toast.
                        presenter.aliqueryOrder();
                    } else {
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
     * Empty until InitiateAliSuccess stores the trade number; getOutTradeNo returns it.
     */
    private String out_trade_no="";

    @Override
    public void InitiateAliSuccess(final String orderInfo, String out_trade_no) {
        // The trade number is stored before the pay thread starts, so it is already set when a
        // success message reaches mHandler.
        this.out_trade_no=out_trade_no;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow returns, so it runs on this new thread rather
                // than the main thread. The true argument asks the SDK to show its loading
                // indicator.
                PayTask alipay = new PayTask(OrderDetailsActivity.this);
                Map<String,String> result = alipay.payV2(orderInfo,true);
                // The result map is posted to mHandler so it is processed back on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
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

    /**
     * 支付成功后调用
     * */
    @Override
    public void paySuccess() {
        // The success screen opens and this one finishes only when ordertype is not 2. With
        // ordertype 2 nothing happens, and before setData ordertype is 0, so it counts as not 2.
        Intent intent = new Intent(OrderDetailsActivity.this, PayOrderSuccessActivity.class);
        intent.putExtra("recueno", getRecueno());
        if (ordertype != 2) {
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        // rl01 and rl02 pick the payment method, bt02 pays with that method, and bt03 and tv13
        // open other screens.
        switch (v.getId()){
            case R.id.rl_01:
                payType=0;
                setPayType(iv01);
                break;
            case R.id.rl_02:
                payType=1;
                setPayType(iv02);
                break;
            case R.id.bt_02:
                // payType 0 only shows a toast. payType 1 asks the presenter for WeChat pay using
                // the order code, which needs bean to be loaded.
                if(payType==0){
                    Toast.makeText(OrderDetailsActivity.this, "暂时无法使用", Toast.LENGTH_SHORT).show();

                }else{
                    presenter.wxPay(bean.getResult().getCode());//微信支付
                }

                break;
            case R.id.bt_03:
                // Both navigation cases pass along the same recueno under the "recueno" key.
                Intent intent2=new Intent(OrderDetailsActivity.this,ChooseJointServiceActivity.class);
                intent2.putExtra("recueno",getRecueno());
                startActivity(intent2);
                break;
            case R.id.tv_13:
                Intent intent=new Intent(OrderDetailsActivity.this,RepresentationActivity.class);
                intent.putExtra("recueno",getRecueno());
                startActivity(intent);
                break;
        }
    }
    /**
     * Clearing both icons first keeps exactly one of iv01 and iv02 selected when one of them is
     * passed in.
     */
    private void setPayType(ImageView view){
        iv01.setSelected(false);
        iv02.setSelected(false);
        view.setSelected(true);
    }

}
