/*
 * Loads paged evaluations for a garage and deletes a single evaluation for the logged-in user.
 * evaluate reads the filter and paging values from AllEvaluationView and parses the "evaluates"
 * array nested under "data" into EvaluationBean objects. It passes them to setData with the
 * response's top-level "total", and failures go to getDataFailure. deleteEvaluate uses the stored
 * uid and token and shows a loading message while it runs. It hands the caller's list position
 * back to DeleteSuccess.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.bean.user.EvaluationBean;
import com.belrivel.bellavan.model.AllEvaluationModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.AllEvaluationView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllEvaluationPresenter extends BaseMvpPresenter<AllEvaluationView> {

    private AllEvaluationModel allEvaluationModel;

    public AllEvaluationPresenter(AllEvaluationModel allEvaluationModel) {
        this.allEvaluationModel = allEvaluationModel;
    }

    public void evaluate(){
        checkViewAttach();
        final AllEvaluationView allEvaluationView = getMvpView();
        // The page number is turned into a String by concatenating it with an empty string, while
        // the page size is passed exactly as the view returns it.
        allEvaluationModel.evaluate(allEvaluationView.getGarageId(), allEvaluationView.getEvaType(), allEvaluationView.getPage()+"",
                allEvaluationView.getPageSize(), allEvaluationView.getIsOrder(), new CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(JSONObject obj, String msg) {
                        // The list is created before parsing, so an absent or empty "evaluates"
                        // array still yields an empty list, and setData is still called with it.
                        List<EvaluationBean> evaluationBeanList= new ArrayList<>();
                        JSONArray evaluates = obj.optJSONObject("data").optJSONArray("evaluates");
                        if (evaluates!=null && evaluates.length()>0){
                            for (int i=0;i<evaluates.length();i++){
                                EvaluationBean evaluationBean = new EvaluationBean();
                                JSONObject optJSONObject = evaluates.optJSONObject(i);
                                evaluationBean.setContent(optJSONObject.optString("content"));
                                evaluationBean.setId(optJSONObject.optString("id"));
                                evaluationBean.setShopid(optJSONObject.optString("shopid"));
                                evaluationBean.setEvaluaterid(optJSONObject.optString("evaluaterid"));
                                // Numeric fields use optInt, optDouble and optLong. These fall
                                // back to 0 when a key is missing or unparseable, or to NaN in the
                                // case of optDouble for "star".
                                evaluationBean.setEvaluatetype(optJSONObject.optInt("evaluatetype"));
                                evaluationBean.setKeyword(optJSONObject.optString("keyword"));
                                evaluationBean.setStar(optJSONObject.optDouble("star"));
                                evaluationBean.setEvadate(optJSONObject.optLong("evadate"));
                                evaluationBean.setReplytime(optJSONObject.optLong("replytime"));
                                evaluationBean.setEvatype(optJSONObject.optInt("evatype"));
                                evaluationBean.setReply(optJSONObject.optString("reply"));
                                evaluationBean.setShopname(optJSONObject.optString("shopname"));
                                evaluationBean.setIsAuto(optJSONObject.optString("isAuto"));
                                evaluationBean.setMobile(optJSONObject.optString("mobile"));
                                evaluationBean.setHeadurl(optJSONObject.optString("headurl"));
                                evaluationBean.setNickname(optJSONObject.optString("nickname"));
                                evaluationBean.setRepairdetals(optJSONObject.optString("repairdetals"));
                                // price and minPrice are read as integers and only then turned
                                // into Strings, so a fractional value is truncated: 12.5 in the
                                // JSON becomes "12".
                                evaluationBean.setPrice(optJSONObject.optInt("price")+"");
                                evaluationBean.setMinPrice(optJSONObject.optInt("minPrice")+"");
                                evaluationBeanList.add(evaluationBean);
                            }
                        }
                        // total is taken from the top level of the response, not from inside
                        // "data"; a missing key gives 0.
                        allEvaluationView.setData(evaluationBeanList,obj.optInt("total"));
                    }

                    @Override
                    public void onFilure(String e) {
                        allEvaluationView.getDataFailure(e);
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    /**
     * position is not sent to the server. It is only carried through to DeleteSuccess, so the view
     * learns which entry the removed evaluation occupied.
     */
    public void deleteEvaluate(String evaluateid, final int position){
        checkViewAttach();
        final AllEvaluationView allEvaluationView = getMvpView();
        allEvaluationModel.deleteEvaluate(MyApplication.myPreferences.getUid(), MyApplication.myPreferences.getToken(), evaluateid,  new CallBack() {
            @Override
            public void onStart() {
                allEvaluationView.showLoding("正在删除");
            }

            @Override
            public void onSuccess(JSONObject obj, String msg) {
                allEvaluationView.DeleteSuccess(position);
            }

            @Override
            public void onFilure(String e) {
                // The failure path hides the loading indicator itself as well as showing the
                // error, repeating what onEnd does.
                allEvaluationView.hideLoding();
                ToastUtils.showShort(e);
            }

            @Override
            public void onEnd() {
                allEvaluationView.hideLoding();
            }
        });
    }

}
