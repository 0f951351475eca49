/*
 * Loads one page of the driver's orders. driverOrderList reads the tab flag, the page and the page
 * size from the attached view and sends them with the stored user id. It hands the parsed records
 * and total to setData, or the failure message to getDataFailure.
 */
package com.belrivel.bellavan.presenter;

import com.google.gson.Gson;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.OrderBean;
import com.belrivel.bellavan.model.UserOrderModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.UserOrderView;

import org.json.JSONObject;

/**
 * Presenter for the driver's order lists. Each tab pages through its own flag.
 */
public class UserOrderPresenter extends BaseMvpPresenter<UserOrderView> {

    private UserOrderModel userOrderModel;

    public UserOrderPresenter(UserOrderModel model) {

        userOrderModel = model;

    }

    /**
     *     查询车主工单记录
     */
    public void driverOrderList() {

        checkViewAttach();

        final UserOrderView userOrderView = getMvpView();

        // getPage() + "" turns the page into text, so page 2 is sent as "2". The page size is
        // passed on as the view gives it.
        userOrderModel.driverOrderList(MyApplication.myPreferences.getUid(), userOrderView.getFlag(), userOrderView.getPage() + "", userOrderView.getPageSize(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                // The new back-end's page: {code, message, result:{records, total}}.
                OrderBean bean = new Gson().fromJson(json.toString(), OrderBean.class);
                userOrderView.setData(bean.getResult().getRecords(), bean.getResult().getTotal());

            }

            @Override
            public void onFilure(String msg) {

                // Start and end events are ignored; only the failure message reaches the view.
                userOrderView.getDataFailure(msg);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onStart() {

            }
        });

    }

}
