/*
 * Monthly bill list pair: loadListData takes no arguments; the view supplies the page and a
 * year-month String, and receives a BillMouthBean or getDataFailure.
 */
package com.bellavan.gskeeper.contract.mine;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.mine.BillMouthBean;

public interface BillMouthContract {
    interface Presenter extends BasePresenter<IView> {
        void loadListData();
    }

    interface IView extends BaseView {
        void setListData(BillMouthBean bean);
        void getDataFailure();
        int getPageNum();
        String getYearMonth();
    }
}
