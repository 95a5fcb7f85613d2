/*
 * Draws one note text as a two-argument lambda: invoke unpacks the Composer and the int flags and
 * calls drawSettingsSubtitle, which either skips or builds a style from the theme accessor j() and
 * passes the settings_note string to TextKt.b. Unlike SettingsLambdaOne it opens no layout group,
 * emits no spacers and passes null as the modifier.
 */
package settings;

import L0.StringResources_androidKt;

import O0.TextStyle;

import S.MaterialTheme;
import S.TextKt;

import T0.FontWeight;

import kotlin.Unit;

import Y.Composer;
import Y.ComposerKt;

import Z0.TextAlign;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q4.ColorUtilsKt;

import rf.Strings;

public final class SettingsLambdaTwo extends Lambda implements Function2 {

    public static final SettingsLambdaTwo INSTANCE = new SettingsLambdaTwo();
    public SettingsLambdaTwo() {
        super(2);
    }

    public final void drawSettingsSubtitle(Composer composer, int i) {
        // Uses the same skip rule as the header: when (i & 11) equals 2 and composer.i() is true,
        // only composer.K() runs.
        if ((i & 11) != 2 || !composer.i()) {
            if (ComposerKt.G()) {
                ComposerKt.S(1279843443, i, -1,
                        "xyz.bellalor.baer.feature.settings.ui.settings.ComposableSingletons$SettingsFragmentKt.lambda"
                                + "-2" + ".<anonymous> (SettingsFragment.kt:579)");
            }
            String text = StringResources_androidKt.a(Strings.settings_note, composer, 0);
            MaterialTheme materialTheme = MaterialTheme.a;
            int materialThemeStable = MaterialTheme.b;
            TextStyle textStyle = materialTheme.c(composer, materialThemeStable).j();
            // The size is computed from the same j() style that serves as the base, so the note's
            // size follows that style.
            long textFontSize = ColorUtilsKt.fontSize(materialTheme.c(composer, materialThemeStable).j().l(), composer, 0);
            FontWeight fontWeight = FontWeight.y.f();
            TextAlign.Companion textAlignCompanion = TextAlign.b;
            // The color argument is 0 here, while the header passes a color resource, so no color
            // resource is applied to the note.
            TextStyle noteStyle = TextStyle.c(textStyle, 0, textFontSize, fontWeight, null, null, null,
                    null, 0, null, null, null,
                    0, null, null, null, textAlignCompanion.f(), 0, 0, null, null,
                    null, 0, 0, null, 16744441, null);
            // The alignment from textAlignCompanion.f() is passed both inside noteStyle and
            // directly to TextKt.b.
            TextKt.b(text, null, 0, 0, null, null, null, 0,
                    null, TextAlign.h(textAlignCompanion.f()), 0, 0, false, 0, 0,
                    null, noteStyle, composer, 0, 0, 65022);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            composer.K();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        drawSettingsSubtitle((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
