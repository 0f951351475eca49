/*
 * Shows the driver's wallet: the available balance and two bond amounts. onCreate inflates the
 * layout and binds the view fields, then styles the title bar and starts the wallet request. The
 * presenter answers through setWalletData, which writes the three amounts into tv01, tv02 and
 * tv03. The back icon is the only click this screen handles.
 */
package com.belrivel.bellavan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.bean.WalletBean;
import com.belrivel.bellavan.model.MyWalletModel;
import com.belrivel.bellavan.presenter.MyWalletPresenter;
import com.belrivel.bellavan.view.MyWalletView;

/**
 * 我的钱包 of the driver (new back end's wallet/getWallet).
 */
public class MyWalletActivity extends BaseMvpActivity<MyWalletPresenter, MyWalletView> implements View.OnClickListener, MyWalletView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;

    private WalletBean walletBean;

    @Override
    protected MyWalletPresenter createPresenter() {
        return new MyWalletPresenter(new MyWalletModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Binding must follow setContentView, because the binding looks the ids up in the window's
        // decor view; before it runs, every @BindView field is still null.
        ButterKnife.bind(this);
        tvTitle.setText("我的钱包");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        ivBack.setOnClickListener(this);
        // The request goes out last, after the views are bound, since setWalletData writes
        // straight into tv01 to tv03.
        presenter.getWallet();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The wallet as the server sent it: the available balance and the two bonds, each beside its label.
     */
    @Override
    public void setWalletData(WalletBean bean) {
        // Each call replaces the kept bean with the latest wallet the presenter delivered.
        walletBean = bean;
        // Each value is joined to the currency sign as it comes, with no rounding or formatting
        // applied here.
        tv01.setText("￥" + bean.getAvilablebalance());
        tv02.setText("￥" + bean.getFreebond());
        tv03.setText("￥" + bean.getFrozenbond());
    }
}
