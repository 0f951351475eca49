/*
 * Saves a new nickname for the owner and reports the nickname the server returns. updMemberInfo
 * sends the token, the uid and the nickname typed in the view to the model. It then passes the
 * nickname found in the response's data object to saveSuccess.
 */
package com.belrivel.bellavan.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.model.EditInformationModel;
import com.belrivel.bellavan.presenter.base.BaseMvpPresenter;
import com.belrivel.bellavan.util.CallBack;
import com.belrivel.bellavan.view.EditInformationView;

import org.json.JSONObject;

/**
 * 编辑信息
 */

public class EditInformationPresenter extends BaseMvpPresenter<EditInformationView> {

    /**
     * Model that performs the nickname update; it is only assigned in the constructor.
     */
    private EditInformationModel editInformationModel;

    public EditInformationPresenter(EditInformationModel editInformationModel) {
        this.editInformationModel = editInformationModel;
    }

    /**
     * 修改车主昵称
     */
    public void updMemberInfo() {
        checkViewAttach();
        EditInformationView editInformationView = getMvpView();

        // The token is passed before the uid in this call.
        editInformationModel.updNickName(MyApplication.myPreferences.getToken(),
                MyApplication.myPreferences.getUid()
                , editInformationView.getNickname(), new CallBack() {
                    @Override
                    public void onSuccess(JSONObject jsonObject, String msg) {
                        JSONObject object = jsonObject.optJSONObject("data");
                        // The nickname is taken from the response rather than from the view, so
                        // saveSuccess receives the value the server stored. optString gives "" if
                        // the key is missing.
                        String nickname = object.optString("nickname");
                        editInformationView.saveSuccess(nickname);
                    }

                    @Override
                    public void onFilure(String msg) {
                        // On failure the loading indicator is hidden and the message is toasted;
                        // saveSuccess is not called.
                        editInformationView.hideLoding();
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onEnd() {
                        editInformationView.hideLoding();
                    }

                    @Override
                    public void onStart() {
                        // A saving message is shown while the request runs.
                        editInformationView.showLoding("正在保存");
                    }
                });
    }
}
