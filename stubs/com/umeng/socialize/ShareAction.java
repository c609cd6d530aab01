// Stand-in for Umeng share (com.umeng.socialize): no share platform is available, so open() only tells the user so.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        return this;
    }

    /** Shows a short "no share platform" notice instead of the share panel. */
    public void open() {
        if (activity == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isFinishing()) Toast.makeText(activity, "没有可用的分享平台", Toast.LENGTH_SHORT).show();
        });
    }
}
