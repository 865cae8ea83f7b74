/*
 * Holds one record tied to a user id and a month string: invite counts at three depths, two income
 * amounts, a status and a name. Each value is read and written through a plain getter and setter,
 * with no checks or derived values. Every field is a String, Integer or int, so the whole object
 * can go through Java serialization as it is.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

public class HehuorenHistory implements Serializable {
    /**
     * Boxed, so it reads null until set. userId below is a primitive that reads 0 when never
     * assigned, so code cannot tell an unset userId from user 0.
     */
    private Integer id;
    private int userId;
    /**
     * The three invite counts and both incomes are kept as text. Nothing here parses them, so any
     * string, including empty or null, is stored and returned unchanged.
     */
    private String totalInviteFansNum;
    private String inviteSecondFansNum;
    private String inviteThirdFansNum;
    private String fenhongIncome;
    private String teamIncome;
    private String status;
    private String month;
    private String name;

    public String getFenhongIncome() {
        return fenhongIncome;
    }

    public Integer getId() {
        return id;
    }

    public String getInviteSecondFansNum() {
        return inviteSecondFansNum;
    }

    public String getInviteThirdFansNum() {
        return inviteThirdFansNum;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamIncome() {
        return teamIncome;
    }

    public String getTotalInviteFansNum() {
        return totalInviteFansNum;
    }

    public int getUserId() {
        return userId;
    }

    public void setFenhongIncome(String fenhongIncome) {
        this.fenhongIncome = fenhongIncome;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInviteSecondFansNum(String inviteSecondFansNum) {
        this.inviteSecondFansNum = inviteSecondFansNum;
    }

    public void setInviteThirdFansNum(String inviteThirdFansNum) {
        this.inviteThirdFansNum = inviteThirdFansNum;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeamIncome(String teamIncome) {
        this.teamIncome = teamIncome;
    }

    public void setTotalInviteFansNum(String totalInviteFansNum) {
        this.totalInviteFansNum = totalInviteFansNum;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
