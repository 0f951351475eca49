package com.belrivel.bellavan.bean.user;

/**
 * Reply of garage/nearAllGaragePageQuery: {code, message, result:{records, total, size, current}}, the
 * same shape as the garage search's reply.
 */
public class NearAllGaragePageQueryBean extends SearchGaragePageQueryBean {
}
