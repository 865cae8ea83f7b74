package com.landarex.xyyx;

import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.presenter.SystemPresenter;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.utils.PrefsStore;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

import static org.junit.Assert.assertNotNull;

/**
 * Users of the server stand-in made for one test, registered through the app's own client, so
 * that a test's edits touch no seed user that other tests read.
 */
public final class Accounts {
    private static final SecureRandom random = new SecureRandom();

    /** A phone number that no user has yet. */
    public static String newPhone() {
        return "139" + String.format("%08d", random.nextInt(100_000_000));
    }

    /** A new user, invited by the holder of inviteCode ("" for none), not logged in. */
    public static UserBean register(String inviteCode) {
        StandIn.server();
        String phone = newPhone();
        List<Object> answers = new ArrayList<>();
        UserPresenter presenter = new UserPresenter(App.getContext(), (tag, data) -> answers.add(data));
        presenter.sendSMSCode(phone, 0);
        StandIn.await(() -> answers.size() == 1);
        presenter.loginAndRegister(inviteCode, StandIn.server().smsCode(phone), phone, "", "", "", "", 0);
        StandIn.await(() -> answers.size() == 2);
        return (UserBean) answers.get(1);
    }

    /** A new user, logged in on this start of the app. */
    public static UserBean logIn() {
        UserBean user = register("");
        PrefsStore.getInstance(App.getContext()).putObject("USER_BEAN", user);
        return user;
    }

    /** The app's config as the server sends it (getAppInfoNew), for a test to cache as SYSTEM_INFO. */
    public static AppConfig serverConfig() {
        List<Object> answers = new ArrayList<>();
        new SystemPresenter(App.getContext(), (tag, data) -> answers.add(data)).getSystemInfo(0);
        StandIn.await(() -> !answers.isEmpty());
        return (AppConfig) answers.get(0);
    }

    /** The last request of the path that the stand-in received. */
    public static ApiServer.Received lastReceived(String path) {
        ApiServer.Received found = null;
        for (ApiServer.Received r : StandIn.server().received()) {
            if (r.path.equals("service/appplatform/" + path)) {
                found = r;
            }
        }
        assertNotNull(path + " never reached the server", found);
        return found;
    }

    private Accounts() {
    }
}
