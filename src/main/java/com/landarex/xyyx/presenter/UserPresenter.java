/*
 * Sends login, account, team, income, withdrawal, order, profile and task requests, each queued
 * with a CallBackAdapter built from mContext, a label and an id. Responses go raw to
 * callBack.setDate through parseJson, and showError shows error text as a toast; it is the only
 * presenter among these that surfaces errors. The profile update methods break the usual pattern:
 * their callBackId arguments are sent as request values, and a separate id parameter goes to the
 * adapter. The no-argument constructor leaves mContext and callBack null, so a caller using it
 * must assign both public fields before queuing a request.
 */
package com.landarex.xyyx.presenter;

import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.base.BasePresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;

import java.util.List;

import okhttp3.MultipartBody;

public class UserPresenter extends BasePresenter {
    /**
     * Passed to every CallBackAdapter; it stays null after the no-argument constructor.
     */
    public Context mContext;
    /**
     * parseJson calls setDate on this without a null check.
     */
    public BaseCallBack callBack;

    /**
     * Leaves both fields null; a response that arrives while callBack is still null makes
     * parseJson throw.
     */
    public UserPresenter(){}

    public UserPresenter(Context mContext, BaseCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    @Override
    protected void parseJson(String result, Object id) {
        callBack.setDate(result, id);
    }

    @Override
    protected void showError(String error) {
        // Passes the error text to ToastUtils unchanged; nothing is sent to callBack.
        ToastUtils.show(error);
    }

    /**
     * Adds the fixed value "android" as the last request argument; callers supply the other seven.
     */
    public void loginAndRegister(String wx_open_id, String phone, String register_madeCode, String alipay_account, String alipay_username,
                                 String register_from, String register_ip, int callBackId) {
        responseInfoAPI.loginAndRegister(wx_open_id, phone, register_madeCode, alipay_account, alipay_username,
                register_from, register_ip, "android")
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/loginAndRegisterByPone", callBackId));
    }

    /**
     * Sends openAccount and unionID only; no fixed value is added, unlike loginAndRegister.
     */
    public void loginByWxAccount(String openAccount, String unionID, int callBackId) {
        responseInfoAPI.loginByWxAccount(openAccount, unionID)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/loginAndRegisterByWX", callBackId));
    }

    public void sendSMSCode(String phone, int callBackId) {
        responseInfoAPI.sendSMSCode(phone)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/getSMSCode", callBackId));
    }

    public void getUserInfo(int userId, int callBackId) {
        responseInfoAPI.getUserInfo(userId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/getUserInfo", callBackId));
    }

    public void getUserOtherInfo(int userId, int callBackId) {
        responseInfoAPI.getUserOtherInfo(userId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/getUserOtherInfo", callBackId));
    }

    public void getTeamSelfInfo(int userId, int callBackId) {
        responseInfoAPI.getTeamSelfInfo(userId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/getTeamSelfInfo", callBackId));
    }

    /**
     * userLevel and teamInfo sit between userId and the paging values pageNo and pageSize.
     */
    public void getTeamUsers(int userId, int userLevel, String teamInfo, int pageNo, int pageSize, int callBackId) {
        responseInfoAPI.getTeamUsers(userId, userLevel, teamInfo, pageNo, pageSize)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/getTeamUsers", callBackId));
    }

    public void getIncomeLog(int userId, int pageNo, int pageSize, int type, int callBackId) {
        responseInfoAPI.getIncomeLog(userId, pageNo, pageSize, type)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/getIncomeDetail", callBackId));
    }

    public void getCrashOutLog(int userId, int pageNo, int pageSize, int callBackId) {
        responseInfoAPI.getCrashOutLog(userId, pageNo, pageSize)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/getCrashOutLog", callBackId));
    }

    /**
     * income is a String and is passed as given, with no parsing or range check here.
     */
    public void applyCrashOut(int userId, String nameType, String accountId, String income, int callBackId) {
        responseInfoAPI.applyCrashOut(userId, nameType, accountId, income)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/applyCrashOut", callBackId));
    }

    public void bindInvitedCode(int userId, String inviteCode, String relationId, int callBackId) {
        responseInfoAPI.bindInvitedCode(userId, inviteCode, relationId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/bindInvitedCode", callBackId));
    }

    public void getRelationIdByLong(String longRelationId, int callBackId) {
        responseInfoAPI.getRelationIdByLong(longRelationId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/getRealtionIdForClient", callBackId));
    }

    /**
     * Takes seven request values plus callBackId; keySearchType, productType and productName pass
     * straight to getOrder in this order.
     */
    public void getOrder(int userId, int pageNo, int pageSize, String nativeToken,
                         int keySearchType, int productType, String productName, int callBackId) {
        responseInfoAPI.getOrder(userId, pageNo, pageSize, nativeToken, keySearchType, productType, productName)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/getOrder", callBackId));
    }

    /**
     * fubiAmount is a String and is sent unparsed.
     */
    public void fubiCrashOut(int userId, String fubiAmount, int callBackId) {
        responseInfoAPI.fubiCrashOut(userId, fubiAmount)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/fubiCrashOut", callBackId));
    }

    public void getFubiHistory(int userId, int pageNo, int pageSize, int callBackId) {
        responseInfoAPI.getFubiHistory(userId, pageNo, pageSize)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/getFubiHistory", callBackId));
    }

    /**
     * Sends phone and code only and changes nothing; checkSMSCodeAndChangePhone sends the same
     * pair plus userId.
     */
    public void checkSMSCode(String phone, String code, int callBackId) {
        responseInfoAPI.checkSMSCode(phone, code)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/checkSMSCode", callBackId));
    }

    /**
     * callBackId is sent as a request value here. id is what goes to CallBackAdapter.
     */
    public void updateAlipay(String userId, String alipayAccount, int alipayUserName, int callBackId, int id) {
        responseInfoAPI.updateAlipay(userId, alipayAccount, alipayUserName, callBackId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/updateUserInfo", id));
    }

    /**
     * As in updateAlipay, callBackId goes into the request after tabao_nickname, and id is the
     * value given to the adapter.
     */
    public void updateTBAuth(String userId, String tabao_account, String taobao_url, int tabao_nickname, int callBackId, int id) {
        responseInfoAPI.updateTBAuth(userId, tabao_account, taobao_url, tabao_nickname, callBackId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/updateUserInfo", id));
    }

    /**
     * callBackId is sent to the API after wx_nickname, and id goes to the adapter.
     */
    public void updateWXAuth(String userId, int wx_nickname, int callBackId, int id) {
        responseInfoAPI.updateWXAuth(userId, wx_nickname, callBackId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/updateUserInfo", id));
    }

    /**
     * callBackId1 and callBackId2 are both request values sent after nickName; id goes to the
     * adapter, under the shared updateUserInfo label.
     */
    public void updateUserName(String userId, String nickName, int callBackId1, int callBackId2, int id) {
        responseInfoAPI.updateUserName(userId, nickName, callBackId1, callBackId2)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/updateUserInfo", id));
    }

    /**
     * Same pattern as updateUserName: the two callBackId values are sent with the request, and id
     * goes to CallBackAdapter.
     */
    public void updateWXAccount(String userId, String wxAccount, int callBackId1, int callBackId2, int id) {
        responseInfoAPI.updateWXAccount(userId, wxAccount, callBackId1, callBackId2)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/updateUserInfo", id));
    }

    /**
     * Shares the updateUserInfo label with the update methods above, so setDate cannot tell its
     * response from theirs.
     */
    public void saveUserHeadPic(List<MultipartBody.Part> filePart, int callBackId) {
        responseInfoAPI.saveUserPic(filePart)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/updateUserInfo", callBackId));
    }

    /**
     * userId comes last, after mobile and code.
     */
    public void checkSMSCodeAndChangePhone(String mobile, String code, int userId, int callBackId) {
        responseInfoAPI.checkSMSCodeAndChangePhone(mobile, code, userId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/checkSMSCodeAndChangePhone", callBackId));
    }

    public void queryTaskHistory(int userId, int pageNo, int pageSize, int callBackId) {
        responseInfoAPI.queryTaskHistory(userId, pageNo, pageSize)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/getTaskHistory", callBackId));
    }

    public void getFenghongDate(int userId, int pageNo, int pageSize, int callBackId) {
        responseInfoAPI.getFenghongDate(userId, pageNo, pageSize)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/getHeHuoRenData", callBackId));
    }

    /**
     * Follows the two-value update pattern, but it queues under its own label rather than
     * updateUserInfo, so this result carries a different label from the other updates.
     */
    public void updateUserNotice(String userId, int callBackId1, int callBackId2, int id) {
        responseInfoAPI.updateUserNotice(userId, callBackId1, callBackId2)
                .enqueue(new CallBackAdapter<>(mContext, "XXXXX", id));
    }

    public void updateUserJifen(int userId, int points, int callBackId) {
        responseInfoAPI.updateUserJifen(userId, points)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/community/v1/updateUserJifen", callBackId));
    }

    public void queryTaskList(int userId, int callBackId) {
        responseInfoAPI.queryTaskList(userId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/community/v1/getTaskList", callBackId));
    }

    /**
     * Takes the same userId and points as updateUserJifen but calls a different API method under a
     * different label.
     */
    public void updateUserJifenNoTask(int userId, int points, int callBackId) {
        responseInfoAPI.updateUserJifenNoTask(userId, points)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/community/v1/updateUserJifenNoTask", callBackId));
    }

    /**
     * user_id is an int, while order_id, remark and tab_name are Strings, sent in that order.
     */
    public void collectOrderByHand(int user_id, String order_id, String remark, String tab_name, int callBackId) {
        responseInfoAPI.collectOrderByHand(user_id, order_id, remark, tab_name)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/v1/collectOrderByHand", callBackId));
    }

    /**
     * page is the only request value; no userId is sent.
     */
    public void getRewardData(int page, int callBackId) {
        responseInfoAPI.getRewardData(page)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/user/getRewardData", callBackId));
    }
}
