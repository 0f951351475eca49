/*
 * Holds the app's shared session state and its server URLs as static fields of one class, so any
 * code reads and writes them directly without an instance. Most endpoint strings are built when
 * the class loads, by joining a base address (Service_Path, TestServer, NEW_SERVICE or Service1)
 * with a relative path. Each of those strings is then fixed: reassigning a base such as Service
 * later changes none of the URLs already derived from it. The remaining fields are session values
 * like the city, the user bean, the push registration id and the order and call flags, which start
 * empty, null, false or "0" until other code sets them.
 */
package com.belrivel.bellavan.api;

import com.belrivel.bellavan.bean.ShopUserInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so all callers in the process share one copy of each value.
 */
public class Conn {
    /**
     * Starts as an empty string, not null, so code that concatenates or compares it before a city
     * is chosen gets "" rather than a NullPointerException.
     */
    public static String cityCode = "";//城市code
    public static String province = "";//省
    /**
     * Has no initializer, so it is null until some caller assigns the shop user's info bean.
     */
    public static ShopUserInfoBean shopUserInfoBean;
    /**
     * Absolute addresses, independent of the base fields below, so they keep their value whatever
     * a base is set to.
     */
    public static final String privacyProtectProtocol = "http://service-host.example:8086/gsProtocol/privacyProtectProtocol.html";
    public static final String userServiceProtocol = "http://service-host.example:8086/gsProtocol/userServiceProtocol.html";

    /**
     * One map instance created empty at class load and shared by every caller; entries put by one
     * screen are seen by all others.
     */
    public static Map<String, String> locationMap = new HashMap<>();
    /**
     * Has no initializer, so it is null until set.
     */
    public static String RegistrationID;//消息服务
    public static boolean isCreateOrder = false;//有服务中订单
    public static boolean isCallPhone = false;//呼叫电话
    /**
     * Kept as the string "0" rather than a boolean, so checks must compare text values.
     */
    public static String isUser = "0";//是否越权，默认为未越权
    /**
     * Holds the literal text "Authorization" itself, not a credential; TestToken, which starts
     * empty, is a separate field.
     */
    public static String Authorization = "Authorization";
    public static String TestToken = "";

    /**
     * Declared before the URL fields that use it, because static initializers run in textual order
     * and a field declared later could not be read by simple name in these initializers.
     */
    public static String TestServer = "http://gateway.mall-host.example/rescue/"; //正式路径
    public static String Service = "http://service-host.example:8086/gsServer/";//正式 路径
    /**
     * In this class only MESSAGE is built from this base.
     */
    public static String Service1 = "http://gateway.mall-host.example/keepMem/";//正式
    public static String IMG_ = "http://qn.image-host.example/"; //图片路径
    /**
     * Unlike the other bases it has no trailing slash, so a path appended to it must start with
     * "/".
     */
    public static String Serviceshare = "http://service-host.example:8086"; //分享路径


    public static String Path = "app/";
    public static String Service_Path = Service + Path;


