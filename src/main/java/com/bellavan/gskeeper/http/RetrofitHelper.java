/*
 * Maps each HttpHelper call onto the injected HttpApi, one method per endpoint. Most methods read
 * the current access token from MyApplication.mBasePreferences and pass it as the first argument.
 * The test, download, SMS, login and token-refresh calls do not pass that token, and the login and
 * refresh calls send a Basic client header instead. Methods that take loose fields copy them into
 * an ArrayMap under the server's key names, turn the map into a JSONObject and send its text as an
 * application/json RequestBody. The other methods pass a bean or plain values straight through,
 * and each returns HttpApi's Flowable unchanged, so subscribing and threading are left to the
 * caller.
 */
package com.bellavan.gskeeper.http;

import android.util.ArrayMap;
import android.util.Base64;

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
import com.bellavan.gskeeper.http.api.HttpApi;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Keeps no state of its own besides httpApi; the token is fetched from the shared preferences
 * object on every call rather than cached here.
 */
public class RetrofitHelper implements HttpHelper {

    /**
     * Assigned once by the constructor; every method below delegates to it.
     */
    private HttpApi httpApi;

    /**
     * Injection constructor; RetrofitHelper_Factory calls it with the HttpApi its provider
     * returns.
     */
    @Inject
    public RetrofitHelper(HttpApi httpApi) {
        this.httpApi = httpApi;
    }

    @Override
    public Flowable<HttpResult<Login>> testBean(TestBean testBean) {
        // Sends the bean as given with no access token.
        return httpApi.testBean(testBean);
    }

    @Override
    public Flowable<HttpNoResult> addBill(BillBean billBean) {
        // The token is read when this method runs, not when the returned Flowable is subscribed,
        // so a Flowable built before a token refresh still carries the earlier token; the same
        // holds for every method below that passes getAccess_token().
        return httpApi.addBill(MyApplication.mBasePreferences.getAccess_token(), billBean);
    }

    @Override
    public Flowable<HttpResult<RepairBean>> getBillList(String billType, String condition, long garageId, String orderBy, int pageNum) {

        // The raw ArrayMap is used only to feed JSONObject; its keys must match the server's field
        // names exactly.
        ArrayMap map = new ArrayMap();
        map.put("billType", billType);
        map.put("condition", condition);
        map.put("garageId", garageId);
        map.put("orderBy", orderBy);
        map.put("pageNum", pageNum);
        // Page size is fixed at 10 here whatever the caller wants, unlike the list methods further
        // down that take pageSize as a parameter.
        map.put("pageSize", 10);

        // JSONObject copies the map's entries, and toString() gives the compact JSON text that
        // becomes the application/json request body; the same three steps recur in every map-based
        // method.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return httpApi.getBillList(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<BillingDetailsBean>> getBillInfo(long id) {

        return httpApi.getBillInfo(MyApplication.mBasePreferences.getAccess_token(), id);
    }

    @Override
    public Flowable<HttpResult<HomeBean.HomeBannerBean>> getHomePageBanner(long bannerType, long useType) {
        return httpApi.getHomePageBanner(MyApplication.mBasePreferences.getAccess_token(), bannerType, useType);
    }

    @Override
    public Flowable<HttpResult<HomeBean.HomeStockBean>> getHomePageStock(long garageId) {
        return httpApi.getHomePageStock(MyApplication.mBasePreferences.getAccess_token(), garageId);
    }

