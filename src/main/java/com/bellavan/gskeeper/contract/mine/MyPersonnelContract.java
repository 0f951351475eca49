/*
 * Staff list pair in which loading takes a garage id and deletion takes a member id plus a list
 * position. The view receives a list of MyPersonnelBean or onLoadError, and for deletion a
 * MyPesonnelDelBean with a position, or onMyDelError.
 */
package com.bellavan.gskeeper.contract.mine;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;
import com.bellavan.gskeeper.bean.mine.MyPersonnelBean;
import com.bellavan.gskeeper.bean.mine.MyPesonnelDelBean;

import java.util.List;

public interface MyPersonnelContract {
    interface Presenter extends BasePresenter<IView> {
        void loadPersonData(long garageId);
        void loadDelPerson(long memberId, int position);
    }

    interface IView extends BaseView {
        void loadMyPersonList(List<MyPersonnelBean> myPersonnelBean);
        void onLoadError();
        void onMyPesonnelDel(MyPesonnelDelBean myPesonnelDelBean,int position);
        void onMyDelError();
    }
}
