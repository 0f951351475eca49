/*
 * Builds BillDetailsPresenter objects: create() always returns one shared factory, and get() or
 * newBillDetailsPresenter() create a new presenter every time.
 */
package com.bellavan.gskeeper.presenter.repair;

import dagger.internal.Factory;

public final class BillDetailsPresenter_Factory implements Factory<BillDetailsPresenter> {
  /**
   * Stateless instance returned by every create() call.
   */
  private static final BillDetailsPresenter_Factory INSTANCE = new BillDetailsPresenter_Factory();

  @Override
  public BillDetailsPresenter get() {
    return new BillDetailsPresenter();
  }

  public static BillDetailsPresenter_Factory create() {
    return INSTANCE;
  }

  public static BillDetailsPresenter newBillDetailsPresenter() {
    return new BillDetailsPresenter();
  }
}
