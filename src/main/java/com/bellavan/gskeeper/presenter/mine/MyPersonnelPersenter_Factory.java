/*
 * Dagger Factory for MyPersonnelPersenter; the class keeps no state, so create returns one static
 * INSTANCE, and get and newMyPersonnelPersenter each build a new presenter.
 */
package com.bellavan.gskeeper.presenter.mine;

import dagger.internal.Factory;

public final class MyPersonnelPersenter_Factory implements Factory<MyPersonnelPersenter> {
  private static final MyPersonnelPersenter_Factory INSTANCE = new MyPersonnelPersenter_Factory();

  @Override
  public MyPersonnelPersenter get() {
    return new MyPersonnelPersenter();
  }

  public static MyPersonnelPersenter_Factory create() {
    return INSTANCE;
  }

  public static MyPersonnelPersenter newMyPersonnelPersenter() {
    return new MyPersonnelPersenter();
  }
}
