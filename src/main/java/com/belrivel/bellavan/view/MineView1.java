/*
 * Supplies a local file path and receives the uploaded URL, along with the UserMineBean1 profile
 * data.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.UserMineBean1;
import com.belrivel.bellavan.view.base.BaseMvpView;

public interface MineView1 extends BaseMvpView {
    void uploadSuccess(String url);

    void setData(UserMineBean1 isCertification);

    String getFilePath();
}
