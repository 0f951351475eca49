/*
 * Supplies shop id, three image values, car number, comments, fault, region codes, mobile,
 * coordinates, voice length, address and province, plus a File for a repair request. It receives
 * the RepairTypeBean list and an enable flag for the submit button. It is then told either that
 * the request succeeded, with the new order number, or that no real name is on record.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.io.File;
import java.util.List;

public interface FillInformationView extends BaseMvpView {


    String getShopid();

    String getImageone();

    String getImagetwo();

    String getImagethree();

    String getCarNum();

    String getComments();

    String getFault();

    String getAdcode();

    String getCitycode();

    String getMobile();

    String getLatitude();

    String getLongitude();

    String getVoicetime();

    File getFile();

    void Success(String recueno);

    void setData(List<RepairTypeBean> bean);

    void setbtOnClick(boolean isOnClick);

    String getAddress();

    String getProvince();

    void noRealname();

    void setTv01State();
}
