/*
 * Screen contract that supplies a record number and a chosen cancel reason, and receives
 * CanceReasonBean options and a success signal.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.user.CanceReasonBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface RepresentationView extends BaseMvpView {

    String getRecueno();

    String getCancelreason();

    void Success();

    void setData(List<CanceReasonBean> list);

}
