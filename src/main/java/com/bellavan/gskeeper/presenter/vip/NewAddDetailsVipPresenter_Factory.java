/*
 * Dagger factory for NewAddDetailsVipPresenter. A single static factory object is returned by
 * create(), while get() and newNewAddDetailsVipPresenter() build a new presenter with its
 * package-private constructor.
 */
package com.bellavan.gskeeper.presenter.vip;

import dagger.internal.Factory;

public final class NewAddDetailsVipPresenter_Factory implements Factory<NewAddDetailsVipPresenter> {
  private static final NewAddDetailsVipPresenter_Factory INSTANCE =
      new NewAddDetailsVipPresenter_Factory();

  @Override
  public NewAddDetailsVipPresenter get() {
    return new NewAddDetailsVipPresenter();
  }

  public static NewAddDetailsVipPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewAddDetailsVipPresenter newNewAddDetailsVipPresenter() {
    return new NewAddDetailsVipPresenter();
  }
}
