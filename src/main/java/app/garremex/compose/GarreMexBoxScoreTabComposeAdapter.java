/*
 * Draws a per-player statistics table for one match with Jetpack Compose. composeBoxScoreTab reads
 * the first scheduled match's game state and either hands the data to composeLiveGameBoxScore or
 * shows composeEmptyBoxScore. On the table path, composeLiveGameBoxScore builds a team selector
 * from the schedule's home and away names. composePlayersList then filters the box-score rows by
 * team, orders them with a chain of stable sorts and passes them, with one shared horizontal
 * ScrollState, to PlayersListContent inside a surface. composeHeaderRow, composePlayerRow and
 * composeFooterRow each lay out a fixed name column beside a scrolling region of stat cells. Three
 * snapshot states on the instance (teamFilter, selectedHeaderIndex and teamColor) are read during
 * composition, so writing them recomposes their readers; the plain headers field is assigned in
 * composePlayersList and iterated by the footer and player rows, which draw no stat cells until it
 * has been set.
 */
package app.garremex.compose;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.text.StringsKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import O.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import S.SurfaceKt;
import S.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import Y.SkippableUpdater;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import Y.Updater;

import Z0.TextAlign;
import Z0.TextOverflow;

import D.BackgroundKt;
import D.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import H.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import H.SizeKt;

import androidx.compose.ui.Modifier;

import b1.Density;
import b1.Dp;
import b1.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import carousel.CarouselContent;

import config.ClientConfig;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.KeyValuePairResponseParcel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;

import app.garremex.compose.GarreMexComposeAdapter;

import androidx.compose.ui.draw.AlphaKt;

import r0.Color;

import app.garremex.res.GarreMexColors;
import app.garremex.res.GarreMexStrings;

import app.playerstats.PlayerStatsRouter;

import text.FontSizeKt;

import androidx.core.graphics.Insets;

