/*
 * Supplies SearchVipFragment with a SearchVipPresenter under Dagger. create wraps a provider, and
 * injectMembers takes an instance from it and passes it to the MyBackMvpFragment injector, which
 * sets the fragment's basePresenter field.
 */
package com.bellavan.gskeeper.fragment.vip;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.vip.SearchVipPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVipFragment_MembersInjector
    implements MembersInjector<SearchVipFragment> {
  private final Provider<SearchVipPresenter> basePresenterProvider;

  public SearchVipFragment_MembersInjector(
      Provider<SearchVipPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<SearchVipFragment> create(
      Provider<SearchVipPresenter> basePresenterProvider) {
    return new SearchVipFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(SearchVipFragment instance) {
    // The provider is asked on each call, so repeated injection gets whatever the provider returns
    // at that time.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
