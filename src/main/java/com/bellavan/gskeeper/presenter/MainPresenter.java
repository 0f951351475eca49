/*
 * Downloads an application package file to external storage and reports the outcome only through
 * log output. loadData passes the DataHelper, target directory, file name and an observer to
 * MyRxDownUtils.downloadFile and hands the result to addSubscribe. The observer logs success, logs
 * failure with the exception text, and logs progress at sampled values.
 */
package com.bellavan.gskeeper.presenter;

import android.os.Environment;
import android.util.Log;

import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.FileDownLoadObserver;
import com.bellavan.gskeeper.contract.MainContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.bellavan.gskeeper.http.MyRxDownUtils;
import com.belrivel.bellavan.MyApplication;

import java.io.File;

import javax.inject.Inject;

public class MainPresenter extends BaseMvpPresenter<MainContract.IView> implements MainContract.Presenter {

    @Inject
    MainPresenter() {

    }

    /**
     * Read from the application component while the presenter is being constructed.
     */
    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Override
    public void loadData() {

        // Saves the file as bellavan.apk at the external storage root; the trailing slash joins the
        // directory to the file name.
        addSubscribe(MyRxDownUtils.downloadFile(dataHelper,
                "https://imtt.dd.qq.com/16891/842BD6D97CF39727445DB1EEAEA58F8A.apk?fsname=com.belrivel.bellavan_3.0.4_16.apk&csr=1bbd",
                Environment.getExternalStorageDirectory() + "/", "bellavan.apk", new FileDownLoadObserver<File>() {
                    @Override
                    public void onDownLoadSuccess(File t) {
                        Log.e("dlog", "下载成功");
                    }

                    @Override
                    public void onDownLoadFail(Throwable throwable) {
                        Log.e("dlog", "下载失败" + throwable.toString());
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                        // Logs only when progress is a multiple of ten: 30 logs but 35 does not,
                        // and a run of values that skips past a multiple logs nothing for it.
                        if (progress % 10 == 0) {
                            Log.e("dlog", "progress" + progress + "----------total" + total);
                        }
                    }
                }));
    }
}
