/*
 * Two-button confirmation dialog whose left label, right label and message are passed in at
 * construction and shown in onCreate. Button taps go to an optional LogoutMyAccound listener;
 * neither button dismisses the dialog, so the listener must do so.
 */
package com.bellavan.gskeeper.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.R;

/**退出登录确定*/
public class LogoutMyAccountDialog extends AlertDialog {
    @BindView(R.id.text_logout_cancel)
    TextView textLogoutCancel;
    @BindView(R.id.text_logout_ok)
    TextView textLogoutOk;
    @BindView(R.id.text_logout_content)
    TextView textLogoutContent;
    private String rightContent,leftContent,content;

    /**
     * May be set before or after show, because the click lambdas read it at tap time; while it is
     * null, both buttons do nothing.
     */
    private LogoutMyAccound logoutMyAccound;

    public void setLogoutMyAccound(LogoutMyAccound logoutMyAccound) {
        this.logoutMyAccound = logoutMyAccound;
    }

    public LogoutMyAccountDialog(Context context, String leftContent, String rightContent,String content) {
        super(context, R.style.myDialog);
        this.leftContent=leftContent;
        this.rightContent=rightContent;
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_logout);
        ButterKnife.bind(this);
        setCancelable(true);
        // Both the back key and a tap outside close the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        textLogoutCancel.setText(leftContent);
        textLogoutOk.setText(rightContent);
        textLogoutContent.setText(content);
        // The left label maps to onClickConelListenter and the right to onClickOkListenter,
        // whatever text they show.
        textLogoutCancel.setOnClickListener((view)-> {if (logoutMyAccound!=null) logoutMyAccound.onClickConelListenter();});
        textLogoutOk.setOnClickListener((view)->{if (logoutMyAccound!=null) logoutMyAccound.onClickOkListenter();});
    }
    public interface LogoutMyAccound{
        void onClickConelListenter();
        void onClickOkListenter();
    }
}
