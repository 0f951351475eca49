/*
 * Loads banner images with Glide for the banner library, building each URL from a fixed host
 * prefix plus the banner item's image path.
 */
package com.bellavan.gskeeper.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bellavan.gskeeper.bean.home.HomeBean;
import com.belrivel.bellavan.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
            // Each path must be a HomeBean.HomeBannerBean.BannerListBean or the cast throws;
            // no_banner shows while loading and on failure.
            Glide.with(context.getApplicationContext()).load("http://images.example/"+
                    ((HomeBean.HomeBannerBean.BannerListBean) path).getImg())
                    .apply(new RequestOptions().error(R.drawable.no_banner).placeholder(R.drawable.no_banner)).into(imageView);
    }
}
