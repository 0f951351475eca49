/*
 * Supplies the Retrofit instance by calling HttpModule.providesApiRetrofit with a builder and
 * client taken from injected providers, and fails fast if the module returns null. The static
 * proxy method does the same for callers that already hold the arguments.
 */
package com.bellavan.gskeeper.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no cached value; each get() calls the module again, and any single-instance behavior must
 * come from a wrapper around this factory.
 */
public final class HttpModule_ProvidesApiRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvidesApiRetrofitFactory(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Pulls a fresh builder and client from the providers on every call before invoking the module
   * method.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.providesApiRetrofit(builderProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with the same arguments in the same order.
   */
  public static HttpModule_ProvidesApiRetrofitFactory create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvidesApiRetrofitFactory(module, builderProvider, clientProvider);
  }

  /** Proxies {@link HttpModule#providesApiRetrofit(Retrofit.Builder, OkHttpClient)}. */
  public static Retrofit proxyProvidesApiRetrofit(
      HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // Calls the module directly with the given arguments and throws NullPointerException with the
    // message shown if the result is null.
    return Preconditions.checkNotNull(
        instance.providesApiRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
