package com.bellavan.gskeeper.presenter.vip;

import dagger.internal.Factory;

/**
 * Dagger-style factory returning a new VipPresenter on each get call, and one shared INSTANCE from
 * create.
 */
public final class VipPresenter_Factory implements Factory<VipPresenter> {
  private static final VipPresenter_Factory INSTANCE = new VipPresenter_Factory();

  @Override
  public VipPresenter get() {
    return new VipPresenter();
  }

  public static VipPresenter_Factory create() {
    return INSTANCE;
  }
}
