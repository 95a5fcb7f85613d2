/*
 * Shows long text in a TextView either whole or cut to a number of lines with a clickable expand
 * suffix. setResizableText measures the plain text with StaticLayout at the view's content width
 * and cuts it so the text plus suffix ends within the last allowed line. It then turns newlines
 * into <br/> and parses HTML, and buildSpannedText attaches a ResizableTextSpan to the suffix.
 * Tapping that span calls setResizableText again with the opposite collapsed state. A view with no
 * width defers the whole call with post.
 */
package app.playback2;

import androidx.core.text.HtmlCompat;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import resources.PodcastStrings;

public abstract class ResizableTextKt {
    public static final void setResizableText(TextView textView, String fullText, int maxLines, boolean collapsed, Function1 transform) {
        String substring;
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(fullText, "fullText");
        int width = textView.getWidth();
        if (width <= 0) {
            // Not laid out yet; retry once the view has a width
            textView.post(() -> setResizableText$lambda$0(textView, fullText, maxLines, collapsed, transform));
            return;
        }
        // LinkMovementMethod lets the suffix span receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Windows line endings are normalized so each break is a single newline before measuring.
        String text = StringsKt.replace(fullText, "\r\n", "\n", false);
        // The measured width leaves out the horizontal padding, matching the area where the
        // TextView draws text.
        StaticLayout staticLayout = new StaticLayout(text, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        // Text that fits in maxLines, or is empty, is shown whole with no suffix and so has no
        // toggle.
        if (staticLayout.getLineCount() <= maxLines || text.length() == 0) {
            String htmlText = StringsKt.replace(text, "\n", "<br/>", false);
            Spanned spanned = HtmlCompat.fromHtml(htmlText, 63);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
            textView.setText(buildSpannedText(textView, fullText, maxLines, spanned, null, collapsed, transform));
            return;
        }
        // lineEnd is the index just past the final allowed line. The first guess at the cut is
        // lineEnd minus half the suffix length: line end 120 and a 10-character suffix give 115.
        // The loop below refines it.
        int lineEnd = staticLayout.getLineEnd(maxLines - 1);
        String string = collapsed ? textView.getResources().getString(PodcastStrings.expandSuffix) : "";
        Intrinsics.checkNotNull(string);
        int length = lineEnd - (string.length() / 2);
        // A cut at or before the start leaves nothing to keep, so the full text is shown.
        if (length <= 0) {
            String htmlText = StringsKt.replace(text, "\n", "<br/>", false);
            Spanned spanned = HtmlCompat.fromHtml(htmlText, 63);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
            textView.setText(buildSpannedText(textView, fullText, maxLines, spanned, null, collapsed, transform));
        } else if (!collapsed) {
            String htmlText = StringsKt.replace(text, "\n", "<br/>", false);
            Spanned spanned = HtmlCompat.fromHtml(htmlText, 63);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
            textView.setText(buildSpannedText(textView, fullText, maxLines, spanned, string, collapsed, transform));
        } else {
            String substring2 = text.substring(staticLayout.getLineStart(maxLines - 1), staticLayout.getLineEnd(maxLines - 1));
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
            // A newline in the last visible line is replaced by about one line's worth of
            // non-breaking spaces, so the suffix stays on that line instead of moving below the
            // break. The count scales the first line's characters to the full width: 30 characters
            // across 150 of 300 pixels gives 60 spaces. If the first line has no width, the count
            // is the full width divided by one space's width.
            if (StringsKt.contains(substring2, "\n", false)) {
                float firstLineWidth = staticLayout.getLineWidth(0);
                String padding = StringsKt.repeat("\u00a0", firstLineWidth > 0 ? MathKt.roundToInt(staticLayout.getLineEnd(0) / (firstLineWidth / staticLayout.getEllipsizedWidth())) : MathKt.roundToInt(staticLayout.getEllipsizedWidth() / textView.getPaint().measureText("\u00a0")));
                // The cut moves by the added spaces minus the one newline they replace.
                length += padding.length() - 1;
                String head = StringsKt.take(text, staticLayout.getLineStart(maxLines - 1));
                String substring3 = text.substring(staticLayout.getLineStart(maxLines - 1), staticLayout.getLineEnd(maxLines - 1));
                Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String…ing(startIndex, endIndex)");
                String paddedLine = StringsKt.replace(substring3, "\n", padding, false);
                substring = text.substring(staticLayout.getLineEnd(maxLines - 1));
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                text = head + paddedLine + substring;
            }
            // Tests whether the first guess plus the suffix still ends within the last allowed
            // line.
            String str = StringsKt.take(text, length) + string;
            StaticLayout staticLayout2 = new StaticLayout(str, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
            int lineEnd2 = staticLayout2.getLineEnd(maxLines - 1);
            int step = 1;
            // If it fits, search forward, lowering length first because the loop adds the step
            // before testing. If it overflows, search backward.
            if (lineEnd2 >= str.length()) {
                length--;
            } else {
                step = -1;
            }
            // Move the cut point until the text plus suffix just fits in the last visible line
            do {
                length += step;
                str = StringsKt.take(text, length) + string;
                StaticLayout staticLayout3 = new StaticLayout(str, textView.getPaint(), (width - textView.getPaddingLeft()) - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
                lineEnd2 = staticLayout3.getLineEnd(maxLines - 1);
            } while (step < 0 && lineEnd2 < str.length() || step > 0 && lineEnd2 >= str.length());
            // Going forward the loop overshoots by one, so step back to the longest length that
            // fit. Example: 115 through 118 fit and 119 overflows, so length ends at 118.
            if (step > 0) {
                length--;
            }
            // Lengths are counted on the raw string, including any HTML tags, before it is parsed.
            String truncated = StringsKt.take(text, length);
            String htmlText = StringsKt.replace(truncated, "\n", "<br/>", false);
            Spanned spanned = HtmlCompat.fromHtml(htmlText, 63);
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
            textView.setText(buildSpannedText(textView, fullText, maxLines, spanned, string, collapsed, transform));
        }
    }

    public static final void setResizableText$lambda$0(TextView textView, String str, int maxLines, boolean collapsed, Function1 transform) {
        Intrinsics.checkNotNullParameter(textView, "$this_setResizableText");
        Intrinsics.checkNotNullParameter(str, "$fullText");
        setResizableText(textView, str, maxLines, collapsed, transform);
    }

    /**
     * Copies the parsed text, appends the suffix and attaches the toggle span; when collapsed, the
     * span starts two characters into the suffix. The span keeps the unnormalized fullText, so
     * each toggle starts again from the source text. A transform, when given, receives the builder
     * last, and its result is cast to Spannable.
     */
    public static final Spannable buildSpannedText(TextView textView, String fullText, int maxLines, Spanned spanned, String suffix, boolean collapsed, Function1 transform) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        if (suffix != null) {
            spannableStringBuilder.append((CharSequence) suffix);
            spannableStringBuilder.setSpan(new ResizableTextSpan(collapsed, textView, fullText, maxLines, transform, textView.getContext()), StringsKt.indexOf(spannableStringBuilder, suffix, 0, false) + (collapsed ? 2 : 0), StringsKt.indexOf(spannableStringBuilder, suffix, 0, false) + suffix.length(), 0);
        }
        if (transform != null) {
            return (Spannable) transform.invoke(spannableStringBuilder);
        }
        return spannableStringBuilder;
    }
}
