/*
 * Holds one record of application settings as plain values: app version and update details, notice
 * and share texts, reward and limit figures, and keys and secrets for outside services, plus a
 * free-form JSON extension. Every field is private and reached only through a getter and setter
 * pair that stores or returns it with no checks or conversion, so other code fills and reads the
 * object as a carrier. Boxed Integer fields stay null until set, while primitive int fields start
 * at 0, so an unset number reads differently depending on its declared type.
 */
package com.landarex.xyyx.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.Date;

/**
 * 应用配置信息
 */
public class AppConfig implements Serializable {
    /**
     * Boxed, so it is null on a freshly built object until a setter or a mapper gives it a value.
     */
    private Integer id;
    /**
     * Boxed Integer flag, so callers must handle null; writing int f = getIsForceUpdate() on an
     * unset object throws NullPointerException during unboxing.
     */
    private Integer isForceUpdate; //是否强制更新
    private String version; //app版本
    private String androidVersion; //安卓app版本
    private String iosVersion; //苹果app版本
    /**
     * Date is mutable, and neither accessor copies it, so the stored instance is shared with
     * whoever set or read it.
     */
    private Date createTime; //创建时间
    private String website; //官网
    private String clientId;
    private String clientSecret;
    private String unionAppKey;
    private String unionAppSecret;
    private String partnerPid;
    private String jdAppKey; //京东Key
    private String jdAppSecret; //京东Secret
    private String pddPid; //拼多多Pid
    /**
     * Reward amounts are kept as text, so any caller doing arithmetic must parse them; nothing
     * here checks that the text is numeric.
     */
    private String inviteReward; //邀请人奖励
    private String invitedReward; //被邀请人奖励
    private String shareWebsite; //分享地址
    /**
     * Integer code whose allowed values are not limited by this class; any number, or null, is
     * accepted.
     */
    private Integer productPlatChoose; //展示平台
    private String jpushKey; //极光推送key
    private String jpushSecret; //极光推送密钥
    /**
     * Boxed like the other Integer switches, so "unset" (null) is a separate state from any
     * numeric value.
     */
    private Integer isAutoGetMoney; //是否自动提款
    private Integer zeroIsOpen; //是否开启零元购功能
    private String mobKey; //mob key
    private String mobSecret; //mob secret
    private String alipayRedCode; //支付宝口令
    private String appStartPic; //启动屏图片
    /**
     * Key material is held as a plain String field and goes out through its getter as-is; the
     * class does no encoding or formatting of keys.
     */
    private String apprsaPublicKey; //RSA公钥
    private String apprsaPrivateKey; //RSA私钥
    private String alipayrsaPublicKey; //支付宝RSA公钥
    private String alipayrsaRootKey; //支付宝RSA根秘钥
    private String updateContent; //更新内容
    private String androidAddress; //apk下载地址
    private String dtkKey; //大淘客key
    private String dtkSecret; //大淘客SECRET
    private String hdkKey;
    /**
     * Primitive int, so an unset value reads as 0 rather than null, unlike the Integer flags
     * above.
     */
    private int incomeNoticeOpen;
    private String wxAppId;
    private String wxAppSecret;
    private String zfbAppid;//支付宝appid
    private String redrectUrl;//回调地址
    private String ztkkey;
    private String ztksid;
    /**
     * Plain int with no unit or range enforced here; a caller reading an unset object gets 0.
     */
    private int receivingInterval;
    private String smsSecret;//短信
    private String tbUnionInvited; //淘宝联盟邀请码
    private String tbUnionPid; //淘宝联盟PID
    private String tbUnionTljPid; //淘礼金的淘宝联盟PID
    /**
     * Money as a String while the paired day count below is Integer, so the two fields need
     * different parsing and null handling.
     */
    private String protectMoney; //保证金价格
    private Integer protectTime; //保证金开启天数
    private String aliBaichuanAndroidKey;
    private String aliBaichuanAndroidSecret;
    private String aliBaichuanIosKey;
    private String aliBaichuanIosSecret;

