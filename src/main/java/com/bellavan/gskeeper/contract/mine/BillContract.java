/*
 * Bill screen pair with separate title and list loads, neither taking arguments; the view exposes
 * the page via getPageNum and declares setTitleBean, setListData and getDataFailure for the
 * results.
 */
package com.bellavan.gskeeper.contract.mine;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.mine.BillListBean;
import com.bellavan.gskeeper.bean.mine.BillTitleBean;

public interface BillContract {
    interface Presenter extends BasePresenter<IView> {
        void loadTitleData();
        void loadListData();
    }

    interface IView extends BaseView {
        void setTitleBean(BillTitleBean bean);
        void setListData(BillListBean bean);
        void getDataFailure();
        int getPageNum();
    }
}
