/*
 * Stand-in for the ByteDance ad SDK (com.bytedance.sdk.openadsdk), written from the app's calls:
 * the constants it passes.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
