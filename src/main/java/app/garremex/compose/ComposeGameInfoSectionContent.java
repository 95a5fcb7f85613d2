/*
 * Renders a match's game-info section as Compose content from a captured DataResponse and an
 * optional ClientConfig. The first match of the response's schedule drives everything. An upper
 * padded column shows its start time, formatted through ClientConfig, and the name of the venue
 * whose id matches its venue id. When that match lists channel ids, a second padded column follows
 * with a label and a row holding one image box for each channel id found in the schedule's
 * channels. Every layout node is opened with nested replaceable groups and a reusable node, and
 * closed in exact reverse order.
 */
package app.garremex.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import H.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import Z0.TextAlign;
import Z0.TextOverflow;
import b1.Dp;
import b1.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import app.ads.AsyncImageKt;
import config.ClientConfig;
import app.resources.ColorIds;
import app.resources.StringIds;
import text.FontSizeKt;

import S.DividerKt;
import S.TextKt;
import androidx.compose.material.MaterialTheme;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Kotlin content lambda of arity two that Compose calls with a Composer and an int of change
 * flags; both captured values are fixed at construction and read on every composition.
 */
public final class ComposeGameInfoSectionContent extends Lambda implements Function2 {
    /**
     * May be null; the start time is then shown as an empty string rather than dropped.
     */
    public final ClientConfig $clientConfig;
    /**
     * Must be non-null: getSchedule is called on it without a check, and every lookup below starts
     * from its schedule.
     */
    public final GarreMexParcel.DataResponse $response;

