/*
 * Turns an OkHttpClient.Builder from its provider into an OkHttpClient through
 * HttpModule.provideClient. The static proxy applies the same module method to a builder the
 * caller passes in.
 */
package com.bellavan.gskeeper.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideClientFactory(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is fetched again on each call, so if its provider is unscoped each client starts
    // from a new builder; a null client throws NullPointerException.
    return
        Preconditions.checkNotNull(
            module.provideClient(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideClientFactory create(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideClientFactory(module, builderProvider);
  }

  /** Proxies {@link HttpModule#provideClient(OkHttpClient.Builder)}. */
  public static OkHttpClient proxyProvideClient(
      HttpModule instance, OkHttpClient.Builder builder) {
    return
        Preconditions.checkNotNull(
            instance.provideClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
