package com.landarex.xyyx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.event.WXLoginEvent;
import com.landarex.xyyx.utils.PrefsStore;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：WeChat opens it with its answer to a request of the app. A granted authorisation
 * (SendAuth) goes on as a WXLoginEvent with its code, which ConfigActivity binds; any other
 * answer, or an intent that is not WeChat's, only closes the page.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig appConfig = (AppConfig) PrefsStore.getInstance(this).getObject("SYSTEM_INFO");
        api = WXAPIFactory.createWXAPI(this, appConfig == null ? null : appConfig.getWxAppId(), false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WXLoginEvent(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
