// Stand-in for the Umeng push Huawei channel (org.android.agoo.huawei): no vendor push service, registering does nothing.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Context context) {
    }
}