    private String aliSmsKey;
    private String aliSmsSecret;

    /**
     * A fastjson JSONObject, which is a mutable map, lets extra settings ride along without new
     * fields; whatever keys it holds are defined by the code that fills it.
     */
    private JSONObject ext;
    private String csjAppid;
    private String csjCodeid;
    private String noticeUrl;
    /**
     * Stored as int, so it defaults to 0, while the notice text and link beside it default to
     * null.
     */
    private int isShowNotice;
    private String noticeContent; //公告内容
    private String dbyAlias;
    private String dbySecret;
    /**
     * Primitive int, so an object that never had this set reports 0 levels.
     */
    private int defaultTeamLevel; //默认查询多少级好友收益



    /**
     * Held as an int, while the similar limit autoCrashoutLimit below is a String, so the two
     * limits are read and compared in different ways.
     */
    private int crashApplyLimit; //全局设置：提现申请限额
    private String myxqKey;
    /**
     * Text form of a limit; parsing, and handling of null or blank values, are left to the caller.
     */
    private String autoCrashoutLimit;

    private String wxAccount;

    private String wxAccountCode;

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

    public String getAliSmsKey() {
        return aliSmsKey;
    }

    public String getAliSmsSecret() {
        return aliSmsSecret;
    }

    public String getAlipayRedCode() {
        return alipayRedCode;
    }

    public String getAlipayrsaPublicKey() {
        return alipayrsaPublicKey;
    }

    public String getAlipayrsaRootKey() {
        return alipayrsaRootKey;
    }

