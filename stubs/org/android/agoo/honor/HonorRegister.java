// Stand-in for the Umeng push Honor channel (org.android.agoo.honor): no vendor push service, registering does nothing.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
    private HonorRegister() {
    }

    public static void register(Context context) {
    }
}
