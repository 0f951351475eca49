/*
 * Dagger MembersInjector for BillingFragment. It keeps a Provider of BillPresenter, and on each
 * injectMembers call takes one presenter from it and passes it to MyMvpFragment_MembersInjector to
 * set basePresenter. It follows the same pattern as the details injector but goes through the
 * MyMvpFragment base.
 */
package com.bellavan.gskeeper.fragment.repair;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.repair.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
    private final Provider<BillPresenter> basePresenterProvider;

    public BillingFragment_MembersInjector(Provider<BillPresenter> basePresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
    }

    public static MembersInjector<BillingFragment> create(
            Provider<BillPresenter> basePresenterProvider) {
        return new BillingFragment_MembersInjector(basePresenterProvider);
    }

    @Override
    public void injectMembers(BillingFragment instance) {
        MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    }
}
