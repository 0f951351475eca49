// Stand-in for pictureviewer (com.SuperKotlin.pictureviewer), written from the project's callers.
package com.SuperKotlin.pictureviewer;

import java.io.Serializable;
import java.util.ArrayList;

/** What ImagePagerActivity shows: the image URLs, the first one to show, and its options. */
public class PictureConfig implements Serializable {
    ArrayList<String> list = new ArrayList<>();
    int position;
    String downloadPath;
    boolean showNumber, needDownload;
    int placeHolder;

    public static class Builder {
        private final PictureConfig config = new PictureConfig();

        public Builder setListData(ArrayList<String> list) { config.list = new ArrayList<>(list); return this; }

        public Builder setPosition(int position) { config.position = position; return this; }

        public Builder setDownloadPath(String path) { config.downloadPath = path; return this; }

        public Builder setIsShowNumber(boolean show) { config.showNumber = show; return this; }

        public Builder needDownload(boolean need) { config.needDownload = need; return this; }

        public Builder setPlacrHolder(int resId) { config.placeHolder = resId; return this; }

        public PictureConfig build() { return config; }
    }
}
