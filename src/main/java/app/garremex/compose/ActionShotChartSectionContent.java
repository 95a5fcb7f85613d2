/*
 * Renders the shot chart section as a horizontally centred column holding a court box with a
 * summary below it. The box draws the court image and, only when the response carries chart values
 * under tabs, action and shot chart, overlays a Canvas whose drawing is delegated to
 * ShotChartTeamDrawer. After the box come a spacer and then
 * ComposeActionTabAdapter.composeShotChartSummary, which gets the same response, teams and team
 * id. The home and away teams arrive as ObjectRef holders, so the drawer and the summary each read
 * whatever element the holder carries when they run.
 */
package app.garremex.compose;

import kotlin.Unit;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import O.RoundedCornerShapeKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import Y.SkippableUpdater;
import Y.Updater;

import b1.Dp;

import app.resources.ColorIds;
import app.resources.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Holds the values captured for one composable body that takes a Composer and change flags; the
 * constructor only stores them, and all the work happens in the typed invoke.
 */
public final class ActionShotChartSectionContent extends Lambda implements Function2 {
    /**
     * Caller's change flags, read only to forward selected bits into composeShotChartSummary at
     * the end of invoke.
     */
    public final int $$changed;
    /**
     * canvasHeight and canvasWidth go into the inner box's modifier chain, with the height applied
     * before the width.
     */
    public final float $canvasHeight;
    public final float $canvasWidth;
    public final ComposeActionTabAdapter $tmp1_rcvr;
    public final GarreMexParcel.DataResponse $response;
    /**
     * These are shared holders rather than plain values: the drawer and the summary both read
     * .element, so a team stored in the holder later is still picked up.
     */
    public final ObjectRef<ScheduleParcel.TeamsResponse> $homeTeam;
    public final ObjectRef<ScheduleParcel.TeamsResponse> $awayTeam;
    public final String $teamId;

