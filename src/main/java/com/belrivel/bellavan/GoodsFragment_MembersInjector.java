/*
 * Dagger members injector for GoodsFragment. Each injectMembers call takes a new presenter from
 * the provider and passes it to MyMvpFragment_MembersInjector.injectBasePresenter, so the
 * presenter is assigned on the fragment. create is a static factory that wraps the given provider.
 */
package com.belrivel.bellavan;

import com.bellavan.gskeeper.MyMvpFragment_MembersInjector;
import com.bellavan.gskeeper.presenter.DemoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsFragment_MembersInjector implements MembersInjector<GoodsFragment> {
  private final Provider<DemoPresenter> basePresenterProvider;

  public GoodsFragment_MembersInjector(Provider<DemoPresenter> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  public static MembersInjector<GoodsFragment> create(
      Provider<DemoPresenter> basePresenterProvider) {
    return new GoodsFragment_MembersInjector(basePresenterProvider);
  }

  @Override
  public void injectMembers(GoodsFragment instance) {
    MyMvpFragment_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
  }
}
