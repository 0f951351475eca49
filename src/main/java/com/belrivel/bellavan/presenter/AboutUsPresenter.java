/*
 * Requests the current app version through AboutUsModel and hands the result to the attached
 * AboutUsView. The version number and download URL are read from the callback's JSON, and any
 * failure is reported through the view's Failure method.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.model.AboutUsModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.AboutUsView;

import org.json.JSONObject;

public class AboutUsPresenter extends BaseMvpPresenter<AboutUsView> {

    private AboutUsModel aboutUsModel;

    public AboutUsPresenter(AboutUsModel aboutUsModel) {
        this.aboutUsModel = aboutUsModel;
    }

    public void getVersion(){
        checkViewAttach();
        final AboutUsView aboutUsView = getMvpView();
        aboutUsModel.getVersion(new CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(JSONObject obj, String msg) {
                // optInt and optString fall back to 0 and an empty string when "version" or "url"
                // is absent, so the view gets these defaults rather than an exception.
                aboutUsView.getVersion(obj.optInt("version"),obj.optString("url"));
            }

            @Override
            public void onFilure(String e) {
                aboutUsView.Failure();
            }

            @Override
            public void onEnd() {

            }
        });
    }
}
