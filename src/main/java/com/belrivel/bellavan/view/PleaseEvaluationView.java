/*
 * Supplies the order number, star rating, keyword and review text as strings, and gets a success
 * callback.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface PleaseEvaluationView extends BaseMvpView {

    String getRecueno();

    String getStar();

    String getKeyword();

    String getContent();

    void Success();
}
