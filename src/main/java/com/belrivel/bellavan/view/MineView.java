/*
 * Receives the user and repairer profile beans, an uploaded image URL and an int certification
 * status, and supplies no inputs of its own.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.MineRepairBean;
import com.belrivel.bellavan.bean.user.MineUserBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

public interface MineView extends BaseMvpView {

    void setUserData(MineUserBean bean);

    void setRepairData(MineRepairBean bean);

    void uploadSuccess(String url);

    //设置认证状态
    void setCertificationStatus(int status);

}
