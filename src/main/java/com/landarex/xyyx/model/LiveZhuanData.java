/*
 * Serves fixed, per-category display data for the promo poster, share and second-level pages:
 * mipmap resource IDs, headline strings, share texts, rule texts and guide links, one set for each
 * of five category keys. Each of the sixteen static getters takes the same key string, matches it
 * exactly against the five case labels in one switch, and returns the matching field as it is at
 * call time. Unknown keys fall back to the kdj value in ten getters, to an empty string in two,
 * and to null in four. Every field is public, static and non-final, so a write from anywhere
 * changes what later getter calls return.
 */
package com.landarex.xyyx.model;

import com.landarex.xyyx.R;

/**
 * Holds only static members and has no instance state, so callers use the class name and never
 * need an object.
 */
public class LiveZhuanData {


    //海报图片
    public static Integer[] mt_img = new Integer[]{R.mipmap.mt_hb_banner1,R.mipmap.mt_hb_banner2};
    public static Integer[] elm_img = new Integer[]{R.mipmap.elm_hb_banner1,R.mipmap.elm_hb_banner2};
    public static Integer[] movie_img = new Integer[]{R.mipmap.movie_banner1};
    public static Integer[] kdj_img = new Integer[]{R.mipmap.kfc_banner1};
    public static Integer[] tq_img = new Integer[]{R.mipmap.icon_quanyi};

    //红包-分享文案
    public static String mt_share_wenan = "[红包]快！美团用户专属！每天可免费领外卖券红包。保底2元无门槛，每天领会变大！长按收藏，以备不时之需。\n" + "----------" + "\n转发给朋友让更多人知道！每天都能领取哦~";

    /**
     * Share title, content and logo per key are read through getShareTitle, getShareContent and
     * getShareLogo; only the logo getter falls back to a kdj value on an unknown key.
     */
    public static String mt_share_title = "美团外卖红包";

    public static String mt_share_content = "快！美团可领外卖券红包，最低2元无门槛，赶快去领！";

    /**
     * The mt, movie and tq share logos point at the same mipmap IDs as mt_logo, movie_logo and
     * tq_logo, so getShareLogo and getLogo return equal values for those keys.
     */
    public static int mt_share_logo = R.mipmap.mt_hb_b02;

    /**
     * Each share text is joined from three parts: the offer line ending in a newline, a separator
     * of ten dashes, then a newline and the closing line, giving three display lines.
     */
    public static String elm_share_wenan = "[红包]快！饿了么用户专属！每天可免费领外卖券红包。保底2元无门槛，每天领会变大！长按收藏，以备不时之需。\n" + "----------" + "\n转发给朋友让更多人知道！每天都能领取哦~";

    public static String elm_share_title = "饿了么外卖红包";

    public static String elm_share_content = "快！饿了么可领外卖券红包，无门槛，赶快去领！";

    public static int elm_share_logo = R.mipmap.elm_hb_b02;

    //电影-分享文案

    public static String movie_share_wenan = "[折扣]低价看电影！长按收藏，以备不时之需。\n" + "----------" + "\n转发给朋友让更多人知道福利哦!";
    /**
     * The movie, kdj and tq share texts use the same separator and closing line as the mt and elm
     * texts.
     */
    public static String movie_share_title = "超低价购电影票！";
    public static String movie_share_content = "超低价电影票，张张便宜几块钱！";
    public static int movie_share_logo = R.mipmap.movie_hb_b02;

    //肯德基-分享文案
    public static String kdj_share_wenan = "[折扣]低价吃肯德基！长按收藏，以备不时之需。\n" + "----------" + "\n转发给朋友让更多人知道福利哦!";
    public static String kdj_share_title = "超低价吃肯德基！";
    public static String kdj_share_content = "超低折扣吃肯德基，样样有折扣！";
    public static int kdj_share_logo = R.mipmap.kfc_hb_b02;

    //特权-分享文案
    public static String tq_share_wenan = "[折扣]超低价购买爱奇艺、腾讯视频、网易云音乐、美团、饿了么等平台会员。\n" + "----------" + "\n转发给朋友让更多人知道福利哦!";
    public static String tq_share_title = "超低价买会员！";
    public static String tq_share_content = "超低价购买爱奇艺、腾讯视频、网易云音乐、美团、饿了么等上百项生活会员权益！";
    public static int tq_share_logo = R.mipmap.quanyi_b02;

