/*
 * Builds NetWorkPersenter objects: create() always returns the one shared factory, while get() and
 * newNetWorkPersenter() each build a fresh presenter on every call.
 */
package com.bellavan.gskeeper.presenter.mine;

import dagger.internal.Factory;

public final class NetWorkPersenter_Factory implements Factory<NetWorkPersenter> {
  /**
   * Stateless instance returned by every create() call.
   */
  private static final NetWorkPersenter_Factory INSTANCE = new NetWorkPersenter_Factory();

  @Override
  public NetWorkPersenter get() {
    return new NetWorkPersenter();
  }

  public static NetWorkPersenter_Factory create() {
    return INSTANCE;
  }

  public static NetWorkPersenter newNetWorkPersenter() {
    return new NetWorkPersenter();
  }
}
