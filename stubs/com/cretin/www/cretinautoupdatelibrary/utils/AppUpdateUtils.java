// Stand-in for CretinAutoUpdate (com.cretin.www.cretinautoupdatelibrary.utils): checkUpdate asks the configured base URL
// with the configured method, reads the answer (the "data" of the app server's envelope when it has one) into the
// configured model, and when the model's versionCode is above the app's offers the new version in a dialog: its
// versionName and updateLog, "更新" opens its apkUrl; a forceUpdate of 1 leaves no way to cancel. With no newer version,
// or no answer, nothing is shown. Downloading and installing are left to the system's viewer of the apkUrl.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdateUtils {
    private static final int METHOD_GET = 20;
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();
    private static Application application;
    private static UpdateConfig config;
    /** The activity in front, which shows the offer. */
    private static Activity resumed;

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    private AppUpdateUtils() {
    }

    public static void init(Application app, UpdateConfig updateConfig) {
        config = updateConfig;
        if (application == app) return;
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { resumed = activity; }
            @Override public void onActivityPaused(Activity activity) { if (resumed == activity) resumed = null; }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    public void checkUpdate() {
        if (config == null || config.getModelClass() == null) return;
        Request.Builder request = new Request.Builder().url(config.getBaseUrl());
        if (config.getMethodType() != METHOD_GET) request.post(new FormBody.Builder().build());
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonElement answer;
                try (response) {
                    answer = JsonParser.parseString(response.body().string());
                } catch (RuntimeException notJson) {
                    return;
                }
                if (answer.isJsonObject() && answer.getAsJsonObject().has("data")) answer = answer.getAsJsonObject().get("data");
                if (!answer.isJsonObject()) return;
                Object model = gson.fromJson(answer, config.getModelClass().getClass());
                JsonObject version = gson.toJsonTree(model).getAsJsonObject();
                new Handler(Looper.getMainLooper()).post(() -> offer(version));
            }
        });
    }

    private void offer(JsonObject version) {
        Activity activity = resumed;
        if (activity == null || version.get("versionCode").getAsLong() <= installedVersionCode()) return;
        boolean force = version.has("forceUpdate") && version.get("forceUpdate").getAsInt() == 1;
        String apkUrl = version.has("apkUrl") ? version.get("apkUrl").getAsString() : "";
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
            .setTitle("发现新版本 V" + version.get("versionName").getAsString())
            .setMessage(version.has("updateLog") ? version.get("updateLog").getAsString() : "")
            .setCancelable(!force)
            .setPositiveButton("更新", (d, which) -> {
                if (!apkUrl.isEmpty()) activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
            });
        if (!force) dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    private long installedVersionCode() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
