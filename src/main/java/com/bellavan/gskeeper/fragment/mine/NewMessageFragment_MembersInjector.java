/*
 * Supplies a NewMessageFragment with its presenter for Dagger: injectMembers takes one presenter
 * from the provider and passes it to the shared base-class injector, which sets basePresenter.
 */
package com.bellavan.gskeeper.fragment.mine;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.mine.NewMessagePersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMessageFragment_MembersInjector implements MembersInjector<NewMessageFragment> {
  private final Provider<NewMessagePersenter> basePresenterProvider;

  public NewMessageFragment_MembersInjector(
      Provider<NewMessagePersenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<NewMessageFragment> create(
      Provider<NewMessagePersenter> basePresenterProvider) {
    return new NewMessageFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(NewMessageFragment instance) {
    // get() is called on each injection, so sharing depends on how the provider is scoped.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
