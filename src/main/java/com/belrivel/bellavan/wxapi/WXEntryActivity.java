/*
 * WeChat callback entry activity; all behavior comes from the Umeng WXCallbackActivity it extends,
 * with nothing added.
 */
package com.belrivel.bellavan.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
