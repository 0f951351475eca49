/*
 * Implements AppComponent by wiring a chain of providers once, at construction: the OkHttp builder
 * feeds the client, the Retrofit builder plus the client feed Retrofit, Retrofit feeds HttpApi,
 * and HttpApi feeds RetrofitHelper, HttpHelper and DataHelper in turn. A separate branch runs from
 * the Glide loader to ImageLoaderPresenter. Every link except RetrofitHelper is wrapped in
 * DoubleCheck, so each object is built lazily on first get and then reused for the component's
 * lifetime. The Builder supplies the two module instances whose provider methods the factories
 * call.
 */
package com.bellavan.gskeeper.di.component;

import com.bellavan.baselibrary.glide.GlideImageLoader;
import com.bellavan.baselibrary.glide.ImageLoaderPresenter;
import com.bellavan.gskeeper.di.module.AppModule;
import com.bellavan.gskeeper.di.module.AppModule_ProvideDataHelperFactory;
import com.bellavan.gskeeper.di.module.AppModule_ProvideGlideImageLoaderFactory;
import com.bellavan.gskeeper.di.module.AppModule_ProvideHttpHelperFactory;
import com.bellavan.gskeeper.di.module.AppModule_ProvideImageLoaderPresenterFactory;
import com.bellavan.gskeeper.di.module.HttpModule;
import com.bellavan.gskeeper.di.module.HttpModule_ProvideApiFactory;
import com.bellavan.gskeeper.di.module.HttpModule_ProvideClientFactory;
import com.bellavan.gskeeper.di.module.HttpModule_ProvidesApiRetrofitFactory;
import com.bellavan.gskeeper.di.module.HttpModule_ProvidesOkHttpHelperFactory;
import com.bellavan.gskeeper.di.module.HttpModule_ProvidesRetrofitBuilderFactory;
import com.bellavan.gskeeper.http.DataHelper;
import com.bellavan.gskeeper.http.HttpHelper;
import com.bellavan.gskeeper.http.RetrofitHelper_Factory;
import com.bellavan.gskeeper.http.api.HttpApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient.Builder> providesOkHttpHelperProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit.Builder> providesRetrofitBuilderProvider;

  private Provider<Retrofit> providesApiRetrofitProvider;

  private Provider<HttpApi> provideApiProvider;

  // This factory is not cached, so each get on it would build a new RetrofitHelper. It is read
  // only through the cached provideHttpHelperProvider, so one helper is built.
  private RetrofitHelper_Factory retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<DataHelper> provideDataHelperProvider;

  private Provider<GlideImageLoader> provideGlideImageLoaderProvider;

  private Provider<ImageLoaderPresenter> provideImageLoaderPresenterProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.providesRetrofitBuilderProvider = DoubleCheck.provider(HttpModule_ProvidesRetrofitBuilderFactory.create(builder.httpModule));
    this.providesOkHttpHelperProvider = DoubleCheck.provider(HttpModule_ProvidesOkHttpHelperFactory.create(builder.httpModule));
    this.provideClientProvider = DoubleCheck.provider(HttpModule_ProvideClientFactory.create(builder.httpModule, providesOkHttpHelperProvider));
    this.providesApiRetrofitProvider = DoubleCheck.provider(HttpModule_ProvidesApiRetrofitFactory.create(builder.httpModule, providesRetrofitBuilderProvider, provideClientProvider));
    this.provideApiProvider = DoubleCheck.provider(HttpModule_ProvideApiFactory.create(builder.httpModule, providesApiRetrofitProvider));
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideApiProvider);
    this.provideHttpHelperProvider = DoubleCheck.provider(AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));
    this.provideDataHelperProvider = DoubleCheck.provider(AppModule_ProvideDataHelperFactory.create(builder.appModule, provideHttpHelperProvider));
    this.provideGlideImageLoaderProvider = DoubleCheck.provider(AppModule_ProvideGlideImageLoaderFactory.create(builder.appModule));
    this.provideImageLoaderPresenterProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderPresenterFactory.create(builder.appModule, provideGlideImageLoaderProvider));
  }

  // The first call builds the whole network chain down to HttpApi, and later calls return the same
  // DataHelper.
  @Override
  public DataHelper getDataHelper() {
    return provideDataHelperProvider.get();
  }

  @Override
  public ImageLoaderPresenter getImageLoaderPresenter() {
    return provideImageLoaderPresenterProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {
    }

    /**
     * HttpModule falls back to a no-argument instance. AppModule has no default, so build throws
     * IllegalStateException naming it if it was never set.
     */
    public AppComponent build() {
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A second call replaces the first module, and null is rejected at once.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
