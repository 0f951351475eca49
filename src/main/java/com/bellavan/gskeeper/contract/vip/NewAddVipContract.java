package com.bellavan.gskeeper.contract.vip;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.vip.CheckPlateVipBean;
import com.bellavan.gskeeper.bean.vip.CheckplateAndTelVipBean;

public interface NewAddVipContract {

    interface Presenter extends BasePresenter<IView> {
        //平台会员-检测车牌号
        void loadCheckPlateBellaVanVip(long carTypeId, String carNo);
        //平台会员-检测车牌号和手机号
        void loadCheckPlateAndTelBellaVanVip(long carTypeId, String memberMobile, String memberName, String carNo);
    }

    /**
     * checkPlateAndTelBellaVanVip receives the mobile number along with the result bean;
     * checkPlateBellaVanVip receives only the bean.
     */
    interface IView extends BaseView {

        //平台会员-检测车牌号
        void checkPlateBellaVanVip(CheckPlateVipBean bean);
        //平台会员-检测车牌号和手机号
        void checkPlateAndTelBellaVanVip(CheckplateAndTelVipBean bean, String mobile);
    }
}
