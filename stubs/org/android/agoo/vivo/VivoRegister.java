// Stand-in for the Umeng push vivo channel (org.android.agoo.vivo): no vendor push service, registering does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
