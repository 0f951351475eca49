/*
 * Shows a dialog with a close icon and one of two download messages, picked by isContent. onCreate
 * sets the layout, binds the views and chooses the text. Tapping the close icon, touching outside
 * or pressing back dismisses it.
 */
package com.bellavan.gskeeper.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrivel.bellavan.R;

public class QRCodeDialog extends AlertDialog {
    private Context context;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private boolean isContent;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public QRCodeDialog(Context context,boolean isContent) {
        super(context, R.style.myDialog);
        this.context = context;
        this.isContent=isContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_code);
        ButterKnife.bind(this);

        // Unlike PromptDialog, touches outside the dialog also close it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        if(isContent){
            tvContent.setText(R.string.download_app_to_be_member);
        }else {
            tvContent.setText(R.string.download_app);
        }
    }

    @OnClick({R.id.iv_close})
    public void click(View view) {
        // Closing is the only action, and no callback is offered to the caller.
        dismiss();
        switch (view.getId()) {
            case R.id.iv_close:
                break;
        }
    }

}
