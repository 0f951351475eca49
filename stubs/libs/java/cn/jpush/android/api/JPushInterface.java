// Stand-in for the JPush SDK (cn.jpush.android.api), written from the project's callers; it replaces the JPush push service.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

/**
 * Push is an outside service; the stand-in receives nothing. Stopping and resuming keep a flag in the
 * SharedPreferences file "jpush_stand_in" so the setting survives restarts, and alias/tag requests
 * succeed (code 0, answered on the main thread); the alias set last is kept there under "alias".
 */
public final class JPushInterface {
    private static final String PREFS = "jpush_stand_in", STOPPED = "push_stopped";

    private JPushInterface() {}

    public static boolean isPushStopped(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(STOPPED, false);
    }

    public static void stopPush(Context context) { setStopped(context, true); }

    public static void resumePush(Context context) { setStopped(context, false); }

    private static void setStopped(Context context, boolean stopped) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(STOPPED, stopped).apply();
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags, final TagAliasCallback callback) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }
}
