/*
 * Declares a new-member form contract: newAddVip takes no arguments, and the view exposes each
 * form field and both car photos through getters, then gets a success or error callback.
 */
package com.bellavan.gskeeper.contract.vip;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;

import java.io.File;
import java.util.List;

public interface NewAddDetailsVipContract {

    interface Presenter extends BasePresenter<IView> {
        //新增
        void newAddVip();
    }

    /**
     * getFlieList takes File... as varargs, so callers may pass any number of files, including
     * none, and the files arrive as an array.
     */
    interface IView extends BaseView {
        //车牌号
        String getcarNo();
        //车型ID
        long getcarTypeId();
        //车型
        String getcarType();
        //手机号
        String getmemberMobile();
        //里程
        int getmileage();
        //会员姓名
        String getmemberName();
        //月均里程
        int getmonthMileage();
        //正面车照
        File getcarPosImg();
        //反面照
        File getcarNegImg();
        //图片集合
        List<File> getFlieList(File... files);
        //新增成功
        void newAddVipSuccess();
        //新增失败
        void newAddVipError();

    }
}
