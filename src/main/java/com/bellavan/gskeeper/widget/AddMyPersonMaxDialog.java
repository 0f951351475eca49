/*
 * Shows a fixed-layout notice dialog whose only action, the OK text, closes it. The view field is
 * filled by ButterKnife after the layout is inflated in onCreate.
 */
package com.bellavan.gskeeper.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrivel.bellavan.R;

/**添加会员达到最大值提示*/
public class AddMyPersonMaxDialog extends AlertDialog {
    @BindView(R.id.text_dialog_ok)
    TextView textDialogOk;

    public AddMyPersonMaxDialog(Context context) {
        super(context, R.style.myDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_person_max);
        ButterKnife.bind(this);
        // The back key closes the dialog, but taps outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        textDialogOk.setOnClickListener((view)->{dismiss();});
    }
}
