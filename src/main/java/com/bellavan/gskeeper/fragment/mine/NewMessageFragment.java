/*
 * Push-notification settings screen that turns JPush delivery on or off and shows the current
 * state as a text label. init asks JPush whether push is stopped to choose the label. Each tap on
 * the push row flips that state: a stopped service is resumed, a running one is stopped, and the
 * label is set to match. The state is read from JPush itself, so it persists beyond this screen.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.contract.mine.NewMessageContract;
import com.bellavan.gskeeper.presenter.mine.NewMessagePersenter;
import com.belrivel.bellavan.R;

public class NewMessageFragment extends MyBackMvpFragment<NewMessagePersenter> implements NewMessageContract.IView{
    Unbinder unbinder;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.rl_push)
    RelativeLayout rlPush;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public static NewMessageFragment newInstance() {
        Bundle args = new Bundle();
        NewMessageFragment fragment = new NewMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init() {
        initToolbar(true, true, true).setMyTitle("消息推送设置");

        // The label follows JPush's own stopped flag, so each time init runs it reflects the
        // current state, including changes made elsewhere.
        if (JPushInterface.isPushStopped(_mActivity.getApplicationContext())) {
            state.setText("已关闭");
        } else {
            state.setText("已开启");
        }

        // Registers the row view itself rather than its id; widgetClick still tells clicks apart
        // by the view id.
        setOnClick(rlPush);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_new_message;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.rl_push://消息推送开关设置

                // Checks the live state again instead of relying on the label text, so the toggle
                // always flips the real setting.
                if (JPushInterface.isPushStopped(_mActivity.getApplicationContext())) {
                    JPushInterface.resumePush(_mActivity.getApplicationContext());
                    state.setText("已开启");
                } else {
                    JPushInterface.stopPush(_mActivity.getApplicationContext());
                    state.setText("已关闭");
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
