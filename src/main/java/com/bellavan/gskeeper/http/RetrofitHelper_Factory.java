/*
 * Dagger factory for RetrofitHelper: each get() asks the provider for an HttpApi and builds a new
 * RetrofitHelper, so instances are shared only if the caller caches them.
 */
package com.bellavan.gskeeper.http;

import com.bellavan.gskeeper.http.api.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<HttpApi> httpApiProvider;

  public RetrofitHelper_Factory(Provider<HttpApi> httpApiProvider) {
    this.httpApiProvider = httpApiProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(httpApiProvider.get());
  }

  public static RetrofitHelper_Factory create(Provider<HttpApi> httpApiProvider) {
    return new RetrofitHelper_Factory(httpApiProvider);
  }
}
