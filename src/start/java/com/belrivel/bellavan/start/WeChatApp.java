/*
 * Stands in for the WeChat app on the device (package com.tencent.mm), which the real WeChat open SDK
 * (Maven aar) hands its requests to. WeChat pay is a billing service: this stand-in answers every pay
 * request as a user who cancelled (PayResp errCode -2, unpaid), always. It has no setting for paid.
 * Other requests are taken and get no answer.
 */
package com.belrivel.bellavan.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

public final class WeChatApp extends Instrumentation.ActivityMonitor {

    private static final String PACKAGE = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
    /** Where the SDK sends pay requests (read from the package's meta-data, as the SDK does). */
    private static final String PAY_ENTRY = PACKAGE + ".PayEntryActivity";

    private static Instrumentation installedIn;

    private WeChatApp() {
    }

    /** Puts WeChat on the device (signed with the certificate the SDK checks) and lets it take its intents. */
    public static void install() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PAY_ENTRY);
        String cert = ReflectionHelpers.getStaticField(Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE");
        info.signatures = new Signature[] {new Signature(cert)};
        shadowOf(app.getPackageManager()).installPackage(info);
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        if (installedIn != instrumentation) {
            installedIn = instrumentation;
            instrumentation.addMonitor(new WeChatApp());
        }
    }

    /** Every activity start passes here; WeChat's are taken off the app's started list and handled. */
    @Override
    public Instrumentation.ActivityResult onStartActivity(Intent intent) {
        if (intent.getComponent() == null || !PACKAGE.equals(intent.getComponent().getPackageName())) {
            return null;
        }
        ShadowInstrumentation device = Shadow.extract(ShadowInstrumentation.getInstrumentation());
        ReflectionHelpers.<List<Intent>>getField(device, "startedActivities").removeIf(i -> i == intent);
        ReflectionHelpers.<List<ShadowActivity.IntentForResult>>getField(device, "startedActivitiesForResults").removeIf(r -> r.intent == intent);
        if (intent.getIntExtra("_wxapi_command_type", 0) == ConstantsAPI.COMMAND_PAY_BY_WX) {
            new Handler(Looper.getMainLooper()).post(() -> answerUnpaid(intent));
        }
        return null;
    }

    /** The user leaves WeChat's pay screen without paying: WeChat answers the app's pay entry. */
    private static void answerUnpaid(Intent request) {
        PayReq req = new PayReq();
        req.fromBundle(request.getExtras());
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = req.prepayId;
        resp.extData = req.extData;
        resp.transaction = req.transaction;
        answer(request.getStringExtra(ConstantsAPI.APP_PACKAGE), req.appId, resp);
    }

    /** Sends the answer through the SDK's own channel, as WeChat would, and the device opens the entry screen. */
    private static void answer(String appPackage, String appId, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = appPackage;
        args.targetClassName = appPackage + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + appId;
        args.launchMode = 1;
        args.bundle = bundle;
        Intent[] sent = new Intent[1];
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return PACKAGE;
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, args);
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getPackageManager().getActivityInfo(sent[0].getComponent(), 0);
            Class<? extends Activity> cls = Class.forName(sent[0].getComponent().getClassName()).asSubclass(Activity.class);
            Robolectric.buildActivity(cls, sent[0]).setup().visible();
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // The app has no pay entry screen: nothing answers, as on a device.
        }
    }
}
