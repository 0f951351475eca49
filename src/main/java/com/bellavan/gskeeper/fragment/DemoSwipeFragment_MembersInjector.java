/*
 * Sets DemoSwipeFragment's presenter: create or the constructor keeps a provider, and each
 * injectMembers call asks it for a NewsPresenter and assigns it through the MyBackMvpFragment
 * injector.
 */
package com.bellavan.gskeeper.fragment;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.home.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoSwipeFragment_MembersInjector
    implements MembersInjector<DemoSwipeFragment> {
  /**
   * Kept for the injector's lifetime and queried only when injectMembers runs.
   */
  private final Provider<NewsPresenter> basePresenterProvider;

  public DemoSwipeFragment_MembersInjector(Provider<NewsPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<DemoSwipeFragment> create(
      Provider<NewsPresenter> basePresenterProvider) {
    return new DemoSwipeFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(DemoSwipeFragment instance) {
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
