/*
 * Supplies NewsPresenter instances for injection. create returns one shared factory, while get and
 * newNewsPresenter each build a fresh presenter with no caching.
 */
package com.bellavan.gskeeper.presenter.home;

import dagger.internal.Factory;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
    private static final NewsPresenter_Factory INSTANCE = new NewsPresenter_Factory();

    @Override
    public NewsPresenter get() {
        return new NewsPresenter();
    }

    public static NewsPresenter_Factory create() {
        return INSTANCE;
    }

    public static NewsPresenter newNewsPresenter() {
        return new NewsPresenter();
    }
}
