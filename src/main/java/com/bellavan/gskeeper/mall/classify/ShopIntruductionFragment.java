/*
 * Inflates the shop introduction layout and binds seven text views: name, person, the two phone
 * numbers, address, time and introduction. init and the click and back hooks are empty, so the
 * fields are only bound and later released.
 */
package com.bellavan.gskeeper.mall.classify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellavan.baselibrary.base.BaseMvpFragment;
import com.bellavan.gskeeper.presenter.DemoPresenter;
import com.belrivel.bellavan.R;

public class ShopIntruductionFragment extends BaseMvpFragment<DemoPresenter> {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.person_tv)
    TextView personTv;
    @BindView(R.id.tel_tv)
    TextView telTv;
    @BindView(R.id.moble_tv)
    TextView mobleTv;
    @BindView(R.id.addr_tv)
    TextView addrTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.introduction_tv)
    TextView introductionTv;
    /**
     * Set in onCreateView and released in onDestroyView; the text view fields are valid only
     * between those two calls.
     */
    Unbinder unbinder;
    @Override
    protected void init() {

    }

    @Override
    protected void initInject() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view the superclass inflates from layoutRes, so it runs after super.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_shop_intruduction;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onBackClick(View v) {

    }
}
