/*
 * Event holding an int message type, plus an optional payload kept by BaseEvent.
 */
package com.bellavan.gskeeper.event;

public class MessageEvent extends BaseEvent{

    /** 消息的标记，代表 重用性质*/
    private int messageType;

    /**
     * No payload here; the no-argument BaseEvent constructor runs.
     */
    public MessageEvent(int messageType) {
        super();
        this.messageType = messageType;
    }

    public MessageEvent(int messageType, Object data) {
        super(data);
        this.messageType = messageType;
    }
    public int getMessageType() {
        return messageType;
    }
}
