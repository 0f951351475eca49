/*
 * Sends an owner's cancellation of a rescue order. The order is identified by the rescue number
 * from the view and the user by the id from preferences. The presenter then reports success or
 * toasts the failure message.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.model.DriverCancelModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.DriverCancelView;

import org.json.JSONObject;

/**
 * 车主取消次订单
 */

public class DriverCancelPresenter extends BaseMvpPresenter<DriverCancelView> {

    /**
     * Model that performs the cancel request; it is only assigned in the constructor.
     */
    private DriverCancelModel driverCancelModel;

    public DriverCancelPresenter(DriverCancelModel driverCancelModel) {
        this.driverCancelModel = driverCancelModel;
    }

    public void driverCancel() {
        checkViewAttach();
        DriverCancelView driverCancelView = getMvpView();

        // An empty string is passed as the third value, so this request carries no text entered in
        // the view.
        driverCancelModel.driverCancel(MyApplication.myPreferences.getUid(),
                driverCancelView.getRecueno(),
                "",
                new CallBack() {
            @Override
            public void onSuccess(JSONObject jsonObject, String msg) {
                // Success is reported here; the loading indicator is hidden by onEnd.
                driverCancelView.Success();
            }

            @Override
            public void onFilure(String msg) {
                driverCancelView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                driverCancelView.hideLoding();
            }

            @Override
            public void onStart() {
                // A cancelling message is shown while the request runs.
                driverCancelView.showLoding("正在取消");
            }
        });
    }
}
