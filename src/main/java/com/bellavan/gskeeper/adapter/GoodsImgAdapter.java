/*
 * Pages through a list of image URLs. Each page is inflated from item_img_viewpager, its image
 * loaded by Glide, and it shows a counter such as 3/5. Tapping an image opens PhotoViewActivity
 * with all the URLs and the tapped index. instantiateItem adds the page view to the container and
 * returns that same view as the page key. That is why isViewFromObject compares by identity and
 * destroyItem casts the key back to a View to remove it.
 */
package com.bellavan.gskeeper.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellavan.gskeeper.activity.PhotoViewActivity;
import com.bellavan.gskeeper.bean.ViewPagerImgBean;
import com.belrivel.bellavan.R;

import java.util.ArrayList;

public class GoodsImgAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<String> data;

    public GoodsImgAdapter(ArrayList<String> data, Context context) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View bannerView = LayoutInflater.from(context).inflate(R.layout.item_img_viewpager, container, false);
        final ImageView iv = bannerView.findViewById(R.id.iv);
        TextView pageTextView = bannerView.findViewById(R.id.page_tv);
        TextView totalTextView = bannerView.findViewById(R.id.total_tv);
        // Position is zero-based, so the counter shows position + 1. For the third of five URLs,
        // the two views read 3 and /5.
        pageTextView.setText("" + (position + 1));
        totalTextView.setText("/" + data.size());
        // Loading is asynchronous, so the page appears before its image arrives.
        Glide.with(context)
                .load(data.get(position))
                .into(iv);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full list and the tapped position are packed into a serializable bean under
                // "dataBean". The position is also sent on its own as "currentPosition", so the
                // activity can read either.
                ViewPagerImgBean dataBean = new ViewPagerImgBean();
                dataBean.setPos(position);
                dataBean.setUrls(data);
                Intent intent = new Intent(context, PhotoViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataBean", dataBean);
                intent.putExtras(bundle);
                intent.putExtra("currentPosition", position);
                context.startActivity(intent);
            }
        });
        // PagerAdapter leaves attaching the page to the adapter. Without this the page would never
        // be shown, and destroyItem would have nothing to remove.
        container.addView(bannerView);
        return bannerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
