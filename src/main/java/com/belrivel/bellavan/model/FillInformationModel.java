/*
 * Loads the fault list and places an order with text fields, image values and a File, each through
 * BaseModel.request.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

import java.io.File;

/**
 * FillInformation requests; see BaseModel for how replies reach the CallBack.
 */
public class FillInformationModel extends BaseModel {

    /**
     * This is the same getRepairFault call that ConfirmMoneyModel and InitiatePaymentModel make.
     */
    public void getRepairFault(CallBack callBack) {
        request(ServerApi.getRepairFault(), callBack);
    }

    /**
     * Eighteen values are passed in declared order. file is the only non-String, sitting between
     * comments and shopId, so a misplaced string argument elsewhere still compiles.
     */
    public void order(String token, String userId, String mobile, String vehicleNo, String longitude, String latitude, String cityCode, String adCode, String province, String fault, String imageOne, String imageTwo, String imageThress, String comments, File file, String shopId, String address, String voiceTime, CallBack callBack) {
        request(ServerApi.order(token, userId, mobile, vehicleNo, longitude, latitude, cityCode, adCode, province, fault, imageOne, imageTwo, imageThress, comments, file, shopId, address, voiceTime), callBack);
    }
}
