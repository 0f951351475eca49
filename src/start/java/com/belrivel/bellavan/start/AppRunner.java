package com.belrivel.bellavan.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Server;

/**
 * Starts the program under Robolectric as a user would: the backend stand-in on loopback, then an
 * activity (the manifest's launcher by default), following every activity it starts.
 */
public final class AppRunner {

    private static Server server;
    private static ShadowActivity.PermissionsRequest answered;

    private AppRunner() {
    }

    /** Starts the backend stand-in once per JVM and points the app's HTTP at it. */
    public static synchronized void startBackend() throws Exception {
        if (server == null) {
            server = Server.start();
            Server.useAsProxy();
        }
    }

    /** Stops the backend stand-in (the app's requests then fail); startBackend starts a new one. */
    public static synchronized void stopBackend() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** The SIM's own number, as the phone would report it and the carrier (the stand-in) knows it (null: none). */
    public static void setPhoneNumber(String phone) {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setLine1Number(phone);
        Server.setSimNumber(phone);
    }

    /**
     * Launches the activity (or the launcher when null), answers permission requests with grant,
     * follows started activities and returns the one on top.
     */
    public static Activity launch(Class<? extends Activity> activityClass, boolean grant) throws Exception {
        bindableServices();
        WeChatApp.install();
        Intent intent = activityClass == null ? launcherIntent() : new Intent(RuntimeEnvironment.getApplication(), activityClass);
        // -Dstart.extra.NAME=VALUE: a text extra for the named screen, as its opener would hand it on.
        for (String key : System.getProperties().stringPropertyNames())
            if (key.startsWith("start.extra.") && activityClass != null) intent.putExtra(key.substring(12), System.getProperty(key));
        Activity top = null;
        for (int hop = 0; intent != null && hop < 10; hop++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
            settle(300);
            answerPermissions(activity, grant);
            settle(300);
            if (!activity.isFinishing() || top == null) {
                top = activity;
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            intent = next != null && next.getComponent() != null ? next : null;
        }
        settle(1500);
        return top;
    }

    /**
     * Robolectric answers bindService with no binder, where a device runs the bound service: each
     * service of the manifest is made and its binder handed to bindService.
     */
    private static void bindableServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        for (ServiceInfo s : info.services == null ? new ServiceInfo[0] : info.services) {
            ComponentName name = new ComponentName(app.getPackageName(), s.name);
            Intent intent = new Intent().setComponent(name);
            Service service = Robolectric.buildService(Class.forName(s.name).asSubclass(Service.class), intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(intent));
        }
    }

    private static Intent launcherIntent() {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return main.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
    }

    /** Answers the activity's pending permission request the way the user would. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return;
        }
        answered = request;
        // As the system's answer would, end the activity's pending request; else it cancels every later one.
        ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Runs the main looper for the given time, so background replies reach the screen. */
    public static void settle(long millis) throws InterruptedException {
        waitFor(() -> false, millis);
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** The texts shown on screen, in view order; an empty field shows its hint in brackets. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) {
                out.add(tv.getText().toString());
            } else if (view instanceof EditText && tv.getHint() != null) {
                out.add("[" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File out) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
