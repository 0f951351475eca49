/*
 * Produces a DataHelper by pulling an HttpHelper from its provider and passing it to
 * AppModule.provideDataHelper. The get method serves the component graph, while the static proxy
 * calls the same module method with an HttpHelper the caller supplies.
 */
package com.bellavan.gskeeper.di.module;

import com.bellavan.gskeeper.http.DataHelper;
import com.bellavan.gskeeper.http.HttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataHelperFactory implements Factory<DataHelper> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  public AppModule_ProvideDataHelperFactory(
      AppModule module, Provider<HttpHelper> httpHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public DataHelper get() {
    // Each call asks the provider again and the module builds a new DataHelper, so any
    // single-instance guarantee must come from whatever wraps this factory; a null result throws
    // NullPointerException.
    return
        Preconditions.checkNotNull(
            module.provideDataHelper(httpHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDataHelperFactory create(
      AppModule module, Provider<HttpHelper> httpHelperProvider) {
    return new AppModule_ProvideDataHelperFactory(module, httpHelperProvider);
  }

  /** Proxies {@link AppModule#provideDataHelper(HttpHelper)}. */
  public static DataHelper proxyProvideDataHelper(
      AppModule instance, HttpHelper httpHelper) {
    return
        Preconditions.checkNotNull(
            instance.provideDataHelper(httpHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
