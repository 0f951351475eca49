/*
 * Dagger Factory for BillMouthPresenter; create returns the one static INSTANCE, and both get and
 * newBillMouthPresenter build a separate presenter on every call.
 */
package com.bellavan.gskeeper.presenter.mine;

import dagger.internal.Factory;

public final class BillMouthPresenter_Factory implements Factory<BillMouthPresenter> {
  private static final BillMouthPresenter_Factory INSTANCE = new BillMouthPresenter_Factory();

  @Override
  public BillMouthPresenter get() {
    return new BillMouthPresenter();
  }

  public static BillMouthPresenter_Factory create() {
    return INSTANCE;
  }

  public static BillMouthPresenter newBillMouthPresenter() {
    return new BillMouthPresenter();
  }
}
