/*
 * Declares a submission contract: submitInfo takes no arguments, and the view supplies the edited
 * UpInStorageBean and the image files, then gets a success or failure callback.
 */
package com.bellavan.gskeeper.contract.storage;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.storage.UpInStorageBean;

import java.io.File;
import java.util.List;

public interface InStorageContract {

    interface Presenter extends BasePresenter<IView> {

        //提交
        void submitInfo();
    }

    interface IView extends BaseView {

        //获取编辑数据bean
        UpInStorageBean getUpInStorageBean();
        //获取上传图片file
        List<File> getFileList();
        //成功
        void upSuccess();
        //失败
        void upFailure();

        /**
         * Three separate setters each take one image URL string.
         */
        void setImgOne(String url);

        void setImgTwo(String url);

        void setImgThree(String url);
    }
}
