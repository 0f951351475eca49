/*
 * Shows a dialog with one text field, a cancel button and a confirm button, and returns the typed
 * text when the caller asks for it. The views are looked up in onCreate, so these fields stay null
 * until the dialog is first created. A confirm click runs the registered listener first and then
 * closes the dialog, so the listener can still read the text. A cancel click only closes the
 * dialog.
 */
package com.belrivel.bellavan.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrivel.bellavan.R;

public class EditDialog extends Dialog {

    TextView cancelText, makeText;
    EditText inputEdit;
    /**
     * Optional; when it is null, a confirm click just closes the dialog.
     */
    private MakeSureListen listen;

    public EditDialog(Context context) {
        super(context);
    }

    public EditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the three ids looked up below, because each result is used right
        // away to attach a click handler.
        setContentView(R.layout.dialog_edit);
        inputEdit = findViewById(R.id.inputEdit);
        cancelText = findViewById(R.id.cancelBtn);
        makeText = findViewById(R.id.maleSureBtn);

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        makeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listen != null) {
                    listen.onMakeSureListen();
                }
                dismiss();
            }
        });
    }

    /**
     * Until onCreate has run, inputEdit is unset and the fallback string "0" is returned in place
     * of any typed text.
     */
    public String getInputEdit() {
        if (inputEdit != null) {
            return inputEdit.getText().toString();
        }
        return "0";
    }

    //点击确认时回调
    public void setListen(MakeSureListen listen) {
        this.listen = listen;
    }

    public MakeSureListen getListen() {
        return listen;
    }

    public interface MakeSureListen {
        void onMakeSureListen();
    }


}
