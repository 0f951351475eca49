/*
 * Supplies a local image File, receives its uploaded URL, and receives the repair certification
 * and factory beans together in one call.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.FactoryCertificationBean;
import com.belrivel.bellavan.bean.repair.RepairCertificationBean1;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.io.File;

public interface RepairCertificationView1 extends BaseMvpView {


    void setImg(String url);

    File getImgFile();

    public void setData(RepairCertificationBean1 certificationBean, FactoryCertificationBean factoryBean);
}
