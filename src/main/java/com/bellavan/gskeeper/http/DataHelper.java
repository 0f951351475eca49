/*
 * Wraps another HttpHelper and exposes the same network operations by handing every call straight
 * to it. Each method passes its arguments to the same-named method of the wrapped instance in the
 * same order and returns that instance's Flowable unchanged, so no caching, retry, threading or
 * error handling is added here. The only state is the delegate fixed at construction, and which
 * backend actually answers depends on which implementation was passed in. Because DataHelper
 * implements HttpHelper itself, code written against the interface can take either it or the
 * delegate.
 */
package com.bellavan.gskeeper.http;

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

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Every override below must stay a pure pass-through. Adding a method to HttpHelper makes this
 * class fail to compile until a matching forwarder is written. Forwarding arguments in a different
 * order would silently send values to the wrong request fields, because many neighbouring
 * parameters share the same type.
 */
public class DataHelper implements HttpHelper {
    /**
     * Set once in the constructor and never replaced. Every method dereferences it, so a null here
     * turns each call into a NullPointerException at call time rather than at construction.
     */
    private HttpHelper http;

    /**
     * Stores the reference it is given without checking it, so the caller owns that implementation
     * and whatever configuration it carries.
     */
    public DataHelper(HttpHelper http){
        this.http=http;
    }
    @Override
    public Flowable<HttpResult<Login>> testBean(TestBean testBean) {
        return http.testBean(testBean);
    }

    @Override
    public Flowable<HttpNoResult> addBill(BillBean bean) {
        return http.addBill(bean);
    }

    /**
     * Argument order is startDate, endDate, shopId, keyword, pageIndex, matching the interface.
     * The three Strings are the easy ones to mix up, since swapping any of them still compiles.
     */
    @Override
    public Flowable<HttpResult<RepairBean>> getBillList(String startDate, String endDate, long shopId, String keyword, int pageIndex) {
        return http.getBillList(startDate,endDate,shopId,keyword,pageIndex);
    }

    @Override
    public Flowable<HttpResult<BillingDetailsBean>> getBillInfo(long id) {
        return http.getBillInfo(id);
    }

    @Override
    public Flowable<HttpResult<HomeBean.HomeBannerBean>> getHomePageBanner(long shopId, long month) {
        return http.getHomePageBanner(shopId,month);
    }

    @Override
    public Flowable<HttpResult<HomeBean.HomeStockBean>> getHomePageStock(long shopId) {
        return http.getHomePageStock(shopId);
    }

    @Override
    public Flowable<HttpResult<NewsBean>> getNewList(long shopId, int pageIndex) {
        return http.getNewList(shopId,pageIndex);
    }

    @Override
    public Flowable<HttpResult<NoticeBean>> getNoticeDetails(long shopId, long newsId) {
        return http.getNoticeDetails(shopId,newsId);
    }

    /**
     * Returns the delegate's raw ResponseBody as is. Unlike the HttpResult methods, nothing here
     * unwraps a payload, so subscribers handle the bytes and the closing of the body themselves.
     */
    @Override
    public Flowable<ResponseBody> downLoadFile(String fileUrl) {
        return http.downLoadFile(fileUrl);
    }

    @Override
    public Flowable<HttpResult<String>> uploadFile(List<File> files) {
        return http.uploadFile(files);
    }

    @Override
    public Flowable<HttpResult<VipListBean>> vipListPost(String keyword, long shopId, String startDate, String endDate, int currentPage, int pageSize, long carState) {
        return http.vipListPost(keyword,shopId,startDate,endDate,currentPage,pageSize,carState);
    }

    /**
     * The parameter is called memId here and memCarId in the interface. Only its position matters,
     * and the value reaches the delegate unchanged; vipDelPost below has the same naming
     * difference.
     */
    @Override
    public Flowable<HttpResult<VipDetailsBean>> vipDetailsPost(long memId) {
        return http.vipDetailsPost(memId);
    }

    @Override
    public Flowable<HttpResult<VipDelBean>> vipDelPost(long memId) {
        return http.vipDelPost(memId);
    }

