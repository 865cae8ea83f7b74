/*
 * Holds one guide entry's ids, type, title, link, picture, description and share text in a
 * serializable bean with private fields, reached only through its getters and setters.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

public class GuideArticle implements Serializable{
    /**
     * id, webId, type and isShare are primitive ints, so an entry built without setting them
     * reports 0 rather than null.
     */
    private int id;
    private int webId;
    private int type;
    private String title;
    private String url;
    private String pic;
    private String webDesc;
    private String shareContent;
    /**
     * isShare is an int, not a boolean, and the class accepts any value, so readers must decide
     * how to treat values other than 0 and 1.
     */
    private int isShare;


    public int getId() {
        return id;
    }

    public int getWebId() {
        return webId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPic() {
        return pic;
    }

    public String getWebDesc() {
        return webDesc;
    }

    public String getShareContent() {
        return shareContent;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWebId(int webId) {
        this.webId = webId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setWebDesc(String webDesc) {
        this.webDesc = webDesc;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }
}
