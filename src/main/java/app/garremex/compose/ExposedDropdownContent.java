/*
 * Builds the body of the exposed dropdown box: a text field showing the selected team label, and
 * the menu that opens from it. The label is looked up by the adapter's team filter. Every
 * team-dependent colour uses the adapter's team colour and falls back to the textPrimary resource.
 * The trailing icon, the dismiss action and the item rows all act on the one expanded state that
 * SelectorContent also reads. So toggling the field, dismissing the menu and picking an item all
 * change the same flag.
 */
package app.garremex.compose;

import S.TextFieldDefaults;

import D.BackgroundKt;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import H.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import H.SizeKt;

import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import b1.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import textfield.ContentPaddingTextFieldKt;

import theme.R;

import typography.FontSizes;

public final class ExposedDropdownContent extends Lambda implements Function3 {
    /**
     * Shared flag read for the menu's visibility and handed to the icon, the dismiss action and
     * the rows.
     */
    public final MutableState<Boolean> $expanded;
    /**
     * Team labels. The field shows one of them, and DropdownItemsContent lists them all.
     */
    public final List<String> $items;
    /**
     * Adapter supplying the team filter and team colour read throughout this method.
     */
    public final GarreMexBoxScoreTabComposeAdapter this$0;

    public ExposedDropdownContent(List<String> list, GarreMexBoxScoreTabComposeAdapter garreMexBoxScoreTabComposeAdapter, MutableState<Boolean> mutableState) {
        super(3);
        this.$items = list;
        this.this$0 = garreMexBoxScoreTabComposeAdapter;
        this.$expanded = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        drawExposedMenu((ExposedDropdownMenuBoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void drawExposedMenu(ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(exposedDropdownMenuBoxScope, "$this$ExposedDropdownMenuBox");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-645553594, i, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeLiveGameBoxScore.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexBoxScoreTabComposeAdapter.kt:278)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // requiredHeight with IntrinsicSize.Min sizes the field from the minimum intrinsic height
        // of its content.
        Modifier fieldModifier = SizeKt.b(IntrinsicKt.requiredHeight(companion, IntrinsicSize.Min), 0.0f, TextFieldDefaults.getMinHeight(), 1, null);
        // The team filter must be a valid index into items. For example, a filter of 3 with three
        // labels makes get throw IndexOutOfBoundsException.
        String str = (String) this.$items.get(GarreMexBoxScoreTabComposeAdapter.access$getTeamFilter(this.this$0));
        TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH3();
        FontWeight fontWeight = FontWeight.Companion.getLight();
        // Each team colour lookup falls back to the theme colour when the team has none.
        Color styleTeamColor = GarreMexBoxScoreTabComposeAdapter.access$getTeamColor(this.this$0);
        // Each conditional colorResource call sits in its own replaceable group with a distinct
        // key, so the slot table stays aligned whichever branch runs.
        composer.startReplaceableGroup(-953005091);
        long styleColor = styleTeamColor == null ? ColorResources_androidKt.colorResource(R.color.textPrimary, composer, 0) : r0.Color.A(styleTeamColor);
        composer.endReplaceableGroup();
        // The field's style is H3 with light weight, the team-or-fallback colour, and
        // FontSizes.scaled applied to a value taken from the H3 style.
        TextStyle textStyle = O0.TextStyle.c(baseStyle, styleColor, FontSizes.scaled(O0.TextStyle.l(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getH3()), composer, 0), fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        ExposedDropdownMenuDefaults exposedDropdownMenuDefaults = ExposedDropdownMenuDefaults.INSTANCE;
        Color textTeamColor = GarreMexBoxScoreTabComposeAdapter.access$getTeamColor(this.this$0);
        composer.startReplaceableGroup(-953004723);
        long textColor = textTeamColor == null ? ColorResources_androidKt.colorResource(R.color.textPrimary, composer, 0) : r0.Color.A(textTeamColor);
        composer.endReplaceableGroup();
        Color.Companion colorCompanion = Color.Companion;
        // Focused and unfocused indicators are given the same colour, so focusing the field does
        // not change its indicator.
        long focusedIndicatorColor = r0.Color.b.f();
        long unfocusedIndicatorColor = r0.Color.b.f();
        Color disabledIconTeamColor = GarreMexBoxScoreTabComposeAdapter.access$getTeamColor(this.this$0);
        composer.startReplaceableGroup(-953004393);
        long disabledIconColor = disabledIconTeamColor == null ? ColorResources_androidKt.colorResource(R.color.textPrimary, composer, 0) : r0.Color.A(disabledIconTeamColor);
        composer.endReplaceableGroup();
        Color errorIconTeamColor = GarreMexBoxScoreTabComposeAdapter.access$getTeamColor(this.this$0);
        composer.startReplaceableGroup(-953004218);
        long errorIconColor = errorIconTeamColor == null ? ColorResources_androidKt.colorResource(R.color.textPrimary, composer, 0) : r0.Color.A(errorIconTeamColor);
        composer.endReplaceableGroup();
        Color focusedIconTeamColor = GarreMexBoxScoreTabComposeAdapter.access$getTeamColor(this.this$0);
        composer.startReplaceableGroup(-953004041);
        long focusedIconColor = focusedIconTeamColor == null ? ColorResources_androidKt.colorResource(R.color.textPrimary, composer, 0) : r0.Color.A(focusedIconTeamColor);
        composer.endReplaceableGroup();
        Color iconTeamColor = GarreMexBoxScoreTabComposeAdapter.access$getTeamColor(this.this$0);
        composer.startReplaceableGroup(-953003871);
        long iconColor = iconTeamColor == null ? ColorResources_androidKt.colorResource(R.color.textPrimary, composer, 0) : r0.Color.A(iconTeamColor);
        composer.endReplaceableGroup();
        // The field colours are built from the values above. The team-or-fallback colour is used
        // for the text and for the plain, focused, disabled and error icon slots.
        TextFieldColors colors = S.ExposedDropdownMenuDefaults.b(exposedDropdownMenuDefaults, textColor, 0L, r0.Color.b.h(), 0L, 0L, focusedIndicatorColor, unfocusedIndicatorColor, 0L, 0L, 0L, 0L, 0L, iconColor, focusedIconColor, disabledIconColor, errorIconColor, r0.Color.b.h(), 0L, 0L, 0L, 0L, 0L, composer, 1769856, 1572864, ExposedDropdownMenuDefaults.$stable << 6, 4067226);
        PaddingValues contentPadding = PaddingKt.a(Dp.m((float) 0));
        // IgnoreTextChange drops every edit, so the field always shows the label for the current
        // filter. ExpandIconContent supplies the trailing arrow.
        ContentPaddingTextFieldKt.ContentPaddingTextField(str, IgnoreTextChange.INSTANCE, fieldModifier, false, true, textStyle, null, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1778549536, true, new ExpandIconContent(this.$expanded)), false, null, null, null, true, 1, null, null, colors, contentPadding, composer, 805330992, 805527552, 212424);
        // The flag is read before the menu is built, so the menu's visibility follows the state
        // and this scope recomposes when the flag flips.
        boolean expanded = GarreMexBoxScoreTabComposeAdapter.access$readBooleanState(this.$expanded);
        MutableState expandedState = this.$expanded;
        // Remembers the dismiss action, recreated only when the state object changes.
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(expandedState);
        Object dismissAction = composer.rememberedValue();
        if (changed || dismissAction == Composer.Companion.getEmpty()) {
            dismissAction = new DismissMenuAction(expandedState);
            composer.updateRememberedValue(dismissAction);
        }
        composer.endReplaceableGroup();
        // The menu gets the remembered dismiss action, the box's exposed dropdown size, the
        // surface colour as background, 8 as symmetric padding and 246 as a size value. Its rows
        // come from DropdownItemsContent, built from the same items, adapter and state.
        exposedDropdownMenuBoxScope.ExposedDropdownMenu(expanded, (Function0) dismissAction, SizeKt.v(exposedDropdownMenuBoxScope.exposedDropdownSize(ContentPaddingTextFieldKt.symmetricPadding(BackgroundKt.d(companion, ColorResources_androidKt.colorResource(R.color.surface, composer, 0), null, 2, null), 0.0f, Dp.m((float) 8), 1, null), false), Dp.m((float) 246), 0.0f, 2, null), null, (Function3) ComposableLambdaKt.composableLambda(composer, 1704393877, true, new DropdownItemsContent(this.$items, this.this$0, this.$expanded)), composer, 286720, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
