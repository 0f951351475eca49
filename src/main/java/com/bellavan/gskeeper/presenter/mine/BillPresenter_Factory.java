/*
 * Dagger Factory for BillPresenter; INSTANCE is shared from create, and get or newBillPresenter
 * creates a new presenter every time.
 */
package com.bellavan.gskeeper.presenter.mine;

import dagger.internal.Factory;

public final class BillPresenter_Factory implements Factory<BillPresenter> {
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
