/*
 * Supplies every value needed to certify a repairer: referee number, main car type and project
 * choices, region codes and names, address, coordinates, opening hours, mobile, name, repair shop
 * name and image, plus int id, status and rescue range. It receives the car type and project
 * options to choose from, an uploaded image URL and the stored certification info, with separate
 * success callbacks for certifying and for auth.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.RepairCertificationInfoBean;
import com.belrivel.bellavan.bean.repair.ResponseQueryCarTypeBean;
import com.belrivel.bellavan.bean.repair.ResponseQueryProjectBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface RepairCertificationView extends BaseMvpView {


    String getRefereeno();

    /**
     * Ids come as a list of Integer, while the matching names come back from the next getter as
     * one string.
     */
    List<Integer> getMajorCarTypeIds();

    String getMajorCarTypeNames();

    List<Integer> getMajorProjectIds();

    String getMajorProjectNames();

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

    String getMobile();

    String getName();

    int id();

    int status();

    int rescueRange();

    String getRepairImg();

    public String getRepairName();

    public String getAddress();

    void CertificationSuccess();

    void setImg(String url);

    void queryCarType(List<ResponseQueryCarTypeBean> carList);

    void queryProject(List<ResponseQueryProjectBean> projectList);

    void authSuccess();

    void setCertificationInfo(RepairCertificationInfoBean infoBean);
}
