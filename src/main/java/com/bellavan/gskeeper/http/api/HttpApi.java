/*
 * Declares the Retrofit service for the backend: each abstract method ties one relative path from
 * ProtocolHttp to an HTTP request and wraps the decoded reply in an RxJava Flowable, so nothing is
 * sent until a caller subscribes. Most calls carry the session token as an Authorization header,
 * and the three login calls and getSms also send a numeric deviceId header. Requests come in three
 * styles: form fields under @FormUrlEncoded, a prebuilt okhttp RequestBody passed through
 * unchanged, or a bean under @Body with a fixed JSON Content-Type, which relies on a converter
 * registered where the Retrofit instance is built. Replies decode as HttpResult of a bean, or as
 * HttpNoResult when no typed payload is returned.
 */
package com.bellavan.gskeeper.http.api;

import com.bellavan.baselibrary.http.HttpNoResult;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.gskeeper.bean.BillBean;
import com.bellavan.gskeeper.bean.EmplBean;
import com.bellavan.gskeeper.bean.Login;
import com.bellavan.gskeeper.bean.TestBean;
import com.bellavan.gskeeper.bean.TokenBean;
import com.bellavan.gskeeper.bean.UserBean;
import com.bellavan.gskeeper.bean.home.HomeBean;
import com.bellavan.gskeeper.bean.list.NewsBean;
import com.bellavan.gskeeper.bean.list.NoticeBean;
import com.bellavan.gskeeper.bean.list.RepairBean;
import com.bellavan.gskeeper.bean.mall.EmptyBean;
import com.bellavan.gskeeper.bean.mine.BillListBean;
import com.bellavan.gskeeper.bean.mine.BillMouthBean;
import com.bellavan.gskeeper.bean.mine.BillTitleBean;
import com.bellavan.gskeeper.bean.mine.MyPersonnelBean;
import com.bellavan.gskeeper.bean.mine.MyPesonnelDelBean;
import com.bellavan.gskeeper.bean.mine.MypersonAddBean;
import com.bellavan.gskeeper.bean.repair.BillingDetailsBean;
import com.bellavan.gskeeper.bean.storage.SelectGoodsDetailsBean;
import com.bellavan.gskeeper.bean.storage.SelectGoodsTypeBean;
import com.bellavan.gskeeper.bean.storage.StorageDetailsBean;
import com.bellavan.gskeeper.bean.storage.StorageFilterBean;
import com.bellavan.gskeeper.bean.storage.StorageFiveDayBean;
import com.bellavan.gskeeper.bean.storage.StorageInBean;
import com.bellavan.gskeeper.bean.storage.StorageInventoryBean;
import com.bellavan.gskeeper.bean.storage.StorageListBean;
import com.bellavan.gskeeper.bean.storage.StorageOutBean;
import com.bellavan.gskeeper.bean.storage.UpInStorageBean;
import com.bellavan.gskeeper.bean.storage.UpInStorageBeanTwo;
import com.bellavan.gskeeper.bean.storage.UpLoadStorageBean;
import com.bellavan.gskeeper.bean.vip.CheckPlateVipBean;
import com.bellavan.gskeeper.bean.vip.CheckplateAndTelVipBean;
import com.bellavan.gskeeper.bean.vip.PerfectUpDataBean;
import com.bellavan.gskeeper.bean.vip.SelectCarTypeBean;
import com.bellavan.gskeeper.bean.vip.ToBePerfectedBean;
import com.bellavan.gskeeper.bean.vip.VipDelBean;
import com.bellavan.gskeeper.bean.vip.VipDetailsBean;
import com.bellavan.gskeeper.bean.vip.VipDetailsRepairBean;
import com.bellavan.gskeeper.bean.vip.VipListBean;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit implements this interface at runtime through create(). The paths have no leading slash,
 * so they resolve beneath the base URL given to the Retrofit builder; a leading slash would
 * resolve them from the host root instead.
 */
public interface HttpApi {

    /**
     * loginCode 登录
     */
    @POST(ProtocolHttp.LOGIN_CODE)
    @FormUrlEncoded
    Flowable<HttpResult<Login>> loginCode(@Header("deviceId") long time,
                                          @Header("Authorization") String token,
                                          @Field("loginName") String loginName,
                                          @Field("smsCode") String smsCode,
                                          @Field("flag") int flag);

