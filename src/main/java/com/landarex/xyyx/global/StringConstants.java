/*
 * Holds shared keys and integer codes, grouped by the topics in their comments. Each String key
 * holds its own name as its value, so two keys differ whenever their names do. Integer codes are
 * unique only inside their group, and several groups reuse the same numbers.
 */
package com.landarex.xyyx.global;

public class StringConstants {

    public static final String USER_INFO = "USER_INFO";
    public static final String USER_BEAN = "USER_BEAN";
    public static final String SYSTEM_INFO = "SYSTEM_INFO";
    public static final String SEARCH_HOT = "SEARCH_HOT";
    public static final String SEARCH_HIS = "SEARCH_HIS";
    public static final String HOT_WORD = "HOT_WORD";
    /**
     * WX_SHOW and WX_NOT_SHOW form a 1/0 flag pair.
     */
    public static final int WX_SHOW = 1;
    public static final int WX_NOT_SHOW = 0;
    public static final String TEAM_DETAIL = "TEAM_DETAIL";
    public static final String IS_FIRST_OPEN_APP = "IS_FIRST_OPEN_APP";
    public static final String APP_BANNER_THEME = "APP_BANNER_THEME";
    /**
     * The five POSITION codes run from 1 to 5 with no gaps.
     */
    public static final int POSITION_HOME = 1;
    public static final int POSITION_HOME_THEME = 2;
    public static final int POSITION_COMMINTY = 3;
    public static final int POSITION_ME = 4;
    public static final int POSITION_ORDER = 5;

    /**
     * TEAM_LEVEL has the value 2, the same as TEAM_ORDER, POSITION_HOME_THEME and
     * TEAM_LEVEL_HUANGJING, so a 2 does not say which group it came from.
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TEAM_LEVEL = 2;
    /**
     * SELF_ORDER and TEAM_ORDER are 1 and 2, the same numbers as SECOND_USERS and THIRD_USERS
     * below.
     */
    public static final int SELF_ORDER = 1;
    public static final int TEAM_ORDER = 2;
    public static final int PAGE_SIZE = 20;
    //提现状态
    public static int CRASH_OUT_READY = 1;
    /**
     * These codes lack final, as do CRASH_OUT_READY and every int down to TEAM_USERS_ORDER_NUM.
     * Any code can reassign them at run time, and because they are not compile-time constants they
     * cannot be used as switch case labels.
     */
    public static int CRASH_OUT_FINISH = 2;
    public static int CRASH_OUT_FAIL = 3;
    public static int CRASH_OUT_REJECT = 4;

    /**
     * The order codes are sparse (3, 12, 13, 99), so a range test cannot check them.
     */
    public static int ORDER_JIESUAN = 3;
    public static int ORDER_FUKUAN = 12;
    public static int ORDER_SHIXIAO = 13;
    public static int ORDER_JIESUAN_PROTECED = 99;
    public static int SECOND_USERS = 1;
    public static int THIRD_USERS = 2;
    /**
     * The three TEAM_USERS codes run from 1 to 3.
     */
    public static int TEAM_USERS_CREATE_TIME = 1;
    public static int TEAM_USERS_INVINTE_NUM = 2;
    public static int TEAM_USERS_ORDER_NUM = 3;
    //接收通知更新用户信息
    public static String NOTICE_UPDATE_USER_INFO = "NOTICE_UPDATE_USER_INFO";


    /**
     * This key is final again, unlike NOTICE_UPDATE_USER_INFO above, which is a String that can be
     * reassigned.
     */
    public static final String LOGIN_JUMP = "LOGIN_JUMP";
    /**
     * The team levels run from 1 to 4.
     */
    public static final int TEAM_LEVEL_BAIYIN = 1;
    public static final int TEAM_LEVEL_HUANGJING = 2;
    public static final int TEAM_LEVEL_ZUANSHI = 3;
    public static final int TEAM_LEVEL_HEHUOREN = 4;



    //联盟产品接口种类
    public static final int TAOBAO = 0;
    /**
     * The platform codes start at 0 with TAOBAO, so 0 is a real platform here and cannot mean
     * unset.
     */
    public static final int TIANMAO = 1;
    public static final int JD = 2;
    public static final int PDD = 3;

    //淘宝接入状态
    public static final int TAOBAO_IS_NOT_BIND = 0;
    /**
     * 0 and 1 map to not bound and bound, so a comparison with TAOBAO_IS_BIND reads the state as a
     * boolean.
     */
    public static final int TAOBAO_IS_BIND = 1;

    //是否第一次观看引导视频
    public static final String IS_FIRST_SEE_GUIDE_VEDIO = "IS_FIRST_SEE_GUIDE_VEDIO";

    //更新相关
    public static final int FORCE_UPDATE = 1;

    //缓存的邀请码
    public static final String INVINTED_CODE = "INVINTED_CODE";


    //跳转方式
    public static final int JUMP_WEB = 1;
    /**
     * The jump modes run from 1 to 3.
     */
    public static final int JUMP_PRODUCT_SEARCH = 2;
    public static final int JUMP_TAOBAO_ACTIVITY = 3;


    //产品列表类型
    public static final int PRODUCT_COMMON_SEARCH = 1;
    public static final int PRODUCT_PRICE_SEARCH = 2; //智能排序
    public static final int PRODUCT_HIGH_SEARCH = 3; //高佣排序
    public static final int PRODUCT_SELL_SEARCH = 4; //销量排序

    //产品标签缓存数据
    public static final String PRODUCT_TAGS_SHOUYE = "PRODUCT_TAGS_SHOUYE";
    public static final String PRODUCT_TAGS_HAOWU = "PRODUCT_TAGS_HAOWU";

    //通知内容
    public static final int NOTICE_INCOME_XIADAN = 1; //收益到账(人人省)
    /**
     * The income notice codes run from 1 to 9 with no gaps.
     */
    public static final int NOTICE_INCOME_JIESUAN = 2; //一级分团结算（省钱卡）收益
    public static final int NOTICE_INCOME_SECOND_FENTUAN_JIESUAN = 3;//二级分团结算（省钱卡）收益
    public static final int NOTICE_INCOME_THIRD_FENTUAN_JIESUAN = 4;//三级分团结算（省钱卡）收益
    public static final int NOTICE_INCOME_INVINTE = 5;//邀请好友="您邀请的好友 快来膜拜一下吧！另外，记得去完善个人资料喔
    public static final int NOTICE_INCOME_INVINTED = 6;//邀请注册(自己)＝”通过邀请注册得收益 立即查看
    public static final int NOTICE_INCOME_CRASH_OUT_FINISH = 7; //提现到账
    public static final int NOTICE_INCOME_QIANDAO = 8;//签到提示
    public static final int NOTICE_INCOME_SHARE = 9;//分享

    /**
     * These reuse 7 and 8 from NOTICE_INCOME_CRASH_OUT_FINISH and NOTICE_INCOME_QIANDAO, so one
     * switch cannot list both groups as case labels, and a code alone does not say which group it
     * belongs to.
     */
    public static final int NOTICE_PRODUCT = 7;//产品淘口令变动
    public static final int NOTICE_DARENSHUO = 8;//达人说


    /**
     * This is the only negative value in the class, so it cannot collide with any other code here.
     */
    public static final int ACTIVITY_GONE =  -1; //活动不存在了（过期了或后台已下线）

}
