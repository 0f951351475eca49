/*
 * Receives three wallet amounts as doubles, the name and card number on record, or a message when
 * no real name is set.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface MyWalletView1 extends BaseMvpView {


    void getIsRealname(String name,String cardno);

    void setData(double yechu,double shouru,double tixian);

    void noRealname(String msg);
}
