/*
 * Stand-in for the JShare SDK (cn.jiguang.share.android.api), written from the app's calls: the
 * share type constants, and the platform handed to the callbacks, which the app only prints.
 */
package cn.jiguang.share.android.api;

public class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 3;

    private final String name;

    Platform(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
