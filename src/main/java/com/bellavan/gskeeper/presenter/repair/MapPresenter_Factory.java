/*
 * Builds MapPresenter objects: create() always returns one shared factory, and get() or
 * newMapPresenter() each construct a fresh presenter.
 */
package com.bellavan.gskeeper.presenter.repair;

import dagger.internal.Factory;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  /**
   * Stateless instance returned by every create() call.
   */
  private static final MapPresenter_Factory INSTANCE = new MapPresenter_Factory();

  @Override
  public MapPresenter get() {
    return new MapPresenter();
  }

  public static MapPresenter_Factory create() {
    return INSTANCE;
  }

  public static MapPresenter newMapPresenter() {
    return new MapPresenter();
  }
}
