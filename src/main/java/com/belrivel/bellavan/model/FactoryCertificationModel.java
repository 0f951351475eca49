/*
 * Uploads files, loads the current shop certification info and submits the certification form,
 * each as a separate BaseModel.request. Nothing here carries the upload's reply into garageAuth;
 * the caller passes every field, shopImg included, as a string.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

import java.io.File;

/**
 * FactoryCertification requests; see BaseModel for how replies reach the CallBack.
 */
public class FactoryCertificationModel extends BaseModel {

    /**
     * Nineteen strings are forwarded in declared order, and because all share one type a swapped
     * pair still compiles. token comes before userId, as in getGarageAuthInfo.
     */
    public void garageAuth(String token, String userId, String shopName, String majorProject, String majorModels, String shopImg, String startTime, String endTime, String refereeNo, String provinceName, String cityName, String countyName, String cityCode, String adCode, String detailedAddress, String coordinateX, String coordinateY, String mobile, String realName, CallBack callBack) {
        request(ServerApi.garageAuth(token, userId, shopName, majorProject, majorModels, shopImg, startTime, endTime, refereeNo, provinceName, cityName, countyName, cityCode, adCode, detailedAddress, coordinateX, coordinateY, mobile, realName), callBack);
    }

    /**
     * This is the same upload call as in RepairCertificationModel1; file and filePath are passed
     * through untouched.
     */
    public void upload(File file, String filePath, CallBack callBack) {
        request(ServerApi.upload(file, filePath), callBack);
    }

    public void getGarageAuthInfo(String token, String userId, CallBack callBack) {
        request(ServerApi.getGarageAuthInfo(token, userId), callBack);
    }
}
