package com.belrivel.bellavan.presenter.base;

import com.belrivel.bellavan.view.base.BaseMvpView;

/**
 * Holds the screen the presenter works for, from attachView until detachView.
 */
public class BaseMvpPresenter<V extends BaseMvpView> {

    private V mvpView;

    public void attachView(V view) {
        this.mvpView = view;
    }

    public void detachView() {
        this.mvpView = null;
    }

    /** Throws when no screen is attached (the presenter was used before attach or after detach). */
    public void checkViewAttach() {
        if (mvpView == null) {
            throw new IllegalStateException("no view attached to " + getClass().getSimpleName());
        }
    }

    public V getMvpView() {
        return mvpView;
    }
}
