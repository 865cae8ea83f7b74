package com.landarex.xyyx.presenter;

import android.content.Context;

import com.landarex.xyyx.base.BasePresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;

public class HomeFragmentPresenter extends BasePresenter {
    public Context mContext;
    public BaseCallBack callBack;

    public HomeFragmentPresenter(Context mContext, BaseCallBack callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
    }

    public void getCaiNiXiHuan(int pageNo, int pageSize, int categoryId, int callBackId) {
        responseInfoAPI.getCaiNiXiHuan(pageNo, pageSize, categoryId, "")
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/v1/caiNiXiHuan", callBackId));
    }

    public void getDaRenshuo(int pageNo, int callBackId) {
        responseInfoAPI.getDaRenshuo(pageNo)
                .enqueue(new CallBackAdapter<>(mContext, "service/appplatform/product/getDarenshuo", callBackId));
    }

    @Override
    protected void parseJson(String result, Object id) {
        // Every response goes to callBack untouched with its tag, and no parsing happens here.
        // callBack must be set before any request returns, or setDate is called on null.
        callBack.setDate(result, id);
    }

    @Override
    protected void showError(String error) {

    }
}
