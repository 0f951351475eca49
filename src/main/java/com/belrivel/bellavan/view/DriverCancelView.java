/*
 * Supplies only an order number and gets a single success callback.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface DriverCancelView extends BaseMvpView {

    String getRecueno();

    void Success();
}
