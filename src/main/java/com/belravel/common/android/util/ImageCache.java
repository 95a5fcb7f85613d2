/*
 * Shares one in-memory bitmap cache and one pool of loader threads across the app. retreiveImage
 * answers from the cache at once; otherwise a pool thread downloads the bytes through the shared
 * OkHttp client, decodes them down to at most about 1024 pixels on the longer side, caches the
 * bitmap and posts it to the listener. The cookie passes back unchanged, so callers can tell apart
 * several requests that share one listener.
 */
package com.belravel.common.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.belravel.common.android.network.OkConnectionFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images by url off the main thread, keeps them in memory, and hands each one to its
 * listener on the given handler (the main thread when none is given). A failed load hands on null.
 */
public class ImageCache {
    public interface ImageCacheListener {
        void onImageRetreived(String url, Bitmap image, Object cookie);
    }

    private static final int MAX_IMAGE_SIZE = 1024;
    /**
     * Three threads, so at most three downloads run at once; further requests queue.
     */
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
    /**
     * sizeOf returns bytes, so the 8 MiB limit is a memory budget rather than an entry count; the
     * least recently used bitmaps are evicted first.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /** The longest side, in pixels, an image is decoded to (the argument is the requested size; 0 for the default). */
    public static int getMaxImageSize(int requested) {
        // A request of 2000 gives 1024, 300 gives 300, and 0 or a negative number gives 1024.
        return requested > 0 ? Math.min(requested, MAX_IMAGE_SIZE) : MAX_IMAGE_SIZE;
    }

    public static boolean containsImageForUrl(String url) {
        return url != null && CACHE.get(url) != null;
    }

    public static Bitmap cachedImageForUrl(String url) {
        return url == null ? null : CACHE.get(url);
    }

    public static void retreiveImage(Handler handler, final String url, final ImageCacheListener listener, final Object cookie) {
        final Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        Bitmap cached = cachedImageForUrl(url);
        // Cache hits and null or empty urls skip loading; the latter get null. Posting, rather
        // than calling, means the listener always runs on the target handler after this returns.
        if (cached != null || url == null || url.isEmpty()) {
            final Bitmap image = cached;
            target.post(new Runnable() {
                @Override
                public void run() {
                    listener.onImageRetreived(url, image, cookie);
                }
            });
            return;
        }
        // Uncached urls load on the pool; two requests for the same url each download it.
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap image = load(url);
                target.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onImageRetreived(url, image, cookie);
                    }
                });
            }
        });
    }

    private static Bitmap load(String url) {
        try (Response response = OkConnectionFactory.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            byte[] data = response.body().bytes();
            // This first pass reads only the image's width and height, without allocating pixels.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Sample size is ceil(longer side / 1024): 3000x2000 gives 3, and 800x600 gives 1.
            // Undecodable bounds are -1, which also yields 1.
            options.inSampleSize = Math.max(1, (int) Math.ceil(Math.max(bounds.outWidth, bounds.outHeight) / (double) MAX_IMAGE_SIZE));
            Bitmap image = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // Only decoded bitmaps are cached, so a failed url is tried again on the next request.
            if (image != null) {
                CACHE.put(url, image);
            }
            return image;
        } catch (Exception e) {
            DLog.e("ImageCache", e);
            return null;
        }
    }
}
