/*
 * Shows a modal prompt with a message, two labelled buttons and an optional success or failure
 * icon, then reports which button was pressed through OnBtClickListenr. The constructor only
 * stores the texts, flags and listener. onCreate sets the layout, binds the views through
 * ButterKnife and applies the stored values, so the views exist only once the dialog is first
 * shown. Each tap dismisses the dialog before any callback runs.
 */
package com.bellavan.gskeeper.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivel.bellavan.R;

public class PromptDialog extends AlertDialog {
    private Context context;
    private String content, left, right;
    private OnBtClickListenr onBtClickListenr;
    private boolean isSuccess, isShowIvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.iv_prompt)
    ImageView ivPrompt;

    /**
     * left labels btCancel and right labels btConfirm. isSuccess picks the icon, and isShowIvTitle
     * decides whether that icon is shown at all.
     */
    public PromptDialog(Context context, String content, String left, String right, boolean isSuccess, boolean isShowIvTitle, OnBtClickListenr onBtClickListenr) {
        super(context, R.style.myDialog);
        this.context = context;
        this.content = content;
        this.onBtClickListenr = onBtClickListenr;
        this.isSuccess = isSuccess;
        this.left = left;
        this.right = right;
        this.isShowIvTitle = isShowIvTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        ButterKnife.bind(this);

        // Back closes the dialog but taps outside it do not, so the user has to pick a button, the
        // close icon or back.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        tvContent.setText(content);
        btCancel.setText(left);
        btConfirm.setText(right);
        // The icon is set even when it is hidden below, so isSuccess has a visible effect only
        // when isShowIvTitle is true.
        if (isSuccess) {
            ivPrompt.setImageResource(R.mipmap.ic_submission_success);
        } else {
            ivPrompt.setImageResource(R.mipmap.ic_submission_failed);
        }
        if (isShowIvTitle) {
            ivPrompt.setVisibility(View.VISIBLE);
        } else {
            ivPrompt.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_close, R.id.bt_cancel, R.id.bt_confirm})
    public void click(View view) {
        // Dismissal happens first for all three views. The close icon then reports neither
        // callback.
        dismiss();
        switch (view.getId()) {
            case R.id.iv_close:
                break;
            case R.id.bt_cancel:
                onBtClickListenr.cancelClick();
                break;
            case R.id.bt_confirm:
                onBtClickListenr.confirmClick();
                break;
        }
    }

    public interface OnBtClickListenr {
        void cancelClick();

        void confirmClick();
    }
}
