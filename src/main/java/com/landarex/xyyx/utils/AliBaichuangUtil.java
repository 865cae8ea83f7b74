/*
 * Two helpers around the Alibaba Baichuan trade SDK and the app's stored user. One saves a new
 * UserBean and notifies listeners through EventBus; the other opens a Taobao URL.
 */
package com.landarex.xyyx.utils;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.landarex.xyyx.App;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.model.event.MessageFubiEvent;
import com.landarex.xyyx.model.event.TaoBaoAuthEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class AliBaichuangUtil {
	/**
	 * Anything that is not a UserBean, including null, is ignored. The bean is written under
	 * "USER_BEAN" before the three events are posted, so a subscriber that reads the stored bean
	 * when an event arrives sees the new one.
	 */
	public static void updateUserInfo(Object object) {
		if(object instanceof UserBean) {
			UserBean userBean = (UserBean) object;
			PrefsStore.getInstance(App.getInstance()).putObject("USER_BEAN",
					userBean);
			EventBus.getDefault().post(new MessageEvent("update user info"));
			EventBus.getDefault().post(new TaoBaoAuthEvent("update channel auth"));
			EventBus.getDefault().post(new MessageFubiEvent("update fubiuser info"));
		}
	}

	public static void openTaobaoUrl(String url, Activity activity) {
		AlibcShowParams alibcShowParams = new AlibcShowParams();
		alibcShowParams.setOpenType(OpenType.Auto);
		alibcShowParams.setBackUrl("alisdk://");
		AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
		/**自定义参数部分*/
		HashMap<String, String> exParams = new HashMap<>();
		AlibcTrade.openByUrl(activity, "", url,
				null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
					@Override
					public void onTradeSuccess(AlibcTradeResult tradeResult) {

					}

					@Override
					public void onFailure(int code, String msg) {

					}
				});
	}

}
