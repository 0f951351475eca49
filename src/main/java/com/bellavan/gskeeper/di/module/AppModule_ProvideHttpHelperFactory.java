/*
 * Resolves HttpHelper by fetching a RetrofitHelper from its provider and running it through
 * AppModule.provideHttpHelper, which returns it unchanged. The static proxy does the same with a
 * RetrofitHelper passed in directly.
 */
package com.bellavan.gskeeper.di.module;

import com.bellavan.gskeeper.http.HttpHelper;
import com.bellavan.gskeeper.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    // The provider is queried on every call, so whether callers share one RetrofitHelper depends
    // on that provider and not on this class; a null result throws NullPointerException.
    return
        Preconditions.checkNotNull(
            module.provideHttpHelper(retrofitHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideHttpHelperFactory create(
      AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
  }

  /** Proxies {@link AppModule#provideHttpHelper(RetrofitHelper)}. */
  public static HttpHelper proxyProvideHttpHelper(
      AppModule instance, RetrofitHelper retrofitHelper) {
    return
        Preconditions.checkNotNull(
            instance.provideHttpHelper(retrofitHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
