/*
 * Event object carrying one public message String, given to the constructor.
 */
package com.landarex.xyyx.model.event;

public class MessageEvent {
    public String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
