/*
 * Event object that carries one public message String, set when constructed.
 */
package com.landarex.xyyx.model.event;

public class MessageFubiEvent {
    public String message;

    public MessageFubiEvent(String message) {
        this.message = message;
    }
}
