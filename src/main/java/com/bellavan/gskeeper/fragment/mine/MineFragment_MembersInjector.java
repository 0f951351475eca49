/*
 * Gives a MineFragment its presenter. The provider passed to create or to the constructor is asked
 * for a MinePresenter on each injectMembers call. The base fragment's injector then stores the
 * result as basePresenter.
 */
package com.bellavan.gskeeper.fragment.mine;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.mine.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private final Provider<MinePresenter> basePresenterProvider;

    public MineFragment_MembersInjector(Provider<MinePresenter> basePresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
    }

    public static MembersInjector<MineFragment> create(Provider<MinePresenter> basePresenterProvider) {
        return new MineFragment_MembersInjector(basePresenterProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        // get() is called once per injection, so the fragment keeps whatever the provider returned
        // at that moment.
        MyMvpFragment_MembersInjector.injectBasePresenter(instance, this.basePresenterProvider.get());
    }

}