    public ActionShotChartSectionContent(float f, float f2, ComposeActionTabAdapter composeActionTabAdapter, GarreMexParcel.DataResponse dataResponse, ObjectRef<ScheduleParcel.TeamsResponse> objectRef, ObjectRef<ScheduleParcel.TeamsResponse> objectRef2, String str, int i) {
        super(2);
        this.$canvasHeight = f;
        this.$canvasWidth = f2;
        this.$tmp1_rcvr = composeActionTabAdapter;
        this.$response = dataResponse;
        this.$homeTeam = objectRef;
        this.$awayTeam = objectRef2;
        this.$teamId = str;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the masked flags equal 2 and the composer allows skipping, the previous output is
        // kept and nothing below runs, including the trace calls.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(975796298, i, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexActionTabComposeAdapter.ComposeActionShotChartSection.<anonymous>.<anonymous> (GarreMexActionTabComposeAdapter.kt:315)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // f (16) is passed first and third in the call below, with 24 second and fourth, and is
        // reused for the Spacer's modifier further down.
        float f = 16;
        Modifier modifierPadding = H.PaddingKt.l(H.SizeKt.x(H.SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null), Dp.constructorImpl(f), Dp.constructorImpl(24), Dp.constructorImpl(f), Dp.constructorImpl(24));
        Alignment.Companion companion2 = Alignment.Companion;
        // Each startReplaceableGroup here has a matching endReplaceableGroup near the end of the
        // method, and each startNode has a matching endNode; they close in reverse order, so
        // adding or dropping one unbalances the composer's group structure.
        composer.startReplaceableGroup(-483455358);
        // Children stack from the top and are centred horizontally.
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), companion2.getCenterHorizontally(), composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion3.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(modifierPadding);
        // A layout node cannot be emitted without an applier, so composition stops here rather
        // than failing later.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        // On first composition a new node is built from ComposeUiNode's constructor; on
        // recomposition the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updaterComposer = Updater.constructorImpl(composer);
        // The measure policy and composition locals are pushed through Updater.setImpl, which only
        // applies a value when the node is new or the value differs from the remembered one.
        Updater.setImpl(updaterComposer, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
        Updater.setImpl(updaterComposer, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
        // The key hash is reapplied only when the node is new or the remembered hash differs,
        // which avoids a redundant update on every recomposition.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // The modifier is materialized onto the node before the children are composed into it.
        materializerOf.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The inner box's modifier chain takes canvasHeight first and canvasWidth second, then the
        // colour resolved from ColorIds.court together with a shape built from 4 dp, and finally
        // 22 dp.
        Modifier modifierPadding2 = H.PaddingKt.i(D.BackgroundKt.c(H.SizeKt.t(H.SizeKt.i(companion, this.$canvasHeight), this.$canvasWidth), ColorResources_androidKt.colorResource(ColorIds.court, composer, 0), RoundedCornerShapeKt.d(Dp.constructorImpl(4))), Dp.constructorImpl(22));
        Alignment center = companion2.getCenter();
        composer.startReplaceableGroup(733328855);
        // Box content is centred, and the false argument leaves the box's minimum constraints
        // unpropagated to its children.
        MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(modifierPadding2);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer updaterComposer2 = Updater.constructorImpl(composer);
        Updater.setImpl(updaterComposer2, measurePolicyRememberBoxMeasurePolicy, companion3.getSetMeasurePolicy());
        Updater.setImpl(updaterComposer2, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
        if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            updaterComposer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            updaterComposer2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        materializerOf2.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The court image is composed before the Canvas, so the markers draw on top of it;
        // FillBounds stretches the image to the box without keeping its aspect ratio.
        Painter painterPainterResource = PainterResources_androidKt.painterResource(ResourceIds.iconResId, composer, 0);
        Modifier modifierAlign = boxScope.align(H.SizeKt.f(companion, 0.0f, 1, null), companion2.getCenter());
        ContentScale fillBounds = ContentScale.Companion.getFillBounds();
        ImageKt.Image(painterPainterResource, "Basketball Court", modifierAlign, companion2.getCenter(), fillBounds, 0.0f, null, composer, 27704, 96);
        // Any step of tabs, action, shot chart or chart values may be null; a null anywhere in the
        // chain leaves chartValuesResponse null, and no Canvas is emitted.
        GarreMexParcel.TabsResponse tabs = this.$response.getTabs();
        GarreMexParcel.ActionResponse action = tabs != null ? tabs.getAction() : null;
        GarreMexParcel.ShortChartResponse shotChart = action != null ? action.getShotChart() : null;
        GarreMexParcel.ChartValuesResponse chartValuesResponse = shotChart != null ? shotChart.getChartValues() : null;
        // The optional Canvas gets its own group so that the surrounding group structure is the
        // same whether or not chart values exist.
        composer.startReplaceableGroup(1214351414);
        if (chartValuesResponse != null) {
            // A new ShotChartTeamDrawer is created on each run of this body, carrying the adapter,
            // the team id and both team holders.
            CanvasKt.Canvas(H.SizeKt.f(companion, 0.0f, 1, null), new ShotChartTeamDrawer(chartValuesResponse, this.$tmp1_rcvr, this.$teamId, this.$homeTeam, this.$awayTeam), composer, 6);
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Separates the court box from the summary that follows.
        SpacerKt.Spacer(H.SizeKt.i(companion, Dp.constructorImpl(f)), composer, 6);
        // The DataResponse and TeamsResponse stability markers fill the first three slots,
        // (changed & 14) keeps the caller's bits 1-3 in place, and the two shifted masks move
        // higher caller bits up six places; for example, changed = 32 gives (32 << 6) & 7168 =
        // 2048 and (32 << 6) & 57344 = 0.
        this.$tmp1_rcvr.composeShotChartSummary(this.$response, this.$homeTeam.element, this.$awayTeam.element, this.$teamId, composer, GarreMexParcel.DataResponse.$stable | (this.$$changed & 14) | (ScheduleParcel.TeamsResponse.$stable << 3) | (ScheduleParcel.TeamsResponse.$stable << 6) | ((this.$$changed << 6) & 57344) | ((this.$$changed << 6) & 7168), 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The trace is closed only if one is running, matching the start check at the top.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
