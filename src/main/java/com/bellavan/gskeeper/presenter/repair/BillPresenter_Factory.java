/*
 * Builds BillPresenter objects: create() always returns one shared factory, while get() and
 * newBillPresenter() build a new presenter on every call.
 */
package com.bellavan.gskeeper.presenter.repair;

import dagger.internal.Factory;

public final class BillPresenter_Factory implements Factory<BillPresenter> {
  /**
   * Stateless instance returned by every create() call.
   */
  private static final BillPresenter_Factory INSTANCE = new BillPresenter_Factory();

  @Override
  public BillPresenter get() {
    return new BillPresenter();
  }

  public static BillPresenter_Factory create() {
    return INSTANCE;
  }

  public static BillPresenter newBillPresenter() {
    return new BillPresenter();
  }
}
