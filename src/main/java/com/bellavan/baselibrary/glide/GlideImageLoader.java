package com.bellavan.baselibrary.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Does the Glide calls for ImageLoaderPresenter. One instance is shared app-wide (AppModule).
 */
public class GlideImageLoader {

    /**
     * Loads url (a web address or a local file path) into imageView. A placeholder of 0 means none;
     * otherwise it shows while loading and on failure. type 1 crops the picture to a circle (the
     * avatars, picked with a circle crop in NewMyPersonnelFragment), type 2 centre-crops it to fill
     * the view, any other type loads it as it is.
     */
    public void displayImage(Context context, String url, ImageView imageView, int placeholder, int type) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (type == 1) {
            options = options.circleCrop();
        } else if (type == 2) {
            options = options.centerCrop();
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
