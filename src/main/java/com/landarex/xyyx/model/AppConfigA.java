/*
 * Holds application settings as one mutable, serializable bean, with a private field, a getter and
 * a setter for each setting. None of the accessors validates, converts or copies its value.
 * Callers fill it through the setters and read it through the getters, and nothing links one field
 * to another. Most values are Strings, including ones that look like amounts, limits or versions,
 * so the reading code must parse and compare them itself. Boxed Integer fields start as null and
 * primitive int fields start as 0. With no serialVersionUID declared, Java derives one from the
 * class shape, so adding, removing or retyping a field stops older serialized copies from being
 * read.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

/**
 * Description: app配置
 */
public class AppConfigA implements Serializable {
    /**
     * Kept as a String, so any numeric check against this limit must parse it first and decide how
     * to treat null, blank or non-numeric text, because the setter stores whatever it is given.
     */
    private String autoCrashoutLimit;
    /**
     * Another amount held as text, so the same parsing falls on whoever reads autoCrashoutLimit or
     * this field.
     */
    private String protectMoney;
    /**
     * Boxed Integer, so it is null until setIsAutoGetMoney runs; reading it into an int unboxes it
     * and throws NullPointerException in that case.
     */
    private Integer isAutoGetMoney;
    /**
     * Also boxed and null until set; the class records no unit for this number.
     */
    private Integer protectTime;
    private String pddPid;
    /**
     * Both halves of this key pair are stored as Strings exactly as supplied; nothing here checks
     * their encoding or that they belong together.
     */
    private String apprsaPrivateKey;
    private String apprsaPublicKey;
    private String smsSecret;
    private String ztkkey;
    private String ztksid;
    private String clientId;
    private String clientSecret;
    private String shareWebsite;
    private String website;
    private String alipayrsaPublicKey;
    private String alipayrsaRootKey;
    private String aliSmsKey;
    private String aliSmsSecret;
    private String mobKey;
    private String mobSecret;
    private String zfbAppid;
    private String hdkKey;
    private String partnerPid;
    private String wxAccountCode;
    private String appStartPic;
    private String alipayRedCode;
    /**
     * invitedReward and inviteReward differ by one letter but are separate fields with separate
     * accessors, so setting one leaves the other untouched.
     */
    private String invitedReward;
    private String inviteReward;
    /**
     * The field and both accessors spell this redrectUrl, so the JavaBeans property name is
     * redrectUrl and any mapping by name must use that spelling.
     */
    private String redrectUrl;
    private String updateContent;
    private String wxAppId;
    private String wxAccount;
    private String androidAddress;
    /**
     * iosVersion, version and androidVersion are independent Strings, and as text they do not
     * follow numeric order: "1.10".compareTo("1.9") is negative because '1' sorts before '9'.
     */
    private String iosVersion;
    /**
     * Boxed id, null until setId is called, so a caller can tell an unset record from one with id
     * 0.
     */
    private Integer id;
    /**
     * Stored as given; the class does not limit it to 0 or 1, so code deciding whether to force an
     * update must choose how to treat other values and null.
     */
    private Integer isForceUpdate;
    private String version;
    private String jdAppKey;
    private String jdAppSecret;
    private String aliBaichuanAndroidKey;
    private String aliBaichuanAndroidSecret;
    private String aliBaichuanIosKey;
    private String aliBaichuanIosSecret;
    private String unionAppKey;
    private String unionAppSecret;
    /**
     * Primitive int, so it reads 0 when never set and cannot express "unset", unlike the boxed
     * zeroIsOpen and productPlatChoose that follow.
     */
    private int incomeNoticeOpen;
    private Integer zeroIsOpen;
    /**
     * Holds a selector number with no range check; any integer that is set comes back unchanged.
     */
    private Integer productPlatChoose;
    private String dtkKey;
    private String dtkSecret;
    private String androidVersion;
    private String dbyAlias;
    private String dbySecret;
    private String tbUnionPid;
    private String tbUnionTljPid;
    private String tbUnionInvited;
    /**
     * receivingInterval and crashApplyLimit are primitive ints that default to 0; no unit or bound
     * is enforced here.
     */
    private int receivingInterval;
    private int crashApplyLimit;
    private String myxqKey;
    private String wxAppSecret;
    private String jpushKey;
    private String jpushSecret;
    /**
     * Primitive int defaulting to 0, so a config whose team level was never set reports level 0
     * rather than null.
     */
    private int defaultTeamLevel;