    //海报
    public static int mt_bg_haibao = R.mipmap.mt_hb_layout2;
    /**
     * The kdj and tq flow images reuse R.mipmap.movie_flow, so getLiucheng returns the same ID for
     * the movie, kdj and tq keys.
     */
    public static int mt_liucheng = R.mipmap.flow_meituan;
    public static String mt_button_text = "领红包点外卖";
    /**
     * Rule texts are circled-number lines joined with "\n"; mt_rule and tq_rule end in a trailing
     * newline while elm_rule, movie_rule and kdj_rule do not, which changes the height of a view
     * that wraps its text.
     */
    public static String mt_rule = "① 必须使用阿福优选领取的红包下单才有返利！（红包标题一般包含【美团福利】或【渠道专享】）\n"
            + "② 下单10分钟内，可在我的订单-生活订单中查看返利 \n"
            + "③ 佣金结算周期1周至1个月\n";
    public static int mt_guide = R.mipmap.mt_guide_comment;
    /**
     * All five guide URL fields hold the same string, so getGuideUrl yields equal values whatever
     * the key.
     */
    public static String mt_guide_url = "https://mp.weixin.qq.com/mp/homepage?__biz=EXAMPLE_BIZ_ID&hid=2&sn=EXAMPLE_SN";

    public static int elm_bg_haibao = R.mipmap.elm_hb_layout2;
    public static int elm_liucheng = R.mipmap.flow_elm;
    public static String elm_button_text = "领红包点外卖";
    public static String elm_rule = "① 领完红包后直接在淘宝的【饿了么】页面点外卖，避免返利丢单！通过页面搜索下单，也是有返利的！\n"
            + "② 下单5分钟内，可在我的订单-淘宝中查看返利金额";
    public static int elm_guide = R.mipmap.mt_guide_comment;
    public static String elm_guide_url = "https://mp.weixin.qq.com/mp/homepage?__biz=EXAMPLE_BIZ_ID&hid=2&sn=EXAMPLE_SN";

    public static int movie_bg_haibao = R.mipmap.movie_hb_layout2;
    public static int movie_liucheng = R.mipmap.movie_flow;
    public static String movie_button_text = "低价看电影拿返佣";
    public static String movie_rule = "① 佣金结算周期:当月下单，次月结算。\n"
            + "② 下单10分钟内，可在我的订单-生活订单中查看返利";
    public static int movie_guide = R.mipmap.movie_guide;
    public static String movie_guide_url = "https://mp.weixin.qq.com/mp/homepage?__biz=EXAMPLE_BIZ_ID&hid=2&sn=EXAMPLE_SN";

    public static int kdj_bg_haibao = R.mipmap.kdj_hb_layout2;
    public static int kdj_liucheng = R.mipmap.movie_flow;
    public static String kdj_button_text = "低价吃肯德基拿返佣";
    public static String kdj_rule = "① 佣金结算周期:当月下单，次月结算。\n"
            + "② 下单10分钟内，可在我的订单-生活订单中查看返利";
    public static int kdj_guide = R.mipmap.kfc_guide;
    public static String kdj_guide_url = "https://mp.weixin.qq.com/mp/homepage?__biz=EXAMPLE_BIZ_ID&hid=2&sn=EXAMPLE_SN";


    public static int tq_bg_haibao = R.mipmap.quanyi_hb_layout2;
    public static int tq_liucheng = R.mipmap.movie_flow;
    public static String tq_button_text = "逛权益拿返利";
    public static String tq_rule = "① 佣金结算周期:每月20~30号核对数据并返利。\n"
            + "② 下单10分钟内，可在我的订单-生活订单中查看返利\n"
            + "③ 在原有优惠的基础上，还有付款金额的10%返利，相当划算！";
    public static int tq_guide = R.mipmap.quanyi_guide_comment;
    public static String tq_guide_url = "https://mp.weixin.qq.com/mp/homepage?__biz=EXAMPLE_BIZ_ID&hid=2&sn=EXAMPLE_SN";



    //二级页
    //背景图
    public static int mt_bg = R.mipmap.mt_hb_layout1;
    /**
     * Second-level page data: a background and logo ID plus three headline strings per key, read
     * by getBg, getLogo, getTitle, getSecondTitle and getThirdTitle.
     */
    public static int mt_logo = R.mipmap.mt_hb_b02;
    public static String mt_title = "领红包下单拿返佣";
    public static String mt_second_title = "最高返佣5.1%";
    public static String mt_third_title = "最高领36元红包";



