/*
 * Drives the payment screen for a rescue order. Each public method reads its inputs from the
 * attached UserPayView and the stored user preferences, makes one RepairPayModel request, and maps
 * the callback JSON onto view methods. Order details, order submission and WeChat or Alipay order
 * creation share one pattern: a loading message in onStart, hideLoding in both onFilure and onEnd,
 * and a toast of the failure text. The two status queries send the out-trade numbers the view
 * reports and show no loading state.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.WxPayBean;
import com.belrivel.bellavan.model.RepairPayModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.UserPayView;

import org.json.JSONObject;

public class UserPayPresenter extends BaseMvpPresenter<UserPayView> {
    /**
     * The only model; every request in this class goes through it, and it is set once in the
     * constructor.
     */
    private RepairPayModel repairPayModel;

    public UserPayPresenter(RepairPayModel repairPayModel) {
        this.repairPayModel = repairPayModel;
    }

    /**
     * 查询订单详情
     */
    public void driverOrderDetail() {
        // The base attach check runs before the view is fetched. The view is captured in a final
        // local so the anonymous callback can reach it.
        checkViewAttach();
        final UserPayView userPayView = getMvpView();
        repairPayModel.driverOrderDetail(userPayView.getRecueno(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {
                // Only three fields of the nested orderInfo object reach the view. optString
                // yields an empty string for any absent key.
                JSONObject orderInfo = json.optJSONObject("orderInfo");
                userPayView.setData(orderInfo.optString("carno"), orderInfo.optString("recorderid"),
                        orderInfo.optString("recueno"));
            }

            @Override
            public void onFilure(String msg) {
                // hideLoding is called here and again in onEnd, so the indicator is cleared
                // whichever of the two the model invokes.
                userPayView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                userPayView.hideLoding();
            }

            @Override
            public void onStart() {
                userPayView.showLoding("正在加载");
            }
        });
    }

    /**
     * 微信支付
     */
    public void wxPay() {
        checkViewAttach();
        final UserPayView userPayView = getMvpView();
        // Sends the price, the rescue number, the fixed string "2" and the stored uid, in the
        // order the model's signature expects.
        repairPayModel.wxPay(userPayView.getPrice(), userPayView.getRecueno(), "2",
                MyApplication.myPreferences.getUid(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject json, String msg) {
                        // Copies seven fields from the nested result object into a WxPayBean. The
                        // JSON key "package" is stored through setPackageX.
                        WxPayBean wxPayBean=new WxPayBean();
                        JSONObject result = json.optJSONObject("result");
                        wxPayBean.setTimestamp(result.optString("timestamp"));
                        wxPayBean.setSign(result.optString("sign"));
                        wxPayBean.setNoncestr(result.optString("noncestr"));
                        wxPayBean.setPartnerid(result.optString("partnerid"));
                        wxPayBean.setPrepayid(result.optString("prepayid"));
                        wxPayBean.setPackageX(result.optString("package"));
                        wxPayBean.setAppid(result.optString("appid"));
                        // out_trade_no is read from the top level of the response, not from
                        // result, and is handed to the view together with the bean.
                        userPayView.InitiateSuccess(wxPayBean, json.optString("out_trade_no"));
                    }

                    @Override
                    public void onFilure(String msg) {
                        userPayView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        userPayView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        userPayView.showLoding("正在生成订单");
                    }
                });
    }


    /**
     * 司机提交支付
     */
    public void driverStartPay() {
        checkViewAttach();
        final UserPayView userPayView = getMvpView();
        // Unlike the payment calls, this request sends the stored token as well as the uid. On
        // success the response body is ignored and only GenerateOrdersSuccess is signalled.
        repairPayModel.driverStartPay(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getToken(),
                userPayView.getRecueno(),
                userPayView.getPrice(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject json, String msg) {
                        userPayView.GenerateOrdersSuccess();
                    }

                    @Override
                    public void onFilure(String msg) {
                        userPayView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        userPayView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        userPayView.showLoding("正在提交");
                    }
                });
    }


    /**
     * 支付宝支付
     */
    public void alipay() {
        checkViewAttach();
        final UserPayView userPayView = getMvpView();
        repairPayModel.alipay(userPayView.getPrice(), userPayView.getRecueno(), "2",
                MyApplication.myPreferences.getUid(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject json, String msg) {
                        // For Alipay, result is read as a single string rather than an object. It
                        // is passed on with the top-level out_trade_no.
                        userPayView.InitiateAliSuccess(json.optString("result"), json.optString("out_trade_no"));
                    }

                    @Override
                    public void onFilure(String msg) {
                        userPayView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        userPayView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        userPayView.showLoding("正在生成订单");
                    }
                });
    }


    /**
     * 查询支付宝订单状态
     */
    public void aliqueryOrder() {
        checkViewAttach();
        final UserPayView userPayView = getMvpView();
        // Queries by the view's Alipay out-trade number. No loading is shown, so onStart and onEnd
        // are empty and onFilure only toasts.
        repairPayModel.aliqueryOrder(userPayView.getOutTradeNo(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {
                userPayView.paySuccess();
            }

            @Override
            public void onFilure(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * 查询微信订单状态
     */
    public void queryOrder() {
        checkViewAttach();
        final UserPayView userPayView = getMvpView();
        // Uses the separate WeChat number from getwxOutTradeNo. Every callback except onSuccess is
        // empty, so a failed query shows no message and makes no call on the view.
        repairPayModel.queryOrder(userPayView.getwxOutTradeNo(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {
                userPayView.WxpaySuccess();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFilure(String msg) {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
