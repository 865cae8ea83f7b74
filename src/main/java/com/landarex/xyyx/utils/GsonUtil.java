/*
 * Builds Gson instances from one lazily created, shared GsonBuilder. Its only customization reads
 * a Date from a JSON number of epoch milliseconds.
 */
package com.landarex.xyyx.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;

public class GsonUtil {
    public static GsonBuilder gson;

    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder();
            // 注册TypeAdapter
            gson.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                @Override
                public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                    // A non-primitive element, such as a JSON object, makes getAsJsonPrimitive
                    // throw IllegalStateException.
                    return new Date(json.getAsJsonPrimitive().getAsLong());
                }
            });
        }
        // A new Gson is created on every call from the same builder.
        return gson.create();
    }
}
