package com.bellavan.gskeeper.http;

import com.bellavan.baselibrary.http.FileDownLoadObserver;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Downloads a file through DataHelper.downLoadFile and saves it on an io thread; the observer hears
 * the result on the main thread.
 */
public class MyRxDownUtils {

    public static Disposable downloadFile(DataHelper dataHelper, String url, final String destDir, final String fileName,
                                          final FileDownLoadObserver<File> fileDownLoadObserver) {
        Flowable<File> download = dataHelper.downLoadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(responseBody -> fileDownLoadObserver.saveFile(responseBody, destDir, fileName))
                .observeOn(AndroidSchedulers.mainThread());
        return download.subscribeWith(fileDownLoadObserver);
    }
}
