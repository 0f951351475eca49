/*
 * Supplies every string value needed to certify a repair shop: shop name, region codes and names,
 * detailed address, coordinates, start and end times, shop image, main models and projects,
 * mobile, real name and referee number. It also supplies a local image File. In return it receives
 * the uploaded image URL, the saved certification and factory beans together, and a success
 * callback.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.FactoryCertificationBean;
import com.belrivel.bellavan.bean.repair.RepairCertificationBean1;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.io.File;

public interface FactoryCertificationView extends BaseMvpView {

    String getShopname();

    String getAdcode();

    String getCitycode();

    String getCityname();

    String getProvincename();

    String getCountyname();

    String getDetailedaddress();

    String getCoordinatex();

    String getCoordinatey();

    String getEndtime();

    String getStarttime();

    String getShopimg();

    String getMajormodels();

    String getMajorproject();

    String getMobile();

    String getRealname();

    String getRefereeno();

    void Success();

    public void setData(RepairCertificationBean1 certificationBean, FactoryCertificationBean factoryBean);

    public void setImg(String url);

    File getImgFile();

}
