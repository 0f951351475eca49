/*
 * Supplies the paging and filter values for a list of evaluations: an int page, plus page size,
 * order flag, garage id and evaluation type as strings. It then receives a page of EvaluationBean
 * entries with a total count, a failure message, or the position of an entry that was deleted.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.EvaluationBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface AllEvaluationView extends BaseMvpView {

    public int getPage();

    public String getPageSize();

    public String getIsOrder();

    public String getGarageId();

    public String getEvaType();

    public void DeleteSuccess(int pos);

    public void setData(List<EvaluationBean> evaList, int totalElements);

    public void getDataFailure(String msg);
}
