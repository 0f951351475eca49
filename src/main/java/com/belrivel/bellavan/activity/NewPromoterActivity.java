/*
 * Shows the promoter who referred the user, like MyPromoterActivity but through the
 * PromoterActivityBinding generated for activity_promoter. The binding resolves every view once,
 * when the layout is set. After that, setData only assigns text and starts the image load, and no
 * id lookups happen per call.
 */
package com.belrivel.bellavan.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.PromoterActivityBinding;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.PromoterBean;
import com.belrivel.bellavan.model.MyPromoterModel;
import com.belrivel.bellavan.presenter.MyPromoterPresenter;
import com.belrivel.bellavan.view.MyPromoterView;

/**
 * 我的推广人：the promoter who referred the user, on the data-bound activity_promoter layout.
 */
public class NewPromoterActivity extends BaseMvpActivity<MyPromoterPresenter, MyPromoterView> implements MyPromoterView {

    /**
     * This is null until onCreate sets the layout, so setData depends on onCreate having run
     * first.
     */
    PromoterActivityBinding binding;

    @Override
    protected MyPromoterPresenter createPresenter() {
        return new MyPromoterPresenter(new MyPromoterModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This one call both sets the activity's content view and returns the binding that holds
        // the typed view references.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promoter);
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The referee request is made only after the binding exists, because the presenter's
        // answer is written through it.
        presenter.getReferee();
    }

    @Override
    public void setData(PromoterBean bean) {
        binding.nameText.setText(bean.getName());
        binding.mobileText.setText(bean.getMobile());
        binding.positionText.setText(bean.getPosition());
        binding.codeText.setText(bean.getCode());
        binding.refereeNoText.setText(bean.getRefereeNo());
        binding.timeText.setText(bean.getReftime());
        // The head image is loaded with Glide, scoped to this activity.
        Glide.with(this).load(bean.getImgsrc()).into(binding.headIv);
    }
}
