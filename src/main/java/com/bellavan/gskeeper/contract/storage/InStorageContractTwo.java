/*
 * Declares a submission contract like InStorageContract but without image files or image setters:
 * submitInfo takes no arguments, and the view supplies an UpInStorageBeanTwo and receives success
 * or failure.
 */
package com.bellavan.gskeeper.contract.storage;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.storage.UpInStorageBeanTwo;

public interface InStorageContractTwo {

    interface Presenter extends BasePresenter<IView> {

        //提交
        void submitInfo();
    }

    interface IView extends BaseView {

        //获取编辑数据bean
        UpInStorageBeanTwo getUpInStorageBean();
        //成功
        void upSuccess();
        //失败
        void upFailure();
    }
}
