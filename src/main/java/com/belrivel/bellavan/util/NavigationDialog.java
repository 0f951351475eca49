package com.belrivel.bellavan.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.belrivel.bellavan.R;

/**
 * Asks which map app should navigate: the app's own navigation, Tencent, Gaode or Baidu maps. The
 * choice goes to Reply as "self", "tencent", "gaode" or "baidu"; cancel only closes it.
 */
public class NavigationDialog extends Dialog implements View.OnClickListener {
    private final DialogListener listener;

    public NavigationDialog(@NonNull Context context, DialogListener listener) {
        super(context, R.style.RepairDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_navigation);
        findViewById(R.id.tv_nav_self).setOnClickListener(this);
        findViewById(R.id.tv_nav_tencent).setOnClickListener(this);
        findViewById(R.id.tv_nav_gaode).setOnClickListener(this);
        findViewById(R.id.tv_nav_baidu).setOnClickListener(this);
        findViewById(R.id.tv_nav_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        int id = v.getId();
        if (id == R.id.tv_nav_self) {
            listener.Reply("self");
        } else if (id == R.id.tv_nav_tencent) {
            listener.Reply("tencent");
        } else if (id == R.id.tv_nav_gaode) {
            listener.Reply("gaode");
        } else if (id == R.id.tv_nav_baidu) {
            listener.Reply("baidu");
        }
    }
}
