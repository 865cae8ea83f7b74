/*
 * Exercises the account screens against StandIn.server(): profile name, sex and avatar; a phone
 * change through two SMS codes; Alipay and WeChat account saving; and invite-code binding. Each
 * test logs in through Accounts.logIn, types into fields and clicks with a short idle. It then
 * waits for the screen to finish with its success toast. The stored USER_BEAN and the fields the
 * server last received on a path show what was saved and what was sent.
 */
package com.landarex.xyyx.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.landarex.xyyx.Accounts;
import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.utils.PrefsStore;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountEditTest {

    private PrefsStore prefs;
    /**
     * The user stored at setup, whose id and phone are compared with what the requests carry.
     */
    private UserBean user;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.newProcess();
        prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        user = Accounts.logIn();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // The 10 ms idle lets work posted by the click run before the next assertion.
        StandIn.idleFor(10);
    }

    private UserBean stored() {
        // Read from the store on each call, so it reflects the latest save rather than the user
        // held since setup.
        return (UserBean) prefs.getObject("USER_BEAN");
    }

    /** Waits until the screen has closed, with its success toast. */
    private static void saved(Activity screen, String toast) {
        // Saving goes through the server, so the test waits for the screen to finish; showedToast
        // then checks every toast shown, not only the latest.
        StandIn.await(screen::isFinishing);
        assertTrue(ShadowToast.showedToast(toast));
    }

    private static Map<String, String> sent(String path) {
        // Accounts.lastReceived picks the last request on the path; fields holds its form values.
        return Accounts.lastReceived(path).fields;
    }

    @Test
    public void profileSavesNameAndSexOrUploadsThePickedAvatar() throws Exception {
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // An empty name is refused with a toast, and the screen stays open for the second attempt.
        type(info, R.id.et_name, "");
        click(info, R.id.tv_save_info);
        assertTrue(ShadowToast.showedToast("用户昵称不能为空"));
        type(info, R.id.et_name, "小红");
        click(info, R.id.rb_nv);
        click(info, R.id.tv_save_info);
        saved(info, "个人信息更新成功");
        // The plain profile save is updateUserInfo with type 2; the stored user then has the new
        // name and the sex of the rb_nv button.
        assertEquals("2", sent("user/v1/updateUserInfo").get("type"));
        assertEquals("小红", stored().getUserName());
        assertEquals("女", stored().getSex());

        info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        click(info, R.id.iv_touxiang);
        // The avatar tap starts the picture library's picker for a result; only the package prefix
        // of its component is checked.
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // the gallery's part: it answers with the cropped picture
        File picture = new File(info.getCacheDir(), "crop.jpg");
        // A small fixed byte array written as the cropped file; the stored avatar URL is read back
        // at the end and must return exactly these bytes.
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, '\r', '\n', '-', '-', 4, (byte) 0xff, (byte) 0xd9};
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setCutPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The result carries one LocalMedia under extra_result_media, with the written file as its
        // cut path.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        type(info, R.id.et_name, "小红 2");
        // With a picked avatar, saving goes to updateHeadPic, which also carries the name with its
        // space and the sex chosen earlier.
        click(info, R.id.tv_save_info);
        saved(info, "个人信息更新成功");

        Map<String, String> upload = sent("user/v1/updateHeadPic");
        assertEquals(user.getId().toString(), upload.get("userId"));
        assertEquals("小红 2", upload.get("nick"));
        assertEquals("女", upload.get("sex"));
        // The stored avatar URL equals the upload's file field, and opening that URL must give
        // back the bytes written above.
        assertEquals(upload.get("file"), stored().getHeadPic());
        try (InputStream in = new URL(stored().getHeadPic()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void phoneChangeChecksTheOldPhonesCodeThenMovesToTheNewPhone() {
        PhoneChangeActivity change = Robolectric.buildActivity(PhoneChangeActivity.class).setup().get();
        // The first code goes to the stored user's phone; smsCode stays null until
        // StandIn.server() has issued one.
        click(change, R.id.tv_code);
        assertTrue(ShadowToast.showedToast("验证码已发送"));
        StandIn.await(() -> StandIn.server().smsCode(user.getPhone()) != null);
        type(change, R.id.et_old_code, StandIn.server().smsCode(user.getPhone()));
        click(change, R.id.tv_save_info);
        // A correct old code reveals the new-phone section, and the wait covers the server round
        // trip.
        StandIn.await(() -> change.findViewById(R.id.ll_new_phone).getVisibility() == View.VISIBLE);

        click(change, R.id.tv_new_code);
        // Asking for a code while the new-phone field is still empty gives the wrong-number toast.
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"));
        String phone = Accounts.newPhone();
        type(change, R.id.et_new_phone, phone);
        click(change, R.id.tv_new_code);
        StandIn.await(() -> StandIn.server().smsCode(phone) != null);
        type(change, R.id.et_new_code, StandIn.server().smsCode(phone));
        click(change, R.id.tv_save_new_phone_info);
        saved(change, "手机号修改成功");
        assertEquals(phone, stored().getPhone());
        // The change request carries the user's id, and the stored phone becomes the new number.
        assertEquals(user.getId().toString(), sent("user/v1/checkSMSCodeAndChangePhone").get("userId"));
    }

    @Test
    public void alipayAndWeChatAccountsAreSavedWithTheirUpdateTypes() {
        AlipayAccountSaveActivity alipay = Robolectric.buildActivity(AlipayAccountSaveActivity.class).setup().get();
        type(alipay, R.id.et_alipay_account, "pay@example.com");
        click(alipay, R.id.tvSaveInfo);
        // Without the account holder's name the Alipay save is refused with a toast.
        assertTrue(ShadowToast.showedToast("请填写支付宝对应的姓名"));
        type(alipay, R.id.et_alipay_name, "张三");
        click(alipay, R.id.tvSaveInfo);
        saved(alipay, "支付宝绑定成功");
        // The same updateUserInfo path is distinguished by type: 6 for Alipay here, 5 for the
        // WeChat account below.
        assertEquals("6", sent("user/v1/updateUserInfo").get("type"));
        assertEquals("pay@example.com", stored().getAlipayAccount());
        assertEquals("张三", stored().getAlipayName());

        WXAccountSaveActivity wx = Robolectric.buildActivity(WXAccountSaveActivity.class).setup().get();
        type(wx, R.id.et_weixinAccount, "wx_zhang");
        // The rb_bukejian choice is stored as showWx 0.
        click(wx, R.id.rb_bukejian);
        click(wx, R.id.tv_save_info);
        saved(wx, "微信号更新成功");
        assertEquals("5", sent("user/v1/updateUserInfo").get("type"));
        assertEquals("wx_zhang", stored().getKefuWechatAccount());
        assertEquals(0, stored().getShowWx());
    }

    @Test
    public void anInvitersCodeLinksTheUserOnceAndAnUnknownCodeIsRefused() {
        // Accounts.register creates a second user whose own invite code is bound below.
        UserBean inviter = Accounts.register("");
        BindInvitedCodeActivity bind = Robolectric.buildActivity(BindInvitedCodeActivity.class).setup().get();
        type(bind, R.id.et_invited_code, "NOSUCH");
        click(bind, R.id.tvSaveInfo);
        StandIn.await(() -> ShadowToast.showedToast("邀请码不存在"));
        // After the refusal for an unknown code the screen stays open, so the same screen retries
        // with a real code.
        assertFalse(bind.isFinishing());

        type(bind, R.id.et_invited_code, inviter.getSelfInviteCode());
        type(bind, R.id.et_weixin_account, "wx_of_mine");
        click(bind, R.id.tvSaveInfo);
        saved(bind, "邀请码绑定成功");
        // Binding stores the inviter's code and name on the user as the father code and parent
        // nickname, together with the WeChat account typed alongside.
        assertEquals(inviter.getSelfInviteCode(), stored().getFatherInviteCode());
        assertEquals(inviter.getUserName(), stored().getParentNickName());
        assertEquals("wx_of_mine", stored().getWechatAccount());
    }
}
