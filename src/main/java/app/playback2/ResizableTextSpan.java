/*
 * Clickable suffix that switches a resizable TextView between collapsed and expanded. It keeps the
 * original text, line limit and transform, so onClick can rebuild the view through
 * setResizableText. Its styling comes from ClickableLinkSpan.
 */
package app.playback2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class ResizableTextSpan extends ClickableLinkSpan {
    public final Function1 callback;
    public final boolean expandable;
    public final String text;
    public final int maxLine;
    public final TextView textView;

    public ResizableTextSpan(boolean expandable, TextView textView, String fullText, int maxLine, Function1 callback, Context context) {
        super(context);
        Intrinsics.checkNotNull(context);
        this.expandable = expandable;
        this.textView = textView;
        this.text = fullText;
        this.maxLine = maxLine;
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // expandable is true on spans made for collapsed text, so a tap expands; otherwise a tap
        // collapses the text again.
        if (this.expandable) {
            ResizableTextKt.setResizableText(this.textView, this.text, this.maxLine, false, this.callback);
        } else {
            ResizableTextKt.setResizableText(this.textView, this.text, this.maxLine, true, this.callback);
        }
    }
}
