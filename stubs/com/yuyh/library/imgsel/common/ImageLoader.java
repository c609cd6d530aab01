// Stand-in for ImageSelector (com.yuyh.library.imgsel): how the app loads a picture into an ImageView.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
