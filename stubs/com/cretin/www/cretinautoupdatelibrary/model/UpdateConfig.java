// Stand-in for CretinAutoUpdate (com.cretin.www.cretinautoupdatelibrary.model): update-check settings. AppUpdateUtils reads
// the base URL, the method type and the model; the other settings (notification, themes, download, MD5) are taken and unused.
package com.cretin.www.cretinautoupdatelibrary.model;

import java.util.Map;

public class UpdateConfig {
    private String baseUrl = "";
    private int methodType;
    private Object modelClass;

    public UpdateConfig setDebug(boolean debug) {
        return this;
    }

    public UpdateConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** 20 asks with GET, any other type with POST. */
    public UpdateConfig setMethodType(int methodType) {
        this.methodType = methodType;
        return this;
    }

    public int getMethodType() {
        return methodType;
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

    /** An instance of the app's model of the update endpoint's answer; the answer is read into its class. */
    public UpdateConfig setModelClass(Object modelClass) {
        this.modelClass = modelClass;
        return this;
    }

    public Object getModelClass() {
        return modelClass;
    }
}
