/*
 * Builds RepairPresenter objects: create() always returns one shared factory, while get() and
 * newRepairPresenter() build a new presenter on every call.
 */
package com.bellavan.gskeeper.presenter.repair;

import dagger.internal.Factory;

public final class RepairPresenter_Factory implements Factory<RepairPresenter> {
  /**
   * Stateless instance returned by every create() call.
   */
  private static final RepairPresenter_Factory INSTANCE = new RepairPresenter_Factory();

  @Override
  public RepairPresenter get() {
    return new RepairPresenter();
  }

  public static RepairPresenter_Factory create() {
    return INSTANCE;
  }

  public static RepairPresenter newRepairPresenter() {
    return new RepairPresenter();
  }
}
