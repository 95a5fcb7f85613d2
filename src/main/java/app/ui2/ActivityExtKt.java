/*
 * Activity helpers. One resolves a theme dimension attribute to pixels for the activity's display;
 * the other turns the translucent status bar window flag on or off.
 */
package app.ui2;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import res.ThemeAttrs;

public abstract class ActivityExtKt {
	public static final Integer getThemePixelSize(Activity $this$themePixelSize) {
		Intrinsics.checkNotNullParameter($this$themePixelSize, "<this>");

		TypedValue typedValue = new TypedValue();
        Resources.Theme theme = $this$themePixelSize.getTheme();
		// Passing true resolves references down to the final value. A null theme or a missing
		// attribute makes the method return null instead of a size.
		boolean flag = theme != null && theme.resolveAttribute(ThemeAttrs.pixelSize, typedValue, true);

		// The dimension is converted with the display metrics; for example, 24dp at density 2.0
		// gives 48 pixels.
		return flag
			? Integer.valueOf(TypedValue.complexToDimensionPixelSize(typedValue.data,
				$this$themePixelSize.getResources().getDisplayMetrics()))
			: null;
	}
	public static final void setTranslucentStatus(Activity $this$translucentStatus, boolean on) {
		Intrinsics.checkNotNullParameter($this$translucentStatus, "<this>");
		if (on) {
			// The flag is passed as both value and mask, so only that bit changes and the other
			// window flags stay as they are.
			$this$translucentStatus
				.getWindow()
				.setFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
				);
		} else {
			$this$translucentStatus
				.getWindow()
				.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}
}
