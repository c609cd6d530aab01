// Stand-in for Umeng common (com.umeng.commonsdk): keeps the init state, reports nothing (no network).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    /** Set by init. */
    public static boolean isInit = false;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void setProcessEvent(boolean enable) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        isInit = true;
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
