/*
 * Edits the user's nickname. The field is prefilled from the intent's "nickname" extra with the
 * cursor placed at the end. The title-bar save action rejects blank input and otherwise calls
 * presenter.updMemberInfo. saveSuccess stores the name it receives in the application preferences
 * and closes the screen.
 */
package com.belrivel.bellavan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.model.EditInformationModel;
import com.belrivel.bellavan.presenter.EditInformationPresenter;
import com.belrivel.bellavan.view.EditInformationView;

public class EditInformationActivity extends BaseMvpActivity<EditInformationPresenter, EditInformationView> implements View.OnClickListener, EditInformationView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_01)
    EditText et01;
    private String nickname = "";

    @Override
    protected EditInformationPresenter createPresenter() {
        return new EditInformationPresenter(new EditInformationModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_edit_information);
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {

        tvTitle.setText("编辑资料");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorWhite));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));

        // getStringExtra returns null when the extra is absent.
        nickname = getIntent().getStringExtra("nickname");
        et01.setText(nickname);
        // The cursor goes to the end of the text that is actually in the field, so typing
        // continues after the prefilled name.
        et01.setSelection(et01.getText().toString().length());
    }

    private void setOnClick() {
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                // getNickname trims its result, so a name made only of spaces is rejected here.
                if (getNickname().isEmpty()) {
                    ToastUtils.showShort("请输入用户名称");
                } else {
                    presenter.updMemberInfo();
                }
                break;
        }
    }

    @Override
    public String getNickname() {
        // This trimmed text is what the save check uses.
        return et01.getText().toString().trim();
    }

    @Override
    public void saveSuccess(String userName) {
        // The name stored is the one passed to this method, which need not be the text typed into
        // the field.
        MyApplication.myPreferences.setUserName(userName);
        finish();
    }
}
