/*
 * Shows the promoter who referred the user on the activity_promoter layout, finding each view by
 * id whenever data arrives. onCreate inflates the layout, makes the back icon close the screen and
 * asks the presenter for the referee. The presenter answers through setData, which fills six text
 * views and loads the head image.
 */
package com.belrivel.bellavan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.PromoterBean;
import com.belrivel.bellavan.model.MyPromoterModel;
import com.belrivel.bellavan.presenter.MyPromoterPresenter;
import com.belrivel.bellavan.view.MyPromoterView;

/**
 * 我的推广人 with plain view lookups on the same layout as NewPromoterActivity.
 */
public class MyPromoterActivity extends BaseMvpActivity<MyPromoterPresenter, MyPromoterView> implements MyPromoterView {

    @Override
    protected MyPromoterPresenter createPresenter() {
        // The presenter is built around its own model, so this screen keeps no network code of its
        // own.
        return new MyPromoterPresenter(new MyPromoterModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promoter);
        findViewById(R.id.backIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request comes after setContentView because setData finds its views with findViewById
        // on this layout, and those lookups would return null before inflation.
        presenter.getReferee();
    }

    @Override
    public void setData(PromoterBean bean) {
        ((TextView) findViewById(R.id.nameText)).setText(bean.getName());
        ((TextView) findViewById(R.id.mobileText)).setText(bean.getMobile());
        ((TextView) findViewById(R.id.positionText)).setText(bean.getPosition());
        ((TextView) findViewById(R.id.codeText)).setText(bean.getCode());
        ((TextView) findViewById(R.id.refereeNoText)).setText(bean.getRefereeNo());
        ((TextView) findViewById(R.id.timeText)).setText(bean.getReftime());
        // Glide ties the image request to this activity's lifecycle, so a load still running when
        // the screen closes is not delivered into the ImageView.
        Glide.with(this).load(bean.getImgsrc()).into((ImageView) findViewById(R.id.headIv));
    }
}
