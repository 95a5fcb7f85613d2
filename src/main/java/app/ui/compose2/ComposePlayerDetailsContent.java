/*
 * Composes a details screen body: an outer box holding the adapter's details content, with an
 * inner box composed after it that holds a back-arrow icon whose click runs onBack. The class is
 * invoked as a three-argument Function3 with padding, composer and change flags, and forwards to
 * composeDetailsContent. Every replaceable group and node opened there is closed in reverse order
 * at the end. The click handler is kept in the composer's remembered slots as a BackButtonAction,
 * so the same object survives recomposition until onBack changes.
 */
package app.ui.compose2;

import androidx.compose.foundation.layout.PaddingValues;

import S.IconKt;

import Y.SkippableUpdater;
import Y.Updater;

import D.BackgroundKt;
import D.ClickableKt;
import H.PaddingKt;
import H.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;

import b1.Dp;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.ui.Alignment;
import xyz.bellalor.baer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposePlayerDetailsContent extends Lambda implements Function3 {

    /**
     * Value held as a long and applied through BackgroundKt.d to the outer box's modifier.
     */
    public final long backgroundColor;
    public final PlayerDetailsComposeAdapter adapter;
    public final PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details;
    public final Function0<Unit> onBack;
    public final int flags;

    public ComposePlayerDetailsContent(long backgroundColor, PlayerDetailsComposeAdapter adapter, PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details, Function0 onBack, int flags) {
        super(3);
        this.backgroundColor = backgroundColor;
        this.adapter = adapter;
        this.details = details;
        this.onBack = onBack;
        this.flags = flags;
    }

    /**
     * Builds both boxes in one pass; composer must be the active composer and i carries the
     * caller's change flags.
     */
    public final void composeDetailsContent(PaddingValues it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        // When the bits of i selected by 0x51 equal 16 and the composer reports skipping, the
        // previous output is kept; no group has been opened yet, so no end calls are owed.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start here is paired with the trace end at the bottom, and both are guarded by
        // the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1740922534,
                    i,
                    -1,
                    "xyz.bellalor.maxwell.feature.players.details.ui.compose.PlayerDetailsComposeAdapter.ComposePlayerDetails.<anonymous> (PlayerDetailsComposeAdapter.kt:259)");
        }
        // Outer box modifier: BackgroundKt.d is chained onto Modifier.Companion first and SizeKt.f
        // wraps the result, so the order of the two steps is fixed by the nesting.
        Modifier modifierE = SizeKt.f(
                BackgroundKt.d(Modifier.Companion, backgroundColor, null, 2, null),
                0.0F,
                1,
                null);
        // Fields are copied to locals before the groups open; function0 later serves as the key
        // for the remembered click handler.
        PlayerDetailsComposeAdapter playerDetailsComposeAdapter = adapter;
        PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details = this.details;
        Function0<Unit> function0 = onBack;
        // Opens the outer box: a top-start measure policy with child constraint propagation off,
        // then a replaceable group around the node itself.
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicyG = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and current composition locals are captured before the node exists so they
        // can be written onto it right after creation.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocalMapR = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 function0A = companion.getConstructor();
        Function3 function3A = LayoutKt.modifierMaterializerOf(modifierE);
        // Without an applier, invalidApplier is called before any node is touched.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // On first composition a new node is built from the constructor; on recomposition the
        // existing node is reused, so the slot order must be the same on every pass.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(function0A);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.b(
                updater, measurePolicyG, companion.getSetMeasurePolicy());
        Updater.b(
                updater, compositionLocalMapR, companion.getSetResolvedCompositionLocals());
        Function2 function2B = companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered one;
        // the remembered value is updated first so the next pass compares against the new hash.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(
                    currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, function2B);
        }
        // Applies the materialized outer modifier to the new or reused node before its children
        // are composed.
        function3A.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The details are the first child of the box; a box draws later children over earlier
        // ones, so the back-button box composed next sits on top.
        playerDetailsComposeAdapter.composeDetails(details, 0, composer, 568, 0);
        // dVarDx is subtracted from 16 for both horizontal padding arguments and added twice to 18
        // for the icon size, so changing it moves padding and icon size together.
        float dVarDx = Dp.m(4);
        float fR = Dp.m(98);
        // The inner modifier chains two SizeKt steps, the second taking fR, then PaddingKt.m gets
        // the 16 minus dVarDx expression in its first and third positions and 20 in its fourth.
        Modifier modifierW = SizeKt.i(SizeKt.h(Modifier.Companion, 0.0F, 1, null), fR);
        Modifier modifierM = PaddingKt.m(modifierW,
                Dp.m(Dp.m(16) - dVarDx),
                0.0F,
                Dp.m(Dp.m(16) - dVarDx),
                Dp.m(20), 2, null);
        // Inner box hosting the back button
        composer.startReplaceableGroup(733328855);
        // Repeats the node set-up for the inner box with modifierM; it nests inside the outer
        // node, which stays open until the end.
        MeasurePolicy measurePolicyG2 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocalMapR2 = composer.getCurrentCompositionLocalMap();
        Function0 function0A2 = companion.getConstructor();
        Function3 function3A2 = LayoutKt.modifierMaterializerOf(modifierM);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(function0A2);
        } else {
            composer.useNode();
        }
        Composer updater2 = Updater.a(composer);
        Updater.b(
                updater2, measurePolicyG2, companion.getSetMeasurePolicy());
        Updater.b(
                updater2, compositionLocalMapR2, companion.getSetResolvedCompositionLocals());
        Function2 function2B2 = companion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), currentCompositeKeyHash2)) {
            updater2.updateRememberedValue(
                    currentCompositeKeyHash2);
            updater2.apply(currentCompositeKeyHash2, function2B2);
        }
        function3A2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The arrow vector and the colour from R.color.player_details_back_icon are read through
        // this composer while composing.
        ImageVector iconA = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
        long jA = ColorResources_androidKt.colorResource(R.color.player_details_back_icon, composer, 0);
        // The icon modifier is aligned to the bottom-start of the enclosing box, and its size
        // argument nests dVarDx twice onto 18.
        Modifier modifierC = boxScope.align(
                SizeKt.p(
                        Modifier.Companion,
                        Dp.m(Dp.m(Dp.m(18) + dVarDx) + dVarDx)),
                Alignment.Companion.getBottomStart());
        // Click handler is remembered per callback
        composer.startReplaceableGroup(1157296644);
        // changed records function0 in the slot table; a new BackButtonAction is made only when
        // onBack differs from the last pass or the slot is still empty on first composition,
        // otherwise the remembered instance is reused.
        boolean zT = composer.changed(function0);
        Object objD = composer.rememberedValue();
        if (zT || objD == Composer.Companion.getEmpty()) {
            objD = new BackButtonAction(function0);
            composer.updateRememberedValue(objD);
        }
        composer.endReplaceableGroup();
        // The remembered handler is cast to Function0 and given to ClickableKt.e on the aligned
        // icon modifier, so a click reaches onBack through BackButtonAction.
        IconKt.b(
                iconA,
                "Back",
                ClickableKt.e(
                        modifierC,
                        false,
                        null,
                        null,
                        (Function0) objD,
                        7,
                        null),
                jA,
                composer,
                48,
                0);
        // Closes in reverse order: inner content group, inner node, inner node group, inner box
        // group, outer content group, outer node, then the two outer groups; each end must match a
        // start above.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Bridges the untyped call: p1 must be PaddingValues, p2 a Composer and p3 a Number, or the
     * casts throw ClassCastException; the result is always Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        composeDetailsContent((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
