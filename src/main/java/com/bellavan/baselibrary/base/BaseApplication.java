/*
 * Configures the Fragmentation library once at application start, with the bubble stack view,
 * debug mode off and an exception handler that takes no action.
 */
package com.bellavan.baselibrary.base;

import android.app.Application;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

/**
 * 基类Application
 */

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fragmentation.builder()
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(false)
                .handleException(new ExceptionHandler() {
                    // Exceptions passed to this handler are ignored: nothing is logged or
                    // rethrown.
                    @Override
                    public void onException(Exception e) {
                    }
                })
                .install();
    }

}
