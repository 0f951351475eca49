/*
 * Shows mall orders of one order type and lets each order be paid, cancelled, confirmed or
 * deleted. getTid stores the type, and init posts it with the stored access token to the
 * order-list endpoint. It hides the no-data panel when records arrive and builds a list adapter.
 * Each row takes a display state from getOrderType and sets its status text and four action
 * buttons from it. Each button gets an onButtonClick that remembers the record and the label
 * shown, and a click calls one of the order requests. Cancel, confirm and delete call init again
 * on success to reload the list, while paying chains two requests and ends by handing a payment
 * request to the WeChat SDK.
 */
package com.bellavan.gskeeper.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellavan.gskeeper.MyBackFragment;
import com.bellavan.gskeeper.activity.CancelOrderAfterPayActivity;
import com.bellavan.gskeeper.activity.MallOrderDetialsActivity;
import com.bellavan.gskeeper.adapter.OrderAdapter;
import com.bellavan.gskeeper.bean.mall.AllOrdersBean;
import com.bellavan.gskeeper.bean.mall.DelAdressBean;
import com.bellavan.gskeeper.bean.mall.ToPayBean;
import com.bellavan.gskeeper.bean.mall.WeiXinBean;
import com.bellavan.gskeeper.http.ShopCallBack;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class MallOderFragment extends MyBackFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Panel shown when the list request fails or returns no records, and hidden when records
     * arrive.
     */
    @BindView(R.id.order_no_data_rl)
    RelativeLayout mNodata;
    /**
     * Replaced each time a row is bound, so it refers only to the item adapter of the row bound
     * most recently.
     */
    OrderAdapter orderAdapter;
    /**
     * Order type sent as orderType. init does nothing until getTid has set it to a non-empty
     * value, and btn_1 compares it with "4" to choose between two cancel paths.
     */
    String tid;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_mall_order;
    }

    @Override
    protected void init() {
        // A null or empty tid skips the request, leaving the list as it was.
        if (TextUtils.isEmpty(tid)) return;
        showLoading();
        // Only the first page of at most 50 orders is requested, so an order beyond the fiftieth
        // does not appear.
        OkHttpUtils.post()
                .url("https://gateway.shop.example/trade/ActOrd/findAllOrders")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("orderType", tid)
                .addParams("pageNum", "1")
                .addParams("pageSize", "50")//显示条数
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading indicator is hidden before the isAdded check so it is
                        // dismissed even after the fragment has detached. Views are touched only
                        // while attached.
                        hideLoading();
                        if (!isAdded()) return;
                        mNodata.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (!isAdded()) return;
                        AllOrdersBean allOrdersBean = new Gson().fromJson(response, AllOrdersBean.class);
                        // A response whose code is not 200 changes nothing: the no-data panel and
                        // any adapter already installed keep their state.
                        if (allOrdersBean.getCode() == 200) {
                            // Declared final so the row binder and the item-click listener below
                            // can read it. Both index it by adapter position.
                            final List<AllOrdersBean.ResultBean.OrdersBean.RecordsBean> list = allOrdersBean.getResult().getOrders().getRecords();
                            if (list == null || list.size() == 0) {
                                mNodata.setVisibility(View.VISIBLE);
                            } else {
                                mNodata.setVisibility(View.GONE);
                            }
                            // A new layout manager and adapter are installed on every reload,
                            // which replaces all rows shown before.
                            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // The item type is declared as String, but the rows are record beans
                            // passed in through a raw List cast. All binding is therefore done in
                            // onBindViewHolder rather than in convert, which would receive a
                            // String.
                            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fragment_order) {

                                @Override
                                protected void convert(BaseViewHolder helper, String item) {
                                }

                                @Override
                                public void onBindViewHolder(BaseViewHolder holder, int positions) {
                                    // Rows bound after the fragment detaches are left as they are.
                                    if (!isAdded()) return;
                                    final AllOrdersBean.ResultBean.OrdersBean.RecordsBean recordsBean = list.get(positions);
                                    ((TextView) holder.itemView.findViewById(R.id.name_tv)).setText("订单编号 " + list.get(positions).getCode());
                                    TextView countTv = holder.itemView.findViewById(R.id.count_tv);
                                    String count = "共" + list.get(positions).getOrderLines().size() + "件商品";
                                    TextView statusTv = holder.itemView.findViewById(R.id.status_tv);
                                    // Example: financialStatus 3 with logisticsStatus 6 gives 4.
                                    // The row then shows the awaiting-receipt status, with btn3
                                    // labelled to view logistics and btn4 to confirm receipt.
                                    int statusType = getOrderType(recordsBean.getFinancialStatus(), recordsBean.getLogisticsStatus());
                                    TextView btn1 = holder.itemView.findViewById(R.id.btn_1);
                                    TextView btn2 = holder.itemView.findViewById(R.id.btn_2);
                                    TextView btn3 = holder.itemView.findViewById(R.id.btn_3);
                                    TextView btn4 = holder.itemView.findViewById(R.id.btn_4);
                                    // All four buttons are made visible first, because the holder
                                    // may be recycled from a row that hid some of them.
                                    btn1.setVisibility(View.VISIBLE);
                                    btn2.setVisibility(View.VISIBLE);
                                    btn3.setVisibility(View.VISIBLE);
                                    btn4.setVisibility(View.VISIBLE);
                                    // restoreText puts back each view's first text before the
                                    // switch relabels it. Without this, a recycled row could keep
                                    // a label such as "立即付款" from the order it showed before.
                                    restoreText(statusTv);
                                    restoreText(btn3);
                                    restoreText(btn4);
                                    // Cases 1 and 12 to 14 keep all four buttons visible. Codes
                                    // with no case, such as -1, 7 and -100 from getOrderType, do
                                    // the same and leave the restored texts in place.
                                    switch (statusType) {
                                        case 1:
                                            break;
                                        // Awaiting payment: only btn1 and btn4 stay visible, and
                                        // btn4 is labelled to pay now.
                                        case 2:
                                            btn2.setVisibility(View.GONE);
                                            btn3.setVisibility(View.GONE);
                                            btn4.setText("立即付款");
                                            statusTv.setText("待付款");
                                            break;
                                        case 3:
                                            statusTv.setText("待发货");
                                            btn2.setVisibility(View.GONE);
                                            btn3.setVisibility(View.GONE);
                                            btn4.setVisibility(View.GONE);
                                            break;
                                        case 4:
                                            statusTv.setText("待收货");
                                            btn1.setVisibility(View.GONE);
                                            btn2.setVisibility(View.GONE);
                                            btn3.setText("查看物流");
                                            btn4.setText("确认收货");
                                            break;
                                        case 5:
                                            statusTv.setText("交易完成");
                                            btn1.setVisibility(View.GONE);
                                            btn2.setVisibility(View.GONE);
                                            btn3.setText("查看物流");
                                            btn4.setText("删除订单");
                                            break;
                                        case 6:
                                            btn1.setVisibility(View.GONE);
                                            btn2.setVisibility(View.GONE);
                                            btn3.setVisibility(View.GONE);
                                            btn4.setText("删除订单");
                                            statusTv.setText("已取消");
                                            break;
                                        case 12:
                                        case 13:
                                        case 14:
                                            statusTv.setText("退货中");
                                            break;
                                    }
                                    // The labels are read after the switch so each listener holds
                                    // the text the user sees. btn2's listener carries an empty
                                    // text, and its click branch does nothing.
                                    onButtonClick onButtonClick = new onButtonClick(recordsBean);
                                    btn1.setOnClickListener(new onButtonClick(recordsBean, btn1.getText().toString().trim()));
                                    btn2.setOnClickListener(onButtonClick);
                                    btn3.setOnClickListener(new onButtonClick(recordsBean, btn3.getText().toString().trim()));
                                    btn4.setOnClickListener(new onButtonClick(recordsBean, btn4.getText().toString().trim()));

                                    countTv.setText(count);
                                    ((TextView) holder.itemView.findViewById(R.id.price_tv)).setText("￥" + list.get(positions).getTotalActure());
                                    List<AllOrdersBean.ResultBean.OrdersBean.RecordsBean.OrderLinesBean> orderLinesBeans = list.get(positions).getOrderLines();
                                    RecyclerView recyclerView = holder.itemView.findViewById(R.id.item_recycler);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    // Each row gets its own inner list of order lines, and
                                    // statusType and this fragment are passed to OrderAdapter with
                                    // them.
                                    orderAdapter = new OrderAdapter(R.layout.order_all_item, statusType,MallOderFragment.this);
                                    recyclerView.setAdapter(orderAdapter);
                                    orderAdapter.setNewData(orderLinesBeans);
                                }
                            };
                            recycler.setAdapter(adapter);
                            // The raw List cast lets the record list fill an adapter typed for
                            // String items.
                            adapter.setNewData((List) list);
                            // Tapping a row opens the order detail screen with the record id and
                            // the current tid.
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                                    Intent intent = new Intent(getActivity(), MallOrderDetialsActivity.class);
                                    intent.putExtra("id", list.get(i).getId());
                                    intent.putExtra("tid", tid);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * First payment step: posts the order code with fixed paymentType, deviceType and orderTab
     * values. On code 200 it passes the returned redirect path and subOrdinate to the two-argument
     * topay; otherwise it shows the server message. A network error only hides the loading
     * indicator.
     */
    private void topay(String orderCode) {
        showLoading();
        OkHttpUtils.post()
                .url("https://gateway.shop.example/trade/payment/toPay")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("orderCode", orderCode)
                .addParams("paymentType", "4")
                .addParams("deviceType", "4")
                .addParams("orderTab", "1")
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (!isAdded()) return;
                        ToPayBean toPayBean = new Gson().fromJson(response, ToPayBean.class);
                        if (toPayBean.getCode() == 200) {
                            topay(toPayBean.getResult().getRedirectUrl(), toPayBean.getResult().getSubOrdinate());
                        } else {
                            showTipMsg(toPayBean.getMessage());
                        }

                    }
                });
    }

    /**
     * Second payment step: appends the redirect path to the trade base address and posts
     * subOrdinate. On code 200 it copies the result's app id, partner id, prepay id and
     * pay-command fields into a PayReq.
     */
    private void topay(String redirectUrl, String subOrdinate) {
        showLoading();
        String URL = "https://gateway.shop.example/trade" + redirectUrl;
        OkHttpUtils.post()
                .url(URL)
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("subOrdinate", subOrdinate)
                .addParams("deviceType", "4")
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (!isAdded()) return;
                        WeiXinBean weiXinBean = new Gson().fromJson(response, WeiXinBean.class);
                        if (weiXinBean.getCode() == 200) {
                            WeiXinBean.ResultBean resultBean = weiXinBean.getResult();
                            IWXAPI iwxapi;
                            iwxapi = WXAPIFactory.createWXAPI(getActivity(), null); //初始化微信api
                            // The app id from the response is registered before sendReq, and the
                            // same id goes into the request.
                            iwxapi.registerApp(resultBean.getAppId());
                            PayReq req = new PayReq();
                            req.appId = resultBean.getAppId();
                            req.partnerId = resultBean.getPartnerId();
                            req.prepayId = resultBean.getPrePayId();
                            req.nonceStr = resultBean.getWechatAppPayCommand().getNonceStr();
                            req.timeStamp = resultBean.getWechatAppPayCommand().getTimeStamp();
                            req.packageValue = resultBean.getWechatAppPayCommand().getPackAge();
                            req.sign = resultBean.getWechatAppPayCommand().getPaySign();
                            // The boolean returned by sendReq is ignored, and nothing here waits
                            // for the payment result.
                            iwxapi.sendReq(req);
                        } else {
                            showTipMsg(weiXinBean.getMessage());
                        }
                    }
                });
    }


    /**
     * Cancels an order with the given reason and shows no loading indicator. On code 200 it
     * reloads the list through init; otherwise it shows the server message. A network error shows
     * a generic failure tip while the fragment is attached.
     */
    private void cancleOrder(String orderCode, String reason) {
        OkHttpUtils.post()
                .url("https://gateway.shop.example/trade/ActOrd/cancleOrder")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("orderCode", orderCode)
                .addParams("reason", reason)
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isAdded()) showTipMsg("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) return;
                        DelAdressBean delAdressBean = new Gson().fromJson(response, DelAdressBean.class);
                        if (delAdressBean.getCode() == 200) {
                            init();
                        } else {
                            showTipMsg(delAdressBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Deletes an order by code behind the loading indicator and reloads the list on code 200.
     */
    private void removeOrder(String code) {
        showLoading();
        OkHttpUtils.post()
                .url("https://gateway.shop.example/trade/ActOrd/removeOrderByCode")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("code", code)
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        if (!isAdded()) return;
                        DelAdressBean delAdressBean = new Gson().fromJson(response, DelAdressBean.class);
                        if (delAdressBean.getCode() == 200) {
                            init();
                        } else {
                            showTipMsg(delAdressBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Confirms receipt of an order, handling success and failure as cancleOrder does.
     */
    private void sureOrder(String orderCode) {
        OkHttpUtils.post()
                .url("https://gateway.shop.example/trade/ActOrd/confirmReceived")
                .addHeader("Authorization", MyApplication.mBasePreferences.getAccess_token())
                .addParams("orderCode", orderCode)
                .build()
                .execute(new ShopCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (isAdded()) showTipMsg("请求失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) return;
                        DelAdressBean delAdressBean = new Gson().fromJson(response, DelAdressBean.class);
                        if (delAdressBean.getCode() == 200) {
                            init();
                        } else {
                            showTipMsg(delAdressBean.getMessage());
                        }
                    }
                });
    }

    /**
     * The tag keyed by R.id.status_tv stores the text the view had on its first call, and every
     * later call resets the view to it. Example: btn4 starts with layout text T, and a pending row
     * labels it for payment. When the holder is rebound to a cancelled row, this call sets T back
     * before the switch writes the delete label.
     */
    private void restoreText(TextView textView) {
        if (textView.getTag(R.id.status_tv) == null) {
            textView.setTag(R.id.status_tv, textView.getText().toString());
        }
        textView.setText((String) textView.getTag(R.id.status_tv));
    }

    /**
     * s is a path relative to the image host, and R.mipmap.mail_home_logo is passed as the
     * placeholder image.
     */
    public void setImageView(String s, ImageView img) {
        imageLoaderPresenter.displayImage(getContext(), "http://img.shop.example/"+s, img, R.mipmap.mail_home_logo);
    }

    //设置订单
    public void getTid(String tid) {
        // Must be called before init for the order request to be made.
        this.tid = tid;
        Log.e("ttttt", tid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views of the inflated layout to the annotated fields. unbinder clears them
        // again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onBackClick(View view) {

    }

    // Maps the financial and logistics status codes to the display state of an order item
    private int getOrderType(int financialStatus, int logisticStatus) {
        // Only financialStatus 1 and 3 are mapped. With 1, logistics 0 or 1 give 2, and 9 or 10
        // give 6. With 3, logistics 1, 3, 4 or 5 give 3, 6 gives 4, 15 gives 5, 9 or 10 give -1,
        // and 11 gives 7. Every other pair gives -100.
        if (financialStatus == 1) {
            if (logisticStatus == 0) {
                return 2;
            } else if (logisticStatus == 1) {
                return 2;
            } else if (logisticStatus == 9) {
                return 6;
            } else if (logisticStatus == 10) {
                return 6;
            }
            return -100;
        } else if (financialStatus == 3) {
            if (logisticStatus == 1) {
                return 3;
            } else if (logisticStatus == 3) {
                return 3;
            } else if (logisticStatus == 6) {
                return 4;
            } else if (logisticStatus == 4) {
                return 3;
            } else if (logisticStatus == 9) {
                return -1;
            } else if (logisticStatus == 11) {
                return 7;
            } else if (logisticStatus == 5) {
                return 3;
            } else if (logisticStatus == 10) {
                return -1;
            }else if (logisticStatus==15){
                return 5;
            }
            return -100;
        }
        return -100;
    }

    /**
     * Click handler for one order row's buttons. It branches on the clicked view's id and, for
     * btn_3 and btn_4, on the label captured when the row was bound.
     */
    public class onButtonClick implements View.OnClickListener {
        AllOrdersBean.ResultBean.OrdersBean.RecordsBean recordsBean;
        /**
         * Stays empty when built with the one-argument constructor, so no label check matches.
         */
        String text = "";

        public onButtonClick(AllOrdersBean.ResultBean.OrdersBean.RecordsBean recordsBean) {
            this.recordsBean = recordsBean;
        }

        public onButtonClick(AllOrdersBean.ResultBean.OrdersBean.RecordsBean recordsBean, String text) {
            this.recordsBean = recordsBean;
            this.text = text;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_1:
                    // With tid "4", the record is serialised to JSON and handed to a separate
                    // cancel screen; otherwise the order is cancelled directly with a fixed
                    // reason.
                    if ("4".equals(tid)) {
                        Intent intent = new Intent(getActivity(), CancelOrderAfterPayActivity.class);
                        intent.putExtra("content", new Gson().toJson(recordsBean));
                        startActivity(intent);
                    } else {
                        cancleOrder(recordsBean.getCode(), "我不想买了");
                    }
                    break;
                case R.id.btn_2:
                    break;
                case R.id.btn_3:
                    if ("查看物流".equals(text)) {

                    }
                    break;
                case R.id.btn_4:
                    if ("删除订单".equals(text)) {
                        removeOrder(recordsBean.getCode());
                    } else if ("确认收货".equals(text)) {
                        sureOrder(recordsBean.getCode());
                    } else if ("立即付款".equals(text)) {
                        // Payment uses the record's scmCode, not the code that the other actions
                        // send.
                        topay(recordsBean.getScmCode());
                    }
                    break;

            }
        }
    }

}
