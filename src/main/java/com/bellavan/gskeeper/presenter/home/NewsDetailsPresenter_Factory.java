/*
 * Supplies NewsDetailsPresenter instances for injection. create returns one shared factory, while
 * get and newNewsDetailsPresenter each construct a new presenter on every call.
 */
package com.bellavan.gskeeper.presenter.home;

import dagger.internal.Factory;

public final class NewsDetailsPresenter_Factory implements Factory<NewsDetailsPresenter> {
    private static final NewsDetailsPresenter_Factory INSTANCE = new NewsDetailsPresenter_Factory();

    @Override
    public NewsDetailsPresenter get() {
        return new NewsDetailsPresenter();
    }

    public static NewsDetailsPresenter_Factory create() {
        return INSTANCE;
    }

    public static NewsDetailsPresenter newNewsDetailsPresenter() {
        return new NewsDetailsPresenter();
    }
}
