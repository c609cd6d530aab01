// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a plain player frame (title, back and fullscreen
// buttons) that keeps the URL and title it is given and plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private String title;
    // Options of playback; nothing is played, so they are only kept.
    private boolean cacheWithPlay;
    private boolean autoFullWithSize;
    private boolean showPauseCover;
    private boolean releaseWhenLossAudio = true;
    private boolean showFullAnimation;
    private boolean touchWidget = true;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(pad, 0, 0, 0);
        titleTextView.setSingleLine(true);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** Keeps the URL and shows the title; nothing is loaded or played. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        this.title = title;
        this.cacheWithPlay = cacheWithPlay;
        titleTextView.setText(title);
        return true;
    }

    public TextView getTitleTextView() { return titleTextView; }

    public ImageView getBackButton() { return backButton; }

    public ImageView getFullscreenButton() { return fullscreenButton; }

    public void setAutoFullWithSize(boolean autoFullWithSize) { this.autoFullWithSize = autoFullWithSize; }

    public void setShowPauseCover(boolean showPauseCover) { this.showPauseCover = showPauseCover; }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) { this.releaseWhenLossAudio = releaseWhenLossAudio; }

    public void setShowFullAnimation(boolean showFullAnimation) { this.showFullAnimation = showFullAnimation; }

    public void setIsTouchWiget(boolean isTouchWidget) { this.touchWidget = isTouchWidget; }

    /** No video is decoded, so there is no frame to grab and the listener is not called. */
    public void taskShotPic(GSYVideoShotListener listener) {
    }

    /** Nothing plays, so there is no full-screen playback to open. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    }

    /** Nothing plays, so there is nothing to pause. */
    public void onVideoPause() {
    }
}
