/*
 * Dagger factory for InStoragePersenterTwo; create returns one static factory, and get or
 * newInStoragePersenterTwo builds a separate presenter on each call through the empty constructor.
 */
package com.bellavan.gskeeper.presenter.storage;

import dagger.internal.Factory;

public final class InStoragePersenterTwo_Factory implements Factory<InStoragePersenterTwo> {
  private static final InStoragePersenterTwo_Factory INSTANCE = new InStoragePersenterTwo_Factory();

  @Override
  public InStoragePersenterTwo get() {
    return new InStoragePersenterTwo();
  }

  public static InStoragePersenterTwo_Factory create() {
    return INSTANCE;
  }

  public static InStoragePersenterTwo newInStoragePersenterTwo() {
    return new InStoragePersenterTwo();
  }
}
