/*
 * Draws the label of one dropdown row. The captured text is styled from the theme's H3 typography
 * with medium weight, the menuItemText colour and FontSizes.scaled applied to a value taken from
 * the H3 style. DropdownItemsContent wraps one instance per item in a composable lambda and passes
 * it to DropdownMenuItem. DropdownMenuItem calls invoke with the row scope, the composer and the
 * changed flags.
 */
package app.garremex.compose;

import androidx.compose.foundation.layout.RowScope;
import H.SizeKt;

import androidx.compose.material.MaterialTheme;
import S.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import Z0.TextOverflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.R;

import typography.FontSizes;

public final class DropdownItemContent extends Lambda implements Function3 {
    /**
     * The row's label, fixed at construction; a row with different text needs a new instance.
     */
    public final String $text;

    public DropdownItemContent(String str) {
        super(3);
        this.$text = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawItemText((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItemText(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$DropdownMenuItem");
        // The body runs unless the masked changed flags report no new input while the composer is
        // skipping. In that case skipToGroupEnd keeps the output from the previous composition.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            // Trace calls run only while a trace is being recorded, and each start is matched by
            // the end call below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1687491208, i, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeLiveGameBoxScore.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexBoxScoreTabComposeAdapter.kt:403)");
            }
            Modifier modifier = SizeKt.x(SizeKt.h(Modifier.Companion, 0.0f, 1, (Object) null), null, false, 3, null);
            String str = this.$text;
            TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH3();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // One colour resource feeds both the style and the explicit text colour, so changing
            // it here changes both.
            int textColorRes = R.color.menuItemText;
            TextStyle textStyle = O0.TextStyle.c(baseStyle, ColorResources_androidKt.colorResource(textColorRes, composer, 0), FontSizes.scaled(O0.TextStyle.l(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH3()), composer, 0), fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            // The same resource is resolved a second time and passed as the text colour next to a
            // style that already carries it.
            long textColor = ColorResources_androidKt.colorResource(textColorRes, composer, 0);
            int overflow = TextOverflow.Companion.b();
            TextKt.b(str, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, textStyle, composer, 48, 3120, 55288);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
