// Stand-in for Umeng push (com.umeng.message): there is no push service, so registration and the push switch report failure.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;

public class PushAgent {
    private static final String ERR_CODE = "-1";
    private static final String ERR_DESC = "push service not available";
    private static PushAgent instance;

    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    public static void setup(Context context, String appKey, String messageSecret) {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void setResourcePackageName(String resourcePackageName) {
        this.resourcePackageName = resourcePackageName;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int displayNotificationNumber) {
        this.displayNotificationNumber = displayNotificationNumber;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
        this.notificationClickHandler = notificationClickHandler;
    }

    /**
     * This fails at once with code -1, unlike Umeng, which registers the device and returns its
     * token.
     */
    public void register(UPushRegisterCallback callback) {
        if (callback != null) callback.onFailure(ERR_CODE, ERR_DESC);
    }

    /**
     * The push switch is never changed: enable and disable both report failure.
     */
    public void enable(UPushSettingCallback callback) {
        if (callback != null) callback.onFailure(ERR_CODE, ERR_DESC);
    }

    public void disable(UPushSettingCallback callback) {
        if (callback != null) callback.onFailure(ERR_CODE, ERR_DESC);
    }
}
