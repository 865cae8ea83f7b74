/*
 * Holds a short screen name plus extras as a Parcelable, so a navigation target can travel inside
 * an Intent or Bundle. routeTo later opens that screen.
 */
package com.landarex.xyyx.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

public class LoginCarrier implements Parcelable {
    public String activityName;
    public Bundle extras;

    /**
     * 静态内部类，泛型为当前Parcelable实现类
     * 完成对Parcelable的创建
     */
    public static final Parcelable.Creator<LoginCarrier> CREATOR = new Creator<LoginCarrier>() {
        @Override
         public LoginCarrier createFromParcel(Parcel source) {
            return new LoginCarrier(source);
          }

        @Override
        public LoginCarrier[] newArray(int size) {
            return new LoginCarrier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them; changing one
        // side alone breaks unparceling.
        dest.writeString(activityName); //保存的值为其他类时需要实现Parcelable接口
        dest.writeBundle(extras);
    }

    protected LoginCarrier(Parcel in) {
        this.activityName = in.readString();
        this.extras = in.readBundle(Bundle.class.getClassLoader());
    }

    public LoginCarrier(String _activityName, Bundle _bundle) {
        activityName = _activityName;
        extras = _bundle;
    }

    /**
     * The name is resolved through ActivityClassUtil, and an unconfigured name only shows a toast.
     * Otherwise SINGLE_TOP with CLEAR_TOP reuses an instance of the target already in the task:
     * the activities above it are cleared and the intent is delivered to it instead of creating a
     * new one.
     */
    public void routeTo(Context context) {
        Intent intent = new Intent();
        String packageName = ActivityClassUtil.getActivityClassName(activityName);

        if (TextUtils.isEmpty(packageName)) {
            ToastUtils.show("ActivityPackageNameUtil类中没配置，请去配置！");
        } else {
            intent.setClassName(context, packageName);
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }

    }
}
