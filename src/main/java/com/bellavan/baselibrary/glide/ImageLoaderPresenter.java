package com.bellavan.baselibrary.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image loading entry point the screens and adapters use; it hands every call to the loader.
 */
public class ImageLoaderPresenter {
    private GlideImageLoader imageLoader;

    public ImageLoaderPresenter(GlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        displayImage(context, url, imageView, 0, 0);
    }

    public void displayImage(Context context, String url, ImageView imageView, int placeholder) {
        displayImage(context, url, imageView, placeholder, 0);
    }

    /**
     * type: 1 circle crop, 2 centre crop, anything else as is (see GlideImageLoader).
     */
    public void displayImage(Context context, String url, ImageView imageView, int placeholder, int type) {
        imageLoader.displayImage(context, url, imageView, placeholder, type);
    }
}
