/*
 * Dagger member injector for HomeFragment. Each injectMembers call takes a HomePresenter from the
 * provider and stores it through MyMvpFragment_MembersInjector.injectBasePresenter, which fills
 * basePresenter when initInject calls getFragmentComponent().inject(this).
 */
package com.bellavan.gskeeper.fragment.home;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> basePresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> basePresenterProvider) {
    return new HomeFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
