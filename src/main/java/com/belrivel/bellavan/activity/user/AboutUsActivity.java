/*
 * Shows the installed version name and checks with the server for a newer version when tv_02 is
 * tapped. presenter.getVersion starts the request, and the presenter reports back through one of
 * two callbacks. getVersion compares the server's version code with the installed one and rewrites
 * tv_02. Failure only shows a toast. Because tv_02 is both the trigger and the place for the
 * answer, later taps run the check again.
 */
package com.belrivel.bellavan.activity.user;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivel.bellavan.BaseMvpActivity;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;
import com.belrivel.bellavan.model.AboutUsModel;
import com.belrivel.bellavan.presenter.AboutUsPresenter;
import com.belrivel.bellavan.view.AboutUsView;

/**
 * 关于我们：the installed version, and whether the server has a newer one.
 */
public class AboutUsActivity extends BaseMvpActivity<AboutUsPresenter, AboutUsView> implements View.OnClickListener, AboutUsView {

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

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(new AboutUsModel());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        tvTitle.setText("关于我们");
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        rlTitle.setBackgroundColor(getResources().getColor(R.color.colorBlue));
        ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back));
        // MyApplication.packageName returns the app's version name from AppUtils, not the package
        // name, so the label shows that name after 当前版本：.
        tv01.setText("当前版本：" + MyApplication.packageName(this));
        ivBack.setOnClickListener(this);
        tv02.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_02://检查更新
                presenter.getVersion();
                break;
        }
    }

    /**
     * Reads this package's version code from the package manager. It falls back to 0 if the
     * package cannot be found, which makes any server code above 0 count as newer.
     */
    private int installedVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    public void Failure() {
        ToastUtils.showShort("检查更新失败");
    }

    /**
     * The server's newest version code and its download address.
     */
    @Override
    public void getVersion(int versionCode, String versionName) {
        // Only a strictly greater code counts as new. For example, installed 12 against server 12
        // shows 已是最新版本, while server 13 shows 发现新版本 followed by the server's versionName.
        if (versionCode > installedVersionCode()) {
            tv02.setText("发现新版本：" + versionName);
        } else {
            tv02.setText("已是最新版本");
        }
    }
}
