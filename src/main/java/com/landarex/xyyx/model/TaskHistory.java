/*
 * Records one task entry for a user (ids, task name, fee and creation time) with plain accessors
 * and no checks.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

public class TaskHistory implements Serializable {
    /**
     * Boxed and nullable, unlike userId and taskId, which are primitives that read 0 when never
     * set.
     */
    private Integer id;
    private int userId;
    private int taskId;
    private String taskName;
    /**
     * fee and createTime are kept as text, and no parsing or format check is done here.
     */
    private String fee;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getFee() {
        return fee;
    }

    public Integer getId() {
        return id;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