    /**
     * Getters return the stored values directly: for String fields that is the same reference the
     * setter received, and no defaults are filled in for missing values.
     */
    public String getAliBaichuanAndroidKey() {
        return aliBaichuanAndroidKey;
    }

    public String getAliBaichuanAndroidSecret() {
        return aliBaichuanAndroidSecret;
    }

    public String getAliBaichuanIosKey() {
        return aliBaichuanIosKey;
    }

    public String getAliBaichuanIosSecret() {
        return aliBaichuanIosSecret;
    }

    public String getUnionAppKey() {
        return unionAppKey;
    }

    public String getUnionAppSecret() {
        return unionAppSecret;
    }

    public String getTbUnionPid() {
        return tbUnionPid;
    }

    public String getTbUnionTljPid() {
        return tbUnionTljPid;
    }

    public String getTbUnionInvited() {
        return tbUnionInvited;
    }

    public String getDbyAlias() {
        return dbyAlias;
    }

    public String getDbySecret() {
        return dbySecret;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    /**
     * Returns the boxed value, possibly null; assigning the result to an int unboxes it and throws
     * if the setting was never supplied.
     */
    public Integer getProductPlatChoose() {
        return productPlatChoose;
    }

    public String getDtkKey() {
        return dtkKey;
    }

    public String getDtkSecret() {
        return dtkSecret;
    }

    public Integer getZeroIsOpen() {
        return zeroIsOpen;
    }

    /**
     * Always returns a number, 0 when the field was never set.
     */
    public int getIncomeNoticeOpen() {
        return incomeNoticeOpen;
    }

    public String getJdAppKey() {
        return jdAppKey;
    }

    public String getJdAppSecret() {
        return jdAppSecret;
    }

    public Integer getId() {
        return id;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public String getVersion() {
        return version;
    }

    /**
     * May return null when no value was set, so compare with equals or check for null before
     * unboxing.
     */
    public Integer getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getInviteReward() {
        return inviteReward;
    }

    public String getInvitedReward() {
        return invitedReward;
    }

    public String getRedrectUrl() {
        return redrectUrl;
    }

    public String getAlipayRedCode() {
        return alipayRedCode;
    }

    public String getAppStartPic() {
        return appStartPic;
    }

    /**
     * Returns the key text unchanged, with no decoding or trimming.
     */
    public String getApprsaPrivateKey() {
        return apprsaPrivateKey;
    }

    public String getApprsaPublicKey() {
        return apprsaPublicKey;
    }

    public String getPartnerPid() {
        return partnerPid;
    }

    public String getWxAccountCode() {
        return wxAccountCode;
    }

    public String getZfbAppid() {
        return zfbAppid;
    }

    public String getHdkKey() {
        return hdkKey;
    }

    public String getAlipayrsaRootKey() {
        return alipayrsaRootKey;
    }

    public String getMobKey() {
        return mobKey;
    }

    public String getMobSecret() {
        return mobSecret;
    }

    public String getAliSmsKey() {
        return aliSmsKey;
    }

    public String getAliSmsSecret() {
        return aliSmsSecret;
    }

    public String getAlipayrsaPublicKey() {
        return alipayrsaPublicKey;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getPddPid() {
        return pddPid;
    }

    public String getSmsSecret() {
        return smsSecret;
    }

    public String getShareWebsite() {
        return shareWebsite;
    }

    public String getWebsite() {
        return website;
    }

    public String getZtkkey() {
        return ztkkey;
    }

    public String getZtksid() {
        return ztksid;
    }

    public String getProtectMoney() {
        return protectMoney;
    }

    /**
     * Boxed like isForceUpdate, so null means the value was never set.
     */
    public Integer getIsAutoGetMoney() {
        return isAutoGetMoney;
    }

    public Integer getProtectTime() {
        return protectTime;
    }

    public String getWxAccount() {
        return wxAccount;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getAutoCrashoutLimit() {
        return autoCrashoutLimit;
    }

    public String getAndroidAddress() {
        return androidAddress;
    }

    /**
     * Returns 0 when the interval was never set, because the field is a primitive.
     */
    public int getReceivingInterval() {
        return receivingInterval;
    }

    public int getCrashApplyLimit() {
        return crashApplyLimit;
    }

    public String getMyxqKey() {
        return myxqKey;
    }

    public String getWxAppSecret() {
        return wxAppSecret;
    }

    public String getJpushKey() {
        return jpushKey;
    }

    public String getJpushSecret() {
        return jpushSecret;
    }

    public int getDefaultTeamLevel() {
        return defaultTeamLevel;
    }

    /**
     * Setters assign without validation; the object-typed ones accept null and overwrite any
     * earlier value, while primitive setters cannot receive null at all.
     */
    public void setProtectMoney(String protectMoney) {
        this.protectMoney = protectMoney;
    }

    public void setAliBaichuanAndroidKey(String aliBaichuanAndroidKey) {
        this.aliBaichuanAndroidKey = aliBaichuanAndroidKey;
    }

    public void setAliBaichuanAndroidSecret(String aliBaichuanAndroidSecret) {
        this.aliBaichuanAndroidSecret = aliBaichuanAndroidSecret;
    }

    public void setAliBaichuanIosKey(String aliBaichuanIosKey) {
        this.aliBaichuanIosKey = aliBaichuanIosKey;
    }

    public void setAliBaichuanIosSecret(String aliBaichuanIosSecret) {
        this.aliBaichuanIosSecret = aliBaichuanIosSecret;
    }

    public void setUnionAppKey(String unionAppKey) {
        this.unionAppKey = unionAppKey;
    }

    public void setUnionAppSecret(String unionAppSecret) {
        this.unionAppSecret = unionAppSecret;
    }

    public void setTbUnionPid(String tbUnionPid) {
        this.tbUnionPid = tbUnionPid;
    }

    public void setTbUnionTljPid(String tbUnionTljPid) {
        this.tbUnionTljPid = tbUnionTljPid;
    }

    public void setTbUnionInvited(String tbUnionInvited) {
        this.tbUnionInvited = tbUnionInvited;
    }

    public void setDbyAlias(String dbyAlias) {
        this.dbyAlias = dbyAlias;
    }

    public void setDbySecret(String dbySecret) {
        this.dbySecret = dbySecret;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setProductPlatChoose(Integer productPlatChoose) {
        this.productPlatChoose = productPlatChoose;
    }

    public void setDtkKey(String dtkKey) {
        this.dtkKey = dtkKey;
    }

    public void setDtkSecret(String dtkSecret) {
        this.dtkSecret = dtkSecret;
    }

    public void setZeroIsOpen(Integer zeroIsOpen) {
        this.zeroIsOpen = zeroIsOpen;
    }

    /**
     * Takes a primitive int, so passing a null Integer here unboxes it and throws before the field
     * changes.
     */
    public void setIncomeNoticeOpen(int incomeNoticeOpen) {
        this.incomeNoticeOpen = incomeNoticeOpen;
    }

    public void setJdAppKey(String jdAppKey) {
        this.jdAppKey = jdAppKey;
    }

    public void setJdAppSecret(String jdAppSecret) {
        this.jdAppSecret = jdAppSecret;
    }

    /**
     * Accepts null, which returns the object to the unset state that getId reports as null.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setIsForceUpdate(Integer isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setInviteReward(String inviteReward) {
        this.inviteReward = inviteReward;
    }

    public void setInvitedReward(String invitedReward) {
        this.invitedReward = invitedReward;
    }

    public void setRedrectUrl(String redrectUrl) {
        this.redrectUrl = redrectUrl;
    }

    public void setAlipayRedCode(String alipayRedCode) {
        this.alipayRedCode = alipayRedCode;
    }

    /**
     * The parameter is named app_start_pic, but the method still writes appStartPic, and since
     * bean properties come from method names the property stays appStartPic.
     */
    public void setAppStartPic(String app_start_pic) {
        this.appStartPic = app_start_pic;
    }

    public void setApprsaPrivateKey(String apprsaPrivateKey) {
        this.apprsaPrivateKey = apprsaPrivateKey;
    }

    public void setApprsaPublicKey(String apprsaPublicKey) {
        this.apprsaPublicKey = apprsaPublicKey;
    }

    public void setPartnerPid(String partnerPid) {
        this.partnerPid = partnerPid;
    }

    public void setWxAccountCode(String wxAccountCode) {
        this.wxAccountCode = wxAccountCode;
    }

    public void setZfbAppid(String zfbAppid) {
        this.zfbAppid = zfbAppid;
    }

    public void setHdkKey(String hdkKey) {
        this.hdkKey = hdkKey;
    }

    public void setAlipayrsaRootKey(String alipayrsaRootKey) {
        this.alipayrsaRootKey = alipayrsaRootKey;
    }

    public void setMobKey(String mobKey) {
        this.mobKey = mobKey;
    }

    public void setMobSecret(String mobSecret) {
        this.mobSecret = mobSecret;
    }

    public void setAliSmsKey(String aliSmsKey) {
        this.aliSmsKey = aliSmsKey;
    }

    public void setAliSmsSecret(String aliSmsSecret) {
        this.aliSmsSecret = aliSmsSecret;
    }

    public void setAlipayrsaPublicKey(String alipayrsaPublicKey) {
        this.alipayrsaPublicKey = alipayrsaPublicKey;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setPddPid(String pddPid) {
        this.pddPid = pddPid;
    }

    public void setSmsSecret(String smsSecret) {
        this.smsSecret = smsSecret;
    }

    public void setShareWebsite(String shareWebsite) {
        this.shareWebsite = shareWebsite;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setZtkkey(String ztkkey) {
        this.ztkkey = ztkkey;
    }

    public void setZtksid(String ztksid) {
        this.ztksid = ztksid;
    }

    /**
     * Accepts any Integer, including null; no check ties it to protectMoney or protectTime.
     */
    public void setIsAutoGetMoney(Integer isAutoGetMoney) {
        this.isAutoGetMoney = isAutoGetMoney;
    }

    public void setProtectTime(Integer protectTime) {
        this.protectTime = protectTime;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public void setAutoCrashoutLimit(String autoCrashoutLimit) {
        this.autoCrashoutLimit = autoCrashoutLimit;
    }

    public void setAndroidAddress(String androidAddress) {
        this.androidAddress = androidAddress;
    }

    /**
     * Zero or negative intervals are stored as given; range rules are left to callers.
     */
    public void setReceivingInterval(int receivingInterval) {
        this.receivingInterval = receivingInterval;
    }

    public void setCrashApplyLimit(int crashApplyLimit) {
        this.crashApplyLimit = crashApplyLimit;
    }

    public void setMyxqKey(String myxqKey) {
        this.myxqKey = myxqKey;
    }

    public void setWxAppSecret(String wxAppSecret) {
        this.wxAppSecret = wxAppSecret;
    }

    public void setJpushKey(String jpushKey) {
        this.jpushKey = jpushKey;
    }

    public void setJpushSecret(String jpushSecret) {
        this.jpushSecret = jpushSecret;
    }

    /**
     * Stores the level as given; the 0 default is replaced only when this setter runs.
     */
    public void setDefaultTeamLevel(int defaultTeamLevel) {
        this.defaultTeamLevel = defaultTeamLevel;
    }
}
