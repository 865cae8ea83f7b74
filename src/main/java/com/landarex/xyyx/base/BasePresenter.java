package com.landarex.xyyx.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.landarex.xyyx.global.URLConstants;
import com.landarex.xyyx.net.BaseModel;
import com.landarex.xyyx.net.KddInterceptor;
import com.landarex.xyyx.net.ResponseInfoAPI;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Presenters share one Retrofit client. Its base URL is the system property "xyyx.baseUrl" when
 * set, read once when the client is built, else URLConstants.BASE_URL.
 */
public abstract class BasePresenter {
    private static ResponseInfoAPI api;

    protected ResponseInfoAPI responseInfoAPI = getApi();

    private static synchronized ResponseInfoAPI getApi() {
        if (api == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new KddInterceptor())
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(System.getProperty("xyyx.baseUrl", URLConstants.BASE_URL))
                    .client(client)
                    .addConverterFactory(Retrofit2ConverterFactory.create())
                    // 回调在主线程执行（Retrofit只在Dalvik上自动这样做）
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(ResponseInfoAPI.class);
        }
        return api;
    }

    protected abstract void parseJson(String tag, Object data);

    protected abstract void showError(String error);

    /**
     * Hands a response's data to parseJson under the request's tag. A body with code -1 (the
     * interceptor's error code), no body or a failed call goes to showError instead.
     */
    public class CallBackAdapter<T> implements Callback<BaseModel<T>> {
        private Context context;
        private String tag;
        private int callBackId;

        public CallBackAdapter(Context context, String tag, int callBackId) {
            this.context = context;
            this.tag = tag;
            this.callBackId = callBackId;
        }

        @Override
        public void onResponse(Call<BaseModel<T>> call, Response<BaseModel<T>> response) {
            BaseModel<T> body = response.body();
            if (body != null && body.getCode() != -1) {
                parseJson(tag, body.getData());
            } else {
                showError(body != null ? body.getMsg() : response.message());
            }
        }

        @Override
        public void onFailure(Call<BaseModel<T>> call, Throwable t) {
            showError(t.getMessage());
        }
    }
}
