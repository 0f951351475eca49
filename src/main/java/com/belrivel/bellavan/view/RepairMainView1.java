/*
 * Reads and writes a rest flag as a string, and reports verification success or failure.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface RepairMainView1 extends BaseMvpView {

    public String getIsrest();

    public void verificationSuccess();

    public void setIsrest(String isRest);

    public void verificationFailed();
}