    public ComposeGameInfoSectionContent(GarreMexParcel.DataResponse dataResponse, ClientConfig clientConfig) {
        // The 2 is the lambda's arity and matches the two arguments that invoke unpacks.
        super(2);
        this.$response = dataResponse;
        this.$clientConfig = clientConfig;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The second argument arrives boxed, so it is read through Number before being passed on
        // as the change-flag int.
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Builds the whole section in one pass: outer column, inner column with time and venue, then
     * the optional channel block. The composer calls must stay balanced, with each
     * startReplaceableGroup paired with an endReplaceableGroup and each startReusableNode with an
     * endNode, or the slot table goes out of step on recomposition.
     */
    public final void renderContent(Composer composer, int i2) {
        Number lValueOf;
        List<String> channelIds;
        List<ScheduleParcel.ChannelsResponse> channels;
        List<ScheduleParcel.MatchesResponse> listMatches;
        // Runs the body unless the masked change bits equal 2 and the composer allows skipping.
        // For example, i2 = 2 gives 2 & 11 = 2, and 2 ^ 2 = 0, so a skipping composer jumps to the
        // else branch. With i2 = 0 the result is 2, so the body always runs.
        if (((i2 & 11) ^ 2) != 0 || !composer.getSkipping()) {
            // Tracing is optional; the matching traceEventEnd near the end of the body is guarded
            // by the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(52238693, i2, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeGameInfoSection.<anonymous>.<anonymous> (GarreMexSummaryTabComposeAdapter.kt:428)");
            }
            Modifier.Companion companion = Modifier.Companion;
            GarreMexParcel.DataResponse dataResponse = this.$response;
            ClientConfig clientConfig = this.$clientConfig;
            // Group keys must be the same on every composition so that Compose can match this
            // group to the one it stored before.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion2.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(companion);
            // Fails at once when the composer has no applier, since a layout node could not be
            // attached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is created from the constructor; on recomposition the
            // existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = Updater.constructorImpl(composer);
            Updater.setImpl(updaterComposer, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.setImpl(updaterComposer, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when the node is new or the remembered hash
            // differs, which avoids a needless update on each recomposition.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                updaterComposer.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
            }
            // Applies this node's modifier before its children are emitted, which is why it comes
            // before the content group opens.
            materializerOf.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Builds the inner column's modifier from four dp values: 24, 16, 24 and 15.5.
            Modifier modifierPadding = PaddingKt.l(companion, Dp.constructorImpl(24), Dp.constructorImpl(16), Dp.constructorImpl(24), Dp.constructorImpl((float) 15.5d));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
            Function3 materializerOf2 = LayoutKt.materializerOf(modifierPadding);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer updaterComposer2 = Updater.constructorImpl(composer);
            Updater.setImpl(updaterComposer2, measurePolicyColumnMeasurePolicy2, companion3.getSetMeasurePolicy());
            Updater.setImpl(updaterComposer2, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting() || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                updaterComposer2.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                updaterComposer2.apply(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ScheduleParcel.SchedulesResponse schedule = dataResponse.getSchedule();
            // Yields null when the schedule is missing, its match list is missing, or the list is
            // empty; only the first match is ever used.
            ScheduleParcel.MatchesResponse matchesResponse = (schedule == null || (listMatches = schedule.getMatches()) == null) ? null : (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(listMatches);
            // This group wraps the time text so that adding or removing it on later compositions
            // does not shift the groups that follow.
            composer.startReplaceableGroup(469628619);
            // A match with no start value shows no time line at all, and the venue block below is
            // still evaluated.
            if (matchesResponse != null && (lValueOf = matchesResponse.getStart()) != null) {
                long jLongValue = lValueOf.longValue();
                Modifier modifierWrapContentHeight$default = SizeKt.x(SizeKt.h(Modifier.Companion, 0.0f, 1, null), null, false, 3, null);
                ClientConfig clientConfig2 = clientConfig;
                // With no ClientConfig, or a null from formatTime, the text falls back to an empty
                // string. The line is then still emitted, with an empty value.
                String strFormatTime = clientConfig2 != null ? clientConfig2.formatTime(jLongValue) : null;
                if (strFormatTime == null) {
                    strFormatTime = "";
                }
                String str = strFormatTime;
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int i3 = MaterialTheme.$stable;
                TextStyle baseStyle = materialTheme.getTypography(composer, i3).getBody1();
                long textColor = ColorResources_androidKt.colorResource(ColorIds.primaryText, composer, 0);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                // The font size and the line-height base come from the same adjusted body1 size,
                // read twice.
                long fontSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography(composer, i3).getBody1()), composer, 0);
                long lineHeightBase = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography(composer, i3).getBody1()), composer, 0);
                // Rejects an unspecified TextUnit before it is multiplied in the next statement.
                TextUnit.checkArithmetic(lineHeightBase);
                // Keeps the base unit type and scales the value by 1.2 for the line height; an
                // adjusted size of 16 sp, for example, gives 19.2 sp.
                TextStyle textStyleCopy = O0.TextStyle.c(baseStyle, textColor, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.pack(TextUnit.getRawTypeImpl(lineHeightBase), TextUnit.getValueImpl(lineHeightBase) * 1.2f), null, null, null, 0, 0, null, 16646136, null);
                // Passes start alignment and ellipsis overflow along with the bold primary-text
                // style built above.
                TextKt.b(str, modifierWrapContentHeight$default, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, TextOverflow.getEllipsis(), false, 1, 0, null, textStyleCopy, composer, 48, 3120, 54780);
            }
            // Closes the time group whether or not its body ran, so the group is balanced in both
            // cases.
            composer.endReplaceableGroup();
            ScheduleParcel.SchedulesResponse schedule2 = dataResponse.getSchedule();
            // Recomputes the same first match the same way; it is null under the same conditions
            // as before.
            ScheduleParcel.MatchesResponse matchesResponse2 = (schedule2 == null || (listMatches = schedule2.getMatches()) == null) ? null : (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(listMatches);
            composer.startReplaceableGroup(-817757844);
            // The venue line needs a first match, a non-null venue id and a venue in the schedule
            // with that id; if any of these is missing, nothing is emitted, not even the spacer.
            if (matchesResponse2 != null) {
                String venueId = matchesResponse2.getVenueId();
                if (venueId != null) {
                    ScheduleParcel.SchedulesResponse schedule3 = dataResponse.getSchedule();
                    ScheduleParcel.VenuesResponse venuesResponse = null;
                    List<ScheduleParcel.VenuesResponse> venues;
                    // Linear search that stops at the first venue whose id equals venueId. Null
                    // entries never match, because their id reads as null while venueId is
                    // non-null.
                    if (schedule3 != null && (venues = schedule3.getVenues()) != null) {
                        Iterator<ScheduleParcel.VenuesResponse> it = venues.iterator();
                        while (it.hasNext()) {
                            ScheduleParcel.VenuesResponse next = it.next();
                            if (Intrinsics.areEqual(next != null ? next.getId() : null, venueId)) {
                                venuesResponse = next;
                                break;
                            }
                        }
                    }
                    if (venuesResponse != null) {
                        Modifier.Companion companion5 = Modifier.Companion;
                        // The Spacer comes before the venue text only when a venue was found, so a
                        // missing venue leaves no gap.
                        SpacerKt.Spacer(SizeKt.i(companion5, Dp.constructorImpl(3)), composer, 6);
                        Modifier modifierWrapContentHeight$default2 = SizeKt.x(SizeKt.h(companion5, 0.0f, 1, null), null, false, 3, null);
                        String name = venuesResponse.getName();
                        if (name == null) {
                            name = "";
                        }
                        MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                        int i4 = MaterialTheme.$stable;
                        TextStyle baseStyle2 = materialTheme2.getTypography(composer, i4).getBody2();
                        long textColor2 = ColorResources_androidKt.colorResource(ColorIds.primaryText, composer, 0);
                        FontWeight fontWeight2 = FontWeight.Companion.getMedium();
                        long fontSize2 = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme2.getTypography(composer, i4).getBody2()), composer, 0);
                        long lineHeightBase2 = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme2.getTypography(composer, i4).getBody2()), composer, 0);
                        TextUnit.checkArithmetic(lineHeightBase2);
                        // Same construction as the time style but from body2 with medium weight
                        // and a 1.385 factor; a 14 sp adjusted size, for example, gives a line
                        // height of about 19.39 sp.
                        TextStyle textStyleCopy2 = O0.TextStyle.c(baseStyle2, textColor2, fontSize2, fontWeight2, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.pack(TextUnit.getRawTypeImpl(lineHeightBase2), TextUnit.getValueImpl(lineHeightBase2) * 1.385f), null, null, null, 0, 0, null, 16646136, null);
                        TextKt.b(name, modifierWrapContentHeight$default2, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, TextOverflow.getEllipsis(), false, 1, 0, null, textStyleCopy2, composer, 48, 3120, 54780);
                    }
                }
            }
            // Closes the venue group. The next four calls unwind the inner column in reverse
            // order: content group, node, key-hash group and column group.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            ScheduleParcel.SchedulesResponse schedule4 = dataResponse.getSchedule();
            // A third lookup of the first match, used only for its channel ids.
            ScheduleParcel.MatchesResponse matchesResponse3 = (schedule4 == null || (listMatches = schedule4.getMatches()) == null) ? null : (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(listMatches);
            composer.startReplaceableGroup(1022403586);
            // The whole channel block depends on a non-empty id list. If none of the ids match a
            // channel, the divider color call, the label and an empty row are still emitted.
            if (matchesResponse3 != null && (channelIds = matchesResponse3.getChannelIds()) != null && !channelIds.isEmpty()) {
                // Passes the divider color and a 0.3 dp value to DividerKt.a.
                DividerKt.a(Modifier.Companion, ColorResources_androidKt.colorResource(ColorIds.divider, composer, 0), Dp.constructorImpl((float) 0.3d), 0.0f, composer, 6, 8);
                Modifier.Companion companion7 = Modifier.Companion;
                float paddingTop = Dp.constructorImpl((float) 15.5d);
                float f2 = 24;
                // The same four dp values as the upper column, with 16 and 15.5 swapped between
                // the second and last positions.
                Modifier modifierPadding2 = PaddingKt.l(companion7, Dp.constructorImpl(f2), paddingTop, Dp.constructorImpl(f2), Dp.constructorImpl(16));
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyColumnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion2.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> constructor3 = companion3.getConstructor();
                Function3 materializerOf3 = LayoutKt.materializerOf(modifierPadding2);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor3);
                } else {
                    composer.useNode();
                }
                Composer updaterComposer3 = Updater.constructorImpl(composer);
                Updater.setImpl(updaterComposer3, measurePolicyColumnMeasurePolicy3, companion3.getSetMeasurePolicy());
                Updater.setImpl(updaterComposer3, currentCompositionLocalMap3, companion3.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash3 = companion3.getSetCompositeKeyHash();
                if (updaterComposer3.getInserting() || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                    updaterComposer3.updateRememberedValue(Integer.valueOf(compoundKeyHash3));
                    updaterComposer3.apply(Integer.valueOf(compoundKeyHash3), setCompositeKeyHash3);
                }
                materializerOf3.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                Modifier modifierWrapContentHeight$default3 = SizeKt.x(SizeKt.h(companion7, 0.0f, 1, null), null, false, 3, null);
                String strStringResource = StringResources_androidKt.stringResource(StringIds.channelsLabel, composer, 0);
                MaterialTheme materialTheme3 = MaterialTheme.INSTANCE;
                int i5 = MaterialTheme.$stable;
                // Built without a line-height multiplier, unlike the two styles above, and with a
                // different mask argument.
                TextStyle textStyleCopy3 = O0.TextStyle.c(materialTheme3.getTypography(composer, i5).getBody2(), ColorResources_androidKt.colorResource(ColorIds.primaryText, composer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme3.getTypography(composer, i5).getBody2()), composer, 0), FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                TextKt.b(strStringResource, modifierWrapContentHeight$default3, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, TextOverflow.getEllipsis(), false, 1, 0, null, textStyleCopy3, composer, 48, 3120, 54780);
                // Puts 3 dp between the label and the row of channel images.
                SpacerKt.Spacer(SizeKt.i(companion7, Dp.constructorImpl(3)), composer, 6);
                Modifier modifierWrapContentHeight$default4 = SizeKt.x(SizeKt.h(companion7, 0.0f, 1, null), null, false, 3, null);
                Arrangement.Horizontal horizontal = arrangement.getStart();
                Alignment.Vertical verticalAlignment = companion2.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                // A row with start arrangement and vertical centering. Unlike the column policies,
                // it is called with 54 as its flags argument.
                MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, verticalAlignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int compoundKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> constructor4 = companion3.getConstructor();
                Function3 materializerOf4 = LayoutKt.materializerOf(modifierWrapContentHeight$default4);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor4);
                } else {
                    composer.useNode();
                }
                Composer updaterComposer4 = Updater.constructorImpl(composer);
                Updater.setImpl(updaterComposer4, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
                Updater.setImpl(updaterComposer4, currentCompositionLocalMap4, companion3.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash4 = companion3.getSetCompositeKeyHash();
                if (updaterComposer4.getInserting() || !Intrinsics.areEqual(updaterComposer4.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                    updaterComposer4.updateRememberedValue(Integer.valueOf(compoundKeyHash4));
                    updaterComposer4.apply(Integer.valueOf(compoundKeyHash4), setCompositeKeyHash4);
                }
                materializerOf4.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // Wraps the loop so that a change in the number of rendered channel boxes stays
                // inside this group.
                composer.startReplaceableGroup(-612967469);
                // Iterates channel ids in list order; a duplicated id renders the same channel
                // twice, because each id is looked up on its own.
                for (String str2 : channelIds) {
                    ScheduleParcel.SchedulesResponse schedule5 = dataResponse.getSchedule();
                    ScheduleParcel.ChannelsResponse channelsResponse2 = null;
                    // Linear search per id, so the cost grows with the number of ids times the
                    // number of channels. A missing channel list leaves channelsResponse2 null and
                    // that id is skipped.
                    if (schedule5 != null && (channels = schedule5.getChannels()) != null) {
                        Iterator<ScheduleParcel.ChannelsResponse> it2 = channels.iterator();
                        while (it2.hasNext()) {
                            ScheduleParcel.ChannelsResponse next2 = it2.next();
                            // Stops at the first channel whose id equals this id. A null entry
                            // reads as a null id, so it can match only a null channel id.
                            if (Intrinsics.areEqual(next2 != null ? next2.getId() : null, str2)) {
                                channelsResponse2 = next2;
                                break;
                            }
                        }
                    }
                    // Ids with no matching channel produce no group at all. Boxes inside the loop
                    // are told apart only by position, so removing one shifts the boxes after it.
                    if (channelsResponse2 != null) {
                        // Modifier built from 5 dp in the third padding slot, with 11 as the
                        // default-mask argument.
                        Modifier modifierPadding3 = PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, Dp.constructorImpl(5), 0.0f, 11, null);
                        composer.startReplaceableGroup(733328855);
                        // The box aligns its content to the top start and is not given the second
                        // flag (false).
                        MeasurePolicy measurePolicyRememberBox = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor5 = companion3.getConstructor();
                        Function3 materializerOf5 = LayoutKt.materializerOf(modifierPadding3);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor5);
                        } else {
                            composer.useNode();
                        }
                        Composer updaterComposer5 = Updater.constructorImpl(composer);
                        Updater.setImpl(updaterComposer5, measurePolicyRememberBox, companion3.getSetMeasurePolicy());
                        Updater.setImpl(updaterComposer5, currentCompositionLocalMap5, companion3.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash5 = companion3.getSetCompositeKeyHash();
                        if (updaterComposer5.getInserting() || !Intrinsics.areEqual(updaterComposer5.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
                            updaterComposer5.updateRememberedValue(Integer.valueOf(compoundKeyHash5));
                            updaterComposer5.apply(Integer.valueOf(compoundKeyHash5), setCompositeKeyHash5);
                        }
                        materializerOf5.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                        // Passes the channel's image and name, together with a modifier built from
                        // 75 and 22 dp and Fit scaling.
                        AsyncImageKt.AsyncImage(channelsResponse2.getImage(), SizeKt.i(SizeKt.t(Modifier.Companion, Dp.constructorImpl(75)), Dp.constructorImpl(22)), channelsResponse2.getName(), ContentScale.Companion.getFit(), 0, null, null, composer, 3120, 112);
                        // Closes one channel box in reverse order of opening; each loop pass must
                        // leave the composer balanced.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                }
                // Closes the loop group. The next eight calls unwind the row and then the channel
                // column, each as content group, node, key-hash group and layout group.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the channel-block group, then unwinds the outer column opened at the top of
            // the body.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the trace event only if one was started, under the same check as at the start
            // of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reuses the previous output of this group unchanged when the flags and the composer
            // both allow skipping.
            composer.skipToGroupEnd();
        }
    }
}
