/*
 * Shows the screen after a payment and offers a one-tap star rating that hands off to the
 * evaluation screen. On creation the layout is bound and the title bar is restyled to show only a
 * right-hand "complete" action. The presenter is then asked for evaluation config, and when
 * setData delivers the label list, the rating panel rl01 slides in showing the current time. A
 * star click records a score from 1 to 5, lights that many stars, starts PleaseEvaluationActivity
 * with the labels, the order number from this screen's own intent and the score, and then
 * finishes. The complete action finishes without rating, and the close icon only hides the panel.
 */
package com.belrivel.bellavan.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.user.EvaluationLabelBean;
import com.belrivel.bellavan.model.PayOrderSuccessMolel;
import com.belrivel.bellavan.presenter.PayOrderSuccessPresenter;
import com.belrivel.bellavan.util.AnimationUtil;
import com.belrivel.bellavan.view.PayOrderSuccessView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付成功
 */

public class PayOrderSuccessActivity extends BaseMvpActivity<PayOrderSuccessPresenter, PayOrderSuccessView> implements View.OnClickListener, PayOrderSuccessView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.iv_star_01)
    ImageView ivStar01;
    @BindView(R.id.iv_star_02)
    ImageView ivStar02;
    @BindView(R.id.iv_star_03)
    ImageView ivStar03;
    @BindView(R.id.iv_star_04)
    ImageView ivStar04;
    @BindView(R.id.iv_star_05)
    ImageView ivStar05;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Label list received in setData and forwarded unchanged to the evaluation screen; it starts
     * empty, so a star click before setData forwards an empty list.
     */
    private List<EvaluationLabelBean> evaluationLabelBeans = new ArrayList<>();
    /**
     * Score chosen by the last star click, from 1 to 5; it is 0 until a star is clicked.
     */
    private int star;

    @Override
    protected PayOrderSuccessPresenter createPresenter() {
        return new PayOrderSuccessPresenter(new PayOrderSuccessMolel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order_success);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; initView and setOnClick then use the bound fields.
        ButterKnife.bind(this);
        initView();
        setOnClick();
    }

    private void initView() {
        tvTitle.setVisibility(View.GONE);
        tvTitleRight.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setVisibility(View.GONE);
        tvTitleRight.setText(R.string.complete);
        tvTitleRight.setVisibility(View.VISIBLE);
        // Requests the label config; the panel is shown later by setData, not here.
        presenter.getEvaluateConfigInfo();
    }

    private void setOnClick() {
        tvTitleRight.setOnClickListener(this);
        ivStar01.setOnClickListener(this);
        ivStar02.setOnClickListener(this);
        ivStar03.setOnClickListener(this);
        ivStar04.setOnClickListener(this);
        ivStar05.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each star sets star to its position and selects every star up to and including it, e.g.
        // the third star gives star = 3, with stars one to three selected and four and five
        // cleared.
        switch (v.getId()) {
            case R.id.tv_title_right:
                finish();
                break;

            case R.id.iv_star_01:
                star = 1;
                ivStar01.setSelected(true);
                ivStar02.setSelected(false);
                ivStar03.setSelected(false);
                ivStar04.setSelected(false);
                ivStar05.setSelected(false);
                break;
            case R.id.iv_star_02:
                star = 2;
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(false);
                ivStar04.setSelected(false);
                ivStar05.setSelected(false);
                break;
            case R.id.iv_star_03:
                star = 3;
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(true);
                ivStar04.setSelected(false);
                ivStar05.setSelected(false);
                break;
            case R.id.iv_star_04:
                star = 4;
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(true);
                ivStar04.setSelected(true);
                ivStar05.setSelected(false);
                break;
            case R.id.iv_star_05:
                star = 5;
                ivStar01.setSelected(true);
                ivStar02.setSelected(true);
                ivStar03.setSelected(true);
                ivStar04.setSelected(true);
                ivStar05.setSelected(true);
                break;
            case R.id.iv_close:
                // Hides the rating panel; no score is forwarded for this click.
                rl01.setVisibility(View.GONE);
                rl01.setAnimation(AnimationUtil.moveToViewBottom());
                break;
        }
        // Only the complete and close clicks end here; every other registered click is a star,
        // which falls through to the hand-off below with star already set.
        if (v.getId() == R.id.tv_title_right || v.getId() == R.id.iv_close) {

        } else {
            Intent intent = new Intent(this, PleaseEvaluationActivity.class);
            // The cast needs the list to be Serializable; the initial ArrayList is, and any list
            // passed to setData must be too, or this click throws ClassCastException.
            intent.putExtra("evaluationLabelBean", (Serializable) evaluationLabelBeans);
            intent.putExtra("recueno", getRecueno());
            intent.putExtra("star", star);
            startActivity(intent);
            // Enters with activity_open and no exit animation for this screen; the evaluation
            // screen's finish plays the matching activity_close.
            overridePendingTransition(R.anim.activity_open, 0);
            // Because this screen finishes here, pressing back from the evaluation screen does not
            // return to it.
            finish();
        }
    }

    @Override
    public String getRecueno() {
        // Order number passed in by the launching intent; this is null if the screen was started
        // without the "recueno" extra.
        return getIntent().getStringExtra("recueno");
    }

    @Override
    public void setData(List<EvaluationLabelBean> evaluationLabelBeans) {
        // Keeps the reference rather than copying it, so the list handed over here is what a star
        // click forwards.
        this.evaluationLabelBeans = evaluationLabelBeans;
        rl01.setVisibility(View.VISIBLE);
        rl01.setAnimation(AnimationUtil.moveToViewLocation());
        // TimeUtils.getNowString formats the current time using the library's default pattern.
        tv01.setText(TimeUtils.getNowString());
    }
}
