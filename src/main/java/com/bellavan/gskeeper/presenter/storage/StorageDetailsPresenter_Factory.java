/*
 * Gives Dagger a factory for StorageDetailsPresenter. One static factory object is shared through
 * create(), and every call to get() or newStorageDetailsPresenter() constructs a separate
 * presenter.
 */
package com.bellavan.gskeeper.presenter.storage;

import dagger.internal.Factory;

public final class StorageDetailsPresenter_Factory implements Factory<StorageDetailsPresenter> {
  private static final StorageDetailsPresenter_Factory INSTANCE =
      new StorageDetailsPresenter_Factory();

  @Override
  public StorageDetailsPresenter get() {
    return new StorageDetailsPresenter();
  }

  public static StorageDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static StorageDetailsPresenter newStorageDetailsPresenter() {
    return new StorageDetailsPresenter();
  }
}
