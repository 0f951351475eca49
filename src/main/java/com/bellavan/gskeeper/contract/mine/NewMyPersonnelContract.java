/*
 * Add-staff pair: loadAddMyPerson takes phone, garage id, name and a head portrait id string; the
 * view reports newAddMyPerson or onErrorNewPerson and exposes getFiles, which returns a List of
 * File given a separator string.
 */
package com.bellavan.gskeeper.contract.mine;

import com.bellavan.baselibrary.base.BasePresenter;
import com.bellavan.baselibrary.base.BaseView;

import java.io.File;
import java.util.List;

public interface NewMyPersonnelContract {
    interface Presenter extends BasePresenter<IView> {
       void loadAddMyPerson(String strTel, long garageId, String staffName, String headPortraitId);
    }

    interface IView extends BaseView {
        void newAddMyPerson();
        void onErrorNewPerson();
        List<File> getFiles(String separator);
    }
}
