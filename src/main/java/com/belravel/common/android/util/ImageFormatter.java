/*
 * Scales an image view to the full screen width and sets its height so the bitmap keeps its aspect
 * ratio.
 */
package com.belravel.common.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Sizes image views to their bitmaps. */
public class ImageFormatter {

    /** Shows the bitmap across the screen's width, its height kept in proportion. */
    public static void setFullWidthImage(Bitmap bitmap, ImageView view, Context context) {
        if (bitmap == null || view == null) {
            return;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A 600x400 bitmap on a 1080-pixel-wide screen gets 1080 * 400 / 600 = 720; a zero-width
        // bitmap gets height 0 instead of a division by zero.
        int height = bitmap.getWidth() == 0 ? 0 : width * bitmap.getHeight() / bitmap.getWidth();
        // A view that has no layout params yet gets plain ViewGroup params.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
        view.setImageBitmap(bitmap);
    }
}
