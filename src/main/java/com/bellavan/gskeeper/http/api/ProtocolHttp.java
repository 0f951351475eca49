/*
 * Holds the string constants for the HTTP layer: a host, service prefixes, and relative endpoint
 * paths built by joining a prefix with a path, which HttpApi's Retrofit annotations use. Interface
 * fields are implicitly public static final, and each initializer is a literal or a join of
 * constants, so every value is a compile-time constant; that is what lets them appear inside
 * annotations. Paths carry no leading slash, so they resolve beneath whatever base URL Retrofit is
 * given. The later path groups are plain literals with no prefix constant.
 */
package com.bellavan.gskeeper.http.api;

/**
 * Declares no methods, only constants.
 */
public interface ProtocolHttp {
    /**
     * Ends with a slash, so joining it with any relative path below leaves exactly one separator
     * between host and path.
     */
    String HTTP_HOST = "https://gateway.shop-api.example/";
    /**
     * Each service prefix ends with a slash, so HTTP_COMMON_BASIC + "auth/code/sms" yields
     * basic/auth/code/sms.
     */
    String HTTP_COMMON_BASIC = "basic/";
    String HTTP_COMMON_OPC = "opc/";
    String HTTP_COMMON_STORE = "store/";
    String HTTP_COMMON_STOCK = "stock/";
    String HTTP_COMMON_TRADE = "trade/";
    /**
     * Differs from HTTP_COMMON_TRADE only by lacking the trailing slash, so any suffix joined to
     * it must supply its own separator.
     */
    String HTTP_COMMON_TRADE_ = "trade";
    String HTTP_COMMON_PRODUCT = "product/";
    String HTTP_COMMON_KEEPMEM = "keepMem/";
    /**
     * Holds the same text as HTTP_COMMON_TRADE.
     */
    String HTTP_MALL = "trade/";

    String IMAG_HOST = "http://img.shop-api.example/";
    /**
     * Starts with '?', so appending it to an image path turns everything after it into a query
     * string.
     */
    String IMAG_CROP = "?imageMogr2/thumbnail/";

    String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Has no service prefix, so it resolves directly under the base URL. HttpApi.testBean posts to
     * it.
     */
    String METHOD_TEST = "member/memList";

    /**
     * All five login and token paths sit under basic/.
     */
    String LOGIN_GET_SMS = HTTP_COMMON_BASIC + "auth/code/sms";
    String LOGIN_CODE = HTTP_COMMON_BASIC + "auth/member/sms";
    String LOGIN_PASS_WORD = HTTP_COMMON_BASIC + "auth/member/form";
    String LOGIN_ONE_KEY = HTTP_COMMON_BASIC + "auth/member/onekey";
    String REFRESH_TOKEN = HTTP_COMMON_BASIC + "auth/user/refreshToken";

    /**
     * The only constant built on the opc/ prefix.
     */
    String METHOD_UP_LOAD = HTTP_COMMON_OPC + "auth/uploadFile";

    /**
     * keepMem/ prefixes the user, notice, member, bill and staff paths below.
     */
    String GET_USER_INFO = HTTP_COMMON_KEEPMEM + "mine/user/loginAfter";
    String MY_FEED_BACk = HTTP_COMMON_KEEPMEM + "mine/feedback";


    String HOME_PAGE_NEW_LIST = HTTP_COMMON_KEEPMEM + "home/noticeList";
    String HOME_PAGE_NEW_DETAILS = HTTP_COMMON_KEEPMEM + "home/noticeInfo";
    String CHECK_PLATE_GAO_SHAN_VIP = HTTP_COMMON_KEEPMEM + "member/checkMem";
    String CHECK_PLATE_AND_TELPHONE_GAO_SHAN_VIP = HTTP_COMMON_KEEPMEM + "member/checkMemByMobile";
    String VIP_UP_DATA = HTTP_COMMON_KEEPMEM + "member/updateMem";
    String VIP_NO_PERFECT = HTTP_COMMON_KEEPMEM + "member/selectNoPerfectMemList";
    String VIP_NEW_ADD = HTTP_COMMON_KEEPMEM + "member/addMem";
    String VIP_LIST = HTTP_COMMON_KEEPMEM + "member/memList";
    String VIP_DEATILS_LIST = HTTP_COMMON_KEEPMEM + "member/memBillList";
    String VIP_DEATILS = HTTP_COMMON_KEEPMEM + "member/memInfo";
    String VIP_DELL_LIST = HTTP_COMMON_KEEPMEM + "member/delMem";