    public String getAndroidAddress() {
        return androidAddress;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAppStartPic() {
        return appStartPic;
    }

    public String getApprsaPrivateKey() {
        return apprsaPrivateKey;
    }

    public String getApprsaPublicKey() {
        return apprsaPublicKey;
    }

    public String getAutoCrashoutLimit() {
        return autoCrashoutLimit;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * Returns 0 when the limit was never set, which cannot be told apart from an explicit zero.
     */
    public int getCrashApplyLimit() {
        return crashApplyLimit;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this object's
     * creation time too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getCsjAppid() {
        return csjAppid;
    }

    public String getCsjCodeid() {
        return csjCodeid;
    }

    public String getDbyAlias() {
        return dbyAlias;
    }

    public String getDbySecret() {
        return dbySecret;
    }

    public int getDefaultTeamLevel() {
        return defaultTeamLevel;
    }

    public String getDtkKey() {
        return dtkKey;
    }

    public String getDtkSecret() {
        return dtkSecret;
    }

    /**
     * Returns the live JSONObject, so put or remove calls on the result change this configuration
     * directly; the result is null if no extension was set.
     */
    public JSONObject getExt() {
        return ext;
    }

    public String getHdkKey() {
        return hdkKey;
    }

    public Integer getId() {
        return id;
    }

    public int getIncomeNoticeOpen() {
        return incomeNoticeOpen;
    }

    public String getInviteReward() {
        return inviteReward;
    }

    public String getInvitedReward() {
        return invitedReward;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    /**
     * May return null; comparing it with == against an int literal unboxes it and throws
     * NullPointerException when unset, while equals avoids that.
     */
    public Integer getIsAutoGetMoney() {
        return isAutoGetMoney;
    }

    /**
     * Same null rule as the other Integer getters: check for null or use equals before treating
     * the result as a number.
     */
    public Integer getIsForceUpdate() {
        return isForceUpdate;
    }

    public int getIsShowNotice() {
        return isShowNotice;
    }

    public String getJdAppKey() {
        return jdAppKey;
    }

    public String getJdAppSecret() {
        return jdAppSecret;
    }

    public String getJpushKey() {
        return jpushKey;
    }

    public String getJpushSecret() {
        return jpushSecret;
    }

    public String getMobKey() {
        return mobKey;
    }

    public String getMobSecret() {
        return mobSecret;
    }

    public String getMyxqKey() {
        return myxqKey;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public String getPartnerPid() {
        return partnerPid;
    }

    public String getPddPid() {
        return pddPid;
    }

    public Integer getProductPlatChoose() {
        return productPlatChoose;
    }

    public String getProtectMoney() {
        return protectMoney;
    }

    public Integer getProtectTime() {
        return protectTime;
    }

    public int getReceivingInterval() {
        return receivingInterval;
    }

    public String getRedrectUrl() {
        return redrectUrl;
    }

    public String getShareWebsite() {
        return shareWebsite;
    }

    public String getSmsSecret() {
        return smsSecret;
    }

    public String getTbUnionInvited() {
        return tbUnionInvited;
    }

    public String getTbUnionPid() {
        return tbUnionPid;
    }

    public String getTbUnionTljPid() {
        return tbUnionTljPid;
    }

    public String getUnionAppKey() {
        return unionAppKey;
    }

    public String getUnionAppSecret() {
        return unionAppSecret;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersion() {
        return version;
    }

    public String getWebsite() {
        return website;
    }

    public String getWxAccount() {
        return wxAccount;
    }

    public String getWxAccountCode() {
        return wxAccountCode;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxAppSecret() {
        return wxAppSecret;
    }

    public Integer getZeroIsOpen() {
        return zeroIsOpen;
    }

    public String getZfbAppid() {
        return zfbAppid;
    }

    public String getZtkkey() {
        return ztkkey;
    }

    public String getZtksid() {
        return ztksid;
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

    public void setAliSmsKey(String aliSmsKey) {
        this.aliSmsKey = aliSmsKey;
    }

    public void setAliSmsSecret(String aliSmsSecret) {
        this.aliSmsSecret = aliSmsSecret;
    }

    public void setAlipayRedCode(String alipayRedCode) {
        this.alipayRedCode = alipayRedCode;
    }

    public void setAlipayrsaPublicKey(String alipayrsaPublicKey) {
        this.alipayrsaPublicKey = alipayrsaPublicKey;
    }

    public void setAlipayrsaRootKey(String alipayrsaRootKey) {
        this.alipayrsaRootKey = alipayrsaRootKey;
    }

    public void setAndroidAddress(String androidAddress) {
        this.androidAddress = androidAddress;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAppStartPic(String appStartPic) {
        this.appStartPic = appStartPic;
    }

    public void setApprsaPrivateKey(String apprsaPrivateKey) {
        this.apprsaPrivateKey = apprsaPrivateKey;
    }

    public void setApprsaPublicKey(String apprsaPublicKey) {
        this.apprsaPublicKey = apprsaPublicKey;
    }

    public void setAutoCrashoutLimit(String autoCrashoutLimit) {
        this.autoCrashoutLimit = autoCrashoutLimit;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    /**
     * Accepts any int, including negative values; no range check happens here.
     */
    public void setCrashApplyLimit(int crashApplyLimit) {
        this.crashApplyLimit = crashApplyLimit;
    }

    /**
     * Stores the caller's Date reference without copying, so later changes to that Date show up
     * here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCsjAppid(String csjAppid) {
        this.csjAppid = csjAppid;
    }

    public void setCsjCodeid(String csjCodeid) {
        this.csjCodeid = csjCodeid;
    }

    public void setDbyAlias(String dbyAlias) {
        this.dbyAlias = dbyAlias;
    }

    public void setDbySecret(String dbySecret) {
        this.dbySecret = dbySecret;
    }

    public void setDefaultTeamLevel(int defaultTeamLevel) {
        this.defaultTeamLevel = defaultTeamLevel;
    }

    public void setDtkKey(String dtkKey) {
        this.dtkKey = dtkKey;
    }

    public void setDtkSecret(String dtkSecret) {
        this.dtkSecret = dtkSecret;
    }

    /**
     * Keeps the given JSONObject by reference, and passing null is allowed, which clears the
     * extension.
     */
    public void setExt(JSONObject ext) {
        this.ext = ext;
    }

    public void setHdkKey(String hdkKey) {
        this.hdkKey = hdkKey;
    }

    /**
     * Null is accepted and simply leaves the record without an id.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setIncomeNoticeOpen(int incomeNoticeOpen) {
        this.incomeNoticeOpen = incomeNoticeOpen;
    }

    public void setInviteReward(String inviteReward) {
        this.inviteReward = inviteReward;
    }

    public void setInvitedReward(String invitedReward) {
        this.invitedReward = invitedReward;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public void setIsAutoGetMoney(Integer isAutoGetMoney) {
        this.isAutoGetMoney = isAutoGetMoney;
    }

    public void setIsForceUpdate(Integer isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setIsShowNotice(int isShowNotice) {
        this.isShowNotice = isShowNotice;
    }

    public void setJdAppKey(String jdAppKey) {
        this.jdAppKey = jdAppKey;
    }

    public void setJdAppSecret(String jdAppSecret) {
        this.jdAppSecret = jdAppSecret;
    }

    public void setJpushKey(String jpushKey) {
        this.jpushKey = jpushKey;
    }

    public void setJpushSecret(String jpushSecret) {
        this.jpushSecret = jpushSecret;
    }

    public void setMobKey(String mobKey) {
        this.mobKey = mobKey;
    }

    public void setMobSecret(String mobSecret) {
        this.mobSecret = mobSecret;
    }

    public void setMyxqKey(String myxqKey) {
        this.myxqKey = myxqKey;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public void setPartnerPid(String partnerPid) {
        this.partnerPid = partnerPid;
    }

    public void setPddPid(String pddPid) {
        this.pddPid = pddPid;
    }

    /**
     * Takes any Integer, including null, with no check against a set of known codes.
     */
    public void setProductPlatChoose(Integer productPlatChoose) {
        this.productPlatChoose = productPlatChoose;
    }

    /**
     * Stores the text unchanged; for example "abc" is kept as-is and only fails later in whatever
     * code parses it.
     */
    public void setProtectMoney(String protectMoney) {
        this.protectMoney = protectMoney;
    }

    public void setProtectTime(Integer protectTime) {
        this.protectTime = protectTime;
    }

    public void setReceivingInterval(int receivingInterval) {
        this.receivingInterval = receivingInterval;
    }

    public void setRedrectUrl(String redrectUrl) {
        this.redrectUrl = redrectUrl;
    }

    public void setShareWebsite(String shareWebsite) {
        this.shareWebsite = shareWebsite;
    }

    public void setSmsSecret(String smsSecret) {
        this.smsSecret = smsSecret;
    }

    public void setTbUnionInvited(String tbUnionInvited) {
        this.tbUnionInvited = tbUnionInvited;
    }

    public void setTbUnionPid(String tbUnionPid) {
        this.tbUnionPid = tbUnionPid;
    }

    public void setTbUnionTljPid(String tbUnionTljPid) {
        this.tbUnionTljPid = tbUnionTljPid;
    }

    public void setUnionAppKey(String unionAppKey) {
        this.unionAppKey = unionAppKey;
    }

    public void setUnionAppSecret(String unionAppSecret) {
        this.unionAppSecret = unionAppSecret;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }

    public void setWxAccountCode(String wxAccountCode) {
        this.wxAccountCode = wxAccountCode;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public void setWxAppSecret(String wxAppSecret) {
        this.wxAppSecret = wxAppSecret;
    }

    /**
     * Null is accepted and restores the unset state that a freshly built object has.
     */
    public void setZeroIsOpen(Integer zeroIsOpen) {
        this.zeroIsOpen = zeroIsOpen;
    }

    public void setZfbAppid(String zfbAppid) {
        this.zfbAppid = zfbAppid;
    }

    public void setZtkkey(String ztkkey) {
        this.ztkkey = ztkkey;
    }

    /**
     * Like every setter here, it only assigns the field and has no side effects on other fields.
     */
    public void setZtksid(String ztksid) {
        this.ztksid = ztksid;
    }
}
