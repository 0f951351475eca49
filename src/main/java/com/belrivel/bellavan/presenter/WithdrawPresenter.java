/*
 * Stores the WithdrawModel handed to its constructor and adds no requests beyond what
 * BaseMvpPresenter provides for WithdrawView.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.model.WithdrawModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.WithdrawView;

public class WithdrawPresenter extends BaseMvpPresenter<WithdrawView> {
    private  WithdrawModel mWithdrawModel;

    public WithdrawPresenter(WithdrawModel WithdrawModel) {
        this.mWithdrawModel = WithdrawModel;
    }
}
