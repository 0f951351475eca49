/*
 * Dagger members injector for NewsDetailsFragment: it keeps the presenter provider given to create
 * or the constructor, and each injectMembers call passes one presenter from it to
 * MyBackMvpFragment_MembersInjector.injectBasePresenter.
 */
package com.bellavan.gskeeper.fragment.home;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.home.NewsDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  private final Provider<NewsDetailsPresenter> basePresenterProvider;

  public NewsDetailsFragment_MembersInjector(
      Provider<NewsDetailsPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<NewsDetailsFragment> create(
      Provider<NewsDetailsPresenter> basePresenterProvider) {
    return new NewsDetailsFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    // Calls get() on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