    @Override
    public Flowable<HttpResult<NewsBean>> getNewList(long garageId, int pageNum) {

        ArrayMap arrayMap = new ArrayMap();
        // The garageId parameter is sent under the key "userId", so the server receives it as that
        // field.
        arrayMap.put("userId", garageId);
        arrayMap.put("pageNum", pageNum);
        // Page size is fixed at 10, as in getBillList.
        arrayMap.put("pageSize", 10);
        JSONObject orderParam = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), orderParam.toString());

        return httpApi.getNewList(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<NoticeBean>> getNoticeDetails(long garageId, long id) {
        // Both ids go to HttpApi as separate arguments, with no JSON body.
        return httpApi.getNoticeDetails(MyApplication.mBasePreferences.getAccess_token(), garageId, id);
    }

    /**
     * 下载文件
     */
    @Override
    public Flowable<ResponseBody> downLoadFile(String imgUrl) {

        // The URL is passed through untouched and without an access token, so the request carries
        // only what HttpApi itself adds.
        return httpApi.downLoadFile(imgUrl);
    }

    @Override
    public Flowable<HttpResult<String>> uploadFile(List<File> files) {

        // A TreeMap keeps the parts sorted by key string, so part order follows string order: with
        // eleven files the key holding index 10 sorts before the one holding index 2.
        TreeMap<String, RequestBody> map = new TreeMap<>();

        // An empty list still makes the call with an empty map; a null list throws
        // NullPointerException at files.size().
        for (int i = 0; i < files.size(); i++) {
            // Each File becomes its own multipart/form-data body, read from disk when the request
            // body is written rather than here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            // The key embeds the text "; filename=" followed by the index and the file name, so
            // the part name also carries a filename; the index keeps keys distinct, e.g. two files
            // both named a.jpg give keys ending 0a.jpg and 1a.jpg, where a shared key would make
            // the TreeMap drop the first part.
            map.put("file" + "\"; filename=\"" + i + files.get(i).getName(), requestBody);
        }

        return httpApi.uploadFile(MyApplication.mBasePreferences.getAccess_token(), map);
    }

    @Override
    public Flowable<HttpResult<VipListBean>> vipListPost(String condition, long garageId, String orderBy,
                                                         String selCon,
                                                         int pageNum, int pageSize, long id) {

        // Unlike getBillList, pageSize comes from the caller, and all seven arguments, including
        // id, go into the body.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("condition", condition);
        arrayMap.put("garageId", garageId);
        arrayMap.put("orderBy", orderBy);
        arrayMap.put("selCon", selCon);
        arrayMap.put("pageNum", pageNum);
        arrayMap.put("pageSize", pageSize);
        arrayMap.put("id", id);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return httpApi.vipListPost(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }


    @Override
    public Flowable<HttpResult<VipDetailsBean>> vipDetailsPost(long id) {
        // Forwards to HttpApi's vipDetailPost; the name differs from this method's.
        return httpApi.vipDetailPost(MyApplication.mBasePreferences.getAccess_token(), id);
    }

    @Override
    public Flowable<HttpResult<VipDelBean>> vipDelPost(long id) {
        // Forwards to HttpApi's vipDellPost with only the access token and id.
        return httpApi.vipDellPost(MyApplication.mBasePreferences.getAccess_token(), id);
    }

    @Override
    public Flowable<HttpResult<VipDetailsRepairBean>> vipDetailRepairListlPost(String billType, String carNo, long memberId,
                                                                               String memberMobile,
                                                                               String orderBy,
                                                                               int pageNum,
                                                                               int pageSize) {

        // The member is identified by carNo, memberId and memberMobile together in one JSON body;
        // the server decides how they combine.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("billType", billType);
        arrayMap.put("carNo", carNo);
        arrayMap.put("memberId", memberId);
        arrayMap.put("memberMobile", memberMobile);
        arrayMap.put("orderBy", orderBy);
        arrayMap.put("pageNum", pageNum);
        arrayMap.put("pageSize", pageSize);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return httpApi.vipDetailsRepairListPost(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<Boolean>> getSms(long type, String mobile) {

        // No access token is sent, so this call can run before the user has logged in.
        return httpApi.getSms(type, mobile);
    }

    @Override
    public Flowable<HttpResult<Login>> loginCode(long grantType, String username, String pass, int clientType) {

        // Joins the client id and secret with a colon and Base64-encodes them with NO_WRAP so the
        // header value has no line breaks; getBytes() uses the platform's default charset.
        String base64BasicAuthenticationString = Base64.encodeToString(("YOUR_CLIENT_ID" + ":"
                        + "YOUR_CLIENT_SECRET").getBytes(),
                Base64.NO_WRAP);
        // Standard HTTP Basic form: the word Basic, a space, then the encoded credentials.
        String authorization = "Basic " + base64BasicAuthenticationString;

        // 0 selects login by verification code, anything else by password
        if (clientType == 0) {
            // Both branches send the same constant 3 as the last argument whatever clientType is;
            // only the HttpApi method differs.
            return httpApi.loginCode(grantType, authorization, username, pass, 3);
        } else {
            return httpApi.loginPassword(grantType, authorization, username,
                    pass, 3);

        }
    }

    @Override
    public Flowable<HttpResult<Login>> loginOneKey(long grantType, String pass) {

        // Builds the same Basic header as loginCode, but this login sends only grantType and pass,
        // with no username.
        String base64BasicAuthenticationString =
                Base64.encodeToString(("YOUR_CLIENT_ID" + ":" + "YOUR_CLIENT_SECRET").getBytes(),
                        Base64.NO_WRAP);
        String authorization = "Basic " + base64BasicAuthenticationString;

        return httpApi.loginOneKey(grantType, authorization, pass, 3);
    }

    @Override
    public Flowable<HttpResult<TokenBean>> refreshToken(String oldToken, String scope) {
        // Authenticates with the client's Basic header instead of the access token, so the refresh
        // needs no valid access token; oldToken and scope go through unchanged.
        String base64BasicAuthenticationString =
                Base64.encodeToString(("YOUR_CLIENT_ID" + ":" + "YOUR_CLIENT_SECRET").getBytes(),
                        Base64.NO_WRAP);
        String authorization = "Basic " + base64BasicAuthenticationString;
        return httpApi.refreshToken(authorization, oldToken, scope);
    }

    @Override
    public Flowable<HttpResult<UserBean>> getUserInfo() {

        // Takes no arguments besides the token; the user is whatever the token identifies.
        return httpApi.getUserInfo(MyApplication.mBasePreferences.getAccess_token());
    }

    @Override
    public Flowable<HttpResult<CheckPlateVipBean>> checkPlateBellaVanVip(long garageId, String plate) {
        return httpApi.checkPlateBellaVanVip(MyApplication.mBasePreferences.getAccess_token(), garageId, plate);
    }

    @Override
    public Flowable<HttpResult<CheckplateAndTelVipBean>> checkPlateAndTelBellaVanVip(long garageId, String plate, String tel) {
        // Forwards to HttpApi's checkPlateAndTepBellaVanVip, passing the plate and tel together.
        return httpApi.checkPlateAndTepBellaVanVip(MyApplication.mBasePreferences.getAccess_token(), garageId, plate, tel);
    }

    @Override
    public Flowable<HttpResult<List<SelectCarTypeBean.ResultBean>>> selectCarType(long garageId) {
        // Forwards to HttpApi's selcetCarType and returns the list of ResultBean entries for the
        // garage.
        return httpApi.selcetCarType(MyApplication.mBasePreferences.getAccess_token(), garageId);
    }

    @Override
    public Flowable<HttpResult<PerfectUpDataBean>> upDataVip(long baseMemberId, int monthMileage, int mileage,
                                                             String name, String tel, long garageId,
                                                             String carType, long carIdType, String carFrontPIc,
                                                             String carNo, String carBackPic) {
        // Parameter names differ from the JSON keys: baseMemberId is sent as "id", name as
        // "memberName", tel as "memberMobile", carFrontPIc as "carPosImg", carBackPic as
        // "carNegImg" and carIdType as "carTypeId".
        ArrayMap arrayMap = new ArrayMap();
        // The "id" entry is the only body difference from newAddVip and marks an update of an
        // existing member; the endpoint also differs (perfectUpData).
        arrayMap.put("id", baseMemberId);
        arrayMap.put("monthMileage", monthMileage);
        arrayMap.put("mileage", mileage);
        arrayMap.put("memberName", name);
        arrayMap.put("memberMobile", tel);
        arrayMap.put("garageId", garageId);
        arrayMap.put("carType", carType);
        arrayMap.put("carPosImg", carFrontPIc);
        arrayMap.put("carNo", carNo);
        arrayMap.put("carTypeId", carIdType);
        arrayMap.put("carNegImg", carBackPic);


        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return httpApi.perfectUpData(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<PerfectUpDataBean>> newAddVip(int monthMileage, int mileage,
                                                             String name, String tel,
                                                             long garageId, String carType,
                                                             long carIdType, String carFrontPIc,
                                                             String carNo, String carBackPic) {
        // Same keys as upDataVip except that no "id" is sent, and the body goes to newAddVipData
        // instead.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("monthMileage", monthMileage);
        arrayMap.put("mileage", mileage);
        arrayMap.put("memberName", name);
        arrayMap.put("memberMobile", tel);
        arrayMap.put("garageId", garageId);
        arrayMap.put("carType", carType);
        arrayMap.put("carTypeId", carIdType);
        arrayMap.put("carPosImg", carFrontPIc);
        arrayMap.put("carNo", carNo);
        arrayMap.put("carNegImg", carBackPic);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return httpApi.newAddVipData(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<ToBePerfectedBean>> selectNoPerfectMemList(long garageId, long id, int pageNum, int pageSize) {

        // Sends garageId, id and the caller's paging values in one JSON body.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("garageId", garageId);
        arrayMap.put("id", id);
        arrayMap.put("pageNum", pageNum);
        arrayMap.put("pageSize", pageSize);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return httpApi.selectNoPerfectMemList(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<List<MyPersonnelBean>>> myPersonList(long garageId) {
        // garageId is passed as a plain argument rather than in a JSON body.
        return httpApi.myPersonList(MyApplication.mBasePreferences.getAccess_token(), garageId);
    }

    @Override
    public Flowable<HttpResult<MyPesonnelDelBean>> myPersonDel(long id) {
        // Deletes by id alone; the garage is not sent.
        return httpApi.myPersonDel(MyApplication.mBasePreferences.getAccess_token(), id);
    }

    @Override
    public Flowable<HttpResult<MypersonAddBean>> newAddMyPerson(long createBy, String empName, long garageId,
                                                                String headImg, String loginMobile) {
        // createBy identifies the creating account and is sent as given; headImg is a string
        // value, not a file, so an image must already be uploaded (for example through uploadFile)
        // if the server expects a reference.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("createBy", createBy);
        arrayMap.put("empName", empName);
        arrayMap.put("garageId", garageId);
        arrayMap.put("headImg", headImg);
        arrayMap.put("loginMobile", loginMobile);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());


        return httpApi.newAddMyPerson(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<EmplBean>> myPersonMax(long garageId) {

        return httpApi.myPersonMax(MyApplication.mBasePreferences.getAccess_token(), garageId);
    }

    @Override
    public Flowable<HttpNoResult> feedback(long userId, long type, String content) {
        // userId, type and content go to HttpApi as separate arguments; only an HttpNoResult comes
        // back, with no data payload.
        return httpApi.feedback(MyApplication.mBasePreferences.getAccess_token(), userId, type, content);
    }

    @Override
    public Flowable<HttpResult<BillTitleBean>> getBillStatistics(long garageId) {
        return httpApi.getBillStatistics(MyApplication.mBasePreferences.getAccess_token(), garageId);
    }

    @Override
    public Flowable<HttpResult<BillListBean>> getBillMonthList(long garageId, int pageNum, int pageSize, long userId) {

        // Month list paging, with userId added alongside garageId.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("garageId", garageId);
        arrayMap.put("pageNum", pageNum);
        arrayMap.put("pageSize", pageSize);
        arrayMap.put("userId", userId);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return httpApi.getBillMonthList(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<BillMouthBean>> getBillInComeList(long garageId, int pageNum, int pageSize, String yearMonth) {

        // yearMonth is sent as the caller's string with no format check here.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("garageId", garageId);
        arrayMap.put("pageNum", pageNum);
        arrayMap.put("pageSize", pageSize);
        arrayMap.put("yearMonth", yearMonth);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return httpApi.getBillInComeList(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<StorageListBean>> storageList(UpLoadStorageBean bean) {

        // The whole UpLoadStorageBean is handed to HttpApi, which serialises it, instead of
        // building a map.
        return httpApi.storageList(MyApplication.mBasePreferences.getAccess_token(), bean);
    }

    @Override
    public Flowable<HttpResult<List<SelectGoodsTypeBean>>> selectGoodList() {
        return httpApi.selectGoodsList(MyApplication.mBasePreferences.getAccess_token());
    }


    @Override
    public Flowable<HttpNoResult> deleStorage(long id) {
        // Deletes a stock record by id, with no garage id.
        return httpApi.deleStorage(MyApplication.mBasePreferences.getAccess_token(), id);
    }

    @Override
    public Flowable<HttpNoResult> newGoodsIn(UpInStorageBean bean) {
        // New goods use UpInStorageBean, while oldGoodsIn takes UpInStorageBeanTwo; the two beans
        // go to different endpoints.
        return httpApi.newGoodsIn(MyApplication.mBasePreferences.getAccess_token(), bean);
    }

    @Override
    public Flowable<HttpNoResult> oldGoodsIn(UpInStorageBeanTwo bean) {
        return httpApi.oldGoodsIn(MyApplication.mBasePreferences.getAccess_token(), bean);
    }

    @Override
    public Flowable<HttpResult<List<StorageFilterBean>>> getGoodsAttributes(long garageId, long goodsType) {

        // Only garageId and goodsType are sent; the result is a list of filter entries.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("garageId", garageId);
        arrayMap.put("goodsType", goodsType);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return httpApi.getGoodsAttributes(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<SelectGoodsDetailsBean>> selectGoodDetailsList(long selectGoodid) {

        // The id goes straight to HttpApi's selectGoodsDetailList.
        return httpApi.selectGoodsDetailList(MyApplication.mBasePreferences.getAccess_token(), selectGoodid);
    }

    @Override
    public Flowable<HttpResult<StorageDetailsBean>> storageDatils(long garageId, long id) {

        // Looks up one stock record by garageId and id sent together in a JSON body.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("garageId", garageId);
        arrayMap.put("id", id);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return httpApi.storageDetails(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<StorageInBean>> storageIn(long garageId, String goodCode, String orderBy, int pageNum, int pageSize) {

        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("garageId", garageId);
        // The goodCode parameter is sent under the key "goodsCode".
        arrayMap.put("goodsCode", goodCode);
        arrayMap.put("orderBy", orderBy);
        arrayMap.put("pageNum", pageNum);
        arrayMap.put("pageSize", pageSize);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return httpApi.storageInList(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<StorageOutBean>> storageOut(long garageId, long stockId, String orderBy, int pageNum, int pageSize) {

        // Outbound history is keyed by stockId, unlike storageIn, which filters by goods code.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("garageId", garageId);
        arrayMap.put("stockId", stockId);
        arrayMap.put("orderBy", orderBy);
        arrayMap.put("pageNum", pageNum);
        arrayMap.put("pageSize", pageSize);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return httpApi.storageOutList(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<StorageInventoryBean>> storageInventory(long garageId, long stockId, String orderBy, int pageNum, int pageSize) {

        // This list query forwards to HttpApi's storageInventoryList, whereas stocksInventory
        // below forwards to HttpApi's storageInventory, so the HttpHelper and HttpApi names cross
        // over.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("garageId", garageId);
        arrayMap.put("stockId", stockId);
        arrayMap.put("orderBy", orderBy);
        arrayMap.put("pageNum", pageNum);
        arrayMap.put("pageSize", pageSize);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return httpApi.storageInventoryList(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpNoResult> stocksInventory(long garageId, int realNum, String remark, long stockId) {

        // Submits a stock count: realNum is the counted quantity as an int and remark goes as
        // given; only an HttpNoResult comes back.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("garageId", garageId);
        arrayMap.put("realNum", realNum);
        arrayMap.put("remark", remark);
        arrayMap.put("stockId", stockId);

        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return httpApi.storageInventory(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<List<StorageFiveDayBean>>> getStorageFiveDayBean(long garageId) {
        // garageId is passed as a plain argument, and a list of StorageFiveDayBean comes back.
        return httpApi.getStorageFiveDayBean(MyApplication.mBasePreferences.getAccess_token(), garageId);
    }

    @Override
    public Flowable<HttpResult<StorageListBean>> getStorageWarningList(long garageId, int pageNum, int pageSize) {

        // Returns the same StorageListBean type as storageList but from its own endpoint, with
        // only garage and paging fields in the body.
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("garageId", garageId);
        arrayMap.put("pageNum", pageNum);
        arrayMap.put("pageSize", pageSize);
        JSONObject jsonObject = new JSONObject(arrayMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return httpApi.getStorageWarningList(MyApplication.mBasePreferences.getAccess_token(), requestBody);
    }

    @Override
    public Flowable<HttpResult<EmptyBean>> getClassify() {
        // Takes only the access token and returns an EmptyBean result.
        return httpApi.getClassify(MyApplication.mBasePreferences.getAccess_token());
    }
}