    /**
     * refreshToken 刷新token
     * @param token
     * @param mobile
     * @param smsCode
     * @return
     */
    @POST(ProtocolHttp.REFRESH_TOKEN)
    @FormUrlEncoded
    Flowable<HttpResult<TokenBean>> refreshToken(@Header("Authorization") String token,
                                                 @Field("mobile") String mobile,
                                                 @Field("smsCode") String smsCode);

    /**
     * loginGetSms 获取验证码
     */
    @POST(ProtocolHttp.LOGIN_GET_SMS)
    @FormUrlEncoded
    Flowable<HttpResult<Boolean>> getSms(@Header("deviceId") long time, @Field("mobile") String mobile);

    /**
     * loginPassword 账号密码登录
     */
    @POST(ProtocolHttp.LOGIN_PASS_WORD)
    @FormUrlEncoded
    Flowable<HttpResult<Login>> loginPassword(@Header("deviceId") long time, @Header("Authorization") String token, @Field("loginName") String phone, @Field("password") String pass, @Field("flag") int flag);

    /**
     * loginOneKey 一键登录
     */
    @POST(ProtocolHttp.LOGIN_ONE_KEY)
    @FormUrlEncoded
    Flowable<HttpResult<Login>> loginOneKey(@Header("deviceId") long time, @Header("Authorization") String token, @Field("loginName") String loginName, @Field("flag") int flag);


    /**
     * 获取用户信息
     * @return
     */
    @POST(ProtocolHttp.GET_USER_INFO)
    Flowable<HttpResult<UserBean>> getUserInfo(@Header("Authorization") String Authorization);

    /**
     * 反馈意见
     * @param Authorization
     * @param user
     * @param time
     * @return
     */
    @POST(ProtocolHttp.MY_FEED_BACk)
    @FormUrlEncoded
    Flowable<HttpNoResult> feedback(@Header("Authorization") String Authorization, @Field("garageId") long user, @Field("userId") long time, @Field("context") String message);

    /**
     * 消息列表
     * @param Authorization
     * @param user
     * @return
     */
    @POST(ProtocolHttp.HOME_PAGE_NEW_LIST)
    Flowable<HttpResult<NewsBean>> getNewList(@Header("Authorization") String Authorization, @Body RequestBody user);

    /**
     * 消息详情
     * @param Authorization
     * @param time
     * @param life
     * @return
     */
    @POST(ProtocolHttp.HOME_PAGE_NEW_DETAILS)
    @FormUrlEncoded
    Flowable<HttpResult<NoticeBean>> getNoticeDetails(@Header("Authorization") String Authorization, @Field("userId") long time, @Field("id") long life);


    /**
     * 上传文件
     * @param Authorization
     * @param parts
     * @return
     */
    @POST(ProtocolHttp.METHOD_UP_LOAD)
    @Multipart
    Flowable<HttpResult<String>> uploadFile(@Header("Authorization") String Authorization, @PartMap Map<String, RequestBody> parts);

    /*
    下载文件
     */
    @Streaming //大文件1时需要加上的注解，下载大文件防止文件写入内存Oom
    @GET
    Flowable<ResponseBody> downLoadFile(@Url @NonNull String fileUrl);


    /**
     * Form post of garageId and carNo, with the long garage id written as its decimal text.
     * checkPlateAndTepBellaVanVip below sends the same two fields plus mobile, but to a separate
     * path.
     */
    @POST(ProtocolHttp.CHECK_PLATE_GAO_SHAN_VIP)
    @FormUrlEncoded
    Flowable<HttpResult<CheckPlateVipBean>> checkPlateBellaVanVip(@Header("Authorization") String Authorization, @Field("garageId") long id, @Field("carNo") String carNo);

    /**
     * The caller builds this RequestBody, including its media type, and Retrofit sends it
     * unchanged, so the body's encoding is decided at the call site and not here.
     */
    @POST(ProtocolHttp.VIP_UP_DATA)
    Flowable<HttpResult<PerfectUpDataBean>> perfectUpData(@Header("Authorization") String Authorization, @Body RequestBody user);