    public static int elm_bg = R.mipmap.elm_hb_layout1;
    public static int elm_logo = 2131624038;
    public static String elm_title = "领红包下单拿返佣";
    public static String elm_second_title = "最高返佣9.5%";
    public static String elm_third_title = "最高领16元红包";



    public static int movie_bg = R.mipmap.movie_hb_layout1;
    public static int movie_logo = R.mipmap.movie_hb_b02;
    public static String movie_title = "低至8折下单拿返佣";
    public static String movie_second_title = "最高返佣3.6%";
    public static String movie_third_title = "票价最低至7折";

    /**
     * kdj_bg is the same mipmap as kdj_share_logo, and getBg returns it both for the kdj key and
     * for any unknown key.
     */
    public static int kdj_bg = R.mipmap.kfc_hb_b02;
    public static int kdj_logo = R.mipmap.kfc_hb_b01;
    public static String kdj_title = "低至5折单下单拿返佣";
    public static String kdj_second_title = "最高返佣6.8%";
    public static String kdj_third_title = "汉堡炸鸡都优惠，还能拿返佣";

    public static int tq_bg = R.mipmap.quanyi_hb_layout1;
    public static int tq_logo = R.mipmap.quanyi_b02;
    public static String tq_title = "低价享特惠权益";
    public static String tq_second_title = "最高返佣11%";
    public static String tq_third_title = "50+特权，让生活更优惠";

    /**
     * Matches the key with String.equals semantics, so case and whitespace must match exactly; a
     * null key throws NullPointerException before any case is tried. For example, getBg("特权")
     * returns tq_bg, and getBg("x") returns kdj_bg.
     */
    public static int getBg(String type) {
        switch (type) {
            case "美团外卖":
                return mt_bg;
            case "饿了么外卖":
                return elm_bg;
            case "电影":
                return movie_bg;
            case "肯德基":
                return kdj_bg;
            case "特权":
                return tq_bg;
            default:
                return kdj_bg;
        }
    }

    /**
     * Same lookup as getBg but for the poster background; an unknown key gets kdj_bg_haibao, so a
     * poster always has a background ID.
     */
    public static int getBgHaibao(String type) {
        switch (type) {
            case "美团外卖":
                return mt_bg_haibao;
            case "饿了么外卖":
                return elm_bg_haibao;
            case "电影":
                return movie_bg_haibao;
            case "肯德基":
                return kdj_bg_haibao;
            case "特权":
                return tq_bg_haibao;
            default:
                return kdj_bg_haibao;
        }
    }

    /**
     * Unlike most int and String getters here, an unknown key yields "" rather than a kdj value,
     * so a button given an unknown key shows no label.
     */
    public static String getButtonText(String type) {
        switch (type) {
            case "美团外卖":
                return mt_button_text;
            case "饿了么外卖":
                return elm_button_text;
            case "电影":
                return movie_button_text;
            case "肯德基":
                return kdj_button_text;
            case "特权":
                return tq_button_text;
            default:
                return "";
        }
    }

    /**
     * Falls back to kdj_guide on an unknown key; the mt and elm keys both map to
     * R.mipmap.mt_guide_comment.
     */
    public static int getGuide(String type) {
        switch (type) {
            case "美团外卖":
                return mt_guide;
            case "饿了么外卖":
                return elm_guide;
            case "电影":
                return movie_guide;
            case "肯德基":
                return kdj_guide;
            case "特权":
                return tq_guide;
            default:
                return kdj_guide;
        }
    }

    /**
     * Because every guide URL field is equal, the key only matters here if a field is reassigned
     * at run time.
     */
    public static String getGuideUrl(String type) {
        switch (type) {
            case "美团外卖":
                return mt_guide_url;
            case "饿了么外卖":
                return elm_guide_url;
            case "电影":
                return movie_guide_url;
            case "肯德基":
                return kdj_guide_url;
            case "特权":
                return tq_guide_url;
            default:
                return kdj_guide_url;
        }
    }

    /**
     * Returns null on an unknown key, so callers must check for null before reading the length or
     * iterating; known keys return the live shared array.
     */
    public static Integer[] getHaiBaoImg(String type) {
        switch (type) {
            case "美团外卖":
                return mt_img;
            case "饿了么外卖":
                return elm_img;
            case "电影":
                return movie_img;
            case "肯德基":
                return kdj_img;
            case "特权":
                return tq_img;

            default:
                return null;
        }
    }

