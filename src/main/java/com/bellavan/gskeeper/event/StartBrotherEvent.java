/*
 * Event carrying one SupportFragment reference, set at construction and exposed as a public field.
 */
package com.bellavan.gskeeper.event;

import me.yokeyword.fragmentation.SupportFragment;

public class StartBrotherEvent {
    public SupportFragment targetFragment;

    public StartBrotherEvent(SupportFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