    /**
     * Any filter keys live entirely inside the prebuilt body, so this signature puts no limits on
     * them. The reply decodes as ToBePerfectedBean.
     */
    @POST(ProtocolHttp.VIP_NO_PERFECT)
    Flowable<HttpResult<ToBePerfectedBean>> selectNoPerfectMemList(@Header("Authorization") String Authorization, @Body RequestBody user);

    /**
     * Uses the same PerfectUpDataBean reply type as perfectUpData, so the replies from VIP_NEW_ADD
     * and VIP_UP_DATA are decoded through one bean shape.
     */
    @POST(ProtocolHttp.VIP_NEW_ADD)
    Flowable<HttpResult<PerfectUpDataBean>> newAddVipData(@Header("Authorization") String Authorization, @Body RequestBody user);

    /**
     * Posts the caller's body to VIP_LIST, keepMem/member/memList. METHOD_TEST holds the same path
     * text without the keepMem/ prefix.
     */
    @POST(ProtocolHttp.VIP_LIST)
    Flowable<HttpResult<VipListBean>> vipListPost(@Header("Authorization") String Authorization, @Body RequestBody user);

    /**
     * Lists the records tied to one member through a raw body. vipDetailPost below fetches a
     * single record by id as a form field instead.
     */
    @POST(ProtocolHttp.VIP_DEATILS_LIST)
    Flowable<HttpResult<VipDetailsRepairBean>> vipDetailsRepairListPost(@Header("Authorization") String Authorization, @Body RequestBody user);

    @POST(ProtocolHttp.VIP_DEATILS)
    @FormUrlEncoded
    Flowable<HttpResult<VipDetailsBean>> vipDetailPost(@Header("Authorization") String Authorization, @Field("id") long id);


    /**
     * Sends the same single id form field as vipDetailPost, but posts to VIP_DELL_LIST and decodes
     * the reply as VipDelBean.
     */
    @POST(ProtocolHttp.VIP_DELL_LIST)
    @FormUrlEncoded
    Flowable<HttpResult<VipDelBean>> vipDellPost(@Header("Authorization") String Authorization, @Field("id") long id);

    /**
     * 车牌号 和 电话 获取会员信息/判断会员信息
     * @param Authorization
     * @param id  garage 表 id
     * @param carNo
     * @param mobile
     * @return
     */
    @POST(ProtocolHttp.CHECK_PLATE_AND_TELPHONE_GAO_SHAN_VIP)
    @FormUrlEncoded
    Flowable<HttpResult<CheckplateAndTelVipBean>> checkPlateAndTepBellaVanVip(@Header("Authorization") String Authorization, @Field("garageId") long id, @Field("carNo") String carNo, @Field("mobile") String mobile);

    /**
     * Fills the nested HomeBean.HomeBannerBean. Its sibling HomeBean.HomeStockBean comes from
     * getHomePageStock, which uses a path under stock/ rather than keepMem/, so the two parts of
     * HomeBean need separate calls.
     */
    @POST(ProtocolHttp.HOME_PAGE_BANNER)
    @FormUrlEncoded
    Flowable<HttpResult<HomeBean.HomeBannerBean>> getHomePageBanner(@Header("Authorization") String Authorization, @Field("garageId") long id, @Field("userId") long userId);

    /**
     * Needs only garageId, while the banner call also sends userId.
     */
    @POST(ProtocolHttp.HOME_PAGE_STOCK)
    @FormUrlEncoded
    Flowable<HttpResult<HomeBean.HomeStockBean>> getHomePageStock(@Header("Authorization") String Authorization, @Field("garageId") long id);

    /**
     * Posts the pid form field and decodes the result straight into a list of
     * SelectCarTypeBean.ResultBean, not into the outer bean.
     */
    @POST(ProtocolHttp.SELECT_CAR_TYPE)
    @FormUrlEncoded
    Flowable<HttpResult<List<SelectCarTypeBean.ResultBean>>> selcetCarType(@Header("Authorization") String Authorization, @Field("pid") long id);

