// Stand-in for CretinAutoUpdate (com.cretin.www.cretinautoupdatelibrary.utils): update checks make no request and find no update.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Application;

import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

public class AppUpdateUtils {
    private static final AppUpdateUtils INSTANCE = new AppUpdateUtils();

    private AppUpdateUtils() {
    }

    public static void init(Application application, UpdateConfig updateConfig) {
    }

    public static AppUpdateUtils getInstance() {
        return INSTANCE;
    }

    /** No update source is reachable, so there is never an update to offer. */
    public void checkUpdate() {
    }
}
