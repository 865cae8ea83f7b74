/*
 * Serializable holder for an article or notice, with public fields and getters only, so it can be
 * passed whole in an Intent or Bundle; createTime is a java.util.Date, which is itself
 * Serializable.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 文章/公告
 */
public class Article implements Serializable {
    public int id;
    public String title;
    public String subTitle;
    public String mainPic;
    public String url;
    public String noticeContent;
    public Date createTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getUrl() {
        return url;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
