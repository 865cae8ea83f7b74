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
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
    /** The SMS code last issued to each phone, until it is used. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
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
        // money, coins, orders, income notices
        handlers.put(S + "community/v1/getTaskList", this::taskList);
        handlers.put(S + "community/v1/updateUserJifen", this::doTask);
        handlers.put(S + "community/v1/updateUserJifenNoTask", this::rewardWithoutTask);
        handlers.put(S + "user/getRewardData", this::rewardData);
        handlers.put(S + "user/v1/getTaskHistory", form -> page(coinAccount(form).getJSONArray("history"), form));
        handlers.put(S + "user/v1/getFubiHistory", form -> page(coinAccount(form).getJSONArray("exchanges"), form));
        handlers.put(S + "user/v1/fubiCrashOut", this::exchangeCoins);
        handlers.put(S + "user/v1/getCrashOutLog", form -> page(ofUser("crashOutLogs", user(form), 0), form));
        handlers.put(S + "user/v1/applyCrashOut", this::applyCrashOut);
        handlers.put(S + "user/v1/getOrder", this::orders);
        handlers.put(S + "user/v1/collectOrderByHand", this::collectOrders);
        handlers.put(S + "user/v1/getIncomeDetail", this::incomeDetail);

        // account: SMS codes, login, the user's own fields, inviter, Taobao relation
        handlers.put(S + "user/v1/getSMSCode", this::sendSmsCode);
        handlers.put(S + "user/v1/checkSMSCode", form -> {
            useSmsCode(form);
            return form.get("phone");
        });
        handlers.put(S + "user/v1/loginAndRegisterByPone", this::loginByPhone);
        handlers.put(S + "user/v1/loginAndRegisterByWX", this::loginByWx);
        handlers.put(S + "user/v1/checkSMSCodeAndChangePhone", this::changePhone);
        handlers.put(S + "user/getRealtionIdForClient", this::relationId);
        handlers.put(S + "user/v1/updateUserInfo", this::updateUser);
        handlers.put(S + "user/v1/updateHeadPic", this::updateHeadPic);
        handlers.put(S + "user/v1/bindInvitedCode", this::bindInvitedCode);

        // brands: the brands of a home tab and a brand's products, drawn from the products
        handlers.put(S + "product/v1/getDtkBrand", this::brands);
        handlers.put(S + "product/v1/getDtkBrandDetail", this::brandDetail);

        // school: share-to-earn goods, Moments posts and their categories, articles by tag, life
        // services, the task platform's page
        handlers.put(S + "product/v1/getDaihuoProduct", this::daihuoProducts);
        handlers.put(S + "system/v1/getLaxinConfig", form -> data.getJSONArray("laxinMenu"));
        handlers.put(S + "community/v1/getFaquanzhuan", this::faquanPosts);
        handlers.put(S + "community/v1/getArticleList", this::tagArticles);
        handlers.put(S + "system/v1/getLiveConfig", form -> data.getJSONArray("liveConfig"));
        handlers.put(S + "product/v1/getTaskZhuanWebUrl", this::taskZhuanWebUrl);

        // home tab: menus, hot ranking, talent picks, Taobao activities, deal alerts and their links
        handlers.put(S + "system/v1/getMenuConfig", form -> data.getJSONArray("menus"));
        handlers.put(S + "product/v1/searchHotProduct", this::hotProducts);
        handlers.put(S + "product/getDarenshuo", form -> filter(data.getJSONArray("darenshuo"), "type", form.get("type")));
        handlers.put(S + "product/v1/searchBatchTBProductDetail", this::batchProducts);
        handlers.put(S + "system/v1/tBActivityTrans", this::activityLink);
        handlers.put(S + "product/getXianBao", this::xianBao);
        handlers.put(S + "product/v1/batchTrans", this::batchTrans);
        handlers.put(S + "product/v1/gaoYongZhuanLianByTklv2", form -> taobaoLink(tokenProduct(form.get("tkl")), relation(form)));
        // team: members, partner dividends, the link-conversion tool
        handlers.put(S + "user/v1/getTeamUsers", this::teamUsers);
        handlers.put(S + "user/v1/getHeHuoRenData", this::partnerDividends);
        handlers.put(S + "product/v1/batchTransTools", this::transTools);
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

    /** The Taobao products with a video, of the home tag whose id is sent as type (all for none), the requested page. */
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
        for (Object o : products(keyword, 0, 1)) {
            String videoUrl = ((JSONObject) o).getString("videoUrl");
            if (videoUrl != null && !videoUrl.isEmpty()) {
                withVideo.add(o);
            }
        }
        return page(withVideo, form);
    }

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    /** A number that the request sends as text; code -1 when it isn't one or isn't above 0. */
    private static BigDecimal positive(String text, String what) {
        try {
            BigDecimal number = new BigDecimal(text.trim());
            if (number.signum() > 0) {
                return number;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // answered below
        }
        throw new ApiError(what + "须大于0");
    }

    /** The entries of a top-level list that belong to the user, newest (highest id) first. */
    private JSONArray ofUser(String list, JSONObject user, int incomeType) {
        JSONArray mine = new JSONArray();
        for (Object o : data.getJSONArray(list)) {
            JSONObject entry = (JSONObject) o;
            if (entry.getIntValue("userId") == user.getIntValue("id")
                    && (incomeType == 0 || entry.getIntValue("incomeType") == incomeType)) {
                mine.add(0, entry);
            }
        }
        return mine;
    }

    private static int nextId(JSONArray list) {
        int id = 0;
        for (Object o : list) {
            id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        }
        return id + 1;
    }

    /** Adds an income notice (NoticeActivity shows it by type); the comment travels as JSON text. */
    private void addIncomeLog(JSONObject user, int incomeType, JSONObject comment) {
        JSONArray logs = data.getJSONArray("incomeLogs");
        JSONObject log = new JSONObject(true);
        log.put("id", nextId(logs));
        log.put("userId", user.getIntValue("id"));
        log.put("incomeType", incomeType);
        log.put("createTime", comment.getString("time"));
        log.put("incomeComment", comment);
        logs.add(log);
    }

    /** The user's coins: total, coins from the team today, rewards taken, task history, exchanges. */
    private JSONObject coinAccount(Map<String, String> form) {
        String id = user(form).getString("id");
        JSONObject accounts = data.getJSONObject("coinAccounts");
        if (!accounts.containsKey(id)) {
            JSONObject account = new JSONObject(true);
            account.put("totalFubi", 0);
            account.put("todayFensiFubi", 0);
            account.put("rewarded", new JSONArray());
            account.put("history", new JSONArray());
            account.put("exchanges", new JSONArray());
            accounts.put(id, account);
        }
        return accounts.getJSONObject(id);
    }

    private static void credit(JSONObject account, int taskId, String taskName, String fee) {
        JSONObject done = new JSONObject(true);
        done.put("taskId", taskId);
        done.put("taskName", taskName);
        done.put("fee", fee);
        done.put("createTime", now());
        account.getJSONArray("history").add(0, done);
        account.put("totalFubi", account.getIntValue("totalFubi") + Integer.parseInt(fee));
    }

    /** How often the user has done the task today. */
    private static int doneToday(JSONObject account, int taskId) {
        String today = now().substring(0, 10);
        int done = 0;
        for (Object o : account.getJSONArray("history")) {
            JSONObject entry = (JSONObject) o;
            if (entry.getIntValue("taskId") == taskId && entry.getString("createTime").startsWith(today)) {
                done++;
            }
        }
        return done;
    }

    /** The coin figures and each task with the user's count of today. */
    private JSONObject taskList(Map<String, String> form) {
        JSONObject account = coinAccount(form);
        JSONObject config = data.getJSONObject("coinTasks");
        int todayFubi = 0;
        for (Object o : account.getJSONArray("history")) {
            JSONObject entry = (JSONObject) o;
            if (entry.getString("createTime").startsWith(now().substring(0, 10))) {
                todayFubi += entry.getIntValue("fee");
            }
        }
        JSONArray tasks = new JSONArray();
        for (Object o : config.getJSONArray("tasks")) {
            JSONObject task = (JSONObject) ((JSONObject) o).clone();
            task.put("doneNum", doneToday(account, task.getIntValue("id")));
            tasks.add(task);
        }
        JSONObject list = new JSONObject(true);
        list.put("totalFubi", account.getString("totalFubi"));
        list.put("totalFubiMoney", new BigDecimal(account.getIntValue("totalFubi"))
                .divide(config.getBigDecimal("coinValue"), 2, RoundingMode.DOWN).toPlainString());
        list.put("todayFubi", String.valueOf(todayFubi));
        list.put("todayFensiFubi", account.getString("todayFensiFubi"));
        list.put("coinValue", config.getString("coinValue"));
        list.put("taskConfig", tasks);
        return list;
    }

    /** A task done: its coins are credited while today's count is below the task's limit. */
    private JSONObject doTask(Map<String, String> form) {
        JSONObject account = coinAccount(form);
        for (Object o : data.getJSONObject("coinTasks").getJSONArray("tasks")) {
            JSONObject task = (JSONObject) o;
            if (task.getString("id").equals(form.get("taskId"))) {
                if (doneToday(account, task.getIntValue("id")) >= task.getIntValue("num")) {
                    throw new ApiError("今天该任务已经做完啦");
                }
                credit(account, task.getIntValue("id"), task.getString("title"), task.getString("fee"));
                return taskList(form);
            }
        }
        throw new ApiError("任务不存在");
    }

    /** A reward outside the task list (type 1: the WeChat id filled in), credited once per user. */
    private JSONObject rewardWithoutTask(Map<String, String> form) {
        JSONObject account = coinAccount(form);
        JSONObject reward = data.getJSONObject("coinTasks").getJSONObject("noTaskRewards").getJSONObject(form.get("type"));
        if (reward == null) {
            throw new ApiError("奖励不存在");
        }
        if (account.getJSONArray("rewarded").contains(form.get("type"))) {
            throw new ApiError("该奖励已领取");
        }
        account.getJSONArray("rewarded").add(form.get("type"));
        credit(account, 0, reward.getString("taskName"), reward.getString("fee"));
        return user(form);
    }

    /** Invited members (valid once they have a live order), their live orders and the rewards for both. */
    private JSONObject rewardData(Map<String, String> form) {
        JSONObject user = user(form);
        JSONObject config = data.getJSONObject("coinTasks");
        int valid = 0;
        int invalid = 0;
        int orders = 0;
        for (Object o : data.getJSONArray("users")) {
            JSONObject member = (JSONObject) o;
            if (!user.getString("selfInviteCode").equals(member.getString("fatherInviteCode"))) {
                continue;
            }
            int live = 0;
            for (Object p : data.getJSONArray("orders")) {
                JSONObject order = (JSONObject) p;
                if (order.getIntValue("userId") == member.getIntValue("id") && !"已失效".equals(order.getString("status"))) {
                    live++;
                }
            }
            orders += live;
            if (live > 0) {
                valid++;
            } else {
                invalid++;
            }
        }
        JSONObject reward = new JSONObject(true);
        reward.put("validMember", valid);
        reward.put("invalidMember", invalid);
        reward.put("invinteTotalReard", valid * config.getIntValue("inviteReward"));
        reward.put("totalOrder", orders);
        reward.put("OrderTotalReard", orders * config.getIntValue("orderReward"));
        return reward;
    }

    /** Coins exchanged for money at today's rate: taken from the total, kept as a pending exchange. */
    private JSONObject exchangeCoins(Map<String, String> form) {
        JSONObject user = user(form);
        JSONObject account = coinAccount(form);
        int coin = positive(form.get("coin"), "兑换福币数").intValue();
        if (coin > account.getIntValue("totalFubi")) {
            throw new ApiError("福币不足");
        }
        account.put("totalFubi", account.getIntValue("totalFubi") - coin);
        JSONArray exchanges = account.getJSONArray("exchanges");
        JSONObject exchange = new JSONObject(true);
        exchange.put("id", nextId(exchanges));
        exchange.put("createTime", now());
        exchange.put("coin", String.valueOf(coin));
        exchange.put("status", "审核中");
        exchange.put("fee", new BigDecimal(coin).divide(data.getJSONObject("coinTasks").getBigDecimal("coinValue"), 2, RoundingMode.DOWN).toPlainString());
        exchanges.add(0, exchange);
        JSONObject comment = new JSONObject(true);
        comment.put("orderNum", exchange.getString("id"));
        comment.put("coin", exchange.getString("coin"));
        comment.put("fee", exchange.getString("fee"));
        comment.put("time", exchange.getString("createTime"));
        addIncomeLog(user, 10, comment);
        return exchange;
    }

    /** A withdrawal to the Alipay account: lowers the balance and waits in the log for review. */
    private JSONObject applyCrashOut(Map<String, String> form) {
        JSONObject user = user(form);
        BigDecimal money = positive(form.get("money"), "提现金额").setScale(2, RoundingMode.DOWN);
        BigDecimal balance = new BigDecimal(user.getString("readyToCashOut"));
        if (money.compareTo(balance) > 0) {
            throw new ApiError("提现金额超过可提现余额" + balance.toPlainString() + "元");
        }
        if (form.get("alipayAccount") == null || form.get("alipayAccount").isEmpty()) {
            throw new ApiError("请先绑定支付宝账户");
        }
        user.put("readyToCashOut", balance.subtract(money).toPlainString());
        JSONArray logs = data.getJSONArray("crashOutLogs");
        JSONObject log = new JSONObject(true);
        log.put("id", nextId(logs));
        log.put("userId", user.getIntValue("id"));
        log.put("applyTime", System.currentTimeMillis());
        log.put("alipayAccount", form.get("alipayAccount"));
        log.put("alipayName", form.get("alipayName"));
        log.put("status", 1);
        log.put("ext", "等待审核");
        log.put("crashOutMoney", money.toPlainString());
        logs.add(log);
        JSONObject comment = new JSONObject(true);
        comment.put("fee", money.toPlainString());
        comment.put("time", now());
        addIncomeLog(user, 5, comment);
        return user;
    }

    /** The status text of each status filter of the order screen; 0 is all. */
    private static final Map<String, String> ORDER_STATUS = Map.of("12", "已付款", "3", "已结算", "99", "结算保护", "13", "已失效");

    /**
     * The collected orders of the platform tab: the user's own (orderAssign 1) or those of the
     * team whose invite code is sent (2: members the code invited, 3; their invitees, 4).
     */
    private JSONArray orders(Map<String, String> form) {
        JSONObject user = user(form);
        String status = ORDER_STATUS.get(form.get("orderStatus"));
        JSONArray found = new JSONArray();
        for (Object o : data.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (!order.getBooleanValue("collected") || !order.getString("orderSrc").startsWith(form.get("channel"))
                    || (status != null && !status.equals(order.getString("status")))) {
                continue;
            }
            JSONObject shown = (JSONObject) order.clone();
            if ("1".equals(form.get("orderAssign"))) {
                if (order.getIntValue("userId") != user.getIntValue("id")) {
                    continue;
                }
            } else {
                JSONObject owner = null;
                for (Object u : data.getJSONArray("users")) {
                    if (((JSONObject) u).getIntValue("id") == order.getIntValue("userId")) {
                        owner = (JSONObject) u;
                    }
                }
                if (owner == null || form.get("inviteCode") == null) {
                    continue;
                } else if (form.get("inviteCode").equals(owner.getString("fatherInviteCode"))) {
                    shown.put("orderBelong", 3);
                } else if (form.get("inviteCode").equals(owner.getString("grandFatherInviteCode"))) {
                    shown.put("orderBelong", 4);
                } else {
                    continue;
                }
                shown.put("orderBelongNickName", owner.getString("userName"));
            }
            found.add(shown);
        }
        found.sort((a, b) -> ((JSONObject) b).getString("orderPayTime").compareTo(((JSONObject) a).getString("orderPayTime")));
        return page(found, form);
    }

    /** Order recovery: the user's orders of the platform paid in the time range are collected. */
    private String collectOrders(Map<String, String> form) {
        JSONObject user = user(form);
        Date start;
        Date end;
        try {
            start = new SimpleDateFormat(TIME).parse(form.get("startTime"));
            end = new SimpleDateFormat(TIME).parse(form.get("endTime"));
        } catch (ParseException | NullPointerException e) {
            throw new ApiError("时间格式不对");
        }
        if (start.after(end)) {
            throw new ApiError("开始时间晚于结束时间");
        }
        int collected = 0;
        for (Object o : data.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getIntValue("userId") != user.getIntValue("id") || order.getBooleanValue("collected")
                    || !order.getString("orderSrc").startsWith(form.get("type"))) {
                continue;
            }
            try {
                Date paid = new SimpleDateFormat(TIME).parse(order.getString("orderPayTime"));
                if (!paid.before(start) && !paid.after(end)) {
                    order.put("collected", true);
                    collected++;
                }
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
        }
        return "找回" + collected + "个订单";
    }

    /** The user's income notices of one type (0: all), each comment as the JSON text the app parses. */
    private JSONArray incomeDetail(Map<String, String> form) {
        JSONArray logs = new JSONArray();
        for (Object o : page(ofUser("incomeLogs", user(form), Integer.parseInt(form.get("incomeType"))), form)) {
            JSONObject log = (JSONObject) ((JSONObject) o).clone();
            log.put("incomeComment", log.getJSONObject("incomeComment").toJSONString());
            logs.add(log);
        }
        return logs;
    }

    /** Issues a new six-digit code to the phone; the stand-in's SMS goes to its console. */
    private String sendSmsCode(Map<String, String> form) {
        String phone = form.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError("手机号格式错误");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("短信验证码 " + phone + ": " + code);
        return "验证码已发送至" + phone;
    }

    /** Checks the code sent with the phone against the one issued to it, which is then used up. */
    private void useSmsCode(Map<String, String> form) {
        String issued = smsCodes.get(form.get("phone"));
        if (issued == null || !issued.equals(form.get("code"))) {
            throw new ApiError("验证码错误");
        }
        smsCodes.remove(form.get("phone"));
    }

    /** The user whose field has the value; null when there is none. */
    private JSONObject findUser(String field, String value) {
        JSONArray found = filter(data.getJSONArray("users"), field, value);
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    /** Logs the phone's user in with its SMS code; the first login of a phone registers it. */
    private JSONObject loginByPhone(Map<String, String> form) {
        useSmsCode(form);
        String phone = form.get("phone");
        JSONObject user = findUser("phone", phone);
        if (user == null) {
            user = register(phone, form.get("nickName"), form.get("headPic"));
            JSONObject inviter = findUser("selfInviteCode", form.get("fatherInvintedCode"));
            if (inviter != null) {
                linkInviter(user, inviter);
            }
        }
        if (!isEmpty(form.get("unionid"))) {
            user.put("wxUnionid", form.get("unionid"));
        }
        if (!isEmpty(form.get("wxAccount"))) {
            user.put("wechatAccount", form.get("wxAccount"));
        }
        user.put("loginTime", System.currentTimeMillis());
        return user;
    }

    /** A new user of the phone, with empty accounts, no earnings and an invite code of its own. */
    private JSONObject register(String phone, String nickName, String headPic) {
        JSONArray users = data.getJSONArray("users");
        int id = 0;
        for (Object o : users) {
            id = Math.max(id, ((JSONObject) o).getIntValue("id"));
        }
        id++;
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder inviteCode;
        do {
            inviteCode = new StringBuilder();
            while (inviteCode.length() < 6) {
                inviteCode.append(letters.charAt(random.nextInt(letters.length())));
            }
        } while (findUser("selfInviteCode", inviteCode.toString()) != null);
        long now = System.currentTimeMillis();
        JSONObject user = new JSONObject(true);
        user.put("id", id);
        user.put("phone", phone);
        user.put("userName", isEmpty(nickName) ? "用户" + phone.substring(phone.length() - 4) : nickName);
        if (!isEmpty(headPic)) {
            user.put("headPic", headPic);
        }
        user.put("sex", "");
        user.put("selfInviteCode", inviteCode.toString());
        for (String key : new String[]{"fatherInviteCode", "grandFatherInviteCode", "parentNickName", "grandparentNickName",
                "alipayAccount", "alipayName", "wechatAccount", "kefuWechatAccount", "wxUnionid", "taobaoAccount", "jdAccount",
                "pddAccount", "ext"}) {
            user.put(key, "");
        }
        for (String key : new String[]{"readyToCashOut", "protectMoney", "selfTotalCommission", "teamCommission", "billingCommission"}) {
            user.put(key, "0");
        }
        for (String key : new String[]{"inviteFansNum", "inviteSecondFansNum", "inviteThirdFansNum", "selfOrderNum", "relationId",
                "taobaoIsBind", "jdIsBind", "pddIsBind", "isZeroAccount", "showWx", "refundTag"}) {
            user.put(key, 0);
        }
        user.put("status", 1);
        user.put("userType", "1");
        user.put("receiveXiajiNotice", 1);
        user.put("teamLevel", 1);
        user.put("createTime", now);
        user.put("updateTime", now);
        users.add(user);
        JSONObject noIncome = new JSONObject(true);
        for (String key : new String[]{"todayFee", "lastDayFee", "monthFee", "lastMonthFee"}) {
            noIncome.put(key, "0.00");
        }
        data.getJSONObject("otherInfo").put(String.valueOf(id), noIncome);
        return user;
    }

    /** Makes inviter the user's parent, and the inviter's parent the user's grandparent. */
    private void linkInviter(JSONObject user, JSONObject inviter) {
        user.put("fatherInviteCode", inviter.getString("selfInviteCode"));
        user.put("parentNickName", inviter.getString("userName"));
        user.put("grandFatherInviteCode", inviter.getString("fatherInviteCode"));
        user.put("grandparentNickName", inviter.getString("parentNickName"));
        inviter.put("inviteFansNum", inviter.getIntValue("inviteFansNum") + 1);
        JSONObject grandparent = findUser("selfInviteCode", inviter.getString("fatherInviteCode"));
        if (grandparent != null) {
            grandparent.put("inviteSecondFansNum", grandparent.getIntValue("inviteSecondFansNum") + 1);
        }
    }

    /**
     * WeChat's answer code, traded for the WeChat account's id (the stand-in takes it from the
     * code): with a phone it binds that account to the phone's user, without one it logs in the
     * user it is bound to.
     */
    private JSONObject loginByWx(Map<String, String> form) {
        if (isEmpty(form.get("code"))) {
            throw new ApiError("微信授权失败");
        }
        String unionid = "wx-" + form.get("code");
        if (isEmpty(form.get("phone"))) {
            JSONObject user = findUser("wxUnionid", unionid);
            if (user == null) {
                throw new ApiError("该微信未绑定手机号");
            }
            return user;
        }
        JSONObject user = findUser("phone", form.get("phone"));
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        user.put("wxUnionid", unionid);
        return user;
    }

    /** Moves the user to the new phone sent with the code issued to it. */
    private JSONObject changePhone(Map<String, String> form) {
        JSONObject user = user(form);
        JSONObject owner = findUser("phone", form.get("phone"));
        if (owner != null && owner != user) {
            throw new ApiError("该手机号已被其他账号使用");
        }
        useSmsCode(form);
        user.put("phone", form.get("phone"));
        return user;
    }

    /** The user's Taobao relation id, given on the first authorisation and kept from then on. */
    private JSONObject relationId(Map<String, String> form) {
        JSONObject user = user(form);
        if (user.getLongValue("relationId") <= 0) {
            user.put("relationId", 2_000_000_000L + random.nextInt(1_000_000_000));
        }
        user.put("taobaoIsBind", 1);
        return user;
    }

    /** Stores the fields of the edit the type names, and answers the stored user. */
    private JSONObject updateUser(Map<String, String> form) {
        JSONObject user = user(form);
        switch (String.valueOf(form.get("type"))) {
            case "1":
                user.put("receiveXiajiNotice", Integer.parseInt(form.get("noticeIsOpen")));
                break;
            case "2":
                user.put("userName", form.get("userName"));
                user.put("sex", form.get("sex"));
                break;
            case "3":
                user.put("relationId", Long.parseLong(form.get("relationId")));
                user.put("taobaoIsBind", Integer.parseInt(form.get("taobaoIsBind")));
                user.put("taobaoAccount", form.get("taobaoAccount"));
                break;
            case "4":
                user.put("wxUnionid", form.get("wxUnionid"));
                break;
            case "5":
                user.put("kefuWechatAccount", form.get("kefuWechatAccount"));
                user.put("showWx", Integer.parseInt(form.get("showWx")));
                break;
            case "6":
                user.put("alipayAccount", form.get("alipayAccount"));
                user.put("alipayName", form.get("alipayName"));
                break;
            default:
                throw new ApiError("未知的修改类型: " + form.get("type"));
        }
        user.put("updateTime", System.currentTimeMillis());
        return user;
    }

    /** The multipart upload: the stored picture (file, as ApiServer serves it), nickname and sex. */
    private JSONObject updateHeadPic(Map<String, String> form) {
        JSONObject user = user(form);
        if (isEmpty(form.get("file"))) {
            throw new ApiError("请选择头像");
        }
        user.put("headPic", form.get("file"));
        user.put("userName", form.get("nick"));
        user.put("sex", form.get("sex"));
        user.put("updateTime", System.currentTimeMillis());
        return user;
    }

    /** Links the user to the inviter whose invite code is sent; once only, and not to oneself. */
    private JSONObject bindInvitedCode(Map<String, String> form) {
        JSONObject user = user(form);
        JSONObject inviter = findUser("selfInviteCode", form.get("invitedCode"));
        if (inviter == null) {
            throw new ApiError("邀请码不存在");
        }
        if (inviter == user) {
            throw new ApiError("不能绑定自己的邀请码");
        }
        if (!isEmpty(user.getString("fatherInviteCode"))) {
            throw new ApiError("已绑定过邀请码");
        }
        linkInviter(user, inviter);
        if (!isEmpty(form.get("wxAccount"))) {
            user.put("wechatAccount", form.get("wxAccount"));
        }
        return user;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** The brands of the category (home tab id) sent as cid, the requested page, each with all its products. */
    private JSONArray brands(Map<String, String> form) {
        JSONArray out = new JSONArray();
        for (Object o : page(filter(data.getJSONArray("brands"), "cid", form.get("cid")), form)) {
            out.add(brand((JSONObject) o, ((JSONObject) o).getJSONArray("productIds")));
        }
        return out;
    }

    /** The brand whose id is sent, with the requested page of its products. */
    private JSONObject brandDetail(Map<String, String> form) {
        JSONArray found = filter(data.getJSONArray("brands"), "brandId", form.get("brandId"));
        if (found.isEmpty()) {
            throw new ApiError("品牌不存在");
        }
        JSONObject brand = found.getJSONObject(0);
        return brand(brand, page(brand.getJSONArray("productIds"), form));
    }

    /**
     * A brand as the app reads it: the given ones of its Taobao products, each with its discount
     * (price after coupon in tenths of the price); over all its products, the sales, the lowest
     * discount and the highest coupon.
     */
    private JSONObject brand(JSONObject seed, JSONArray shownIds) {
        JSONObject brand = new JSONObject(true);
        brand.putAll(seed);
        brand.remove("productIds");
        BigDecimal sales = BigDecimal.ZERO;
        BigDecimal lowestDiscount = null;
        BigDecimal highestCoupon = BigDecimal.ZERO;
        JSONArray shown = new JSONArray();
        for (Object id : seed.getJSONArray("productIds")) {
            JSONObject product = (JSONObject) product("productId", (String) id, 0, 1).clone();
            BigDecimal discount = product.getBigDecimal("quanHouPrice").multiply(BigDecimal.TEN)
                    .divide(product.getBigDecimal("price"), 1, RoundingMode.HALF_UP);
            product.put("discount", discount.toPlainString());
            sales = sales.add(product.getBigDecimal("sellNumber"));
            lowestDiscount = lowestDiscount == null ? discount : lowestDiscount.min(discount);
            highestCoupon = highestCoupon.max(product.getBigDecimal("couponInfoMoney"));
            if (shownIds.contains(id)) {
                shown.add(product);
            }
        }
        brand.put("sales", sales.toPlainString());
        brand.put("maxDiscount", lowestDiscount == null ? "" : lowestDiscount.toPlainString());
        brand.put("maxDiscountAmount", highestCoupon.toPlainString());
        brand.put("productBeans", shown);
        return brand;
    }

    /** The share-to-earn goods of the category sent as menuId (one of daihuoMenu), the requested page. */
    private JSONArray daihuoProducts(Map<String, String> form) {
        String menuId = form.get("menuId");
        if (filter(data.getJSONArray("daihuoMenu"), "id", menuId).isEmpty()) {
            throw new ApiError("分类不存在: " + menuId);
        }
        JSONArray goods = new JSONArray();
        JSONArray ids = data.getJSONObject("daihuoGoods").getJSONArray(menuId);
        for (Object id : ids == null ? new JSONArray() : ids) {
            goods.add(product("productId", (String) id, 0, 1, 2, 3, 5));
        }
        return page(goods, form);
    }

    /** The Moments posts, newest first: all for an empty id, else those of the laxinMenu category with that id. */
    private JSONArray faquanPosts(Map<String, String> form) {
        String id = form.get("id");
        JSONArray posts = data.getJSONArray("faquanPosts");
        if (isEmpty(id)) {
            posts = new JSONArray(new ArrayList<>(posts));
        } else if (filter(data.getJSONArray("laxinMenu"), "id", id).isEmpty()) {
            throw new ApiError("分类不存在: " + id);
        } else {
            posts = filter(posts, "categoryId", id);
        }
        posts.sort(Comparator.comparing(o -> ((JSONObject) o).getLong("createTime"), Comparator.<Long>reverseOrder()));
        return page(posts, form);
    }

    /** The articles of the tag sent (the id of a type 1 article, a category), the requested page. */
    private JSONArray tagArticles(Map<String, String> form) {
        String tag = form.get("tags");
        if (filter(filter(data.getJSONArray("articles"), "type", "1"), "id", tag).isEmpty()) {
            throw new ApiError("标签不存在: " + tag);
        }
        return page(filter(data.getJSONArray("tagArticles"), "tags", tag), form);
    }

    /** The task platform's page for the phone sent (the app sends a fixed one when nobody is logged in). */
    private String taskZhuanWebUrl(Map<String, String> form) {
        String phone = form.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError("手机号格式错误");
        }
        return data.getString("taskZhuanWebUrl").replace("{phone}", phone);
    }

    /**
     * A hot ranking, best sellers first: menuId 99 is the overall one, the other entries of
     * hotMenus and the home tags (by their id) take the Taobao/Tmall products of their keyword.
     */
    private JSONArray hotProducts(Map<String, String> form) {
        String menuId = form.get("menuId");
        JSONObject menu = data.getJSONObject("hotMenus").getJSONObject(menuId);
        if (menu == null) {
            JSONArray tags = filter(data.getJSONObject("productTags").getJSONArray("1"), "id", menuId);
            if (tags.isEmpty()) {
                throw new ApiError("榜单不存在: " + menuId);
            }
            menu = tags.getJSONObject(0);
        }
        JSONArray found = products(menu.getString("searchKeyword"), 0, 1);
        found.sort(Comparator.comparing(o -> ((JSONObject) o).getBigDecimal("sellNumber"), Comparator.<BigDecimal>reverseOrder()));
        return page(found, form);
    }

    /** The Taobao/Tmall products whose ids are sent, comma-separated, in that order. */
    private JSONArray batchProducts(Map<String, String> form) {
        if (isEmpty(form.get("goodIds"))) {
            throw new ApiError("缺少商品id");
        }
        JSONArray found = new JSONArray();
        for (String id : form.get("goodIds").split(",")) {
            found.add(product("productId", id.trim(), 0, 1));
        }
        return found;
    }

    /** The relation id the request sends, which a Taobao link needs: an authorised account's, above 0. */
    private static String relation(Map<String, String> form) {
        String relationId = form.get("relationId");
        if (relationId == null || !relationId.matches("\\d{1,18}") || Long.parseLong(relationId) <= 0) {
            throw new ApiError("请先授权淘宝");
        }
        return relationId;
    }

    /** A Taobao activity's promotion link for the relation id sent. */
    private JSONObject activityLink(Map<String, String> form) {
        JSONObject activity = data.getJSONObject("tbActivities").getJSONObject(String.valueOf(form.get("activityId")));
        if (activity == null) {
            throw new ApiError("活动不存在: " + form.get("activityId"));
        }
        JSONObject link = new JSONObject(true);
        link.put("activityId", form.get("activityId"));
        link.put("name", activity.getString("name"));
        link.put("click_url", "https://s.click.taobao.com/t?activityId=" + form.get("activityId") + "&relationId=" + relation(form)
                + "&url=" + URLEncoder.encode(activity.getString("pageUrl"), StandardCharsets.UTF_8));
        return link;
    }

    /** The deal alerts of the platform type sent (0 Taobao, 2 JD, 3 PDD), newest first, the requested page. */
    private JSONArray xianBao(Map<String, String> form) {
        JSONArray posts = filter(data.getJSONArray("xianbao"), "type", form.get("type"));
        posts.sort((a, b) -> ((JSONObject) b).getString("addTime").compareTo(((JSONObject) a).getString("addTime")));
        return page(posts, form);
    }

    /** The Taobao product that a token of the token table points to. */
    private JSONObject tokenProduct(String tkl) {
        String productId = data.getJSONObject("taobaoTokens").getString(String.valueOf(tkl).trim());
        if (productId == null) {
            throw new ApiError("淘口令无法识别: " + tkl);
        }
        return product("productId", productId, 0, 1);
    }

    /**
     * The links of a post, sent as a list's text ("[a, b]"), each converted for the sender: Taobao
     * tokens (type 0) for the relation id, JD and PDD links (2, 3) for the user whose id comes as
     * relationId; the i-th converted link answers the i-th sent.
     */
    private JSONObject batchTrans(Map<String, String> form) {
        String type = String.valueOf(form.get("type"));
        String lists = String.valueOf(form.get("lists")).trim();
        if (!type.matches("[023]")) {
            throw new ApiError("未知的转链类型: " + type);
        }
        if (!lists.startsWith("[") || !lists.endsWith("]")) {
            throw new ApiError("链接列表格式错误");
        }
        String userId = null;
        if (!"0".equals(type)) {
            if (findUser("id", form.get("relationId")) == null) {
                throw new ApiError("用户不存在");
            }
            userId = form.get("relationId");
        }
        JSONArray converted = new JSONArray();
        for (String link : lists.length() == 2 ? new String[0] : lists.substring(1, lists.length() - 1).split(", ")) {
            switch (type) {
                case "0":
                    converted.add(taobaoLink(tokenProduct(link), relation(form)).getString("tkl"));
                    break;
                case "2":
                    JSONObject jd = linkedProduct(link, 2);
                    converted.add(jdLink(jd, jd.getString("couponUrl"), userId));
                    break;
                default:
                    converted.add(pddLink(linkedProduct(link, 3), userId).getString("short_url"));
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("type", Integer.parseInt(type));
        answer.put("lists", converted);
        return answer;
    }

    /** The product of the platform whose id the link holds. */
    private JSONObject linkedProduct(String link, int platform) {
        for (Object o : products(null, platform)) {
            if (link.contains(((JSONObject) o).getString("productId"))) {
                return (JSONObject) o;
            }
        }
        throw new ApiError("无法识别的商品链接: " + link);
    }

    /**
     * The team members of the invite code's user: those it invited (teamUserType 1) or their
     * invitees (2), each with the counts of its own fans (inviteSecondFansNum its invitees,
     * inviteThirdFansNum theirs), sorted by sort (1 newest first, 2 most fans, 3 most orders).
     */
    private JSONArray teamUsers(Map<String, String> form) {
        JSONObject user = findUser("selfInviteCode", form.get("inviteCode"));
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        String level = "1".equals(form.get("teamUserType")) ? "fatherInviteCode" : "2".equals(form.get("teamUserType")) ? "grandFatherInviteCode" : null;
        if (level == null) {
            throw new ApiError("未知的成员类型: " + form.get("teamUserType"));
        }
        JSONArray members = new JSONArray();
        for (Object o : filter(data.getJSONArray("users"), level, user.getString("selfInviteCode"))) {
            JSONObject member = (JSONObject) ((JSONObject) o).clone();
            member.put("inviteSecondFansNum", filter(data.getJSONArray("users"), "fatherInviteCode", member.getString("selfInviteCode")).size());
            member.put("inviteThirdFansNum", filter(data.getJSONArray("users"), "grandFatherInviteCode", member.getString("selfInviteCode")).size());
            members.add(member);
        }
        String field = Map.of("1", "createTime", "2", "inviteSecondFansNum", "3", "selfOrderNum").get(form.get("sort"));
        if (field == null) {
            throw new ApiError("未知的排序: " + form.get("sort"));
        }
        members.sort(Comparator.comparing((Object o) -> ((JSONObject) o).getLongValue(field))
                .thenComparing(o -> ((JSONObject) o).getIntValue("id")).reversed());
        return page(members, form);
    }

    /**
     * The partner dividends of the user: per month, newest first, the fees of the team's valid
     * orders (members it invited and their invitees), how many of each level ordered, and the
     * dividend (partnerDividend's rate, for users of its team level and above; none below);
     * a month is settled once all its orders are. The header sums the pending and the settled
     * dividends.
     */
    private JSONObject partnerDividends(Map<String, String> form) {
        JSONObject user = user(form);
        JSONObject rule = data.getJSONObject("partnerDividend");
        boolean partner = user.getIntValue("teamLevel") >= rule.getIntValue("teamLevel");
        BigDecimal rate = partner ? rule.getBigDecimal("rate") : BigDecimal.ZERO;
        Map<String, JSONObject> months = new HashMap<>();
        for (Object o : data.getJSONArray("orders")) {
            JSONObject order = (JSONObject) o;
            JSONObject owner = findUser("id", order.getString("userId"));
            boolean second = owner != null && user.getString("selfInviteCode").equals(owner.getString("fatherInviteCode"));
            boolean third = owner != null && user.getString("selfInviteCode").equals(owner.getString("grandFatherInviteCode"));
            if (!order.getBooleanValue("collected") || "已失效".equals(order.getString("status")) || !(second || third)) {
                continue;
            }
            String month = order.getString("orderPayTime").substring(0, 7);
            JSONObject history = months.computeIfAbsent(month, m -> {
                JSONObject h = new JSONObject(true);
                h.put("month", m);
                h.put("status", "已结算");
                h.put("teamIncome", BigDecimal.ZERO);
                h.put("second", new JSONArray());
                h.put("third", new JSONArray());
                return h;
            });
            history.put("teamIncome", history.getBigDecimal("teamIncome").add(order.getBigDecimal("fee")));
            if (!"已结算".equals(order.getString("status"))) {
                history.put("status", "未结算");
            }
            JSONArray buyers = history.getJSONArray(second ? "second" : "third");
            if (!buyers.contains(owner.getIntValue("id"))) {
                buyers.add(owner.getIntValue("id"));
            }
        }
        BigDecimal pending = BigDecimal.ZERO;
        BigDecimal settled = BigDecimal.ZERO;
        JSONArray histories = new JSONArray();
        for (JSONObject history : months.values()) {
            BigDecimal dividend = history.getBigDecimal("teamIncome").multiply(rate).setScale(2, RoundingMode.HALF_UP);
            if ("已结算".equals(history.getString("status"))) {
                settled = settled.add(dividend);
            } else {
                pending = pending.add(dividend);
            }
            history.put("teamIncome", history.getBigDecimal("teamIncome").setScale(2, RoundingMode.HALF_UP).toPlainString());
            history.put("inviteSecondFansNum", String.valueOf(((JSONArray) history.remove("second")).size()));
            history.put("inviteThirdFansNum", String.valueOf(((JSONArray) history.remove("third")).size()));
            history.put("fenhongIncome", dividend.toPlainString());
            histories.add(history);
        }
        histories.sort(Comparator.comparing((Object o) -> ((JSONObject) o).getString("month")).reversed());
        JSONObject answer = new JSONObject(true);
        answer.put("oneTtile", "待结算分红");
        answer.put("OneFenghong", pending.setScale(2, RoundingMode.HALF_UP).toPlainString());
        answer.put("twoTtile", "已结算分红");
        answer.put("TwoFenghong", settled.setScale(2, RoundingMode.HALF_UP).toPlainString());
        answer.put("status", partner ? "合伙人分红中" : "升级合伙人后参与分红");
        answer.put("histories", page(histories, form));
        return answer;
    }

    /** A product page's link in a text, or a Taobao token (between two currency signs). */
    private static final Pattern LINK = Pattern.compile("https?://[\\w\\-.~:/?#@!$&'()*+,;=%]+|[￥€£$₤¢₳₰₴ƒ]\\w{4,}[￥€£$₤¢₳₰₴ƒ]");

    /**
     * The link-conversion tool: each link of a known product in the text sent (the platform from
     * the link, the product from its id in the link or its title in the text; a Taobao token by
     * the token table, else by the title) becomes the user's own promotion link of that product, in the link's form (a
     * token stays a token); the first product converted comes along. Code 0 when the text holds
     * none.
     */
    private JSONObject transTools(Map<String, String> form) {
        JSONObject user = user(form);
        String content = form.get("content") == null ? "" : form.get("content");
        Matcher links = LINK.matcher(content);
        StringBuffer comment = new StringBuffer();
        JSONObject first = null;
        int converted = 0;
        while (links.find()) {
            String link = links.group();
            JSONObject product = linkedProduct(link, content);
            if (product != null) {
                String userId = user.getString("id");
                switch (product.getIntValue("productSrc")) {
                    case 2:
                        link = jdLink(product, product.getString("couponUrl"), userId);
                        break;
                    case 3:
                        link = pddLink(product, userId).getString("short_url");
                        break;
                    case 5:
                        link = vipLink(product, userId).getJSONObject(0).getString("url");
                        break;
                    default:
                        JSONObject taobao = taobaoLink(product, form.get("relationId"));
                        link = link.startsWith("http") ? taobao.getString("couponClickurl") : taobao.getString("tkl");
                }
                first = first == null ? product : first;
                converted++;
            }
            links.appendReplacement(comment, Matcher.quoteReplacement(link));
        }
        links.appendTail(comment);
        JSONObject answer = new JSONObject(true);
        answer.put("code", converted > 0 ? 1 : 0);
        answer.put("msg", converted > 0 ? "已转链" + converted + "个商品" : "没有找到可转链的商品");
        answer.put("comment", comment.toString());
        answer.put("productBean", first);
        return answer;
    }

    /**
     * The product of a link's platform (Taobao for a token) whose id the link holds (a token's
     * product from the token table), else whose title the text holds; null when there is none.
     */
    private JSONObject linkedProduct(String link, String content) {
        String tokenProductId = data.getJSONObject("taobaoTokens").getString(link);
        if (tokenProductId != null) {
            return product("productId", tokenProductId, 0, 1);
        }
        int[] platforms = !link.startsWith("http") || link.matches(".*(taobao\\.com|tmall\\.com|tb\\.cn).*") ? new int[]{0, 1}
                : link.matches(".*(jd\\.com|jd\\.hk).*") ? new int[]{2}
                : link.matches(".*(yangkeduo\\.com|pinduoduo\\.com).*") ? new int[]{3}
                : link.matches(".*vip\\.com.*") ? new int[]{5} : new int[0];
        JSONArray candidates = products(null, platforms);
        for (Object o : candidates) {
            JSONObject product = (JSONObject) o;
            if (link.startsWith("http") && link.contains(product.getString("productId"))) {
                return product;
            }
        }
        for (Object o : candidates) {
            if (content.contains(((JSONObject) o).getString("title"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }
}
