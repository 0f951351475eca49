/*
 * Injects BillFragment's presenter. injectMembers fetches a BillPresenter from the provider on
 * each call and passes it to the back-navigation base fragment's injector. That injector sets the
 * basePresenter field the fragment uses to load the totals and the pages.
 */
package com.bellavan.gskeeper.fragment.mine;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.mine.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillFragment_MembersInjector implements MembersInjector<BillFragment> {
  private final Provider<BillPresenter> basePresenterProvider;

  public BillFragment_MembersInjector(Provider<BillPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<BillFragment> create(
      Provider<BillPresenter> basePresenterProvider) {
    return new BillFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(BillFragment instance) {
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
