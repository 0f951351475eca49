/*
 * Dagger factory for InventoryStoragePrensenter. The static INSTANCE is the only factory create
 * returns, but presenters are not cached: get and newInventoryStoragePrensenter construct a new
 * one each time.
 */
package com.bellavan.gskeeper.presenter.storage;

import dagger.internal.Factory;

public final class InventoryStoragePrensenter_Factory implements Factory<InventoryStoragePrensenter> {
  private static final InventoryStoragePrensenter_Factory INSTANCE = new InventoryStoragePrensenter_Factory();


  @Override
  public InventoryStoragePrensenter get() {
    return new InventoryStoragePrensenter();
  }

  public static InventoryStoragePrensenter_Factory create() {
    return INSTANCE;
  }

  public static InventoryStoragePrensenter newInventoryStoragePrensenter() {
    return new InventoryStoragePrensenter();
  }
}
