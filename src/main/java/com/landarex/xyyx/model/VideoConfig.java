/*
 * Serializable video entry holding a title, a video address and a picture, read through getters.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

/**
 * 视频配置
 */
public class VideoConfig implements Serializable {
    public String title;
    public String videoAddress;
    public String pic;

    public String getTitle() {
        return title;
    }

    public String getVideoAddress() {
        return videoAddress;
    }

    public String getPic() {
        return pic;
    }
}
