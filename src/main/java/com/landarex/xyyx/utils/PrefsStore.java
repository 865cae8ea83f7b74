/*
 * Wraps one private SharedPreferences file as a process-wide singleton. Strings and booleans are
 * stored directly, and other objects are Java-serialized and stored as Base64 text. The
 * preferences and editor are static and are set once, by the first getInstance call. Every write
 * goes through that shared editor and ends with apply, so the value is visible in memory at once
 * and is written to disk in the background.
 */
package com.landarex.xyyx.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PrefsStore implements Marker {

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static PrefsStore instance;

    private PrefsStore(Context context) {
        preferences = context.getSharedPreferences("USER_INFO", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Keeps the application context, so the singleton holds no Activity. Later calls ignore their
     * context, but it must be non-null the first time.
     */
    public static PrefsStore getInstance(final Context context) {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    instance = new PrefsStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 序列化对象并转为Base64字符串
     */
    private static String serialize(Object obj) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            String serStr = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
            objectOutputStream.close();
            return serStr;
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write, such as an object that is not Serializable, returns null. putObject
            // then stores null, which SharedPreferences treats as removing the key.
            return null;
        }
    }

    /**
     * 从Base64字符串反序列化对象
     */
    private static Object deserialize(String value) {
        byte[] mobileBytes = Base64.decode(value.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(mobileBytes);
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            Object obj = objectInputStream.readObject();
            objectInputStream.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns null both when the key is missing and when the stored text cannot be deserialized
     * back into an object.
     */
    public Object getObject(String prefName) {
        String str = preferences.getString(prefName, null);
        Object obj = null;
        if (str != null) {
            obj = deserialize(str);
        }
        return obj;
    }


    public String getString(String key, String defaValue) {
        return preferences.getString(key, defaValue);
    }

    public void putBoolean(String prefName, Boolean flag) {
        PrefsStore.editor.putBoolean(prefName, flag);
        PrefsStore.editor.apply();
    }

    public void putObject(String prefName, Object obj) {
        String str = serialize(obj);
        editor.putString(prefName, str);
        editor.apply();
    }

    public boolean getBoolean(String prefName, boolean flag) {
        return preferences.getBoolean(prefName, flag);
    }

    public void remove(String prefName) {
        editor.remove(prefName);
        editor.apply();
    }

    public void putString(String name, String value) {
        editor.putString(name, value);
        editor.apply();
    }

}
