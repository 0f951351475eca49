/*
 * Screen contract that receives an order's flag, cycle step and verify result, or a no-order,
 * verification-success or verification-failure signal.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface UserMainView extends BaseMvpView {
    void getOrder(String flag ,int cyclestep, int verifyresult);

    void verificationSuccess();

    void verificationFailed();

    //无订单
    void noOrder();

}
