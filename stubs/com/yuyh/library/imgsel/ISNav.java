// Stand-in for ImageSelector (com.yuyh.library.imgsel): opens Android's own image picker for an Activity or a
// Fragment and answers it in onActivityResult(requestCode, RESULT_OK, data) with the chosen images as file
// paths in data.getStringArrayListExtra(ISNav.INTENT_RESULT) ("result").
package com.yuyh.library.imgsel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ImagePickFragment;

public final class ISNav {
    public static final String INTENT_RESULT = "result";
    private static final ISNav INSTANCE = new ISNav();
    private ImageLoader imageLoader;

    private ISNav() {
    }

    public static ISNav getInstance() {
        return INSTANCE;
    }

    /** The loader for pictures the selector shows itself (Android's picker shows its own). */
    public void init(ImageLoader loader) {
        this.imageLoader = loader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** source: an androidx Fragment or a FragmentActivity, whose onActivityResult gets the answer. */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        if (source instanceof Fragment) {
            ImagePickFragment.start(((Fragment) source).getChildFragmentManager(), config, requestCode);
        } else if (source instanceof FragmentActivity) {
            ImagePickFragment.start(((FragmentActivity) source).getSupportFragmentManager(), config, requestCode);
        } else {
            throw new IllegalArgumentException("toListActivity needs a Fragment or a FragmentActivity, not " + source);
        }
    }
}
