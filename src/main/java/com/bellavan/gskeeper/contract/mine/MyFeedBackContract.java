/*
 * Feedback pair: submitData takes no arguments, the view provides the text via getContent, and it
 * is told of success through Success.
 */
package com.bellavan.gskeeper.contract.mine;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;

public interface MyFeedBackContract {
    interface Presenter extends BasePresenter<IView> {
       void submitData();
    }

    interface IView extends BaseView {
        void Success();
        String getContent();
    }
}
