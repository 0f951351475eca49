/*
 * Declares the app's network operations as one contract: bill creation and lookup, home-page data,
 * news, member (VIP) management, SMS login and token refresh, staff, bill statistics and stock
 * handling. Each method takes plain ids, strings, paging numbers or a request bean and returns an
 * RxJava Flowable. Most wrap a typed payload in HttpResult<T>, operations with no declared payload
 * return HttpNoResult, and the download returns a raw ResponseBody. DataHelper implements this
 * interface by forwarding each call to another HttpHelper it was built with, so any signature
 * change here must be mirrored there.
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
 * The interface has no default methods, so every implementer, DataHelper included, has to supply
 * all of them; adding a method here breaks compilation of each implementer until it gains a
 * matching one. Parameters are positional and many share types, so argument order is part of the
 * contract. Only a Flowable is promised, so each implementation decides when the request runs and
 * on which thread.
 */
public interface HttpHelper {

    /**
     * Sends a TestBean and is typed to return the same Login payload as loginCode and loginOneKey,
     * so callers can handle the result the same way.
     */
    Flowable<HttpResult<Login>> testBean(TestBean testBean);


    /**
     * 新增账单
     */
    Flowable<HttpNoResult> addBill(BillBean bean);

    /**
     * 账单列表
     */
    Flowable<HttpResult<RepairBean>> getBillList(  String startDate,
                                                   String endDate,
                                                   long shopId,
                                                   String keyword,
                                                   int pageIndex);


    /**
     * 账单详情
     */
    Flowable<HttpResult<BillingDetailsBean>> getBillInfo(long id);

    /**
     * month is a long here, while getBillMonthList and getBillInComeList take year and month as
     * separate ints. The payload is HomeBean's nested banner type, and getHomePageStock below uses
     * its nested stock type, so both home-page calls share one outer bean.
     */
    Flowable<HttpResult<HomeBean.HomeBannerBean>> getHomePageBanner(long shopId,
                                                                    long month);
    /**
     * Needs only the shop id, whereas getHomePageBanner also takes a month.
     */
    Flowable<HttpResult<HomeBean.HomeStockBean>> getHomePageStock(long shopId);

    /**
     * Pages by pageIndex alone, with no page-size argument, so page size is left to the
     * implementation. vipListPost, storageIn and the other lists instead pass currentPage and
     * pageSize.
     */
    Flowable<HttpResult<NewsBean>> getNewList(long shopId,  int pageIndex);

    /**
     * Looks up one entry by newsId within a shop and returns a NoticeBean, not the NewsBean type
     * of the list call.
     */
    Flowable<HttpResult<NoticeBean>> getNoticeDetails
            (long shopId,
             long newsId);

    /**
     * The only method not wrapped in HttpResult. The subscriber receives the raw okhttp3
     * ResponseBody and must read and close it, as OkHttp requires for every response body.
     */
    Flowable<ResponseBody> downLoadFile(String fileUrl);

    /**
     * Takes the whole list in one call and is typed to answer with a single String, not one value
     * per file.
     */
    Flowable<HttpResult<String>> uploadFile(List<File> files);



    /**
     * Dates are passed as Strings, so their format must be agreed between caller and
     * implementation. carState is a long filter value, and currentPage with pageSize selects the
     * page. The parameters start with keyword and then shopId, a different order from getBillList,
     * which puts the dates first.
     */
    Flowable<HttpResult<VipListBean>> vipListPost( String keyword,
                                                  long shopId,
                                                  String startDate,
                                                   String endDate,
                                                   int currentPage,
                                                   int pageSize,
                                                  long carState);
    /**
     * 会员详情
     * memCarId：会员id
     * */
    Flowable<HttpResult<VipDetailsBean>> vipDetailsPost(long memCarId);


    /**
     * 解除绑定
     * memCarId：会员id
     * */
    Flowable<HttpResult<VipDelBean>> vipDelPost(long memCarId);


    /**
     * 会员详情维修记录列表
     * */
    Flowable<HttpResult<VipDetailsRepairBean>> vipDetailRepairListlPost(String startDate,
                                                                        String endDate,
                                                                        long memCarId,
                                                                        String billType,
                                                                        String keyword,
                                                                        int currentPage,
                                                                        int pageSize);





    /**
     * 获取验证码
     */
    Flowable<HttpResult<Boolean>> getSms(long type,
                                         String telephone);

    /**
     * 登录接口
     */
    Flowable<HttpResult<Login>> loginCode(
            long shopId, String loginPhone, String verfiyCode, int op);

    /**
     * 手机号一键登录
     */
    Flowable<HttpResult<Login>> loginOneKey(
            long shopId, String mobileAccessToken);

    /**
     * 刷新Token
     */
    Flowable<HttpResult<TokenBean>> refreshToken(
            String oldToken, String userId);

    /**
     * 获取用户信息
     */
    Flowable<HttpResult<UserBean>> getUserInfo();
//**********************************添加会员******************************************************
    /**
     * 检测车牌是否是会员
     */
    Flowable<HttpResult<CheckPlateVipBean>> checkPlateBellaVanVip(long shopId,
                                                                 String plate);

    /**
     * 检测车牌和电话号码是否是会员
     */
    Flowable<HttpResult<CheckplateAndTelVipBean>> checkPlateAndTelBellaVanVip(long shopId,
                                                                             String plate,
                                                                             String phone);

