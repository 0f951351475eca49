/*
 * Loads the city list and prepares it for lookup. Each entry of the response's "data" array
 * becomes a CityBean holding its codes, initial and name, plus lower-case and upper-case spellings
 * derived from the name by SerachCity.getSpells. A loading message is shown during the request,
 * the list goes to getData, and failures are shown as a toast.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.bean.user.CityBean;
import com.belrivel.bellavan.model.ChooseCityModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.util.SerachCity;
import com.belrivel.bellavan.view.ChooseCityView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseCityPresenter extends BaseMvpPresenter<ChooseCityView> {

    private ChooseCityModel chooseCityModel;

    public ChooseCityPresenter(ChooseCityModel chooseCityModel) {
        this.chooseCityModel = chooseCityModel;
    }

    public void getCity(){
        checkViewAttach();
        final ChooseCityView chooseCityView = getMvpView();
        chooseCityModel.getCity(new CallBack() {
            @Override
            public void onStart() {
                chooseCityView.showLoding("正在加载");
            }

            @Override
            public void onSuccess(JSONObject obj, String msg) {
                List<CityBean> cityBeans = new ArrayList<>();
                JSONArray data = obj.optJSONArray("data");
                if (data!=null && data.length()>0){
                    for(int i=0;i<data.length();i++){
                        JSONObject jsonObject = data.optJSONObject(i);
                        CityBean cityBean = new CityBean();
                        cityBean.setCitycode(jsonObject.optString("citycode"));
                        cityBean.setCode(jsonObject.optString("code"));
                        cityBean.setInitial(jsonObject.optString("initial"));
                        cityBean.setName(jsonObject.optString("name"));
                        // The lowercase field holds what SerachCity.getSpells returns for the
                        // name. The uppercase field is derived from it on the next line by reading
                        // it back, so these two setters must stay in this order.
                        cityBean.setLowercase(SerachCity.getSpells(jsonObject.optString("name")));
                        cityBean.setUppercase(cityBean.getLowercase().toUpperCase());
                        cityBeans.add(cityBean);
                    }
                }
                // getData is called even when no cities were parsed, in which case it receives an
                // empty list.
                chooseCityView.getData(cityBeans);
            }

            @Override
            public void onFilure(String e) {
                chooseCityView.hideLoding();
                ToastUtils.showShort(e);
            }

            @Override
            public void onEnd() {
                chooseCityView.hideLoding();
            }
        });
    }

}
