/*
 * Context helpers for reading a color resource and for addressing a resource by id as a URI.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextExtKt {
	public static final int getColor2(Context $this$color, int id) {
		Intrinsics.checkNotNullParameter($this$color, "<this>");
		// The theme is null, so theme attributes inside the color are not resolved.
		return $this$color.getResources().getColor(id, null);
	}
	public static final Uri getResourceUri(Context $this$resourceUri, int id) {
		Intrinsics.checkNotNullParameter($this$resourceUri, "<this>");
		Uri uri = Uri.parse("android.resource://" + $this$resourceUri.getPackageName() + '/' + id);
		Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
		return uri;
	}
}
