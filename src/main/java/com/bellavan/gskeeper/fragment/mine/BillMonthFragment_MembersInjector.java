/*
 * Gives a BillMonthFragment its presenter. The provider passed to create or to the constructor is
 * asked for a BillMouthPresenter on each injectMembers call. The base fragment's injector then
 * stores the result as basePresenter.
 */
package com.bellavan.gskeeper.fragment.mine;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.mine.BillMouthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillMonthFragment_MembersInjector implements MembersInjector<BillMonthFragment> {
    private final Provider<BillMouthPresenter> basePresenterProvider;

    public BillMonthFragment_MembersInjector(Provider<BillMouthPresenter> basePresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
    }

    public static MembersInjector<BillMonthFragment> create(Provider<BillMouthPresenter> basePresenterProvider) {
        return new BillMonthFragment_MembersInjector(basePresenterProvider);
    }

    @Override
    public void injectMembers(BillMonthFragment instance) {
        // get() is called once per injection, so each injected fragment receives whatever the
        // provider returns at that moment.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, this.basePresenterProvider.get());
    }

}
