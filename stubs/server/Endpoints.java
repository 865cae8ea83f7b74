/*
 * Stand-in for the app's server, which is not rebuilt: the answer of each endpoint, one small
 * handler per path, worked out from the in-memory data (seeded from seed.json) and the decrypted
 * form fields of the request. A handler returns the plain data (ApiServer encrypts it) or throws
 * ApiError, which goes out as {"code":-1,"msg":...}. New endpoints are added to the map below.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

class Endpoints {

    interface Handler {
        Object handle(Map<String, String> form);
    }

    static class ApiError extends RuntimeException {
        ApiError(String msg) {
            super(msg);
        }
    }

    private static final String S = "service/appplatform/";

    final Map<String, Handler> handlers = new HashMap<>();
    private final JSONObject data;

    Endpoints(JSONObject data) {
        this.data = data;
        handlers.put(S + "system/v1/getAppInfoNew", form -> data.getJSONObject("appConfig"));
        handlers.put(S + "system/v1/getAppBannerAndTheme", form -> data.getJSONArray("banners"));
        handlers.put(S + "product/v1/getProductTag", this::productTags);
        handlers.put(S + "product/v1/searchHotProductName", form -> data.getJSONArray("hotWords"));
        handlers.put(S + "user/v1/getUserInfo", this::user);
        handlers.put(S + "user/v1/getUserOtherInfo", form -> data.getJSONObject("otherInfo").getJSONObject(user(form).getString("id")));
    }

    /** The tags of the requested type (1 home tabs, 2 goods categories); none for another type. */
    private JSONArray productTags(Map<String, String> form) {
        JSONArray tags = data.getJSONObject("productTags").getJSONArray(String.valueOf(form.get("type")));
        return tags == null ? new JSONArray() : tags;
    }

    /** The user whose id the request sends as userId. */
    private JSONObject user(Map<String, String> form) {
        for (Object o : data.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            if (user.getString("id").equals(form.get("userId"))) {
                return user;
            }
        }
        throw new ApiError("用户不存在");
    }
}
