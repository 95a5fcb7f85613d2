/*
 * Composable lambda that lays out a head-to-head block as a column. Each element of list is cast
 * to ValuesResponseParcel and drawn by GarreMexSummaryTabComposeAdapter.forwardVideosSection with
 * the shared data and label. A divider-coloured Spacer separates consecutive rows, and an empty
 * Box follows the final one. invoke is the Function2 entry point: it unboxes the composer and the
 * changed mask. The captured changedFlags supply the change bits forwarded to every row.
 */
package app.garremex.compose;

import D.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import H.PaddingKt;
import H.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import Y.SkippableUpdater;
import Y.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import b1.Dp;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import news.gridlist.compose.NewsGridListComposeAdapter;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import resources.ColorIds;
import schedule.ui.compose.ScheduleCardComposeAdapter;
import app.videos.gridlist.VideosGridListSectionComposeAdapter;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

public final class HeadToHeadSectionContent extends Lambda implements Function2 {
    /**
     * Rows to draw. Every element must be a ValuesResponseParcel, or the cast in the loop throws
     * ClassCastException. Its size is read on each pass to find the final row.
     */
    public final List list;
    public final GarreMexSummaryTabComposeAdapter adapter;
    public final GarreMexParcel.DataResponse data;
    public final String label;
    /**
     * Change mask of the enclosing composable; only its three-bit fields at 112, 896 and 7168 are
     * copied into each row call.
     */
    public final int changedFlags;
    public HeadToHeadSectionContent(List list, GarreMexSummaryTabComposeAdapter adapter, GarreMexParcel.DataResponse data, String label, int changedFlags) {
        super(2);
        this.list = list;
        this.adapter = adapter;
        this.data = data;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    public final void HeadToHeadSection(Composer $composer, int changed) {
        // The body is skipped when the mask ANDed with 11 equals 2 and the composer allows
        // skipping. For example, changed = 2 gives 2 & 11 = 2 and can skip, while changed = 3
        // gives 3 and always composes.
        if ((changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1019248685, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadSectionV2.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexSummaryTabComposeAdapter.kt:1333)");
        }
        Modifier columnModifier = PaddingKt.j(SizeKt.x(SizeKt.h(Modifier.Companion, 0.0f, 1, null), null, false, 3, null), Dp.m(16), Dp.m(0));
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(columnModifier);
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // On the first composition a new layout node is built from factory; on later passes the
        // node already at this position is reused, so the setters below target the same node.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer updater = Updater.a($composer);
        Updater.b(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is pushed to the node only when inserting or when it differs from
        // the remembered value. For example, a remembered 42 and a current 42 during recomposition
        // skip both the update and the setter.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        $composer.startReplaceableGroup(-1810928268);
        int index = 0;
        Iterator<Object> it = this.list.iterator();
        // Rows are separated by dividers; the last row is followed by an empty box instead.
        while (it.hasNext()) {
            Object item = it.next();
            int i = index + 1;
            // index only turns negative after wrapping past Integer.MAX_VALUE elements;
            // throwIndexOverflow then throws instead of letting a wrapped count misjudge the final
            // row.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Builds each row's change mask. The stability of ValuesResponseParcel fills the first
            // slot and DataResponse stability is shifted by 3. The changedFlags fields at 112, 896
            // and 7168 are copied in place without shifting. The combined stability of the four
            // section adapters is shifted left by 9. Example: changedFlags = 7280 (112 + 7168)
            // contributes exactly 7280.
            GarreMexSummaryTabComposeAdapter.forwardVideosSection(this.adapter, (ValuesResponseParcel) item, this.data, this.label, $composer, ValuesResponseParcel.$stable | (GarreMexParcel.DataResponse.$stable << 3) | (this.changedFlags & 112) | (this.changedFlags & 896) | ((NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 9) | (this.changedFlags & 7168), 0);
            // With list.size() 3, rows at index 0 and 1 get a divider and index 2 gets the box.
            // With size 1 only the box is drawn, and an empty list draws neither.
            if (index == this.list.size() - 1) {
                $composer.startReplaceableGroup(-1150163156);
                $composer.startReplaceableGroup(733328855);
                // The trailing Box uses a top-start measure policy, an unmodified Modifier and no
                // content. Its groups and node are closed in exact reverse order of opening, which
                // the composer needs to keep its groups balanced.
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                Function0 factory2 = nodeCompanion2.getConstructor();
                Function3 materializer2 = LayoutKt.materializerOf(Modifier.Companion);
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory2);
                } else {
                    $composer.useNode();
                }
                Composer updater2 = Updater.a($composer);
                Updater.b(updater2, boxMeasurePolicy, nodeCompanion2.getSetMeasurePolicy());
                Updater.b(updater2, localMap2, nodeCompanion2.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash2 = nodeCompanion2.getSetCompositeKeyHash();
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                    updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                }
                materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1150162869);
                // The divider colour is read from the ColorIds.divider resource on each
                // composition. Its height comes from getHeightRatio(adapter) passed through Dp.m,
                // so that ratio sets the height of every divider.
                Modifier dividerBackground = BackgroundKt.d(Modifier.Companion, ColorResources_androidKt.colorResource(ColorIds.divider, $composer, 0), null, 2, null);
                SpacerKt.Spacer(SizeKt.i(SizeKt.h(dividerBackground, 0.0f, 1, null), Dp.m(GarreMexSummaryTabComposeAdapter.getHeightRatio(this.adapter))), $composer, 0);
                $composer.endReplaceableGroup();
            }
            index = i;
        }
        // These closing calls mirror, in reverse, the loop group, the column content group, the
        // node and the two outer groups opened before the loop; dropping or reordering one
        // unbalances the composer.
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts p1 to Composer and unboxes p2 as a Number, so other argument types throw
        // ClassCastException; the result is always Unit.
        HeadToHeadSection((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
