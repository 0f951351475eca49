package com.belrivel.bellavan.model;

/**
 * WeChatAuth requests; see BaseModel for how replies reach the CallBack.
 */
public class WeChatAuthModel extends BaseModel {
}
