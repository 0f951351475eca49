// Stand-in for CompressHelper (com.nanchen.compresshelper), written from the project's callers.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Re-encodes an image as a JPEG (quality 80) whose longer side is at most 720 px, written to the
 * cache dir. A file that cannot be decoded or written is returned unchanged.
 */
public class CompressHelper {
    private static final int MAX_SIDE = 720;
    private static final AtomicInteger SEQ = new AtomicInteger();
    private final Context context;

    private CompressHelper(Context context) { this.context = context; }

    public static CompressHelper getDefault(Context context) {
        return new CompressHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public File compressToFile(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        int side = Math.max(o.outWidth, o.outHeight);
        if (side <= 0) return file;
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (side / (o.inSampleSize * 2) >= MAX_SIDE) o.inSampleSize *= 2;
        Bitmap bm = BitmapFactory.decodeFile(file.getPath(), o);
        if (bm == null) return file;
        // The stub fits the longer side into 720 px, while the real CompressHelper by default
        // limits width to 720 and height to 960 separately, so its output can be larger.
        float s = MAX_SIDE / (float) Math.max(bm.getWidth(), bm.getHeight());
        if (s < 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(bm, Math.max(1, Math.round(bm.getWidth() * s)), Math.max(1, Math.round(bm.getHeight() * s)), true);
            if (scaled != bm) bm.recycle();
            bm = scaled;
        }
        String name = file.getName().replaceFirst("\\.[^.]*$", "");
        File out = new File(context.getCacheDir(), "compress_" + name + "_" + SEQ.incrementAndGet() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            return bm.compress(Bitmap.CompressFormat.JPEG, 80, os) ? out : file;
        } catch (IOException e) {
            return file;
        } finally {
            bm.recycle();
        }
    }
}
