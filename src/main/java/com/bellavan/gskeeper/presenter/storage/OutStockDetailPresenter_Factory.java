/*
 * Dagger factory for OutStockDetailPresenter; create returns the single static INSTANCE, and get
 * or newOutStockDetailPresenter each construct a new presenter, so no presenter is shared through
 * the factory.
 */
package com.bellavan.gskeeper.presenter.storage;

import dagger.internal.Factory;

public final class OutStockDetailPresenter_Factory implements Factory<OutStockDetailPresenter> {
  private static final OutStockDetailPresenter_Factory INSTANCE = new OutStockDetailPresenter_Factory();

  @Override
  public OutStockDetailPresenter get() {
    return new OutStockDetailPresenter();
  }

  public static OutStockDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static OutStockDetailPresenter newOutStockDetailPresenter() {
    return new OutStockDetailPresenter();
  }
}
