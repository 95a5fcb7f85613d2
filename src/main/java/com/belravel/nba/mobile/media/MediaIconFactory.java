/*
 * Keeps one generic thumbnail bitmap per media type. init, called once, starts one background
 * thread per type. Each thread builds a league-specific URL, downloads the JPEG, decodes it
 * downsampled and stores it in a shared static map. getGenericBitmap reads that map under its lock
 * and falls back first to the NEWS image, then to a bundled drawable. Because downloads finish
 * later, early lookups get a fallback. init must run before any lookup, since it creates the map.
 */
package com.belravel.nba.mobile.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import au.com.netball.R;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.nba.mobile.util.config.Config;

import java.util.HashMap;

/**
 * A Factory class for retrieving a bitmap for media items of a certain category
 *
 */
@SuppressWarnings("unused")
public class MediaIconFactory {

    /**
     * Set once init has started the downloads, so later init calls return without spawning more
     * threads.
     */
    private static boolean init;
    /**
     * Bundled fallback, decoded from resources on the first lookup that finds neither the
     * requested type nor NEWS, then reused.
     */
    private static Bitmap genericThumb;
    /**
     * Written by download threads and read by lookups; both sides synchronize on this map object.
     */
    private static HashMap<MediaItem.Type, Bitmap> imageMap;
    private static final String IMAGE_FOLDER_PATH = "/images/thumbnails/thumbnail_";
    private static final String IMAGE_FILE_EXTENSION = ".jpg";
    private static final String IMAGE_URL_BASE = "https://app-resources.example/";

    /**
     * Initialize the app by downloading all generic bitmaps
     *
     * @param context A valid context
     */
    public static void init(Context context) {

        if (init)
            return;

        imageMap = new HashMap<MediaItem.Type, Bitmap>(MediaItem.Type.values().length);
        // The app id string, lowercased, becomes the folder segment in every download URL.
        String tricode = context.getString(R.string.app_id).toLowerCase();

        for (MediaItem.Type type : MediaItem.Type.values()) {
            if (type != null) {
                ImageDownloadThread thread = new ImageDownloadThread(tricode,
                        type);
                thread.start();
            }
        }

        init = true;
    }


    /**
     * Retrieves the bitmap for the media category
     *
     * @param context A valid context
     * @param type    The category to use
     * @return The bitmap with the default icon
     */
    public static Bitmap getGenericBitmap(Context context, MediaItem.Type type) {

        // Lookup order is the exact type, then the NEWS bitmap as a shared fallback, and only then
        // the bundled drawable below.
        synchronized (imageMap) {
            if (imageMap.containsKey(type))
                return imageMap.get(type);

            else if (imageMap.containsKey(MediaItem.Type.NEWS))
                return imageMap.get(MediaItem.Type.NEWS);
        }

        if (genericThumb == null) {

            genericThumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.item_news_overlay_large_mob);
        }

