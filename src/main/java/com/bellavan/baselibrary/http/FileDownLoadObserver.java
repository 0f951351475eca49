package com.bellavan.baselibrary.http;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * Receives a file download: saveFile writes the body to disk (reporting progress on the main
 * thread), then onNext hands the saved file to onDownLoadSuccess; any error goes to onDownLoadFail.
 */
public abstract class FileDownLoadObserver<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
        onDownLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onDownLoadSuccess(T t);

    public abstract void onDownLoadFail(Throwable throwable);

    /** progress in percent (0..100) of total bytes. */
    public abstract void onProgress(int progress, long total);

    /** Writes the body to destFileDir/destFileName and returns the file. */
    public File saveFile(ResponseBody responseBody, String destFileDir, String destFileName) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + destFileDir);
        }
        File file = new File(dir, destFileName);
        long total = responseBody.contentLength();
        byte[] buf = new byte[8192];
        long sum = 0;
        int last = -1;
        try (InputStream is = responseBody.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                if (total > 0) {
                    final int progress = (int) (sum * 100 / total);
                    if (progress != last) {
                        last = progress;
                        AndroidSchedulers.mainThread().scheduleDirect(() -> onProgress(progress, total));
                    }
                }
            }
            fos.flush();
        }
        return file;
    }
}
