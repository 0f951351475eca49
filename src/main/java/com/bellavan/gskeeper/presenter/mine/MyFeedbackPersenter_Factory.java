/*
 * Dagger Factory for MyFeedbackPersenter; the shared INSTANCE comes from create, while get and
 * newMyFeedbackPersenter build a new presenter on each call.
 */
package com.bellavan.gskeeper.presenter.mine;

import dagger.internal.Factory;

public final class MyFeedbackPersenter_Factory implements Factory<MyFeedbackPersenter> {
  private static final MyFeedbackPersenter_Factory INSTANCE = new MyFeedbackPersenter_Factory();

  @Override
  public MyFeedbackPersenter get() {
    return new MyFeedbackPersenter();
  }

  public static MyFeedbackPersenter_Factory create() {
    return INSTANCE;
  }

  public static MyFeedbackPersenter newMyFeedbackPersenter() {
    return new MyFeedbackPersenter();
  }
}
