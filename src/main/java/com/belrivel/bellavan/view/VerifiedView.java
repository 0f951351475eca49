/*
 * Screen contract that supplies a real name, an ID card and a referee number, and is told when
 * saving succeeds.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface VerifiedView extends BaseMvpView{
    String getRealname();

    String getIdcard();

    String getRefereeno();

    void saveSuccess();
}
