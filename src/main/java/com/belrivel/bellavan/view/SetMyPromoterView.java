/*
 * Screen contract that supplies a referee number, is given a default one, and is told of success.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface SetMyPromoterView extends BaseMvpView {

    String getRefereeNo();

    void getdefRereeNo(String refereeno);

    void Success();

}
