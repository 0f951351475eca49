/*
 * Int codes for MessageEvent types; the values 1 to 4 are distinct.
 */
package com.bellavan.gskeeper.event;

/**
* @Description 消息事件的枚举类
*/
public interface MessageEventType {
    int SHOP_OPEN_DRAWER = 1;
    int SHOP_CLOES_DRAWER = 2;
    int test = 3;
    int SELECT_CAR_TYPE = 4;
}
