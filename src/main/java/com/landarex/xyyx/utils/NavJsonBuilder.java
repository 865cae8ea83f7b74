/*
 * Converts a category tree into one JSON string under the key zhekou_discover_left_nav. Each
 * top-level category gives one entry, holding a children object with a webview array and a banner
 * array. A category's descendants are first flattened into one list, and only those with a picture
 * URL become webview entries. Every other field is a fixed constant.
 */
package com.landarex.xyyx.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landarex.xyyx.model.ProductTagsBean;

import java.util.List;

public class NavJsonBuilder {

    public static String buildNavJson(List<ProductTagsBean> categoryList) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        Integer zero = 0;
        for (int i = 0; i < categoryList.size(); i++) {
            JSONObject item = new JSONObject();
            item.put("element_type", "webview");
            item.put("title",categoryList.get(i).getName());
            item.put("element_id", categoryList.get(i).getId());
            item.put("subtitle", "0");
            item.put("extend", "");
            item.put("pic", "");
            item.put("pic2", "");
            item.put("pic_width", zero);
            item.put("pic_height", zero);
            item.put("index", i);
            item.put("is_show_title", zero);
            item.put("show_type", 1);
            item.put("is_ad", zero);
            item.put("tag", "0");
            item.put("position", zero);
            item.put("attach", "");
            item.put("color_num", "");
            item.put("module_id", 100);
            item.put("offline_time", 2082470400);
            item.put("parent_element", zero);
            JSONObject children = new JSONObject();
            JSONArray webith = new JSONArray();
            JSONArray banner = new JSONArray();

            List<ProductTagsBean> cidsBeanList =  categoryList.get(i).getCids();

            // 与cidsBeanList为同一列表，下级分类会被追加到其中
            List<ProductTagsBean> cidsBeansList =  categoryList.get(i).getCids();
            // The bound re-reads cidsBeanList.size() on each pass, so entries appended to that
            // same list are walked too, and every depth gets flattened. A child list with a single
            // entry fails the size() > 1 test and is not added. Example: cids [A, B], with A
            // having [a1, a2] and B having [b1], becomes [A, B, a1, a2], and b1 is left out.
            for (int s = 0;s<cidsBeanList.size();s++){
                List<ProductTagsBean> cidsBeanList2 =  cidsBeanList.get(s).getCids();

                if (cidsBeanList2!=null&& cidsBeanList2.size()>1){
                    for (int j=0;j<cidsBeanList2.size();j++){
                        cidsBeansList.add(cidsBeanList2.get(j));
                    }
                }

            }



            // Entries with an empty picUrl are skipped, but index keeps j, the position in the
            // flattened list, so the indexes can have gaps. With [A, B, a1, a2] and no picture on
            // B, the indexes are 0, 2 and 3. Each kept entry adds one empty banner object, so
            // banner and webview always have the same length.
            for (int j = 0; j < cidsBeansList.size(); j++) {
                JSONObject webithItem = new JSONObject();
                webithItem.put("element_type", "webview");
                webithItem.put("title", cidsBeansList.get(j).getName());

                LogUtils.debug(cidsBeansList.get(j).getPicUrl());
                webithItem.put("element_id", 21826);
                webithItem.put("subtitle", "0");
                webithItem.put("extend", "");
                if (!StringUtils.isEmpty( cidsBeansList.get(j).getPicUrl())){
                    webithItem.put("pic", cidsBeansList.get(j).getPicUrl());
                    webithItem.put("pic2", "");
                    webithItem.put("pic_width", zero);
                    webithItem.put("pic_height", zero);
                    webithItem.put("index", j);
                    webithItem.put("is_show_title", zero);
                    webithItem.put("show_type", 1);
                    webithItem.put("is_ad", zero);
                    webithItem.put("tag", "0");
                    webithItem.put("position", zero);
                    webithItem.put("attach", "");
                    webithItem.put("color_num", "");
                    webithItem.put("module_id", 100);
                    webithItem.put("offline_time", 2082470400);
                    webithItem.put("parent_element", zero);
                    webith.add(webithItem);
                    JSONObject bannerItem = new JSONObject();
                    banner.add(bannerItem);
                }

            }
            children.put("banner", banner);
            children.put("webview", webith);
            item.put("children", children);

            jsonArray.add(item);
        }
        jsonObject.put("zhekou_discover_left_nav", jsonArray);
        LogUtils.debug(jsonObject.toJSONString());

        return jsonObject.toJSONString();
    }
}
