/*
 * Receives a single PromoterBean through its only callback and supplies no inputs.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.PromoterBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

public interface MyPromoterView extends BaseMvpView {

    void setData(PromoterBean bean);
}
