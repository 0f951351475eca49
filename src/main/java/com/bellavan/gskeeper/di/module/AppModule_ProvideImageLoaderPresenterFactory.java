/*
 * Builds an ImageLoaderPresenter by asking its provider for a GlideImageLoader and passing it to
 * AppModule.provideImageLoaderPresenter. The get method runs when a presenter is needed, while the
 * static create and proxy methods wire up the factory or call the module method directly.
 */
package com.bellavan.gskeeper.di.module;

import com.bellavan.baselibrary.glide.GlideImageLoader;
import com.bellavan.baselibrary.glide.ImageLoaderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageLoaderPresenterFactory
    implements Factory<ImageLoaderPresenter> {
  private final AppModule module;

  private final Provider<GlideImageLoader> glideImageLoaderProvider;

  public AppModule_ProvideImageLoaderPresenterFactory(
      AppModule module, Provider<GlideImageLoader> glideImageLoaderProvider) {
    this.module = module;
    this.glideImageLoaderProvider = glideImageLoaderProvider;
  }

  @Override
  public ImageLoaderPresenter get() {
    // The loader is fetched first and then wrapped; every call yields a fresh presenter from the
    // module, and a null return stops with NullPointerException instead of reaching the injection
    // site.
    return
        Preconditions.checkNotNull(
            module.provideImageLoaderPresenter(glideImageLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideImageLoaderPresenterFactory create(
      AppModule module, Provider<GlideImageLoader> glideImageLoaderProvider) {
    return new AppModule_ProvideImageLoaderPresenterFactory(module, glideImageLoaderProvider);
  }

  /** Proxies {@link AppModule#provideImageLoaderPresenter(GlideImageLoader)}. */
  public static ImageLoaderPresenter proxyProvideImageLoaderPresenter(
      AppModule instance, GlideImageLoader glideImageLoader) {
    return
        Preconditions.checkNotNull(
            instance.provideImageLoaderPresenter(glideImageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
