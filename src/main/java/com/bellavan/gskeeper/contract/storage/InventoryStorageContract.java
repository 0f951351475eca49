/*
 * Declares an inventory load contract whose presenter takes a long billType, a page number, a
 * condition and a bill id, while the view's two callbacks carry no data.
 */
package com.bellavan.gskeeper.contract.storage;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;

public interface InventoryStorageContract {

    interface Presenter extends BasePresenter<IView> {

        void loadInventory(long billType, int pageNum, String condition, long billId);
    }

    interface IView extends BaseView {

        void loadSuccess();
        void loadError();
    }
}
