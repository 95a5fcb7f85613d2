/*
 * Draws the settings header as a two-argument lambda: invoke unpacks the Composer and the int
 * flags and calls drawSettingsSection. That method either skips, or opens nested groups, sets up a
 * column node from a ColumnKt measure policy, and emits a spacer of 24, the settings_title text, a
 * spacer of 8 and the settings_description text before closing the groups in reverse order. Both
 * texts take their color from the Colors.settings_text resource and their size from
 * ColorUtilsKt.fontSize applied to a theme text style's size.
 */
package settings;

import E0.LayoutKt;
import E0.MeasurePolicy;

import G0.ComposeUiNode;

import H.ColumnScopeInstance;
import H.SpacerKt;

import L0.ColorResources_androidKt;
import L0.StringResources_androidKt;

import O0.TextStyle;

import S.MaterialTheme;
import S.TextKt;

import T0.FontWeight;

import kotlin.Unit;

import Y.ComposablesKt;
import Y.Composer;
import Y.ComposerKt;
import Y.CompositionLocalMap;
import Y.SkippableUpdater;
import Y.Updater;

import Z0.TextAlign;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import b1.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.Alignment;

import q4.ColorUtilsKt;

import rf.Colors;
import rf.Strings;

public final class SettingsLambdaOne extends Lambda implements Function2 {

    public static final SettingsLambdaOne INSTANCE = new SettingsLambdaOne();
    public SettingsLambdaOne() {
        super(2);
    }

    public final void drawSettingsSection(Composer composer, int i) {
        // The body is skipped only when (i & 11) equals 2 and composer.i() returns true; for
        // example i = 2 gives 2 & 11 = 2 and may skip, while i = 0 gives 0 and always draws.
        if ((i & 11) != 2 || !composer.i()) {
            // This ComposerKt.S call is paired with ComposerKt.R at the end, and both sit behind
            // the same ComposerKt.G() check, so they run together or not at all.
            if (ComposerKt.G()) {
                ComposerKt.S(-120252816, i, -1,
                        "xyz.bellalor.baer.feature.settings.ui.settings.ComposableSingletons$SettingsFragmentKt.lambda"
                                + "-1" + ".<anonymous> (SettingsFragment.kt:497)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // The three composer.C calls opened while entering are balanced by the composer.S and
            // composer.x calls at the end, so any child added or removed must stay inside this
            // nesting.
            composer.C(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), composer, 0);
            composer.C(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.r();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.b_5;
            Function0 constructor = composeUiNodeCompanion.a();
            Function3 materializerOf = LayoutKt.b(modifierCompanion);
            if (composer.j() == null) {
                ComposablesKt.c();
            }
            composer.I();
            // composer.f() selects between passing the node constructor to composer.u and calling
            // composer.s.
            if (composer.f()) {
                composer.u(constructor);
            } else {
                composer.s();
            }
            Composer nodeComposer = Updater.a(composer);
            Updater.b(nodeComposer, measurePolicy, composeUiNodeCompanion.e());
            Updater.b(nodeComposer, compositionLocalMap,
                    composeUiNodeCompanion.g());
            Function2 block = composeUiNodeCompanion.b();
            // The key hash is written and the block applied only when composer.f() is true or the
            // value from D() differs from compositeKeyHash, so an unchanged hash skips this
            // update.
            if (nodeComposer.f() || !Intrinsics.b(nodeComposer.D(), compositeKeyHash)) {
                nodeComposer.t(compositeKeyHash);
                nodeComposer.o(compositeKeyHash, block);
            }
            // The materializer runs before the children are emitted, with the same composer that
            // receives them.
            materializerOf.p(SkippableUpdater.a(SkippableUpdater.b(composer)), composer,
                    0);
            composer.C(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.m(24)), composer, 6);
            Modifier modifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null),
                    null, false, 3, null);
            String title = StringResources_androidKt.a(Strings.settings_title, composer, 0);
            MaterialTheme materialTheme = MaterialTheme.a;
            int materialThemeStable = MaterialTheme.b;
            // The title's base style and its size both come from the theme accessor f(), so the
            // computed size follows that style.
            TextStyle textStyle = materialTheme.c(composer, materialThemeStable).f();
            // Kept in a variable because the subtitle reuses it, giving both texts the same color
            // resource.
            int colorResId = Colors.settings_text;
            long titleBaseColor = ColorResources_androidKt.a(colorResId, composer, 0);
            long titleFontSize = ColorUtilsKt.fontSize(materialTheme.c(composer, materialThemeStable).f().l(), composer, 0);
            FontWeight.Companion fontWeightCompanion = FontWeight.y;
            FontWeight fontWeight = fontWeightCompanion.b();
            TextAlign.Companion textAlignCompanion = TextAlign.b;
            // titleStyle is built from textStyle with the title color, the computed size,
            // fontWeight and the alignment from textAlignCompanion.a().
            TextStyle titleStyle = TextStyle.c(textStyle, titleBaseColor,
                    titleFontSize, fontWeight, null, null, null,
                    null, 0, null,
                    null, null, 0, null,
                    null, null,
                    textAlignCompanion.a(), 0, 0, null, null,
                    null, 0, 0, null, 16744440, null);
            // The same alignment value is also passed directly to TextKt.b, alongside titleStyle.
            TextKt.b(title, modifier,
                    0, 0, null,
                    null, null, 0,
                    null, TextAlign.h(textAlignCompanion.a()),
                    0, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0,
                    65020);

            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.m(8)),
                    composer, 6);

            Modifier subtitleModifier = SizeKt.x(SizeKt.h(
                    modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            String subtitle = StringResources_androidKt.a(Strings.settings_description, composer, 0);
            // The subtitle differs from the title by using the theme accessor a() for its base
            // style and size, and fontWeightCompanion.f() instead of b().
            TextStyle subtitleStyle = TextStyle.c(materialTheme.c(composer, materialThemeStable).a(),
                    ColorResources_androidKt.a(colorResId, composer, 0),
                    ColorUtilsKt.fontSize(materialTheme.c(composer, materialThemeStable).a().l(), composer, 0),
                    fontWeightCompanion.f(), null, null, null, null, 0,
                    null, null, null, 0,
                    null, null,
                    null, textAlignCompanion.a(), 0, 0, null, null,
                    null, 0, 0, null,
                    16744440, null);
            TextKt.b(subtitle, subtitleModifier, 0, 0, null, null, null,
                    0, null, TextAlign.h(textAlignCompanion.a()),
                    0, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65020);
            // The groups are closed in reverse order of opening: first the one opened with key
            // 2058660585, then the node, then the two outer groups.
            composer.S();
            composer.x();
            composer.S();
            composer.S();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            // In the skipped case composer.K() is the only call, and no text or spacer is emitted.
            composer.K();
        }
    }

    /**
     * Both arguments are cast without checks, so a first argument that is not a Composer or a
     * second that is not a Number fails with a ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        drawSettingsSection((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
