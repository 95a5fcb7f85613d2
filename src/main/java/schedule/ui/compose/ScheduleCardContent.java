/*
 * Builds one schedule match card in Jetpack Compose from data captured when the object is created.
 * invoke unpacks the Composer and the changed mask and calls composeCard, which emits every layout
 * node by hand. The card is a column with a header, a box, and an optional row of channel logos.
 * The header holds an optional competition logo and, outside compact mode, a formatted start time.
 * The box holds the home and away team columns around a centre gap, with a details column stacked
 * on top showing the kick-off time or status and the venue. Teams, venues and channels are found
 * by linear search on the ids the match carries. Each node and each conditional branch opens
 * groups that the later end calls close in reverse order.
 */
package schedule.ui.compose;

import D.BackgroundKt;
import D.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import H.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import H.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import S.DividerKt;
import androidx.compose.material.MaterialTheme;
import S.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import Y.SkippableUpdater;
import Y.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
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

import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;

import config.ClientConfig;

import content.ContentModifier;

import app.ads.AsyncImageKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import schedule.ScheduleActions;

import app.res.ScheduleColors;
import app.res.ScheduleStrings;

import text.FontSizeKt;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * A two-argument function object; the 2 given to Lambda matches the Function2 invoke below.
 * Compose calls it with a Composer and a changed mask. Everything the layout reads lives in the
 * public final fields set by the constructor, so different match data needs a new instance.
 */
public final class ScheduleCardContent extends Lambda implements Function2 {
    /**
     * Size argument for each channel logo, passed with the logo's modifier companion to SizeKt.i
     * for every drawn logo.
     */
    public final float $channelLogoSize;
    /**
     * Lookup list for channel entries: each channel id on the match resolves to the first entry
     * with an equal id. When this list is null, the divider and the channel row are still emitted,
     * but no logo is drawn.
     */
    public final List $channels;
    /**
     * When true, the top spacer gets 23 instead of 8 and the formatted date row in the header is
     * left out entirely.
     */
    public final boolean $compact;
    /**
     * Not read by the layout; it is only forwarded to the UpdateScheduleCallback built for the
     * card.
     */
    public final ContentModifier $contentModifier;
    /**
     * Source of the layout settings read below: weights, base width, details height, layout and
     * colour switches, and the ClientConfig used for time formatting. It also supplies the
     * TeamColumn and MatchStatus composables, and its static accessors take it as their argument.
     */
    public final ScheduleCardComposeAdapter $adapter;
    /**
     * Only forwarded to the UpdateScheduleCallback; nothing in the layout calls it.
     */
    public final ScheduleActions $actions;
    /**
     * Only forwarded to the UpdateScheduleCallback.
     */
    public final String $subtitle;
    /**
     * Forwarded to the callback, and also used as the key for teamColourOf when the kick-off time
     * is drawn in team colours.
     */
    public final String $labelKey;
    /**
     * Only forwarded to the UpdateScheduleCallback.
     */
    public final String $secondaryKey;
    /**
     * Match to render; may be null. In that case every value derived from the match is null: no
     * logo, date, teams, venue or channels appear. The kick-off branch is taken but draws nothing,
     * and only the card frame, the team box and the details background are emitted.
     */
    public final ScheduleParcel.MatchesResponse $match;
    /**
     * Multiplied into the horizontal insets after they are divided by the adapter's base width.
     * For example, scale 720 with baseWidth 360 turns the 24 for the team box into 48.
     */
    public final float $scale;
    /**
     * The background choice does not read this flag; it only reaches the UpdateScheduleCallback.
     */
    public final boolean $highlighted;
    /**
     * Searched in full for both the home id and the away id. Every entry with a matching id is
     * rendered, null entries fail the null-safe id check, and a null list renders no team.
     */
    public final List $teams;
    /**
     * Searched in full for the match's venue id. Every matching entry renders a name line, and a
     * null list renders no venue text.
     */
    public final List $venues;
    /**
     * Only used to build the int mask passed to MatchStatus.
     */
    public final int $flags;
    /**
     * Passed unchanged to MatchStatus in the status branch; the kick-off branch ignores it.
     */
    public final String $statusText;
    /**
     * Makes MatchStatus receive true for cancelled even when the game state is not cancelled. It
     * does not decide whether the status branch runs: that depends only on the game state being
     * live, final or cancelled.
     */
    public final boolean $forceCancelled;
    /**
     * Size argument for the competition logo box, given to SizeKt.i before the Dp.m(8) argument of
     * PaddingKt.m.
     */
    public final float $logoSize;
    /**
     * Gate for the whole channel section. When false, neither the DividerKt.a call nor the logo
     * row is emitted.
     */
    public final boolean $showChannels;

    /**
     * Parameter order differs from field order, so callers must keep the positions straight. The
     * three lists arrive as venues, teams and channels. The three floats arrive as scale, logo
     * size and channel logo size, and the int is flags. The constructor stores each reference as
     * given, with no checks.
     */
    public ScheduleCardContent(ScheduleParcel.MatchesResponse matchesResponse, ScheduleCardComposeAdapter scheduleCardComposeAdapter, ScheduleActions scheduleActions,
                        String str, String str2, String str3, ContentModifier contentModifier, boolean z, List list, List list2, List list3,
                        boolean z2, float f, boolean z3, float f2, boolean z4, String str4, int i, float f3) {
        super(2);
        this.$match = matchesResponse;
        this.$adapter = scheduleCardComposeAdapter;
        this.$actions = scheduleActions;
        this.$subtitle = str;
        this.$labelKey = str2;
        this.$secondaryKey = str3;
        this.$contentModifier = contentModifier;
        this.$highlighted = z;
        this.$venues = list;
        this.$teams = list2;
        this.$channels = list3;
        this.$compact = z2;
        this.$scale = f;
        this.$showChannels = z3;
        this.$logoSize = f2;
        this.$forceCancelled = z4;
        this.$statusText = str4;
        this.$flags = i;
        this.$channelLogoSize = f3;
    }

