/*
 * Runs two presenters side by side: the base-class presenter loads the balance (myPurse) and
 * checks the real name (auth), while a separately attached WithdrawPresenter1 submits withdrawals
 * through the inner withdrawView. A withdrawal takes a fixed order of steps. Tapping tv04 runs
 * auth, getIsRealname opens the card list for a result, and onActivityResult stores the chosen
 * BankCardBean. Tapping bt01 then checks the card and the amount before applyCashWithdrawal, which
 * reads both back through withdrawView. On Success the amount field is cleared and the balance is
 * loaded again.
 */
package com.belrivel.bellavan.activity;

import android.content.Intent;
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
import com.belrivel.bellavan.bean.BankCardBean;
import com.belrivel.bellavan.model.MyWalletModel1;
import com.belrivel.bellavan.model.WithdrawModel1;
import com.belrivel.bellavan.presenter.MyWalletPresenter1;
import com.belrivel.bellavan.presenter.WithdrawPresenter1;
import com.belrivel.bellavan.view.MyWalletView1;
import com.belrivel.bellavan.view.WithdrawView1;

/**
 * 我的钱包 of the repair shop: the available balance and the two bonds. A withdrawal needs the real
 * name (auth), then a card from ChooseBankCardActivity (result code 10) and the amount.
 */
public class MyWalletActivity11 extends BaseMvpActivity<MyWalletPresenter1, MyWalletView1> implements View.OnClickListener, MyWalletView1 {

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
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.et_01)
    EditText et01;
    @BindView(R.id.bt_01)
    Button bt01;

    /**
     * Starts empty and is set only once the presenter reports a verified name.
     */
    private String realname = "";
    /**
     * Stays null until a card comes back from the card list, and bt01 refuses to withdraw while it
     * is null.
     */
    private BankCardBean bankCardBean;
    /**
     * The base class does not manage this second presenter, so it is attached in onCreate and
     * detached in onDestroy by hand.
     */
    private WithdrawPresenter1 withdrawPresenter;

    @Override
    protected MyWalletPresenter1 createPresenter() {
        return new MyWalletPresenter1(new MyWalletModel1());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet11);
        ButterKnife.bind(this);
        tvTitle.setText("我的钱包");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        ivBack.setOnClickListener(this);
        tv04.setOnClickListener(this);
        bt01.setOnClickListener(this);
        withdrawPresenter = new WithdrawPresenter1(new WithdrawModel1());
        // It is attached before any click can reach applyCashWithdrawal, and withdrawView, which
        // holds this activity, becomes its view.
        withdrawPresenter.attachView(withdrawView);
        presenter.myPurse();
    }

    @Override
    protected void onDestroy() {
        // Detaching drops the withdraw presenter's hold on withdrawView, and it happens before
        // super.onDestroy, while the activity is still whole.
        withdrawPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_04://选择银行卡
                // Tapping the card row opens nothing by itself; the card list opens from
                // getIsRealname once the presenter reports a real name, and noRealname shows the
                // presenter's message instead.
                presenter.auth();
                break;
            case R.id.bt_01://提现
                // The card is checked before the amount. The amount is only tested for being blank
                // after trimming, so "  " is stopped here while "0" is passed on to the presenter.
                if (bankCardBean == null) {
                    ToastUtils.showShort("请选择银行卡");
                } else if (et01.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("请输入提现金额");
                } else {
                    withdrawPresenter.applyCashWithdrawal();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code, 10, is matched, not the request code. A null intent leaves any
        // previously chosen card and its label as they were.
        if (resultCode == 10 && data != null) {
            bankCardBean = (BankCardBean) data.getSerializableExtra("bankCardBean");
            // The row shows the bank name and card number separated by one space.
            tv04.setText(bankCardBean.getBankName() + " " + bankCardBean.getCardNo());
        }
    }

    /**
     * The real name is verified: the cards held under it can be chosen.
     */
    @Override
    public void getIsRealname(String name, String cardno) {
        realname = name;
        Intent intent = new Intent(this, ChooseBankCardActivity.class);
        // The verified name goes to the card list as the "realname" extra.
        intent.putExtra("realname", realname);
        // Request code 10 happens to equal the result code that onActivityResult checks, but only
        // the result code is compared there.
        startActivityForResult(intent, 10);
    }

    @Override
    public void setData(double yechu, double shouru, double tixian) {
        // The three amounts map to labels by their position: balance, then bond, then frozen bond.
        tv01.setText("可用余额：￥" + yechu);
        tv02.setText("保证金：￥" + shouru);
        tv03.setText("冻结保证金：￥" + tixian);
    }

    @Override
    public void noRealname(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * This is the view the withdraw presenter sees. It supplies the typed amount and the chosen
     * card's id from this activity, and passes loading and error display on to the activity's own
     * methods.
     */
    private WithdrawView1 withdrawView = new WithdrawView1() {
        @Override
        public String getPrice() {
            return et01.getText().toString().trim();
        }

        @Override
        public String getCardId() {
            // This reads bankCardBean directly. The bt01 check makes sure it is set before
            // applyCashWithdrawal is called from the click.
            return bankCardBean.getCardId();
        }

        @Override
        public void setData(String balance, String bank, String realname) {
        }

        @Override
        public void Success() {
            ToastUtils.showShort("提现申请已提交");
            et01.setText("");
            // The balance is reloaded so that tv01 to tv03 reflect the withdrawal just submitted.
            presenter.myPurse();
        }

        @Override
        public void getFailure() {
        }

        @Override
        public void showLoding(String msg) {
            MyWalletActivity11.this.showLoding(msg);
        }

        @Override
        public void hideLoding() {
            MyWalletActivity11.this.hideLoding();
        }

        @Override
        public void showErr(String err) {
            MyWalletActivity11.this.showErr(err);
        }
    };
}
