/*
 * Returns the device ID through two deprecated entry points, each reading a different store and
 * substituting a fixed 24-character placeholder when that store holds nothing.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.android.utils.StringUtils;

/**
 * 一个标识设备的ID。UTDID。
 */
public class UTDevice {

    private static String readStoredUtdid(Context context) {
        UtdidRecord record = UtdidStorage.getUtdidRecord(context);

        // A missing record and a record with an empty ID both yield the placeholder.
        if (record == null || StringUtils.isEmpty(record.getUtdid())) {
            return "ffffffffffffffffffffffff";
        } else {
            return record.getUtdid();
        }
    }

    private static String readUtdidFromPrefs(Context context) {
        String utdid = UtdidPrefsStore.getInstance(context).getUtdid();

        // A null or empty value from the prefs store also yields the placeholder.
        if (utdid == null || StringUtils.isEmpty(utdid)) {
            return "ffffffffffffffffffffffff";
        } else {
            return utdid;
        }
    }

    @Deprecated
    public static String getUtdid(Context c) {
        return readStoredUtdid(c);
    }

    @Deprecated
    public static String getUtdidForUpdate(Context c) {
        // Reads the prefs store rather than the storage record, so its result can differ from
        // getUtdid.
        return readUtdidFromPrefs(c);
    }
}