    public static String getSms = Service_Path + "sms/sendGSsms";
    public static String getVoice = Service_Path + "sms/sendVoice";
    public static String login = Service_Path + "sms/verifySMS";
    public static String garage  = Service_Path + "garage";
    public static String getCity  = Service_Path + "dic/getCity";
    public static String getCarAndProject  = Service_Path + "dic/getCarAndProject";
    public static String getDetailGarage  = Service_Path + "garage/getDetailGarage";
    public static String getMajorRepair  = Service_Path + "dic/getMajorRepair";
    public static String getCarType  = Service_Path + "dic/getCarType";
    public static String upload =  Service_Path + "upload";
    public static String order =  Service_Path + "order";
    public static String auth =  Service_Path + "auth";
    public static String waitingorders =  Service_Path + "order/waitingorders";
    public static String driverCancel =  Service_Path + "order/driverCancel";
    public static String driverCancelreason =  Service_Path + "order/driverCancelreason";
    public static String garageProcessingOrderList =  Service_Path + "order/garageProcessingOrderList";
    public static String getUnfinishOrder =  Service_Path + "order/getUnfinishOrder";
    public static String checkUserIdMatchToken =  Service_Path + "auth/checkUserIdMatchToken";
    public static String takingOrder =  Service_Path + "order/takingOrder";
    public static String refuseOrder =  Service_Path + "order/refuseOrder";
    public static String getRepairFault =  Service_Path + "dic/getRepairFault";
    public static String driverReceiveOrderDetail =  Service_Path + "order/driverReceiveOrderDetail";
    public static String garageStartPay  = Service_Path + "order/garageStartPay";
    public static String mine =  Service_Path + "mine";
    public static String myGarage =  Service_Path + "mine/myGarage";
    public static String garageCancelreason =  Service_Path + "order/garageCancelreason";
    public static String garageCancel =  Service_Path + "order/garageCancel";
    public static String reissueOrder =  Service_Path + "order/reissueOrder";
    public static String recommendGarage =  Service_Path + "order/recommendGarage";
    public static String closeOrder =  Service_Path + "order/closeOrder";
    public static String getParts =  Service_Path + "dic/getParts";
    public static String getEvaluateConfigInfo =  Service_Path + "evaluate/getEvaluateConfigInfo";
    public static String driverOrderDetail =  Service_Path + "order/driverOrderDetail";
    public static String stopBussiness =  Service_Path + "garage/stopBussiness";
    public static String updNickName =  Service_Path + "mine/updNickName";
    public static String updMemberInfo =  Service_Path + "mine/updMemberInfo";
    public static String garageCompletedOrderList =  Service_Path + "order/garageCompletedOrderList";
    public static String garageIsBussiness =  Service_Path + "garage/garageIsBussiness";

    public static String driverOrderList = TestServer + "driver/order/pageQuery";
    public static String garageMineOrderList = Service_Path + "order/garageMineOrderList";
    public static String garageOrderDetail = Service_Path + "order/garageOrderDetail";
    public static String addRepairOrder = Service_Path + "order/addRepairOrder";
    public static String confirmMoney = Service_Path + "order/confirmMoney";
    public static String driverStartPay = Service_Path + "order/driverStartPay";
    public static String evaluateOrder = Service_Path + "evaluate/evaluateOrder";
    public static String garageDetail = Service_Path + "garage/garageDetail";
    public static String addBail = Service_Path + "pay/addBail";
    public static String driverComplainReason = Service_Path + "order/driverComplainReason";
    public static String saveDriverComplain = Service_Path + "order/saveDriverComplain";

    public static String myBill = Service_Path + "mine/myBill";
    public static String myPurse = Service_Path + "mine/myPurse";
    public static String chosenBankCards = Service_Path + "mine/chosenBankCards";

    public static String applyCashWithdrawal = Service_Path + "mine/applyCashWithdrawal";
    public static String bindingBankCardsList = Service_Path + "mine/bindingBankCardsList";
    public static String saveBankCards = Service_Path + "mine/saveBankCards";
    public static String garagerecommendGarage = Service_Path + "garage/recommendGarage";
    public static String getGarageByName = Service_Path + "garage/getGarageByName";

    public static String saveWxInfo = Service_Path + "sms/saveWxInfo";
    public static String saveBindingMobile = Service_Path + "sms/saveBindingMobile";
    public static String evaluate = Service_Path + "evaluate";
    public static String evaluateGarage = Service_Path + "evaluate/evaluateGarage";
    public static String deleteEvaluate = Service_Path + "evaluate/deleteEvaluate";
    public static String phoneRescue = Service_Path + "order/phoneRescue"; //电话救援

    public static String checkVerifySMS = Service_Path + "sms/checkVerifySMS";



    public static String getVersion = Service_Path + "dic/getVersion";
    public static String getOrderParts = Service_Path + "guarant/getOrderParts"; //配件维修
    public static String guarant = Service_Path + "guarant"; //配件维修

    public static String getReferee = Service_Path + "mine/getReferee"; //分销
    public static String saveRefereeNo = Service_Path + "mine/saveRefereeNo"; //分销

    public static String personAuth = Service_Path+"auth/personAuth";
    public static String getRefereeno = Service_Path+"auth/getRefereeno";
    public static String garageAuth = Service_Path+"auth/garageAuth";
    public static String getGarageAuthInfo = Service_Path+ "auth/getGarageAuthInfo";

