/*
 * Turns repair-order and payment responses into beans and view calls for the repair payment
 * screen. Each request method checks that the view is attached and reads its inputs from the
 * RepairPayView (order number, price, out-trade number). It passes them with a CallBack to
 * RepairPayModel, or in wxPay(String) first to an xUtils POST, and reports the outcome back
 * through the view. In most CallBacks, onStart shows a loading message, onFilure and onEnd hide
 * it, and onFilure also toasts the message. Payment setup hands the signed fields or order string
 * to InitiateSuccess or InitiateAliSuccess, and aliqueryOrder then confirms the payment using the
 * out-trade number the view returns.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.api.Conn;
import com.belrivel.bellavan.bean.WxBean;
import com.belrivel.bellavan.bean.WxPayBean;
import com.belrivel.bellavan.bean.repair.AssureTypeBean;
import com.belrivel.bellavan.bean.user.RepairPayBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.RepairPayModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepairPayView;
import com.belrivel.bellavan.wxapi.PayBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RepairPayPresenter extends BaseMvpPresenter<RepairPayView> {

    /**
     * Model that performs every request in this class except the first step of wxPay(String); it
     * is set only in the constructor.
     */
    private RepairPayModel repairPayModel;

    public RepairPayPresenter(RepairPayModel repairPayModel){
        this.repairPayModel = repairPayModel;
    }

    /**
     * 维修订单详情
     */
    public void driverOrderDetail() {
        checkViewAttach();
        // Captured as final so the anonymous CallBack can report to it; the order number sent is
        // whatever getRecueno returns at call time.
        final RepairPayView repairPayView = getMvpView();
        repairPayModel.driverOrderDetail(repairPayView.getRecueno(), new CallBack() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                // Every field below is written through getOrderDetailsBean() or getRescueBean() on
                // this one bean, and setData receives it only after both sections are copied.
                RepairPayBean repairPayBean = new RepairPayBean();
                /*-----------------------维修订单详情-----------------*/
                JSONObject orderInfo = response.optJSONObject("orderInfo");
                // The org.json opt getters return defaults for absent keys (optInt and optLong
                // give 0, optString gives ""), so a missing field becomes zero or empty rather
                // than an error.
                repairPayBean.getOrderDetailsBean().setPayPrice(orderInfo.optInt("payPrice"));
                repairPayBean.getOrderDetailsBean().setVoice(orderInfo.optString("voice"));
                repairPayBean.getOrderDetailsBean().setVoicetime(orderInfo.optString("voicetime"));
                repairPayBean.getOrderDetailsBean().setState(orderInfo.optInt("state"));
                repairPayBean.getOrderDetailsBean().setUserid(orderInfo.optString("userid"));
                repairPayBean.getOrderDetailsBean().setCarno(orderInfo.optString("carno"));
                repairPayBean.getOrderDetailsBean().setShopname(orderInfo.optString("shopname"));
                repairPayBean.getOrderDetailsBean().setCompletetime(orderInfo.optLong("completetime"));
                repairPayBean.getOrderDetailsBean().setVersion(orderInfo.optInt("version"));
                repairPayBean.getOrderDetailsBean().setId(orderInfo.optString("id"));
                repairPayBean.getOrderDetailsBean().setCitycode(orderInfo.optString("citycode"));
                repairPayBean.getOrderDetailsBean().setShopid(orderInfo.optString("shopid"));
                repairPayBean.getOrderDetailsBean().setIsaccept(orderInfo.optInt("isaccept"));
                repairPayBean.getOrderDetailsBean().setAccepttime(orderInfo.optLong("accepttime"));
                repairPayBean.getOrderDetailsBean().setPaytype(orderInfo.optInt("paytype"));
                repairPayBean.getOrderDetailsBean().setProvince(orderInfo.optString("province"));
                repairPayBean.getOrderDetailsBean().setLongitude(orderInfo.optString("longitude"));
                repairPayBean.getOrderDetailsBean().setIsGuarant(orderInfo.optInt("isGuarant"));
                repairPayBean.getOrderDetailsBean().setImageone(orderInfo.optString("imageone"));
                repairPayBean.getOrderDetailsBean().setImagethress(orderInfo.optString("imagethress"));
                repairPayBean.getOrderDetailsBean().setRecorderid(orderInfo.optString("recorderid"));
                repairPayBean.getOrderDetailsBean().setFault(orderInfo.optString("fault"));
                repairPayBean.getOrderDetailsBean().setImagetwo(orderInfo.optString("imagetwo"));
                repairPayBean.getOrderDetailsBean().setPrice(orderInfo.optInt("price"));
                repairPayBean.getOrderDetailsBean().setAddress(orderInfo.optString("address"));
                repairPayBean.getOrderDetailsBean().setAdcode(orderInfo.optString("adcode"));
                repairPayBean.getOrderDetailsBean().setRealname(orderInfo.optString("realname"));
                repairPayBean.getOrderDetailsBean().setLatitude(orderInfo.optString("latitude"));
                repairPayBean.getOrderDetailsBean().setRecueno(orderInfo.optString("recueno"));
                repairPayBean.getOrderDetailsBean().setHelptime(orderInfo.optString("helptime"));
                repairPayBean.getOrderDetailsBean().setComments(orderInfo.optString("comments"));
                repairPayBean.getOrderDetailsBean().setMobile(orderInfo.optString("mobile"));
                // unpaidPrice is read as a string, while payPrice and price are read as ints.
                repairPayBean.getOrderDetailsBean().setUnpaidPrice(orderInfo.optString("unpaidPrice"));
                repairPayBean.getOrderDetailsBean().setOrdertype(orderInfo.optInt("ordertype"));
                // Three optional arrays follow; a missing or empty array adds nothing to the
                // bean's list, and the elements that are present are appended in array order.
                JSONArray repairfault = orderInfo.optJSONArray("repairfault");
                if (repairfault != null && repairfault.length() > 0) {
                    for (int i = 0; i < repairfault.length(); i++) {
                        RepairTypeBean repairTypeBean = new RepairTypeBean();
                        JSONObject obj = repairfault.optJSONObject(i);
                        repairTypeBean.setId(obj.optString("id"));
                        repairTypeBean.setColor(obj.optString("color"));
                        // The server's "name" is stored through setShortName, the same setter the
                        // garage project list fills from "shortName".
                        repairTypeBean.setShortName(obj.optString("name"));
                        repairPayBean.getOrderDetailsBean().getRepairfault().add(repairTypeBean);
                    }
                }
                JSONArray repairList = orderInfo.optJSONArray("repairList");
                if (repairList != null && repairList.length() > 0) {
                    for (int i = 0; i < repairList.length(); i++) {
                        RepairTypeBean rpBean = new RepairTypeBean();
                        JSONObject obj = repairList.optJSONObject(i);
                        rpBean.setId(obj.optString("id"));
                        rpBean.setColor(obj.optString("color"));
                        rpBean.setShortName(obj.optString("name"));
                        // The price is kept as text: 150 becomes "150", and a missing price
                        // becomes "0".
                        rpBean.setPrice(obj.optInt("price") + "");
                        repairPayBean.getOrderDetailsBean().getRepairList().add(rpBean);
                    }
                }
                JSONArray repairparts = orderInfo.optJSONArray("repairparts");
                if (repairparts != null && repairparts.length() > 0) {
                    for (int i = 0; i < repairparts.length(); i++) {
                        AssureTypeBean attBean = new AssureTypeBean();
                        JSONObject obj = repairparts.optJSONObject(i);
                        // Parts take their id from "partsid" rather than "id", and the parts
                        // number from "partsno".
                        attBean.setId(obj.optString("partsid"));
                        attBean.setPartsNo(obj.optString("partsno"));
                        attBean.setPartsname(obj.optString("partsname"));
                        repairPayBean.getOrderDetailsBean().getRepairparts().add(attBean);
                    }
                }
                /*-----------------------维修厂详情-----------------*/
                JSONObject garageInfo = response.optJSONObject("garageInfo");
                repairPayBean.getRescueBean().setOrdernum(garageInfo.optInt("ordernum"));
                // optDouble yields NaN, not 0, when "star" is absent.
                repairPayBean.getRescueBean().setStar(garageInfo.optDouble("star"));
                repairPayBean.getRescueBean().setShopName(garageInfo.optString("shopname"));
                repairPayBean.getRescueBean().setContactnumber(garageInfo.optString("contactnumber"));
                repairPayBean.getRescueBean().setDistance(garageInfo.optString("distance"));
                // The shop keys are renamed into the rescue bean: shopid to id,
                // shopDetailedaddress to detailedaddress, and the coordinates, which stay strings,
                // to CoordinateX and CoordinateY.
                repairPayBean.getRescueBean().setId(garageInfo.optString("shopid"));
                repairPayBean.getRescueBean().setDetailedaddress(garageInfo.optString("shopDetailedaddress"));
                repairPayBean.getRescueBean().setCoordinateY(garageInfo.optString("shopCoordinatey"));
                repairPayBean.getRescueBean().setCoordinateX(garageInfo.optString("shopCoordinatex"));
                // The key is read exactly as "projectLsit"; any other spelling in the response
                // gives null here and leaves the project list empty of new items.
                JSONArray projectLsit = garageInfo.optJSONArray("projectLsit");
                if (projectLsit != null && projectLsit.length() > 0) {
                    for (int i = 0; i < projectLsit.length(); i++) {
                        JSONObject object = projectLsit.optJSONObject(i);
                        RepairTypeBean repairType = new RepairTypeBean();
                        repairType.setId(object.optString("id"));
                        repairType.setColor(object.optString("color"));
                        repairType.setShortName(object.optString("shortName"));
                        repairPayBean.getRescueBean().getRepairProject().add(repairType);
                    }
                }
                // onSuccess does not hide the loading indicator itself; onEnd does that.
                repairPayView.setData(repairPayBean);
            }

            @Override
            public void onFilure(String msg) {
                repairPayView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                repairPayView.hideLoding();
            }

            @Override
            public void onStart() {
                repairPayView.showLoding("正在加载");
            }
        });
    }

    /**
     * 微信
     */
    public void wxPay() {
        checkViewAttach();
        final RepairPayView repairPayView = getMvpView();
        // Sends the view's price and order number, the literal "2" and the stored user id; this
        // model overload differs from the two-argument one used in wxPay(String).
        repairPayModel.wxPay(repairPayView.getPrice(), repairPayView.getRecueno(), "2", MyApplication.myPreferences.getUid(), new CallBack() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                WxPayBean wxPayBean = new WxPayBean();
                // The seven signed WeChat fields are copied from the nested "result" object;
                // "package" is stored through setPackageX.
                JSONObject result = response.optJSONObject("result");
                wxPayBean.setTimestamp(result.optString("timestamp"));
                wxPayBean.setSign(result.optString("sign"));
                wxPayBean.setNoncestr(result.optString("noncestr"));
                wxPayBean.setPartnerid(result.optString("partnerid"));
                wxPayBean.setPrepayid(result.optString("prepayid"));
                wxPayBean.setPackageX(result.optString("package"));
                wxPayBean.setAppid(result.optString("appid"));
                // out_trade_no is read from the top level of the response, not from "result", and
                // goes to the view along with the signed fields.
                repairPayView.InitiateSuccess(wxPayBean, response.optString("out_trade_no"));
            }

            @Override
            public void onFilure(String msg) {
                repairPayView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                repairPayView.hideLoding();
            }

            @Override
            public void onStart() {
                repairPayView.showLoding("正在生成订单");
            }
        });
    }
    /**
     * Two-step WeChat payment for an existing order code: an xUtils POST to payment/toPay yields a
     * PayBean, whose subOrdinate value and the same code go to the model's other wxPay overload.
     * That response is then mapped into the same WxPayBean shape that wxPay() produces.
     */
    public void wxPay(final String code) {
        checkViewAttach();
        final RepairPayView repairPayView = getMvpView();
        RequestParams params = new RequestParams();
        // The header and base address come from Conn; the order code is concatenated into the
        // query string as given, alongside fixed paymentType, orderTab and deviceType values.
        params.setHeader(Conn.Authorization,Conn.TestToken);
        params.setUri(Conn.TestServer+"payment/toPay?orderCode="+ code+"&paymentType=4&orderTab=2&deviceType=4");
        // The outer request shows no loading message of its own; only the inner CallBack's onStart
        // calls showLoding.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Gson maps the raw body onto PayBean, and only result.subOrdinate is used from
                // it.
                PayBean payBean = new Gson().fromJson(result,PayBean.class);
                repairPayModel.wxPay(payBean.getResult().getSubOrdinate(), code, new CallBack() {
                    @Override
                    public void onSuccess(JSONObject response, String message) {
                        // The JSONObject is turned back into a string so that Gson can map it onto
                        // WxBean; all seven fields come from result.wechatAppPayCommand and are
                        // renamed to the WxPayBean setters (paySign to sign, packAge to packageX,
                        // and so on).
                        WxBean payBean = new Gson().fromJson(response.toString(),WxBean.class);
                        WxPayBean wxPayBean = new WxPayBean();
                        wxPayBean.setTimestamp(payBean.getResult().getWechatAppPayCommand().getTimeStamp());
                        wxPayBean.setSign(payBean.getResult().getWechatAppPayCommand().getPaySign());
                        wxPayBean.setNoncestr(payBean.getResult().getWechatAppPayCommand().getNonceStr());
                        wxPayBean.setPartnerid(payBean.getResult().getWechatAppPayCommand().getPartnerId());
                        wxPayBean.setPrepayid(payBean.getResult().getWechatAppPayCommand().getPrePayId());
                        wxPayBean.setPackageX(payBean.getResult().getWechatAppPayCommand().getPackAge());
                        wxPayBean.setAppid(payBean.getResult().getWechatAppPayCommand().getAppId());
                        // This path has no out-trade number, so the view receives an empty string.
                        repairPayView.InitiateSuccess(wxPayBean, "");
                    }

                    @Override
                    public void onFilure(String msg) {
                        repairPayView.hideLoding();
                        // This failure path shows a fixed text instead of the server's message.
                        ToastUtils.showShort("支付失败");
                    }

                    @Override
                    public void onEnd() {
                        repairPayView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        repairPayView.showLoding("正在生成订单");
                    }
                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An error in the outer request only toasts the same fixed text; the view is not
                // called.
                ToastUtils.showShort("支付失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * 支付宝
     */
    public void alipay() {
        checkViewAttach();
        final RepairPayView repairPayView = getMvpView();
        // Takes the same arguments as wxPay(), including "2"; the model's response carries the
        // Alipay order string in "result".
        repairPayModel.alipay(repairPayView.getPrice(), repairPayView.getRecueno(), "2", MyApplication.myPreferences.getUid(), new CallBack() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                // Both values are read with optString, so a missing key reaches the view as "".
                repairPayView.InitiateAliSuccess(response.optString("result"), response.optString("out_trade_no"));
            }

            @Override
            public void onFilure(String msg) {
                repairPayView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                repairPayView.hideLoding();
            }

            @Override
            public void onStart() {
                repairPayView.showLoding("正在生成订单");
            }
        });
    }

    /**
     * Confirms an Alipay payment by the view's out-trade number; any success callback triggers
     * paySuccess whatever the response body holds, and failure only toasts. No loading message is
     * shown or hidden.
     */
    public void aliqueryOrder() {
        checkViewAttach();
        // Not declared final, but it is never reassigned, so the anonymous callback can still
        // capture it.
        RepairPayView repairPayView = getMvpView();
        repairPayModel.aliqueryOrder(repairPayView.getOutTradeNo(), new CallBack() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                repairPayView.paySuccess();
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
}