    /**
     * Seven positional arguments, four of them Strings and two of them ints. The order startDate,
     * endDate, memId, billType, keyword, currentPage, pageSize must match the interface exactly.
     */
    @Override
    public Flowable<HttpResult<VipDetailsRepairBean>> vipDetailRepairListlPost(String startDate, String endDate, long memId, String billType, String keyword, int currentPage, int pageSize) {
        return http.vipDetailRepairListlPost(startDate,endDate,memId,billType,keyword,currentPage,pageSize);
    }

    @Override
    public Flowable<HttpResult<Boolean>> getSms(long type, String telephone) {
        return http.getSms(type,telephone);
    }

    /**
     * The int named type here is the interface's op, and loginPin is its verfiyCode. The values
     * are passed through by position without any translation.
     */
    @Override
    public Flowable<HttpResult<Login>> loginCode(long shopId, String phoneNo, String loginPin, int type) {
        return http.loginCode(shopId,phoneNo,loginPin,type);
    }

    /**
     * loginToken is forwarded into the slot the interface names mobileAccessToken.
     */
    @Override
    public Flowable<HttpResult<Login>> loginOneKey(long shopId, String loginToken) {
        return http.loginOneKey(shopId,loginToken);
    }

    @Override
    public Flowable<HttpResult<TokenBean>> refreshToken(String oldToken, String userId) {
        return http.refreshToken(oldToken,userId);
    }

    @Override
    public Flowable<HttpResult<UserBean>> getUserInfo() {
        return http.getUserInfo();
    }

    @Override
    public Flowable<HttpResult<CheckPlateVipBean>> checkPlateBellaVanVip(long shopId, String plate) {
        return http.checkPlateBellaVanVip(shopId,plate);
    }

    @Override
    public Flowable<HttpResult<CheckplateAndTelVipBean>> checkPlateAndTelBellaVanVip(long shopId, String plate, String phone) {
        return http.checkPlateAndTelBellaVanVip(shopId,plate,phone);
    }

    @Override
    public Flowable<HttpResult<List<SelectCarTypeBean.ResultBean>>> selectCarType(long brandId) {
        return http.selectCarType(brandId);
    }

    /**
     * Eleven positional arguments. compBrandId lands in the slot the interface calls shopId,
     * modelId in compModelId, vin in carIdentity, engine in carMotor, and vipType and memLevel in
     * memberType and memberLevel. Keep this order in step with HttpHelper.upDataVip, because
     * swapped neighbouring Strings or longs would still compile.
     */
    @Override
    public Flowable<HttpResult<PerfectUpDataBean>> upDataVip(long memId, int vipType, int memLevel, String loginPhone, String fullName, long compBrandId, String plate, long modelId, String vin, String engine, String remark) {
        return http.upDataVip(memId,vipType,memLevel,loginPhone,fullName,compBrandId,plate,modelId,vin,engine,remark);
    }

    /**
     * Uses the same mapping as upDataVip without the leading memId, so a new member is sent with
     * the identical field layout.
     */
    @Override
    public Flowable<HttpResult<PerfectUpDataBean>> newAddVip(int vipType, int memLevel, String loginPhone, String fullName, long compBrandId, String plate, long modelId, String vin, String engine, String remark) {
        return http.newAddVip(vipType,memLevel,loginPhone,fullName,compBrandId,plate,modelId,vin,engine,remark);
    }

    @Override
    public Flowable<HttpResult<ToBePerfectedBean>> selectNoPerfectMemList(long shopId, long carBrandOperatorId, int pageIndex, int pageSize) {
        return http.selectNoPerfectMemList(shopId,carBrandOperatorId,pageIndex,pageSize);
    }

    @Override
    public Flowable<HttpResult<List<MyPersonnelBean>>> myPersonList(long shopId) {
        return http.myPersonList(shopId);
    }

    /**
     * operId is the value the interface names operatorStorerId.
     */
    @Override
    public Flowable<HttpResult<MyPesonnelDelBean>> myPersonDel(long operId) {
        return http.myPersonDel(operId);
    }

    @Override
    public Flowable<HttpResult<MypersonAddBean>> newAddMyPerson(long shopId, String loginPhone, long operId, String fullName, String remark) {
        return http.newAddMyPerson(shopId,loginPhone,operId,fullName,remark);
    }

