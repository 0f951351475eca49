/*
 * Wraps server endpoints as static methods. Each one builds an OkGo POST request and returns it as
 * an RxJava Observable of the raw response text. Each method maps its arguments onto form fields
 * under the exact key strings the server receives, takes its URL from Conn, reads the body with
 * StringConvert and wraps the call with ObservableBody, so parsing is left to the subscriber. The
 * class keeps no state of its own. Its only shared inputs are the Conn constants and, in the
 * methods from toRestOrOpen on, the token read from MyApplication.myPreferences each time a
 * request is built. Nothing goes over the network until a caller subscribes.
 */
package com.belrivel.bellavan.api;

import android.util.Log;

import com.belrivel.bellavan.MyApplication;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

import java.io.File;

/**
 * Holds only static methods and no fields, so calls share nothing but the OkGo client and Conn
 * values. Two overloaded pairs, wxPay and refuseOrder, reach different endpoints depending on the
 * argument types.
 */
public class ServerApi {

    //发送短信接口
    public static Observable<String> getSms(String mobile) {
        // The returned Observable is cold. The POST goes out when it is subscribed and runs on the
        // subscribing thread, and each new subscription sends it again. Callers therefore pick a
        // scheduler and should not re-subscribe after a success. The smsKey literal is the same
        // one getVoice sends.
        return OkGo.<String>post(Conn.getSms).params("mobile", mobile).params("smsKey", "YOUR_SMS_KEY").converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //发送语音验证码短信
    public static Observable<String> getVoice(String mobile) {
        // Sends the same two fields as getSms; only the endpoint differs, so the caller chooses
        // voice or text delivery by which method it calls.
        return OkGo.<String>post(Conn.getVoice).params("mobile", mobile).params("smsKey", "YOUR_SMS_KEY").converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //验证短信验证码并存储用户信息
    public static Observable<String> login(String mobile, String randomCode, String coordinateX, String coordinateY, String detailedAddress, String cityCode,
                                           String adCode, String pushToken) {
        // Form keys are lowercase (coordinatex, detailedaddress, citycode, adcode) while the Java
        // parameters are camel-case. The key strings, not the parameter names, are what the server
        // receives, so renaming a parameter changes nothing on the wire but editing a key string
        // does.
        return OkGo.<String>post(Conn.login).params("mobile", mobile).params("randomCode", randomCode).params("coordinatex", coordinateX).params("coordinatey", coordinateY)
                .params("detailedaddress", detailedAddress).params("citycode", cityCode).params("adcode", adCode).params("pushToken", pushToken).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //查询修理厂列表
    public static Observable<String> rescue(String longitude, String latitude, String province, String cityCode,
                                            String adCode, String repairProject, String vip, int page, String pageSize,
                                            String sortName, String cycleType, String userId) {
        // page is the only int argument and goes through OkGo's int overload as decimal text, so
        // page 2 becomes the field page=2, while pageSize is already a String. The user key is
        // sent as userid, not the userId most methods use.
        return OkGo.<String>post(Conn.garage).params("longitude", longitude).params("latitude", latitude).params("province", province).params("citycode", cityCode)
                .params("adcode", adCode).params("repairProject", repairProject).params("vip", vip).params("page", page).params("pageSize", pageSize)
                .params("sortName", sortName).params("cycleType", cycleType).params("userid", userId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //接口获取车型和维修项目
    public static Observable<String> getCarAndProject() {
        // Posts with no form fields, so the result depends only on the server's current data.
        return OkGo.<String>post(Conn.getCarAndProject).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //获取所有城市
    public static Observable<String> getCity() {
        // No arguments and no fields, like getCarAndProject; repeated subscriptions send the same
        // request each time.
        return OkGo.<String>post(Conn.getCity).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //查看修理厂详情
    public static Observable<String> getDetailGarage(String garageId, String longitude, String latitude) {
        // Paging is fixed in code to page 1 with pageSize 3, so every call asks only for the first
        // page of three entries. Showing more would need new parameters here.
        return OkGo.<String>post(Conn.getDetailGarage).params("garageId", garageId).params("longitude", longitude).params("latitude", latitude).params("page", 1).params("pageSize", 3).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //个人认证
    public static Observable<String> personAuth(String token, String userId, String mobile, String realName, String idCard, String refereeNo) {
        // Token and userId travel as ordinary form fields rather than a header, the style most
        // methods above getMessageList follow. The later methods send the token in an
        // Authorization header instead.
        return OkGo.<String>post(Conn.personAuth).params("token", token).params("userId", userId).params("mobile", mobile).params("realname", realName).params("idcard", idCard).params("refereeno", refereeNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //修理厂认证
    public static Observable<String> garageAuth(String token, String userId, String shopName, String majorProject, String majorModels, String shopImg, String startTime, String endTime,
                                                String refereeNo, String provinceName, String cityName, String countyName, String cityCode, String adCode, String detailedAddress, String coordinateX,
                                                String coordinateY, String mobile, String realName) {
        // Nineteen String arguments map one to one onto form fields. Times, coordinates and the
        // shop image reference must already be formatted by the caller, and because every argument
        // has the same type, a swapped argument order still compiles.
        return OkGo.<String>post(Conn.garageAuth).params("token", token).params("userId", userId).params("shopname", shopName)
                .params("majorproject", majorProject).params("majormodels", majorModels).params("shopimg", shopImg)
                .params("starttime", startTime).params("endtime", endTime).params("refereeno", refereeNo).
                        params("provincename", provinceName).params("cityname", cityName).params("countyname", countyName).
                        params("citycode", cityCode).params("adcode", adCode).params("detailedaddress", detailedAddress).
                        params("coordinatex", coordinateX).params("coordinatey", coordinateY).params("mobile", mobile)
                .params("realname", realName).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //重大维修项目
    public static Observable<String> getMajorRepair() {
        // Field-less request; the response text is handed to the subscriber unparsed.
        return OkGo.<String>post(Conn.getMajorRepair).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //一般故障列表
    public static Observable<String> getRepairFault() {
        return OkGo.<String>post(Conn.getRepairFault).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //车型列表
    public static Observable<String> getCarType() {
        // Field-less request like getMajorRepair; any filtering of the list happens in the caller
        // after parsing.
        return OkGo.<String>post(Conn.getCarType).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //获取修理厂认证信息
    public static Observable<String> getGarageAuthInfo(String token, String userId) {
        // Both identity values go out as form fields. Nothing here checks the inputs, so nulls or
        // empty strings are passed to OkGo as given.
        return OkGo.<String>post(Conn.getGarageAuthInfo).params("token", token).params("userId", userId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //上传文件
    public static Observable<String> upload(File file, String filePath) {
        // Passing a File makes OkGo send multipart/form-data with the file under the field name
        // file. filePath is a plain text part sent alongside it.
        return OkGo.<String>post(Conn.upload).params("file", file).params("filePath", filePath).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //设置昵称
    public static Observable<String> updNickName(String token, String userId, String nickname) {
        // Sends userId with a capital I, while updMemberInfo below sends userid; each key must
        // stay as written for its own endpoint.
        return OkGo.<String>post(Conn.updNickName).params("token", token).params("userId", userId).params("nickname", nickname).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //设置头像
    public static Observable<String> updMemberInfo(String token, String userId, File file) {
        // The File argument turns this into a multipart upload, so token, userid and the file all
        // travel as parts of one body.
        return OkGo.<String>post(Conn.updMemberInfo).params("token", token).params("userid", userId).params("file", file).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //下单（获取定位）
    public static Observable<String> order(String token, String userId, String mobile, String vehicleNo, String longitude, String latitude
            , String cityCode, String adCode, String province, String fault, String imageOne, String imageTwo, String imageThress,
                                           String comments, File file, String shopId, String address, String voiceTime) {
        // The three image fields are Strings, not Files, so only the file argument carries bytes
        // in this request, and adding it makes the whole body multipart. Keys such as imagethress
        // and voicetime are sent exactly as spelled.
        return OkGo.<String>post(Conn.order).params("token", token).params("userId", userId).params("mobile", mobile).params("vehicleNo", vehicleNo)
                .params("longitude", longitude).params("latitude", latitude).params("citycode", cityCode).params("adcode", adCode).params("province", province)
                .params("fault", fault).params("imageone", imageOne).params("imagetwo", imageTwo).params("imagethress", imageThress).params("comments", comments).params("file", file)
                .params("shopid", shopId).params("address", address).params("voicetime", voiceTime).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //个人认证查看目前状态
    public static Observable<String> auth(String token, String userId) {
        // Same token and userId form pair as getGarageAuthInfo, sent to the personal certification
        // endpoint.
        return OkGo.<String>post(Conn.auth).params("token", token).params("userId", userId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //预约查看是否有人接单倒计时
    public static Observable<String> waitingorders(String recueNo) {
        // Identifies the order only by its rescue number under the key recueno. Every other method
        // here that takes a recueNo argument sends it under that same key.
        return OkGo.<String>post(Conn.waitingorders).params("recueno", recueNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //重新下单
    public static Observable<String> reissueOrder(String userId, String recueNo) {
        // Subscribing again after a success sends a second reissue request, since each
        // subscription re-sends the POST.
        return OkGo.<String>post(Conn.reissueOrder).params("userId", userId).params("recueno", recueNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //预约获取3个推荐修理厂
    public static Observable<String> recommendGarage(String recueNo) {
        // No count or paging field is sent, so the number of garages returned is decided entirely
        // by the endpoint.
        return OkGo.<String>post(Conn.recommendGarage).params("recueno", recueNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //用户是否可以关闭订单
    public static Observable<String> closeOrder(String userId, String token, String recueNo) {
        // Fields are keyed by name, so their order here (recueno, userId, token) differs from
        // other methods without effect.
        return OkGo.<String>post(Conn.closeOrder).params("recueno", recueNo).params("userId", userId).params("token", token).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机取消订单
    public static Observable<String> driverCancel(String userId, String recueNo, String cancelReason) {
        // Sends the same three keys as garageCancel below; only the endpoint differs between the
        // two.
        return OkGo.<String>post(Conn.driverCancel).params("userId", userId).params("recueno", recueNo).params("cancelreason", cancelReason).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //维修厂取消订单
    public static Observable<String> garageCancel(String userId, String recueNo, String cancelReason) {
        // cancelreason is passed through unchanged, so an empty string goes out as an empty field.
        return OkGo.<String>post(Conn.garageCancel).params("userId", userId).params("recueno", recueNo).params("cancelreason", cancelReason).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //取消原因
    public static Observable<String> garageCancelreason() {
        // Takes no user or order, unlike driverCancelreason, so the same request serves every
        // caller.
        return OkGo.<String>post(Conn.garageCancelreason).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //维修厂未完成订单列表
    public static Observable<String> garageProcessingOrderList(String userId) {
        // No paging fields are sent, unlike garageCompletedOrderList, so any limit on this list is
        // set by the endpoint.
        return OkGo.<String>post(Conn.garageProcessingOrderList).params("userId", userId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //维修厂已完成订单列表
    public static Observable<String> garageCompletedOrderList(String userId, String page, String pageSize) {
        // page and pageSize are Strings, so callers convert numbers themselves, for example
        // String.valueOf(2) for the second page.
        return OkGo.<String>post(Conn.garageCompletedOrderList).params("userId", userId).params("page", page).params("pageSize", pageSize).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机修理厂是否有未完成订单
    public static Observable<String> getUnfinishOrder(String userId) {
        // Only userId is sent; the caller parses the reply to decide whether an order is still
        // open.
        return OkGo.<String>post(Conn.getUnfinishOrder).params("userId", userId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //维修厂是否正在营业
    public static Observable<String> garageIsBussiness(String userId) {
        return OkGo.<String>post(Conn.garageIsBussiness).params("userId", userId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //校验userId和token是否对应
    public static Observable<String> checkUserIdMatchToken(String userId, String token) {
        // Sends nothing but the pair being checked, so it can be called before other token-bearing
        // requests to test the session.
        return OkGo.<String>post(Conn.checkUserIdMatchToken).params("userId", userId).params("token", token).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机接单
    public static Observable<String> takingOrder(String version, String userId, String token, String recueNo) {
        // The first argument goes out under the key version, and all four arguments are Strings,
        // so callers must keep this exact argument order.
        return OkGo.<String>post(Conn.takingOrder).params("version", version).params("userId", userId).params("token", token).params("recueno", recueNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机拒绝接单
    public static Observable<String> refuseOrder(String userId, String recueNo) {
        // This String overload posts to Conn.refuseOrder with no token. refuseOrder(long) below
        // posts to Conn.REFUSE_ORDER with a header token, and Java picks between them by argument
        // type.
        return OkGo.<String>post(Conn.refuseOrder).params("userId", userId).params("recueno", recueNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机订单列表
    public static Observable<String> driverOrderList(String userId, String orderType, String pageNum, String pageSize) {
        // A fresh HttpHeaders per call keeps these headers on this one request only.
        HttpHeaders headers = new HttpHeaders();
        // Authorization comes from the constant Conn.TestToken, not from the stored login token
        // that the later methods read.
        headers.put("Authorization", Conn.TestToken);
        headers.put("Content-Type", "application/json");
        // Paging uses the key pageNum here, where the older list calls send page; the key must
        // match what each endpoint reads.
        return OkGo.<String>post(Conn.driverOrderList).headers(headers).params("orderType", orderType).params("pageNum", pageNum).params("pageSize", pageSize).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //维修厂车辆订单列表
    public static Observable<String> garageMineOrderList(String userId, String flag, String page, String pageSize) {
        // All four values are text, as in garageCompletedOrderList; flag is forwarded as given
        // with no checking.
        return OkGo.<String>post(Conn.garageMineOrderList).params("userId", userId).params("flag", flag).params("page", page).params("pageSize", pageSize).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机对应的车辆订单详情
    public static Observable<String> driverReceiveOrderDetail(String recueNo) {
        return OkGo.<String>post(Conn.driverReceiveOrderDetail).params("recueno", recueNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //维修厂对应的车辆订单详情
    public static Observable<String> garageOrderDetail(String recueNo, String garageId) {
        // Sends garageId alongside recueno, whereas driverReceiveOrderDetail sends recueno alone.
        return OkGo.<String>post(Conn.garageOrderDetail).params("recueno", recueNo).params("garageId", garageId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机轮播的条数（修理厂详情）
    public static Observable<String> garageDetail(String userId) {
        return OkGo.<String>post(Conn.garageDetail).params("userId", userId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机取消原因
    public static Observable<String> driverCancelreason(String userId, String recueNo) {
        // Unlike garageCancelreason, this sends a user and an order, so each request is tied to
        // one rescue number.
        return OkGo.<String>post(Conn.driverCancelreason).params("userId", userId).params("recueno", recueNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //开始收费（开单）
    public static Observable<String> garageStartPay(String userId, String token, String recgId, String detailsId, String detailsPrice, String partsId, String partsNo) {
        // Item ids, prices and part numbers travel as single String fields, so any joining of
        // several items into one string is done by the caller. recgId, not recueno, names the
        // order in this call.
        return OkGo.<String>post(Conn.garageStartPay).params("userId", userId).params("token", token).params("recgId", recgId).params("detailsId", detailsId).params("detailsPrice", detailsPrice).params("partsId", partsId).params("partsNo", partsNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //修理厂开单司机同意
    public static Observable<String> driverStartPay(String userId, String token, String recueNo, String price) {
        // price is text, so the caller formats the amount, for example 150.00 as the string
        // "150.00"; no rounding or checking happens here.
        return OkGo.<String>post(Conn.driverStartPay).params("userId", userId).params("token", token).params("recueno", recueNo).params("price", price).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //追加维修项目（还是开单）
    public static Observable<String> addRepairOrder(String userId, String token, String recgId, String detailsId, String detailsPrice, String partsId, String partsNo) {
        // Sends exactly the same seven fields as garageStartPay and confirmMoney; keeping the
        // three in step means editing all three field lists.
        return OkGo.<String>post(Conn.addRepairOrder).params("userId", userId).params("token", token).params("recgId", recgId).params("detailsId", detailsId).params("detailsPrice", detailsPrice).params("partsId", partsId).params("partsNo", partsNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //维修厂确认收款
    public static Observable<String> confirmMoney(String userId, String token, String recgId, String detailsId, String detailsPrice, String partsId, String partsNo) {
        // Like the other two garage billing calls, this identifies the order by recgId and sends
        // every item list as text.
        return OkGo.<String>post(Conn.confirmMoney).params("userId", userId).params("token", token).params("recgId", recgId).params("detailsId", detailsId).params("detailsPrice", detailsPrice).params("partsId", partsId).params("partsNo", partsNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //查询配件
    public static Observable<String> getParts() {
        return OkGo.<String>post(Conn.getParts).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //查询个人信息
    public static Observable<String> mine(String userId, String token) {
        // Sends the same userId and token pair as myGarage below; only the endpoint differs.
        return OkGo.<String>post(Conn.mine).params("userId", userId).params("token", token).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //查询我的修理厂信息
    public static Observable<String> myGarage(String userId, String token) {
        return OkGo.<String>post(Conn.myGarage).params("userId", userId).params("token", token).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //评价配置信息
    public static Observable<String> getEvaluateConfigInfo() {
        return OkGo.<String>post(Conn.getEvaluateConfigInfo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机进入接单列表之后的订单详情
    public static Observable<String> driverOrderDetail(String recueNo) {
        // Same single recueno field as driverReceiveOrderDetail, sent to a different endpoint.
        return OkGo.<String>post(Conn.driverOrderDetail).params("recueno", recueNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机/修理厂停业营业
    public static Observable<String> stopBussiness(String userId, String isRest) {
        // isrest is passed through as a String with no validation; the accepted values are
        // whatever the endpoint reads.
        return OkGo.<String>post(Conn.stopBussiness).params("userId", userId).params("isrest", isRest).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //微信支付
    public static Observable<String> wxPay(String subOrdinate, String code) {
        // deviceType is fixed through the int overload, so every call of this two-argument wxPay
        // sends the same device type.
        return OkGo.<String>post(Conn.wxPay).params("subOrdinate", subOrdinate).params("deviceType", 4).params("code", code).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //微信支付 获取参数
    public static Observable<String> wxPay(String price, String orderNo, String orderType, String userId) {
        // The URL is built at each call by appending the path to Conn.Service_Path rather than
        // read from a Conn constant. The request therefore depends on Service_Path ending in a
        // slash.
        return OkGo.<String>post(Conn.Service_Path + "weChat/pay").params("price", price).params("orderNo", orderNo).params("orderType", orderType).params("userId", userId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //异步支付宝支付 获取参数
    public static Observable<String> alipay(String price, String orderNo, String orderType, String userId) {
        // Same four fields in the same order as the four-argument wxPay, so callers can switch
        // payment channel without reshaping arguments.
        return OkGo.<String>post(Conn.alipay).params("price", price).params("orderNo", orderNo).params("orderType", orderType).params("userId", userId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //异步微信支付查询订单状态
    public static Observable<String> queryOrder(String outTradeNo) {
        // out_trade_no is the only field and is snake_case, unlike the other keys. Checking the
        // status again means subscribing again, since each subscription sends a fresh POST.
        return OkGo.<String>post(Conn.queryOrder).params("out_trade_no", outTradeNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //异步支付宝支付查询订单状态
    public static Observable<String> aliqueryOrder(String outTradeNo) {
        // Same single out_trade_no field as queryOrder, aimed at the Alipay status endpoint.
        return OkGo.<String>post(Conn.aliqueryOrder).params("out_trade_no", outTradeNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //提交评价
    public static Observable<String> evaluateOrder(String userId, String token, String evaType, String star, String keyword, String content, String recueNo) {
        // star is a String, so a rating of 5 goes out as the text "5"; keyword and content are
        // forwarded unchanged.
        return OkGo.<String>post(Conn.evaluateOrder).params("userId", userId).params("token", token).params("evatype", evaType).params("star", star).params("keyword", keyword).params("content", content).params("recueno", recueNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //添加保证金
    public static Observable<String> addBail(String userId, String token) {
        return OkGo.<String>post(Conn.addBail).params("userId", userId).params("token", token).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机投诉订单
    public static Observable<String> driverComplainReason() {
        return OkGo.<String>post(Conn.driverComplainReason).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //司机提交投诉
    public static Observable<String> saveDriverComplain(String userId, String recueNo, String content) {
        // content is free text forwarded as is; the complaint is tied to one order through
        // recueno.
        return OkGo.<String>post(Conn.saveDriverComplain).params("userId", userId).params("recueno", recueNo).params("content", content).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //个人信息-我的订单
    public static Observable<String> myBill(String userId, String page, String pageSize) {
        // Paging keys are page and pageSize, the same scheme as garageCompletedOrderList.
        return OkGo.<String>post(Conn.myBill).params("userId", userId).params("page", page).params("pageSize", pageSize).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //我的钱包
    public static Observable<String> myPurse(String userId, String token) {
        return OkGo.<String>post(Conn.myPurse).params("userId", userId).params("token", token).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //查看当前选中银行卡
    public static Observable<String> chosenBankCards(String userId) {
        return OkGo.<String>post(Conn.chosenBankCards).params("userId", userId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //提现
    public static Observable<String> applyCashWithdrawal(String userId, String cardId, String price) {
        // cardId and price are both text and are forwarded exactly as the caller formatted them,
        // so the amount must be validated before calling.
        return OkGo.<String>post(Conn.applyCashWithdrawal).params("userId", userId).params("cardId", cardId).params("price", price).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //绑定银行卡列表
    public static Observable<String> bindingBankCardsList(String userId) {
        return OkGo.<String>post(Conn.bindingBankCardsList).params("userId", userId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //新增银行卡
    public static Observable<String> saveBankCards(String userId, String mobile, String realName, String cardNo, String bansubbranch) {
        // Keys realname and cardno are lowercase, while bansubbranch keeps the parameter's own
        // spelling.
        return OkGo.<String>post(Conn.saveBankCards).params("userId", userId).params("mobile", mobile).params("realname", realName).params("cardno", cardNo).params("bansubbranch", bansubbranch).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //修理厂登录成功的推荐的前5家修理厂信息
    public static Observable<String> garagerecommendGarage(String longitude, String latitude, String cityCode, String adCode) {
        // Sends location and area codes but no count, so how many garages come back is fixed by
        // the endpoint.
        return OkGo.<String>post(Conn.garagerecommendGarage).params("longitude", longitude).params("latitude", latitude).params("citycode", cityCode).params("adcode", adCode).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //查询周围修理厂
    public static Observable<String> getGarageByName(String longitude, String latitude, String name) {
        // name filters by text alongside the coordinates; maplist below sends the same fields plus
        // citycode and adcode.
        return OkGo.<String>post(Conn.getGarageByName).params("longitude", longitude).params("latitude", latitude).params("name", name).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //根据微信openid存储用户信息
    public static Observable<String> saveWxInfo(String openid, String nickname, String headUrl, String coordinateX, String coordinateY, String detailedAddress, String cityCode,
                                                String adCode, String pushToken) {
        // Shares the coordinate, address, area-code and pushToken keys with login, so both sign-in
        // routes report location the same way.
        return OkGo.<String>post(Conn.saveWxInfo).params("openid", openid).params("nickname", nickname).params("headurl", headUrl).params("coordinatex", coordinateX).params("coordinatey", coordinateY)
                .params("detailedaddress", detailedAddress).params("citycode", cityCode).params("adcode", adCode).params("pushToken", pushToken).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //根据openid绑定手机号
    public static Observable<String> saveBindingMobile(String mobile, String randomCode, String openid, String coordinateX, String coordinateY, String detailedAddress, String cityCode,
                                                       String adCode, String pushToken) {
        // Sends the same location and pushToken fields as login plus openid, so a change to the
        // login field set usually needs mirroring here.
        return OkGo.<String>post(Conn.saveBindingMobile).params("openid", openid).params("mobile", mobile).params("randomCode", randomCode).params("coordinatex", coordinateX).params("coordinatey", coordinateY)
                .params("detailedaddress", detailedAddress).params("citycode", cityCode).params("adcode", adCode).params("pushToken", pushToken).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //评论
    public static Observable<String> evaluate(String garageId, String evaType, String curPage, String pageSize, String isOrder) {
        // Paging keys here are curPage and pageSize, a third scheme next to page and pageNum.
        // isOrder is passed as a String.
        return OkGo.<String>post(Conn.evaluate).params("garageId", garageId).params("evaType", evaType).params("curPage", curPage).params("pageSize", pageSize).params("isOrder", isOrder).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //评价
    public static Observable<String> evaluateGarage(String userId, String token, String evaType, String content, String shopId, String shopName) {
        // Sends the key evatype in lowercase, while evaluate above sends evaType; each endpoint's
        // spelling must be kept.
        return OkGo.<String>post(Conn.evaluateGarage).params("userId", userId).params("token", token).params("evatype", evaType).params("content", content)
                .params("shopid", shopId).params("shopname", shopName).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //删除评价
    public static Observable<String> deleteEvaluate(String userId, String token, String evaId) {
        return OkGo.<String>post(Conn.deleteEvaluate).params("userId", userId).params("token", token).params("evaId", evaId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //电话救援
    public static Observable<String> phoneRescue(String mobile, String userPointX, String userPointY, String province, String cityCode, String adCode, String userAddr) {
        // Sends cityCode in camel case and userpointx/userpointy for coordinates, where other
        // location calls use citycode and coordinatex or longitude.
        return OkGo.<String>post(Conn.phoneRescue).params("mobile", mobile).params("userpointx", userPointX).params("userpointy", userPointY).params("province", province)
                .params("cityCode", cityCode).params("adcode", adCode).params("useraddr", userAddr).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //校验验证码
    public static Observable<String> checkVerifySMS(String randomCode, String mobile) {
        // The argument order is randomCode then mobile, the reverse of the field order. Swapping
        // arguments at the call site would send the code as the phone number, and it would still
        // compile.
        return OkGo.<String>post(Conn.checkVerifySMS).params("mobile", mobile).params("randomCode", randomCode).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //版本检查
    public static Observable<String> getVersion() {
        // appType is hard-coded, so every version lookup from this app asks about the same app
        // type.
        return OkGo.<String>post(Conn.getVersion).params("appType", "1").converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //换配件
    public static Observable<String> getOrderParts(String userId, String token, String recueNo) {
        // Same userId, token and recueno triple as closeOrder, sent to the parts endpoint.
        return OkGo.<String>post(Conn.getOrderParts).params("userId", userId).params("token", token).params("recueno", recueNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //质保
    public static Observable<String> guarant(String userId, String token, String recueNo, String longitude, String latitude, String cityCode,
                                             String adCode, String province, String address, String errorParts, String imageOne, String imageTwo,
                                             String imageThress, String comment) {
        // Fourteen String arguments, including three image references and errorparts. The note
        // field key is the singular comment, unlike comments in order.
        return OkGo.<String>post(Conn.guarant).params("userId", userId).params("token", token).params("recueno", recueNo).params("longitude", longitude)
                .params("latitude", latitude).params("citycode", cityCode).params("adcode", adCode).params("province", province).params("address", address).
                        params("errorparts", errorParts).params("imageone", imageOne).params("imagetwo", imageTwo).
                        params("imagethress", imageThress).params("comment", comment).
                        converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //查询推荐人编号
    public static Observable<String> getReferee(String userId, String userType) {
        return OkGo.<String>post(Conn.getReferee).params("userId", userId).params("userType", userType).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //保存推荐人编号
    public static Observable<String> saveRefereeNo(String userId, String userType, String token, String refereeNo) {
        // refereeNo keeps camel case here, while personAuth and garageAuth send it as refereeno.
        return OkGo.<String>post(Conn.saveRefereeNo).params("userId", userId).params("userType", userType).params("token", token).params("refereeNo", refereeNo).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    //搜索附近修理厂列表
    public static Observable<String> maplist(String longitude, String latitude, String name, String cityCode, String adCode) {
        // Extends getGarageByName with citycode and adcode; all values are strings formatted by
        // the caller.
        return OkGo.<String>post(Conn.maplist).params("longitude", longitude).params("latitude", latitude).params("name", name).params("citycode", cityCode).params("adcode", adCode).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    public static Observable<String> getMessageList(String pageNum, String pageSize) {
        // Writes the endpoint and both paging values to Logcat at error level under the tag urrlll
        // on every call, before the request is built.
        Log.e("urrlll", Conn.MESSAGE + "\n" + pageNum + "pageSize" + pageSize);
        // No Authorization header is set here, unlike the header-token methods that follow.
        return OkGo.<String>post(Conn.MESSAGE).params("pageNum", pageNum).params("pageSize", pageSize).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    public static Observable<String> getRestStatus() {
        // Authorization is the constant Conn.TestToken here, while the methods below read the
        // stored token instead.
        return OkGo.<String>post(Conn.REST_STATUS).headers("Authorization", Conn.TestToken).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    public static Observable<String> toRestOrOpen(int type) {
        // The token is read from MyApplication.myPreferences on each call, so a token saved after
        // login applies to the next request. myPreferences must be initialised before any of these
        // methods run. type is an int sent as decimal text.
        return OkGo.<String>post(Conn.TO_REST_OR_OPEN).headers("Authorization", MyApplication.myPreferences.getToken()).params("type", type).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    public static Observable<String> getMineInfo(int role) {
        // role goes out as an int field. The Authorization header is the raw stored token, and no
        // scheme prefix is added here.
        return OkGo.<String>post(Conn.MINE_INFO).headers("Authorization", MyApplication.myPreferences.getToken()).params("role", role).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    public static Observable<String> getRepairAuditinfo() {
        // Carries no form fields, so the stored token is the only per-user input.
        return OkGo.<String>post(Conn.REPAIR_AUDIT_INFO).headers("Authorization", MyApplication.myPreferences.getToken()).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    public static Observable<String> submitRepairAuditInfo(String garage) {
        // garage is one pre-built String, so the caller serializes the whole certification form
        // before calling.
        return OkGo.<String>post(Conn.REPAIR_SUBMIT_INFO).headers("Authorization", MyApplication.myPreferences.getToken()).params("garage", garage).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    public static Observable<String> queryCarType() {
        // Header-only request; a missing or expired stored token is sent as is, because nothing
        // here checks it.
        return OkGo.<String>post(Conn.REPAIR_QUERY_CARTYPE).headers("Authorization", MyApplication.myPreferences.getToken()).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    public static Observable<String> queryProject() {
        return OkGo.<String>post(Conn.REPAIR_QUERY_PROJECT).headers("Authorization", MyApplication.myPreferences.getToken()).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    public static Observable<String> getWallet() {
        // Carries only the Authorization header; the wallet owner is identified by the token
        // alone.
        return OkGo.<String>post(Conn.GET_WALLTET).headers("Authorization", MyApplication.myPreferences.getToken()).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    ////   个人中心订单
    public static Observable<String> getMyOrder(String queryDto) {
        // queryDto is a single pre-built String field, so filters and paging are composed inside
        // it by the caller.
        return OkGo.<String>post(Conn.MY_ORDER).headers("Authorization", MyApplication.myPreferences.getToken()).params("queryDto", queryDto).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    ////   订单详情
    public static Observable<String> getOrderDetail(long rescueId) {
        // rescueId is a long sent as decimal text, so 1024 becomes rescueId=1024; the long type
        // holds ids beyond the int range.
        return OkGo.<String>post(Conn.ORDER_DETAIL).headers("Authorization", MyApplication.myPreferences.getToken()).params("rescueId", rescueId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    ////   抢单 获取待接单列表
    public static Observable<String> getWaitOrder(String queryDto) {
        // Takes the same single queryDto field as getMyOrder, sent to the pending-order endpoint.
        return OkGo.<String>post(Conn.WAIT_ORDER).headers("Authorization", MyApplication.myPreferences.getToken()).params("queryDto", queryDto).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    ////   接单
    public static Observable<String> takeOrder(long orderId) {
        // Uses the key orderId, while the other long-id calls here use rescueId; pass the id that
        // the key names.
        return OkGo.<String>post(Conn.TAKE_ORDER).headers("Authorization", MyApplication.myPreferences.getToken()).params("orderId", orderId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    ////   取消订单
    public static Observable<String> cancelOrder(long rescueId, String reason) {
        // reason is sent with the id, and an empty reason still goes out as an empty field.
        return OkGo.<String>post(Conn.CANCEL_ORDER).headers("Authorization", MyApplication.myPreferences.getToken()).params("rescueId", rescueId).params("reason", reason).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    ////   确认完成
    public static Observable<String> confirmDoneOrder(long rescueId) {
        return OkGo.<String>post(Conn.CONFIRM_DONE_ORDER).headers("Authorization", MyApplication.myPreferences.getToken()).params("rescueId", rescueId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    ////   忽略
    public static Observable<String> ignoreOrder(long rescueId) {
        // Same single rescueId field and header as confirmDoneOrder; only the endpoint differs.
        return OkGo.<String>post(Conn.IGNORE_ORDER).headers("Authorization", MyApplication.myPreferences.getToken()).params("rescueId", rescueId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    ////   拒绝
    public static Observable<String> refuseOrder(long rescueId) {
        // A long argument selects this header-token overload, while two Strings select the older
        // form-token refuseOrder above.
        return OkGo.<String>post(Conn.REFUSE_ORDER).headers("Authorization", MyApplication.myPreferences.getToken()).params("rescueId", rescueId).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    ////   取消原因
    public static Observable<String> cancelReason(int type) {
        // Sends the stored token, unlike garageCancelreason and driverCancelreason, and picks the
        // list with an int type.
        return OkGo.<String>post(Conn.CANCEL_REASON).headers("Authorization", MyApplication.myPreferences.getToken()).params("type", type).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    ////    申请保证金
    public static Observable<String> repairWarranty() {
        // Header-only request with no fields, like getWallet.
        return OkGo.<String>post(Conn.REPAIR_WARRANTY).headers("Authorization", MyApplication.myPreferences.getToken()).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

    ////    上传图片
    public static Observable<String> uploadImg(File file) {
        // The file goes under the field name data, not file as in upload, and no Authorization
        // header is set. The File makes the body multipart.
        return OkGo.<String>post(Conn.uploadImg).params("data", file).converter(new StringConvert()).adapt(new ObservableBody<String>());
    }

}
