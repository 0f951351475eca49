/*
 * Fetches the list of parts with their guarantee settings and passes them to AssureTypeView as
 * AssureTypeBean objects. The request takes no input from the view. Each element of the response's
 * "data" array becomes one bean holding its id, name, guarantee flag and guarantee day count.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.bean.repair.AssureTypeBean;
import com.belrivel.bellavan.model.AssureTypeModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.AssureTypeView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssureTypePresenter extends BaseMvpPresenter<AssureTypeView> {

    private AssureTypeModel assureTypeModel;

    public AssureTypePresenter(AssureTypeModel assureTypeModel) {
        this.assureTypeModel = assureTypeModel;
    }

    public void getParts(){
        checkViewAttach();
        final AssureTypeView assureTypeView = getMvpView();
        assureTypeModel.getParts(new CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(JSONObject obj, String msg) {
                JSONArray data = obj.optJSONArray("data");
                List<AssureTypeBean> partsList = new ArrayList<>();
                // A missing or empty "data" array leaves partsList empty, and getData is still
                // called with that empty list.
                if (data!=null && data.length()>0){
                    for (int i=0;i<data.length();i++){
                        AssureTypeBean parts = new AssureTypeBean();
                        JSONObject optJSONObject = data.optJSONObject(i);
                        parts.setId(optJSONObject.optString("id"));
                        // guarantday and isguarant are read with optInt, so a missing key gives 0
                        // for either.
                        parts.setGuarantday(optJSONObject.optInt("guarantday"));
                        parts.setIsguarant(optJSONObject.optInt("isguarant"));
                        parts.setPartsname(optJSONObject.optString("partsname"));
                        partsList.add(parts);
                    }
                }
                assureTypeView.getData(partsList);
            }

            // Failures make no view call here, so the view receives nothing when the request
            // fails.
            @Override
            public void onFilure(String e) {

            }

            @Override
            public void onEnd() {

            }
        });
    }

}
