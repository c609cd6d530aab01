// Stand-in for CretinAutoUpdate (com.cretin.www.cretinautoupdatelibrary.model): update-check settings; nothing reads them, as no check is made.
package com.cretin.www.cretinautoupdatelibrary.model;

import java.util.Map;

public class UpdateConfig {
    public UpdateConfig setDebug(boolean debug) {
        return this;
    }

    public UpdateConfig setBaseUrl(String baseUrl) {
        return this;
    }

    public UpdateConfig setMethodType(int methodType) {
        return this;
    }

    public UpdateConfig setDataSourceType(int dataSourceType) {
        return this;
    }

    public UpdateConfig setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfig setNotificationIconRes(int notificationIconRes) {
        return this;
    }

    public UpdateConfig setRequestHeaders(Map<String, Object> requestHeaders) {
        return this;
    }

    public UpdateConfig setRequestParams(Map<String, Object> requestParams) {
        return this;
    }

    public UpdateConfig setAutoDownloadBackground(boolean autoDownloadBackground) {
        return this;
    }

    public UpdateConfig setUiThemeType(int uiThemeType) {
        return this;
    }

    public UpdateConfig setNeedFileMD5Check(boolean needFileMD5Check) {
        return this;
    }

    /** An instance of the app's model of the update endpoint's answer. */
    public UpdateConfig setModelClass(Object modelClass) {
        return this;
    }
}
