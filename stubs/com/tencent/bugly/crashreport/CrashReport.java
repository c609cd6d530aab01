// Stand-in for Bugly (com.tencent.bugly.crashreport): crash reporting is off (no network).
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private CrashReport() {
    }

    public static void setUserId(Context context, String id) {
    }
}
