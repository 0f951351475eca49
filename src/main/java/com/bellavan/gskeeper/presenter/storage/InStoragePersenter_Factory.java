/*
 * Dagger factory for InStoragePersenter: create returns a single static instance, while get and
 * newInStoragePersenter each return a newly constructed presenter.
 */
package com.bellavan.gskeeper.presenter.storage;

import dagger.internal.Factory;

public final class InStoragePersenter_Factory implements Factory<InStoragePersenter> {
  private static final InStoragePersenter_Factory INSTANCE = new InStoragePersenter_Factory();

  @Override
  public InStoragePersenter get() {
    return new InStoragePersenter();
  }

  public static InStoragePersenter_Factory create() {
    return INSTANCE;
  }

  public static InStoragePersenter newInStoragePersenter() {
    return new InStoragePersenter();
  }
}
