/*
 * Declares a bill presenter with two upload calls that return nothing, and a view that supplies a
 * BillBean and takes a success callback and an image setter.
 */
package com.bellavan.gskeeper.contract.repair;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.BillBean;

import java.io.File;
import java.util.List;

public interface BillContract {

    interface Presenter extends BasePresenter<IView> {

        void upLoadData();

        /**
         * The C-style array form int type[] has the same type as int[] type.
         */
        void upLoadFile(List<File> fileList, int type[]);
    }

    interface IView extends BaseView {

        void Success();

        void setImgs(String[] url, String urlType);

        BillBean getBillBean();
    }
}
