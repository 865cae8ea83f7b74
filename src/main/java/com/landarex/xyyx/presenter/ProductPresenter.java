/*
 * Builds product search, detail, tag, brand and batch requests from responseInfoAPI and queues
 * each one with a CallBackAdapter that carries mContext, a string label and the caller's numeric
 * id. No method returns a result: each one queues its call and returns at once. parseJson hands
 * every raw result and its id to callBack.setDate, and showError leaves error text unused. Several
 * methods send the same request under different labels, such as jdZhuanlian and jdZhuanlian1, so
 * the label is the only difference between them. mContext and callBack are set in the constructor
 * and read by every request and response.
 */
package com.landarex.xyyx.presenter;

import android.content.Context;

import com.landarex.xyyx.base.BasePresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;

import retrofit2.Call;

public class ProductPresenter extends BasePresenter {
    /**
     * Passed to every CallBackAdapter built here; the constructor sets it once.
     */
    public Context mContext;
    /**
     * Receives every response through parseJson; if it is null when a response arrives, the
     * setDate call throws a NullPointerException.
     */
    public BaseCallBack callBack;

    public ProductPresenter(Context mContext, BaseCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    @Override
    protected void parseJson(String result, Object id) {
        // setDate gets the request's tag and the raw result, so the receiver tells responses apart
        // by tag.
        callBack.setDate(result, id);
    }

    /**
     * The body is empty, so error text passed here goes nowhere, unlike UserPresenter, which shows
     * it as a toast.
     */
    @Override
    protected void showError(String error) {

    }

    /**
     * Chooses the request and label from platformId: 0, 2, 3 and 5 each map to one search call,
     * and any other value returns before anything is queued. Only platform 3 sends pid; the other
     * branches ignore it. Example: platformId 3 with pageNo 1 queues searchPDDProduct(1, pageSize,
     * categoryId, position, keyword, pid) under the searchPDDProduct label, while platformId 1
     * sends nothing and no response ever comes back.
     */
    public void searchProduct(int platformId, int pageNo, int pageSize, int categoryId, int position, String keyword, String pid, int id) {
        Call call = null;
        // This local hides the callBack field inside this method; it holds the adapter, not the
        // receiver, and parseJson still uses the field.
        CallBackAdapter callBack = null;
        if (platformId == 0) {//淘宝
            call = responseInfoAPI.searchTBProduct(pageNo, pageSize, categoryId, position, keyword);
            callBack = new CallBackAdapter<>(mContext, "service/appplatform/product/v1/searchProduct", id);
        } else if (platformId == 2) {//京东
            call = responseInfoAPI.searchJDProduct(pageNo, pageSize, categoryId, position, keyword);
            callBack = new CallBackAdapter<>(mContext, "service/appplatform/product/v1/searchJDProduct", id);
        } else if (platformId == 3) {//拼多多
            call = responseInfoAPI.searchPDDProduct(pageNo, pageSize, categoryId, position, keyword, pid);
            callBack = new CallBackAdapter<>(mContext, "service/appplatform/product/v1/searchPDDProduct", id);
        } else if (platformId == 5) {//唯品会
            call = responseInfoAPI.searchVipProduct(pageNo, pageSize, categoryId, position, keyword);
            callBack = new CallBackAdapter<>(mContext, "service/appplatform/product/v1/searchVIPProduct", id);
        } else
            return;
        // Reached only when a branch above set both call and callBack, so neither is null here.
        call.enqueue(callBack);
    }

    public void searchHotProduct(int pageNo, int pageSize, int categoryId, int position, int callBackId) {
        responseInfoAPI.searchHotProduct(pageNo, pageSize, categoryId, position)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/searchHotProduct", callBackId));
    }

    public void getDouYingProduct(int pageNo, String keyword, int pageSize, int categoryId, int callBackId) {
        responseInfoAPI.getDouYingProduct(pageNo, keyword, pageSize, categoryId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/getDouYingProduct", callBackId));
    }

    /**
     * pid is an int here, while searchProduct takes pid as a String.
     */
    public void getTBProductDetail(int pid, String keyword, int callBackId) {
        responseInfoAPI.getTBProductDetail(pid, keyword)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/searchTBProductDetail", callBackId));
    }

    public void getProductHotWord(int callBackId) {
        responseInfoAPI.getProductHotWord()
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/searchHotProductName", callBackId));
    }


    public void getDBYURL(String url, int callBackId) {
        responseInfoAPI.getDBYURL(url)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/getTaskZhuanWebUrl", callBackId));
    }

    public void parseShangPingLianJie(String url, String pid, int type, int orignType, int callBackId) {
        responseInfoAPI.parseShangPingLianJie(url, pid, type, orignType)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/parseShangPingLianJie", callBackId));
    }

    public void gaoYongZhuanLianByProduct(String product_js, String goodId, int callBackId) {
        responseInfoAPI.gaoYongZhuanLianByProduct(product_js, goodId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/gaoYongZhuanLianByProduct", callBackId));
    }

    public void gaoYongZhuanLianByTKL(String pid, String tkl, int callBackId) {
        responseInfoAPI.gaoYongZhuanLianByTKL(pid, tkl)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/gaoYongZhuanLianByTklv2", callBackId));
    }

    public void jdZhuanlian(long skuId, String positionId, int couponUrl, int type, int callBackId) {
        responseInfoAPI.jdZhuanlian(skuId, positionId, couponUrl, type)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/jdZhuanLian", callBackId));
    }

    /**
     * Sends exactly the request jdZhuanlian sends, with the same four values; only the label
     * TRANS_JD_PRODUCT_1 differs.
     */
    public void jdZhuanlian1(long skuId, String positionId, int couponUrl, int type, int callBackId) {
        responseInfoAPI.jdZhuanlian(skuId, positionId, couponUrl, type)
                .enqueue(new CallBackAdapter<>(mContext, "TRANS_JD_PRODUCT_1", callBackId));
    }

    /**
     * Calls gaoYongZhuanLianByProduct by position: goodId fills the product_js slot and
     * position_id fills the goodId slot, and the request is queued under its own LIN_QUAN_GOU_MAI
     * label.
     */
    public void linQuanGouMai(String goodId, String position_id, int callBackId) {
        responseInfoAPI.gaoYongZhuanLianByProduct(goodId, position_id)
                .enqueue(new CallBackAdapter<>(mContext, "LIN_QUAN_GOU_MAI", callBackId));
    }

    public void pddZhuanlian(String product_js, int position_id, int callBackId) {
        responseInfoAPI.pddZhuanlian(product_js, position_id)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/pddZhuanLian", callBackId));
    }

    /**
     * Same request and values as pddZhuanlian, labelled TRANS_PDD_PRODUCT_1 instead.
     */
    public void pddZhuanlian1(String product_js, int position_id, int callBackId) {
        responseInfoAPI.pddZhuanlian(product_js, position_id)
                .enqueue(new CallBackAdapter<>(mContext, "TRANS_PDD_PRODUCT_1", callBackId));
    }

    /**
     * Same request and values as batchTrans, labelled BATCH_TRAN_1 instead.
     */
    public void batchTrans_1(String pid, String tradeIds, int pddUrl, int callBackId) {
        responseInfoAPI.batchTrans(pid, tradeIds, pddUrl)
                .enqueue(new CallBackAdapter<>(mContext, "BATCH_TRAN_1", callBackId));
    }

    public void batchTrans(String pid, String tradeIds, int pddUrl, int callBackId) {
        responseInfoAPI.batchTrans(pid, tradeIds, pddUrl)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/batchTrans", callBackId));
    }

    /**
     * Sends the fixed value 2 to getProductTagsHaowu; getProductTagsShouYe below sends 1 to
     * getProductTags, which is a different API method.
     */
    public void getProductTagsHao(int callBackId) {
        responseInfoAPI.getProductTagsHaowu(2)
                .enqueue(new CallBackAdapter<>(mContext, "PRODUCT_HAO_WU_TAGS", callBackId));
    }

    public void getProductTagsShouYe(int callBackId) {
        responseInfoAPI.getProductTags(1)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/getProductTag", callBackId));
    }

    public void vipZhuanlian(int url, String position_id, String product_js, int callBackId) {
        responseInfoAPI.vipZhuanlian(url, position_id, product_js)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/tranVip", callBackId));
    }

    public void getDtkBrand(int pageNo, int pageSize, int above, int position, int callBackId) {
        responseInfoAPI.getDtkBrand(pageNo, pageSize, above, position)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/getDtkBrand", callBackId));
    }

    /**
     * Takes the same four values as getDtkBrand, in the same order, but calls getDtkBrandDetail.
     */
    public void getDtkBrandDetail(int pageNo, int pageSize, int above, int position, int callBackId) {
        responseInfoAPI.getDtkBrandDetail(pageNo, pageSize, above, position)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/getDtkBrandDetail", callBackId));
    }

    public void getXianbao(int pageNo, int pageSize, int categoryId, int callBackId) {
        responseInfoAPI.getXianbao(pageNo, pageSize, categoryId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/getXianBao", callBackId));
    }

    public void searchBatchTBProductDetail(int type,String native_token,int callBackId) {
        responseInfoAPI.searchBatchTBProductDetail(type, native_token)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/searchBatchTBProductDetail", callBackId));
    }

    public void searchProductByType(int type,int pageNo, int pageSize, int categoryId, int callBackId) {
        responseInfoAPI.searchProductByType(type, pageNo, pageSize, categoryId)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/searchProductByType", callBackId));
    }

    /**
     * Passes pid, token and uid in that order; all three are Strings, so a swapped pair still
     * compiles.
     */
    public void transTools(String pid,String token,String uid,int  callBackId){
        responseInfoAPI.transTools(pid, token, uid)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/batchTransTools", callBackId));
    }
}
