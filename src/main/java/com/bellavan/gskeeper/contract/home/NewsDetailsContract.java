/*
 * Detail pair: loadData takes no arguments; the view exposes the item id through getID and
 * receives a NoticeBean via setData or getDataFailure.
 */
package com.bellavan.gskeeper.contract.home;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.list.NoticeBean;

public interface NewsDetailsContract {
    interface Presenter extends BasePresenter<IView> {
        void loadData();
    }

    interface IView extends BaseView {
        void setData(NoticeBean data);
        long getID();
        void getDataFailure();
    }
}
