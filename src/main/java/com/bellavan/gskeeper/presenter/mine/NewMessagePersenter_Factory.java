/*
 * Builds NewMessagePersenter objects: create() always returns one shared factory, and get() or
 * newNewMessagePersenter() each build a new presenter per call.
 */
package com.bellavan.gskeeper.presenter.mine;

import dagger.internal.Factory;

public final class NewMessagePersenter_Factory implements Factory<NewMessagePersenter> {
  /**
   * Stateless instance returned by every create() call.
   */
  private static final NewMessagePersenter_Factory INSTANCE = new NewMessagePersenter_Factory();

  @Override
  public NewMessagePersenter get() {
    return new NewMessagePersenter();
  }

  public static NewMessagePersenter_Factory create() {
    return INSTANCE;
  }

  public static NewMessagePersenter newNewMessagePersenter() {
    return new NewMessagePersenter();
  }
}
