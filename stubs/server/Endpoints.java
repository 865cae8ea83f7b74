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

        // content shared by several tabs
        handlers.put(S + "user/v1/getTeamSelfInfo", this::teamSelfInfo);
        handlers.put(S + "community/v1/getArticle", form -> page(filter(data.getJSONArray("articles"), "type", form.get("type")), form));
        handlers.put(S + "system/v1/getVideoConfig", this::videos);
        handlers.put(S + "system/v1/getDaiHuoConfig", form -> data.getJSONArray("daihuoMenu"));
        handlers.put(S + "product/getLiveZhuan", this::liveZhuan);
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

    /** The items whose field has the given value. */
    private static JSONArray filter(JSONArray items, String field, String value) {
        JSONArray out = new JSONArray();
        for (Object o : items) {
            if (String.valueOf(((JSONObject) o).get(field)).equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** The page the request asks for (page from 1, pageSize items each); empty past the end. */
    private static JSONArray page(JSONArray items, Map<String, String> form) {
        int page = Integer.parseInt(form.get("page"));
        int size = Integer.parseInt(form.get("pageSize"));
        if (page < 1 || size < 1) {
            throw new ApiError("分页参数错误");
        }
        int from = Math.min((page - 1) * size, items.size());
        return new JSONArray(items.subList(from, Math.min(from + size, items.size())));
    }

    /**
     * The user's team: members are the users invited by the user (first level) or by those
     * (second level); the level rules come from teamLevels, one entry per teamLevel 1..4.
     */
    private JSONObject teamSelfInfo(Map<String, String> form) {
        JSONObject user = user(form);
        String code = user.getString("selfInviteCode");
        JSONArray direct = filter(data.getJSONArray("users"), "fatherInviteCode", code);
        JSONArray second = filter(data.getJSONArray("users"), "grandFatherInviteCode", code);
        int orders = 0;
        for (Object o : direct) {
            orders += ((JSONObject) o).getIntValue("selfOrderNum");
        }
        for (Object o : second) {
            orders += ((JSONObject) o).getIntValue("selfOrderNum");
        }
        JSONArray levels = data.getJSONArray("teamLevels");
        int level = Math.max(1, Math.min(user.getIntValue("teamLevel"), levels.size()));
        JSONObject current = levels.getJSONObject(level - 1);
        JSONObject next = levels.getJSONObject(Math.min(level, levels.size() - 1));
        JSONObject team = new JSONObject(true);
        team.put("teamName", current.getString("name"));
        team.put("teamTotalPerson", String.valueOf(direct.size() + second.size()));
        team.put("teamTotalOrder", String.valueOf(orders));
        team.put("teamTotalFee", user.getString("teamCommission"));
        team.put("nextTeamName", next.getString("name"));
        team.put("nextTeamNeedBuyOrderNum", next.getString("buyOrderNum"));
        team.put("nextTeamNeedInviteFriend", next.getString("inviteFriendNum"));
        team.put("needBuyOrderNum", String.valueOf(Math.max(0, next.getIntValue("buyOrderNum") - orders)));
        team.put("needInviteFriend", String.valueOf(Math.max(0, next.getIntValue("inviteFriendNum") - direct.size())));
        team.put("selfInvitedNum", String.valueOf(direct.size()));
        team.put("shareBonus", current.getString("shareBonus"));
        return team;
    }

    /** The videos of the requested type; only the one with that id when an id is sent. */
    private JSONArray videos(Map<String, String> form) {
        JSONArray videos = filter(data.getJSONArray("videos"), "type", form.get("type"));
        String id = form.get("id");
        return id == null || id.isEmpty() ? videos : filter(videos, "id", id);
    }

    /**
     * The life-service links of the requested type for the user sent: the service's pages carry
     * the user id, the Taobao links (饿了么) the user's relation id.
     */
    private JSONObject liveZhuan(Map<String, String> form) {
        JSONObject user = user(form);
        JSONObject service = data.getJSONObject("liveServices").getJSONObject(form.get("type"));
        if (service == null) {
            throw new ApiError("没有这项服务: " + form.get("type"));
        }
        JSONObject answer = new JSONObject(true);
        for (Map.Entry<String, Object> e : service.entrySet()) {
            answer.put(e.getKey(), String.valueOf(e.getValue())
                    .replace("{userId}", user.getString("id"))
                    .replace("{relationId}", user.getString("relationId")));
        }
        return answer;
    }
}