    public static String maplist = Service_Path+"garageList/list";

    /**
     * Also on the TestServer base, while the payment status queries next to it stay on
     * Service_Path.
     */
    public static String wxPay = TestServer+ "weChat/pay";
    public static String queryOrder = Service_Path+ "wxPay/queryOrder";
    public static String alipay = Service_Path+ "alipay";
    public static String aliqueryOrder = Service_Path+ "alipay/queryOrder";

    //消息列表
    public static String MESSAGE = Service1+"auth/getNoticeListByFormData";
    //消息列表详细
    public static String MESSAGE_DETAILS = "http://keeper.service-host.example/notice";

    //获取所有的关键字分类
    public static String getAllKeyword = TestServer+"dic/getAllKeyword";
    //保存评价
    public static String saveRescueEvaluate = TestServer+"driver/order/saveRescueEvaluate";
    public static String orderDetail = TestServer + "driver/order/detail?rescueId=";


    ///***********************新的服务器（接口）常量************************//

    public static String NEW_SERVICE = "http://gateway.mall-host.example/rescue/";
    /**
     * Root of the gateway without the "rescue/" segment; no constant in this class is derived from
     * it.
     */
    public static String NEW_SERVICE_MALL = "http://gateway.mall-host.example/";

    /**
     * Same address as IMG_ but a separate field, so reassigning one does not change the other.
     */
    public static String IMG_SERVER = "http://qn.image-host.example/"; //图片路径


    //是否可以接单和休息
    public static String REST_STATUS = NEW_SERVICE + "garage/audit/restStatus";
    //休息和开启接单
    public static String TO_REST_OR_OPEN = NEW_SERVICE + "garage/audit/toRestOrOpen";
    //个人中心数据
    public static String MINE_INFO = NEW_SERVICE + "mine/info";

    /**
     * These audit endpoints use the NEW_SERVICE prefix, whose text equals TestServer, yet they are
     * built from NEW_SERVICE alone, so changing TestServer would not move them.
     */
    public static String REPAIR_AUDIT_INFO = NEW_SERVICE + "garage/audit/auditInfo";
    public static String REPAIR_SUBMIT_INFO = NEW_SERVICE + "garage/audit/submitAudit";
    public static String REPAIR_QUERY_CARTYPE = NEW_SERVICE + "dic/vehicleType";
    public static String REPAIR_QUERY_PROJECT = NEW_SERVICE + "dic/repairProject";

    //钱包界面
    public static String GET_WALLTET = NEW_SERVICE + "wallet/getWallet";

    //页面请求路径
    //火速救援中的订单页面
    public static String MY_ORDER = NEW_SERVICE + "garage/order/pageQuery";

    //所有订单信息
    public static String ORDER_DETAIL = NEW_SERVICE + "garage/order/detail";
    //等待接单中的页面
    public static String WAIT_ORDER = NEW_SERVICE + "garage/order/waitOrderPageQuery";

    //接单 param(rescueId)
    public static String TAKE_ORDER = NEW_SERVICE + "garage/order/ordertaking";
    //取消订单 param(rescueId)
    public static String CANCEL_ORDER = NEW_SERVICE + "garage/order/cancel";
    //确认救援完成订单 get:param(rescueId)
    public static String CONFIRM_DONE_ORDER = NEW_SERVICE + "garage/order/finishOrder";
    //忽略订单 get:param(rescueId)
    public static String IGNORE_ORDER = NEW_SERVICE + "garage/order/ignore";
    //拒绝订单 get:param(rescueId)
    public static String REFUSE_ORDER = NEW_SERVICE + "garage/order/reject";
    //取消订单原因
    public static String CANCEL_REASON = NEW_SERVICE + "dic/cancelKeyword";
    //核销前查询是否有质保 get:param(vins)
    public static String REPAIR_WARRANTY = NEW_SERVICE + "dic/getRescueRepairWarranty4Front";
    //提交填写的金额信息 post:
    public static String SUBMIT_MONEY = NEW_SERVICE + "garage/order/insertRepairDetail";


    //图片上传
    public static String uploadImg = "http://gateway.mall-host.example/opc/auth/uploadFile";


}
