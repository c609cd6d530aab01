// Stand-in for the Umeng push Xiaomi channel (org.android.agoo.xiaomi): no vendor push service, registering does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey, boolean checkManifest) {
    }
}
