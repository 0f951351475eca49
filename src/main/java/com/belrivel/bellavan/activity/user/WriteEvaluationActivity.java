/*
 * Shows a screen where the user types an evaluation and submits it through the presenter built in
 * createPresenter. onCreate sets the layout, binds the annotated fields, styles the title bar and
 * attaches the button listener. A button press checks the trimmed text and either shows a short
 * toast or calls presenter.evaluateGarage(). The view methods expose the text and the shopid and
 * shopname intent extras, and Success() closes the screen.
 */
package com.belrivel.bellavan.activity.user;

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
import com.belrivel.bellavan.model.WriteEvaluationModel;
import com.belrivel.bellavan.presenter.WriteEvaluationPresenter;
import com.belrivel.bellavan.view.WriteEvaluationView;

public class WriteEvaluationActivity extends BaseMvpActivity<WriteEvaluationPresenter, WriteEvaluationView> implements WriteEvaluationView,View.OnClickListener{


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
    @BindView(R.id.bt_01)
    Button bt01;

    @Override
    protected WriteEvaluationPresenter createPresenter() {
        return new WriteEvaluationPresenter(new WriteEvaluationModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_evaluation);
        // Must follow setContentView, since binding looks the ids up in the window, and must come
        // before initView, which dereferences the bound fields.
        ButterKnife.bind(this);

        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setText("写评价");
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));

    }

    private void setOnClick() {
        bt01.setOnClickListener(this);
    }


    @Override
    public String getContent() {
        return et01.getText().toString().trim();
    }

    @Override
    public String getShopid() {
        // Returns null when the launching intent carried no shopid extra; getShopname behaves the
        // same way for shopname.
        return getIntent().getStringExtra("shopid");
    }

    @Override
    public String getShopname() {
        return getIntent().getStringExtra("shopname");
    }

    @Override
    public void Success() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_01:
                // Because getContent trims, input of only spaces becomes "" and takes the toast
                // branch, so nothing is submitted.
                if (getContent().isEmpty()){
                    ToastUtils.showShort("请输入评价");
                }else {
                    presenter.evaluateGarage();
                }
                break;
        }
    }
}
