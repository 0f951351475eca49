/*
 * Contract for presenters that are attached to a view and later detached.
 */
package com.bellavan.baselibrary.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();

}
