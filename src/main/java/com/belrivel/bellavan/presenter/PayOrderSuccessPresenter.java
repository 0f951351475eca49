/*
 * Fetches the evaluation configuration shown after payment and turns it into a list of
 * EvaluationLabelBean, each holding an id, a star value and its keywords as RepairTypeBean
 * entries. The view is only updated from onSuccess. The start, failure and end callbacks do
 * nothing, so no loader or error is shown.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.bean.user.EvaluationLabelBean;
import com.belrivel.bellavan.bean.user.RepairTypeBean;
import com.belrivel.bellavan.model.PayOrderSuccessMolel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.PayOrderSuccessView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayOrderSuccessPresenter extends BaseMvpPresenter<PayOrderSuccessView> {
    private PayOrderSuccessMolel payOrderSuccessMolel;
    public PayOrderSuccessPresenter(PayOrderSuccessMolel payOrderSuccessMolel){
        this.payOrderSuccessMolel=payOrderSuccessMolel;
    }
    public void getEvaluateConfigInfo(){
        checkViewAttach();
        final PayOrderSuccessView payOrderSuccessView=getMvpView();
        payOrderSuccessMolel.getEvaluateConfigInfo(new CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFilure(String error) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(JSONObject o, String msg) {
                List<EvaluationLabelBean> evaluationLabelBeans=new ArrayList<>();
                // When evaluateList is missing or empty, the view's setData is never called, so
                // the screen gets no empty list to clear itself with.
                JSONArray lEvaluateList=o.optJSONArray("evaluateList");
                if(lEvaluateList!=null&&lEvaluateList.length()>0){
                    // Entries keep server order; for example, two entries with three and zero
                    // keywords give two beans, the second with an empty keyword list.
                    for(int i=0;i<lEvaluateList.length();i++){
                        EvaluationLabelBean evaluationLabelBean=new EvaluationLabelBean();
                        JSONObject object=lEvaluateList.optJSONObject(i);
                        evaluationLabelBean.setId(object.optString("id"));
                        // optInt gives 0 when star is missing.
                        evaluationLabelBean.setStar(object.optInt("star"));
                        JSONArray lKeywords=object.optJSONArray("keywords");
                        if(lKeywords!=null&&lKeywords.length()>0){
                            for(int k=0;k<lKeywords.length();k++){
                                RepairTypeBean repairTypeBean=new RepairTypeBean();
                                JSONObject jsonObject=lKeywords.optJSONObject(k);
                                repairTypeBean.setId(jsonObject.optString("id"));
                                // The keyword text is stored in shortName, reusing RepairTypeBean,
                                // and each keyword's id goes with it.
                                repairTypeBean.setShortName(jsonObject.optString("keyword"));
                                evaluationLabelBean.getKeywords().add(repairTypeBean);
                            }
                        }
                        evaluationLabelBeans.add(evaluationLabelBean);
                    }
                    payOrderSuccessView.setData(evaluationLabelBeans);
                }

            }
        });

    }
}
