// Stand-in for ImagePicker (com.lzy.imagepicker), written from the project's callers.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A grid of the device's images: those MediaStore lists, then the files in the app's
 * getExternalFilesDir(DIRECTORY_PICTURES), newest first. In single mode a tap returns that image; in
 * multi mode taps toggle up to the select limit and "完成" returns them. The result is
 * RESULT_CODE_ITEMS with an ArrayList&lt;ImageItem&gt; under EXTRA_RESULT_ITEMS; back or "取消" cancels.
 */
public class ImageGridActivity extends Activity {
    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private ImagePicker picker;
    private TextView done;
    private BaseAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        scan();
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF333333);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", dp);
        cancel.setOnClickListener(v -> { setResult(RESULT_CANCELED); finish(); });
        TextView title = barText("图片", dp);
        done = barText("完成", dp);
        done.setVisibility(picker.isMultiMode() ? View.VISIBLE : View.GONE);
        done.setOnClickListener(v -> { if (!selected.isEmpty()) returnSelected(); });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));
        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        } else {
            // Unlike the library's grid, this one has no camera cell in front even when showCamera
            // is set, and no folder chooser: every scanned image sits in a single grid.
            GridView grid = new GridView(this);
            grid.setNumColumns(3);
            grid.setAdapter(adapter = new Cells((int) (120 * dp)));
            grid.setOnItemClickListener((parent, view, position, id) -> pick(images.get(position)));
            root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(root);
        updateDone();
    }

    private TextView barText(String text, float dp) {
        TextView t = new TextView(this);
        t.setText(text);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        t.setPadding((int) (12 * dp), 0, (int) (12 * dp), 0);
        return t;
    }

    private void scan() {
        Set<String> seen = new HashSet<>();
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) add(c.getString(0), seen);
        } catch (RuntimeException e) {
            // no media provider on this device
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File f : files) {
            String n = f.getName().toLowerCase(Locale.ROOT);
            if (f.isFile() && n.matches(".*\\.(jpe?g|png|webp|gif|bmp)")) add(f.getAbsolutePath(), seen);
        }
    }

    private void add(String path, Set<String> seen) {
        if (path == null || !seen.add(path) || !new File(path).isFile()) return;
        ImageItem item = new ImageItem();
        item.path = path;
        item.name = new File(path).getName();
        images.add(item);
    }

    /**
     * Here a tap in multi mode toggles the image straight away, whereas the library's grid opens a
     * preview on a tap and selects through a check box. In single mode the library opens its crop
     * screen first when crop is on, while this stub returns the uncropped image at once.
     */
    private void pick(ImageItem item) {
        if (!picker.isMultiMode()) {
            selected.clear();
            selected.add(item);
            returnSelected();
            return;
        }
        if (selected.contains(item)) selected.remove(item);
        else if (selected.size() < picker.getSelectLimit()) selected.add(item);
        else Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        done.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + picker.getSelectLimit() + ")");
    }

    private void returnSelected() {
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(selected)));
        finish();
    }

    private class Cells extends BaseAdapter {
        private final int size;

        Cells(int size) { this.size = size; }

        @Override public int getCount() { return images.size(); }

        @Override public ImageItem getItem(int i) { return images.get(i); }

        @Override public long getItemId(int i) { return i; }

        @Override public View getView(int i, View convert, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convert;
            if (cell == null) {
                cell = new FrameLayout(ImageGridActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                ImageView iv = new ImageView(ImageGridActivity.this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(iv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView check = new TextView(ImageGridActivity.this);
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(0xFF1E88E5);
                check.setText("✓");
                check.setPadding(8, 0, 8, 0);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            ImageItem item = images.get(i);
            ImageView iv = (ImageView) cell.getChildAt(0);
            if (picker.getImageLoader() != null) picker.getImageLoader().displayImage(ImageGridActivity.this, item.path, iv, size, size);
            else Glide.with(ImageGridActivity.this).load(new File(item.path)).into(iv);
            cell.getChildAt(1).setVisibility(selected.contains(item) ? View.VISIBLE : View.GONE);
            return cell;
        }
    }
}
