/*
 * Supplies the page number and page size, both as strings, and receives a page of MessageBean
 * entries with an order number, or a failure message.
 */
package com.belrivel.bellavan.view;

import com.belrivel.bellavan.bean.MessageBean;
import com.belrivel.bellavan.view.base.BaseMvpView;

import java.util.List;

public interface MessageView extends BaseMvpView {

    String getPageNum();

    String getPageSize();

    void setData(List<MessageBean> beanList, String orederNo);

    void failed(String msg);
}
