/*
 * Loads the user's info and shop by userId and token, and uploads a file for the member info; each
 * is its own BaseModel.request.
 */
package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

import java.io.File;

/**
 * MineM requests; see BaseModel for how replies reach the CallBack.
 */
public class MineModel1 extends BaseModel {

    public void mine(String userId, String token, CallBack callBack) {
        request(ServerApi.mine(userId, token), callBack);
    }

    public void myGarage(String userId, String token, CallBack callBack) {
        request(ServerApi.myGarage(userId, token), callBack);
    }

    /**
     * token comes first here, unlike mine and myGarage, where userId leads. The file is forwarded
     * to ServerApi as given.
     */
    public void updMemberInfo(String token, String userId, File file, CallBack callBack) {
        request(ServerApi.updMemberInfo(token, userId, file), callBack);
    }
}
