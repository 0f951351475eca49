/*
 * Creates StoragePresenter objects for Dagger. create() returns the single cached factory, and
 * get() or newStoragePresenter() make a fresh presenter each time.
 */
package com.bellavan.gskeeper.presenter.storage;

import dagger.internal.Factory;

public final class StoragePresenter_Factory implements Factory<StoragePresenter> {
  private static final StoragePresenter_Factory INSTANCE = new StoragePresenter_Factory();

  @Override
  public StoragePresenter get() {
    return new StoragePresenter();
  }

  public static StoragePresenter_Factory create() {
    return INSTANCE;
  }

  public static StoragePresenter newStoragePresenter() {
    return new StoragePresenter();
  }
}