    @Override
    public Flowable<HttpResult<EmplBean>> myPersonMax(long shopId) {
        return http.myPersonMax(shopId);
    }

    @Override
    public Flowable<HttpNoResult> feedback(long shopId, long userId, String description) {
        return http.feedback(shopId,userId,description);
    }

    @Override
    public Flowable<HttpResult<BillTitleBean>> getBillStatistics(long shopId) {
        return http.getBillStatistics(shopId);
    }

    /**
     * year and month travel as separate ints, unlike getHomePageBanner, which takes a single long
     * month.
     */
    @Override
    public Flowable<HttpResult<BillListBean>> getBillMonthList(long shopId, int year, int month, long op) {
        return http.getBillMonthList(shopId,year,month,op);
    }

    @Override
    public Flowable<HttpResult<BillMouthBean>> getBillInComeList(long shopId, int year, int month, String type) {
        return http.getBillInComeList(shopId,year,month,type );
    }

    /**
     * Takes a whole UpLoadStorageBean instead of separate fields, so whatever the query needs
     * travels inside that bean. The same object reference is passed on to the delegate.
     */
    @Override
    public Flowable<HttpResult<StorageListBean>> storageList(UpLoadStorageBean bean) {
        return http.storageList(bean);
    }

    @Override
    public Flowable<HttpResult<List<SelectGoodsTypeBean>>> selectGoodList() {
        return http.selectGoodList();
    }

    @Override
    public Flowable<HttpNoResult> deleStorage(long shopId) {
        return http.deleStorage(shopId);
    }

    @Override
    public Flowable<HttpNoResult> newGoodsIn(UpInStorageBean bean) {
        return http.newGoodsIn(bean);
    }

    @Override
    public Flowable<HttpNoResult> oldGoodsIn(UpInStorageBeanTwo bean) {
        return http.oldGoodsIn(bean);
    }

    @Override
    public Flowable<HttpResult<List<StorageFilterBean>>> getGoodsAttributes(long typeId,long shopId) {
        return http.getGoodsAttributes(typeId,shopId);
    }

    @Override
    public Flowable<HttpResult<SelectGoodsDetailsBean>> selectGoodDetailsList(long shopId) {
        return http.selectGoodDetailsList(shopId);
    }

    @Override
    public Flowable<HttpResult<StorageDetailsBean>> storageDatils(long stockId, long shopId) {
        return http.storageDatils(stockId,shopId);
    }

    @Override
    public Flowable<HttpResult<StorageInBean>> storageIn(long shopId, String startDate, String endDate, int currentPage, int pageSize) {
        return http.storageIn(shopId,startDate,endDate,currentPage,pageSize);
    }

    @Override
    public Flowable<HttpResult<StorageOutBean>> storageOut(long shopId, long stockId, String goodsBillNo, int currentPage, int pageSize) {
        return http.storageOut(shopId,stockId,goodsBillNo,currentPage,pageSize);
    }

    @Override
    public Flowable<HttpResult<StorageInventoryBean>> storageInventory(long shopId, long op, String keyword, int currentPage, int pageSize) {
        return http.storageInventory(shopId,op,keyword,currentPage,pageSize);
    }

    /**
     * The blank line before the return carries no logic. The arguments keep the interface order
     * shopId, op, operName, memberId. Here op is an int, whereas storageInventory takes its op as
     * a long.
     */
    @Override
    public Flowable<HttpNoResult> stocksInventory(long shopId, int op, String operName, long memberId) {

        return http.stocksInventory( shopId,op,operName,memberId);
    }

    @Override
    public Flowable<HttpResult<List<StorageFiveDayBean>>> getStorageFiveDayBean(long shopId) {
        return http.getStorageFiveDayBean(shopId);
    }

    @Override
    public Flowable<HttpResult<StorageListBean>> getStorageWarningList(long shopId, int currentPage, int pageSize) {
        return http.getStorageWarningList(shopId,currentPage,pageSize);
    }
    /**
     * Takes no arguments, so the delegate alone decides what request to make. The result is typed
     * with EmptyBean.
     */
    @Override
    public Flowable<HttpResult<EmptyBean>> getClassify() {
        return http.getClassify();
    }
}
