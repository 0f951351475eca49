package com.bellavan.baselibrary.base;

/**
 * The host that the base fragments hand loading and token calls to; BaseBackActivity and the
 * shop activities are BaseActivities.
 */
public interface BaseActivity extends BaseView {
}
