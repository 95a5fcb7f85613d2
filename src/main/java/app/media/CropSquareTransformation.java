/*
 * Picasso transformation that cuts the largest centered square out of a bitmap.
 */
package app.media;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class CropSquareTransformation implements Transformation {
    @Override
    public String key() {
        // Reports the offsets recorded by the latest transform call, or 0 and 0 before any call.
        return "CropSquareTransformation(width=" + this.cropX + ", height=" + this.cropY + ")";
    }

    public int cropX;
    public int cropY;

    @Override
    public Bitmap transform(Bitmap source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Example: a 400x300 source gives size 300, left 50 and top 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int left = (source.getWidth() - size) / 2;
        this.cropX = left;
        int top = (source.getHeight() - size) / 2;
        this.cropY = top;
        Bitmap bmp = Bitmap.createBitmap(source, left, top, size, size);
        Intrinsics.checkNotNullExpressionValue(bmp, "createBitmap(...)");
        // Recycles the source only when a different bitmap came back, since recycling a source
        // that createBitmap returned as-is would destroy the result.
        if (!Intrinsics.areEqual(bmp, source)) {
            source.recycle();
        }
        return bmp;
    }
}
