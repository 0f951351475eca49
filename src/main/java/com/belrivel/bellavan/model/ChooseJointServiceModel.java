/*
 * Loads the parts of an order, then submits a guarant request with the location, parts, three
 * image values and a comment. Each goes through BaseModel.request and reports on its own CallBack.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * ChooseJointService requests; see BaseModel for how replies reach the CallBack.
 */
public class ChooseJointServiceModel extends BaseModel {

    /**
     * guarant also takes recueNo, but nothing here links the two calls, so the caller supplies it
     * to both.
     */
    public void getOrderParts(String userId, String token, String recueNo, CallBack callBack) {
        request(ServerApi.getOrderParts(userId, token, recueNo), callBack);
    }

    /**
     * The fourteen strings are forwarded in declared order; swapping two of them still compiles
     * and sends the wrong fields.
     */
    public void guarant(String userId, String token, String recueNo, String longitude, String latitude, String cityCode, String adCode, String province, String address, String errorParts, String imageOne, String imageTwo, String imageThress, String comment, CallBack callBack) {
        request(ServerApi.guarant(userId, token, recueNo, longitude, latitude, cityCode, adCode, province, address, errorParts, imageOne, imageTwo, imageThress, comment), callBack);
    }
}
