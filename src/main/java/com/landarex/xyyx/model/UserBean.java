/*
 * Holds a user's profile as one flat record: ids and contact fields; alipay account and name;
 * commission and cash-out strings; invite counts and codes at self, father and grandfather level;
 * bind flags and accounts for taobao, jd and pdd; and assorted flags and timestamps. Each getter
 * returns its field and each setter overwrites it, with no validation, defaults or derived values.
 * equals is not overridden, so two beans with the same id are equal only when they are the same
 * object.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;
import java.util.Date;

public class UserBean implements Serializable {
    /**
     * Boxed, so an unset id reads null. Assigning a null Integer getter result to an int variable
     * throws NullPointerException.
     */
    private Integer id;
    /**
     * inviteFansNum is Integer while the second- and third-level counts below are int, so the
     * three have different empty values: null for the first, 0 for the others.
     */
    private  Integer inviteFansNum;
    private String phone;
    private String wxUnionid;
    private String headPic;
    private String userName;
    private Integer isZeroAccount;
    private String alipayAccount;
    private String alipayName;
    /**
     * readyToCashOut, protectMoney and the commission fields are Strings. Nothing here parses
     * them, so their format is whatever the setter received.
     */
    private String readyToCashOut;
    private String protectMoney;

    private String parentNickName;
    /**
     * The Date fields are stored by reference. Getters return the same mutable Date held here, and
     * setters keep the caller's object, so calling setTime on either side changes this bean too.
     */
    private Date loginTime;
    private String teamCommission;
    private String billingCommission;
    private String wechatAccount;
    /**
     * status is an Integer with no constants or checks, so any value, including null, is accepted.
     */
    private Integer status;
    private String userType;
    /**
     * Primitive long, so an unset relationId reads 0.
     */
    private long relationId;
    private Date createTime;
    private Date updateTime;

    private int inviteSecondFansNum;
    private int inviteThirdFansNum;

    private String grandparentNickName;
    /**
     * ext is a free-form String that nothing here reads or structures.
     */
    private String ext;
    private String sex;
    /**
     * The three IsBind flags are Integer and may be null. Unboxing one, as in int b =
     * user.getJdIsBind(), throws NullPointerException when it was never set.
     */
    private Integer taobaoIsBind;
    private String taobaoAccount;

    private Integer jdIsBind;
    private String jdAccount;

    private Integer pddIsBind;
    private String pddAccount;

    /**
     * The three invite codes are plain strings with no link in code to each other or to the
     * nickname fields.
     */
    private String selfInviteCode;
    private String fatherInviteCode;
    private String grandFatherInviteCode;

    /**
     * selfTotalCommission is a String and selfOrderNum an Integer. Neither is derived from the
     * other or from the team or billing commission fields.
     */
    private String selfTotalCommission;
    private Integer selfOrderNum;

    private int showWx;
    /**
     * Integer here, whereas OrderBean holds refundTag as a String.
     */
    private Integer refundTag;

    /**
     * The accessors for receiveXiajiNotice and teamLevel come before their fields. Java resolves
     * fields regardless of declaration order, so both default to 0 like any int field.
     */
    public int getReceiveXiajiNotice() {
        return receiveXiajiNotice;
    }

    public void setReceiveXiajiNotice(int receiveXiajiNotice) {
        this.receiveXiajiNotice = receiveXiajiNotice;
    }

    private int receiveXiajiNotice;

    private String kefuWechatAccount;

    public String getSelfInviteCode() {
        return selfInviteCode;
    }

    public String getSelfTotalCommission() {
        return selfTotalCommission;
    }

    public void setSelfInviteCode(String selfInviteCode) {
        this.selfInviteCode = selfInviteCode;
    }

    public void setSelfTotalCommission(String selfTotalCommission) {
        this.selfTotalCommission = selfTotalCommission;
    }

    public int getInviteSecondFansNum() {
        return inviteSecondFansNum;
    }

    public int getInviteThirdFansNum() {
        return inviteThirdFansNum;
    }

    public int getTeamLevel() {
        return teamLevel;
    }

    public void setInviteSecondFansNum(int inviteSecondFansNum) {
        this.inviteSecondFansNum = inviteSecondFansNum;
    }

    public void setInviteThirdFansNum(int inviteThirdFansNum) {
        this.inviteThirdFansNum = inviteThirdFansNum;
    }

    public void setTeamLevel(int teamLevel) {
        this.teamLevel = teamLevel;
    }

    private int teamLevel;

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getBillingCommission() {
        return billingCommission;
    }

    public String getUserName() {
        return userName;
    }

    public Date getCreateTime() {
        return createTime;
    }
    public Date getUpdateTime() {
        return updateTime;
    }

    public String getExt() {
        return ext;
    }

    public String getFatherInviteCode() {
        return fatherInviteCode;
    }

    public String getGrandFatherInviteCode() {
        return grandFatherInviteCode;
    }

    public String getGrandparentNickName() {
        return grandparentNickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInviteFansNum() {
        return inviteFansNum;
    }

    public Integer getIsZeroAccount() {
        return isZeroAccount;
    }

    public Date getLoginTime() {
        return loginTime;
    }

    public String getParentNickName() {
        return parentNickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getProtectMoney() {
        return protectMoney;
    }

    public Integer getRefundTag() {
        return refundTag;
    }

    public long getRelationId() {
        return relationId;
    }

    public String getReadyToCashOut() {
        return readyToCashOut;
    }

    public String getSex() {
        return sex;
    }

    public Integer getSelfOrderNum() {
        return selfOrderNum;
    }

    public int getShowWx() {
        return showWx;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTeamCommission() {
        return teamCommission;
    }

    public String getUserType() {
        return userType;
    }

    public Integer getTaobaoIsBind() {
        return taobaoIsBind;
    }

    public String getTaobaoAccount() {
        return taobaoAccount;
    }

    public Integer getJdIsBind() {
        return jdIsBind;
    }

    public String getJdAccount() {
        return jdAccount;
    }

    public Integer getPddIsBind() {
        return pddIsBind;
    }

    public String getPddAccount() {
        return pddAccount;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public void setBillingCommission(String billingCommission) {
        this.billingCommission = billingCommission;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    /**
     * Only updateTime changes. createTime and loginTime are independent and are never refreshed by
     * it.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFatherInviteCode(String fatherInviteCode) {
        this.fatherInviteCode = fatherInviteCode;
    }

    public void setGrandFatherInviteCode(String grandFatherInviteCode) {
        this.grandFatherInviteCode = grandFatherInviteCode;
    }

    public void setGrandparentNickName(String grandparentNickName) {
        this.grandparentNickName = grandparentNickName;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInviteFansNum(Integer inviteFansNum) {
        this.inviteFansNum = inviteFansNum;
    }

    public void setIsZeroAccount(Integer isZeroAccount) {
        this.isZeroAccount = isZeroAccount;
    }

    public void setLoginTime(Date loginTime) {
        this.loginTime = loginTime;
    }

    public void setParentNickName(String parentNickName) {
        this.parentNickName = parentNickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProtectMoney(String protectMoney) {
        this.protectMoney = protectMoney;
    }

    public void setRefundTag(Integer refundTag) {
        this.refundTag = refundTag;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public void setReadyToCashOut(String readyToCashOut) {
        this.readyToCashOut = readyToCashOut;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSelfOrderNum(Integer selfOrderNum) {
        this.selfOrderNum = selfOrderNum;
    }

    public void setShowWx(int showWx) {
        this.showWx = showWx;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTeamCommission(String teamCommission) {
        this.teamCommission = teamCommission;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setTaobaoIsBind(Integer taobaoIsBind) {
        this.taobaoIsBind = taobaoIsBind;
    }

    public void setTaobaoAccount(String taobaoAccount) {
        this.taobaoAccount = taobaoAccount;
    }

    public void setJdIsBind(Integer jdIsBind) {
        this.jdIsBind = jdIsBind;
    }

    public void setJdAccount(String jdAccount) {
        this.jdAccount = jdAccount;
    }

    public void setPddIsBind(Integer pddIsBind) {
        this.pddIsBind = pddIsBind;
    }

    public void setPddAccount(String pddAccount) {
        this.pddAccount = pddAccount;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }

    /**
     * kefuWechatAccount is declared apart from wechatAccount and has its own accessors, and the
     * two are never linked.
     */
    public String getKefuWechatAccount() {
        return kefuWechatAccount;
    }

    public void setKefuWechatAccount(String kefuWechatAccount) {
        this.kefuWechatAccount = kefuWechatAccount;
    }
}