    String HOME_PAGE_BANNER = HTTP_COMMON_KEEPMEM + "home/getHomePage";
    /**
     * Resolves under stock/stock/ because the stock prefix is joined with a path that itself
     * begins with stock/. Each HTTP_COMMON_STOCK constant below follows the same pattern.
     */
    String HOME_PAGE_STOCK = HTTP_COMMON_STOCK + "stock/stockForIndex";

    String SELECT_CAR_TYPE = HTTP_COMMON_KEEPMEM + "member/vTypeList";
    String STORAGE_LIST = HTTP_COMMON_STOCK + "stock/stockList";
    String STORAGE_IN_LIST = HTTP_COMMON_STOCK + "stock/stockInListWithPage";
    String STORAGE_OUT_LIST = HTTP_COMMON_STOCK + "stock/stockOutListWithPage";

    String STORAGE_LIST_DELE = HTTP_COMMON_STOCK + "stock/stockDel";
    String STORAGE_INVENTORY_LIST = HTTP_COMMON_STOCK + "stock/stockCheckListWithPage";
    String STORAGE_INVENTORY = HTTP_COMMON_STOCK + "stock/checkStock";
    String STORAGE_FIVE_DAY = HTTP_COMMON_STOCK + "stock/stockFiveDays";
    String STORAGE_FILTER = HTTP_COMMON_STOCK + "stock/propertiesList";
    /**
     * Used by two HttpApi methods, getClassify and getStorageWarningList.
     */
    String STORAGE_WARNING_LIST = HTTP_COMMON_STOCK + "stock/stockListForWarn";
    String NEW_GOOD_IN = HTTP_COMMON_STOCK + "stock/newGoodsIn";
    String OLD_GOOD_IN = HTTP_COMMON_STOCK + "stock/oldGoodsIn";
    String STORAGE_DETAILS = HTTP_COMMON_STOCK + "stock/queryStockDetail";
    String BILL_LIST = HTTP_COMMON_KEEPMEM + "bill/billList";
    String BILL_ADDBILL = HTTP_COMMON_KEEPMEM + "bill/addBill";
    String BILL_INFO = HTTP_COMMON_KEEPMEM + "bill/billInfo";


    String MY_BILL_MONTH = HTTP_COMMON_KEEPMEM + "mine/getBillInComeList";
    String MY_BILL_TITLE = HTTP_COMMON_KEEPMEM + "mine/getBillStatistics";
    String MY_BILL_LIST = HTTP_COMMON_KEEPMEM + "mine/getBillMonthList";
    //查询员工列表
    String MY_PESONNEL_LIST = HTTP_COMMON_KEEPMEM + "empl/getEmpl";
    //添加店员- 获取可操作的账号
    String CHECK_MY_PERSON_MAX = HTTP_COMMON_KEEPMEM + "empl/newEmpl";
    //添加员工
    String NEW_ADD_MY_PERSON = HTTP_COMMON_KEEPMEM + "empl/addEmpl";
    //删除员工
    String MY_PESONNEL_DEL = HTTP_COMMON_KEEPMEM + "empl/deleEmpl";
    //获取商品类型
    String SELECT_GOODS_TYPE = HTTP_COMMON_PRODUCT + "item/getPropertySetList";
    //获取商品详情
    String SELECT_GOODS_DETALIS_TYPE = HTTP_COMMON_PRODUCT + "item/toCreateItem";


    /**
     * 商城请求地址
     */


    //-------------商品接口

    //猜你喜欢--商品推荐页
    String COMMODITY_HOME_PAGE = "mallIndex/getIndexItem";

    //获取搜索关键字
    String GET_KEY_WORD = "mallIndex/getKeyword";

    //保存历史搜索记录
    String SAVE_HISTORY = "mallIndex/setHistorySearch";

    //查看历史搜索记录
    String FIND_HISTORY_SEARCH = "mallIndex/findHistorySearch";


    //商品查询列表
    String SEARCH_ITEM = "plp/searchItem";

