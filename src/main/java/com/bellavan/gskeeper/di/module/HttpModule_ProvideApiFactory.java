/*
 * Supplies the HttpApi service by taking a Retrofit from its provider and handing it to
 * HttpModule.provideApi; the static proxy does the same with a Retrofit passed in. A Retrofit must
 * be available in the graph before an HttpApi can be built.
 */
package com.bellavan.gskeeper.di.module;

import com.bellavan.gskeeper.http.api.HttpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideApiFactory implements Factory<HttpApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApiFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpApi get() {
    // A null from provideApi is rejected with a NullPointerException carrying the message below.
    return
        Preconditions.checkNotNull(
            module.provideApi(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideApiFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link HttpModule#provideApi(Retrofit)}. */
  public static HttpApi proxyProvideApi(HttpModule instance, Retrofit retrofit) {
    return
        Preconditions.checkNotNull(
            instance.provideApi(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
