/*
 * Drives the margin-deposit payment screen. addBail asks the model for a bail number and a price.
 * wxPay and alipay turn the price and number that the view reports into a WeChat or Alipay order.
 * aliqueryOrder and queryOrder check an order by the trade number the view supplies. Each method
 * checks that the view is attached, captures it in a final local, and hands the model a CallBack
 * that drives the loading indicator, toasts and view updates. User id and token come from
 * MyApplication.myPreferences, not from the view.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.WxPayBean;
import com.belrivel.bellavan.model.MarginPayModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.MarginPayView;

import org.json.JSONObject;

public class MarginPayPresenter extends BaseMvpPresenter<MarginPayView> {
    /**
     * Model that performs every request on this screen; it is set once in the constructor.
     */
    private MarginPayModel marginPayModel ;


    public MarginPayPresenter(MarginPayModel marginPayModel){
        this.marginPayModel = marginPayModel;
    }

    public void addBail(){

        checkViewAttach();
        // The view is captured once so the anonymous callback can reach it; the callback keeps
        // using this reference after the call returns.
        final MarginPayView mvpView = getMvpView();

        // uid and token identify the caller; bailNo and price from the response go straight to
        // setData, and a missing key gives the org.json default rather than an exception.
        marginPayModel.addBail(MyApplication.myPreferences.getUid(),MyApplication.myPreferences.getToken(),new CallBack() {
            @Override
            public void onStart() {

                mvpView.showLoding("正在加载");

            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                mvpView.setData(jsonObject.optString("bailNo"),jsonObject.optString("price"));
            }

            @Override
            public void onFilure(String msg) {
                // Failure hides the indicator itself, as onEnd also does, then toasts the server
                // message.
                mvpView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                mvpView.hideLoding();
            }
        });

    }

    public void wxPay(){

        checkViewAttach();
        final MarginPayView mvpView = getMvpView();

        // Price and the getRecueno number are read from the view at the moment wxPay is called, so
        // they reflect whatever the view holds then.
        marginPayModel.wxPay(mvpView.getPrice(),mvpView.getRecueno(), "1",MyApplication.myPreferences.getUid(),new CallBack() {
            @Override
            public void onStart() {
                mvpView.showLoding("正在生成订单");
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {


                WxPayBean wxPayBean = new WxPayBean();
                // The signing fields sit in a nested result object, while out_trade_no is read
                // from the top level of the response.
                JSONObject result = jsonObject.optJSONObject("result");

                wxPayBean.setTimestamp(result.optString("timestamp"));
                wxPayBean.setSign(result.optString("sign"));
                wxPayBean.setNoncestr(result.optString("noncestr"));
                wxPayBean.setPartnerid(result.optString("partnerid"));
                wxPayBean.setPrepayid(result.optString("prepayid"));
                // The JSON key package is stored through setPackageX.
                wxPayBean.setPackageX(result.optString("package"));
                wxPayBean.setAppid(result.optString("appid"));

                // The trade number travels to the view together with the payment parameters;
                // queryOrder later sends whatever getwxOutTradeNo returns.
                mvpView.InitiateSuccess(wxPayBean,jsonObject.optString("out_trade_no"));


            }

            @Override
            public void onFilure(String msg) {
                mvpView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                mvpView.hideLoding();
            }

        });
    }

    public void alipay(){

        checkViewAttach();
        final MarginPayView mvpView = getMvpView();

        marginPayModel.alipay(mvpView.getPrice(), mvpView.getRecueno(),"1",MyApplication.myPreferences.getUid(), new CallBack() {
            @Override
            public void onStart() {
                mvpView.showLoding("正在生成订单");
            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {

                // For Alipay the result field is passed on as a single string, alongside the
                // top-level out_trade_no.
                mvpView.InitiateAliSuccess(jsonObject.optString("result"),jsonObject.optString("out_trade_no"));

            }

            @Override
            public void onFilure(String msg) {
                mvpView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                mvpView.hideLoding();
            }


        });
    }

    public void aliqueryOrder(){
        checkViewAttach();
        final MarginPayView mvpView = getMvpView();

        // Order checks show no loading indicator; a success response alone triggers paySuccess,
        // and a failure only toasts.
        marginPayModel.aliqueryOrder(mvpView.getOutTradeNo(),new CallBack() {
            @Override
            public void onStart() {



            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                mvpView.paySuccess();
            }

            @Override
            public void onFilure(String msg) {
                ToastUtils.showShort(msg);

            }

            @Override
            public void onEnd() {
            }


        });
    }

    public void queryOrder(){
        checkViewAttach();
        final MarginPayView mvpView = getMvpView();

        // Unlike aliqueryOrder, a failed WeChat query is silent because onFilure and onEnd do
        // nothing, so only success reaches the view.
        marginPayModel.queryOrder(mvpView.getwxOutTradeNo(), new CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                    mvpView.WxpaySuccess();
            }

            @Override
            public void onFilure(String msg) {

            }

            @Override
            public void onEnd() {

            }
        });
    }



}
