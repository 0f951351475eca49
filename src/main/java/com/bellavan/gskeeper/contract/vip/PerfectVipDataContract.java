/*
 * Declares a member completion contract: the presenter loads a member record, uploads images and
 * saves edits. loadData and upData take no arguments, while the view exposes the member id, the
 * form fields and the current image URLs as getters. The view also receives the loaded
 * VipDetailsBean, image URLs and success or failure callbacks.
 */
package com.bellavan.gskeeper.contract.vip;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.vip.VipDetailsBean;

import java.io.File;
import java.util.List;

public interface PerfectVipDataContract {

    interface Presenter extends BasePresenter<IView> {
        //获取VIP详情
        void loadData();
        //提交VIP详情
        void upData();
        //上传图片
        void upFile(int type, int place, List<File> files);
    }

    interface IView extends BaseView {
        //获取VIP详情
        void loadVIPDetail(VipDetailsBean bean);
        //获取VIP详情失败
        void loadVipError();
        //设置图片
        void setImgOne(String url);
        /**
         * Two image slots exist: setImgOne and setImgTwo set them, and getImgOne and getImgTwo
         * read them back as strings.
         */
        void setImgTwo(String url);
        //车牌号
        String getCarNo();
        //车型ID
        long getCarTypeId();
        //车型
        String getCarType();
        //手机号
        String getMemberMobile();
        //里程
        int getMileage();
        //会员姓名
        String getMemberName();
        //月均里程
        int getMonthMileage();
        //保存成功
        void successUpData();
        //保存失败
        void ErrorUpData();
        //ID
        long getID();
        //获取图片
        String getImgOne();
        String getImgTwo();
    }
}
