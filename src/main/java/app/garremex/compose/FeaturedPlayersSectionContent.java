/*
 * Draws a column of featured-player rows as a two-argument Compose lambda. For each value in the
 * section, it finds the player with the same id in the response, that player's team in the
 * schedule, and the schedule's first match. It passes these, along with the scroll state and click
 * listener, to the adapter's composePlayerStats. A divider goes before every row except the first.
 * invoke unpacks the composer and change bits and calls renderPlayers, whose group starts and ends
 * must stay paired and in order.
 */
package app.garremex.compose;

import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.ColorResources_androidKt;

import S.DividerKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import Y.SkippableUpdater;
import Y.Updater;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import H.SizeKt;
import androidx.compose.ui.Modifier;

import b1.Dp;

import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;


import players.PlayerClickListener;


import resources.ColorIds;


import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class FeaturedPlayersSectionContent extends Lambda implements Function2 {

	/**
	 * Caller's change bits; they are shifted and masked before being forwarded to
	 * composePlayerStats.
	 */
	public final int flags;
	public final GarreMexParcel.DataResponse dataResponse;
	public final GarreMexSummaryTabComposeAdapter adapter;
	public final PlayerClickListener summaryState;
	public final ScrollState style;
	public final GarreMexParcel.SectionsResponse featuredPlayersSection;

	public FeaturedPlayersSectionContent(GarreMexParcel.SectionsResponse featuredPlayersSection, GarreMexParcel.DataResponse dataResponse, GarreMexSummaryTabComposeAdapter adapter, ScrollState style, PlayerClickListener summaryState, int flags)
	{
		// Arity two matches invoke, which receives the composer and the change bits.
		super(2);
		this.flags = flags;
		this.dataResponse = dataResponse;
		this.adapter = adapter;
		this.summaryState = summaryState;
		this.style = style;
		this.featuredPlayersSection = featuredPlayersSection;
	}

	public final void renderPlayers(Composer composer, int changed) {
		// Under Compose's change-bit convention, (changed & 11) == 2 means nothing forces
		// recomposition, so a skipping composer jumps to the else branch and keeps its previous
		// output; for example, changed = 2 gives 2 & 11 = 2.
		if((((changed & 11) != 2)  || !composer.getSkipping())) {
			if(ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-762547712, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeFeaturedPlayersSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexSummaryTabComposeAdapter.kt:707)");
			}

			Modifier modifier = SizeKt.x(SizeKt.h(Modifier.Companion, 0.0f, 1, null), null, false, 3, null);
			FeaturedPlayersSectionContent featuredPlayersSectionContent = this;
			// This group and those opened at 90, 97, 116 and 120 are closed in reverse order at
			// 196–200; adding or removing one without its partner corrupts the slot table.
			composer.startReplaceableGroup(-483455358);
			MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
			composer.startReplaceableGroup(-1323940314);
			final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
			final Function0 factory = uiNode.getConstructor();
			final Function3 materializer = LayoutKt.materializerOf(modifier);
			if(composer.getApplier() == null) ComposablesKt.invalidApplier();
			composer.startReusableNode();
			// On first composition a new layout node is built from the factory; on later passes
			// the existing node is reused.
			if(composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			Composer updater = Updater.a(composer);
			Function2 block = uiNode.getSetMeasurePolicy();
			Updater.b(updater, columnMeasurePolicy, block);
			block = uiNode.getSetResolvedCompositionLocals();
			Updater.b(updater, localMap, block);
			block = uiNode.getSetCompositeKeyHash();
			// The key hash is written only on insert or when it differs from the remembered value,
			// which avoids a redundant apply on each recomposition.
			if((updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash)))) {
				updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
				updater.apply(Integer.valueOf(compositeKeyHash), block);
			}

			materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
			composer.startReplaceableGroup(2058660585);
			ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

			List<ValuesResponseParcel> values = featuredPlayersSectionContent.featuredPlayersSection.getValues();
			composer.startReplaceableGroup(-1683543610);
			// A null value list leaves the column empty and emits no rows.
			if(values != null) {
				int index = 0;
				for(Object item : values) {
					int nextIndex = index + 1;
					// index becomes negative only if the count wraps past Integer.MAX_VALUE, so
					// this reports overflow instead of passing a bad index.
					if(index < 0) {
						CollectionsKt.throwIndexOverflow();
					}

					final ValuesResponseParcel player = (ValuesResponseParcel)item;
					List<PlayersParcel.PlayerParcel> players = featuredPlayersSectionContent.dataResponse.getPlayers();
					PlayersParcel.PlayerParcel playerData = null;
					if(players != null) {

						// Linear search that keeps the first match. areEqual treats two nulls as
						// equal, so a null value, or one without an id, matches the first player
						// that has a null id or is null.
						for(PlayersParcel.PlayerParcel candidate : players) {
							final String playerId = player != null ? player.getId() : null;

							if(Intrinsics.areEqual(candidate != null ? candidate.getId() : null, playerId)) {
								playerData = candidate;
								break;
							}
						}
					}

					// Team of the featured player, looked up by the player's team id
					final ScheduleParcel.SchedulesResponse localSchedule = featuredPlayersSectionContent.dataResponse.getSchedule();
					// Stays null if there is no schedule or team list, or if no team matches. A
					// missing playerData gives a null team id, which can still match a team whose
					// id is null.
					ScheduleParcel.TeamsResponse teams = null;
					if(localSchedule != null) {
						List<ScheduleParcel.TeamsResponse> teamList = localSchedule.getTeams();
						if(teamList != null) {

							for(ScheduleParcel.TeamsResponse candidate : teamList) {
								String localTeamId;
								if(candidate != null) {
									localTeamId = candidate.getId();
								} else {
									localTeamId = null;
								}

								String playerTeamId = playerData != null ? playerData.getTeamId() : null;

								if(Intrinsics.areEqual(localTeamId, playerTeamId)) {
									teams = candidate;
									break;
								}
							}
						}
					}

					// The divider sits in its own group so that the group structure is the same
					// whether or not the divider is drawn.
					composer.startReplaceableGroup(-1372741875);
					// Dividers go only between rows: three values produce two dividers.
					if(index != 0) {
						DividerKt.a(Modifier.Companion, ColorResources_androidKt.colorResource(ColorIds.divider, composer, 0), Dp.m(0.3f), 0.0f, composer, 6, 8);
					}

					composer.endReplaceableGroup();

					final ScheduleParcel.SchedulesResponse localSchedule2 = featuredPlayersSectionContent.dataResponse.getSchedule();
					List<ScheduleParcel.MatchesResponse> matches;
					ScheduleParcel.MatchesResponse match;
					// Only the first match is used; firstOrNull yields null for an empty list,
					// just as a missing schedule or match list does.
					if(localSchedule2 != null && (matches = localSchedule2.getMatches()) != null) {
						match = (ScheduleParcel.MatchesResponse)CollectionsKt.firstOrNull(matches);
					} else {
						match = null;
					}

					// Compose $changed bits: argument stability plus the bits passed on from flags
					int stabilityFlags = ValuesResponseParcel.$stable | PlayersParcel.PlayerParcel.$stable << 3 | ScheduleParcel.TeamsResponse.$stable << 6 | ScheduleParcel.MatchesResponse.$stable << 9;
					// Shifting by 6 moves the caller's bits up two 3-bit slots, and the three
					// masks keep bits 13–21. For example, bit 7 of flags becomes bit 13 and
					// survives 0xe000.
					int shiftedFlags = featuredPlayersSectionContent.flags << 6;
					featuredPlayersSectionContent.adapter.composePlayerStats(player, playerData, teams, match, featuredPlayersSectionContent.style, featuredPlayersSectionContent.summaryState, composer,
							stabilityFlags | 0xe000 & shiftedFlags | 0x70000 & shiftedFlags
							| shiftedFlags & 0x380000);

					index = nextIndex;
				}
			}

			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			composer.endNode();
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			if(ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}

		} else {
			// Skipped recomposition reuses what this group produced last time.
			composer.skipToGroupEnd();
		}
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		// A p1 that is not a Composer or a p2 that is not a Number throws ClassCastException.
		renderPlayers((Composer) p1, ((Number) p2).intValue());
		return Unit.INSTANCE;
	}
}
