package app.ui.compose2;

import Y.Q0_2;
import Y.k0_2;
import Y.u1_2;

import actions.ItemActionListener;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.c_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.core.graphics.Insets;

import b1.d_2;
import b1.h_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sections.PlayerSectionsParcel;

import social.SocialActions;

/**
 * Three-argument composable lambda. It lays out the tab sections in a column followed by a bottom
 * spacer.
 */
public final class TabSectionsContent extends Lambda implements Function3 {

    public final d_2 density;
    public final k0_2 sheetHeightState;
    public final PlayerDetailsComposeAdapter adapter;
    public final PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details;
    public final PlayerSectionsParcel sectionsParcel;
    public final ItemActionListener itemActionListener;
    public final SocialActions socialActions;
    public final Insets bottomInsets;
    public final int flags;

    public TabSectionsContent(d_2 density, k0_2 mutableFloatState, PlayerDetailsComposeAdapter playerDetailsComposeAdapter, PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details, PlayerSectionsParcel playerSectionsParcel, ItemActionListener itemActionListener, SocialActions socialActions, int flags, Insets bottomInsets) {
        this.density = density;
        this.sheetHeightState = mutableFloatState;
        this.adapter = playerDetailsComposeAdapter;
        this.details = details;
        this.sectionsParcel = playerSectionsParcel;
        this.itemActionListener = itemActionListener;
        this.socialActions = socialActions;
        this.flags = flags;
        this.bottomInsets = bottomInsets;
        super(3);
    }

    /**
     * This body has no skip check, so it runs fully on every call.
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
        // The sheet height is read from the state each time this runs. The tracker attached below
        // can raise it.
        Modifier modifierE = p_2.h(p_2.k(Modifier.Companion,
                PlayerDetailsComposeAdapter.getSheetHeight(sheetHeightState), 0.0F, 2, null), 0.0F, 1, null);
        d_2 density = this.density;
        k0_2 sheetHeightState = this.sheetHeightState;
        // The measuring callback is remembered per density and state
        composer.startReplaceableGroup(511388516);
        // Plain | is used so both changed() calls always run. Each call records its key, and
        // short-circuiting would leave the second key unrecorded.
        boolean zT = composer.changed(density) | composer.changed(sheetHeightState);
        Object objD = composer.rememberedValue();
        if (zT || objD == Composer.Companion.getEmpty()) {
            objD = new TabWidthTracker(density, sheetHeightState);
            composer.updateRememberedValue(objD);
        }
        composer.endReplaceableGroup();
        // The tracker feeds measurements back into the state read above. Because it only raises
        // the value, the loop stops growing once measurements stop exceeding it.
        Modifier modifierC = c_2.a(modifierE, (Function1) objD);
        PlayerDetailsComposeAdapter playerDetailsComposeAdapter = this.adapter;
        PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details = this.details;
        PlayerSectionsParcel playerSectionsParcel = this.sectionsParcel;
        ItemActionListener itemActionListener = this.itemActionListener;
        SocialActions socialActions = this.socialActions;
        int i10 = this.flags;
        Insets bottomInsets = this.bottomInsets;
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.c_2.a.h(), l0.b_2.a.k(), composer, 0);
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
        Composer updater = u1_2.a(composer);
        u1_2.b(
                updater, measurePolicyA, companion.getSetMeasurePolicy());
        u1_2.b(
                updater, compositionLocalMapR, companion.getSetResolvedCompositionLocals());
        Function2 function2B = companion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(
                    currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, function2B);
        }
        function3A.invoke(Q0_2.a(Q0_2.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The caller's flags are shifted by 3, and only bits under the masks 0x1c00, 0xe000 and
        // 0x70000 pass on. For example, flags 0x380 become 0x1c00.
        int i2 = i10 << 3;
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
        // Density here comes from the composition local, not the captured field. Null insets give
        // a spacer height of 0.
        SpacerKt.Spacer(p_2.i(Modifier.Companion, h_2.h(((d_2) composer.consume(CompositionLocalsKt.getLocalDensity())).u(bottomInsets != null ? bottomInsets.bottom : 0)).r()), composer, 0);
        // Groups close in reverse order of opening: the content group, the node, then the two
        // outer groups.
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
        composeTabSections((List) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
