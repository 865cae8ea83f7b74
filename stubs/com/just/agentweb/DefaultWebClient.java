/*
 * Stand-in for AgentWeb (com.just.agentweb), written from the app's calls: the WebViewClient of
 * the AgentWeb stand-in. http(s) links load in the same WebView; other schemes are not handed to
 * other apps (the app only asks for DISALLOW). When the main page fails to load, the error layout
 * covers the WebView until its click view (or the whole layout) is tapped, which reloads.
 */
package com.just.agentweb;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class DefaultWebClient extends WebViewClient {

    private final FrameLayout frame;
    private final int errorLayout;
    private final int errorClickId;
    private View errorView;

    DefaultWebClient(FrameLayout frame, int errorLayout, int errorClickId) {
        this.frame = frame;
        this.errorLayout = errorLayout;
        this.errorClickId = errorClickId;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return !(url.startsWith("http://") || url.startsWith("https://"));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
        if (errorLayout == 0 || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayout, frame, false);
        frame.addView(errorView);
        View click = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frame.removeView(errorView);
                errorView = null;
                view.reload();
            }
        });
    }

    public enum OpenOtherPageWays {
        DISALLOW
    }
}
