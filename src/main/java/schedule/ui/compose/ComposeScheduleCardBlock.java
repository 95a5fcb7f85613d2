/*
 * Composable content that shows the empty-list title string from resources, centered horizontally
 * in the enclosing column scope. It applies fixed padding values and a labelLarge-based style with
 * the emptyListTitleText color, light weight and an adjusted font size. invoke unboxes the change
 * flags and forwards to ComposeContent. ComposeContent skips all work when the composer reports
 * that nothing changed.
 */
package schedule.ui.compose;

import S.TextKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.ColumnScope;
import H.PaddingKt;
import H.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import Z0.TextAlign;
import Z0.TextOverflow;
import b1.Dp;
import app.res.ScheduleColors;
import app.res.ScheduleStrings;
import text.FontSizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeScheduleCardBlock extends Lambda implements Function2 {
   /**
    * The caller's column scope, kept because align is only available inside a ColumnScope.
    */
   public final ColumnScope $this_AppTheme;

   public ComposeScheduleCardBlock(ColumnScope $this_AppTheme) {
      super(2);
      this.$this_AppTheme = $this_AppTheme;
   }

   public final void ComposeContent(Composer composer, int changed) {
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1609554527, changed, -1, "xyz.bellalor.maxwell.feature.schedule.ui.compose.ScheduleCardComposeAdapter.ComposeScheduleCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScheduleCardComposeAdapter.kt:744)");
         }

         ColumnScope columnScope = this.$this_AppTheme;
         // fillMaxWidth with fraction 1.0 takes the full width offered by the parent column.
         Modifier sizeModifier = SizeKt.B(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, false, 3, null);
         float topPadding = Dp.m((float)2.5);
         float bottomPadding = Dp.m((float)4.5);
         // The value 24 is used for both horizontal sides, while top and bottom use 2.5 and 4.5.
         float horizontalPadding = 24;
         Modifier aligned = columnScope.align(PaddingKt.l(sizeModifier, Dp.m(horizontalPadding), topPadding, Dp.m(horizontalPadding), bottomPadding), Alignment.Companion.getCenterHorizontally());
         // Resolved from resources during composition, so the title follows the current
         // configuration.
         String title = StringResources_androidKt.stringResource(ScheduleStrings.S_EMPTY_LIST_TITLE, composer, 0);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         TextStyle baseStyle = theme.getTypography(composer, themeStable).getLabelLarge();
         FontWeight fontWeight = FontWeight.Companion.getLight();
         // Color, adjusted font size and light weight are passed with the labelLarge base style,
         // and the font size is taken from labelLarge's own size.
         TextStyle textStyle = O0.TextStyle.c(baseStyle, ColorResources_androidKt.colorResource(ScheduleColors.emptyListTitleText, composer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getLabelLarge()), composer, 0), fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
         int overflow = TextOverflow.getEllipsis();
         // Passes the title with the aligned modifier and the style above, with the center
         // alignment value and ellipsis overflow.
         TextKt.b(title, aligned, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L, overflow, false, 1, 0, null, textStyle, composer, 0, 3120, 54780);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.ComposeContent((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
