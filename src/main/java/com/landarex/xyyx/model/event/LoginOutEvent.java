/*
 * Event object carrying one public message String, set at construction.
 */
package com.landarex.xyyx.model.event;

public class LoginOutEvent {
    public String message;

    public LoginOutEvent(String message) {
        this.message = message;
    }
}
