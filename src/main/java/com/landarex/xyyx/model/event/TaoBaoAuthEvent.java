/*
 * Event object with one public message String, set by the constructor.
 */
package com.landarex.xyyx.model.event;

public class TaoBaoAuthEvent {
    public String message;

    public TaoBaoAuthEvent(String message) {
        this.message = message;
    }
}
