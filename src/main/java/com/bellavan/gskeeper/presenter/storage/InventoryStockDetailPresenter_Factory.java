/*
 * Dagger factory for InventoryStockDetailPresenter. create always returns the one static INSTANCE.
 * get and newInventoryStockDetailPresenter both call the package-private constructor, so each
 * yields a new presenter with its own dataHelper field.
 */
package com.bellavan.gskeeper.presenter.storage;

import dagger.internal.Factory;

public final class InventoryStockDetailPresenter_Factory implements Factory<InventoryStockDetailPresenter> {
  private static final InventoryStockDetailPresenter_Factory INSTANCE = new InventoryStockDetailPresenter_Factory();

  @Override
  public InventoryStockDetailPresenter get() {
    return new InventoryStockDetailPresenter();
  }

  public static InventoryStockDetailPresenter_Factory create() {
    return INSTANCE;
  }

  public static InventoryStockDetailPresenter newInventoryStockDetailPresenter() {
    return new InventoryStockDetailPresenter();
  }
}
