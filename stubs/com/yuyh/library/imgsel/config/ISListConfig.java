// Stand-in for ImageSelector (com.yuyh.library.imgsel): what a pick allows: one or several images (at most
// maxNum), a camera shot besides the gallery, and a centre crop to a size.
package com.yuyh.library.imgsel.config;

/**
 * Holds only the options the picker fragment reads, unlike the library's builder, which also sets
 * button, title and status bar colours, a back icon and whether earlier selections are remembered.
 */
public class ISListConfig {
    public final boolean multiSelect;
    public final int maxNum;
    public final boolean needCamera;
    public final boolean needCrop;
    public final int aspectX;
    public final int aspectY;
    public final int outputX;
    public final int outputY;
    public final String title;

    private ISListConfig(Builder builder) {
        multiSelect = builder.multiSelect;
        maxNum = builder.maxNum;
        needCamera = builder.needCamera;
        needCrop = builder.needCrop;
        aspectX = builder.aspectX;
        aspectY = builder.aspectY;
        outputX = builder.outputX;
        outputY = builder.outputY;
        title = builder.title;
    }

    public static class Builder {
        private boolean multiSelect = true;
        private int maxNum = 9;
        private boolean needCamera = true;
        private boolean needCrop = false;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 500;
        private int outputY = 500;
        private String title = "图片";

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        /** Single pick only: the image is centre-cropped to aspectX:aspectY and scaled to outputX x outputY. */
        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
