/*
 * Collects a bank card for the signed-in user and saves it through the presenter. onCreate styles
 * the title bar, shows the holder name, and wires the back arrow and the save button to onClick.
 * onClick checks the two typed fields before calling saveBankCards with no arguments, and the view
 * getters expose the number, the name and the branch. The presenter reports back through Success,
 * which toasts and closes the screen.
 */
package com.belrivel.bellavan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.model.AddBackCardModel;
import com.belrivel.bellavan.presenter.AddBackCardPresenter;
import com.belrivel.bellavan.view.AddBackCardView;

/**
 * 添加银行卡：the card holder is the verified real name ("realname" extra); the user enters the card
 * number and the bank branch.
 */
public class AddBackCardActivity extends BaseMvpActivity<AddBackCardPresenter, AddBackCardView> implements View.OnClickListener, AddBackCardView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.et_01)
    EditText et01;
    @BindView(R.id.et_02)
    EditText et02;
    @BindView(R.id.bt_01)
    Button bt01;

    @Override
    protected AddBackCardPresenter createPresenter() {
        // A fresh model is built each time the base activity asks for a presenter.
        return new AddBackCardPresenter(new AddBackCardModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_back_card);
        ButterKnife.bind(this);
        tvTitle.setText("添加银行卡");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        // The holder name comes only from the launching intent and is not editable here.
        tv01.setText(getRealname());
        ivBack.setOnClickListener(this);
        bt01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_01:
                // The card number is checked before the branch, so only the first gap gets a
                // toast. Both values are trimmed, so a field holding only spaces counts as empty.
                // Nothing checks the number's length or format.
                if (getCardno().isEmpty()) {
                    ToastUtils.showShort("请输入银行卡号");
                } else if (getBansubbranch().isEmpty()) {
                    ToastUtils.showShort("请输入开户行");
                } else {
                    presenter.saveBankCards();
                }
                break;
        }
    }

    @Override
    public String getCardno() {
        return et01.getText().toString().trim();
    }

    @Override
    public String getRealname() {
        // Returns null when the launching intent has no "realname" extra.
        return getIntent().getStringExtra("realname");
    }

    @Override
    public String getBansubbranch() {
        return et02.getText().toString().trim();
    }

    @Override
    public void Success() {
        ToastUtils.showShort("添加成功");
        finish();
    }
}
