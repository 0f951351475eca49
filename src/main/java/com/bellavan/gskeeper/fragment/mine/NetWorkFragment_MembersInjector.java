/*
 * Supplies a NetWorkFragment with its presenter for Dagger: injectMembers takes one presenter from
 * the provider and passes it to the shared base-class injector, which sets basePresenter.
 */
package com.bellavan.gskeeper.fragment.mine;

import com.bellavan.gskeeper.MyBackMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.mine.NetWorkPersenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetWorkFragment_MembersInjector implements MembersInjector<NetWorkFragment> {
  private final Provider<NetWorkPersenter> basePresenterProvider;

  public NetWorkFragment_MembersInjector(Provider<NetWorkPersenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<NetWorkFragment> create(
      Provider<NetWorkPersenter> basePresenterProvider) {
    return new NetWorkFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(NetWorkFragment instance) {
    // get() is called once per injection, so sharing depends on how the provider is scoped.
    MyBackMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
