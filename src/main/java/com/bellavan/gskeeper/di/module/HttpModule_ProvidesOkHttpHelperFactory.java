/*
 * Supplies the OkHttpClient.Builder binding by calling HttpModule.providesOkHttpHelper, which
 * takes no arguments. This is the same type that HttpModule_ProvideClientFactory asks its builder
 * provider for.
 */
package com.bellavan.gskeeper.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvidesOkHttpHelperFactory implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvidesOkHttpHelperFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call asks the module again, and a null builder throws NullPointerException rather than
    // being injected.
    return
        Preconditions.checkNotNull(
            module.providesOkHttpHelper(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvidesOkHttpHelperFactory create(HttpModule module) {
    return new HttpModule_ProvidesOkHttpHelperFactory(module);
  }

  /** Proxies {@link HttpModule#providesOkHttpHelper()}. */
  public static OkHttpClient.Builder proxyProvidesOkHttpHelper(HttpModule instance) {
    return
        Preconditions.checkNotNull(
            instance.providesOkHttpHelper(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
