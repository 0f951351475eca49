/*
 * Event with one public SupportFragment field, the same shape as StartBrotherEvent but a distinct
 * type.
 */
package com.bellavan.gskeeper.event;

import me.yokeyword.fragmentation.SupportFragment;

public class StartVipBrotherEvent {
    public SupportFragment targetFragment;

    public StartVipBrotherEvent(SupportFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