    /**
     * 上传
     * @param Authorization
     * @param storage
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST(ProtocolHttp.STORAGE_LIST)
    Flowable<HttpResult<StorageListBean>> storageList(@Header("Authorization") String Authorization, @Body UpLoadStorageBean storage);

    /**
     * Sends no body, only the Authorization header, and decodes the reply as EmptyBean. It posts
     * to the same STORAGE_WARNING_LIST path as getStorageWarningList.
     */
    @POST(ProtocolHttp.STORAGE_WARNING_LIST)
    Flowable<HttpResult<EmptyBean>> getClassify(@Header("Authorization") String Authorization);

    /**
     * Decodes through StorageListBean, the same bean storageList uses. This method takes a raw
     * RequestBody, whereas storageList takes an UpLoadStorageBean with a JSON header.
     */
    @POST(ProtocolHttp.STORAGE_WARNING_LIST)
    Flowable<HttpResult<StorageListBean>> getStorageWarningList(@Header("Authorization") String Authorization, @Body RequestBody storage);

    /**
     * Posts to the paged stock-in path. storageOutList and storageInventoryList follow the same
     * raw-body pattern, each with its own reply bean.
     */
    @POST(ProtocolHttp.STORAGE_IN_LIST)
    Flowable<HttpResult<StorageInBean>> storageInList(@Header("Authorization") String Authorization, @Body RequestBody bus);

    /**
     * The outgoing-stock counterpart of storageInList, decoded as StorageOutBean.
     */
    @POST(ProtocolHttp.STORAGE_OUT_LIST)
    Flowable<HttpResult<StorageOutBean>> storageOutList(@Header("Authorization") String Authorization, @Body RequestBody bus);

    /**
     * Reads the paged check list. storageInventory below posts to STORAGE_INVENTORY instead.
     */
    @POST(ProtocolHttp.STORAGE_INVENTORY_LIST)
    Flowable<HttpResult<StorageInventoryBean>> storageInventoryList(@Header("Authorization") String Authorization, @Body RequestBody bus);

    /**
     * Returns HttpNoResult, so there is no typed data payload, unlike the list call above.
     */
    @POST(ProtocolHttp.STORAGE_INVENTORY)
    Flowable<HttpNoResult> storageInventory(@Header("Authorization") String Authorization, @Body RequestBody bus);

    /**
     * 新商品入库
     * @param Authorization
     * @param bus
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST(ProtocolHttp.NEW_GOOD_IN)
    Flowable<HttpNoResult> newGoodsIn(@Header("Authorization") String Authorization, @Body UpInStorageBean bus);

    /**
     * 旧商品入库
     * @param Authorization
     * @param bus
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST(ProtocolHttp.OLD_GOOD_IN)
    Flowable<HttpNoResult> oldGoodsIn(@Header("Authorization") String Authorization, @Body UpInStorageBeanTwo bus);

    /**
     * 删除商品
     * @param Authorization
     * @param time
     * @return
     */
    @POST(ProtocolHttp.STORAGE_LIST_DELE)
    @FormUrlEncoded
    Flowable<HttpNoResult> deleStorage(@Header("Authorization") String Authorization, @Field("stockId") long time);

    /**
     *出入库一周统计
     *
     */
    @POST(ProtocolHttp.STORAGE_FIVE_DAY)
    @FormUrlEncoded
    Flowable<HttpResult<List<StorageFiveDayBean>>> getStorageFiveDayBean(@Header("Authorization") String Authorization, @Field("garageId") long garageId);

    /**
     * 商品属性筛选
     * @param Authorization
     * @param classifyId
     * @return
     */
    @POST(ProtocolHttp.STORAGE_FILTER)
    Flowable<HttpResult<List<StorageFilterBean>>> getGoodsAttributes(@Header("Authorization") String Authorization, @Body RequestBody classifyId);

    //开单列表
    @POST(ProtocolHttp.BILL_LIST)
    Flowable<HttpResult<RepairBean>> getBillList(@Header("Authorization") String Authorization, @Body RequestBody classifyId);

    //开单
    @Headers("Content-Type:application/json")
    @POST(ProtocolHttp.BILL_ADDBILL)
    Flowable<HttpNoResult> addBill(@Header("Authorization") String Authorization, @Body BillBean bean);

