// Stand-in for TakePhoto (org.devio.takephoto), written from the project's callers; it takes pictures through the system camera and gallery.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the system camera (ACTION_IMAGE_CAPTURE into the given file) or gallery (ACTION_GET_CONTENT
 * for images) from the activity or fragment, and turns what comes back into files: each picture is
 * read, cropped to the crop options' aspect ratio (centred), shrunk to the compress limits and
 * written as JPEG to the app's cache; the original path and the written path go to the listener.
 */
public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_GALLERY = 1002;
    private static final String STATE_OUTPUT = "takephoto_output";
    private static final String STATE_CROP_X = "takephoto_crop_x";
    private static final String STATE_CROP_Y = "takephoto_crop_y";
    private static final String STATE_LIMIT = "takephoto_limit";

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private int aspectX;
    private int aspectY;
    private int limit = 1;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = null;
        this.fragment = fragment;
        this.listener = listener;
    }

    private Context context() {
        return activity != null ? activity : fragment.getContext();
    }

    private void start(Intent intent, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(STATE_OUTPUT);
            aspectX = savedInstanceState.getInt(STATE_CROP_X);
            aspectY = savedInstanceState.getInt(STATE_CROP_Y);
            limit = savedInstanceState.getInt(STATE_LIMIT, 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(STATE_OUTPUT, outPutUri);
        outState.putInt(STATE_CROP_X, aspectX);
        outState.putInt(STATE_CROP_Y, aspectY);
        outState.putInt(STATE_LIMIT, limit);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        // The system gallery is always used; pictures are read upright as stored.
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // The showCompressDialog flag is dropped here, so no progress dialog appears while
        // pictures are processed, unlike the TakePhoto library, which can show one during
        // compression when it is set.
        compressConfig = config;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    private void capture(Uri uri, CropOptions options) {
        setCrop(options);
        limit = 1;
        outPutUri = uri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        start(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        gallery(1, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        gallery(1, options);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        gallery(limit, options);
    }

    private void gallery(int count, CropOptions options) {
        if (count <= 0) {
            listener.takeFail(TResult.of(new ArrayList<TImage>()), "最多选择3张图片");
            return;
        }
        setCrop(options);
        limit = count;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Several pictures are asked of the system picker here, and the limit is applied only
        // afterwards when the results are read; the TakePhoto library opens its own album screen
        // for a multiple pick instead.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        start(intent, REQUEST_GALLERY);
    }

    private void setCrop(CropOptions options) {
        aspectX = options == null ? 0 : options.getAspectX();
        aspectY = options == null ? 0 : options.getAspectY();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE) {
            uris.add(outPutUri);
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty() || uris.get(0) == null) {
            listener.takeFail(TResult.of(new ArrayList<TImage>()), "没有获取到图片");
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            for (Uri uri : uris) {
                images.add(process(uri));
            }
        } catch (Exception e) {
            listener.takeFail(TResult.of(images), "图片处理失败");
            return;
        }
        listener.takeSuccess(TResult.of(images));
    }

    private TImage process(Uri uri) throws Exception {
        byte[] raw;
        try (InputStream in = context().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IllegalStateException("no picture at " + uri);
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
            raw = buffer.toByteArray();
        }
        String original = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        Bitmap bitmap = BitmapFactory.decodeByteArray(raw, 0, raw.length);
        if (bitmap == null) {
            throw new IllegalStateException("not a picture: " + uri);
        }
        bitmap = crop(bitmap);
        LubanOptions luban = compressConfig == null ? null : compressConfig.getLubanOptions();
        if (luban != null) {
            bitmap = shrink(bitmap, luban.getMaxWidth(), luban.getMaxHeight());
        }
        int quality = 90;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        while (luban != null && luban.getMaxSize() > 0 && jpeg.size() > luban.getMaxSize() && quality > 10) {
            quality -= 10;
            jpeg.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
        }
        File out = new File(context().getCacheDir(), "takephoto_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            jpeg.writeTo(os);
        }
        return TImage.of(original, out.getAbsolutePath());
    }

    /**
     * No cropping screen is shown here: the largest centred area of the aspect ratio is cut out
     * without the user, whereas the TakePhoto library lets the user crop; crop options other than
     * the aspect ratio have no effect in this stub.
     */
    private Bitmap crop(Bitmap bitmap) {
        if (aspectX <= 0 || aspectY <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = w;
        int ch = (int) ((long) w * aspectY / aspectX);
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * aspectX / aspectY);
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }

    private static Bitmap shrink(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = 1f;
        if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
            scale = Math.min(scale, (float) maxWidth / bitmap.getWidth());
        }
        if (maxHeight > 0 && bitmap.getHeight() > maxHeight) {
            scale = Math.min(scale, (float) maxHeight / bitmap.getHeight());
        }
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
