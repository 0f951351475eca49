/*
 * Dagger Factory for MinePresenter; create returns the shared INSTANCE, and get and
 * newMinePresenter each construct a new presenter.
 */
package com.bellavan.gskeeper.presenter.mine;

import dagger.internal.Factory;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();

  @Override
  public MinePresenter get() {
    return new MinePresenter();
  }

  public static MinePresenter_Factory create() {
    return INSTANCE;
  }

  public static MinePresenter newMinePresenter() {
    return new MinePresenter();
  }
}
