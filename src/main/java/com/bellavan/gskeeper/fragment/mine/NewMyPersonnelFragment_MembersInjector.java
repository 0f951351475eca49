/*
 * Injects the presenter into the fragment. It keeps a provider, and each injectMembers call takes
 * one presenter from it and stores it through the base fragment's injector as basePresenter. The
 * create factory and the constructor build the same object.
 */
package com.bellavan.gskeeper.fragment.mine;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.mine.NewMyPersonnelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMyPersonnelFragment_MembersInjector implements MembersInjector<NewMyPersonnelFragment> {
  private final Provider<NewMyPersonnelPresenter> basePresenterProvider;

  public NewMyPersonnelFragment_MembersInjector(Provider<NewMyPersonnelPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<NewMyPersonnelFragment> create(Provider<NewMyPersonnelPresenter> basePresenterProvider) {
    return new NewMyPersonnelFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(NewMyPersonnelFragment instance) {
    // The presenter is stored in the basePresenter field that the fragment inherits from its base
    // class.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
