/*
 * Screen contract that supplies a shop id, shop name and review content, and is told on success.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface WriteEvaluationView extends BaseMvpView {

    String getShopid();

    String getShopname();

    String getContent();

    void Success();
}
