/*
 * Submits a new-goods stock-in as two chained requests. It uploads the view's files and gets back
 * a comma-separated string of ids. The first three ids are stored on the view as image ids, and
 * only then is the view's UpInStorageBean posted through newGoodsIn. The order matters because
 * getUpInStorageBean is read after the setImg calls, so the bean can carry those ids. The second
 * request's outcome is reported through upSuccess or upFailure, plus a toast of the server
 * message.
 */
package com.bellavan.gskeeper.presenter.storage;

import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpNoResult;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.contract.storage.InStorageContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InStoragePersenter extends BaseMvpPresenter<InStorageContract.IView> implements InStorageContract.Presenter {

    private DataHelper dataHelper = MyApplication.getAppComponent().getDataHelper();

    @Inject
    InStoragePersenter() {
    }

    @Override
    public void submitInfo() {
        addSubscribe(dataHelper.uploadFile(baseView.getFileList())
                .compose(MyRxUtils.<HttpResult<String>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<String>>(baseView,true) {
                    // Only onNext is overridden, so a thrown error in either request is left to
                    // MySubscriber's own onError, and this class calls neither upFailure nor a
                    // toast for it.
                    @Override
                    public void onNext(HttpResult<String> stringHttpResult) {
                        if (stringHttpResult.getCode() == 200){

                            // Example: data "a,b,c,d" splits into four ids; only "a", "b" and "c"
                            // reach setImgOne, setImgTwo and setImgThree, and "d" is ignored by
                            // the loop.
                            String[] ids = stringHttpResult.getData().split(",");
                            for (int i = 0; i < ids.length; i++ ){
                                if (i == 0){
                                    baseView.setImgOne(ids[0]);
                                }else if (i == 1){
                                    baseView.setImgTwo(ids[1]);
                                }else if (i == 2){
                                    baseView.setImgThree(ids[2]);
                                }
                            }

                            // The nested request starts only after a 200 upload, so a failed
                            // upload never posts the bean; it is added through the same
                            // presenter's addSubscribe.
                            addSubscribe(dataHelper.newGoodsIn(baseView.getUpInStorageBean())
                                    .compose(MyRxUtils.<HttpNoResult>toMain(Schedulers.io()))
                                    .subscribeWith(new MySubscriber<HttpNoResult>(baseView,true) {
                                        @Override
                                        public void onNext(HttpNoResult noResult) {
                                            if (noResult.getCode() == 200){
                                                baseView.upSuccess();
                                            }else {
                                                baseView.upFailure();
                                            }
                                            ToastUtils.showShort(noResult.getMsg());
                                        }
                                    }));
                        }else {
                            // Upload failure shows getMessage from HttpResult, whereas the second
                            // step shows getMsg from HttpNoResult.
                            baseView.upFailure();
                            ToastUtils.showShort(stringHttpResult.getMessage());
                        }
                    }
                }));
    }
}
