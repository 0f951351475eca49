package com.bellavan.gskeeper.event;

/**
 * Base of the events posted on the event bus, with an optional payload.
 */
public class BaseEvent {

    private Object data;

    public BaseEvent() {
    }

    public BaseEvent(Object data) {
        this.data = data;
    }
}
