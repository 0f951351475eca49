/*
 * Dagger-style factory building a new VipRepairPresenter on each get call; create always returns
 * the single shared INSTANCE.
 */
package com.bellavan.gskeeper.presenter.vip;

import dagger.internal.Factory;

public final class VipRepairPresenter_Factory implements Factory<VipRepairPresenter> {
  private static final VipRepairPresenter_Factory INSTANCE = new VipRepairPresenter_Factory();

  @Override
  public VipRepairPresenter get() {
    return new VipRepairPresenter();
  }

  public static VipRepairPresenter_Factory create() {
    return INSTANCE;
  }

  public static VipRepairPresenter newVipRepairPresenter() {
    return new VipRepairPresenter();
  }
}
