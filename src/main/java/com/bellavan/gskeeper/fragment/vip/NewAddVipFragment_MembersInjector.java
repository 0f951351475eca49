/*
 * Supplies NewAddVipFragment with its presenter: each injectMembers call takes a value from the
 * provider and hands it to the base fragment's injectBasePresenter.
 */
package com.bellavan.gskeeper.fragment.vip;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.vip.NewAddVipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddVipFragment_MembersInjector implements MembersInjector<NewAddVipFragment> {
    /**
     * Queried once per injectMembers call, so whoever builds the provider decides whether the
     * presenter is shared.
     */
    private final Provider<NewAddVipPresenter> basePresenterProvider;

    public NewAddVipFragment_MembersInjector(Provider<NewAddVipPresenter> basePresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
    }

    public static MembersInjector<NewAddVipFragment> create(Provider<NewAddVipPresenter> basePresenterProvider) {
        return new NewAddVipFragment_MembersInjector(basePresenterProvider);
    }

    @Override
    public void injectMembers(NewAddVipFragment instance) {
        MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    }

}
