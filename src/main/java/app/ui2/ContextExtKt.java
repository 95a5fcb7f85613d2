package app.ui2;

import android.content.Context;
import android.net.Uri;

import kb.r_2;

public abstract class ContextExtKt {
	public static final int getColor2(Context $this$color, int id) {
		r_2.g($this$color, "<this>");
		// The null theme means theme-dependent colors are resolved without a theme.
		return $this$color.getResources().getColor(id, null);
	}
	public static final Uri getResourceUri(Context $this$resourceUri, int id) {
		r_2.g($this$resourceUri, "<this>");
		Uri uri = Uri.parse("android.resource://" + $this$resourceUri.getPackageName() + '/' + id);
		r_2.f(uri, "parse(...)");
		return uri;
	}
}
