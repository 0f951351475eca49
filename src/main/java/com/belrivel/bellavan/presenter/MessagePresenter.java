/*
 * Loads one page of messages. getMessage asks the model for the page number and size the view
 * reports, converts each record in the response into a MessageBean, and passes the list with the
 * total count to the view. Failures go to the view's failed method instead of a toast.
 */
package com.belrivel.bellavan.presenter;

import android.util.Log;

import com.belrivel.bellavan.bean.MessageBean;
import com.belrivel.bellavan.model.MessageModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.MessageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessagePresenter extends BaseMvpPresenter<MessageView> {
    MessageModel messageModel;

    public MessagePresenter(MessageModel messageModel) {
        this.messageModel = messageModel;
    }


    public void getMessage(){
        checkViewAttach();
       final MessageView mvpView = getMvpView();
       // The paging values come from the view, so the view decides which page is fetched.
       messageModel.getMessage(mvpView.getPageNum(), mvpView.getPageSize(), new CallBack() {
           @Override
           public void onStart() {

           }

           @Override
           public void onSuccess(JSONObject jsonObject, String msg) {

               // Logs the full raw response at error level.
               Log.e("cccccc",jsonObject.toString());
               List<MessageBean> data = new ArrayList<>();
               JSONObject result = jsonObject.optJSONObject("result");
               JSONArray records = result.optJSONArray("records");
               // total is passed on as a string, not parsed.
               String total = result.optString("total");
               // A null or empty records array still reaches setData, as an empty list together
               // with the total.
               if (!(records == null || records.length() <= 0)){
                   for (int i = 0; i < records.length(); i++) {
                       JSONObject optJSONObject = records.optJSONObject(i);
                       MessageBean messageBean = new MessageBean();
                       // Each field is read with optString, so a missing key gives the library
                       // default instead of throwing.
                       messageBean.setContent(optJSONObject.optString("content"));
                       messageBean.setTitle(optJSONObject.optString("title"));
                       messageBean.setSendTime(optJSONObject.optString("sendTime"));
                       messageBean.setPageImg(optJSONObject.optString("pageImg"));
                       messageBean.setId(optJSONObject.optString("id"));
                       data.add(messageBean);
                   }
               }

               mvpView.setData(data,total);
           }

           @Override
           public void onFilure(String msg) {
               mvpView.failed(msg);

           }

           @Override
           public void onEnd() {

           }
       });
    }


}
