/*
 * Runs three presenters against the server that StandIn.server() returns, and checks both the
 * model each delivers and what the server recorded. Every presenter is given a callback that
 * appends a {tag, data} pair to answers. Answers arrive asynchronously, so each test polls with
 * StandIn.await, either until answers is non-empty or, for the error case, until a toast appears.
 * It then reads the request back through lastReceived, which looks up the server's log by path.
 */
package com.landarex.xyyx.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landarex.xyyx.App;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.model.AppConfig;
import com.landarex.xyyx.model.ProductTagsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PresenterTest {

    /**
     * Holds pairs in arrival order, so answers.get(0) is the first callback. JUnit builds a new
     * instance for each test method, so every test starts with an empty list.
     */
    private final List<Object[]> answers = new ArrayList<>();

    /**
     * Scans the whole log and keeps overwriting found, so the newest request for the path wins. If
     * several calls share a path, the assertions check the latest one.
     */
    private ApiServer.Received lastReceived(ApiServer server, String path) {
        ApiServer.Received found = null;
        for (ApiServer.Received r : server.received()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        // A missing request fails here, with the path in the message, rather than as a
        // NullPointerException later.
        assertNotNull(path + " never reached the server", found);
        return found;
    }

    @Test
    public void systemInfoTravelsThroughTheInterceptorAndArrivesUnderItsTag() {
        ApiServer server = StandIn.server();
        new SystemPresenter(App.getContext(), (tag, data) -> answers.add(new Object[]{tag, data})).getSystemInfo(0);
        StandIn.await(() -> !answers.isEmpty());

        assertEquals("service/appplatform/system/v1/getAppInfoNew", answers.get(0)[0]);
        AppConfig config = (AppConfig) answers.get(0)[1];
        assertEquals("https://www.shopapp.example/", config.getWebsite());
        assertEquals("demo-csj-app", config.getCsjAppid());
        // the header was encrypted by KddInterceptor and decrypted by the server
        JSONObject site = JSON.parseObject(lastReceived(server, "service/appplatform/system/v1/getAppInfoNew").site);
        assertEquals("android", site.getString("src"));
        // Only a lower bound is checked, so the test needs no exact clock value at send time.
        assertTrue(site.getIntValue("time") > 1_600_000_000);
    }

    @Test
    public void formValuesAreEncryptedAndTheAnswerFollowsTheRequest() {
        ApiServer server = StandIn.server();
        ProductPresenter presenter = new ProductPresenter(App.getContext(), (tag, data) -> answers.add(new Object[]{tag, data}));
        presenter.getProductTagsHao(0);
        StandIn.await(() -> !answers.isEmpty());

        assertEquals("PRODUCT_HAO_WU_TAGS", answers.get(0)[0]);
        List<?> tags = (List<?>) answers.get(0)[1];
        assertEquals(2, tags.size());
        assertEquals("女装", ((ProductTagsBean) tags.get(0)).getName());
        // The request type travels as a plain form field named type, and the server reads it back
        // as "2".
        assertEquals("2", lastReceived(server, "service/appplatform/product/v1/getProductTag").fields.get("type"));
    }

    @Test
    public void anErrorAnswerGoesToShowErrorAndNotToTheScreen() {
        StandIn.server();
        // User id 999 gets an error answer from the server.
        new UserPresenter(App.getContext(), (tag, data) -> answers.add(new Object[]{tag, data})).getUserInfo(999, 0);
        // Waits on the toast instead of answers, because on an error answers stays empty and a
        // wait on it would never end.
        StandIn.await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(answers.isEmpty());
    }
}
