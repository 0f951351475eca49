/*
 * Builds NewMyPersonnelPresenter objects: create() always hands back one shared factory, while
 * get() and newNewMyPersonnelPresenter() construct a new presenter each call.
 */
package com.bellavan.gskeeper.presenter.mine;

import dagger.internal.Factory;

public final class NewMyPersonnelPresenter_Factory implements Factory<NewMyPersonnelPresenter> {
  /**
   * Stateless instance returned by every create() call.
   */
  private static final NewMyPersonnelPresenter_Factory INSTANCE = new NewMyPersonnelPresenter_Factory();

  @Override
  public NewMyPersonnelPresenter get() {
    return new NewMyPersonnelPresenter();
  }

  public static NewMyPersonnelPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewMyPersonnelPresenter newNewMyPersonnelPresenter() {
    return new NewMyPersonnelPresenter();
  }
}
