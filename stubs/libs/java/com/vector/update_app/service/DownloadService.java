// Stand-in for update-app (com.vector.update_app), written from the project's callers; it downloads and installs an app update.
package com.vector.update_app.service;

import java.io.File;

/** The steps of an update download. */
public class DownloadService {

    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        /** true lets the downloaded APK be installed. */
        boolean onFinish(File file);

        void onError(String msg);

        /** true when the caller installs the APK itself while the app is in front. */
        boolean onInstallAppAndAppOnForeground(File file);
    }
}
