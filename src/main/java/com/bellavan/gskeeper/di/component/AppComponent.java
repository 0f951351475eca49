/*
 * Declares the application-wide singleton graph built from AppModule and HttpModule; dependent
 * components can reach only the objects its two getters expose.
 */
package com.bellavan.gskeeper.di.component;

import com.bellavan.baselibrary.glide.ImageLoaderPresenter;
import com.bellavan.gskeeper.di.module.AppModule;
import com.bellavan.gskeeper.di.module.HttpModule;
import com.bellavan.gskeeper.http.DataHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {
    DataHelper getDataHelper();

    ImageLoaderPresenter getImageLoaderPresenter();
}
