/*
 * Gives a MyFeedbackFragment its presenter. The provider passed to create or to the constructor is
 * asked for a MyFeedbackPersenter on each injectMembers call. The base fragment's injector then
 * stores the result as basePresenter.
 */
package com.bellavan.gskeeper.fragment.mine;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.mine.MyFeedbackPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFeedbackFragment_MembersInjector implements MembersInjector<MyFeedbackFragment> {
    private final Provider<MyFeedbackPersenter> basePresenterProvider;

    public MyFeedbackFragment_MembersInjector(Provider<MyFeedbackPersenter> basePresenterProvider) {
        this.basePresenterProvider = basePresenterProvider;
    }

    public static MembersInjector<MyFeedbackFragment> create(Provider<MyFeedbackPersenter> basePresenterProvider) {
        return new MyFeedbackFragment_MembersInjector(basePresenterProvider);
    }

    @Override
    public void injectMembers(MyFeedbackFragment instance) {
        // get() is called once per injection, so the fragment keeps whatever the provider returned
        // at that moment.
        MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, this.basePresenterProvider.get());
    }

}
