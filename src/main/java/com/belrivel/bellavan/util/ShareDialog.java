/*
 * Each button dismisses the dialog; the two share buttons pick a WeChat scene, and share builds a
 * webpage request for that scene through the Open SDK. A new IWXAPI is created for each share with
 * a null app id, and the request carries only the title, description and link.
 */
package com.belrivel.bellavan.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belrivel.bellavan.R;

/**
 * Shares a web page (title, text, link) to a WeChat chat or to the moments. The page's picture
 * (imgUrl) is not fetched, so the card goes without a thumbnail. When WeChat is not installed it
 * says so and sends nothing.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    private final String title;
    private final String text;
    private final String url;

    /**
     * Only title, text and url are kept.
     */
    public ShareDialog(@NonNull Context context, String title, String text, String url, String imgUrl) {
        super(context, R.style.RepairDialog);
        this.title = title;
        this.text = text;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        findViewById(R.id.tv_share_moments).setOnClickListener(this);
        findViewById(R.id.tv_share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissed for every button; cancel matches neither branch below, so it only closes the
        // dialog.
        dismiss();
        int id = v.getId();
        if (id == R.id.tv_share_wechat) {
            share(SendMessageToWX.Req.WXSceneSession);
        } else if (id == R.id.tv_share_moments) {
            share(SendMessageToWX.Req.WXSceneTimeline);
        }
    }

    private void share(int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(R.string.share_no_wechat);
            return;
        }
        // The link goes into a webpage object, which the media message wraps together with the
        // title and description.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags this request; the millisecond suffix makes each share's tag differ, for example
        // "webpage" followed by the current time.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a chat and WXSceneTimeline to the moments, as chosen in onClick.
        req.scene = scene;
        // Hands the request to WeChat; the returned value is not read here.
        api.sendReq(req);
    }
}