    /**
     * Unknown keys fall back to kdj_liucheng, which is the same movie_flow ID as the movie and tq
     * entries.
     */
    public static int getLiucheng(String type) {
        switch (type) {
            case "美团外卖":
                return mt_liucheng;
            case "饿了么外卖":
                return elm_liucheng;
            case "电影":
                return movie_liucheng;
            case "肯德基":
                return kdj_liucheng;
            case "特权":
                return tq_liucheng;
            default:
                return kdj_liucheng;
        }
    }

    /**
     * Falls back to kdj_logo on an unknown key; the elm entry returns whatever int elm_logo holds,
     * unchanged.
     */
    public static int getLogo(String type) {
        switch (type) {
            case "美团外卖":
                return mt_logo;
            case "饿了么外卖":
                return elm_logo;
            case "电影":
                return movie_logo;
            case "肯德基":
                return kdj_logo;
            case "特权":
                return tq_logo;
            default:
                return kdj_logo;
        }
    }

    /**
     * Returns "" for an unknown key, so a rule view shows nothing instead of another category's
     * rules.
     */
    public static String getRule(String type) {
        switch (type) {
            case "美团外卖":
                return mt_rule;
            case "饿了么外卖":
                return elm_rule;
            case "电影":
                return movie_rule;
            case "肯德基":
                return kdj_rule;
            case "特权":
                return tq_rule;
            default:
                return "";
        }
    }

    /**
     * Unknown keys get kdj_second_title, so the commission line shows the kdj figure instead of
     * failing.
     */
    public static String getSecondTitle(String type) {
        switch (type) {
            case "美团外卖":
                return mt_second_title;
            case "饿了么外卖":
                return elm_second_title;
            case "电影":
                return movie_second_title;
            case "肯德基":
                return kdj_second_title;
            case "特权":
                return tq_second_title;
            default:
                return kdj_second_title;
        }
    }

    /**
     * Returns null for an unknown key, as do getShareTitle and getShareWenan, so a share built
     * from these three needs a null check.
     */
    public static String getShareContent(String type) {
        switch (type) {
            case "美团外卖":
                return mt_share_content;
            case "饿了么外卖":
                return elm_share_content;
            case "电影":
                return movie_share_content;
            case "肯德基":
                return kdj_share_content;
            case "特权":
                return tq_share_content;
            default:
                return null;
        }
    }

    /**
     * Falls back to kdj_share_logo, so the share image ID is never missing even when the share
     * text getters return null.
     */
    public static int getShareLogo(String type) {
        switch (type) {
            case "美团外卖":
                return mt_share_logo;
            case "饿了么外卖":
                return elm_share_logo;
            case "电影":
                return movie_share_logo;
            case "肯德基":
                return kdj_share_logo;
            case "特权":
                return tq_share_logo;
            default:
                return kdj_share_logo;
        }
    }

    /**
     * Null on an unknown key, unlike getTitle, which falls back to kdj_title for the same key.
     */
    public static String getShareTitle(String type) {
        switch (type) {
            case "美团外卖":
                return mt_share_title;
            case "饿了么外卖":
                return elm_share_title;
            case "电影":
                return movie_share_title;
            case "肯德基":
                return kdj_share_title;
            case "特权":
                return tq_share_title;
            default:
                return null;
        }
    }

    /**
     * Returns the full three-line share text for a known key and null otherwise.
     */
    public static String getShareWenan(String type) {
        switch (type) {
            case "美团外卖":
                return mt_share_wenan;
            case "饿了么外卖":
                return elm_share_wenan;
            case "电影":
                return movie_share_wenan;
            case "肯德基":
                return kdj_share_wenan;
            case "特权":
                return tq_share_wenan;
            default:
                return null;
        }
    }

    /**
     * Unknown keys fall back to kdj_third_title, as in getTitle and getSecondTitle, so all three
     * headline lines stay on one category.
     */
    public static String getThirdTitle(String type) {
        switch (type) {
            case "美团外卖":
                return mt_third_title;
            case "饿了么外卖":
                return elm_third_title;
            case "电影":
                return movie_third_title;
            case "肯德基":
                return kdj_third_title;
            case "特权":
                return tq_third_title;
            default:
                return kdj_third_title;
        }
    }

    /**
     * Closes the getter set with the same five labels in the same order as every other getter
     * here; a new category needs a case in all sixteen switches.
     */
    public static String getTitle(String type) {
        switch (type) {
            case "美团外卖":
                return mt_title;
            case "饿了么外卖":
                return elm_title;
            case "电影":
                return movie_title;
            case "肯德基":
                return kdj_title;
            case "特权":
                return tq_title;
            default:
                return kdj_title;
        }
    }
}
