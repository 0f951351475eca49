/*
 * Presenter for the map view that only holds a DataHelper and sends no requests, so it never calls
 * back into its view.
 */
package com.bellavan.gskeeper.presenter.repair;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.gskeeper.contract.repair.MapContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import javax.inject.Inject;

public class MapPresenter extends BaseMvpPresenter<MapContract.IView> implements  MapContract.Presenter{
    private DataHelper dataHelper;

    @Inject
    MapPresenter() {
        // The DataHelper comes from the application component, which must exist before
        // construction.
        dataHelper = MyApplication.getAppComponent().getDataHelper();

    }
}
