/*
 * Home screen presenter/view pair whose presenter methods all return void, while the view declares
 * setters for the banner and stock parts of HomeBean and for the VIP check results. checkPlateVip
 * takes no arguments and the view offers getPlate, whereas the plate-and-phone check takes garage
 * id, plate, mobile and name as parameters.
 */
package com.bellavan.gskeeper.contract.home;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.home.HomeBean;
import com.bellavan.gskeeper.bean.vip.CheckPlateVipBean;
import com.bellavan.gskeeper.bean.vip.CheckplateAndTelVipBean;

public interface HomeContract {
    interface Presenter extends BasePresenter<IView> {
        void loadData();
        void loadBanner();
        void checkPlateVip();
        void loadCheckPlateAndTelBellaVanVip(long garageid, String carno, String membermobile, String membername);
    }

    interface IView extends BaseView {
        void setBannerData(HomeBean.HomeBannerBean bean);
        void setStockData(HomeBean.HomeStockBean bean);
        String getPlate();
        void setPlateVip(CheckPlateVipBean bean);
        void checkPlateAndTelBellaVanVip(CheckplateAndTelVipBean bean, String plate);
    }
}
