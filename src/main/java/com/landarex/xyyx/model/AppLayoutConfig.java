/*
 * Serializable holder for a banner or topic entry, with public fields and getters only; positionId
 * and jumpType are plain ints whose meaning is set by the code that reads them.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

/**
 * 广告banner、专题配置
 */
public class AppLayoutConfig implements Serializable {
    public int positionId;
    public int jumpType;
    public String mainPic;
    public String content;
    public String url;
    public String shareUrl;
    public String activityId;

    public int getPositionId() {
        return positionId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getActivityId() {
        return activityId;
    }
}
