/*
 * Loads a remote image into an ImageView with Picasso, scaled to fit the view. The placeholder
 * resource is shown when no URL is given and set as the error image of the request. The masked
 * overload supplies the default placeholder, and loadCenterCropImage uses it with center cropping.
 */
package app.ui2;

import kotlin.text.StringsKt;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

import res.Images;

import timber.log.Timber;

public abstract class ImageViewExtKt {
	public static final void loadImage(ImageView $this$loadImage, String imageUrl, boolean centerCrop, int placeholder) {
		Intrinsics.checkNotNullParameter($this$loadImage, "<this>");

		// A null or blank URL never starts a request; the placeholder is set at once.
		if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
			$this$loadImage.setImageResource(placeholder);
			return;
		}

		try {
			// fit sizes the request to the view's dimensions, which is why centerCrop or
			// centerInside is set next.
			RequestCreator create = Picasso
				.get()
				.load(imageUrl)
				.fit();
			if (centerCrop) {
				// Crops image such that it fills and is centered in the view.
				create.centerCrop();
			} else {
				create.centerInside();
			}

			create
				.error(placeholder)
				.into($this$loadImage);
		} catch (Exception e) {
			// An exception thrown while building or starting the request is only logged with the
			// URL; the view keeps whatever it showed before.
			Timber.Forest.e(e, "While loading image (2) with Picasso %s", imageUrl);
		}
	}
	public static void loadImage(ImageView $this$loadImage, String imageUrl, boolean centerCrop, int placeholder, int mask, Object obj) {
		// Bit 4 of mask marks the placeholder as omitted and swaps in Images.placeholder; other
		// bits change nothing.
		if ((mask & 4) != 0) {
			placeholder = Images.placeholder;
		}
		loadImage($this$loadImage, imageUrl, centerCrop, placeholder);
	}
	public static final void loadCenterCropImage(ImageView $this$loadCenterCropImage, String imageUrl) {
		Intrinsics.checkNotNullParameter($this$loadCenterCropImage, "<this>");
		// The 0 placeholder is never used, because mask 4 replaces it with the default.
		loadImage($this$loadCenterCropImage, imageUrl, true, 0, 4, null);
	}
}
