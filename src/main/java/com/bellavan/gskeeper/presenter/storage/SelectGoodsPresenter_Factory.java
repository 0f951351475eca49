/*
 * Supplies SelectGoodsPresenter instances to Dagger. create() always returns one shared factory
 * object, while get() and newSelectGoodsPresenter() each build a new presenter with its
 * no-argument constructor.
 */
package com.bellavan.gskeeper.presenter.storage;

import dagger.internal.Factory;

public final class SelectGoodsPresenter_Factory implements Factory<SelectGoodsPresenter> {
  private static final SelectGoodsPresenter_Factory INSTANCE = new SelectGoodsPresenter_Factory();

  @Override
  public SelectGoodsPresenter get() {
    return new SelectGoodsPresenter();
  }

  public static SelectGoodsPresenter_Factory create() {
    return INSTANCE;
  }

  public static SelectGoodsPresenter newSelectGoodsPresenter() {
    return new SelectGoodsPresenter();
  }
}
