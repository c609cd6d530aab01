// Stand-in for the Umeng push Meizu channel (org.android.agoo.mezu): no vendor push service, registering does nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
