/*
 * Each public method queues one request from responseInfoAPI and returns at once. The label and
 * the callBackId travel with the CallBackAdapter, and mContext is shared by all of them. parseJson
 * and showError are the only ways back, and showError does nothing, so only successful results
 * reach callBack.
 */
package com.landarex.xyyx.presenter;

import android.content.Context;

import com.landarex.xyyx.base.BasePresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;

/**
 * Requests app configuration, article, video and activity data. Every response is forwarded raw to
 * callBack with its tag.
 */
public class SystemPresenter extends BasePresenter {
    /**
     * Handed to every CallBackAdapter; only the constructor sets it.
     */
    public Context mContext;
    /**
     * Must be non-null before the first response, since parseJson calls setDate on it without a
     * check.
     */
    public BaseCallBack callBack;

    /**
     * Stores both values without checks; later requests and responses read them from the fields.
     */
    public SystemPresenter(Context mContext, BaseCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    @Override
    protected void parseJson(String result, Object id) {
        // The receiver sees the tag and the result, so requests sharing one callBack need
        // distinct tags.
        callBack.setDate(result, id);
    }

    /**
     * Empty body: an error causes no call to callBack and shows no message.
     */
    @Override
    protected void showError(String error) {

    }

    /**
     * Sends no request values; callBackId is used only by the adapter.
     */
    public void getSystemInfo(int callBackId) {
        responseInfoAPI.getSystemInfo()
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/system/v1/getAppInfoNew", callBackId));
    }

    /**
     * video_url and video_type pass straight through, with no check on either.
     */
    public void getVideo(String video_url, int video_type, int callBackId) {
        responseInfoAPI.getVideo(video_url, video_type)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/system/v1/getVideoConfig", callBackId));
    }

    public void getLaxinZhuanInfo(int callBackId) {
        responseInfoAPI.getLaxinZhuanInfo()
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/system/v1/getLaxinConfig", callBackId));
    }

    public void getLiveZhuanInfo(int callBackId) {
        responseInfoAPI.getLiveZhuanInfo()
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/system/v1/getLiveConfig", callBackId));
    }

    public void getMenu(int callBackId) {
        responseInfoAPI.getMenu()
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/system/v1/getMenuConfig", callBackId));
    }

    public void getAppLayoutConfig(int callBackId) {
        responseInfoAPI.getAppLayoutConfig()
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/system/v1/getAppBannerAndTheme", callBackId));
    }

    /**
     * getArticleList below is a different API method that takes the same three arguments in the
     * same order.
     */
    public void getArticleAndNotice(int categoryId, int type, int page, int callBackId) {
        responseInfoAPI.getArticle(categoryId, type, page)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/community/v1/getArticle", callBackId));
    }

    /**
     * Sends the same getArticle request as getArticleAndNotice under a different label, which
     * setDate sees as its tag.
     */
    public void getArticleFenlei(int categoryId, int type, int page, int callBackId) {
        responseInfoAPI.getArticle(categoryId, type, page)
                .enqueue(new CallBackAdapter<>(mContext, "ARTICLE_FENLEI", callBackId));
    }

    public void getArticleList(int categoryId, int type, int page, int callBackId) {
        responseInfoAPI.getArticleList(categoryId, type, page)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/community/v1/getArticleList", callBackId));
    }

    public void getWeb(String web, int callBackId) {
        responseInfoAPI.getWeb(web)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/community/v1/getGuideArticle", callBackId));
    }

    /**
     * pid and token go to activityTrans in that order, and both are Strings.
     */
    public void activityTrans(String pid, String token, int callBackId) {
        responseInfoAPI.activityTrans(pid, token)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/system/v1/tBActivityTrans", callBackId));
    }

    public void getLiveZhuan(int pageNo, String token, int callBackId) {
        responseInfoAPI.getLiveZhuan(pageNo, token)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/getLiveZhuan", callBackId));
    }

    /**
     * categoryId and categoryId2 are both ints in the order the API method takes them; swapping
     * them still compiles.
     */
    public void getFaquanzhuan(String pid, int categoryId, int categoryId2, int callBackId) {
        responseInfoAPI.getFaquanzhuan(pid, categoryId, categoryId2)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/community/v1/getFaquanzhuan", callBackId));
    }

    public void getDaihuoZhuanInfo(int callBackId) {
        responseInfoAPI.getDaihuoZhuanInfo()
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/system/v1/getDaiHuoConfig", callBackId));
    }

    /**
     * The argument order differs from the paging methods: categoryId comes first, then pageNo and
     * pageSize, then type.
     */
    public void getDaihuoProduct(int categoryId, int pageNo, int pageSize, int type, int callBackId) {
        responseInfoAPI.getDaihuoProduct(categoryId, pageNo, pageSize, type)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/getDaihuoProduct", callBackId));
    }
}
