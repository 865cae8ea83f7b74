/*
 * Event carrying an int status, fixed at construction and read through getStatus.
 */
package com.landarex.xyyx.model.event;

public class OrderStatusEvent {
    private int status;

    public OrderStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
