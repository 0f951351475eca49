/*
 * Supplies the Retrofit.Builder binding by calling HttpModule.providesRetrofitBuilder, which takes
 * no inputs, so only the module is held. The create method builds the factory, and the static
 * proxy invokes the module method directly.
 */
package com.bellavan.gskeeper.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HttpModule_ProvidesRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final HttpModule module;

  public HttpModule_ProvidesRetrofitBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // Every call goes back to the module, and a null builder ends in NullPointerException with the
    // message below.
    return
        Preconditions.checkNotNull(
            module.providesRetrofitBuilder(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvidesRetrofitBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvidesRetrofitBuilderFactory(module);
  }

  /** Proxies {@link HttpModule#providesRetrofitBuilder()}. */
  public static Retrofit.Builder proxyProvidesRetrofitBuilder(HttpModule instance) {
    return
        Preconditions.checkNotNull(
            instance.providesRetrofitBuilder(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
