/*
 * Builds its layout in code: a black FrameLayout holding a ViewPager and a bottom-centred page
 * counter, with no layout resource. The pager's adapter makes one Glide-loaded ImageView per URL
 * on demand and removes it when the pager drops it, while the page listener keeps the counter in
 * step. The start page is clamped into the list range before the counter is set and the pager is
 * moved.
 */
package com.bellavan.gskeeper.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellavan.gskeeper.bean.ViewPagerImgBean;

import java.util.List;

/**
 * Full-screen viewer of the pictures in the "dataBean" extra (a ViewPagerImgBean), opened at the
 * "currentPosition" extra (else the bean's pos), with a "current/total" counter. A tap closes it.
 */
public class PhotoViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPagerImgBean bean = (ViewPagerImgBean) getIntent().getSerializableExtra("dataBean");
        // Finishing on an empty list avoids an empty pager, which the clamp below would otherwise
        // label "1/0".
        if (bean == null || bean.getUrls() == null || bean.getUrls().isEmpty()) {
            finish();
            return;
        }
        List<String> urls = bean.getUrls();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setTextSize(16);
        // Bottom padding is 24 dp turned into pixels, e.g. 72 px at density 3.0.
        counter.setPadding(0, 0, 0, (int) (24 * getResources().getDisplayMetrics().density));
        root.addView(pager);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(PhotoViewActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> finish());
                Glide.with(PhotoViewActivity.this).load(urls.get(position)).into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each item is its ImageView itself, so a page matches its object by identity.
                return view == object;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + urls.size());
            }
        });
        // Clamps the start index into 0..size-1: with 5 URLs an extra of 7 gives 4 and -2 gives 0;
        // the bean's pos is used only when the extra is absent.
        int position = Math.max(0, Math.min(urls.size() - 1, getIntent().getIntExtra("currentPosition", bean.getPos())));
        // The counter is set here because onPageSelected fires only when the page changes, so a
        // start page of 0 would never trigger the listener.
        counter.setText((position + 1) + "/" + urls.size());
        pager.setCurrentItem(position);
    }
}
