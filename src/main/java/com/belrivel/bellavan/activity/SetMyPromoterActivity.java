/*
 * Lets the user view and save a referee number. The activity builds its presenter with a
 * SetMyPromoterModel, binds views with ButterKnife, styles the title bar and asks the presenter
 * for the stored referee, which comes back through getdefRereeNo. The save button checks for empty
 * input and then calls saveRefereeNo; the presenter reads the text through getRefereeNo. Success
 * records that a referee is set and closes the screen.
 */
package com.belrivel.bellavan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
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
import com.belrivel.bellavan.model.SetMyPromoterModel;
import com.belrivel.bellavan.presenter.SetMyPromoterPresenter;
import com.belrivel.bellavan.view.SetMyPromoterView;

public class SetMyPromoterActivity extends BaseMvpActivity<SetMyPromoterPresenter, SetMyPromoterView> implements SetMyPromoterView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_01)
    EditText et01;

    @Override
    protected SetMyPromoterPresenter createPresenter() {
        return new SetMyPromoterPresenter(new SetMyPromoterModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_my_promoter);
        // Binding must come before initView, which reads every bound field.
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void setOnClick() {
        tvTitleRight.setOnClickListener(this);
    }

    private void initView() {
        tvTitle.setText("我的推荐人");
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorWhite));
        // The visible-password variation keeps typed characters readable.
        et01.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // The stored value comes back through getdefRereeNo.
        presenter.getReferee();
    }

    @Override
    public String getRefereeNo() {
        return et01.getText().toString();
    }

    @Override
    public void getdefRereeNo(String refereeNo) {
        et01.setText(refereeNo);
        // Puts the cursor after the loaded text.
        et01.setSelection(et01.getText().toString().length());
    }

    @Override
    public void Success() {
        MyApplication.myPreferences.setIsHaveRefereeNo(true);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // Empty input shows a prompt and sends nothing.
                if (getRefereeNo().isEmpty()) {
                    ToastUtils.showShort("请输入推荐人工号");
                } else {
                    presenter.saveRefereeNo();
                }
                break;
        }
    }
}
