/*
 * Supplies SearchVipPresenter to Dagger. create() returns one shared static factory object, while
 * get() and newSearchVipPresenter() construct a new presenter on every call.
 */
package com.bellavan.gskeeper.presenter.vip;

import dagger.internal.Factory;

public final class SearchVipPresenter_Factory implements Factory<SearchVipPresenter> {
  private static final SearchVipPresenter_Factory INSTANCE = new SearchVipPresenter_Factory();

  @Override
  public SearchVipPresenter get() {
    return new SearchVipPresenter();
  }

  public static SearchVipPresenter_Factory create() {
    return INSTANCE;
  }

  public static SearchVipPresenter newSearchVipPresenter() {
    return new SearchVipPresenter();
  }
}
