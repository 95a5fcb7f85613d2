/*
 * Styles clickable text spans as links with no underline, in the podcast link color. Subclasses
 * such as ResizableTextSpan supply the click action.
 */
package app.playback2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import kotlin.jvm.internal.Intrinsics;

import resources.PodcastColors;

import androidx.core.content.ContextCompat;

public abstract class ClickableLinkSpan extends ClickableSpan {
    public final Context context;

    public ClickableLinkSpan(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // Turns off the underline that ClickableSpan draws by default. The color is resolved from
        // the stored context on every redraw.
        textPaint.setUnderlineText(false);
        textPaint.setColor(ContextCompat.getColor(this.context, PodcastColors.link));
    }
}