    //维修详情
    @POST(ProtocolHttp.BILL_INFO)
    @FormUrlEncoded
    Flowable<HttpResult<BillingDetailsBean>> getBillInfo(@Header("Authorization") String Authorization, @Field("id") long id);

    /**
     * The method name matches the path text mine/getBillInComeList, not the constant name
     * MY_BILL_MONTH. Likewise, getBillMonthList posts to MY_BILL_LIST.
     */
    @POST(ProtocolHttp.MY_BILL_MONTH)
    Flowable<HttpResult<BillMouthBean>> getBillInComeList(@Header("Authorization") String Authorization, @Body RequestBody bus);

    /**
     * Needs only garageId as a form field and decodes the reply as BillTitleBean.
     */
    @POST(ProtocolHttp.MY_BILL_TITLE)
    @FormUrlEncoded
    Flowable<HttpResult<BillTitleBean>> getBillStatistics(@Header("Authorization") String Authorization, @Field("garageId") long id);

    /**
     * Raw-body post to MY_BILL_LIST, whose path text is mine/getBillMonthList, decoded as
     * BillListBean.
     */
    @POST(ProtocolHttp.MY_BILL_LIST)
    Flowable<HttpResult<BillListBean>> getBillMonthList(@Header("Authorization") String Authorization, @Body RequestBody bus);

    /**
     * Returns the staff for one garageId as a plain list of MyPersonnelBean. myPersonMax,
     * newAddMyPerson and myPersonDel below cover the add and delete steps.
     */
    @POST(ProtocolHttp.MY_PESONNEL_LIST)
    @FormUrlEncoded
    Flowable<HttpResult<List<MyPersonnelBean>>> myPersonList(@Header("Authorization") String Authorization, @Field("garageId") long id);

    /**
     * 添加店员- 获取可操作的账号  添加员工时先拿到一个useId 后续操作使用
     * @param Authorization
     * @param time
     * @return
     */
    @POST(ProtocolHttp.CHECK_MY_PERSON_MAX)
    @FormUrlEncoded
    Flowable<HttpResult<EmplBean>> myPersonMax(@Header("Authorization") String Authorization, @Field("garageId") long time);

    /**
     * 添加新员工
     * @param Authorization
     * @param bus
     * @return
     */
    @POST(ProtocolHttp.NEW_ADD_MY_PERSON)
    Flowable<HttpResult<MypersonAddBean>> newAddMyPerson(@Header("Authorization") String Authorization, @Body RequestBody bus);

    /**
     * 删除员工
     * @param Authorization
     * @param life
     * @return
     */
    @POST(ProtocolHttp.MY_PESONNEL_DEL)
    @FormUrlEncoded
    Flowable<HttpResult<MyPesonnelDelBean>> myPersonDel(@Header("Authorization") String Authorization, @Field("id") long life);

    /**
     * 选择商品类型
     * @param Authorization
     * @return
     */
    @POST(ProtocolHttp.SELECT_GOODS_TYPE)
    Flowable<HttpResult<List<SelectGoodsTypeBean>>> selectGoodsList(@Header("Authorization") String Authorization);


    /**
     * 商品详情
     * @param Authorization
     * @param type
     * @return
     */
    @POST(ProtocolHttp.SELECT_GOODS_DETALIS_TYPE)
    @FormUrlEncoded
    Flowable<HttpResult<SelectGoodsDetailsBean>> selectGoodsDetailList(@Header("Authorization") String Authorization, @Field("propertysetId") long type);

    /**
     * The lookup key is whatever the caller put in the raw body. The reply decodes as
     * StorageDetailsBean.
     */
    @POST(ProtocolHttp.STORAGE_DETAILS)
    Flowable<HttpResult<StorageDetailsBean>> storageDetails(@Header("Authorization") String Authorization, @Body RequestBody bus);

    /**
     * Unlike the other methods here, sends no Authorization header. The TestBean is turned into
     * the body by the registered converter and labelled application/json by the static header, and
     * the reply is typed as Login.
     */
    @Headers("Content-Type:application/json")
    @POST(ProtocolHttp.METHOD_TEST)
    Flowable<HttpResult<Login>> testBean(@Body TestBean bean);


}
