/*
 * Supplies application-wide singletons to Dagger: DataHelper is built over an HttpHelper,
 * HttpHelper resolves to the injected RetrofitHelper, and ImageLoaderPresenter is built over a
 * GlideImageLoader that is also made here.
 */
package com.bellavan.gskeeper.di.module;

import com.bellavan.baselibrary.glide.GlideImageLoader;
import com.bellavan.baselibrary.glide.ImageLoaderPresenter;
import com.bellavan.gskeeper.http.DataHelper;
import com.bellavan.gskeeper.http.HttpHelper;
import com.bellavan.gskeeper.http.RetrofitHelper;
import com.belrivel.bellavan.MyApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    DataHelper provideDataHelper(HttpHelper httpHelper) {
        return new DataHelper(httpHelper);
    }

    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        // No new object is made: the RetrofitHelper instance is handed back under the HttpHelper
        // interface, and @Singleton keeps one per component.
        return retrofitHelper;
    }

    @Provides
    @Singleton
    ImageLoaderPresenter provideImageLoaderPresenter(GlideImageLoader glideImageLoader) {
        return new ImageLoaderPresenter(glideImageLoader);
    }

    @Provides
    @Singleton
    GlideImageLoader provideGlideImageLoader() {
        return new GlideImageLoader();
    }

}
