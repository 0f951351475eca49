/*
 * Adds a person through two chained requests. The file at filePaths is uploaded first, and only a
 * code-200 upload answer leads to the add request, which carries the first returned file URL. A
 * non-200 code from either request shows the server message as a toast and calls onErrorNewPerson.
 * Success of both calls newAddMyPerson. The second subscription is created inside the first one's
 * onNext, so the add request never starts before the upload answer arrives.
 */
package com.bellavan.gskeeper.presenter.mine;

import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.baselibrary.base.BaseMvpPresenter;
import com.bellavan.baselibrary.http.HttpResult;
import com.bellavan.baselibrary.http.MyRxUtils;
import com.bellavan.baselibrary.http.MySubscriber;
import com.bellavan.gskeeper.bean.mine.MypersonAddBean;
import com.bellavan.gskeeper.contract.mine.NewMyPersonnelContract;
import com.bellavan.gskeeper.http.DataHelper;
import com.belrivel.bellavan.MyApplication;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewMyPersonnelPresenter extends BaseMvpPresenter<NewMyPersonnelContract.IView> implements NewMyPersonnelContract.Presenter {
   private DataHelper dataHelper;
    @Inject
    NewMyPersonnelPresenter(){
        dataHelper= MyApplication.getAppComponent().getDataHelper();
    }

    /**
     * empName, garageId and mobile are captured here and sent only after the upload succeeds.
     */
    @Override
    public void loadAddMyPerson(String empName,long garageId,String filePaths,String mobile){
        // baseView.getFiles turns the path string into the file list to upload, so the view
        // supplies that conversion.
        addSubscribe(dataHelper.uploadFile(baseView.getFiles(filePaths))
                .compose(MyRxUtils.<HttpResult<String>>toMain(Schedulers.io()))
                .subscribeWith(new MySubscriber<HttpResult<String>>(baseView,true) {
                    @Override
                    public void onNext(HttpResult<String> data) {
                        if(data.getCode()==200){
                            // The upload answer is a comma-separated URL list, and only strs[0] is
                            // sent; for "u1,u2" the person is saved with "u1".
                            String[] strs = data.getData().split(",");
                            // The current user's id comes from MyApplication.myPreferences, and
                            // the other arguments pass through unchanged.
                            addSubscribe(dataHelper.newAddMyPerson(Long.valueOf(MyApplication.myPreferences.getUid()),empName,garageId,strs[0],mobile)
                                    .compose(MyRxUtils.<HttpResult<MypersonAddBean>>toMain(Schedulers.io()))
                                    .subscribeWith(new MySubscriber<HttpResult<MypersonAddBean>>(baseView,true) {
                                        @Override
                                        public void onNext(HttpResult<MypersonAddBean> data) {
                                            if(data.getCode()==200){
                                                baseView.newAddMyPerson();
                                            }else{
                                                // Same failure handling as the upload step: a toast
                                                // with the server message, then onErrorNewPerson.
                                                ToastUtils.showShort(data.getMessage());
                                                baseView.onErrorNewPerson();
                                            }
                                        }

                                    }));
                        }else{
                            ToastUtils.showShort(data.getMessage());
                            baseView.onErrorNewPerson();
                        }
                    }
                }));

    }

}
