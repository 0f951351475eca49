/*
 * Adds no methods, so only the loading and error callbacks from BaseMvpView apply.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface WithdrawView extends BaseMvpView {

}
