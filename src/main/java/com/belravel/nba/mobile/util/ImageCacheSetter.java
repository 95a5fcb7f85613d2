package com.belravel.nba.mobile.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.belravel.common.android.util.ImageCache;

/** Puts a retrieved image into its view; the view is hidden when the image can't be had. */
public class ImageCacheSetter implements ImageCache.ImageCacheListener {
    private final ImageView view;

    public ImageCacheSetter(ImageView view) {
        this.view = view;
    }

    @Override
    public void onImageRetreived(String url, Bitmap image, Object cookie) {
        view.setImageBitmap(image);
        view.setVisibility(image == null ? View.GONE : View.VISIBLE);
    }
}
