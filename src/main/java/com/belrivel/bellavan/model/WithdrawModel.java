package com.belrivel.bellavan.model;

/**
 * Withdraw requests; see BaseModel for how replies reach the CallBack.
 */
public class WithdrawModel extends BaseModel {
}
