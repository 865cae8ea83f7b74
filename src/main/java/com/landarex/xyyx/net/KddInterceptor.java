/*
 * An OkHttp interceptor that encrypts outgoing form fields with AesUtil and adds an encrypted
 * header holding the app version code, a seconds timestamp and the platform. It then replaces the
 * encrypted "data" field of JSON responses with its decrypted, parsed value. intercept drives the
 * whole path: it rebuilds the request by HTTP method, attaches the header, proceeds down the
 * chain, and rewrites the response body.
 */
package com.landarex.xyyx.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landarex.xyyx.App;
import com.landarex.xyyx.utils.AesUtil;
import com.landarex.xyyx.utils.AppUtils;
import com.landarex.xyyx.utils.LogUtils;

import java.io.IOException;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Description: 拦截器
 */
public class KddInterceptor implements Interceptor {

    /**
     * Turns milliseconds into seconds by cutting the last three digits off the decimal string, so
     * 12345678 ms gives 12345. A null date, or a value with three or fewer digits, gives 0.
     */
    public static int getSecondTimestamp(Date date) {
        if (null == date) {
            return 0;
        }
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        if (length > 3) {
            return Integer.valueOf(timestamp.substring(0, length - 3));
        } else {
            return 0;
        }
    }

    /**
     * 重新构建Get请求
     */
    private Request rebuildGetRequest(Request request) {
        // The URL is copied back unchanged, so GET requests leave with the same address and
        // parameters.
        String url = request.url().toString();
        StringBuilder stringBuilder = new StringBuilder(url);
        return request.newBuilder().url(stringBuilder.toString()).build();
    }

    /**
     * 重新构建Post请求
     */
    private Request rebuildPostRequest(Request request) {
        try {
            // Only FormBody bodies are encrypted. Each value goes through AesUtil.encrypt while
            // its name and order are kept. Any other body type passes through untouched.
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                FormBody.Builder formBuilder = new FormBody.Builder();
                int bodySize = body == null ? 0 : body.size();
                //进行加密-------------------------------------------
                for (int i = 0; i < bodySize; i++) {
                    String value = body.value(i);
                    formBuilder.add(body.name(i), AesUtil.encrypt(value));
                }
                FormBody build = formBuilder.build();
                //进行加密 ，结束-------------------------------------
                request = request.newBuilder()
                        .method(request.method(), build)
                        .build();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any encryption failure makes this method return null instead of a request.
            return null;
        }

        return request;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.url().toString().contains("getTaskZhuanWebUrl")) {
            LogUtils.error("===" + request.url());
        }
        if ("POST".equals(request.method())) {
            request = rebuildPostRequest(request);
        } else if ("GET".equals(request.method())) {
            request = rebuildGetRequest(request);
        }
        JSONObject pramasJson = new JSONObject();
        int versionCode = AppUtils.getVersionCode(App.getContext());
        pramasJson.put("version", versionCode);
        pramasJson.put("time", getSecondTimestamp(new Date()) + "");
        pramasJson.put("src", "android");
        String json = pramasJson.toJSONString();
        // If encryption throws, the header is sent with an empty value.
        String t = "";
        try {
            t = AesUtil.encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // AES output can carry line breaks, and OkHttp rejects header values that contain CR or
        // LF, so those characters are stripped first.
        request = request.newBuilder().header("x-Fetch-site", t.replaceAll("\r|\n", ""))
                .method(request.method(), request.body()).build();

        Response response = chain.proceed(request);
        try {
            if (response.body() != null && response.body().contentType() != null) {
                MediaType mediaType = response.body().contentType();
                // Reading string() consumes the body, so every path that returns here must build a
                // new ResponseBody with the original media type.
                JSONObject parseObject = JSON.parseObject(response.body().string());
                String resStr = parseObject.getString("data");
                int code = parseObject.getInteger("code");
                // A code of -1 marks a response whose data is not decrypted. It is sent back as it
                // is, re-wrapped in a fresh body.
                if (code == -1) {
                    ResponseBody body = ResponseBody.create(parseObject.toJSONString(), mediaType);
                    return response.newBuilder().body(body).build();
                }
                String decryptRes = AesUtil.decrypt(resStr);
                // All three branches store the same parsed value, whether it is an object, an
                // array or a scalar.
                if (JSON.parse(decryptRes) instanceof JSONObject) {
                    parseObject.put("data", JSON.parse(decryptRes));
                } else if (JSON.parse(decryptRes) instanceof JSONArray) {
                    parseObject.put("data", JSON.parse(decryptRes));
                } else {
                    parseObject.put("data", JSON.parse(decryptRes));
                }
                ResponseBody body = ResponseBody.create(parseObject.toJSONString(), mediaType);
                response = response.newBuilder().body(body).build();
            }
        } catch (Exception e) {
            // Parse or decrypt errors are only printed, and the response is returned without the
            // decrypted data.
            e.printStackTrace();
        }
        return response;
    }

}
