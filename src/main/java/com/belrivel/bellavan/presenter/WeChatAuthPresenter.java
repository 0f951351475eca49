/*
 * Stores the WeChatAuthModel handed to its constructor and adds no requests beyond what
 * BaseMvpPresenter provides for WeChatAuthView.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.model.WeChatAuthModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.WeChatAuthView;

public class WeChatAuthPresenter extends BaseMvpPresenter<WeChatAuthView> {
    private WeChatAuthModel mWeChatAuthModel;

    public WeChatAuthPresenter(WeChatAuthModel WeChatAuthModel) {
        this.mWeChatAuthModel = WeChatAuthModel;
    }
}
