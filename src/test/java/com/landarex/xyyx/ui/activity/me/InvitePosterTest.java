/*
 * Robolectric test for the invite poster screen, opened from the main screen's invite entry with
 * external storage mounted. It checks that the first poster page shows the user's invite code and
 * a QR image that decodes to the download link with that code. Without storage permission a share
 * tap copies the invite text and asks for permission, and nothing is shared. After permission is
 * granted, both share targets receive a saved poster file, in target order.
 */
package com.landarex.xyyx.ui.activity.me;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.home.ShareHaibaoActivity;
import com.landarex.xyyx.ui.activity.home.ShareTest;
import com.landarex.xyyx.utils.ClipboardUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvitePosterTest {

    @Test
    public void thePostersCarryTheInviteCodeAndItsQrCodeAndAreSavedAndSharedOnceStorageIsAllowed() {
        List<ShareParams> shared = JShareInterface.shared();
        // The shared list is cleared first, so the size and order checks below count only this
        // test's shares.
        shared.clear();
        // Storage is reported as mounted so that the poster can be saved under the external
        // storage directory once permission is granted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShareHaibaoActivity poster = SignedIn.open(1, R.id.llInvite, ShareHaibaoActivity.class);
        // Only the first ViewPager page is checked; its code text and QR image come from the
        // signed-in user.
        View page = ((ViewPager) poster.findViewById(R.id.viewpager)).getChildAt(0);
        assertEquals("邀请码：AAA111", ((TextView) page.findViewById(R.id.tv_invite_code)).getText().toString());
        ImageView code = page.findViewById(R.id.iv_qr_code);
        assertEquals("https://www.shop.example/app/appweb/download/download.html?code=AAA111",
                ShareTest.qrText(((BitmapDrawable) code.getDrawable()).getBitmap()));

        // without storage the invite text is copied, and the user is asked to allow storage
        poster.findViewById(R.id.ll_weixin).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("分享功能需要获取手机存储权限，请授权。", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        assertTrue(shared.isEmpty());
        String invite = ClipboardUtil.getInstance().getClipText();
        // The copied text holds both the download line with the code and the code between its
        // markers; the message shows the whole text if either is missing.
        assertTrue(invite, invite.contains("download.html?code=AAA111\n") && invite.contains("<阿福>AAA111<阿福>"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Looper time lets the permission grant settle before the next tap.
        StandIn.idleFor(10);
        poster.findViewById(R.id.ll_weixin).performClick();
        StandIn.idleFor(10);
        poster.findViewById(R.id.ll_pengyouquan).performClick();
        // Shares are recorded in tap order: chat first, moments second.
        assertEquals(Wechat.Name, shared.get(0).getPlatform());
        assertEquals(WechatMoments.Name, shared.get(1).getPlatform());
        // The moments share carries the same text that was copied to the clipboard.
        assertEquals(invite, shared.get(1).getText());
        for (ShareParams sent : shared) {
            File file = new File(sent.getImagePath());
            // Each shared image is a saved, non-empty file in the "ylsc" folder of external
            // storage.
            assertEquals(new File(Environment.getExternalStorageDirectory(), "ylsc"), file.getParentFile());
            assertTrue(file.length() > 0);
        }
    }
}
