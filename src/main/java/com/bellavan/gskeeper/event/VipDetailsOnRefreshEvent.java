/*
 * Empty event class; only its type carries meaning, and it has no payload.
 */
package com.bellavan.gskeeper.event;

public class VipDetailsOnRefreshEvent {
    public VipDetailsOnRefreshEvent() {
    }
}
