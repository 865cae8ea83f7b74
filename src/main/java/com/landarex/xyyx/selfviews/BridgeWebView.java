package com.landarex.xyyx.selfviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;

/**
 * A web view with a bridge for page scripts. addBridgeInterface hands in a plain object; the page
 * calls its public methods by name through window.android: send(data) calls the object's
 * send(String[]) with data as the first element, call(name, data) calls the method of that name,
 * which takes either a String[] or a String. Calls run on the main thread.
 */
public class BridgeWebView extends WebView {

    public static final String BRIDGE_NAME = "android";

    private Object bridge;

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public void addBridgeInterface(Object bridge) {
        this.bridge = bridge;
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsBridge(), BRIDGE_NAME);
    }

    /**
     * Calls the bridge object's method of the given name. Returns false when it has no such
     * method.
     */
    private boolean dispatch(String name, String data) {
        if (bridge == null || name == null) {
            return false;
        }
        for (Method method : bridge.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterTypes().length != 1) {
                continue;
            }
            Class<?> type = method.getParameterTypes()[0];
            try {
                if (type == String[].class) {
                    method.invoke(bridge, (Object) new String[]{data});
                    return true;
                } else if (type == String.class) {
                    method.invoke(bridge, data);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        return false;
    }

    public class JsBridge {

        @JavascriptInterface
        public void send(final String data) {
            call("send", data);
        }

        @JavascriptInterface
        public void call(final String name, final String data) {
            post(new Runnable() {
                @Override
                public void run() {
                    dispatch(name, data);
                }
            });
        }
    }
}
