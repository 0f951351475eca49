/*
 * Supplies HomePresenter instances for injection. create returns one shared factory, while get and
 * newHomePresenter each build a fresh presenter with no caching.
 */
package com.bellavan.gskeeper.presenter.home;

import dagger.internal.Factory;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

    @Override
    public HomePresenter get() {
        return new HomePresenter();
    }

    public static HomePresenter_Factory create() {
        return INSTANCE;
    }

    public static HomePresenter newHomePresenter() {
        return new HomePresenter();
    }
}
