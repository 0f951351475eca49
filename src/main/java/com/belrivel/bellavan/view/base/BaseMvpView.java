/*
 * Base contract for the view interfaces: show or hide a loading message, and show an error text.
 */
package com.belrivel.bellavan.view.base;

public interface BaseMvpView {

    void showLoding(String msg);

    void hideLoding();

    void showErr(String err);

}
