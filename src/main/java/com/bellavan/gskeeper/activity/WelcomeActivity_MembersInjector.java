package com.bellavan.gskeeper.activity;

import com.bellavan.gskeeper.MyMvpActivity_MembersInjector;
import com.bellavan.gskeeper.presenter.WelcomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that takes a WelcomePresenter from its provider and passes it to the
 * shared MyMvpActivity helper, which sets the activity's basePresenter. The provider is asked
 * again on each injectMembers call, so whether the presenter is shared depends on its scope.
 */
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<WelcomePresenter> basePresenterProvider;

  public WelcomeActivity_MembersInjector(Provider<WelcomePresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<WelcomePresenter> basePresenterProvider) {
    return new WelcomeActivity_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    MyMvpActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
