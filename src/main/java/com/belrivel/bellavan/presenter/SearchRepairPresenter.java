/*
 * Turns the recommended-garage reply into the screen's list of hot search words.
 * garagerecommendGarage reads the longitude, latitude, city code and area code from the attached
 * view and sends them through the model. On success it gives the view the name of each entry in
 * the reply's data array. Start, end and failure do nothing, so a failed request leaves the list
 * as it was.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.model.SearchRepairModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.SearchRepairView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Presenter for the garage search screen: loads the garages recommended around the position as
 * "hot" search words.
 */
public class SearchRepairPresenter extends BaseMvpPresenter<SearchRepairView> {

    private SearchRepairModel searchRepairModel;

    public SearchRepairPresenter(SearchRepairModel model) {

        searchRepairModel = model;

    }

    /**
     *     热门搜索（推荐修理厂）
     */
    public void garagerecommendGarage() {

        checkViewAttach();

        final SearchRepairView searchRepairView = getMvpView();

        searchRepairModel.garagerecommendGarage(searchRepairView.getLongitude(), searchRepairView.getlatitude(), searchRepairView.getCitycode(), searchRepairView.getAdcode(), new CallBack() {
            @Override
            public void onSuccess(JSONObject json, String msg) {

                List<String> hot = new ArrayList<>();

                // A missing or empty data array still reaches setHot, as an empty list.
                JSONArray datas = json.optJSONArray("data");
                if (null != datas && datas.length() > 0) {

                    for (int i = 0; i < datas.length(); i++) {

                        // optString gives an empty text for an entry without a name, so that entry
                        // adds an empty word.
                        hot.add(datas.optJSONObject(i).optString("name"));
                    }
                }
                searchRepairView.setHot(hot);

            }

            @Override
            public void onFilure(String msg) {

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
