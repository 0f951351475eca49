package com.belrivel.bellavan.model;

import com.belrivel.bellavan.api.ServerApi;
import com.belrivel.bellavan.util.CallBack;

/**
 * Message requests; see BaseModel for how replies reach the CallBack.
 */
public class MessageModel extends BaseModel {

    public void getMessage(String pageNum, String pageSize, CallBack callBack) {
        request(ServerApi.getMessageList(pageNum, pageSize), callBack);
    }
}
