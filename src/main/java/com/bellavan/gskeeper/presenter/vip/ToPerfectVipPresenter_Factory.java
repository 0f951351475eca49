/*
 * Dagger-style factory returning a new ToPerfectVipPresenter on each get call, with a single
 * shared INSTANCE handed out by create because the presenter needs no dependencies.
 */
package com.bellavan.gskeeper.presenter.vip;

import dagger.internal.Factory;

public final class ToPerfectVipPresenter_Factory implements Factory<ToPerfectVipPresenter> {
  private static final ToPerfectVipPresenter_Factory INSTANCE = new ToPerfectVipPresenter_Factory();

  @Override
  public ToPerfectVipPresenter get() {
    return new ToPerfectVipPresenter();
  }

  public static ToPerfectVipPresenter_Factory create() {
    return INSTANCE;
  }

  public static ToPerfectVipPresenter newToPerfectVipPresenter() {
    return new ToPerfectVipPresenter();
  }
}
