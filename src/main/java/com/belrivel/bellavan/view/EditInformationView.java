/*
 * Supplies a nickname and is called back with that nickname once saving succeeds.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.view.base.BaseMvpView;

public interface EditInformationView extends BaseMvpView {
    String getNickname();

    void saveSuccess(String nickname);
}
