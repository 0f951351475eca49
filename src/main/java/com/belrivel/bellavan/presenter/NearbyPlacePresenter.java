/*
 * Ties a NearbyPlaceView to the NearbyPlaceModel given at construction, adding no operations of
 * its own beyond holding that model.
 */
package com.belrivel.bellavan.presenter;

import com.belrivel.bellavan.model.NearbyPlaceModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.view.NearbyPlaceView;

public class NearbyPlacePresenter extends BaseMvpPresenter<NearbyPlaceView> {

    private NearbyPlaceModel mNearbyPlaceModel;

    public NearbyPlacePresenter(NearbyPlaceModel mNearbyPlaceModel) {
        this.mNearbyPlaceModel = mNearbyPlaceModel;
    }

}
