/*
 * Produces a GlideImageLoader through AppModule.provideGlideImageLoader, which needs no inputs, so
 * only the module instance is held.
 */
package com.bellavan.gskeeper.di.module;

import com.bellavan.baselibrary.glide.GlideImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGlideImageLoaderFactory implements Factory<GlideImageLoader> {
  private final AppModule module;

  public AppModule_ProvideGlideImageLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GlideImageLoader get() {
    // Each call builds a new loader through the module and throws NullPointerException with the
    // message below if the module returns null.
    return
        Preconditions.checkNotNull(
            module.provideGlideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideGlideImageLoaderFactory create(AppModule module) {
    return new AppModule_ProvideGlideImageLoaderFactory(module);
  }

  /** Proxies {@link AppModule#provideGlideImageLoader()}. */
  public static GlideImageLoader proxyProvideGlideImageLoader(AppModule instance) {
    return
        Preconditions.checkNotNull(
            instance.provideGlideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
