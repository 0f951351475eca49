/*
 * Loads complaint reasons and submits a complaint for a rescue order through RepresentationModel,
 * reporting to RepresentationView. driverComplainReason fills the list the user picks from.
 * saveDriverComplain sends the user id from MyApplication preferences with the order number and
 * reason read from the view at call time. Both show a loading message on start and hide it on
 * failure and on end.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.user.CanceReasonBean;
import com.belrivel.bellavan.model.RepresentationModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.RepresentationView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepresentationPresenter extends BaseMvpPresenter<RepresentationView> {

    /**
     * Set through the constructor; it carries out both requests.
     */
    private RepresentationModel representationModel;

    public RepresentationPresenter(RepresentationModel representationModel){
        this.representationModel = representationModel;
    }

    /**
     * 投诉原因
     */
    public void driverComplainReason() {
        checkViewAttach();
        final RepresentationView representationView = getMvpView();
        representationModel.driverComplainReason(new CallBack() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                List<CanceReasonBean> canceReasonBeanList = new ArrayList<>();
                // "data" holds plain strings rather than objects, and each element becomes one
                // CanceReasonBean.
                JSONArray jsonArray = response.optJSONArray("data");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        CanceReasonBean canceReasonBean = new CanceReasonBean();
                        // Each reason starts unselected; for example ["a","b"] yields two
                        // unselected beans in that order.
                        canceReasonBean.setSelect(false);
                        canceReasonBean.setReason(jsonArray.optString(i));
                        canceReasonBeanList.add(canceReasonBean);
                    }
                }
                // A missing or empty array still reaches setData as an empty list.
                representationView.setData(canceReasonBeanList);
            }

            @Override
            public void onFilure(String msg) {
                representationView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                representationView.hideLoding();
            }

            @Override
            public void onStart() {
                representationView.showLoding("正在加载");
            }
        });
    }

    /**
     * 提交投诉
     */
    public void saveDriverComplain() {
        checkViewAttach();
        final RepresentationView representationView = getMvpView();
        // The order number and reason are read from the view as the request is made, and a success
        // callback calls Success() without reading the response.
        representationModel.saveDriverComplain(MyApplication.myPreferences.getUid(), representationView.getRecueno(), representationView.getCancelreason(), new CallBack() {
            @Override
            public void onSuccess(JSONObject response, String message) {
                representationView.Success();
            }

            @Override
            public void onFilure(String msg) {
                // Failure hides the loading and shows the message, as in the reason list request.
                representationView.hideLoding();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onEnd() {
                representationView.hideLoding();
            }

            @Override
            public void onStart() {
                representationView.showLoding("正在提交");
            }
        });
    }
}