    /**
     * Emits the whole card into the composer in one pass; call order is layout order. The sequence
     * is: card column, top spacer, header box, team box holding the team row and then the details
     * column, then the optional channel row. End calls close groups and nodes in reverse order of
     * their start calls. Branches that may not run sit in their own keyed group, so later content
     * keeps its slot positions.
     */
    public final void composeCard(Composer composer, int i) {
        // If the changed mask passes this check and the composer reports it may skip, nothing
        // below runs. The composer jumps to the end of the group and keeps the previous output.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start here pairs with traceEventEnd at the end of the else branch; both
            // run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-252629094, i, -1, "xyz.bellalor.maxwell.feature.schedule.ui.compose.ScheduleCardComposeAdapter.ComposeScheduleCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ScheduleCardComposeAdapter.kt:293)");
            }
            // Card label resolved from resources; its only use is as the second argument of the
            // callback constructor.
            String string = StringResources_androidKt.stringResource(ScheduleStrings.card_label, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            // Base modifier for the card: fillMaxHeight with fraction 1.0 requests the full
            // available height, applied on top of what SizeKt.h returns.
            Modifier cardModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(SizeKt.h(companion, 0.0f, 1, null), 1.0f);
            ScheduleParcel.MatchesResponse match = this.$match;
            long background;
            // The selected match uses the adapter's highlight colour when one is set
            if (Intrinsics.areEqual(match != null ? match.getId() : null, ScheduleCardComposeAdapter.titleOf(this.$adapter))) {
                // Each colour branch opens its own keyed group because colorResource is called on
                // different paths. The distinct keys keep the remembered slots of the two branches
                // from being mixed when the selection changes.
                composer.startReplaceableGroup(-2077775346);
                Color highlight = ScheduleCardComposeAdapter.labelColourOf(this.$adapter);
                // With no highlight colour from labelColourOf, this branch falls back to the same
                // card_background resource as the other branch. So a selected card looks
                // unselected until a colour is set.
                background = highlight == null ? ColorResources_androidKt.colorResource(ScheduleColors.card_background, composer, 0) : r0.Color.A(highlight);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-2077775102);
                background = ColorResources_androidKt.colorResource(ScheduleColors.card_background, composer, 0);
                composer.endReplaceableGroup();
            }
            // The callback is built from the label and the captured fields. It is handed to
            // ClickableKt.e together with the modifier that BackgroundKt.d returns for the chosen
            // colour, and the result becomes the card column's modifier.
            Modifier clickableModifier = ClickableKt.e(BackgroundKt.d(cardModifier, background, null, 2, null), false, null, null,
                    new UpdateScheduleCallback(this.$actions, string, this.$subtitle, this.$labelKey, this.$secondaryKey, this.$match, this.$contentModifier, this.$highlighted, this.$venues, this.$teams, this.$channels), 7, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal cardAlignment = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical cardArrangement = arrangement.getTop();
            // Fields are copied into locals here. From this point on, the method reads only these
            // locals and no field.
            boolean compact = this.$compact;
            ScheduleCardComposeAdapter adapter = this.$adapter;
            float scale = this.$scale;
            boolean showChannels = this.$showChannels;
            ScheduleParcel.MatchesResponse matchesResponse = this.$match;
            float logoSize = this.$logoSize;
            List teams = this.$teams;
            boolean forceCancelled = this.$forceCancelled;
            String statusText = this.$statusText;
            int flags = this.$flags;
            String labelKey = this.$labelKey;
            List venues = this.$venues;
            List channels = this.$channels;
            float channelLogoSize = this.$channelLogoSize;
            // Start of the card column: an outer keyed group, a column policy with top arrangement
            // and centred children, then a second group around node setup. This sequence repeats
            // for every layout node below. Each node is closed by endReplaceableGroup for its
            // content, endNode, and two more endReplaceableGroup calls.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(cardArrangement, cardAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition. It is written to
            // the node only when it changes, via the check a few steps below.
            int cardHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 cardFactory = uiNode.getConstructor();
            Function3 cardContent = LayoutKt.modifierMaterializerOf(clickableModifier);
            // Emitting a node needs an applier; when none is attached, invalidApplier is called
            // before any node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is built from the ComposeUiNode constructor; on
            // recomposition the node already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(cardFactory);
            } else {
                composer.useNode();
            }
            Composer cardUpdater = Updater.a(composer);
            // The measure policy and the resolved composition locals are paired with the node's
            // setters on every run, so changed values reach the existing node.
            Updater.b(cardUpdater, cardPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(cardUpdater, cardLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 cardSetHash = uiNode.getSetCompositeKeyHash();
            // The hash is stored and applied only on insert or when the remembered value differs,
            // so an unchanged position costs one comparison.
            if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardHash)) {
                cardUpdater.updateRememberedValue(Integer.valueOf(cardHash));
                cardUpdater.apply(Integer.valueOf(cardHash), cardSetHash);
            }
            // The modifier materializer runs after the node exists and its setters have been
            // applied. The group opened next holds the node's children.
            cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScope cardColumn = ColumnScopeInstance.INSTANCE;
            // Top gap before the header: Dp.m gets 23 in compact mode and 8 otherwise.
            SpacerKt.Spacer(SizeKt.i(companion, Dp.m(compact ? (float) 23 : 8)), composer, 0);
            // Header box, aligned to the horizontal centre of the card column. Its children are
            // stacked with centre-start alignment: the competition logo box first, then the date
            // box, so the date box is drawn over the logo when they overlap.
            Modifier headerModifier = SizeKt.x(cardColumn.align(SizeKt.h(companion, 0.0f, 1, null), alignment.getCenterHorizontally()), null, false, 3, null);
            Alignment headerAlignment = alignment.getCenterStart();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(headerAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int headerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Function0 headerFactory = uiNode.getConstructor();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.a(composer);
            Updater.b(headerUpdater, headerPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(headerUpdater, headerLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 headerSetHash = uiNode.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                headerUpdater.updateRememberedValue(Integer.valueOf(headerHash));
                headerUpdater.apply(Integer.valueOf(headerHash), headerSetHash);
            }
            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope headerBox = BoxScopeInstance.INSTANCE;
            // This keyed group opens and closes whether or not the logo is drawn, so the date box
            // after it keeps the same slots.
            composer.startReplaceableGroup(-343146076);
            // The logo appears only when the adapter shows scores and the match has a competition
            // image with a non-empty light URL. A null match, image or URL, or an empty string,
            // skips it.
            if (ScheduleCardComposeAdapter.getShowScores(adapter)) {
                BaseImageResponseParcel competitionImage;
                CharSequence light;
                if (matchesResponse != null && (competitionImage = matchesResponse.getCompetitionImage()) != null) {
                    light = competitionImage.getLight();
                } else {
                    light = null;
                }
                if (light != null && light.length() != 0) {
                    // The logo box takes logoSize through SizeKt.i, and then Dp.m(8) is given to
                    // PaddingKt.m. Its single child is centred at the start edge.
                    Modifier competitionModifier = PaddingKt.m(SizeKt.i(companion, logoSize), Dp.m(8), 0.0f, 0.0f, 0.0f, 14, null);
                    Alignment competitionAlignment = alignment.getCenterStart();
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy competitionPolicy = BoxKt.rememberBoxMeasurePolicy(competitionAlignment, false, composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    int competitionHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap competitionLocals = composer.getCurrentCompositionLocalMap();
                    Function0 competitionFactory = uiNode.getConstructor();
                    Function3 competitionContent = LayoutKt.modifierMaterializerOf(competitionModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(competitionFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer competitionUpdater = Updater.a(composer);
                    Updater.b(competitionUpdater, competitionPolicy, uiNode.getSetMeasurePolicy());
                    Updater.b(competitionUpdater, competitionLocals, uiNode.getSetResolvedCompositionLocals());
                    Function2 competitionSetHash = uiNode.getSetCompositeKeyHash();
                    if (competitionUpdater.getInserting() || !Intrinsics.areEqual(competitionUpdater.rememberedValue(), competitionHash)) {
                        competitionUpdater.updateRememberedValue(Integer.valueOf(competitionHash));
                        competitionUpdater.apply(Integer.valueOf(competitionHash), competitionSetHash);
                    }
                    competitionContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ContentScale competitionScale = ContentScale.Companion.getFillHeight();
                    BaseImageResponseParcel competitionLogo;
                    String lightUrl;
                    // The light URL is read again from the match here and passed to AsyncImage
                    // with FillHeight scaling, instead of reusing the value tested above.
                    if (matchesResponse != null && (competitionLogo = matchesResponse.getCompetitionImage()) != null) {
                        lightUrl = competitionLogo.getLight();
                    } else {
                        lightUrl = null;
                    }
                    AsyncImageKt.AsyncImage(lightUrl, companion, null, competitionScale, 0, Boolean.TRUE, null, composer, 199728, 84);
                    // Closing order for a leaf box: content group, node, setup group, outer group.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
            }
            composer.endReplaceableGroup();
            // Date box, second child of the header box, centring its children; it is emitted even
            // when the date row inside it is skipped.
            Modifier dateBoxModifier = SizeKt.h(companion, 0.0f, 1, null);
            Alignment dateBoxAlignment = alignment.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy dateBoxPolicy = BoxKt.rememberBoxMeasurePolicy(dateBoxAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int dateBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap dateBoxLocals = composer.getCurrentCompositionLocalMap();
            Function0 dateBoxFactory = uiNode.getConstructor();
            Function3 dateBoxContent = LayoutKt.modifierMaterializerOf(dateBoxModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(dateBoxFactory);
            } else {
                composer.useNode();
            }
            Composer dateBoxUpdater = Updater.a(composer);
            Updater.b(dateBoxUpdater, dateBoxPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(dateBoxUpdater, dateBoxLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 dateBoxSetHash = uiNode.getSetCompositeKeyHash();
            if (dateBoxUpdater.getInserting() || !Intrinsics.areEqual(dateBoxUpdater.rememberedValue(), dateBoxHash)) {
                dateBoxUpdater.updateRememberedValue(Integer.valueOf(dateBoxHash));
                dateBoxUpdater.apply(Integer.valueOf(dateBoxHash), dateBoxSetHash);
            }
            dateBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Fixed spacer with argument 2, emitted in compact mode too, before the optional date
            // row.
            SpacerKt.Spacer(SizeKt.i(companion, Dp.m(2)), composer, 6);
            composer.startReplaceableGroup(-343144681);
            // Compact cards skip the date row entirely. Its keyed group still opens and closes, so
            // the slots after it stay aligned.
            if (!compact) {
                // Date row with Dp.m(10) given to PaddingKt.k, children centred horizontally and
                // vertically.
                Modifier dateRowModifier = SizeKt.x(PaddingKt.k(SizeKt.h(companion, 0.0f, 1, null), Dp.m(10), 0.0f, 2, null), null, false, 3, null);
                Arrangement.HorizontalOrVertical dateRowArrangement = arrangement.getCenter();
                Alignment.Vertical dateRowAlignment = alignment.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy dateRowPolicy = RowKt.rowMeasurePolicy(dateRowArrangement, dateRowAlignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int dateRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap dateRowLocals = composer.getCurrentCompositionLocalMap();
                Function0 dateRowFactory = uiNode.getConstructor();
                Function3 dateRowContent = LayoutKt.modifierMaterializerOf(dateRowModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(dateRowFactory);
                } else {
                    composer.useNode();
                }
                Composer dateRowUpdater = Updater.a(composer);
                Updater.b(dateRowUpdater, dateRowPolicy, uiNode.getSetMeasurePolicy());
                Updater.b(dateRowUpdater, dateRowLocals, uiNode.getSetResolvedCompositionLocals());
                Function2 dateRowSetHash = uiNode.getSetCompositeKeyHash();
                if (dateRowUpdater.getInserting() || !Intrinsics.areEqual(dateRowUpdater.rememberedValue(), dateRowHash)) {
                    dateRowUpdater.updateRememberedValue(Integer.valueOf(dateRowHash));
                    dateRowUpdater.apply(Integer.valueOf(dateRowHash), dateRowSetHash);
                }
                dateRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance dateRow = RowScopeInstance.INSTANCE;
                Long start;
                if (matchesResponse != null) {
                    start = matchesResponse.getStart();
                } else {
                    start = null;
                }
                composer.startReplaceableGroup(-1810943328);
                // With no start time no text is emitted, but the surrounding group still balances.
                if (start != null) {
                    long longValue = start.longValue();
                    Modifier dateTextModifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
                    ClientConfig cardDataOf = ScheduleCardComposeAdapter.cardDataOf(adapter);
                    String formatTime;
                    // If the adapter has no ClientConfig, or formatTime returns null, an empty
                    // string is used. So a text node is emitted for every non-null start time.
                    if (cardDataOf == null || (formatTime = cardDataOf.formatTime(longValue)) == null) {
                        formatTime = "";
                    }
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    TextStyle baseStyle = theme.getTypography(composer, themeStable).getBody2();
                    long dateColour = ColorResources_androidKt.colorResource(ScheduleColors.date_text, composer, 0);
                    FontWeight dateWeight = FontWeight.Companion.getLight();
                    // Date style: body2 with the date_text colour, light weight, and the size
                    // FontSizeKt.adjustedTextUnit gives for the body2 style, passed through
                    // O0.TextStyle.c.
                    TextStyle dateStyle = O0.TextStyle.c(baseStyle, dateColour, FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getBody2()), composer, 0), dateWeight, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208,
                            null);
                    int overflow = TextOverflow.getEllipsis();
                    // The text is passed centre alignment and ellipsis overflow, with
                    // dateTextModifier as its modifier.
                    TextKt.b(formatTime, dateTextModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L, overflow, false, 1, 0,
                            null, dateStyle, composer, 48, 3120, 54780);
                    Unit unit = Unit.INSTANCE;
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closing run for the header: the compact group first. Then the date box's content
            // group, node and setup groups, then the header box in the same way. After this, the
            // next node is a child of the card column again.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Home team, centre gap and away team
            float teamsPadding = Dp.m(scale * ((ScheduleCardComposeAdapter.isCompactLayout(adapter) ? 10.0f : 24.0f) / ScheduleCardComposeAdapter.baseWidth(adapter)));
            // Team box, centred in the card column with teamsPadding given to PaddingKt.k. It
            // later also holds the details column, so the team row and the details column share
            // its bounds.
            Modifier teamsBoxModifier = SizeKt.x(PaddingKt.k(cardColumn.align(SizeKt.h(companion,
                    0.0f, 1, null), alignment.getCenterHorizontally()), teamsPadding, 0.0f, 2, null), null, false, 3, null);
            composer.startReplaceableGroup(733328855);
            // Top-start alignment for the team box's children by default. The details column
            // overrides this with its own align modifier.
            MeasurePolicy teamsBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int teamsBoxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap teamsBoxLocals = composer.getCurrentCompositionLocalMap();
            Function0 teamsBoxFactory = uiNode.getConstructor();
            Function3 teamsBoxContent = LayoutKt.modifierMaterializerOf(teamsBoxModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(teamsBoxFactory);
            } else {
                composer.useNode();
            }
            Composer teamsBoxUpdater = Updater.a(composer);
            Updater.b(teamsBoxUpdater, teamsBoxPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(teamsBoxUpdater, teamsBoxLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 teamsBoxSetHash = uiNode.getSetCompositeKeyHash();
            if (teamsBoxUpdater.getInserting() || !Intrinsics.areEqual(teamsBoxUpdater.rememberedValue(), teamsBoxHash)) {
                teamsBoxUpdater.updateRememberedValue(Integer.valueOf(teamsBoxHash));
                teamsBoxUpdater.apply(Integer.valueOf(teamsBoxHash), teamsBoxSetHash);
            }
            teamsBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            Modifier teamsRowModifier = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
            Alignment.Vertical teamsRowAlignment = alignment.getTop();
            Arrangement.HorizontalOrVertical teamsRowArrangement = arrangement.getCenter();
            composer.startReplaceableGroup(693286680);
            // Team row: children centred along the row and top-aligned. The home and away columns
            // then centre themselves vertically through align.
            MeasurePolicy teamsRowPolicy = RowKt.rowMeasurePolicy(teamsRowArrangement, teamsRowAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int teamsRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap teamsRowLocals = composer.getCurrentCompositionLocalMap();
            Function0 teamsRowFactory = uiNode.getConstructor();
            Function3 teamsRowContent = LayoutKt.modifierMaterializerOf(teamsRowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(teamsRowFactory);
            } else {
                composer.useNode();
            }
            Composer teamsRowUpdater = Updater.a(composer);
            Updater.b(teamsRowUpdater, teamsRowPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(teamsRowUpdater, teamsRowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 teamsRowSetHash = uiNode.getSetCompositeKeyHash();
            if (teamsRowUpdater.getInserting() || !Intrinsics.areEqual(teamsRowUpdater.rememberedValue(), teamsRowHash)) {
                teamsRowUpdater.updateRememberedValue(Integer.valueOf(teamsRowHash));
                teamsRowUpdater.apply(Integer.valueOf(teamsRowHash), teamsRowSetHash);
            }
            teamsRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope teamsRow = RowScopeInstance.INSTANCE;
            // Home column weight is teamWeight / totalWeight with fill on. For example, teamWeight
            // 2, centreWeight 1 and totalWeight 5 give weights 0.4, 0.2 and 0.4 for home, gap and
            // away, so the row splits 40/20/40.
            Modifier homeModifier = teamsRow.align(SizeKt.x(teamsRow.weight(companion,
                    ScheduleCardComposeAdapter.teamWeight(adapter) / ScheduleCardComposeAdapter.totalWeight(adapter), true), null, false, 3, null), alignment.getCenterVertically());
            Arrangement.HorizontalOrVertical homeArrangement = arrangement.getCenter();
            Alignment.Horizontal homeAlignment = alignment.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            // Home column centres its team content both ways.
            MeasurePolicy homePolicy = ColumnKt.columnMeasurePolicy(homeArrangement, homeAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int homeHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap homeLocals = composer.getCurrentCompositionLocalMap();
            Function0 homeFactory = uiNode.getConstructor();
            Function3 homeContent = LayoutKt.modifierMaterializerOf(homeModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(homeFactory);
            } else {
                composer.useNode();
            }
            Composer homeUpdater = Updater.a(composer);
            Updater.b(homeUpdater, homePolicy, uiNode.getSetMeasurePolicy());
            Updater.b(homeUpdater, homeLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 homeSetHash = uiNode.getSetCompositeKeyHash();
            if (homeUpdater.getInserting() || !Intrinsics.areEqual(homeUpdater.rememberedValue(), homeHash)) {
                homeUpdater.updateRememberedValue(Integer.valueOf(homeHash));
                homeUpdater.apply(Integer.valueOf(homeHash), homeSetHash);
            }
            homeContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            String homeTeamId;
            if (matchesResponse != null) {
                homeTeamId = matchesResponse.getHomeTeamId();
            } else {
                homeTeamId = null;
            }
            composer.startReplaceableGroup(-1810939596);
            // The home column stays empty when the match or its home id is null, or when teams is
            // null. Otherwise every team with an id equal to the home id goes to TeamColumn, with
            // no early exit, so duplicate ids render twice.
            if (homeTeamId != null) {
                Iterator iterator;
                if (teams != null) {
                    iterator = teams.listIterator();
                } else {
                    iterator = null;
                }
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        ScheduleParcel.TeamsResponse team = (ScheduleParcel.TeamsResponse) iterator.next();
                        if (Intrinsics.areEqual(team != null ? team.getId() : null, homeTeamId)) {
                            // TeamColumn is an adapter member, called with the column scope
                            // instance, the matched team and the composer.
                            adapter.TeamColumn(cardColumn, team, composer, 582);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            Modifier.Companion centreCompanion = Modifier.Companion;
            // Centre box with no children. It claims centreWeight / totalWeight of the row width
            // with fill on, which creates the gap between the teams. Its size argument is zero.
            Modifier centreWeighted = teamsRow.weight(centreCompanion, ScheduleCardComposeAdapter.centreWeight(adapter) / ScheduleCardComposeAdapter.totalWeight(adapter), true);
            float zeroSize = 0;
            Modifier centreModifier = SizeKt.i(centreWeighted, Dp.m(zeroSize));
            composer.startReplaceableGroup(733328855);
            Alignment.Companion centreAlignment = Alignment.Companion;
            MeasurePolicy centrePolicy = BoxKt.rememberBoxMeasurePolicy(centreAlignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int centreHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap centreLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion centreUiNode = ComposeUiNode.Companion;
            Function0 centreFactory = centreUiNode.getConstructor();
            Function3 centreContent = LayoutKt.modifierMaterializerOf(centreModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(centreFactory);
            } else {
                composer.useNode();
            }
            Composer centreUpdater = Updater.a(composer);
            Updater.b(centreUpdater, centrePolicy, centreUiNode.getSetMeasurePolicy());
            Updater.b(centreUpdater, centreLocals, centreUiNode.getSetResolvedCompositionLocals());
            Function2 centreSetHash = centreUiNode.getSetCompositeKeyHash();
            if (centreUpdater.getInserting() || !Intrinsics.areEqual(centreUpdater.rememberedValue(), centreHash)) {
                centreUpdater.updateRememberedValue(Integer.valueOf(centreHash));
                centreUpdater.apply(Integer.valueOf(centreHash), centreSetHash);
            }
            centreContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance centreBox = BoxScopeInstance.INSTANCE;
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The away column uses the same teamWeight share as the home column. So while both
            // sides use teamWeight, the centre gap stays in the middle of the row.
            Modifier awayModifier = teamsRow.align(SizeKt.x(teamsRow.weight(centreCompanion,
                    ScheduleCardComposeAdapter.teamWeight(adapter) / ScheduleCardComposeAdapter.totalWeight(adapter), true), null, false, 3, null), centreAlignment.getCenterVertically());
            Arrangement.HorizontalOrVertical awayArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Horizontal awayAlignment = centreAlignment.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy awayPolicy = ColumnKt.columnMeasurePolicy(awayArrangement, awayAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int awayHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap awayLocals = composer.getCurrentCompositionLocalMap();
            Function0 awayFactory = centreUiNode.getConstructor();
            Function3 awayContent = LayoutKt.modifierMaterializerOf(awayModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(awayFactory);
            } else {
                composer.useNode();
            }
            Composer awayUpdater = Updater.a(composer);
            Updater.b(awayUpdater, awayPolicy, centreUiNode.getSetMeasurePolicy());
            Updater.b(awayUpdater, awayLocals, centreUiNode.getSetResolvedCompositionLocals());
            Function2 awaySetHash = centreUiNode.getSetCompositeKeyHash();
            if (awayUpdater.getInserting() || !Intrinsics.areEqual(awayUpdater.rememberedValue(), awayHash)) {
                awayUpdater.updateRememberedValue(Integer.valueOf(awayHash));
                awayUpdater.apply(Integer.valueOf(awayHash), awaySetHash);
            }
            awayContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance awayColumn = ColumnScopeInstance.INSTANCE;
            String awayTeamId;
            if (matchesResponse != null) {
                awayTeamId = matchesResponse.getAwayTeamId();
            } else {
                awayTeamId = null;
            }
            composer.startReplaceableGroup(-1810937706);
            // Same lookup rule as the home side, keyed by the away id: a null id or null list
            // renders nothing, and every match renders.
            if (awayTeamId != null) {
                Iterator iterator;
                if (teams != null) {
                    iterator = teams.listIterator();
                } else {
                    iterator = null;
                }
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        ScheduleParcel.TeamsResponse team = (ScheduleParcel.TeamsResponse) iterator.next();
                        if (Intrinsics.areEqual(team != null ? team.getId() : null, awayTeamId)) {
                            adapter.TeamColumn(awayColumn, team, composer, 582);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the team row only. The team box stays open, so the details column below
            // becomes its second child and is drawn after the row.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Match details: kick-off time or live status, then venue
            Modifier.Companion infoCompanion = Modifier.Companion;
            // Details background: card_background colour over the width modifier from SizeKt.h,
            // with the adapter's detailsHeight given to SizeKt.i.
            Modifier infoBackground = SizeKt.i(BackgroundKt.d(SizeKt.h(infoCompanion,
                    0.0f, 1, null), ColorResources_androidKt.colorResource(ScheduleColors.card_background, composer, 0), null, 2, null), ScheduleCardComposeAdapter.detailsHeight(adapter));
            Alignment.Companion infoAlignment = Alignment.Companion;
            // headerBox is the shared BoxScope instance, so this align places the details column
            // at the centre of its actual parent, the team box, not the header.
            Modifier infoModifier = headerBox.align(infoBackground, infoAlignment.getCenter());
            Arrangement infoArrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical infoColumnArrangement = infoArrangement.getCenter();
            Alignment.Horizontal infoColumnAlignment = infoAlignment.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            // Details column centres its children both ways, so the time and venue rows are
            // stacked in the middle of the background.
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(infoColumnArrangement, infoColumnAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int infoHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion infoUiNode = ComposeUiNode.Companion;
            Function0 infoFactory = infoUiNode.getConstructor();
            Function3 infoContent = LayoutKt.modifierMaterializerOf(infoModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(infoFactory);
            } else {
                composer.useNode();
            }
            Composer infoUpdater = Updater.a(composer);
            Updater.b(infoUpdater, infoPolicy, infoUiNode.getSetMeasurePolicy());
            Updater.b(infoUpdater, infoLocals, infoUiNode.getSetResolvedCompositionLocals());
            Function2 infoSetHash = infoUiNode.getSetCompositeKeyHash();
            if (infoUpdater.getInserting() || !Intrinsics.areEqual(infoUpdater.rememberedValue(), infoHash)) {
                infoUpdater.updateRememberedValue(Integer.valueOf(infoHash));
                infoUpdater.apply(Integer.valueOf(infoHash), infoSetHash);
            }
            infoContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScope infoColumn = ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(-343137261);
            // All details content is gated by showMatchDetails. When it is off, only the
            // background column node is emitted over the team row.
            if (ScheduleCardComposeAdapter.showMatchDetails(adapter)) {
                // Details row takes weight 1 with fill inside the details column, so it gets the
                // height left after the zero spacer, the venue row and the bottom spacer.
                Modifier detailsRowModifier = infoColumn.weight(SizeKt.h(infoCompanion, 0.0f, 1, null),
                        1.0f, true);
                Alignment.Vertical detailsRowAlignment = infoAlignment.getCenterVertically();
                Arrangement.HorizontalOrVertical detailsRowArrangement = infoArrangement.getCenter();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy detailsRowPolicy = RowKt.rowMeasurePolicy(detailsRowArrangement, detailsRowAlignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int detailsRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap detailsRowLocals = composer.getCurrentCompositionLocalMap();
                Function0 detailsRowFactory = infoUiNode.getConstructor();
                Function3 detailsRowContent = LayoutKt.modifierMaterializerOf(detailsRowModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(detailsRowFactory);
                } else {
                    composer.useNode();
                }
                Composer detailsRowUpdater = Updater.a(composer);
                Updater.b(detailsRowUpdater, detailsRowPolicy, infoUiNode.getSetMeasurePolicy());
                Updater.b(detailsRowUpdater, detailsRowLocals, infoUiNode.getSetResolvedCompositionLocals());
                Function2 detailsRowSetHash = infoUiNode.getSetCompositeKeyHash();
                if (detailsRowUpdater.getInserting() || !Intrinsics.areEqual(detailsRowUpdater.rememberedValue(), detailsRowHash)) {
                    detailsRowUpdater.updateRememberedValue(Integer.valueOf(detailsRowHash));
                    detailsRowUpdater.apply(Integer.valueOf(detailsRowHash), detailsRowSetHash);
                }
                detailsRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScope detailsRow = RowScopeInstance.INSTANCE;
                // Empty lead box with the home team's weight and zero size, so the time column
                // below lines up with the centre gap of the team row.
                Modifier leadModifier = SizeKt.i(detailsRow.weight(infoCompanion,
                        ScheduleCardComposeAdapter.teamWeight(adapter) / ScheduleCardComposeAdapter.totalWeight(adapter), true), Dp.m(zeroSize));
                composer.startReplaceableGroup(733328855);
                MeasurePolicy leadPolicy = BoxKt.rememberBoxMeasurePolicy(infoAlignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int leadHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap leadLocals = composer.getCurrentCompositionLocalMap();
                Function0 leadFactory = infoUiNode.getConstructor();
                Function3 leadContent = LayoutKt.modifierMaterializerOf(leadModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(leadFactory);
                } else {
                    composer.useNode();
                }
                Composer leadUpdater = Updater.a(composer);
                Updater.b(leadUpdater, leadPolicy, infoUiNode.getSetMeasurePolicy());
                Updater.b(leadUpdater, leadLocals, infoUiNode.getSetResolvedCompositionLocals());
                Function2 leadSetHash = infoUiNode.getSetCompositeKeyHash();
                if (leadUpdater.getInserting() || !Intrinsics.areEqual(leadUpdater.rememberedValue(), leadHash)) {
                    leadUpdater.updateRememberedValue(Integer.valueOf(leadHash));
                    leadUpdater.apply(Integer.valueOf(leadHash), leadSetHash);
                }
                leadContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance leadBox = BoxScopeInstance.INSTANCE;
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Time column: centre weight share, full row height, centred content.
                Modifier timeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(detailsRow.weight(infoCompanion,
                        ScheduleCardComposeAdapter.centreWeight(adapter) / ScheduleCardComposeAdapter.totalWeight(adapter), true), 1.0f);
                Arrangement.HorizontalOrVertical timeArrangement = infoArrangement.getCenter();
                Alignment.Horizontal timeAlignment = infoAlignment.getCenterHorizontally();
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy timePolicy = ColumnKt.columnMeasurePolicy(timeArrangement, timeAlignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int timeHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
                Function0 timeFactory = infoUiNode.getConstructor();
                Function3 timeContent = LayoutKt.modifierMaterializerOf(timeModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(timeFactory);
                } else {
                    composer.useNode();
                }
                Composer timeUpdater = Updater.a(composer);
                Updater.b(timeUpdater, timePolicy, infoUiNode.getSetMeasurePolicy());
                Updater.b(timeUpdater, timeLocals, infoUiNode.getSetResolvedCompositionLocals());
                Function2 timeSetHash = infoUiNode.getSetCompositeKeyHash();
                if (timeUpdater.getInserting() || !Intrinsics.areEqual(timeUpdater.rememberedValue(), timeHash)) {
                    timeUpdater.updateRememberedValue(Integer.valueOf(timeHash));
                    timeUpdater.apply(Integer.valueOf(timeHash), timeSetHash);
                }
                timeContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ScheduleParcel.GameStateResponse gameState;
                ScheduleParcel.GameStateResponse finalState;
                ScheduleParcel.GameStateResponse cancelledState;
                // Upcoming matches show the start time, the rest show their status
                if ((matchesResponse == null || (gameState = matchesResponse.getGameState()) == null || !gameState.isStatusLive())
                        && ((matchesResponse == null || (finalState = matchesResponse.getGameState()) == null
                        || !finalState.isStatusFinal()) && (matchesResponse == null
                        || (cancelledState = matchesResponse.getGameState()) == null || !cancelledState.isStatusCancelled()))) {
                    // Each branch has its own keyed group, so a match that turns live replaces
                    // this content instead of reusing the kick-off slots.
                    composer.startReplaceableGroup(554889701);
                    Long start;
                    if (matchesResponse != null) {
                        start = matchesResponse.getStart();
                    } else {
                        start = null;
                    }
                    if (start != null) {
                        long longValue = start.longValue();
                        Modifier timeTextModifier = SizeKt.x(SizeKt.h(infoCompanion,
                                0.0f, 1, null), null, false, 3, null);
                        ClientConfig cardDataOf = ScheduleCardComposeAdapter.cardDataOf(adapter);
                        String kickoff;
                        // Same fallback as the date row: a missing ClientConfig or a null
                        // formatKickoff result gives an empty string, and a null start time emits
                        // nothing.
                        if (cardDataOf == null || (kickoff = cardDataOf.formatKickoff(longValue)) == null) {
                            kickoff = "";
                        }
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        TextStyle baseStyle = theme.getTypography(composer, themeStable).getH3();
                        long timeColour;
                        // In team colour mode the colour is looked up by labelKey, falling back to
                        // the time_text resource when it is null. Both paths sit in separately
                        // keyed groups because only some of them call colorResource.
                        if (ScheduleCardComposeAdapter.useTeamColours(adapter)) {
                            composer.startReplaceableGroup(1838670474);
                            Color teamColour = adapter.teamColourOf(labelKey);
                            timeColour = teamColour == null ? ColorResources_androidKt.colorResource(ScheduleColors.time_text, composer, 0) : r0.Color.A(teamColour);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(1838670780);
                            timeColour = ColorResources_androidKt.colorResource(ScheduleColors.time_text, composer, 0);
                            composer.endReplaceableGroup();
                        }
                        // Kick-off style: h3 with the chosen colour, bold weight and the adjusted
                        // h3 size. That adjusted size is passed a second time further along the
                        // argument list.
                        TextStyle timeStyle = O0.TextStyle.c(baseStyle, timeColour, FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getH3()), composer, 0), FontWeight.Companion.getBold(), null, null, null,
                                null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                                FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getH3()), composer, 0), null, null, null, 0, 0, null, 16646136, null);
                        int overflow = TextOverflow.getEllipsis();
                        TextKt.b(kickoff, timeTextModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L, overflow, false, 1,
                                0, null, timeStyle, composer, 48, 3120, 54780);
                        Unit unit = Unit.INSTANCE;
                    }
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(554888141);
                    // Cancelled is true when the game state says so, otherwise it takes
                    // forceCancelled. This branch is reached only after one of the checks above
                    // found a non-null match and game state.
                    boolean cancelled = matchesResponse.getGameState().isStatusCancelled() ? true : forceCancelled;
                    Modifier statusModifier = SizeKt.h(infoCompanion, 0.0f, 1, null);
                    float statusPadding = 5;
                    // MatchStatus gets the match, the cancelled flag, and a modifier centred in
                    // the details column with statusPadding 5 given twice to PaddingKt.m. It also
                    // gets statusText, the composer and a mask built from flags.
                    adapter.MatchStatus(matchesResponse, cancelled,
                            SizeKt.x(infoColumn.align(PaddingKt.m(statusModifier,
                            Dp.m(statusPadding), 0.0f, Dp.m(statusPadding), 0.0f, 10, null), infoAlignment.getCenterHorizontally()), null, false, 3, null), statusText, composer,
                            flags << 3 & 0x1c00 | 0x8008, 0);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Empty trail box mirroring the away team's weight, so the time column is flanked
                // equally on both sides.
                Modifier trailModifier = SizeKt.i(detailsRow.weight(infoCompanion,
                        ScheduleCardComposeAdapter.teamWeight(adapter) / ScheduleCardComposeAdapter.totalWeight(adapter), true), Dp.m(zeroSize));
                composer.startReplaceableGroup(733328855);
                MeasurePolicy trailPolicy = BoxKt.rememberBoxMeasurePolicy(infoAlignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int trailHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap trailLocals = composer.getCurrentCompositionLocalMap();
                Function0 trailFactory = infoUiNode.getConstructor();
                Function3 trailContent = LayoutKt.modifierMaterializerOf(trailModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(trailFactory);
                } else {
                    composer.useNode();
                }
                Composer trailUpdater = Updater.a(composer);
                Updater.b(trailUpdater, trailPolicy, infoUiNode.getSetMeasurePolicy());
                Updater.b(trailUpdater, trailLocals, infoUiNode.getSetResolvedCompositionLocals());
                Function2 trailSetHash = infoUiNode.getSetCompositeKeyHash();
                if (trailUpdater.getInserting() || !Intrinsics.areEqual(trailUpdater.rememberedValue(), trailHash)) {
                    trailUpdater.updateRememberedValue(Integer.valueOf(trailHash));
                    trailUpdater.apply(Integer.valueOf(trailHash), trailSetHash);
                }
                trailContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Closes the details row; the spacer and venue row after it are children of the
                // details column.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Spacer between the time row and the venue row, with a zero size argument.
                SpacerKt.Spacer(SizeKt.i(infoCompanion, Dp.m(zeroSize)), composer, 6);
                Modifier venueRowModifier = SizeKt.x(SizeKt.h(infoCompanion,
                        0.0f, 1, null), null, false, 3, null);
                Alignment.Vertical venueRowAlignment = infoAlignment.getCenterVertically();
                Arrangement.HorizontalOrVertical venueRowArrangement = infoArrangement.getCenter();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy venueRowPolicy = RowKt.rowMeasurePolicy(venueRowArrangement, venueRowAlignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int venueRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap venueRowLocals = composer.getCurrentCompositionLocalMap();
                Function0 venueRowFactory = infoUiNode.getConstructor();
                Function3 venueRowContent = LayoutKt.modifierMaterializerOf(venueRowModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(venueRowFactory);
                } else {
                    composer.useNode();
                }
                Composer venueRowUpdater = Updater.a(composer);
                Updater.b(venueRowUpdater, venueRowPolicy, infoUiNode.getSetMeasurePolicy());
                Updater.b(venueRowUpdater, venueRowLocals, infoUiNode.getSetResolvedCompositionLocals());
                Function2 venueRowSetHash = infoUiNode.getSetCompositeKeyHash();
                if (venueRowUpdater.getInserting() || !Intrinsics.areEqual(venueRowUpdater.rememberedValue(), venueRowHash)) {
                    venueRowUpdater.updateRememberedValue(Integer.valueOf(venueRowHash));
                    venueRowUpdater.apply(Integer.valueOf(venueRowHash), venueRowSetHash);
                }
                venueRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(1258351200);
                // Lead and trail boxes around the venue exist only in compact layout. Without them
                // the venue box is the only weighted child and takes the full row width. With them
                // it is held to the centre share, for example 0.2 of the width under the 40/20/40
                // split.
                if (ScheduleCardComposeAdapter.isCompactLayout(adapter)) {
                    Modifier venueLeadModifier = SizeKt.i(detailsRow.weight(infoCompanion,
                            ScheduleCardComposeAdapter.teamWeight(adapter) / ScheduleCardComposeAdapter.totalWeight(adapter), true), Dp.m(zeroSize));
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy venueLeadPolicy = BoxKt.rememberBoxMeasurePolicy(infoAlignment.getTopStart(), false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int venueLeadHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap venueLeadLocals = composer.getCurrentCompositionLocalMap();
                    Function0 venueLeadFactory = infoUiNode.getConstructor();
                    Function3 venueLeadContent = LayoutKt.modifierMaterializerOf(venueLeadModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(venueLeadFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer venueLeadUpdater = Updater.a(composer);
                    Updater.b(venueLeadUpdater, venueLeadPolicy, infoUiNode.getSetMeasurePolicy());
                    Updater.b(venueLeadUpdater, venueLeadLocals, infoUiNode.getSetResolvedCompositionLocals());
                    Function2 venueLeadSetHash = infoUiNode.getSetCompositeKeyHash();
                    if (venueLeadUpdater.getInserting() || !Intrinsics.areEqual(venueLeadUpdater.rememberedValue(), venueLeadHash)) {
                        venueLeadUpdater.updateRememberedValue(Integer.valueOf(venueLeadHash));
                        venueLeadUpdater.apply(Integer.valueOf(venueLeadHash), venueLeadSetHash);
                    }
                    venueLeadContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                Modifier venueWeighted = detailsRow.weight(infoCompanion, ScheduleCardComposeAdapter.centreWeight(adapter) / ScheduleCardComposeAdapter.totalWeight(adapter), true);
                float venuePadding = 5;
                // The venue box takes the centre weight with venuePadding 5 given twice to
                // PaddingKt.m, and centres its text.
                Modifier venueModifier = PaddingKt.m(venueWeighted, Dp.m(venuePadding), 0.0f,
                        Dp.m(venuePadding), 0.0f, 10, null);
                Alignment venueAlignment = infoAlignment.getCenter();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy venuePolicy = BoxKt.rememberBoxMeasurePolicy(venueAlignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int venueHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap venueLocals = composer.getCurrentCompositionLocalMap();
                Function0 venueFactory = infoUiNode.getConstructor();
                Function3 venueContent = LayoutKt.modifierMaterializerOf(venueModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(venueFactory);
                } else {
                    composer.useNode();
                }
                Composer venueUpdater = Updater.a(composer);
                Updater.b(venueUpdater, venuePolicy, infoUiNode.getSetMeasurePolicy());
                Updater.b(venueUpdater, venueLocals, infoUiNode.getSetResolvedCompositionLocals());
                Function2 venueSetHash = infoUiNode.getSetCompositeKeyHash();
                if (venueUpdater.getInserting() || !Intrinsics.areEqual(venueUpdater.rememberedValue(), venueHash)) {
                    venueUpdater.updateRememberedValue(Integer.valueOf(venueHash));
                    venueUpdater.apply(Integer.valueOf(venueHash), venueSetHash);
                }
                venueContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                String venueId;
                if (matchesResponse != null) {
                    venueId = matchesResponse.getVenueId();
                } else {
                    venueId = null;
                }
                composer.startReplaceableGroup(1258353125);
                // Every venue whose id equals the match's venue id renders a name text, so
                // duplicate ids give several lines. getName is reached only after areEqual matched
                // a non-null venueId, which means venue is non-null there. A null name shows as an
                // empty string.
                if (venueId != null) {
                    Iterator iterator;
                    if (venues != null) {
                        iterator = venues.listIterator();
                    } else {
                        iterator = null;
                    }
                    if (iterator != null) {
                        while (iterator.hasNext()) {
                            ScheduleParcel.VenuesResponse venue = (ScheduleParcel.VenuesResponse) iterator.next();
                            if (Intrinsics.areEqual(venueId, venue != null ? venue.getId() : null)) {
                                Modifier venueTextModifier = SizeKt.x(PaddingKt.k(SizeKt.h(Modifier.Companion,
                                        0.0f, 1, null), Dp.m(4), 0.0f, 2, null), null, false, 3, null);
                                String name = venue.getName();
                                String venueName = name == null ? "" : name;
                                MaterialTheme theme = MaterialTheme.INSTANCE;
                                int themeStable = MaterialTheme.$stable;
                                // Venue style: h6 with the venue_text colour, medium weight and
                                // the adjusted h6 size.
                                TextStyle venueStyle = O0.TextStyle.c(theme.getTypography(composer, themeStable).getH6(), ColorResources_androidKt.colorResource(ScheduleColors.venue_text, composer, 0),
                                        FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getH6()), composer, 0), FontWeight.Companion.getMedium(), null, null, null, null, 0L,
                                        null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                                        16777208, null);
                                int overflow = TextOverflow.getEllipsis();
                                // Centred with ellipsis overflow. The argument just after the
                                // false flag is 2 here, where the date and kick-off texts pass 1.
                                TextKt.b(venueName, venueTextModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L, overflow,
                                        false, 2, 0, null, venueStyle, composer, 48, 3120, 54780);
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    Unit unit = Unit.INSTANCE;
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1810924969);
                if (ScheduleCardComposeAdapter.isCompactLayout(adapter)) {
                    Modifier venueTrailModifier = SizeKt.i(detailsRow.weight(Modifier.Companion,
                            ScheduleCardComposeAdapter.teamWeight(adapter) / ScheduleCardComposeAdapter.totalWeight(adapter), true), Dp.m(zeroSize));
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy venueTrailPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int venueTrailHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap venueTrailLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion trailUiNode = ComposeUiNode.Companion;
                    Function0 venueTrailFactory = trailUiNode.getConstructor();
                    Function3 venueTrailContent = LayoutKt.modifierMaterializerOf(venueTrailModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(venueTrailFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer venueTrailUpdater = Updater.a(composer);
                    Updater.b(venueTrailUpdater, venueTrailPolicy, trailUiNode.getSetMeasurePolicy());
                    Updater.b(venueTrailUpdater, venueTrailLocals, trailUiNode.getSetResolvedCompositionLocals());
                    Function2 venueTrailSetHash = trailUiNode.getSetCompositeKeyHash();
                    if (venueTrailUpdater.getInserting() || !Intrinsics.areEqual(venueTrailUpdater.rememberedValue(), venueTrailHash)) {
                        venueTrailUpdater.updateRememberedValue(Integer.valueOf(venueTrailHash));
                        venueTrailUpdater.apply(Integer.valueOf(venueTrailHash), venueTrailSetHash);
                    }
                    venueTrailContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    BoxScopeInstance venueTrailBox = BoxScopeInstance.INSTANCE;
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Bottom gap of the details column, emitted only when details are shown.
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.m(10)), composer, 6);
            }
            // Closes the showMatchDetails group, then the details column, then the team box. After
            // this, children go to the card column again.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Channel logos below a divider; the last logo has no end padding
            composer.startReplaceableGroup(-2077751586);
            // The channel section needs showChannels plus a non-null, non-empty channel id list on
            // the match; otherwise none of it is emitted. Its keyed group still balances either
            // way.
            if (showChannels) {
                List<String> channelIds;
                if (matchesResponse != null) {
                    channelIds = matchesResponse.getChannelIds();
                } else {
                    channelIds = null;
                }
                if (channelIds != null) {
                    if (!channelIds.isEmpty()) {
                        // DividerKt.a is called with the divider colour resource just before the
                        // channel row, and only when ids exist.
                        DividerKt.a(null, ColorResources_androidKt.colorResource(ScheduleColors.divider, composer, 0), Dp.m((float) 0.3), 0.0f, composer, 384, 9);
                        // channelRowPadding is 16 / baseWidth * scale; for example, baseWidth 360
                        // and scale 540 give 24. It is given with Dp.m(5) to PaddingKt.j for the
                        // row.
                        float channelRowPadding = Dp.m(16.0f / ScheduleCardComposeAdapter.baseWidth(adapter) * scale);
                        Modifier channelRowModifier = SizeKt.x(PaddingKt.j(SizeKt.h(Modifier.Companion,
                                0.0f, 1, null), channelRowPadding, Dp.m(5)), null, false, 3, null);
                        Arrangement.HorizontalOrVertical channelRowArrangement = Arrangement.INSTANCE.getCenter();
                        Alignment.Vertical channelRowAlignment = Alignment.Companion.getCenterVertically();
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy channelRowPolicy = RowKt.rowMeasurePolicy(channelRowArrangement, channelRowAlignment, composer, 54);
                        composer.startReplaceableGroup(-1323940314);
                        int channelRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap channelRowLocals = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion channelRowUiNode = ComposeUiNode.Companion;
                        Function0 channelRowFactory = channelRowUiNode.getConstructor();
                        Function3 channelRowContent = LayoutKt.modifierMaterializerOf(channelRowModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(channelRowFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer channelRowUpdater = Updater.a(composer);
                        Updater.b(channelRowUpdater, channelRowPolicy, channelRowUiNode.getSetMeasurePolicy());
                        Updater.b(channelRowUpdater, channelRowLocals, channelRowUiNode.getSetResolvedCompositionLocals());
                        Function2 channelRowSetHash = channelRowUiNode.getSetCompositeKeyHash();
                        if (channelRowUpdater.getInserting() || !Intrinsics.areEqual(channelRowUpdater.rememberedValue(), channelRowHash)) {
                            channelRowUpdater.updateRememberedValue(Integer.valueOf(channelRowHash));
                            channelRowUpdater.apply(Integer.valueOf(channelRowHash), channelRowSetHash);
                        }
                        channelRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        RowScopeInstance channelRow = RowScopeInstance.INSTANCE;
                        composer.startReplaceableGroup(2003126420);
                        int index = 0;
                        // index counts every id in list order, including ids with no matching
                        // channel. It is used only to recognise the final position.
                        for (String channelId : channelIds) {
                            int nextIndex = index + 1;
                            // Guards against wrap-around past Integer.MAX_VALUE: a negative index
                            // makes CollectionsKt.throwIndexOverflow throw.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            ScheduleParcel.ChannelsResponse channel;
                            // Linear search where the first channel with an equal id wins and null
                            // entries are passed over. A null channel list or no match draws
                            // nothing for this id. With n ids and m channels this is up to n times
                            // m comparisons per composition.
                            if (channels != null) {
                                Iterator channelIterator = ((Iterable) channels).iterator();
                                Object found = null;
                                while (channelIterator.hasNext()) {
                                    Object candidate = channelIterator.next();
                                    ScheduleParcel.ChannelsResponse candidateChannel = (ScheduleParcel.ChannelsResponse) candidate;
                                    if (Intrinsics.areEqual(candidateChannel != null ? candidateChannel.getId() : null, channelId)) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                channel = (ScheduleParcel.ChannelsResponse) found;
                            } else {
                                channel = null;
                            }
                            if (channel != null) {
                                // Each logo gets endPadding 16 / baseWidth * scale, except the
                                // entry at the final id position, which gets zero. With ids a, b,
                                // c all found, a and b get the gap and c gets none. If the final
                                // id has no matching channel, every drawn logo keeps its gap.
                                float endPadding = Dp.m(16.0f / ScheduleCardComposeAdapter.baseWidth(adapter) * scale);
                                Modifier.Companion channelCompanion = Modifier.Companion;
                                if (index == channelIds.size() - 1) {
                                    endPadding = Dp.m(zeroSize);
                                }
                                Modifier channelModifier = PaddingKt.m(channelCompanion, 0.0f,
                                        0.0f, endPadding, 0.0f, 11, null);
                                composer.startReplaceableGroup(733328855);
                                MeasurePolicy channelPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                                composer.startReplaceableGroup(-1323940314);
                                int channelHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                                CompositionLocalMap channelLocals = composer.getCurrentCompositionLocalMap();
                                ComposeUiNode.Companion channelUiNode = ComposeUiNode.Companion;
                                Function0 channelFactory = channelUiNode.getConstructor();
                                Function3 channelContent = LayoutKt.modifierMaterializerOf(channelModifier);
                                if (composer.getApplier() == null) {
                                    ComposablesKt.invalidApplier();
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(channelFactory);
                                } else {
                                    composer.useNode();
                                }
                                Composer channelUpdater = Updater.a(composer);
                                Updater.b(channelUpdater, channelPolicy, channelUiNode.getSetMeasurePolicy());
                                Updater.b(channelUpdater, channelLocals, channelUiNode.getSetResolvedCompositionLocals());
                                Function2 channelSetHash = channelUiNode.getSetCompositeKeyHash();
                                if (channelUpdater.getInserting() || !Intrinsics.areEqual(channelUpdater.rememberedValue(), channelHash)) {
                                    channelUpdater.updateRememberedValue(Integer.valueOf(channelHash));
                                    channelUpdater.apply(Integer.valueOf(channelHash), channelSetHash);
                                }
                                channelContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                                composer.startReplaceableGroup(2058660585);
                                BoxScopeInstance channelBox = BoxScopeInstance.INSTANCE;
                                String image = channel.getImage();
                                String name = channel.getName();
                                ContentScale channelScale = ContentScale.Companion.getFit();
                                // Logo image: the channel image URL, size channelLogoSize through
                                // SizeKt.i, Fit scaling, and the channel name in the position
                                // where the competition logo passes null.
                                AsyncImageKt.AsyncImage(image, SizeKt.i(channelCompanion, channelLogoSize), name, channelScale, 0,
                                        Boolean.TRUE, null, composer, 199680, 80);
                                composer.endReplaceableGroup();
                                composer.endNode();
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                Unit unit = Unit.INSTANCE;
                            }
                            index = nextIndex;
                        }
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            // Final closing run: the channel group, then the card column's content group, node and
            // two setup groups, matching the opens at the top of the else branch.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Pairs with the traceEventStart at the top; runs only while tracing.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Function2 entry point used by Compose. The first argument must be a Composer and the second
     * a Number, whose int value becomes the changed mask; other types throw ClassCastException. It
     * returns Unit after composeCard finishes.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        composeCard((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
