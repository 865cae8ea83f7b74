/*
 * Gathers the app's server addresses. The relative API paths share the service/appplatform prefix,
 * followed by a module (user, product, community or system) and v1. None of them starts with a
 * slash, which fits BASE_URL ending in one. The full page and image addresses sit on the HTTPS
 * host that BASE_SYSTEM_URL names, and PRODUCT_SHARE is a relative path for that host. The last
 * few constants are string keys, not addresses.
 */
package com.landarex.xyyx.global;

public class URLConstants {
    /**
     * The API root uses plain HTTP on port 83, while BASE_SYSTEM_URL uses HTTPS on the default
     * port. An endpoint such as GET_USER_INFO appended here therefore reaches the port-83 server,
     * not the page host. Because this root ends in a slash and the paths start without one, plain
     * concatenation leaves exactly one separator.
     */
    public static final String BASE_URL = "http://www.shopapp.example:83/";

    //发送短信验证码
    public static final String SEND_SMS_CODE = "service/appplatform/user/v1/getSMSCode";
    //校验短信验证码
    public static final String SMS_CODE_CHECK = "service/appplatform/user/v1/checkSMSCode";
    //短信验证码实现登录注册
    public static final String PHONE_LOGIN_AND_REGISTER = "service/appplatform/user/v1/loginAndRegisterByPone";
    //更换手机号
    public static final String CHANGE_PHONE = "service/appplatform/user/v1/checkSMSCodeAndChangePhone";
    //微信授权登陆
    public static final String WX_LOGIN = "service/appplatform/user/v1/loginAndRegisterByWX";
    //搜索高佣产品
    public static final String SEARCH_HOT_PRODCUT = "service/appplatform/product/v1/searchHotProduct";
    //搜索类型产品
    public static final String SEARCH_PRODCUT_BY_TYPE = "service/appplatform/product/v1/searchProductByType";
    //查询搜索热词，底部推荐热词
    public static final String GET_HOT_WORD = "service/appplatform/product/v1/searchHotProductName";
    //查询产品标签
    public static final String PRODUCT_TAGS = "service/appplatform/product/v1/getProductTag";
    //淘宝商品搜索
    public static final String SEARCH_TB_PRODUCT = "service/appplatform/product/v1/searchProduct";
    //淘宝优惠券转链
    public static final String GAO_YONG_ZHUAN_LIAN_BY_TKL = "service/appplatform/product/v1/gaoYongZhuanLianByTkl";
    //京东商品搜索
    public static final String SEARCH_JD_PRODUCT = "service/appplatform/product/v1/searchJDProduct";
    //京东转链
    public static final String GAO_YONG_ZHUAN_LIAN_BY_PRODUCT_ID = "service/appplatform/product/v1/gaoYongZhuanLianByProduct";
    //拼多多搜索
    public static final String SEARCH_PDD_PRODUCT = "service/appplatform/product/v1/searchPDDProduct";
    //拼多多转链
    public static final String TRANS_PDD_PRODUCT = "service/appplatform/product/v1/pddZhuanLian";


    //获取用户信息
    public static final String GET_USER_INFO = "service/appplatform/user/v1/getUserInfo";
    //更新用户头像
    public static final String SAVE_USER_HEAD_PIC = "service/appplatform/user/v1/updateHeadPic";
    //获取团队相关信息
    public static final String GET_TEAM_SLEF_INFO = "service/appplatform/user/v1/getTeamSelfInfo";
    //保存用户信息
    public static final String SAVE_USER_INFO = "service/appplatform/user/v1/updateUserInfo";
    //用户收益明细
    public static final String GET_INCOME_LOG = "service/appplatform/user/v1/getIncomeDetail";
    //用户提现明细
    public static final String GET_CRASH_OUT_LOG = "service/appplatform/user/v1/getCrashOutLog";
    //申请提现
    public static final String APPLY_CRASH_OUT = "service/appplatform/user/v1/applyCrashOut";
    //获取订单
    public static final String GET_ORDER = "service/appplatform/user/v1/getOrder";
    //获取团队
    public static final String GET_TEAM_USER = "service/appplatform/user/v1/getTeamUsers";
    //绑定邀请码
    public static final String BIND_INVITED_CODE = "service/appplatform/user/v1/bindInvitedCode";


    //获取文章
    public static final String ARTICLE = "service/appplatform/community/v1/getArticle";
    //系统配置
    public static final String SYSTEM_INFO = "service/appplatform/system/v1/getAppInfo";
    //获取Banner&Theme
    public static final String APP_BANNER_THEME = "service/appplatform/system/v1/getAppBannerAndTheme";
    //活动转链
    public static final String ACTIVITY_TRANS = "service/appplatform/system/v1/tBActivityTrans";
    //猜你喜欢
    public static final String CAI_NI_XI_HUAN = "service/appplatform/product/v1/caiNiXiHuan";
    //解析商品连接
    public static final String PARSE_SHANGPING_LIANJIE = "service/appplatform/product/v1/parseShangPingLianJie";

    //用户协议跳转地址
    public static final String READ_USER_PRIVATE = "https://www.shopapp.example/kdd/appweb/others/yonghuxuzhi.html";
    //隐私政策跳转地址
    public static final String READ_SECRET_PRIVATE = "https://www.shopapp.example/kdd/appweb/others/yingsi.html";


    /**
     * The image sits under a views directory, unlike the pages in this class, which start at
     * kdd/appweb directly under the root.
     */
    public static final String HONGBAO_PIC = "https://www.shopapp.example/views/kdd/appweb/image/hongbao.png";

    /**
     * This path is relative like the API paths but has no service prefix. Appended to
     * BASE_SYSTEM_URL, it lands beside the full kdd/appweb pages; appended to BASE_URL, it would
     * point at the port-83 API server.
     */
    public static final String PRODUCT_SHARE = "kdd/appweb/share/share.html";

    /**
     * This root has the same host as the full page addresses in this class, and PRODUCT_SHARE fits
     * it because PRODUCT_SHARE has no leading slash.
     */
    public static final String BASE_SYSTEM_URL = "https://www.shopapp.example/";

    //支付宝红包
    public static final String ZHIFUBAO_HONGBAO = "https://www.shopapp.example/kdd/appweb/others/zhifubaohongbao.html";
    //平台裂变规范
    public static final String APP_BISAI = "https://www.shopapp.example/kdd/appweb/bisai/index.html";
    //app分享下载
    public static final String APP_SHARE_DOWNLOAD = "https://www.shopapp.example/kdd/appweb/download/download.html";
    //分团介绍
    public static final String URL_FENTUAN_GUIDE = "https://www.shopapp.example/kdd/appweb/fentuan.html";
    //新手教学及常见问题
    public static final String XINSHOU_JIEYI = "https://www.shopapp.example/kdd/appweb/help/index.html";
    //引导页地址
    public static final String GUIDE = "https://www.shopapp.example/kdd/appweb/guide/guide.html";
    /**
     * From here on the values are keys, not addresses. LIN_QUAN_GOU_MAI, ARTICLE_FENLEI and
     * PRODUCT_HAO_WU_TAGS each equal their own names, the same key style as in StringConstants.
     */
    public static final String LIN_QUAN_GOU_MAI = "LIN_QUAN_GOU_MAI";
    //文章分类缓存数据
    public static final String ARTICLE_FENLEI = "ARTICLE_FENLEI";
    //产品公共标签
    public static final String PRODUCT_HAO_WU_TAGS = "PRODUCT_HAO_WU_TAGS";
    //保存用户信息返回通知
    public static final String SAVE_USER_INFO_NOTICE = "XXXXX";
}
