/*
 * Dagger factory that builds InStockDetailPresenter through its empty constructor; one shared
 * factory object exists, but each get or newInStockDetailPresenter call returns a new presenter.
 */
package com.bellavan.gskeeper.presenter.storage;

import dagger.internal.Factory;

public final class InStockDetailPresenter_Factory implements Factory<InStockDetailPresenter> {
  private static final InStockDetailPresenter_Factory INSTANCE = new InStockDetailPresenter_Factory();

  @Override
  public InStockDetailPresenter get() {
    return new InStockDetailPresenter();
  }

  public static InStockDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static InStockDetailPresenter newInStockDetailPresenter() {
    return new InStockDetailPresenter();
  }
}
