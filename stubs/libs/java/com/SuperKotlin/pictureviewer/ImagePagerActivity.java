// Stand-in for pictureviewer (com.SuperKotlin.pictureviewer), written from the project's callers.
package com.SuperKotlin.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Full-screen pager over the config's images (loaded with Glide, with its placeholder), starting at
 * its position, with an "n/total" counter when asked. A tap on an image closes the viewer. With
 * needDownload a "下载" button saves the shown image (through Glide's cache) into
 * getExternalFilesDir(DIRECTORY_PICTURES)/&lt;download path&gt; and toasts where.
 */
public class ImagePagerActivity extends Activity {
    private static final String EXTRA_CONFIG = "picture_config";

    public static void startActivity(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class).putExtra(EXTRA_CONFIG, config);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictureConfig c = (PictureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        final PictureConfig config = c != null ? c : new PictureConfig();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        final TextView number = new TextView(this);
        number.setTextColor(Color.WHITE);
        number.setVisibility(config.showNumber ? View.VISIBLE : View.GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return config.list.size(); }

            @Override public boolean isViewFromObject(View view, Object o) { return view == o; }

            @Override public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(ImagePagerActivity.this);
                iv.setOnClickListener(v -> finish());
                RequestOptions options = config.placeHolder != 0 ? RequestOptions.placeholderOf(config.placeHolder) : new RequestOptions();
                Glide.with(ImagePagerActivity.this).load(config.list.get(position)).apply(options).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override public void destroyItem(ViewGroup container, int position, Object o) { container.removeView((View) o); }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { number.setText((position + 1) + "/" + config.list.size()); }
        });
        int start = Math.max(0, Math.min(config.position, config.list.size() - 1));
        pager.setCurrentItem(start);
        number.setText((start + 1) + "/" + config.list.size());
        root.addView(pager);
        root.addView(number, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        if (config.needDownload) {
            TextView download = new TextView(this);
            download.setText("下载");
            download.setTextColor(Color.WHITE);
            download.setPadding(24, 24, 24, 24);
            download.setOnClickListener(v -> download(config.list.get(pager.getCurrentItem()), config.downloadPath));
            root.addView(download, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);
    }

    private void download(final String url, final String folder) {
        final Context app = getApplicationContext();
        new Thread(() -> {
            String msg;
            try {
                File cached = Glide.with(app).asFile().load(url).submit().get();
                File dir = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folder == null ? "pictureviewer" : folder);
                File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                dir.mkdirs();
                try (InputStream in = new FileInputStream(cached); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                }
                msg = "图片已保存至 " + out.getPath();
            } catch (Exception e) {
                msg = "保存失败";
            }
            final String text = msg;
            runOnUiThread(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
