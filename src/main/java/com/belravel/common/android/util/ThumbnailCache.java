package com.belravel.common.android.util;

import android.graphics.Bitmap;
import android.os.Handler;

/** The cache for small images (logos, icons); it shares the loading and memory of {@link ImageCache}. */
public class ThumbnailCache {

    public static boolean containsImageForUrl(String url) {
        return ImageCache.containsImageForUrl(url);
    }

    public static Bitmap cachedImageForUrl(String url) {
        return ImageCache.cachedImageForUrl(url);
    }

    public static void retreiveImage(Handler handler, String url, ImageCache.ImageCacheListener listener, Object cookie) {
        ImageCache.retreiveImage(handler, url, listener, cookie);
    }
}