        return genericThumb;
    }

    /**
     * Builds the URL as host, league folder, shared, app code, thumbnail prefix, one type letter
     * and .jpg; for an NHL app with code abc and a type whose letter is N, the path ends in
     * nhl/shared/abc/images/thumbnails/thumbnail_N.jpg.
     */
    private static String getBitmapUrl(String triCode, MediaItem.Type type) {

        // Branches are tested in order and the first match wins; the WNBA and default branches
        // take the letter from MediaItem.Type.toChar, while the others use the first character of
        // the type's string form.
        if (Config.APP_ID.startsWith("WNBA")) {

            return IMAGE_URL_BASE + "wnba/shared/" + triCode + IMAGE_FOLDER_PATH + MediaItem.Type.toChar(type) + IMAGE_FILE_EXTENSION;
        } else if (Config.isBigEastApp()) {
            return IMAGE_URL_BASE + "ncaa/shared/" + triCode + IMAGE_FOLDER_PATH + type.toString().substring(0, 1) + IMAGE_FILE_EXTENSION;

        } else if (Config.isNCAAApp()) {
            return IMAGE_URL_BASE + "ncaa/shared/" + triCode + IMAGE_FOLDER_PATH + type.toString().substring(0, 1) + IMAGE_FILE_EXTENSION;

        } else if (Config.isAHLApp()) {
            return IMAGE_URL_BASE + "ahl/shared/" + triCode + IMAGE_FOLDER_PATH + type.toString().substring(0, 1) + IMAGE_FILE_EXTENSION;

        } else if (Config.isNHLApp()) {
            return IMAGE_URL_BASE + "nhl/shared/" + triCode + IMAGE_FOLDER_PATH + type.toString().substring(0, 1) + IMAGE_FILE_EXTENSION;

        } else if (Config.isMLSApp()) {
            return IMAGE_URL_BASE + "mls/shared/" + triCode + IMAGE_FOLDER_PATH + type.toString().substring(0, 1) + IMAGE_FILE_EXTENSION;

        } else if (Config.isVenueApp()) {
            return IMAGE_URL_BASE + "venues/shared/" + triCode + IMAGE_FOLDER_PATH + type.toString().substring(0, 1) + IMAGE_FILE_EXTENSION;

        } else if (Config.isNFLApp()) {
            return IMAGE_URL_BASE + "nfl/shared/" + triCode + IMAGE_FOLDER_PATH + type.toString().substring(0, 1) + IMAGE_FILE_EXTENSION;

        } else if (Config.isAFLApp()) {
            return "https://sport-resources-one.example/" + "shared/" + triCode + IMAGE_FOLDER_PATH + type.toString().substring(0, 1) + IMAGE_FILE_EXTENSION;
        } else if (Config.isNRLApp()) {
            return "https://sport-resources-two.example/" + "shared/" + triCode + IMAGE_FOLDER_PATH + type.toString().substring(0, 1) + IMAGE_FILE_EXTENSION;
        }  else if (Config.isAllBlacksApp()) {
            return "https://regional-resources.example/ru/" + "shared/" + triCode + IMAGE_FOLDER_PATH + type.toString().substring(0, 1) + IMAGE_FILE_EXTENSION;
        } else {

            return IMAGE_URL_BASE + "nba/shared/" + triCode + IMAGE_FOLDER_PATH + MediaItem.Type.toChar(type) + IMAGE_FILE_EXTENSION;
        }
    }



    /**
     * Downloads and decodes the thumbnail for a single type, so each thread fills at most one map
     * entry.
     */
    private static class ImageDownloadThread extends Thread {

        String triCode;
        MediaItem.Type type;

        public ImageDownloadThread(String triCode, MediaItem.Type type) {
            this.triCode = triCode;
            this.type = type;
        }

        @Override
        public void run() {

            String url = getBitmapUrl(triCode, type);
            Connection con = ConnectionFactory.getConnection(url,ConnectionFactory.RequestMethod.GET,null,null, null,false,  false, true, 30000, 30000);
            // With no data the type stays out of the map, and later lookups for it fall back to
            // NEWS or the drawable.
            byte[] imageData = con.data;

            if (imageData != null) {

                // Sizing is read before the full decode so the decode can be downsampled.
                BitmapFactory.Options opts = getOpts(imageData);

                try {

                    Bitmap bm = BitmapFactory.decodeByteArray(imageData, 0,
                            imageData.length, opts);

                    // A null result means the bytes were not a decodable image; the type is left
                    // unmapped.
                    if (bm != null) {
                        synchronized (imageMap) {
                            imageMap.put(type, bm);
                        }
                    }

                } catch (OutOfMemoryError e) {

                    // An image too large to decode is logged and skipped, so that type falls back
                    // like a failed download.
                    DLog.e("Out of memory decoding (" + url + ")", e);
                }

            }
            else
            {
                DLog.v("MediaIconFactory: Connection data is null for url: " + url);
                DLog.v("MediaIconFactory: Connection response code for url: " + con.code);
            }
        }

        /**
         * Two-pass sizing: a bounds-only decode reads width and height without allocating pixels,
         * then the sample size is picked so the longer side fits ImageCache.getMaxImageSize(0).
         */
        private static BitmapFactory.Options getOpts(byte[] data) {
            BitmapFactory.Options options0 = new BitmapFactory.Options();
            options0.inJustDecodeBounds = true;

            options0.inPurgeable = true;
            options0.inInputShareable = true;

            BitmapFactory.decodeByteArray(data, 0, data.length, options0);
            // Example: 1200x800 with a max of 500 gives ceil(1200/500) = 3, and 300x200 gives
            // ceil(0.6) = 1.
            int scale = (int) Math
                    .ceil((double) ((options0.outWidth > options0.outHeight) ? options0.outWidth
                            : options0.outHeight)
                            / ImageCache
                            .getMaxImageSize(0));

            // A bounds result of zero or less rounds to 0 here, which becomes 1, meaning no
            // downsampling.
            scale = (scale == 0) ? 1 : scale;

            // A fresh Options object is needed because the first has inJustDecodeBounds set and
            // would return no pixels.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scale;
            options.inPurgeable = true;
            options.inInputShareable = true;

            return options;
        }
    }

}
