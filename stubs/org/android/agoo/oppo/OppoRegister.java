// Stand-in for the Umeng push OPPO channel (org.android.agoo.oppo): no vendor push service, registering does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
