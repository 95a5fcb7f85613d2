/*
 * Loads a drawable resource without a theme, casts it to BitmapDrawable and wraps its bitmap as a
 * BitmapImage. A drawable that is not a bitmap throws ClassCastException.
 */
package graphics

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import image.BitmapImage
import image.BitmapImages

object BitmapConverter {

    @JvmStatic
    fun fromDrawableResource(converter: BitmapImage.Companion, resources: Resources, @DrawableRes resId: Int): BitmapImage {
        val bitmap = resources.getDrawable(resId, null) as BitmapDrawable
        return BitmapImages.fromBitmap(bitmap.bitmap)
    }
}
