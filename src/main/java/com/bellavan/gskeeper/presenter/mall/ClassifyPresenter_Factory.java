/*
 * Dagger Factory for ClassifyPresenter; the class holds no state, so create hands out a single
 * static INSTANCE, and get and newClassifyPresenter each return a new presenter.
 */
package com.bellavan.gskeeper.presenter.mall;

import dagger.internal.Factory;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  private static final ClassifyPresenter_Factory INSTANCE = new ClassifyPresenter_Factory();

  @Override
  public ClassifyPresenter get() {
    return new ClassifyPresenter();
  }

  public static ClassifyPresenter_Factory create() {
    return INSTANCE;
  }

  public static ClassifyPresenter newClassifyPresenter() {
    return new ClassifyPresenter();
  }
}
