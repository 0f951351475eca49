// Stand-in for RichText (com.zzhoujay.richtext), written from the project's callers.
package com.zzhoujay.richtext;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;

/**
 * Renders HTML into a TextView with the platform's Html.fromHtml (links clickable; images are not
 * fetched). The cache dir is only created, as nothing is downloaded.
 */
public class RichText {
    private static File cacheDir;
    private TextView target;

    private RichText(TextView target) { this.target = target; }

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static Builder from(String source) { return new Builder(source); }

    /** Drops the reference to the TextView. */
    public void clear() { target = null; }

    public static class Builder {
        private final String source;

        Builder(String source) { this.source = source; }

        public RichText into(TextView textView) {
            String html = source == null ? "" : source;
            textView.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            return new RichText(textView);
        }
    }
}
