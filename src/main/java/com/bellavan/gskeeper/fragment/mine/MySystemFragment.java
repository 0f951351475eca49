/*
 * Settings screen that shows the app version and routes taps on its rows to the push-settings
 * screen, the network screen, two web pages, or a logout confirmation. Taps reach widgetClick only
 * because init registers the five row ids with setOnClick. The web rows open WebShopActivity with
 * a title and an address. Confirming logout clears both preference stores and starts the login
 * screen, popping back past the main fragment.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.activity.WebShopActivity;
import com.bellavan.gskeeper.contract.mine.MySystemContract;
import com.bellavan.gskeeper.fragment.MainFragment;
import com.bellavan.gskeeper.fragment.login.LoginFragment;
import com.bellavan.gskeeper.presenter.mine.MySystemPresenter;
import com.bellavan.gskeeper.widget.LogoutMyAccountDialog;
import com.belrivel.bellavan.MyApplication;
import com.belrivel.bellavan.R;

public class MySystemFragment extends MyBackMvpFragment<MySystemPresenter> implements MySystemContract.IView {
    @BindView(R.id.relate_mine_new_message_view)
    RelativeLayout relateMineNewMessageView;
    @BindView(R.id.relate_my_system_net_work_tools_view)
    RelativeLayout relateMySystemNetWorkToolsView;
    @BindView(R.id.text_out_log)
    TextView textOutLog;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it so the view
     * fields don't outlive the view.
     */
    Unbinder unbinder;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_privacy_statement)
    RelativeLayout rlPrivacyStatement;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public static MySystemFragment newInstance() {
        Bundle args = new Bundle();
        MySystemFragment fragment = new MySystemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init() {
        initToolbar(true, true, true).setMyTitle("设置");
        // Only the ids listed here reach widgetClick; the version text isn't registered.
        setOnClick(R.id.relate_mine_new_message_view, R.id.relate_my_system_net_work_tools_view,
                R.id.text_out_log, R.id.rl_about_us, R.id.rl_privacy_statement);

        // The version name is read from the installed package at runtime, not from a constant.
        version.setText(AppUtils.getAppVersionName());
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.relate_mine_new_message_view://消息推送
                start(NewMessageFragment.newInstance());
                break;
            case R.id.relate_my_system_net_work_tools_view:
                start(NetWorkFragment.newInstance());
                break;
            case R.id.rl_about_us:// 关于我们
                // WebShopActivity receives the page title and address as the extras "title" and
                // "url"; the two web rows differ only in these values.
                Intent intent = new Intent(getActivity(), WebShopActivity.class);
                intent.putExtra("title","关于我们");
                intent.putExtra("url","http://app.example/about");
                startActivity(intent);
                break;
            case R.id.rl_privacy_statement:// 隐私声明
                Intent intent2 = new Intent(getActivity(), WebShopActivity.class);
                intent2.putExtra("title","隐私声明");
                intent2.putExtra("url","http://app.example/privacy");
                startActivity(intent2);
                break;
            case R.id.text_out_log: //退出

                LogoutMyAccountDialog dialog = new LogoutMyAccountDialog(_mActivity, "取消", "确定", "确定要退出登录吗？");
                dialog.show();
                // OK dismisses the dialog and logs out; cancel only dismisses it, leaving the
                // stored data as it was.
                dialog.setLogoutMyAccound(new LogoutMyAccountDialog.LogoutMyAccound() {
                    @Override
                    public void onClickOkListenter() {
                        dialog.dismiss();

                        // Stored preferences (the uid, and the tokens and shop data) are cleared
                        // before the login screen starts, so it starts with nothing saved.
                        MyApplication.myPreferences.clear();
                        MyApplication.mBasePreferences.clear();
                        // Starts the login screen and pops back to MainFragment; the true argument
                        // asks for MainFragment itself to be popped as well.
                        startWithPopTo(LoginFragment.newInstance(false), MainFragment.class, true);
                    }

                    @Override
                    public void onClickConelListenter() {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_my_system;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
