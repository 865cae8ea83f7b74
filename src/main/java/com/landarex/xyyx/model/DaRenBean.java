/*
 * Holds one record of text fields, including image links, an article body, counts and several ids,
 * as a serializable bean whose public fields are mirrored by accessors. Every field is a String,
 * so id, itemnum and readtimes are also kept as text rather than numbers. The snake_case field
 * names carry into accessor names such as getApp_image, so the bean property names keep the
 * underscores.
 */
package com.landarex.xyyx.model;

import java.io.Serializable;

public class DaRenBean implements Serializable {

    public String app_image;
    public String article;
    public String article_banner;
    public String compose_image;
    public String highquality;
    /**
     * The id is text, so two records match only on identical strings; "07" and "7" are different
     * ids here.
     */
    public String id;
    public String image;
    /**
     * itemnum and readtimes hold counts as text, so code that parses them must handle null and
     * non-numeric values.
     */
    public String itemnum;
    public String label;
    public String name;
    public String readtimes;
    public String shorttitle;
    /**
     * talent_id and talent_name are stored independently; nothing keeps the name consistent with
     * the id.
     */
    public String talent_id;
    public String talent_name;
    /**
     * Holds a single string, and its accessors getTk_item_id and setTk_item_id keep the underscore
     * form.
     */
    public String tk_item_id;
    public String talentcat;

    public String getApp_image() {
        return app_image;
    }

    public void setApp_image(String app_image) {
        this.app_image = app_image;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getArticle_banner() {
        return article_banner;
    }

    public void setArticle_banner(String article_banner) {
        this.article_banner = article_banner;
    }

    public String getCompose_image() {
        return compose_image;
    }

    public void setCompose_image(String compose_image) {
        this.compose_image = compose_image;
    }

    public String getHighquality() {
        return highquality;
    }

    public void setHighquality(String highquality) {
        this.highquality = highquality;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getItemnum() {
        return itemnum;
    }

    public void setItemnum(String itemnum) {
        this.itemnum = itemnum;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReadtimes() {
        return readtimes;
    }

    public void setReadtimes(String readtimes) {
        this.readtimes = readtimes;
    }

    /**
     * Accessor order differs from field order, which has no effect on behaviour.
     */
    public String getTalentcat() {
        return talentcat;
    }

    public void setTalentcat(String talentcat) {
        this.talentcat = talentcat;
    }


    public String getTalent_id() {
        return talent_id;
    }

    public void setTalent_id(String talent_id) {
        this.talent_id = talent_id;
    }

    public String getTalent_name() {
        return talent_name;
    }

    public void setTalent_name(String talent_name) {
        this.talent_name = talent_name;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getTk_item_id() {
        return tk_item_id;
    }

    public void setTk_item_id(String tk_item_id) {
        this.tk_item_id = tk_item_id;
    }
}
