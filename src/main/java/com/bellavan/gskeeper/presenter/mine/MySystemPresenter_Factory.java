/*
 * Dagger Factory for MySystemPresenter; create returns the single shared INSTANCE, and get and
 * newMySystemPresenter each return a newly constructed presenter.
 */
package com.bellavan.gskeeper.presenter.mine;

import dagger.internal.Factory;

public final class MySystemPresenter_Factory implements Factory<MySystemPresenter> {
  private static final MySystemPresenter_Factory INSTANCE = new MySystemPresenter_Factory();

  @Override
  public MySystemPresenter get() {
    return new MySystemPresenter();
  }

  public static MySystemPresenter_Factory create() {
    return INSTANCE;
  }

  public static MySystemPresenter newMySystemPresenter() {
    return new MySystemPresenter();
  }
}
