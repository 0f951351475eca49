/*
 * Dagger-style factory that builds a new SelectCarTypePresenter on every get call; the presenter
 * takes no constructor arguments, so one shared INSTANCE serves every create call.
 */
package com.bellavan.gskeeper.presenter.vip;

import dagger.internal.Factory;

public final class SelectCarTypePresenter_Factory implements Factory<SelectCarTypePresenter> {
  private static final SelectCarTypePresenter_Factory INSTANCE = new SelectCarTypePresenter_Factory();

  @Override
  public SelectCarTypePresenter get() {
    return new SelectCarTypePresenter();
  }

  public static SelectCarTypePresenter_Factory create() {
    return INSTANCE;
  }

  public static SelectCarTypePresenter newSelectCarTypePresenter() {
    return new SelectCarTypePresenter();
  }
}