    //商品详情页
    String SHOP_DETAIL = "pdp/detail";

    //商品确认页--订单详情页
    String ORDER_CONFIRM = "transaction/buyNow/shoppingcart/orderconfirm";


    //商品详情页--确认订单
    String SHOP_ORDER_CONFIRM = "transaction/buyNow/pdp/orderconfirm";

    //商品分类
    String SHOP_CLASSIFY = "navigation/getPlatformNavigations";
    /**
     * Writes stock/ as literal text instead of using HTTP_COMMON_STOCK, so it resolves to
     * stock/navigation/getNavigations with a single stock segment.
     */
    String CLASSIFY = "stock/navigation/getNavigations";

    //-------------商城首页


    //查询领取优惠券
    String GET_COUPONS = "front/coupon/getcoupon";

    //会员优惠券
    String MEMBER_GOUPON = "memCoupon/getMemberCoupon";

    //-----店铺


    //---店铺三级菜单
    String STORE_NAVIGATION_THREE = HTTP_COMMON_STORE + "storeFront/getStoreNavigationTree";

    //店铺详情
    String STORE_INFO = HTTP_COMMON_STORE + "storeFront/getStoreInfo";

    //---店铺列表
    String STORE_LIST = "storeFront/getFrontStoreList";

//    -------------我的

    //查询收藏商品
    String FAVORITE_ITEM_LIST = "memFavorites/favoriteItemList";
    //商品收藏--个人中心
    String GOODS_COLLECTION = "memFavorites/getRecentFavorite3Item";
    //查询收藏店铺
    String FAVORITE_STORE_LIST = "memFavorites/favoriteStoreList";

    //收藏/添加足迹
    String ADD_COLLECTION = "memFavorites/collectionStoreOrItem";

    //根据itemid取消收藏
    String CANCEL_FAVORITE_BY_ITEM_ID = "memFavorites/cancelFavoriteByItemId";

    //根据storeid取消收藏
    String CANCEL_FAVORITE_BY_STOREID = "memFavorites/cancelFavoriteByStoreId";

    //---地址

    //增加地址
    String ADD_ADRESS = "memAddress/insertOrEditMemAddress";
    //获取地址列表
    String GET_MEM_ADDRESS_LIST = "memAddress/getMemAddressList";

    //删除地址
    String DEL_MEM_ADDRESS = "memAddress/deleteMemAddress";


    //---购物车


    //添加商品到购物车
    String ADD_SHOPPING_CART = "shoppingcart/addShoppingcart";

    //更新购物车
    String UPDATE_SHOPPING_CART = "shoppingcart/updateShoppingcart";

    //删除某项商品
    String DEL_SHOPPING_CART = "shoppingcart/delShoppingcart";

    //购物车数量查询
    String SHOPPING_CART_COUNT = "shoppingcart/shoppingcartCount";

    //购物车列表
    String SHOPPING_CART_LIST = "shoppingcart/shoppingCartList";

    //购物车可用优惠券的数量
    String SHOPPING_CART_COUPONS = "shoppingcart/getShoppingCartCouponList";


//------支付


    //支付
    String TO_PAY = "payment/toPay";

    //生成订单
    String CREATE_ORDER = "transaction/createOrder";


//--订单

    //  商品订单详情

    String ORDER_DETAILS = "ActOrd/orderDetail";

    //根据订单状态查询各种订单的数量--
    String FIND_ORDER_NUM = "ActOrd/findOrderNum";

    //查询所有订单(根据状态查询订单)--
    String FIND_ALL_ORDERS = "ActOrd/findAllOrders";

    //取消订单
    String CANCLE_ORDER = "ActOrd/cancleOrder";

    //确认收货
    String SURE_ORDER = "ActOrd/confirmReceived";

    //取消订单（支付后的）
    String CANCLE_ORDER_AFTER_PAY = "order/reApply/cancleOrderAfterPay";

    //删除订单
    String REMOVE_ORDER_BY_CODE = "ActOrd/removeOrderByCode";

    //------售后订单


    //查询所有售后订单
    String REFUND_ORDERS = "refund/findAllRefundOrders";

    //售后订单详情
    String REFUND_ORDER_DETAIL = "refund/findRefundOrderDetail";


}
