/*
 * Supplies BannerDetailsFragment with its DemoPresenter for Dagger. The create method wraps a
 * provider in an injector, and injectMembers then pulls a presenter from that provider. The
 * presenter is stored in the fragment through the base class's static inject method, which is
 * reached from the fragment's initInject call.
 */
package com.bellavan.gskeeper.fragment.home;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.DemoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerDetailsFragment_MembersInjector implements MembersInjector<BannerDetailsFragment> {
    private final Provider<DemoPresenter> basePresenterProvider;

    public BannerDetailsFragment_MembersInjector(Provider<DemoPresenter> basePresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
    }

    public static MembersInjector<BannerDetailsFragment> create(Provider<DemoPresenter> basePresenterProvider) {
        return new BannerDetailsFragment_MembersInjector(basePresenterProvider);
    }

    @Override
    public void injectMembers(BannerDetailsFragment instance) {
        // Asks the provider for a presenter on every call, so whether instances are shared depends
        // on how that provider is scoped.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    }
}
