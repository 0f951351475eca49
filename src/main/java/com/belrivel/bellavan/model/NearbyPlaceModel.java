package com.belrivel.bellavan.model;

/**
 * NearbyPlace requests; see BaseModel for how replies reach the CallBack.
 */
public class NearbyPlaceModel extends BaseModel {
}