    /**
     * 选择汽车品牌的接口
     */
    Flowable<HttpResult<List<SelectCarTypeBean.ResultBean>>> selectCarType(long id);




    /**
     * 修改会员
     * */
    Flowable<HttpResult<PerfectUpDataBean>> upDataVip(long memCarId,
                                                      int memberType,
                                                      int memberLevel,
                                                      String loginPhone,
                                                      String fullName,
                                                      long shopId,
                                                      String plate,
                                                      long compModelId,
                                                      String carIdentity,
                                                      String carMotor,
                                                      String remark);

    /**
     * 新增会员
     * */
    Flowable<HttpResult<PerfectUpDataBean>> newAddVip(int memberType,
                                                      int memberLevel,
                                                      String loginPhone,
                                                      String fullName,
                                                      long shopId,
                                                      String plate,
                                                      long compModelId,
                                                      String carIdentity,
                                                      String carMotor,
                                                      String remark);


    /**
     *  待完善列表
     * */
    Flowable<HttpResult<ToBePerfectedBean>> selectNoPerfectMemList(long shopId,
                                                                   long carBrandOperatorId,
                                                                   int pageIndex,
                                                                   int pageSize);

//**********************************添加会员******************************************************
    /**
     * 我的人员列表
     * */

    Flowable<HttpResult<List<MyPersonnelBean>>> myPersonList(long shopId);


    /**
     * Its single long is named operatorStorerId here and operId in DataHelper, and it returns a
     * MyPesonnelDelBean.
     */
    Flowable<HttpResult<MyPesonnelDelBean>> myPersonDel(long operatorStorerId);


    /**
     * 新增人员
     * */

    Flowable<HttpResult<MypersonAddBean>> newAddMyPerson(long shopId,
                                                         String loginPhone,
                                                         long operId,
                                                         String fullName,
                                                         String remark);

    /**
     *人员个数
     * */

    Flowable<HttpResult<EmplBean>> myPersonMax(long shopId);
    /**
     * 反馈意见
     * */
    Flowable<HttpNoResult> feedback(long shopId,
                                    long userId,
                                    String description);




    /**
     * 账单统计
     * */
    Flowable<HttpResult<BillTitleBean>> getBillStatistics(long shopId);
    /**账单列表
     * */
    Flowable<HttpResult<BillListBean>> getBillMonthList(long shopId,
                                                        int year,
                                                        int month,
                                                        long op);

    /**进销明细
     * */
    Flowable<HttpResult<BillMouthBean>> getBillInComeList(long shopId,
                                                          int year,
                                                          int month,
                                                          String type);

    /**
     * 库存列表
     * */
    Flowable<HttpResult<StorageListBean>> storageList(UpLoadStorageBean bean);
    /**
     * 商品分类
     *
     * */
    Flowable<HttpResult<List<SelectGoodsTypeBean>>> selectGoodList();
    /**
     *  删除商品
     * */
    Flowable<HttpNoResult> deleStorage(long shopId);
    /**
     * 新商品入库
     */
    Flowable<HttpNoResult> newGoodsIn(UpInStorageBean bean);
    /**
     * 现有商品入库
     */
    Flowable<HttpNoResult> oldGoodsIn(UpInStorageBeanTwo bean);


    /**
     * 根据类型和id拿属性
     * */
    Flowable<HttpResult<List<StorageFilterBean>>> getGoodsAttributes(long typeId,
                                                                     long shopId);

    /**
     * Takes only the shop id and returns one SelectGoodsDetailsBean rather than a list. By
     * contrast, selectGoodList takes nothing and returns a List of SelectGoodsTypeBean.
     */
    Flowable<HttpResult<SelectGoodsDetailsBean>> selectGoodDetailsList(long shopId);

    /**
     * 查看商品详情
     * */
    Flowable<HttpResult<StorageDetailsBean>> storageDatils(long stockId,
                                                           long shopId);


    /**
     * 入库
     * */
    Flowable<HttpResult<StorageInBean>> storageIn(long shopId,
                                                  String startDate,
                                                  String endDate,
                                                  int currentPage,
                                                  int pageSize);


    /**
     * 出库
     * */
    Flowable<HttpResult<StorageOutBean>> storageOut(long shopId,
                                                    long stockId,
                                                    String goodsBillNo,
                                                    int currentPage,
                                                    int pageSize);

    /**
     * 库存盘点
     * */
    Flowable<HttpResult<StorageInventoryBean>> storageInventory(long shopId,
                                                                long op,
                                                                String keyword,
                                                                int currentPage,
                                                                int pageSize);






    /**
     * 提交盘点结果
     * */
    Flowable<HttpNoResult> stocksInventory(long shopId,
                                           int op,
                                           String operName,
                                           long memberId);


    /**
     * 获取首页的预警消息
     */
    Flowable<HttpResult<List<StorageFiveDayBean>>>  getStorageFiveDayBean(long shopId);
    /**
     * 商品预警
     * */
    Flowable<HttpResult<StorageListBean>> getStorageWarningList(long shopId,
                                                                int currentPage,
                                                                int pageSize);

    /**
     * Has no parameters. The payload type is EmptyBean from the mall package, so callers get
     * whatever fields that bean declares.
     */
    Flowable<HttpResult<EmptyBean>> getClassify();



}
