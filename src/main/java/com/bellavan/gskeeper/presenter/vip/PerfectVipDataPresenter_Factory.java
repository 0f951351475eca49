/*
 * Dagger factory for PerfectVipDataPresenter. A single static factory object is cached for
 * create(), and each get() or newPerfectVipDataPresenter() call produces a new presenter through
 * the no-argument constructor.
 */
package com.bellavan.gskeeper.presenter.vip;

import dagger.internal.Factory;

public final class PerfectVipDataPresenter_Factory implements Factory<PerfectVipDataPresenter> {
  private static final PerfectVipDataPresenter_Factory INSTANCE =
      new PerfectVipDataPresenter_Factory();

  @Override
  public PerfectVipDataPresenter get() {
    return new PerfectVipDataPresenter();
  }

  public static PerfectVipDataPresenter_Factory create() {
    return INSTANCE;
  }

  public static PerfectVipDataPresenter newPerfectVipDataPresenter() {
    return new PerfectVipDataPresenter();
  }
}
