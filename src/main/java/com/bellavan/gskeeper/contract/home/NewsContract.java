/*
 * News list pair: loadData takes no arguments; the view exposes the page through getPageNum and
 * receives a NewsBean via setdata or getDataFailure.
 */
package com.bellavan.gskeeper.contract.home;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.list.NewsBean;

public interface NewsContract {
    interface Presenter extends BasePresenter<IView> {
        void loadData();
    }

    interface IView extends BaseView {
        void setdata(NewsBean data);
        int getPageNum();
        void getDataFailure();
    }
}
