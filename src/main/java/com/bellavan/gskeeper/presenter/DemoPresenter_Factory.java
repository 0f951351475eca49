/*
 * Supplies DemoPresenter instances for injection. create returns one shared factory, while get and
 * newDemoPresenter each build a fresh presenter with no caching.
 */
package com.bellavan.gskeeper.presenter;

import dagger.internal.Factory;

public final class DemoPresenter_Factory implements Factory<DemoPresenter> {
    private static final DemoPresenter_Factory INSTANCE = new DemoPresenter_Factory();

    @Override
    public DemoPresenter get() {
        return new DemoPresenter();
    }

    public static DemoPresenter_Factory create() {
        return INSTANCE;
    }

    public static DemoPresenter newDemoPresenter() {
        return new DemoPresenter();
    }
}
