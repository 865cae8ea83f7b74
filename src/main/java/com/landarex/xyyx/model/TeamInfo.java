/*
 * Gathers team figures as public String fields: the current team name and its totals of people,
 * orders and fee; the next team name with the order and invite numbers attached to it; a share
 * bonus; the user's own invite count; and the current need values. Accessors only store and return
 * values, and nothing compares or derives them.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

public class TeamInfo implements Serializable {

    public String teamName;
    /**
     * Counts and amounts are text, so any ordering or comparison must parse them first. As
     * Strings, "9".compareTo("10") is positive, which places 9 after 10.
     */
    public String teamTotalPerson;
    public String teamTotalOrder;
    public String teamTotalFee;
    public String nextTeamName;
    public String nextTeamNeedBuyOrderNum;
    public String nextTeamNeedInviteFriend;
    public String shareBonus;
    public String selfInvitedNum;
    /**
     * No method relates needInviteFriend or needBuyOrderNum to selfInvitedNum or to the next-team
     * values, so any difference between them must be computed by the caller.
     */
    public String needInviteFriend;
    public String needBuyOrderNum;

    public String getNeedBuyOrderNum() {
        return needBuyOrderNum;
    }

    public String getNeedInviteFriend() {
        return needInviteFriend;
    }

    public String getNextTeamName() {
        return nextTeamName;
    }

    public String getNextTeamNeedBuyOrderNum() {
        return nextTeamNeedBuyOrderNum;
    }

    public String getNextTeamNeedInviteFriend() {
        return nextTeamNeedInviteFriend;
    }

    public String getSelfInvitedNum() {
        return selfInvitedNum;
    }

    public String getShareBonus() {
        return shareBonus;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamTotalFee() {
        return teamTotalFee;
    }

    public String getTeamTotalOrder() {
        return teamTotalOrder;
    }

    public String getTeamTotalPerson() {
        return teamTotalPerson;
    }

    public void setNeedBuyOrderNum(String needBuyOrderNum) {
        this.needBuyOrderNum = needBuyOrderNum;
    }

    public void setNeedInviteFriend(String needInviteFriend) {
        this.needInviteFriend = needInviteFriend;
    }

    public void setNextTeamName(String nextTeamName) {
        this.nextTeamName = nextTeamName;
    }

    public void setNextTeamNeedBuyOrderNum(String nextTeamNeedBuyOrderNum) {
        this.nextTeamNeedBuyOrderNum = nextTeamNeedBuyOrderNum;
    }

    public void setNextTeamNeedInviteFriend(String nextTeamNeedInviteFriend) {
        this.nextTeamNeedInviteFriend = nextTeamNeedInviteFriend;
    }

    public void setSelfInvitedNum(String selfInvitedNum) {
        this.selfInvitedNum = selfInvitedNum;
    }

    public void setShareBonus(String shareBonus) {
        this.shareBonus = shareBonus;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamTotalFee(String teamTotalFee) {
        this.teamTotalFee = teamTotalFee;
    }

    public void setTeamTotalOrder(String teamTotalOrder) {
        this.teamTotalOrder = teamTotalOrder;
    }

    public void setTeamTotalPerson(String teamTotalPerson) {
        this.teamTotalPerson = teamTotalPerson;
    }
}
