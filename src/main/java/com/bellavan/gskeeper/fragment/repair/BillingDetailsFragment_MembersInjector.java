/*
 * Dagger MembersInjector for BillingDetailsFragment. create wraps a Provider of
 * BillDetailsPresenter. On each injectMembers call, one presenter is taken from that provider and
 * passed to MyBackMvpFragment_MembersInjector, which sets the fragment's basePresenter. Whether
 * each call yields a new presenter depends on the provider.
 */
package com.bellavan.gskeeper.fragment.repair;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.repair.BillDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingDetailsFragment_MembersInjector implements MembersInjector<BillingDetailsFragment> {

    private final Provider<BillDetailsPresenter> basePresenterProvider;

    public BillingDetailsFragment_MembersInjector(Provider<BillDetailsPresenter> basePresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
    }

    public static MembersInjector<BillingDetailsFragment> create(Provider<BillDetailsPresenter> basePresenterProvider) {
        return new BillingDetailsFragment_MembersInjector(basePresenterProvider);
    }

    @Override
    public void injectMembers(BillingDetailsFragment instance) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    }
}
