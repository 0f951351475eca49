/*
 * Dagger-style factory creating a fresh VipDetailsPresenter on each get call; create always
 * returns the one shared INSTANCE because no dependencies are needed.
 */
package com.bellavan.gskeeper.presenter.vip;

import dagger.internal.Factory;

public final class VipDetailsPresenter_Factory implements Factory<VipDetailsPresenter> {
  private static final VipDetailsPresenter_Factory INSTANCE = new VipDetailsPresenter_Factory();

  @Override
  public VipDetailsPresenter get() {
    return new VipDetailsPresenter();
  }

  public static VipDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static VipDetailsPresenter newVipDetailsPresenter() {
    return new VipDetailsPresenter();
  }
}
