/*
 * Screen contract for submitting an amount. It supplies the money, an id, the payment type and
 * line items. It receives project options and a submit-success callback.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.repair.RequestSubmitMoneyBean;
import com.belrivel.bellavan.bean.repair.ResponseSubmitMoneyBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface SubmitMoneyView extends BaseMvpView{

    //////////提交数据
    String getMoney();

    long getId();

    List<RequestSubmitMoneyBean.ListBean> listBeans();

    //////提交结果回调
    void submitSuccessed();

    /**
     * Payment type is an int, while the amount from getMoney is a string.
     */
    int paymentType();

    //项目回调数据
    void setProject(List<ResponseSubmitMoneyBean> list);

}
