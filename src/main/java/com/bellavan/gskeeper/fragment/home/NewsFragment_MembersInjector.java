/*
 * Dagger members injector built around one presenter provider, which create or the constructor
 * stores and every injectMembers call reuses.
 */
package com.bellavan.gskeeper.fragment.home;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.home.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects one NewsPresenter from the provider into the basePresenter field inherited from
 * MyBackMvpFragment each time injectMembers runs.
 */
public final class NewsFragment_MembersInjector
    implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> basePresenterProvider;

  public NewsFragment_MembersInjector(Provider<NewsPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsPresenter> basePresenterProvider) {
    return new NewsFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Calls get() on each injection, so the provider's scope decides whether two fragments receive
    // the same presenter.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
