/*
 * Stand-in for the app's server, which is not rebuilt: the answer of each endpoint, one small
 * handler per path, worked out from the in-memory data (seeded from seed.json) and the decrypted
 * form fields of the request. A handler returns the plain data (ApiServer encrypts it) or throws
 * ApiError, which goes out as {"code":-1,"msg":...}. New endpoints are added to the map below.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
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

        // search and products: the platforms' goods (productSrc 0 Taobao, 1 Tmall, 2 JD, 3 PDD, 5 VIP)
        handlers.put(S + "product/v1/searchProduct", form -> searchProducts(form, 0, 1));
        handlers.put(S + "product/v1/searchJDProduct", form -> searchProducts(form, 2));
        handlers.put(S + "product/v1/searchPDDProduct", form -> searchProducts(form, 3));
        handlers.put(S + "product/v1/searchVIPProduct", form -> searchProducts(form, 5));
        handlers.put(S + "product/v1/searchTBProductDetail", form -> product("productId", form.get("goodId"), 0, 1));
        handlers.put(S + "product/v1/gaoYongZhuanLianByProduct", form -> taobaoLink(product("productId", form.get("productId"), 0, 1), form.get("relationId")));
        handlers.put(S + "product/v1/jdZhuanLian", form -> jdLink(product("productId", form.get("goods_id"), 2), form.get("couponurl"), form.get("positionid")));
        handlers.put(S + "product/v1/pddZhuanLian", form -> pddLink(product("productSign", form.get("goods_id"), 3), form.get("positionid")));
        handlers.put(S + "product/v1/tranVip", form -> vipLink(product("productId", form.get("goodId"), 5), form.get("userId")));
        handlers.put(S + "product/v1/parseShangPingLianJie", this::parseLink);
        handlers.put(S + "product/getDouYingProduct", this::videoProducts);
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

    /** The products of the given platforms whose title or long title holds the keyword (all for none). */
    private JSONArray products(String keyword, int... platforms) {
        JSONArray out = new JSONArray();
        for (Object o : data.getJSONArray("products")) {
            JSONObject product = (JSONObject) o;
            boolean onPlatform = false;
            for (int platform : platforms) {
                onPlatform |= product.getIntValue("productSrc") == platform;
            }
            if (onPlatform && (keyword == null || keyword.isEmpty() || product.getString("title").contains(keyword)
                    || product.getString("longTitle").contains(keyword))) {
                out.add(product);
            }
        }
        return out;
    }

    /**
     * A platform's search: the keyword's products (only the one with productId when that is sent),
     * sorted by the sort field (1 as listed, 2 lowest price after coupon, 3 highest coupon, 4 most
     * sold), the requested page.
     */
    private JSONArray searchProducts(Map<String, String> form, int... platforms) {
        JSONArray found = products(form.get("keyword"), platforms);
        String productId = form.get("productId");
        if (productId != null && !productId.isEmpty()) {
            found = filter(found, "productId", productId);
        }
        String sort = String.valueOf(form.get("sort"));
        if ("2".equals(sort)) {
            found.sort(Comparator.comparing(o -> ((JSONObject) o).getBigDecimal("quanHouPrice")));
        } else if ("3".equals(sort) || "4".equals(sort)) {
            String field = "3".equals(sort) ? "couponInfoMoney" : "sellNumber";
            found.sort(Comparator.comparing(o -> ((JSONObject) o).getBigDecimal(field), Comparator.<BigDecimal>reverseOrder()));
        }
        return page(found, form);
    }

    /** The product of the given platforms whose field has the value sent. */
    private JSONObject product(String field, String value, int... platforms) {
        for (Object o : products(null, platforms)) {
            if (((JSONObject) o).getString(field).equals(value)) {
                return (JSONObject) o;
            }
        }
        throw new ApiError("商品不存在: " + value);
    }

    /** A Taobao product converted for the relation id sent: its coupon link and its token (tkl). */
    private JSONObject taobaoLink(JSONObject product, String relationId) {
        String id = product.getString("productId");
        JSONObject link = new JSONObject(true);
        link.put("productId", id);
        link.put("title", product.getString("title"));
        link.put("pictUrl", product.getString("mainPic"));
        link.put("quanhouJiage", product.getString("quanHouPrice"));
        link.put("couponInfo", product.getString("couponInfoMoney") + "元优惠券");
        link.put("couponClickurl", "https://uland.taobao.com/coupon/edetail?itemId=" + id + "&relationId=" + relationId);
        link.put("tkl", "￥" + Integer.toString(Math.abs((id + "/" + relationId).hashCode()), 36).toUpperCase() + "￥");
        return link;
    }

    /** A JD product's promotion link for the position (the user) sent, over its coupon when one is sent. */
    private static String jdLink(JSONObject product, String couponUrl, String positionId) {
        String link = "https://union-click.jd.com/jdc?sku=" + product.getString("productId") + "&positionId=" + positionId;
        return couponUrl == null || couponUrl.isEmpty() ? link : link + "&coupon=" + URLEncoder.encode(couponUrl, StandardCharsets.UTF_8);
    }

    /** A PDD product's promotion links for the position (the user) sent: the app's scheme and a short link. */
    private static JSONObject pddLink(JSONObject product, String positionId) {
        String sign = product.getString("productSign");
        JSONObject link = new JSONObject(true);
        link.put("schema_url", "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html?goods_sign=" + sign + "&pid=" + positionId);
        link.put("short_url", "https://p.pinduoduo.com/" + sign + "?pid=" + positionId);
        return link;
    }

    /** A VIP product's promotion links for the user sent: the app's deep link and the web link. */
    private static JSONArray vipLink(JSONObject product, String userId) {
        String id = product.getString("productId");
        JSONObject link = new JSONObject(true);
        link.put("goodsId", id);
        link.put("deeplinkUrl", "vipshop://showGoodsDetail?goodsId=" + id + "&chanTag=" + userId);
        link.put("url", "https://t.vip.com/goods/" + id + "?chanTag=" + userId);
        JSONArray links = new JSONArray();
        links.add(link);
        return links;
    }

    /**
     * A copied text: its platform from the links or the token marks it holds, then the product of
     * that platform whose id or title it holds; for Taobao the converted link (relation id sent)
     * comes along. No product found gives only the text.
     */
    private JSONObject parseLink(Map<String, String> form) {
        String content = form.get("content");
        int[] platforms;
        if (content.contains("jd.com") || content.contains("jd.hk")) {
            platforms = new int[]{2};
        } else if (content.contains("yangkeduo.com") || content.contains("pinduoduo.com")) {
            platforms = new int[]{3};
        } else if (content.contains("vip.com")) {
            platforms = new int[]{5};
        } else if (content.matches("(?s).*(taobao\\.com|tmall\\.com|tb\\.cn|[￥€£$₤¢₳₰₴ƒ]).*")) {
            platforms = new int[]{0, 1};
        } else {
            throw new ApiError("无法识别的商品链接");
        }
        JSONObject parsed = new JSONObject(true);
        parsed.put("content", content);
        for (Object o : products(null, platforms)) {
            JSONObject product = (JSONObject) o;
            if (content.contains(product.getString("productId")) || content.contains(product.getString("title"))
                    || content.contains(product.getString("longTitle"))) {
                parsed.put("productBean", product);
                if (product.getIntValue("productSrc") <= 1) {
                    parsed.put("transUrl", taobaoLink(product, form.get("relationId")).getString("couponClickurl"));
                }
                break;
            }
        }
        return parsed;
    }

    /** The products with a video, of the home tag whose id is sent as type (all for none), the requested page. */
    private JSONArray videoProducts(Map<String, String> form) {
        String keyword = null;
        String type = form.get("type");
        if (type != null && !type.isEmpty()) {
            JSONArray tags = filter(data.getJSONObject("productTags").getJSONArray("1"), "id", type);
            if (tags.isEmpty()) {
                throw new ApiError("分类不存在: " + type);
            }
            keyword = tags.getJSONObject(0).getString("searchKeyword");
        }
        JSONArray withVideo = new JSONArray();
        for (Object o : products(keyword, 0, 1, 2, 3, 5)) {
            String videoUrl = ((JSONObject) o).getString("videoUrl");
            if (videoUrl != null && !videoUrl.isEmpty()) {
                withVideo.add(o);
            }
        }
        return page(withVideo, form);
    }
}
