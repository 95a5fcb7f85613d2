/*
 * Composes a column of tab sections whose size modifier takes the sheet height read from a shared
 * state, then reports the column's laid-out size back into that state. The adapter's
 * invokeComposeSectionsList fills the column, and a spacer derived from the bottom inset closes
 * it. A remembered TabWidthTracker receives the column's coordinates after layout and raises the
 * state only when the new value is larger, and the state is read again through getSheetHeight on
 * the next composition. The class is invoked as a Function3 with the section list, composer and
 * change flags, and forwards to composeTabSections.
 */
package app.ui.compose2;

import Y.SkippableUpdater;
import Y.Updater;
import androidx.compose.runtime.MutableFloatState;

import videos.ItemActionListener;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import H.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.core.graphics.Insets;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerSectionsParcel;

import actions.SocialActions;

public final class TabSectionsContent extends Lambda implements Function3 {

    /**
     * Used only to key and build the remembered TabWidthTracker; the spacer reads LocalDensity
     * from the composer instead.
     */
    public final Density density;
    /**
     * Shared with TabWidthTracker: read here for the column's size modifier and raised there after
     * layout.
     */
    public final MutableFloatState sheetHeightState;
    public final PlayerDetailsComposeAdapter adapter;
    public final PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details;
    public final PlayerSectionsParcel sectionsParcel;
    public final ItemActionListener itemActionListener;
    public final SocialActions socialActions;
    /**
     * May be null, in which case 0 is used for the closing spacer.
     */
    public final Insets bottomInsets;
    /**
     * Caller change flags; shifted left by 3 and sliced into the flags passed to
     * invokeComposeSectionsList.
     */
    public final int flags;

    public TabSectionsContent(Density density, MutableFloatState mutableFloatState, PlayerDetailsComposeAdapter playerDetailsComposeAdapter, PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details, PlayerSectionsParcel playerSectionsParcel, ItemActionListener itemActionListener, SocialActions socialActions, int flags, Insets bottomInsets) {
        super(3);
        this.density = density;
        this.sheetHeightState = mutableFloatState;
        this.adapter = playerDetailsComposeAdapter;
        this.details = details;
        this.sectionsParcel = playerSectionsParcel;
        this.itemActionListener = itemActionListener;
        this.socialActions = socialActions;
        this.flags = flags;
        this.bottomInsets = bottomInsets;
    }

    /**
     * The body has no early skip: each invocation rebuilds the column group and its children.
     */
    public final void composeTabSections(List listTabSections, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(listTabSections, "listTabSections");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1962175924,
                    i,
                    -1,
                    "xyz.bellalor.maxwell.feature.players.details.ui.compose.PlayerDetailsComposeAdapter.ComposePlayerDetailsBody.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerDetailsComposeAdapter.kt:646)");
        }
        // getSheetHeight is read during composition and its value goes into SizeKt.k, which
        // SizeKt.h then wraps.
        Modifier modifierE = SizeKt.h(SizeKt.k(Modifier.Companion,
                PlayerDetailsComposeAdapter.getSheetHeight(sheetHeightState), 0.0F, 2, null), 0.0F, 1, null);
        Density density = this.density;
        MutableFloatState sheetHeightState = this.sheetHeightState;
        // The measuring callback is remembered per density and state
        composer.startReplaceableGroup(511388516);
        // The non-short-circuit | always runs both changed calls so each records its value in the
        // slot table; with || a changed density would leave the state unrecorded. A new tracker is
        // made only when either key changed or on first composition.
        boolean zT = composer.changed(density) | composer.changed(sheetHeightState);
        Object objD = composer.rememberedValue();
        if (zT || objD == Composer.Companion.getEmpty()) {
            objD = new TabWidthTracker(density, sheetHeightState);
            composer.updateRememberedValue(objD);
        }
        composer.endReplaceableGroup();
        // onGloballyPositioned passes the column's coordinates to the tracker after layout,
        // closing the loop back into sheetHeightState.
        Modifier modifierC = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierE, (Function1) objD);
        PlayerDetailsComposeAdapter playerDetailsComposeAdapter = this.adapter;
        PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details = this.details;
        PlayerSectionsParcel playerSectionsParcel = this.sectionsParcel;
        ItemActionListener itemActionListener = this.itemActionListener;
        SocialActions socialActions = this.socialActions;
        int i10 = this.flags;
        Insets bottomInsets = this.bottomInsets;
        // Column with top arrangement and start alignment; it uses the same create-or-reuse node
        // steps and key-hash rule as a box.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocalMapR = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 function0A = companion.getConstructor();
        Function3 function3A = LayoutKt.modifierMaterializerOf(modifierC);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(function0A);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.b(
                updater, measurePolicyA, companion.getSetMeasurePolicy());
        Updater.b(
                updater, compositionLocalMapR, companion.getSetResolvedCompositionLocals());
        Function2 function2B = companion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(
                    currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, function2B);
        }
        function3A.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Example: flags 0x200 give i2 0x1000; the 0x1c00 mask keeps 0x1000 while the 0xe000 and
        // 0x70000 slices are 0. These are OR-ed with the fixed bits and with the $stable values of
        // ItemActionListener and SocialActions shifted by 12 and 15.
        int i2 = i10 << 3;
        // The sections are composed inside this column's scope, so they stack above the closing
        // spacer.
        PlayerDetailsComposeAdapter.invokeComposeSectionsList(
                playerDetailsComposeAdapter,
                columnScope,
                listTabSections,
                details,
                playerSectionsParcel,
                itemActionListener,
                socialActions,
                composer,
                i2 & 0x1c00 | 0x200246 | ItemActionListener.$stable << 12 | 0xe000 & i2 | SocialActions.$stable << 15 | i2 & 0x70000);
        // The spacer's size comes from bottomInsets.bottom, or 0 when bottomInsets is null, and is
        // passed with LocalDensity to b1.Density.u.
        SpacerKt.Spacer(SizeKt.i(Modifier.Companion, b1.Density.u((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), bottomInsets != null ? bottomInsets.bottom : 0)), composer, 0);
        // Closes in reverse order: content group, column node, node group, column group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p1 must be a List, p2 a Composer and p3 a Number, or the casts throw ClassCastException.
        composeTabSections((List) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