import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class GarreMexBoxScoreTabComposeAdapter extends CarouselContent {
    /**
     * Single shared instance of the empty Companion holder, built through its marker constructor
     * with a null marker argument; it holds no state and exposes no members, so nothing in the
     * table logic depends on it.
     */
    public static final Companion Companion = new Companion(null);
    public static final int stable = 8;
    /**
     * Weight given to the horizontally scrolling stat region in the header, footer and player
     * rows. That region is the only weighted child of each row and is weighted with fill, so it
     * takes whatever row space the fixed name column leaves over.
     */
    public final float columnWeight;
    /**
     * Ordered column descriptors for the table, one KeyValuePairResponseParcel per column, with
     * the key "players" marking the name column. Only composePlayersList assigns it, and only with
     * a non-empty list; the footer and player rows iterate it to look up values in their data
     * maps, and the sort chain indexes into it. It is a plain field rather than snapshot state, so
     * assigning it does not by itself schedule any recomposition.
     */
    public List headers;
    public final float innerPadding;
    /**
     * Snapshot-backed index into headers of the column that is highlighted in the header row and
     * that decides the final, primary sort of the rows. It starts at 1, the first entry after a
     * leading name column. Index 0 can never become selected, because both the highlight test and
     * the click handler in composeHeaderTextItem reject it.
     */
    public final MutableIntState selectedHeaderIndex$delegate;
    /**
     * Edge inset for the tab: getEdgePadding returns it, and composeLiveGameBoxScore hands it to
     * the team selector column's padding modifier.
     */
    public final float sectionPadding;
    /**
     * Snapshot-backed, nullable team colour. composeBoxScoreTab writes it from the data's settings
     * primary colour, and composeHeaderTextItem reads it for the selected heading's text, using
     * the teamPrimary colour resource while it is still null.
     */
    public final MutableState teamColor$delegate;
    public final float tableWidth;
    /**
     * Snapshot-backed team filter, read by composePlayersList on every composition to choose which
     * rows enter the table; composeLiveGameBoxScore writes it when the requested team id matches
     * the home or away team.
     */
    public final MutableIntState teamFilter$delegate;
    /**
     * Size value given to every stat cell box in the header, footer and player rows; all three
     * pass the same field, so cells at the same position in each row match and stay in columns
     * while they scroll together.
     */
    public final float statColumnWidth = 50.0f;
    /**
     * Size value for the name column at the start of each row. That column also gets zIndex 1, so
     * stat cells scrolled underneath it in the sibling region are drawn behind it instead of over
     * the names.
     */
    public final float nameColumnWidth = 164.0f;
    public final float rowSpacing = 6.0f;
    /**
     * Value handed to the divider spacers in every row and to the dividers framing the header row
     * in composePlayersList; access$getDividerHeight$p exposes the same field to code outside this
     * class body.
     */
    public final float dividerHeight = 0.3f;

    /**
     * Sets the fixed layout values and creates the three snapshot states with their starting
     * values: filter 0, selected column 1 and no team colour. The states are created once per
     * adapter instance, so every composition of this tab through the same instance shares them and
     * a click in one pass is still in effect in the next.
     */
    public GarreMexBoxScoreTabComposeAdapter() {
        MutableIntState teamFilterState;
        MutableState teamColorState;
        this.tableWidth = 393.0f;
        this.columnWeight = 1.0f;
        this.sectionPadding = Dp.m(16);
        this.innerPadding = Dp.m((float) 8);
        // Filter 0 means every row is shown until composeLiveGameBoxScore finds the requested team
        // among the schedule's teams and overwrites it.
        teamFilterState = SnapshotIntStateKt.mutableIntStateOf(0);
        this.teamFilter$delegate = teamFilterState;
        // Column 1 stays highlighted and drives the final sort until a heading click stores
        // another non-zero index.
        this.selectedHeaderIndex$delegate = SnapshotIntStateKt.mutableIntStateOf(1);
        // Structural equality means storing a colour equal to the current one is not recorded as a
        // change, so composeBoxScoreTab writing the same settings colour on every pass does not
        // invalidate the headings that read it.
        teamColorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.teamColor$delegate = teamColorState;
    }

    /**
     * Overrides CarouselContent's edge padding with sectionPadding. composeLiveGameBoxScore calls
     * this method rather than reading the field, so a subclass that overrides it also changes the
     * selector's padding.
     */
    @Override
    public float getEdgePadding() {
        return this.sectionPadding;
    }

    /**
     * Reads through the snapshot state, so a composable that calls this during composition is
     * recomposed after setTeamColor stores a different colour. Null means no usable colour has
     * been read from the data yet.
     */
    public final androidx.compose.ui.graphics.Color getTeamColor() {
        return (androidx.compose.ui.graphics.Color) this.teamColor$delegate.getValue();
    }

    /**
     * Snapshot read; composeHeaderTextItem and composePlayersList both call it during composition,
     * which subscribes them to later heading clicks so the highlight and the row order follow the
     * selection.
     */
    public final int getSelectedHeaderIndex() {
        return this.selectedHeaderIndex$delegate.getIntValue();
    }

    // 0 = all players, 1 = home team, 2 = away team
    public final int getTeamFilter() {
        // Read during composition by composePlayersList; a write made earlier in the same
        // composition, as composeLiveGameBoxScore does just before calling it, is already visible
        // to this read.
        return this.teamFilter$delegate.getIntValue();
    }

    /**
     * Stores through the snapshot state. It is called while composing composeBoxScoreTab, not from
     * an event handler, so any heading that already read the old colour is recomposed afterwards.
     */
    public final void setTeamColor(androidx.compose.ui.graphics.Color color) {
        this.teamColor$delegate.setValue(color);
    }

    /**
     * The heading click handler reaches this through access$setSelectedHeaderIndex, and only after
     * rejecting index 0 and the index that is already selected, so clicks never store a no-op
     * value.
     */
    public final void setSelectedHeaderIndex(int index) {
        this.selectedHeaderIndex$delegate.setIntValue(index);
    }

    /**
     * composeLiveGameBoxScore passes the last index of its team name list, which is 1 or 2 after a
     * name has been appended. composePlayersList branches only on 0, 1 and 2; any other stored
     * number leaves its filtered list empty and the table without rows.
     */
    public final void setTeamFilter(int filter) {
        this.teamFilter$delegate.setIntValue(filter);
    }

    /**
     * Entry point of the tab. Bit 8 of defaults leaves selectedTeamId null and bit 16 leaves
     * insets null. Nothing is drawn when garreMex, its response or its data is null, but the
     * restart hook at the end is still registered. With data present, the game state picks the
     * view: the full box score for live and final games that have a box score, and the empty
     * message in every other case.
     */
    public final void composeBoxScoreTab(final GarreMexComposeAdapter.ResponseModel.GarreMexResponseModel garreMex, final ClientConfig clientConfig, final PlayerStatsRouter resourceConfig, String selectedTeamId, Insets insets, Composer parentComposer, final int changed, final int defaults) {
        // Opens this call's restart group. The group is closed at the end whether or not data was
        // present, which is why only the layout work sits inside the data check and the restart
        // hook is registered on every path.
        Composer composer = parentComposer.startRestartGroup(1335168608);
        String teamId;
        // The resolved teamId and bottomInsets, not the raw arguments, are what the restart lambda
        // captures, and defaults is passed along unchanged, so a rerun resolves both the same way
        // as this pass did.
        if ((defaults & 8) != 0) {
            teamId = null;
        } else {
            teamId = selectedTeamId;
        }
        Insets bottomInsets;
        if ((defaults & 16) != 0) {
            bottomInsets = null;
        } else {
            bottomInsets = insets;
        }
        // Trace events are emitted only while a trace is being recorded; the matching end call
        // sits after the data block, so both the drawn and the empty path close the event they
        // opened.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1335168608, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeBoxScoreTab (GarreMexBoxScoreTabComposeAdapter.kt:116)");
        }
        // Null-safe walk down to the payload: a null garreMex, a null response or a null data all
        // leave data null, and the method then goes straight to the restart registration without
        // opening any layout node.
        GarreMexParcel.GarreMexResponse response = garreMex != null ? garreMex.getGarreMexResponse() : null;
        GarreMexParcel.DataResponse data = response != null ? response.getData() : null;
        if (data != null) {
            // The team colour is updated only when settings, its primary colour and that colour's
            // light value are all present; if any link is missing, the colour keeps whatever an
            // earlier pass stored, since nothing in this method clears it.
            GarreMexParcel.SettingsResponse settings = data.getSettings();
            if (settings != null) {
                BaseColorResponseParcel primaryColor = settings.getPrimaryColor();
                if (primaryColor != null) {
                    String light = primaryColor.getLight();
                    if (light != null) {
                        // parseColor's result is stored as snapshot state, so
                        // composeHeaderTextItem instances that read getTeamColor are recomposed
                        // with the new value when it differs from the stored one.
                        setTeamColor(parseColor(light));
                    }
                }
            }
            // Root column of the tab, aligned top and start. Everything until the matching endNode
            // is one layout node, and each group opened for it must be closed in reverse order
            // after the view choice, or the composer's group stack falls out of step.
            Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Node setup sequence used for every layout node in this class: read the composite key
            // hash and composition locals, create the node on first composition or reuse the
            // existing one afterwards, then push measure policy, locals and key hash into it
            // through the updater before the modifier content is applied.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            Function3 content = LayoutKt.materializerOf(modifier);
            // Layout nodes need a UI applier; without one, ComposablesKt.invalidApplier ends
            // composition with an error instead of emitting a node into a tree that cannot hold
            // it.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // getInserting is true only when this position is composed for the first time, so the
            // node is created from the constructor factory then; on later passes useNode moves
            // onto the node that already exists, keeping its state.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.b(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered value, so an unchanged recomposition skips this setter entirely.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // materializerOf applies the column's modifier to the node that was just set up,
            // before any child is emitted into it.
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Only the first match of the schedule is consulted. An absent schedule, an absent
            // match list or an empty list all give a null game state, which the fallback below
            // turns into the empty message with state 0.
            ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
            List<ScheduleParcel.MatchesResponse> matches;
            ScheduleParcel.MatchesResponse firstMatch;
            ScheduleParcel.GameStateResponse gameState;
            if (schedule != null && (matches = schedule.getMatches()) != null
                    && (firstMatch = (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(matches)) != null) {
                gameState = firstMatch.getGameState();
            } else {
                gameState = null;
            }
            // shown records whether the game-state switch drew anything. It stays null only when
            // gameState is null, because every non-null branch ends by drawing either the table or
            // the empty message.
            composer.startReplaceableGroup(1399381337);
            Unit shown;
            if (gameState == null) {
                shown = null;
            } else {
                // Live is tested before final, so a state that reports both is handled as live;
                // the two branches differ only in their group keys and in the state number they
                // pass to composeEmptyBoxScore.
                if (gameState.isStatusLive()) {
                    composer.startReplaceableGroup(1179301484);
                    // The table needs the box score found under the data's tabs; when it is absent
                    // the live branch falls through to the empty message with state 1.
                    GarreMexParcel.TabsResponse tabs = data.getTabs();
                    GarreMexParcel.BoxScoreResponse boxScore = tabs != null ? tabs.getBoxScore() : null;
                    composer.startReplaceableGroup(1179301535);
                    Unit liveShown;
                    if (boxScore == null) {
                        liveShown = null;
                    } else {
                        // The trailing two arguments are the changed and defaults bit sets the
                        // callee reads. Defaults 0 means the callee keeps the teamId and
                        // bottomInsets already resolved here instead of nulling them again.
                        composeLiveGameBoxScore(data, clientConfig, resourceConfig, teamId, bottomInsets, composer,
                                GarreMexParcel.DataResponse.$stable | 0x48000 | ClientConfig.$stable << 3 | changed & 0x70
                                | 0 << 6 | changed & 0x380 | changed & 0x1c00, 0);
                        liveShown = Unit.INSTANCE;
                    }
                    composer.endReplaceableGroup();
                    // Reached only when the box score is missing, so the title lookup below
                    // normally finds nothing and the boxScoreTitle string resource supplies the
                    // tab title.
                    if (liveShown == null) {
                        GarreMexParcel.TabsResponse tabs1 = data.getTabs();
                        GarreMexParcel.BoxScoreResponse boxScore1;
                        String title;
                        if (tabs1 != null && (boxScore1 = tabs1.getBoxScore()) != null) {
                            title = boxScore1.getTitle();
                        } else {
                            title = null;
                        }
                        composer.startReplaceableGroup(1179302229);
                        // A title from the data wins; the string resource is read only for a null
                        // title, so an empty string sent in the data is kept as it is.
                        String tabTitle = title == null ? StringResources_androidKt.stringResource(GarreMexStrings.boxScoreTitle, composer, 0) : title;
                        composer.endReplaceableGroup();
                        // State 1 marks the live case for composeEmptyBoxScore; the final branch
                        // passes 2 and the remaining cases pass 0. Its defaults of 0 means the
                        // resolved bottomInsets are used as given.
                        composeEmptyBoxScore(1, tabTitle, bottomInsets, composer, 4614, 0);
                    }
                    composer.endReplaceableGroup();
                } else if (gameState.isStatusFinal()) {
                    composer.startReplaceableGroup(1179302541);
                    GarreMexParcel.TabsResponse tabs = data.getTabs();
                    GarreMexParcel.BoxScoreResponse boxScore = tabs != null ? tabs.getBoxScore() : null;
                    composer.startReplaceableGroup(1179302592);
                    Unit finalShown;
                    if (boxScore == null) {
                        finalShown = null;
                    } else {
                        composeLiveGameBoxScore(data, clientConfig, resourceConfig, teamId, bottomInsets, composer,
                                GarreMexParcel.DataResponse.$stable | 0x48000 | ClientConfig.$stable << 3 | changed & 0x70
                                | 0 << 6 | changed & 0x380 | changed & 0x1c00, 0);
                        finalShown = Unit.INSTANCE;
                    }
                    composer.endReplaceableGroup();
                    if (finalShown == null) {
                        GarreMexParcel.TabsResponse tabs1 = data.getTabs();
                        GarreMexParcel.BoxScoreResponse boxScore1;
                        String title;
                        if (tabs1 != null && (boxScore1 = tabs1.getBoxScore()) != null) {
                            title = boxScore1.getTitle();
                        } else {
                            title = null;
                        }
                        composer.startReplaceableGroup(1179303286);
                        String tabTitle = title == null ? StringResources_androidKt.stringResource(GarreMexStrings.boxScoreTitle, composer, 0) : title;
                        composer.endReplaceableGroup();
                        // State 2 identifies the final-game case without a box score.
                        composeEmptyBoxScore(2, tabTitle, bottomInsets, composer, 4614, 0);
                    }
                    composer.endReplaceableGroup();
                } else {
                    // Any state that is neither live nor final shows the empty message with state
                    // 0, even when the data carries a box score.
                    composer.startReplaceableGroup(1179303569);
                    GarreMexParcel.TabsResponse tabs = data.getTabs();
                    GarreMexParcel.BoxScoreResponse boxScore;
                    String title;
                    if (tabs != null && (boxScore = tabs.getBoxScore()) != null) {
                        title = boxScore.getTitle();
                    } else {
                        title = null;
                    }
                    composer.startReplaceableGroup(1179303774);
                    String tabTitle = title == null ? StringResources_androidKt.stringResource(GarreMexStrings.boxScoreTitle, composer, 0) : title;
                    composer.endReplaceableGroup();
                    composeEmptyBoxScore(0, tabTitle, bottomInsets, composer, 4614, 0);
                    composer.endReplaceableGroup();
                }
                // Set for every non-null game state, which keeps the fallback below from drawing a
                // second empty message under the first.
                shown = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1918537883);
            // Fallback for a missing game state: draws the empty message once, with state 0,
            // inside the same root column.
            if (shown == null) {
                GarreMexParcel.TabsResponse tabs = data.getTabs();
                GarreMexParcel.BoxScoreResponse boxScore;
                String title;
                if (tabs != null && (boxScore = tabs.getBoxScore()) != null) {
                    title = boxScore.getTitle();
                } else {
                    title = null;
                }
                composer.startReplaceableGroup(1399384123);
                String tabTitle = title == null ? StringResources_androidKt.stringResource(GarreMexStrings.boxScoreTitle, composer, 0) : title;
                composer.endReplaceableGroup();
                composeEmptyBoxScore(0, tabTitle, bottomInsets, composer, 4614, 0);
            }
            // Closing calls mirror the openings in reverse: the fallback group, the column's
            // content group, the node, then the node-setup group and the column group.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup yields a scope only when this call can be recomposed on its own. The
        // lambda reruns the method with the same arguments plus the resolved teamId and insets;
        // changed gets its lowest bit set before updateChangedFlags so the rerun is treated as
        // forced.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final String restartTeamId = teamId;
            final Insets restartInsets = bottomInsets;
            scope.updateScope(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composeBoxScoreTab(garreMex, clientConfig, resourceConfig, restartTeamId, restartInsets, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a centred message column for the cases without a table: state chooses the message
     * resource, titleTab must not be null, and insets add room at the bottom. Unlike the entry
     * point this method can skip: when insets was defaulted, the bits for state report no change
     * and the composer is skipping, the previous output is kept.
     */
    public final void composeEmptyBoxScore(final int state, final String titleTab, Insets insets, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        Insets bottomInsets;
        // A null titleTab throws NullPointerException here, before any group is opened.
        Intrinsics.checkNotNullParameter(titleTab, "titleTab");
        Composer composer = parentComposer.startRestartGroup(77507432);
        // Builds the dirty bits for state. Bit 1 of defaults marks it as given statically (6);
        // otherwise, when the caller supplied no bits, composer.changed compares it with the last
        // call, giving 4 when it differs and 2 when it is equal.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // insetsDefault is 4 when the caller left insets to its default, and that fact is recorded
        // in dirty as 128.
        int insetsDefault = defaults & 4;
        if (insetsDefault != 0) {
            dirty |= 128;
        }
        // The body runs unless all three hold: insets was defaulted, the dirty bits match the
        // unchanged pattern, and the composer is skipping. composeBoxScoreTab always passes
        // defaults 0, so its calls always run the body.
        if (insetsDefault != 4 || (dirty & 651) != 130 || !composer.getSkipping()) {
            if (insetsDefault != 0) {
                bottomInsets = null;
            } else {
                bottomInsets = insets;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(77507432, dirty, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeEmptyBoxScore (GarreMexBoxScoreTabComposeAdapter.kt:1295)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Full-size column with centred arrangement and horizontal alignment; the two weighted
            // spacers around the message decide its vertical position, not the arrangement alone.
            Modifier modifier = SizeKt.f(companion, 0.0f, 1, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            Function3 content = LayoutKt.materializerOf(modifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.b(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Weighted spacers share the column's leftover height in proportion 0.26148 to
            // 0.67491, about 28 percent above the message and 72 percent below it, so the text
            // sits in the upper part of the column.
            SpacerKt.Spacer(columnScope.weight(SizeKt.h(companion, 0.0f, 1, null), 0.26148f, true), composer, 0);
            Modifier textModifier = PaddingKt.k(SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null), Dp.m(24), 0.0f, 2, null);
            String message = StringResources_androidKt.stringResource(state != 1 ? state != 2 ? GarreMexStrings.boxScoreUnavailable : GarreMexStrings.boxScoreUnavailable : GarreMexStrings.boxScoreUnavailable, composer, 0);
            // The message uses body1 from the current MaterialTheme with medium weight, a font
            // size passed through FontSizeKt.adjustedTextUnit, and a colour derived from the
            // valueText resource.
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle baseStyle = theme.getTypography(composer, themeStable).getBody1();
            long textColor = Color.q(ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer, 0), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            TextStyle style = O0.TextStyle.c(baseStyle, textColor, FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getBody1()), composer, 0), fontWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            int overflow = TextOverflow.getEllipsis();
            TextKt.b(message, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L, overflow, false, 0, 0, null, style,
                    composer, 48, 48, 62972);
            SpacerKt.Spacer(columnScope.weight(SizeKt.h(companion, 0.0f, 1, null), 0.67491f, true), composer, 0);
            // Last child: a box whose bottom padding is computed by Density.u from the current
            // LocalDensity and the inset's bottom value, or 0 when insets is null. Unweighted
            // children are measured before weighted ones, so this room is taken before the spacers
            // share the rest.
            BoxKt.Box(PaddingKt.m(companion, 0.0f, 0.0f, 0.0f,
                    Density.u((androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity()), bottomInsets != null ? bottomInsets.bottom : 0), 7, null), composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped pass: skipToGroupEnd keeps the nodes emitted last time, and bottomInsets
            // takes the raw argument so the restart lambda still has a value to capture.
            composer.skipToGroupEnd();
            bottomInsets = insets;
        }
        // The restart lambda passes state, titleTab and the captured insets back with the original
        // defaults, so a rerun repeats the same defaulting of insets.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Insets restartInsets = bottomInsets;
            scope.updateScope(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composeEmptyBoxScore(state, titleTab, restartInsets, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one summary row: a name column holding a dot marker, a single-line title and a
     * divider, then the scrolling region with one cell per non-name header filled from the
     * footer's data. Passing the ScrollState that the header and player rows use keeps these cells
     * moving with theirs. A null footer or title is allowed; a null scrollState is not.
     */
    public final void composeFooterRow(final GarreMexParcel.FooterDataResponse footer, final ScrollState scrollState, final String title, Composer parentComposer, final int changed) {
        // A null scrollState throws here, reported under the name horizontalScrollState.
        Intrinsics.checkNotNullParameter(scrollState, "horizontalScrollState");
        Composer composer = parentComposer.startRestartGroup(1910099422);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1910099422, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeFooterRow (GarreMexBoxScoreTabComposeAdapter.kt:1026)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The row uses the same constant 46 as composePlayerRow, so the summary row matches the
        // player rows around it.
        Modifier rowModifier = SizeKt.h(SizeKt.i(companion, Dp.m(46)), 0.0f, 1, null);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
        // Outer row with start arrangement and vertically centred children; its two children are
        // the name column and the scrolling stat region.
        composer.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 factory1 = uiNode.getConstructor();
        Function3 content1 = LayoutKt.materializerOf(rowModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory1);
        } else {
            composer.useNode();
        }
        Composer updater1 = Updater.a(composer);
        Updater.b(updater1, measurePolicy1, uiNode.getSetMeasurePolicy());
        Updater.b(updater1, localMap1, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash1 = uiNode.getSetCompositeKeyHash();
        if (updater1.getInserting() || !Intrinsics.areEqual(updater1.rememberedValue(), keyHash1)) {
            updater1.updateRememberedValue(keyHash1);
            updater1.apply(keyHash1, setKeyHash1);
        }
        content1.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // Name column sized from nameColumnWidth and drawn at zIndex 1, so stat cells scrolled
        // under it stay hidden behind the name area.
        Modifier nameColumnModifier = ZIndexModifierKt.zIndex(SizeKt.t(SizeKt.d(companion, 0.0f, 1, null), Dp.m(this.nameColumnWidth)), 1.0f);
        Alignment.Vertical nameColumnAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), nameColumnAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Function0 factory2 = uiNode.getConstructor();
        Function3 content2 = LayoutKt.materializerOf(nameColumnModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory2);
        } else {
            composer.useNode();
        }
        Composer updater2 = Updater.a(composer);
        Updater.b(updater2, measurePolicy2, uiNode.getSetMeasurePolicy());
        Updater.b(updater2, localMap2, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash2 = uiNode.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
            updater2.updateRememberedValue(keyHash2);
            updater2.apply(keyHash2, setKeyHash2);
        }
        content2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Inner row weighted with fill, so it takes all of the name column except the trailing
        // divider.
        Modifier markerRowModifier = rowScope.weight(SizeKt.d(companion, 0.0f, 1, null), 1.0f, true);
        Arrangement.Horizontal markerArrangement = arrangement.getStart();
        Alignment.Vertical markerAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(markerArrangement, markerAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
        Function0 factory3 = uiNode.getConstructor();
        Function3 content3 = LayoutKt.materializerOf(markerRowModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory3);
        } else {
            composer.useNode();
        }
        Composer updater3 = Updater.a(composer);
        Updater.b(updater3, measurePolicy3, uiNode.getSetMeasurePolicy());
        Updater.b(updater3, localMap3, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash3 = uiNode.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
            updater3.updateRememberedValue(keyHash3);
            updater3.apply(keyHash3, setKeyHash3);
        }
        content3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Spacers of the same value sit on both sides of the dot, matching the marker block in
        // composePlayerRow so titles and player names start at the same place.
        float markerSpacing = 24;
        SpacerKt.Spacer(SizeKt.t(companion, Dp.m(markerSpacing)), composer, 6);
        // The footer's dot always uses Color.b.f() in a circle shape, the same value
        // composePlayerRow falls back to when no team colour is available.
        BoxKt.Box(BackgroundKt.c(SizeKt.p(companion, Dp.m(10)), Color.b.f(), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer, 0);
        SpacerKt.Spacer(SizeKt.t(companion, Dp.m(markerSpacing)), composer, 6);
        Modifier titleColumnModifier = SizeKt.d(rowScope.weight(companion, 1.0f, true), 0.0f, 1, null);
        Alignment.Horizontal titleAlignment = alignment.getCenterHorizontally();
        Arrangement.Vertical titleArrangement = arrangement.getCenter();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(titleArrangement, titleAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
        Function0 factory4 = uiNode.getConstructor();
        Function3 content4 = LayoutKt.materializerOf(titleColumnModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory4);
        } else {
            composer.useNode();
        }
        Composer updater4 = Updater.a(composer);
        Updater.b(updater4, measurePolicy4, uiNode.getSetMeasurePolicy());
        Updater.b(updater4, localMap4, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash4 = uiNode.getSetCompositeKeyHash();
        if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), keyHash4)) {
            updater4.updateRememberedValue(keyHash4);
            updater4.apply(keyHash4, setKeyHash4);
        }
        content4.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier titleModifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        // A null title shows as an empty line rather than removing the text, so the row keeps its
        // layout.
        String titleText = title == null ? "" : title;
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        TextStyle baseStyle = theme.getTypography(composer, themeStable).getBody2();
        // Styled like the tertiary name in composePlayerRow, body2 with light weight in the
        // valueText colour, so the summary title matches the player names above it.
        long textColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer, 0);
        FontWeight fontWeight = FontWeight.Companion.getLight();
        long fontSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getBody2()), composer, 0);
        // Line height is built with TextUnitKt.pack from the adjusted body2 size with its value
        // scaled by 1.385, after checkArithmetic has rejected a size that cannot take arithmetic.
        // An adjusted size of 14 gives a line height of 19.39 in the same unit.
        long lineSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getBody2()), composer, 0);
        TextUnit.checkArithmetic(lineSize);
        TextStyle titleStyle = O0.TextStyle.c(baseStyle, textColor, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                TextUnitKt.pack(TextUnit.f(lineSize), TextUnit.h(lineSize) * 1.385f), null, null, null, 0, 0, null, 16646136, null);
        int overflow = TextOverflow.getEllipsis();
        TextKt.b(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, overflow, false, 1, 0, null, titleStyle, composer,
                48, 3120, 54780);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Fixed spacer after the title column, before the divider that ends the name column.
        SpacerKt.Spacer(SizeKt.t(companion, Dp.m((float) 10.5)), composer, 6);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Divider ending the name column, drawn in the divider colour resource at 70 percent
        // opacity and sized from dividerHeight; it sits after the marker row and before the name
        // column is closed.
        SpacerKt.Spacer(AlphaKt.alpha(BackgroundKt.d(SizeKt.d(SizeKt.t(companion, Dp.m(this.dividerHeight)), 0.0f, 1, null),
                ColorResources_androidKt.colorResource(GarreMexColors.divider, composer, 0), null, 2, null), 0.7f), composer, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Stat region: scrollable horizontally through the shared scrollState and weighted with
        // columnWeight, so it fills the row after the name column and moves in step with every
        // other row given the same state.
        Modifier statsModifier = SizeKt.d(rowScope.weight(ScrollKt.horizontalScroll(companion, scrollState, true, null, false), this.columnWeight, true), 0.0f, 1, null);
        Alignment.Vertical statsAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(arrangement.getStart(), statsAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
        Function0 factory5 = uiNode.getConstructor();
        Function3 content5 = LayoutKt.materializerOf(statsModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory5);
        } else {
            composer.useNode();
        }
        Composer updater5 = Updater.a(composer);
        Updater.b(updater5, measurePolicy5, uiNode.getSetMeasurePolicy());
        Updater.b(updater5, localMap5, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash5 = uiNode.getSetCompositeKeyHash();
        if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), keyHash5)) {
            updater5.updateRememberedValue(keyHash5);
            updater5.apply(keyHash5, setKeyHash5);
        }
        content5.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        Modifier statsInnerModifier = SizeKt.d(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 1, null);
        Alignment.Vertical statsInnerAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy6 = RowKt.rowMeasurePolicy(arrangement.getStart(), statsInnerAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
        Function0 factory6 = uiNode.getConstructor();
        Function3 content6 = LayoutKt.materializerOf(statsInnerModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory6);
        } else {
            composer.useNode();
        }
        Composer updater6 = Updater.a(composer);
        Updater.b(updater6, measurePolicy6, uiNode.getSetMeasurePolicy());
        Updater.b(updater6, localMap6, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash6 = uiNode.getSetCompositeKeyHash();
        if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), keyHash6)) {
            updater6.updateRememberedValue(keyHash6);
            updater6.apply(keyHash6, setKeyHash6);
        }
        content6.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Group around the cell loop, so a different number of cells between passes is handled as
        // one replaceable block.
        composer.startReplaceableGroup(459151991);
        Map<String, String> data;
        // A null footer gives a null data map, so every cell falls back to the dash placeholder
        // from composeRowTextItem.
        if (footer != null) {
            data = footer.getData();
        } else {
            data = null;
        }
        // Cells follow the order of this.headers, the list composePlayersList also hands to
        // composeHeaderRow. Null headers and null keys produce no cell, and "players" is skipped
        // because the name column covers it. Example: headers players, pts and reb with footer
        // data holding only pts as 102 give the cells 102 and -.
        List currentHeaders = this.headers;
        if (currentHeaders != null) {
            for (KeyValuePairResponseParcel header : (List<KeyValuePairResponseParcel>) currentHeaders) {
                String key;
                if (header != null) {
                    key = header.getKey();
                } else {
                    key = null;
                }
                if (key == null) {
                    continue;
                }
                if (!Intrinsics.areEqual(key, "players")) {
                    String value = data != null ? data.get(key) : null;
                    Modifier cellModifier = SizeKt.d(SizeKt.t(Modifier.Companion, Dp.m(this.statColumnWidth)), 0.0f, 1, null);
                    Alignment cellAlignment = Alignment.Companion.getCenter();
                    composer.startReplaceableGroup(733328855);
                    // The box policy is remembered per cell, so the centring policy is not rebuilt
                    // on each recomposition.
                    MeasurePolicy cellPolicy = BoxKt.rememberBoxMeasurePolicy(cellAlignment, false, composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    int cellKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion cellUiNode = ComposeUiNode.Companion;
                    Function0 cellFactory = cellUiNode.getConstructor();
                    Function3 cellContent = LayoutKt.materializerOf(cellModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer cellUpdater = Updater.a(composer);
                    Updater.b(cellUpdater, cellPolicy, cellUiNode.getSetMeasurePolicy());
                    Updater.b(cellUpdater, cellLocalMap, cellUiNode.getSetResolvedCompositionLocals());
                    Function2 cellSetKeyHash = cellUiNode.getSetCompositeKeyHash();
                    if (cellUpdater.getInserting() || !Intrinsics.areEqual(cellUpdater.rememberedValue(), cellKeyHash)) {
                        cellUpdater.updateRememberedValue(cellKeyHash);
                        cellUpdater.apply(cellKeyHash, cellSetKeyHash);
                    }
                    cellContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // composeRowTextItem turns a missing value into the dash placeholder, so every
                    // header with a key gets a cell even when the footer has no entry for it.
                    composeRowTextItem(value, composer, 64);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    Unit unit = Unit.INSTANCE;
                }
                Unit unit2 = Unit.INSTANCE;
            }
            Unit unit3 = Unit.INSTANCE;
        }
        composer.endReplaceableGroup();
        // Trailing spacer after the last cell, the same one composePlayerRow and composeHeaderRow
        // add, so the scrolled content ends the same way in every row.
        SpacerKt.Spacer(SizeKt.t(Modifier.Companion, Dp.m(16)), composer, 6);
        // Closing sequence for the three nested rows (inner cell row, scroll region, outer row),
        // each closing its content group, node, setup group and row group in reverse order of
        // opening.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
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
        // The rerun passes footer, scrollState and title through unchanged; this method has no
        // defaults to reapply.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composeFooterRow(footer, scrollState, title, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the heading row. The name column shows the "players" header's value, or a string
     * resource when no such header exists; the scrolling region shows one heading for each other
     * entry, indexed by its position in listHeaders. Both arguments must be non-null, and
     * scrollState should be the instance the data rows use so headings stay above their cells.
     */
    public final void composeHeaderRow(final List listHeaders, final ScrollState scrollState, Composer parentComposer, final int changed) {
        // Null arguments throw NullPointerException here, before any group is opened.
        Intrinsics.checkNotNullParameter(listHeaders, "listHeaders");
        Intrinsics.checkNotNullParameter(scrollState, "horizontalScrollState");
        Composer composer = parentComposer.startRestartGroup(1488801217);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1488801217, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeHeaderRow (GarreMexBoxScoreTabComposeAdapter.kt:1164)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier rowModifier = SizeKt.h(SizeKt.i(companion, Dp.m(48)), 0.0f, 1, null);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 factory1 = uiNode.getConstructor();
        Function3 content1 = LayoutKt.materializerOf(rowModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory1);
        } else {
            composer.useNode();
        }
        Composer updater1 = Updater.a(composer);
        Updater.b(updater1, measurePolicy1, uiNode.getSetMeasurePolicy());
        Updater.b(updater1, localMap1, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash1 = uiNode.getSetCompositeKeyHash();
        if (updater1.getInserting() || !Intrinsics.areEqual(updater1.rememberedValue(), keyHash1)) {
            updater1.updateRememberedValue(keyHash1);
            updater1.apply(keyHash1, setKeyHash1);
        }
        content1.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Modifier nameColumnModifier = ZIndexModifierKt.zIndex(SizeKt.t(SizeKt.d(companion, 0.0f, 1, null), Dp.m(this.nameColumnWidth)), 1.0f);
        Alignment.Vertical nameColumnAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), nameColumnAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Function0 factory2 = uiNode.getConstructor();
        Function3 content2 = LayoutKt.materializerOf(nameColumnModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory2);
        } else {
            composer.useNode();
        }
        Composer updater2 = Updater.a(composer);
        Updater.b(updater2, measurePolicy2, uiNode.getSetMeasurePolicy());
        Updater.b(updater2, localMap2, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash2 = uiNode.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
            updater2.updateRememberedValue(keyHash2);
            updater2.apply(keyHash2, setKeyHash2);
        }
        content2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Box holding the name heading, weighted with fill so it takes the name column apart from
        // its divider, and centring its title.
        Modifier nameBoxModifier = rowScope.weight(SizeKt.d(companion, 0.0f, 1, null), 1.0f, true);
        Alignment nameBoxAlignment = alignment.getCenter();
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy3 = BoxKt.rememberBoxMeasurePolicy(nameBoxAlignment, false, composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
        Function0 factory3 = uiNode.getConstructor();
        Function3 content3 = LayoutKt.materializerOf(nameBoxModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory3);
        } else {
            composer.useNode();
        }
        Composer updater3 = Updater.a(composer);
        Updater.b(updater3, measurePolicy3, uiNode.getSetMeasurePolicy());
        Updater.b(updater3, localMap3, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash3 = uiNode.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
            updater3.updateRememberedValue(keyHash3);
            updater3.apply(keyHash3, setKeyHash3);
        }
        content3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Linear search for the first header whose key is "players"; null entries are passed over,
        // and when no entry matches, found is reset to null instead of keeping the last element
        // checked.
        Iterable headerIterable = (Iterable) listHeaders;
        Iterator iterator = headerIterable.iterator();
        Object found;
        KeyValuePairResponseParcel candidate;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            candidate = (KeyValuePairResponseParcel) found;
        } while (!Intrinsics.areEqual(candidate != null ? candidate.getKey() : null, "players"));
        KeyValuePairResponseParcel playersHeader = (KeyValuePairResponseParcel) found;
        String value;
        if (playersHeader != null) {
            value = playersHeader.getValue();
            Unit unit = Unit.INSTANCE;
        } else {
            value = null;
        }
        // Title text: the players header's value, else the players string resource, uppercased
        // with Locale.ROOT so the result does not depend on the device language; "Players" becomes
        // "PLAYERS" even under a locale with its own casing rules for i.
        String playersTitle = (value == null ? StringResources_androidKt.stringResource(GarreMexStrings.players, composer, 0) : value).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(playersTitle, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Index 0 marks the name heading, which composeHeaderTextItem never highlights and whose
        // clicks it ignores.
        composeHeaderTextItem(playersTitle, 0, composer, 560, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        Modifier.Companion companion2 = Modifier.Companion;
        // Divider ending the name column, the same one composePlayerRow and composeFooterRow draw,
        // so the column edge lines up down the whole table.
        SpacerKt.Spacer(AlphaKt.alpha(BackgroundKt.d(SizeKt.d(SizeKt.t(companion2, Dp.m(this.dividerHeight)), 0.0f, 1, null),
                ColorResources_androidKt.colorResource(GarreMexColors.divider, composer, 0), null, 2, null), 0.7f), composer, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The heading region scrolls with the shared scrollState, so each heading moves together
        // with the cells beneath it.
        Modifier statsModifier = SizeKt.d(rowScope.weight(ScrollKt.horizontalScroll(companion2, scrollState, true, null, false), this.columnWeight, true), 0.0f, 1, null);
        Alignment.Companion alignment2 = Alignment.Companion;
        Alignment.Vertical statsAlignment = alignment2.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        Arrangement arrangement2 = Arrangement.INSTANCE;
        MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(arrangement2.getStart(), statsAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode2 = ComposeUiNode.Companion;
        Function0 factory4 = uiNode2.getConstructor();
        Function3 content4 = LayoutKt.materializerOf(statsModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory4);
        } else {
            composer.useNode();
        }
        Composer updater4 = Updater.a(composer);
        Updater.b(updater4, measurePolicy4, uiNode2.getSetMeasurePolicy());
        Updater.b(updater4, localMap4, uiNode2.getSetResolvedCompositionLocals());
        Function2 setKeyHash4 = uiNode2.getSetCompositeKeyHash();
        if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), keyHash4)) {
            updater4.updateRememberedValue(keyHash4);
            updater4.apply(keyHash4, setKeyHash4);
        }
        content4.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance statsScope = RowScopeInstance.INSTANCE;
        Modifier statsInnerModifier = SizeKt.d(SizeKt.h(companion2, 0.0f, 1, null), 0.0f, 1, null);
        Alignment.Vertical statsInnerAlignment = alignment2.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(arrangement2.getStart(), statsInnerAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
        Function0 factory5 = uiNode2.getConstructor();
        Function3 content5 = LayoutKt.materializerOf(statsInnerModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory5);
        } else {
            composer.useNode();
        }
        Composer updater5 = Updater.a(composer);
        Updater.b(updater5, measurePolicy5, uiNode2.getSetMeasurePolicy());
        Updater.b(updater5, localMap5, uiNode2.getSetResolvedCompositionLocals());
        Function2 setKeyHash5 = uiNode2.getSetCompositeKeyHash();
        if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), keyHash5)) {
            updater5.updateRememberedValue(keyHash5);
            updater5.apply(keyHash5, setKeyHash5);
        }
        content5.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2029978015);
        // index counts every entry of listHeaders, the players header and null entries included,
        // so the number given to a heading is its position in the list. With players, min and pts,
        // the headings MIN and PTS get 1 and 2, the indices composePlayersList reads back from
        // headers.
        int index = 0;
        for (Object item : headerIterable) {
            int nextIndex = index + 1;
            // An Iterable can hold more elements than an int counts; once index wraps negative,
            // CollectionsKt.throwIndexOverflow throws instead of handing out a negative index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            KeyValuePairResponseParcel header = (KeyValuePairResponseParcel) item;
            // Only the "players" key is skipped here; a null header still gets a cell, with an
            // empty title.
            if (!Intrinsics.areEqual(header != null ? header.getKey() : null, "players")) {
                Modifier cellModifier = SizeKt.d(SizeKt.t(Modifier.Companion, Dp.m(this.statColumnWidth)), 0.0f, 1, null);
                Alignment cellAlignment = Alignment.Companion.getCenter();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy cellPolicy = BoxKt.rememberBoxMeasurePolicy(cellAlignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int cellKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion cellUiNode = ComposeUiNode.Companion;
                Function0 cellFactory = cellUiNode.getConstructor();
                Function3 cellContent = LayoutKt.materializerOf(cellModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                Composer cellUpdater = Updater.a(composer);
                Updater.b(cellUpdater, cellPolicy, cellUiNode.getSetMeasurePolicy());
                Updater.b(cellUpdater, cellLocalMap, cellUiNode.getSetResolvedCompositionLocals());
                Function2 cellSetKeyHash = cellUiNode.getSetCompositeKeyHash();
                if (cellUpdater.getInserting() || !Intrinsics.areEqual(cellUpdater.rememberedValue(), cellKeyHash)) {
                    cellUpdater.updateRememberedValue(cellKeyHash);
                    cellUpdater.apply(cellKeyHash, cellSetKeyHash);
                }
                cellContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance cellScope = BoxScopeInstance.INSTANCE;
                String headerValue;
                // A null header or a null value gives an empty heading instead of failing in
                // toUpperCase.
                if (header == null || (headerValue = header.getValue()) == null) {
                    headerValue = "";
                }
                String headerTitle = headerValue.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(headerTitle, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // Passing the list position makes this heading a sort choice: a click stores that
                // position as the selected header index.
                composeHeaderTextItem(headerTitle, index, composer, 512, 0);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            index = nextIndex;
        }
        composer.endReplaceableGroup();
        // Same trailing spacer as the data rows, so heading content and cell content end the same
        // way in the scrolled region.
        SpacerKt.Spacer(SizeKt.t(Modifier.Companion, Dp.m(16)), composer, 6);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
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
        // The rerun passes listHeaders and scrollState back unchanged with the forced changed
        // bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composeHeaderRow(listHeaders, scrollState, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one heading and makes it clickable to choose its column. The heading whose index
     * equals the selected header index gets medium weight and the team colour; the others get
     * light weight and the valueText colour. Index 0 is excluded from both highlighting and
     * selection, which keeps the name heading passive.
     */
    public final void composeHeaderTextItem(final String text, int index, Composer parentComposer, final int changed, final int defaults) {
        Composer composer = parentComposer.startRestartGroup(-350175593);
        // Bit 2 of defaults resets index to 0, which turns the heading passive.
        if ((defaults & 2) != 0) {
            index = 0;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-350175593, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeHeaderTextItem (GarreMexBoxScoreTabComposeAdapter.kt:1251)");
        }
        int selected;
        // Reading getSelectedHeaderIndex here subscribes this heading to the state, so a click on
        // any heading recomposes all of them and moves the highlight.
        if (index != 0 && index == getSelectedHeaderIndex()) {
            selected = 1;
        } else {
            selected = 0;
        }
        // Remembers one MutableInteractionSource per heading. The empty sentinel marks the first
        // composition; later passes reuse the stored instance instead of creating a new source
        // each time.
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
        final int headerIndex = index;
        // The click lambda reads the selected index at click time, not the value from this
        // composition, and writes only when the clicked index is non-zero and different. Example:
        // with 1 selected, clicking index 3 stores 3; clicking 3 again or clicking the name
        // heading changes nothing.
        Modifier modifier = ClickableKt.c(PaddingKt.k(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.m(4), 0.0f, 2, null), interactionSource, null, false, null, null, new Function0() {
            public final void b() {
                int current = GarreMexBoxScoreTabComposeAdapter.access$getSelectedHeaderIndex(GarreMexBoxScoreTabComposeAdapter.this);
                int clicked = headerIndex;
                if (current != clicked && clicked != 0) {
                    GarreMexBoxScoreTabComposeAdapter.access$setSelectedHeaderIndex(GarreMexBoxScoreTabComposeAdapter.this, clicked);
                }
            }

            @Override
            public Object invoke() {
                b();
                return Unit.INSTANCE;
            }
        }, 28, null);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        TextStyle baseStyle = theme.getTypography(composer, themeStable).getH6();
        long textColor;
        // Selected heading: the team colour from getTeamColor when set, else the teamPrimary
        // colour resource. Each branch runs in its own group, so the resource read in one does not
        // shift the composer slots of the other.
        if (selected != 0) {
            composer.startReplaceableGroup(271312678);
            androidx.compose.ui.graphics.Color teamColor = getTeamColor();
            textColor = teamColor == null ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer, 0) : Color.A(teamColor);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(271312831);
            textColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer, 0);
            composer.endReplaceableGroup();
        }
        // Weight follows the same selected test as the colour: medium for the highlighted heading,
        // light for the rest.
        FontWeight fontWeight = selected != 0 ? FontWeight.Companion.getMedium() : FontWeight.Companion.getLight();
        TextStyle style = O0.TextStyle.c(baseStyle, textColor, FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getH6()), composer, 0), fontWeight, null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        int overflow = TextOverflow.getEllipsis();
        TextKt.b(text, modifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L, overflow, false, 1, 0, null, style, composer,
                changed & 14, 3120, 54780);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void b(Composer composer2, int flags) {
                    // The rerun uses headerIndex, the index after defaulting, with the original
                    // defaults; that gives the same result, because defaulting only ever sets 0.
                    GarreMexBoxScoreTabComposeAdapter.access$composeHeaderTextItem(GarreMexBoxScoreTabComposeAdapter.this, text, headerIndex, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Builds the table view: a team name list for the selector, the team filter derived from
     * selectedTeamId, a selector column under a locally reshaped MaterialTheme, and below it
     * composePlayersList in the same root column. data must be non-null; teamId and insets follow
     * the same defaults bits as composeBoxScoreTab.
     */
    public final void composeLiveGameBoxScore(final GarreMexParcel.DataResponse data, final ClientConfig clientConfig, final PlayerStatsRouter resourceConfig, String selectedTeamId, Insets insets, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Composer composer = parentComposer.startRestartGroup(-642253092);
        String teamId;
        if ((defaults & 8) != 0) {
            teamId = null;
        } else {
            teamId = selectedTeamId;
        }
        Insets bottomInsets;
        if ((defaults & 16) != 0) {
            bottomInsets = null;
        } else {
            bottomInsets = insets;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-642253092, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeLiveGameBoxScore (GarreMexBoxScoreTabComposeAdapter.kt:197)");
        }
        // Full-size centred root column with a background. composePlayersList is called in this
        // column's scope, so its weighted column takes the height left under the selector.
        Modifier rootModifier = BackgroundKt.d(SizeKt.f(Modifier.Companion, 0.0f, 1, null), Color.b.h(), null, 2, null);
        Arrangement.Vertical rootArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal rootAlignment = Alignment.Companion.getCenterHorizontally();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy1 = ColumnKt.columnMeasurePolicy(rootArrangement, rootAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int keyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 factory1 = uiNode.getConstructor();
        Function3 content1 = LayoutKt.materializerOf(rootModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory1);
        } else {
            composer.useNode();
        }
        Composer updater1 = Updater.a(composer);
        Updater.b(updater1, measurePolicy1, uiNode.getSetMeasurePolicy());
        Updater.b(updater1, localMap1, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash1 = uiNode.getSetCompositeKeyHash();
        if (updater1.getInserting() || !Intrinsics.areEqual(updater1.rememberedValue(), keyHash1)) {
            updater1.updateRememberedValue(keyHash1);
            updater1.apply(keyHash1, setKeyHash1);
        }
        content1.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Index 0 is always the all-teams label, which is why teamFilter 0 means no filtering;
        // home and away names are appended after it, in that order, when found.
        List teamNames = CollectionsKt.mutableListOf(new String[]{StringResources_androidKt.stringResource(GarreMexStrings.allTeams, composer, 0)});
        ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
        if (schedule != null) {
            List<ScheduleParcel.TeamsResponse> teams = schedule.getTeams();
            if (teams != null) {
                // Searches the schedule's teams for the one whose id equals the first match's home
                // team id. The first match is looked up again on every step but gives the same id
                // each time; when no team matches, found ends as null and no name is added.
                Iterator iterator = ((Iterable) teams).iterator();
                Object found;
                String candidateId;
                String homeTeamId;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    ScheduleParcel.TeamsResponse candidate = (ScheduleParcel.TeamsResponse) found;
                    candidateId = candidate != null ? candidate.getId() : null;
                    ScheduleParcel.SchedulesResponse currentSchedule = data.getSchedule();
                    List<ScheduleParcel.MatchesResponse> matches;
                    ScheduleParcel.MatchesResponse firstMatch;
                    if (currentSchedule != null && (matches = currentSchedule.getMatches()) != null
                            && (firstMatch = (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(matches)) != null) {
                        homeTeamId = firstMatch.getHomeTeamId();
                    } else {
                        homeTeamId = null;
                    }
                } while (!Intrinsics.areEqual(candidateId, homeTeamId));
                ScheduleParcel.TeamsResponse homeTeam = (ScheduleParcel.TeamsResponse) found;
                if (homeTeam != null) {
                    CharSequence name = homeTeam.getName();
                    // Teams with a null or empty name add nothing and cannot set the filter. Line
                    // breaks inside a name are replaced with spaces, so a two-line name from the
                    // data appears as one line in the list.
                    if (name != null && name.length() != 0) {
                        String teamName = homeTeam.getName();
                        teamNames.add(StringsKt.replace(teamName == null ? "" : teamName, "\n", " ", false));
                        // When the requested team is the home team, the filter becomes the index
                        // just appended: 1, since only the all-teams label comes before the home
                        // name.
                        if (teamId != null && teamId.length() != 0 && Intrinsics.areEqual(teamId, homeTeam.getId())) {
                            setTeamFilter(CollectionsKt.getLastIndex(teamNames));
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        // Same search for the away team; when a home name precedes it, its appended index and the
        // filter value it sets are 2.
        ScheduleParcel.SchedulesResponse awaySchedule = data.getSchedule();
        if (awaySchedule != null) {
            List<ScheduleParcel.TeamsResponse> teams = awaySchedule.getTeams();
            if (teams != null) {
                Iterator iterator = ((Iterable) teams).iterator();
                Object found;
                String candidateId;
                String awayTeamId;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    ScheduleParcel.TeamsResponse candidate = (ScheduleParcel.TeamsResponse) found;
                    candidateId = candidate != null ? candidate.getId() : null;
                    ScheduleParcel.SchedulesResponse currentSchedule = data.getSchedule();
                    List<ScheduleParcel.MatchesResponse> matches;
                    ScheduleParcel.MatchesResponse firstMatch;
                    if (currentSchedule != null && (matches = currentSchedule.getMatches()) != null
                            && (firstMatch = (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(matches)) != null) {
                        awayTeamId = firstMatch.getAwayTeamId();
                    } else {
                        awayTeamId = null;
                    }
                } while (!Intrinsics.areEqual(candidateId, awayTeamId));
                ScheduleParcel.TeamsResponse awayTeam = (ScheduleParcel.TeamsResponse) found;
                if (awayTeam != null) {
                    CharSequence name = awayTeam.getName();
                    if (name != null && name.length() != 0) {
                        String teamName = awayTeam.getName();
                        teamNames.add(StringsKt.replace(teamName == null ? "" : teamName, "\n", " ", false));
                        // The filter is written during composition, before composePlayersList
                        // reads it further down in this same pass, so the rows are already
                        // filtered on the first frame.
                        if (teamId != null && teamId.length() != 0 && Intrinsics.areEqual(teamId, awayTeam.getId())) {
                            setTeamFilter(CollectionsKt.getLastIndex(teamNames));
                        }
                    }
                    Unit unit2 = Unit.INSTANCE;
                }
            }
        }
        // Remembered expanded flag for the selector: false on first composition and kept across
        // recompositions. SelectorContent receives the state object rather than its current value.
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableState expandedState = (MutableState) remembered;
        // Selector column, with getEdgePadding passed to its padding modifier, so it shares
        // sectionPadding unless a subclass overrides it.
        Modifier selectorModifier = PaddingKt.k(SizeKt.x(SizeKt.h(Modifier.Companion, 0.0f, 1, null), null, false, 3, null), getEdgePadding(), 0.0f, 2, null);
        Arrangement.Vertical selectorArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal selectorAlignment = Alignment.Companion.getStart();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(selectorArrangement, selectorAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode2 = ComposeUiNode.Companion;
        Function0 factory2 = uiNode2.getConstructor();
        Function3 content2 = LayoutKt.materializerOf(selectorModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory2);
        } else {
            composer.useNode();
        }
        Composer updater2 = Updater.a(composer);
        Updater.b(updater2, measurePolicy2, uiNode2.getSetMeasurePolicy());
        Updater.b(updater2, localMap2, uiNode2.getSetResolvedCompositionLocals());
        Function2 setKeyHash2 = uiNode2.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
            updater2.updateRememberedValue(keyHash2);
            updater2.apply(keyHash2, setKeyHash2);
        }
        content2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance selectorScope = ColumnScopeInstance.INSTANCE;
        // A nested MaterialTheme replaces all three shape slots of the current theme's Shapes with
        // RoundedCornerShapeKt.d(16) and leaves the first two theme arguments at their defaults;
        // the change reaches only SelectorContent, not the players list below.
        Shapes shapes = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable);
        float cornerRadius = 16;
        MaterialThemeKt.MaterialTheme(null, null, shapes.copy(RoundedCornerShapeKt.d(Dp.m(cornerRadius)), RoundedCornerShapeKt.d(Dp.m(cornerRadius)), RoundedCornerShapeKt.d(Dp.m(cornerRadius))),
                (Function2) ComposableLambdaKt.composableLambda(composer, 824963996, true, new SelectorContent(expandedState, teamNames, this)), composer, 3072, 3);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // composePlayersList receives columnScope, the root column's scope, which it needs for its
        // weighted root modifier. Defaults 0 keeps the teamId and insets resolved here.
        int listFlags = GarreMexParcel.DataResponse.$stable << 3 | 0x240006;
        int shiftedChanged = changed << 3;
        composePlayersList(columnScope, data, clientConfig, resourceConfig, teamId, bottomInsets, composer,
                listFlags | shiftedChanged & 0x70 | ClientConfig.$stable << 6 | shiftedChanged & 0x380 | 0 << 9 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final String restartTeamId = teamId;
            final Insets restartInsets = bottomInsets;
            scope.updateScope(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composeLiveGameBoxScore(data, clientConfig, resourceConfig, restartTeamId, restartInsets, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one player row: a name column with a team-coloured dot, the tertiary name over a
     * subtitle and a divider, then the scrolling stat cells taken from the row's data in headers
     * order. The click handler is a PlayerHeaderCallback built from resourceConfig, player, team
     * and match. row, player, team and match may be null; scrollState may not.
     */
    public final void composePlayerRow(final GarreMexParcel.RowsResponse row, final PlayersParcel.PlayerParcel player, final ScheduleParcel.TeamsResponse team, final ScheduleParcel.MatchesResponse match, final int position, final ScrollState scrollState, final PlayerStatsRouter resourceConfig, String selectedTeamId, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(scrollState, "horizontalScrollState");
        Composer composer = parentComposer.startRestartGroup(1362560114);
        String teamId;
        // Bit 128 of defaults nulls selectedTeamId; the resolved value is what the restart lambda
        // later captures as restartTeamId.
        if ((defaults & 128) != 0) {
            teamId = null;
        } else {
            teamId = selectedTeamId;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1362560114, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposePlayerRow (GarreMexBoxScoreTabComposeAdapter.kt:839)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The click handler object is created on every composition from the current player, team
        // and match, so it carries the values this row was last composed with.
        Modifier rowModifier = ClickableKt.e(SizeKt.h(SizeKt.i(companion, Dp.m(46)), 0.0f, 1, null),
                false, null, null, new PlayerHeaderCallback(resourceConfig, player, team, match), 7, null);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy measurePolicy1 = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 factory1 = uiNode.getConstructor();
        Function3 content1 = LayoutKt.materializerOf(rowModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory1);
        } else {
            composer.useNode();
        }
        Composer updater1 = Updater.a(composer);
        Updater.b(updater1, measurePolicy1, uiNode.getSetMeasurePolicy());
        Updater.b(updater1, localMap1, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash1 = uiNode.getSetCompositeKeyHash();
        if (updater1.getInserting() || !Intrinsics.areEqual(updater1.rememberedValue(), keyHash1)) {
            updater1.updateRememberedValue(keyHash1);
            updater1.apply(keyHash1, setKeyHash1);
        }
        content1.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // Name column set up exactly as in composeFooterRow, with the same size value and zIndex,
        // so names and the summary title share one edge.
        Modifier nameColumnModifier = ZIndexModifierKt.zIndex(SizeKt.t(SizeKt.d(companion, 0.0f, 1, null), Dp.m(this.nameColumnWidth)), 1.0f);
        Alignment.Vertical nameColumnAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), nameColumnAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Function0 factory2 = uiNode.getConstructor();
        Function3 content2 = LayoutKt.materializerOf(nameColumnModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory2);
        } else {
            composer.useNode();
        }
        Composer updater2 = Updater.a(composer);
        Updater.b(updater2, measurePolicy2, uiNode.getSetMeasurePolicy());
        Updater.b(updater2, localMap2, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash2 = uiNode.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), keyHash2)) {
            updater2.updateRememberedValue(keyHash2);
            updater2.apply(keyHash2, setKeyHash2);
        }
        content2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        Modifier markerRowModifier = rowScope.weight(SizeKt.d(companion, 0.0f, 1, null), 1.0f, true);
        Arrangement.Horizontal markerArrangement = arrangement.getStart();
        Alignment.Vertical markerAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(markerArrangement, markerAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
        Function0 factory3 = uiNode.getConstructor();
        Function3 content3 = LayoutKt.materializerOf(markerRowModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory3);
        } else {
            composer.useNode();
        }
        Composer updater3 = Updater.a(composer);
        Updater.b(updater3, measurePolicy3, uiNode.getSetMeasurePolicy());
        Updater.b(updater3, localMap3, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash3 = uiNode.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), keyHash3)) {
            updater3.updateRememberedValue(keyHash3);
            updater3.apply(keyHash3, setKeyHash3);
        }
        content3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        float markerSpacing = 24;
        SpacerKt.Spacer(SizeKt.t(companion, Dp.m(markerSpacing)), composer, 6);
        // The team marker uses the team colour for the selected team, or for the home team when none is selected
        androidx.compose.ui.graphics.Color markerColor;
        if (teamId != null && teamId.length() != 0) {
            composer.startReplaceableGroup(1535155246);
            // When the ids match here, team cannot be null, because a non-empty teamId never
            // equals a null id; team.getPrimaryColor is therefore reached only with a team.
            if (Intrinsics.areEqual(team != null ? team.getId() : null, teamId)) {
                BaseColorResponseParcel primaryColor = team.getPrimaryColor();
                markerColor = parseColor(primaryColor != null ? primaryColor.getLight() : null);
            } else {
                // A team other than the selected one gets the teamPrimary colour resource, passed
                // through Color.i into the same nullable variable.
                markerColor = Color.i(ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer, 0));
            }
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1535154467);
            // With no team selected, the team is compared with the home team id of match. A null
            // team and a null match compare equal here, and then parseColor receives a null value.
            if (Intrinsics.areEqual(team != null ? team.getId() : null, match != null ? match.getHomeTeamId() : null)) {
                BaseColorResponseParcel primaryColor;
                String light;
                if (team != null && (primaryColor = team.getPrimaryColor()) != null) {
                    light = primaryColor.getLight();
                } else {
                    light = null;
                }
                markerColor = parseColor(light);
            } else {
                markerColor = Color.i(ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer, 0));
            }
            composer.endReplaceableGroup();
        }
        // A null markerColor falls back to Color.b.f(), the value the footer row always uses for
        // its dot.
        BoxKt.Box(BackgroundKt.c(SizeKt.p(companion, Dp.m(10)), markerColor != null ? Color.A(markerColor) : Color.b.f(),
                androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), composer, 0);
        SpacerKt.Spacer(SizeKt.t(companion, Dp.m(markerSpacing)), composer, 6);
        Modifier namesModifier = SizeKt.d(rowScope.weight(companion, 1.0f, true), 0.0f, 1, null);
        Alignment.Horizontal namesAlignment = alignment.getCenterHorizontally();
        Arrangement.Vertical namesArrangement = arrangement.getCenter();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(namesArrangement, namesAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int keyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
        Function0 factory4 = uiNode.getConstructor();
        Function3 content4 = LayoutKt.materializerOf(namesModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory4);
        } else {
            composer.useNode();
        }
        Composer updater4 = Updater.a(composer);
        Updater.b(updater4, measurePolicy4, uiNode.getSetMeasurePolicy());
        Updater.b(updater4, localMap4, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash4 = uiNode.getSetCompositeKeyHash();
        if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), keyHash4)) {
            updater4.updateRememberedValue(keyHash4);
            updater4.apply(keyHash4, setKeyHash4);
        }
        content4.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier tertiaryModifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        String tertiaryName;
        // A missing player or tertiary name shows an empty line, keeping both text lines in place.
        if (player == null || (tertiaryName = player.getTertiaryName()) == null) {
            tertiaryName = "";
        }
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        TextStyle nameBaseStyle = theme.getTypography(composer, themeStable).getBody2();
        int textColorId = GarreMexColors.valueText;
        long nameColor = ColorResources_androidKt.colorResource(textColorId, composer, 0);
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight nameWeight = fontWeights.getLight();
        // The tertiary name uses body2 with light weight and a line height of 1.385 times its
        // adjusted size, the same styling as the footer title.
        long nameFontSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getBody2()), composer, 0);
        long nameLineSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getBody2()), composer, 0);
        TextUnit.checkArithmetic(nameLineSize);
        TextStyle nameStyle = O0.TextStyle.c(nameBaseStyle, nameColor, nameFontSize, nameWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                TextUnitKt.pack(TextUnit.f(nameLineSize), TextUnit.h(nameLineSize) * 1.385f), null, null, null, 0, 0, null, 16646136, null);
        int nameOverflow = TextOverflow.getEllipsis();
        TextKt.b(tertiaryName, tertiaryModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, nameOverflow, false, 1, 0, null, nameStyle,
                composer, 48, 3120, 54780);
        Modifier subtitleModifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        String subtitle;
        // The subtitle falls back to an empty string in the same way as the name.
        if (player == null || (subtitle = player.getSubtitle()) == null) {
            subtitle = "";
        }
        TextStyle subtitleBaseStyle = theme.getTypography(composer, themeStable).getH6();
        long subtitleColor = ColorResources_androidKt.colorResource(textColorId, composer, 0);
        FontWeight subtitleWeight = fontWeights.getMedium();
        long subtitleFontSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getH6()), composer, 0);
        // The subtitle uses h6 with medium weight and a line height of 1.273 times its adjusted
        // size; an adjusted size of 16 gives 20.368 in the same unit.
        long subtitleLineSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getH6()), composer, 0);
        TextUnit.checkArithmetic(subtitleLineSize);
        TextStyle subtitleStyle = O0.TextStyle.c(subtitleBaseStyle, subtitleColor, subtitleFontSize, subtitleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                TextUnitKt.pack(TextUnit.f(subtitleLineSize), TextUnit.h(subtitleLineSize) * 1.273f), null, null, null, 0, 0, null, 16646136, null);
        int subtitleOverflow = TextOverflow.getEllipsis();
        TextKt.b(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, subtitleOverflow, false, 1, 0, null, subtitleStyle,
                composer, 48, 3120, 54780);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        SpacerKt.Spacer(SizeKt.t(companion, Dp.m((float) 10.5)), composer, 6);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Divider ending the name column, at 70 percent opacity in the divider colour, matching
        // the header and footer rows.
        SpacerKt.Spacer(AlphaKt.alpha(BackgroundKt.d(SizeKt.d(SizeKt.t(companion, Dp.m(this.dividerHeight)), 0.0f, 1, null),
                ColorResources_androidKt.colorResource(GarreMexColors.divider, composer, 0), null, 2, null), 0.7f), composer, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Captured for the restart lambda, so a rerun uses the resolved teamId rather than the raw
        // argument.
        final String restartTeamId = teamId;
        Modifier statsModifier = SizeKt.d(rowScope.weight(ScrollKt.horizontalScroll(companion, scrollState, true, null, false), this.columnWeight, true), 0.0f, 1, null);
        Alignment.Vertical statsAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(arrangement.getStart(), statsAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
        Function0 factory5 = uiNode.getConstructor();
        Function3 content5 = LayoutKt.materializerOf(statsModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory5);
        } else {
            composer.useNode();
        }
        Composer updater5 = Updater.a(composer);
        Updater.b(updater5, measurePolicy5, uiNode.getSetMeasurePolicy());
        Updater.b(updater5, localMap5, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash5 = uiNode.getSetCompositeKeyHash();
        if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), keyHash5)) {
            updater5.updateRememberedValue(keyHash5);
            updater5.apply(keyHash5, setKeyHash5);
        }
        content5.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        Modifier statsInnerModifier = SizeKt.d(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 1, null);
        Alignment.Vertical statsInnerAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy measurePolicy6 = RowKt.rowMeasurePolicy(arrangement.getStart(), statsInnerAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int keyHash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
        Function0 factory6 = uiNode.getConstructor();
        Function3 content6 = LayoutKt.materializerOf(statsInnerModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory6);
        } else {
            composer.useNode();
        }
        Composer updater6 = Updater.a(composer);
        Updater.b(updater6, measurePolicy6, uiNode.getSetMeasurePolicy());
        Updater.b(updater6, localMap6, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash6 = uiNode.getSetCompositeKeyHash();
        if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), keyHash6)) {
            updater6.updateRememberedValue(keyHash6);
            updater6.apply(keyHash6, setKeyHash6);
        }
        content6.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Same cell loop as composeFooterRow, with values read from the row's data map; a null row
        // gives a dash in every cell.
        composer.startReplaceableGroup(1535159827);
        Map<String, String> data;
        if (row != null) {
            data = row.getData();
        } else {
            data = null;
        }
        List currentHeaders = this.headers;
        if (currentHeaders != null) {
            for (KeyValuePairResponseParcel header : (List<KeyValuePairResponseParcel>) currentHeaders) {
                String key;
                if (header != null) {
                    key = header.getKey();
                } else {
                    key = null;
                }
                if (key == null) {
                    continue;
                }
                if (!Intrinsics.areEqual(key, "players")) {
                    String value = data != null ? data.get(key) : null;
                    Modifier cellModifier = SizeKt.d(SizeKt.t(Modifier.Companion, Dp.m(this.statColumnWidth)), 0.0f, 1, null);
                    Alignment cellAlignment = Alignment.Companion.getCenter();
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy cellPolicy = BoxKt.rememberBoxMeasurePolicy(cellAlignment, false, composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    int cellKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion cellUiNode = ComposeUiNode.Companion;
                    Function0 cellFactory = cellUiNode.getConstructor();
                    Function3 cellContent = LayoutKt.materializerOf(cellModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cellFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer cellUpdater = Updater.a(composer);
                    Updater.b(cellUpdater, cellPolicy, cellUiNode.getSetMeasurePolicy());
                    Updater.b(cellUpdater, cellLocalMap, cellUiNode.getSetResolvedCompositionLocals());
                    Function2 cellSetKeyHash = cellUiNode.getSetCompositeKeyHash();
                    if (cellUpdater.getInserting() || !Intrinsics.areEqual(cellUpdater.rememberedValue(), cellKeyHash)) {
                        cellUpdater.updateRememberedValue(cellKeyHash);
                        cellUpdater.apply(cellKeyHash, cellSetKeyHash);
                    }
                    cellContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    composeRowTextItem(value, composer, 64);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    Unit unit = Unit.INSTANCE;
                }
                Unit unit2 = Unit.INSTANCE;
            }
            Unit unit3 = Unit.INSTANCE;
        }
        composer.endReplaceableGroup();
        SpacerKt.Spacer(SizeKt.t(Modifier.Companion, Dp.m(16)), composer, 6);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void b(Composer composer2, int flags) {
                    // position and the other arguments go back unchanged; defaults is reapplied to
                    // the resolved teamId, and when bit 128 was set that again yields null.
                    GarreMexBoxScoreTabComposeAdapter.this.composePlayerRow(row, player, team, match, position, scrollState, resourceConfig, restartTeamId, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the header row and hands the filtered, sorted rows to PlayersListContent inside a
     * surface. It assigns this.headers and runs the sort chain that sets row order: surname first,
     * then the averageMins column or a fixed numeric column, and finally the selected column. It
     * needs a ColumnScope receiver and non-null data, and leaves its column empty when the box
     * score is missing.
     */
    public final void composePlayersList(final ColumnScope columnScope, final GarreMexParcel.DataResponse data, final ClientConfig clientConfig, final PlayerStatsRouter resourceConfig, String selectedTeamId, Insets insets, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(columnScope, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        Composer composer = parentComposer.startRestartGroup(98385551);
        String teamId;
        if ((defaults & 8) != 0) {
            teamId = null;
        } else {
            teamId = selectedTeamId;
        }
        Insets bottomInsets;
        if ((defaults & 16) != 0) {
            bottomInsets = null;
        } else {
            bottomInsets = insets;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(98385551, changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposePlayersList (GarreMexBoxScoreTabComposeAdapter.kt:444)");
        }
        // One horizontal ScrollState serves the whole table: composeHeaderRow gets it directly and
        // PlayersListContent receives the same instance. Both states are remembered, so scroll
        // positions survive recomposition.
        ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
        LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        Modifier.Companion companion = Modifier.Companion;
        // Weighting with fill in columnScope makes this column take the parent's remaining height
        // below the team selector.
        Modifier rootModifier = BackgroundKt.d(columnScope.weight(SizeKt.h(companion, 0.0f, 1, null), 1.0f, true),
                Color.b.h(), null, 2, null);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0 factory = uiNode.getConstructor();
        Function3 content = LayoutKt.materializerOf(rootModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        Updater.b(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance innerScope = ColumnScopeInstance.INSTANCE;
        GarreMexParcel.TabsResponse tabs = data.getTabs();
        GarreMexParcel.BoxScoreResponse boxScore;
        if (tabs != null) {
            boxScore = tabs.getBoxScore();
        } else {
            boxScore = null;
        }
        composer.startReplaceableGroup(-1190044628);
        // Without a box score nothing is drawn inside the column and headers keeps whatever value
        // it had.
        if (boxScore != null) {
            List<KeyValuePairResponseParcel> boxHeaders = boxScore.getHeaders();
            composer.startReplaceableGroup(107260689);
            // headers is replaced only by a non-empty list. A null or empty list leaves the
            // previous value, which may be null on the first pass, and draws no header row or
            // dividers.
            if (boxHeaders != null) {
                if (!((Collection) boxHeaders).isEmpty()) {
                    this.headers = boxHeaders;
                    int dividerColorId = GarreMexColors.divider;
                    SpacerKt.Spacer(SizeKt.i(AlphaKt.alpha(SizeKt.h(BackgroundKt.d(companion, ColorResources_androidKt.colorResource(dividerColorId, composer, 0), null, 2,
                            null), 0.0f, 1, null), 0.7f), Dp.m(this.dividerHeight)), composer, 0);
                    // The header row is framed by a divider above and below and is given the same
                    // list just stored in headers, which the row cells later iterate.
                    composeHeaderRow(boxHeaders, scrollState, composer, 520);
                    SpacerKt.Spacer(SizeKt.i(AlphaKt.alpha(SizeKt.h(BackgroundKt.d(companion, ColorResources_androidKt.colorResource(dividerColorId, composer, 0), null, 2,
                            null), 0.0f, 1, null), 0.7f), Dp.m(this.dividerHeight)), composer, 0);
                }
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            List<GarreMexParcel.RowsResponse> rows = boxScore.getRows();
            if (rows != null) {
                Collection<GarreMexParcel.RowsResponse> rowCollection = rows;
                // Rows are processed only when present and non-empty; otherwise no surface is
                // drawn, even when the header row was.
                if (!rowCollection.isEmpty()) {
                    // sortedRows is a new list on every composition: the filter copies row
                    // references into it, and the sorts reorder only this copy, leaving the box
                    // score's own list in its original order.
                    List sortedRows = new ArrayList<>();
                    // The filter chooses which rows enter sortedRows: 0 copies all of them, 1 and
                    // 2 keep rows whose player belongs to the home or away team, and any other
                    // value leaves the list empty.
                    int teamFilter = getTeamFilter();
                    if (teamFilter != 0) {
                        if (teamFilter != 1) {
                            if (teamFilter == 2) {
                                // Away filter: each row is matched to a player in data.players by
                                // id and kept when that player's teamId equals the first match's
                                // away team id. Rows without a matching player, and all rows when
                                // data.players is null, are dropped.
                                Iterator iterator = rows.listIterator();
                                while (iterator.hasNext()) {
                                    GarreMexParcel.RowsResponse rowResponse = (GarreMexParcel.RowsResponse) iterator.next();
                                    List<PlayersParcel.PlayerParcel> players = data.getPlayers();
                                    if (players != null) {
                                        Iterator playerIterator = ((Iterable) players).iterator();
                                        PlayersParcel.PlayerParcel candidate;
                                        Object found;
                                        do {
                                            if (!playerIterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = playerIterator.next();
                                            candidate = (PlayersParcel.PlayerParcel) found;
                                        } while (!Intrinsics.areEqual(candidate != null ? candidate.getId() : null,
                                                rowResponse != null ? rowResponse.getId() : null));
                                        PlayersParcel.PlayerParcel rowPlayer = (PlayersParcel.PlayerParcel) found;
                                        if (rowPlayer != null) {
                                            String playerTeamId = rowPlayer.getTeamId();
                                            ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
                                            List<ScheduleParcel.MatchesResponse> matches;
                                            ScheduleParcel.MatchesResponse firstMatch;
                                            String awayTeamId;
                                            if (schedule != null && (matches = schedule.getMatches()) != null
                                                    && (firstMatch = (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(matches))
                                                    != null) {
                                                awayTeamId = firstMatch.getAwayTeamId();
                                            } else {
                                                awayTeamId = null;
                                            }
                                            if (Intrinsics.areEqual(playerTeamId, awayTeamId)) {
                                                sortedRows.add(rowResponse);
                                                continue;
                                            }
                                            Unit unit2 = Unit.INSTANCE;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Home filter, the same as the away case but compared with the first
                            // match's home team id. Example: players p1 on team H and p2 on team A
                            // with home id H; rows for p1, p2 and p3 keep only p1's row.
                            Iterator iterator = rows.listIterator();
                            while (iterator.hasNext()) {
                                GarreMexParcel.RowsResponse rowResponse = (GarreMexParcel.RowsResponse) iterator.next();
                                List<PlayersParcel.PlayerParcel> players = data.getPlayers();
                                if (players != null) {
                                    Iterator playerIterator = ((Iterable) players).iterator();
                                    Object found;
                                    PlayersParcel.PlayerParcel candidate;
                                    do {
                                        if (!playerIterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = playerIterator.next();
                                        candidate = (PlayersParcel.PlayerParcel) found;
                                    } while (!Intrinsics.areEqual(candidate != null ? candidate.getId() : null,
                                            rowResponse != null ? rowResponse.getId() : null));
                                    PlayersParcel.PlayerParcel rowPlayer = (PlayersParcel.PlayerParcel) found;
                                    if (rowPlayer != null) {
                                        String playerTeamId = rowPlayer.getTeamId();
                                        ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
                                        List<ScheduleParcel.MatchesResponse> matches;
                                        ScheduleParcel.MatchesResponse firstMatch;
                                        String homeTeamId;
                                        if (schedule != null && (matches = schedule.getMatches()) != null
                                                && (firstMatch = (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(matches))
                                                != null) {
                                            homeTeamId = firstMatch.getHomeTeamId();
                                        } else {
                                            homeTeamId = null;
                                        }
                                        if (Intrinsics.areEqual(playerTeamId, homeTeamId)) {
                                            sortedRows.add(rowResponse);
                                            continue;
                                        }
                                        Unit unit3 = Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    } else {
                        // Filter 0 copies every row, null entries included, in the box score's
                        // order.
                        sortedRows.addAll(rowCollection);
                    }
                    // First sort, with PlayerSurnameComparator built from data. On a list of more
                    // than one element, sortWith uses java.util.Collections.sort, which is stable,
                    // so each later sort keeps the earlier order among rows it treats as equal:
                    // the last sort applied is the primary order and earlier ones break its ties.
                    if (sortedRows.size() > 1) {
                        CollectionsKt.sortWith(sortedRows, new PlayerSurnameComparator(data));
                    }
                    List currentHeaders = this.headers;
                    KeyValuePairResponseParcel averageMinsHeader;
                    if (currentHeaders != null) {
                        // Finds the first header keyed "averageMins"; when none exists, or headers
                        // is null, averageMinsHeader ends as null.
                        Iterator iterator = ((Iterable) currentHeaders).iterator();
                        while (true) {
                            Object candidate;
                            if (iterator.hasNext()) {
                                candidate = iterator.next();
                                KeyValuePairResponseParcel header = (KeyValuePairResponseParcel) candidate;
                                if (!Intrinsics.areEqual(header != null ? header.getKey() : null, "averageMins")) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            averageMinsHeader = (KeyValuePairResponseParcel) candidate;
                            break;
                        }
                    } else {
                        averageMinsHeader = null;
                    }
                    // Second sort. With an averageMins column it uses TimeDataComparator on that
                    // key and clientConfig; otherwise a numeric comparator on a fixed column,
                    // headers[2] when the selected index is 1 and headers[1] for any other
                    // selection.
                    if (averageMinsHeader != null) {
                        if (sortedRows.size() > 1) {
                            CollectionsKt.sortWith(sortedRows, new TimeDataComparator(averageMinsHeader.getKey(), clientConfig));
                        }
                        Unit unit4 = Unit.INSTANCE;
                    } else if (getSelectedHeaderIndex() == 1) {
                        Collection headerCollection = (Collection) this.headers;
                        if (headerCollection != null && !headerCollection.isEmpty()) {
                            List sizedHeaders = this.headers;
                            // headers must hold more than two entries before index 2 is read; with
                            // two or fewer this step is skipped and the surname order stands until
                            // the final sort.
                            if ((sizedHeaders != null ? sizedHeaders.size() : 0) > 2) {
                                List indexedHeaders = this.headers;
                                if (indexedHeaders != null) {
                                    KeyValuePairResponseParcel secondaryHeader = (KeyValuePairResponseParcel) indexedHeaders.get(2);
                                    if (secondaryHeader != null) {
                                        String key = secondaryHeader.getKey();
                                        if (key != null) {
                                            if (sortedRows.size() > 1) {
                                                CollectionsKt.sortWith(sortedRows, new NumericDataReverseComparator(key));
                                            }
                                            Unit unit5 = Unit.INSTANCE;
                                        }
                                    }
                                }
                            } else {
                                Unit unit6 = Unit.INSTANCE;
                            }
                        } else {
                            Unit unit7 = Unit.INSTANCE;
                        }
                    } else {
                        Collection headerCollection = (Collection) this.headers;
                        if (headerCollection != null && !headerCollection.isEmpty()) {
                            List sizedHeaders = this.headers;
                            // More than one entry is required before index 1 is read; a shorter
                            // list skips this step.
                            if ((sizedHeaders != null ? sizedHeaders.size() : 0) > 1) {
                                List indexedHeaders = this.headers;
                                if (indexedHeaders != null) {
                                    KeyValuePairResponseParcel secondaryHeader = (KeyValuePairResponseParcel) indexedHeaders.get(1);
                                    if (secondaryHeader != null) {
                                        String key = secondaryHeader.getKey();
                                        if (key != null) {
                                            if (sortedRows.size() > 1) {
                                                CollectionsKt.sortWith(sortedRows, new NumericDataTieComparator(key));
                                            }
                                            Unit unit8 = Unit.INSTANCE;
                                        }
                                    }
                                }
                            } else {
                                Unit unit9 = Unit.INSTANCE;
                            }
                        } else {
                            Unit unit10 = Unit.INSTANCE;
                        }
                    }
                    List selectionHeaders = this.headers;
                    KeyValuePairResponseParcel selectedHeader;
                    String selectedKey;
                    // The final sort key is the selected header's key; a null headers list, a null
                    // entry or a null key leaves an empty key, which then goes to
                    // NumericDataComparator.
                    if (selectionHeaders == null || (selectedHeader = (KeyValuePairResponseParcel) selectionHeaders.get(getSelectedHeaderIndex())) == null
                            || (selectedKey = selectedHeader.getKey()) == null) {
                        selectedKey = "";
                    }
                    // Final and primary sort. The averageMins column goes through
                    // KeyedValueComparator with the whole header and clientConfig; every other key
                    // uses NumericDataComparator. Example: selecting the pts column orders rows by
                    // NumericDataComparator on pts, and rows it ranks equal keep their order from
                    // the earlier sorts.
                    if (Intrinsics.areEqual(selectedKey, "averageMins")) {
                        if (sortedRows.size() > 1) {
                            CollectionsKt.sortWith(sortedRows, new KeyedValueComparator((KeyValuePairResponseParcel) selectionHeaders.get(getSelectedHeaderIndex()), clientConfig));
                        }
                    } else if (sortedRows.size() > 1) {
                        CollectionsKt.sortWith(sortedRows, new NumericDataComparator(selectedKey));
                    }
                    // SurfaceKt.a gets the list content as a composable lambda built from this
                    // pass's sortedRows, lazyListState, scrollState and the resolved teamId and
                    // insets, so a filter or selection change that recomposes this method hands
                    // the new order to the list.
                    SurfaceKt.a(SizeKt.h(Modifier.Companion, 0.0f, 1, null), null, Color.b.h(), 0L, null, 0.0f,
                            ComposableLambdaKt.composableLambda(composer, -692597905, true,
                            new PlayersListContent(lazyListState, sortedRows, data, this, scrollState, resourceConfig, teamId, changed, boxScore, bottomInsets)), composer, 1573254, 58);
                }
                Unit unit11 = Unit.INSTANCE;
            }
            Unit unit12 = Unit.INSTANCE;
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final String restartTeamId = teamId;
            final Insets restartInsets = bottomInsets;
            scope.updateScope(new Function2() {
                public final void b(Composer composer2, int flags) {
                    GarreMexBoxScoreTabComposeAdapter.this.composePlayersList(columnScope, data, clientConfig, resourceConfig, restartTeamId, restartInsets, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws one stat value: centred, light body1 text with ellipsis overflow. Unlike the other row
     * pieces it can skip: when value compares equal to the last call's and the composer is
     * skipping, the previous text is kept.
     */
    public final void composeRowTextItem(final String value, Composer parentComposer, final int changed) {
        String text = value;
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1067362673);
        // If the caller supplied no bits for value, composer.changed compares it with the previous
        // call's value, giving 4 when it differs and 2 when it is equal.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        }
        // Skips only when the bits report value unchanged and the composer allows skipping; every
        // other case draws the text again.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1067362673, dirty, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeRowTextItem (GarreMexBoxScoreTabComposeAdapter.kt:1143)");
            }
            // Null becomes the dash placeholder, while an empty string is shown as empty, not as a
            // dash. Example: null gives "-", "12" gives "12".
            String shownText = value == null ? "-" : text;
            Modifier modifier = PaddingKt.k(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.m(4), 0.0f, 2, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle baseStyle = theme.getTypography(composer, themeStable).getBody1();
            long textColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer, 0);
            FontWeight fontWeight = FontWeight.Companion.getLight();
            TextStyle style = O0.TextStyle.c(baseStyle, textColor, FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getBody1()), composer, 0), fontWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            int overflow = TextOverflow.getEllipsis();
            TextKt.b(shownText, modifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L, overflow, false, 1, 0, null, style,
                    composer, 48, 3120, 54780);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final void b(Composer composer2, int flags) {
                    // The rerun passes the original value and changed, not the substituted text,
                    // so the null check runs again on the same input.
                    GarreMexBoxScoreTabComposeAdapter.this.composeRowTextItem(value, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    b((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Unboxes the Boolean held by the state; a state holding null or a non-Boolean throws instead
     * of returning false. The expanded flag remembered in composeLiveGameBoxScore holds a Boolean
     * from its first composition, so it meets this requirement.
     */
    public static final boolean readBooleanState(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boxes and stores the flag; as a snapshot write it recomposes any composable that read the
     * state.
     */
    public static final void writeBooleanState(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Static forwarders for code outside the instance methods, such as the anonymous lambdas in
     * this class; each one only delegates to the instance member and adds no logic of its own.
     */
    public static final androidx.compose.ui.graphics.Color access$getTeamColor(GarreMexBoxScoreTabComposeAdapter adapter) {
        return adapter.getTeamColor();
    }

    public static final float access$getDividerHeight$p(GarreMexBoxScoreTabComposeAdapter adapter) {
        return adapter.dividerHeight;
    }

    /**
     * Called by the heading click lambda to read the selection at click time rather than at
     * composition time.
     */
    public static final int access$getSelectedHeaderIndex(GarreMexBoxScoreTabComposeAdapter adapter) {
        return adapter.getSelectedHeaderIndex();
    }

    public static final int access$getTeamFilter(GarreMexBoxScoreTabComposeAdapter adapter) {
        return adapter.getTeamFilter();
    }

    /**
     * Called by the same click lambda to store a new selection after its own checks.
     */
    public static final void access$setSelectedHeaderIndex(GarreMexBoxScoreTabComposeAdapter adapter, int index) {
        adapter.setSelectedHeaderIndex(index);
    }

    public static final void access$setTeamFilter(GarreMexBoxScoreTabComposeAdapter adapter, int filter) {
        adapter.setTeamFilter(filter);
    }

    /**
     * Called by composeHeaderTextItem's restart lambda to rerun the heading with its resolved
     * index.
     */
    public static final void access$composeHeaderTextItem(GarreMexBoxScoreTabComposeAdapter adapter, String text, int index, Composer composer, int changed, int defaults) {
        adapter.composeHeaderTextItem(text, index, composer, changed, defaults);
    }

    /**
     * Forwarders to readBooleanState and writeBooleanState, with the same Boolean requirement on
     * the state.
     */
    public static final boolean access$readBooleanState(MutableState mutableState) {
        return readBooleanState(mutableState);
    }

    public static final void access$writeBooleanState(MutableState mutableState, boolean value) {
        writeBooleanState(mutableState, value);
    }

    /**
     * Companion with no members. The constructor taking a DefaultConstructorMarker only delegates
     * to the no-argument one and is what the static Companion field uses, passing null.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
