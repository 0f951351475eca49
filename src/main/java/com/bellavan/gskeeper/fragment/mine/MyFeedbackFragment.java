/*
 * Feedback form: the user types text, and submitting runs two checks before asking the presenter
 * to send it. The presenter reads the text back through getContent and reports success through
 * Success, which shows a toast and closes the screen with pop.
 */
package com.bellavan.gskeeper.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bellavan.gskeeper.MyBackMvpFragment;
import com.bellavan.gskeeper.contract.mine.MyFeedBackContract;
import com.bellavan.gskeeper.presenter.mine.MyFeedbackPersenter;
import com.belrivel.bellavan.R;

public class MyFeedbackFragment extends MyBackMvpFragment<MyFeedbackPersenter> implements MyFeedBackContract.IView {
    @BindView(R.id.help_feedback)
    EditText helpFeedback;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * The arguments bundle is empty; the form starts blank each time.
     */
    public static MyFeedbackFragment newInstance() {

        Bundle args = new Bundle();

        MyFeedbackFragment fragment = new MyFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void init() {
        initToolbar(true, true, false)
                .setMyTitle("意见反馈");
        setOnClick(btSubmit);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submit:
                // Both checks use the trimmed text, so input of only whitespace counts as empty.
                // Padding around the text doesn't count toward the limit: "  abc  " has a length
                // of 3.
                if (StringUtils.isEmpty(getContent())) {
                    ToastUtils.showShort("请输入您的意见");
                    return;
                }
                // More than 100 characters is refused and exactly 100 passes. The length counts
                // Java chars.
                if (getContent().length() > 100) {
                    ToastUtils.showShort("意见反馈在100字以内");
                    return;
                }
                // submitData takes no argument; the presenter pulls the text through getContent.
                basePresenter.submitData();
                break;
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_my_feed_back;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public String getContent() {
        // Trimmed on every call, so the checks and the presenter see the same text.
        return helpFeedback.getText().toString().trim();
    }

    @Override
    public void Success() {
        ToastUtils.showShort("提交成功");
        // The toast is shown before pop removes this screen.
        pop();
    }
}
