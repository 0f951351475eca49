/*
 * Uploads a file and loads the shop certification info, the same two calls that
 * FactoryCertificationModel makes.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

import java.io.File;

/**
 * RepairCertificationM requests; see BaseModel for how replies reach the CallBack.
 */
public class RepairCertificationModel1 extends BaseModel {

    public void upload(File file, String filePath, CallBack callBack) {
        request(ServerApi.upload(file, filePath), callBack);
    }

    /**
     * token precedes userId, as in FactoryCertificationModel.getGarageAuthInfo, and swapping them
     * still compiles.
     */
    public void getGarageAuthInfo(String token, String userId, CallBack callBack) {
        request(ServerApi.getGarageAuthInfo(token, userId), callBack);
    }
}
