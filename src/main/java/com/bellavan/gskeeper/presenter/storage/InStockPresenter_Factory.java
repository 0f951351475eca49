/*
 * Dagger factory for InStockPresenter; create hands out the single shared factory, while get and
 * newInStockPresenter each construct a new presenter.
 */
package com.bellavan.gskeeper.presenter.storage;

import dagger.internal.Factory;

public final class InStockPresenter_Factory implements Factory<InStockPresenter> {
  private static final InStockPresenter_Factory INSTANCE = new InStockPresenter_Factory();

  @Override
  public InStockPresenter get() {
    return new InStockPresenter();
  }

  public static InStockPresenter_Factory create() {
    return INSTANCE;
  }

  public static InStockPresenter newInStockPresenter() {
    return new InStockPresenter();
  }
}
