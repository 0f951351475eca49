/*
 * Dagger factory for InStorageBetweenPresenter. The static INSTANCE is returned by every create
 * call, while get and newInStorageBetweenPresenter build each presenter fresh, so presenters share
 * no state through it.
 */
package com.bellavan.gskeeper.presenter.storage;

import dagger.internal.Factory;

public final class InStorageBetweenPresenter_Factory implements Factory<InStorageBetweenPresenter> {
  private static final InStorageBetweenPresenter_Factory INSTANCE = new InStorageBetweenPresenter_Factory();


  @Override
  public InStorageBetweenPresenter get() {
    return new InStorageBetweenPresenter();
  }

  public static InStorageBetweenPresenter_Factory create() {
    return INSTANCE;
  }

  public static InStorageBetweenPresenter newInStorageBetweenPresenter() {
    return new InStorageBetweenPresenter();
  }
}
