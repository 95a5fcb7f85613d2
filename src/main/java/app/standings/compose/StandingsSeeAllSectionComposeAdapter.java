/*
 * Renders a standings section with Jetpack Compose: a title header followed by one card per
 * standings row, each showing an ordinal rank, a divider, a team logo and the team name.
 * ComposeStandingsSection builds an outer box and, only when the header carries a non-empty row
 * list, a column with the title (via renderHeader) and a loop that calls ComposeLadderCard for
 * every row. ComposeLadderCard chooses elevation and border, then passes LadderCardContent to the
 * card as its body. LadderCardClick and SeeAllClick send taps to StandingsActions. Every composer
 * group opened here must be closed in reverse order on every path, and both composables register a
 * restart lambda that calls them again with the same arguments.
 */
package app.standings.compose;

import Y.SkippableUpdater;
import Y.Updater;
import android.graphics.Color;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.resources.ColorIds;
import app.resources.StringIds;
import b1.Dp;
import carousel.CarouselContent;
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;
import image.RemoteImageKt;
import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import standings.ui.StandingsActions;
import typography.FontSizes;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel;

/**
 * Builds on CarouselContent, whose getEdgePadding, parseColor and renderHeader it calls
 * unqualified. ComposeStandingsSection passes the same header to every ComposeLadderCard call, so
 * each card compares its row against one team id and draws with one primary colour.
 */
public final class StandingsSeeAllSectionComposeAdapter extends CarouselContent {
    /**
     * Assigned in the static block rather than inline, so Java does not treat it as a compile-time
     * constant and reads go through the field.
     */
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
    }

    /**
     * Emits one card for a single row. index is the row's place in the list and sets both the
     * fallback rank and the spacing above the card. When bit 0x10 of $default is set,
     * highlightSelectedTeam is reset to false. header, rows and actions may each be null, and
     * every use below checks for that before dereferencing.
     */
    public final void ComposeLadderCard(StandingsParcel.HeaderParcel header, StandingsParcel.StandingsRowsResponseParcel rows,
            StandingsActions actions, int index, boolean highlightSelectedTeam, boolean isClickable, Composer $composer,
            int $changed, int $default) {
        // The restart group opened here is closed by endRestartGroup near the end, after all inner
        // groups are closed; the scope it returns is what lets this card be re-run on its own.
        Composer startRestartGroup = $composer.startRestartGroup(1444837899);
        if (($default & 0x10) != 0) {
            highlightSelectedTeam = false;
        }
        // traceEventStart and traceEventEnd are paired and run only while tracing is active, so
        // the body behaves the same either way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1444837899, $changed, -1,
                    "xyz.bellalor.maxwell.feature.standings.ui.compose.StandingsSeeAllSectionComposeAdapter.ComposeLadderCard (StandingsSeeAllSectionComposeAdapter.kt:146)");
        }
        // position is the rank shown on the card. It is the row's sortOrder when both the row and
        // its sortOrder exist, else the 1-based list position: index 0 with no sortOrder gives 1,
        // and sortOrder 7 gives 7 whatever the index, so gaps or repeats in sortOrder show exactly
        // as they are.
        Integer sortOrder;
        int position;
        if (rows != null && (sortOrder = rows.getSortOrder()) != null) {
            position = sortOrder;
        } else {
            position = index + 1;
        }
        // The card is flat under the same isSystemInDarkTheme check that later picks the dark-theme border, and
        // has elevation 2 otherwise.
        float elevation = DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0) ? Dp.m(0) : Dp.m(2);
        // The corner value 12 and opaque white from android.graphics.Color.WHITE do not depend on
        // the theme; in dark theme only the elevation and border change.
        RoundedCornerShape shape = O.RoundedCornerShapeKt.d(Dp.m(12));
                long backgroundColor = ColorKt.Color(Color.WHITE);
        // This group wraps the whole border choice, including the theme and dark-mode reads inside
        // it, and is closed after resolveBorder whichever path ran.
        startRestartGroup.startReplaceableGroup(-1604831933);
        BorderStroke border;
        // The header's own team gets a border in its primary colour; otherwise only dark theme draws a faint one
        resolveBorder: {
            if (highlightSelectedTeam) {
                ScheduleParcel.TeamsResponse teamsResponse;
                String selectedTeamId;
                // The header's team id is null when the header or its TeamsResponse is missing.
                // Kotlin's Intrinsics.areEqual treats two nulls as equal, so a header without a
                // team matches a row whose id is null, and also matches a null row.
                if (header != null && (teamsResponse = header.getTeamsResponse()) != null) {
                    selectedTeamId = teamsResponse.getId();
                } else {
                    selectedTeamId = null;
                }
                // The highlight border is only considered when highlightSelectedTeam is true and
                // Intrinsics.areEqual accepts the header team id against the row id. Every other case falls
                // through to the theme-dependent border below.
                if (Intrinsics.areEqual(selectedTeamId, rows != null ? rows.getId() : null)) {
                    // Each branch that reads the theme sits in its own replaceable group with a
                    // distinct key, so when a recomposition flips between highlight and fallback
                    // the composer swaps whole groups instead of matching one branch's slots
                    // against the other's.
                    startRestartGroup.startReplaceableGroup(-1604831833);
                    float borderWidth = Dp.m(1);
                    BaseColorResponseParcel primaryColor;
                    CharSequence light;
                    // The light variant of the header's primary colour decides the route: only a
                    // non-null, non-empty value goes to parseColor, and null or empty goes
                    // straight to the theme's primary colour.
                    if (header != null && (primaryColor = header.getPrimaryColor()) != null) {
                        light = primaryColor.getLight();
                    } else {
                        light = null;
                    }
                    long borderColor;
                    if (light != null && light.length() != 0) {
                        startRestartGroup.startReplaceableGroup(-1604831641);
                        BaseColorResponseParcel primaryColor1;
                        String lightHex;
                        // The light string is fetched again for parseColor under the same null
                        // checks. If parseColor returns null, the theme's primary colour is used;
                        // otherwise the parsed value is passed through r0.Color.A.
                        if (header != null && (primaryColor1 = header.getPrimaryColor()) != null) {
                            lightHex = primaryColor1.getLight();
                        } else {
                            lightHex = null;
                        }
                        androidx.compose.ui.graphics.Color parsedColor = parseColor(lightHex);
                        borderColor = parsedColor == null ? S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable)) : r0.Color.A(parsedColor);
                        startRestartGroup.endReplaceableGroup();
                    } else {
                        startRestartGroup.startReplaceableGroup(-1604831435);
                        borderColor = S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable));
                        startRestartGroup.endReplaceableGroup();
                    }
                    // The stroke is built from width 1 and the resolved colour. The inner group is
                    // closed before the break, so the outer border group is still the one left
                    // open.
                    border = D.BorderStrokeKt.a(borderWidth, borderColor);
                    startRestartGroup.endReplaceableGroup();
                    break resolveBorder;
                }
            }
            // Fallback for every case that is not highlighted. The dark-theme read gets its own
            // group. Dark mode then gets a width-1 stroke made from white and 0.1F through
            // r0.Color.q, and light mode sets border to null.
            startRestartGroup.startReplaceableGroup(-1604831369);
            boolean isDarkMode = DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
            if (isDarkMode) {
                border = D.BorderStrokeKt.a(Dp.m(1), r0.Color.q(ColorKt.Color(Color.WHITE), 0.1F, 0.0F, 0.0F, 0.0F, 14, null));
            } else {
                border = null;
            }
        }
        // Closes the border group opened before resolveBorder; the break path and the fall-through
        // path both reach this line.
        startRestartGroup.endReplaceableGroup();
        // H.PaddingKt.l receives edgePadding, then 0 for the first card (index 0) and 10 for every
        // later card, then endPadding, then 0. getEdgePadding() is read once for each edge value,
        // so the cards use the same value as the title's padding.
        Modifier cardModifier = H.SizeKt.x(H.SizeKt.h(Modifier.Companion, 0.0F, 1, null), null, false, 3, null);
        float edgePadding = getEdgePadding();
        float endPadding = getEdgePadding();
        // LadderCardContent captures header, rows, actions, isClickable and the resolved position.
        // It is wrapped by composableLambda under a fixed key and handed to S.CardKt.a together
        // with the padded modifier, shape, white background, border and elevation computed above.
        S.CardKt.a(H.PaddingKt.l(cardModifier, edgePadding, Dp.m(index == 0 ? (float) 0 : 10),
                endPadding, Dp.m(0)), shape, backgroundColor, 0L, border, elevation,
                (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -2103972050, true,
                        new LadderCardContent(header, rows, actions, isClickable, position)),
                startRestartGroup, 1573248, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; only a non-null scope gets
        // the lambda below.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // A copy is needed because the parameter is reassigned at the default check, so Java
            // does not allow the local class to capture it directly.
            boolean highlightSelectedTeam3 = highlightSelectedTeam;
            // Re-invokes this card when its scope recomposes
            final class RestartLadderCard extends Lambda implements Function2 {
                public RestartLadderCard() {
                    super(2);
                }

                /**
                 * Calls the card again with the captured arguments and the original $default, so
                 * the defaults resolve as on the first call. $changed | 1 is passed through
                 * updateChangedFlags.
                 */
                public final void invoke(Composer composer, int changed) {
                    ComposeLadderCard(header, rows, actions, index, highlightSelectedTeam3, isClickable, composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                /**
                 * Erased Function2 entry point: it casts the composer, unboxes the int and returns
                 * Unit.INSTANCE, since the Kotlin function type needs a return value.
                 */
                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartLadderCard());
        }
    }

    /**
     * Emits the section for one header. The outer box is always emitted. The column with title and
     * cards appears only when the header is non-null and its data parcel has a non-null, non-empty
     * row list. Bit 4 of $default resets highlightSelectedTeam to false, and bit 8 resets
     * isClickable to true.
     */
    public final void ComposeStandingsSection(StandingsParcel.HeaderParcel standingsResponseHeaderData,
            StandingsActions actions, boolean highlightSelectedTeam, boolean isClickable, Composer $composer, int $changed,
            int $default) {
        Composer startRestartGroup = $composer.startRestartGroup(296683160);
        // The boxed 0 passed as the changed value to every modifier materializer in this method.
        Integer zeroChanged = 0;
        if (($default & 4) != 0) {
            highlightSelectedTeam = false;
        }
        if (($default & 8) != 0) {
            isClickable = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(296683160, $changed, -1,
                    "xyz.bellalor.maxwell.feature.standings.ui.compose.StandingsSeeAllSectionComposeAdapter.ComposeStandingsSection (StandingsSeeAllSectionComposeAdapter.kt:65)");
        }
        // Outer box with top-start alignment and an unmodified modifier. On first composition
        // getInserting is true and the node is created; later runs reuse it with useNode.
        // invalidApplier is called if no applier is attached.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        startRestartGroup.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy outerWrapper = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        Function3 modifierMaterialized = LayoutKt.materializerOf(modifierCompanion);
        if (startRestartGroup.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        // The updater sets the measure policy and resolved composition locals on the node. The
        // composite key hash is stored and applied only when inserting or when it differs from the
        // remembered one, so an unchanged hash is not reapplied.
        Composer updater = Updater.a(startRestartGroup);
        Updater.b(updater, outerWrapper, nodeCompanion.getSetMeasurePolicy());
        Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
            updater.updateRememberedValue(compoundKeyHash);
            updater.apply(compoundKeyHash, setCompositeKeyHash);
        }
        modifierMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, zeroChanged);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // noLight stays null; it is the value parseColor receives when the header has no primary
        // colour.
        String noLight = null;
        StandingsParcel.StandingsDataResponseParcel standingsDataResponseParcel;
        // A null header leaves the data parcel null, so the box is emitted with no children. A
        // null or empty row list ends the same way below.
        if (standingsResponseHeaderData != null) {
            standingsDataResponseParcel = standingsResponseHeaderData.getStandingsDataResponseParcel();
        } else {
            standingsDataResponseParcel = null;
        }
        // This replaceable group holds the optional content, so switching between empty and
        // non-empty data replaces that part as one group.
        startRestartGroup.startReplaceableGroup(709201599);
        if (standingsDataResponseParcel != null) {
            Collection<StandingsParcel.StandingsRowsResponseParcel> rows = (Collection) standingsDataResponseParcel.getRows();
            if (rows != null && !rows.isEmpty()) {
                startRestartGroup.startReplaceableGroup(-483455358);
                // Column with top arrangement and start alignment, created or reused through the
                // same updater steps as the outer box. Its first child is the title box and the
                // ladder cards follow.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Function0 columnConstructor = nodeCompanion.getConstructor();
                Function3 columnMaterialized = LayoutKt.materializerOf(modifierCompanion);
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(columnConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer columnUpdater = Updater.a(startRestartGroup);
                Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                }
                columnMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, zeroChanged);
                startRestartGroup.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The title box's modifier takes getEdgePadding(), the same value each card uses
                // for its outer edges.
                Modifier titleModifier = H.PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2,
                        null);
                startRestartGroup.startReplaceableGroup(733328855);
                MeasurePolicy titleMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup, 0);
                startRestartGroup.startReplaceableGroup(-1323940314);
                int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap titleLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Function0 titleConstructor = nodeCompanion.getConstructor();
                Function3 titleMaterialized = LayoutKt.materializerOf(titleModifier);
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(titleConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer titleUpdater = Updater.a(startRestartGroup);
                Updater.b(titleUpdater, titleMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(titleUpdater, titleLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 titleSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
                    titleUpdater.updateRememberedValue(titleKeyHash);
                    titleUpdater.apply(titleKeyHash, titleSetKeyHash);
                }
                titleMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(startRestartGroup)), startRestartGroup, zeroChanged);
                startRestartGroup.startReplaceableGroup(2058660585);
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                // The title style is the theme's displaySmall with the text colour resource and a
                // size from FontSizes.scaled, applied to displaySmall's own size; the remaining
                // style arguments are passed as null or zero.
                TextStyle titleStyle = O0.TextStyle.c(theme.getTypography(startRestartGroup, themeStable).getDisplaySmall(),
                        ColorResources_androidKt.colorResource(ColorIds.text, startRestartGroup, 0),
                        FontSizes.scaled(O0.TextStyle.l(theme.getTypography(startRestartGroup, themeStable).getDisplaySmall()), startRestartGroup, 0),
                        null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                        null, 0, 0, null, 16777212, null);
                // standingsResponseHeaderData is known to be non-null here, because the data
                // parcel was read from it, so getTitle is called without a check. Only a null
                // title falls back to the standingsTitle string resource; an empty title is shown
                // as it is.
                String title = standingsResponseHeaderData.getTitle();
                startRestartGroup.startReplaceableGroup(270772702);
                String titleText = title == null ? StringResources_androidKt.stringResource(StringIds.standingsTitle, startRestartGroup, 0) : title;
                startRestartGroup.endReplaceableGroup();
                // When isClickable is false, no see-all handler is created and renderHeader
                // receives null.
                SeeAllClick seeAllClick = isClickable ? new SeeAllClick(actions, standingsResponseHeaderData) : null;
                // The title colour follows the same rule as the highlight border: a non-empty
                // light primary colour is parsed, and a null parseColor result or a null or empty
                // string falls back to the theme's primary colour.
                BaseColorResponseParcel primaryColor = standingsResponseHeaderData.getPrimaryColor();
                CharSequence light;
                if (primaryColor != null) {
                    light = primaryColor.getLight();
                } else {
                    light = null;
                }
                long titleColor;
                if (light != null && light.length() != 0) {
                    startRestartGroup.startReplaceableGroup(270773574);
                    BaseColorResponseParcel primaryColor1 = standingsResponseHeaderData.getPrimaryColor();
                    androidx.compose.ui.graphics.Color parsedColor = parseColor(primaryColor1 != null ? primaryColor1.getLight() : noLight);
                    titleColor = parsedColor == null ? S.ColorScheme.getPrimary(theme.getColorScheme(startRestartGroup, themeStable)) : r0.Color.A(parsedColor);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(270773815);
                    titleColor = S.ColorScheme.getPrimary(theme.getColorScheme(startRestartGroup, themeStable));
                    startRestartGroup.endReplaceableGroup();
                }
                // renderHeader receives the title text, see-all handler, style and colour; the
                // other arguments are passed as null, zero or false.
                renderHeader(titleText, seeAllClick, null, null, false, titleStyle, titleColor, null, null, null,
                        0.0F, null, null, 0L, null, null, false, 0.0F, 0.0F, null, null, startRestartGroup, 0, 0,
                        $changed >> 9 & 0x70, 2097052);
                // Closes the title box's content group, its node and its two opening groups, in
                // reverse order of opening.
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                // The card loop sits in its own replaceable group, which is closed right after the
                // loop ends.
                startRestartGroup.startReplaceableGroup(-817488671);
                int rowIndex = 0;
                // subList(0, size) spans the whole list, so every row gets a card in list order.
                // rowIndex counts from 0, and throwIndexOverflow is reached only if the int
                // counter wraps negative. Each card gets the same header and $default 0, so
                // highlightSelectedTeam and isClickable are used exactly as this section resolved
                // them.
                for (Object item : standingsDataResponseParcel.getRows()
                        .subList(0, standingsDataResponseParcel.getRows().size())) {
                    int nextIndex = rowIndex + 1;
                    if (rowIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    StandingsParcel.StandingsRowsResponseParcel row = (StandingsParcel.StandingsRowsResponseParcel) item;
                    // The $changed bits for the forwarded parameters are shifted into the card's
                    // parameter positions and combined with fixed bits. These shifts depend on the
                    // parameter order of both methods, so changing either signature means changing
                    // these expressions.
                    int shiftedChanged = $changed << 6;
                    ComposeLadderCard(standingsResponseHeaderData, row, actions, rowIndex, highlightSelectedTeam,
                            isClickable, startRestartGroup,
                            $changed << 3 & 0x380 | 0x48 | 0xe000 & shiftedChanged | 0x70000 & shiftedChanged
                                    | shiftedChanged & 0x380000,
                            0);
                    rowIndex = nextIndex;
                }
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            }
            Unit unit = Unit.INSTANCE;
        }
        // Closes, in reverse, the optional-content group, the box content group, the box node and
        // the box's two opening groups. The calls mirror the openings at the top of the method and
        // run on every path, including the empty one.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in ComposeLadderCard, a restart lambda is registered only when endRestartGroup
        // returns a scope.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Both parameters may be reassigned by the default checks, so final copies are taken
            // for the local class to capture.
            boolean highlightSelectedTeam3 = highlightSelectedTeam;
            boolean isClickable3 = isClickable;
            // Re-invokes this section when its scope recomposes
            final class RestartStandingsSection extends Lambda implements Function2 {
                public RestartStandingsSection() {
                    super(2);
                }

                /**
                 * Re-runs the section with the captured header and actions, the resolved flags and
                 * the original $default.
                 */
                public final void invoke(Composer composer, int changed) {
                    ComposeStandingsSection(standingsResponseHeaderData, actions, highlightSelectedTeam3, isClickable3,
                            composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartStandingsSection());
        }
    }

    // Card body: ordinal position, divider, team logo and team name in a row
    static final class LadderCardContent extends Lambda implements Function2 {
        /**
         * Values captured once per card call; position is already resolved from sortOrder or the
         * list index.
         */
        final StandingsParcel.HeaderParcel header;
        final StandingsParcel.StandingsRowsResponseParcel rows;
        final StandingsActions actions;
        final boolean isClickable;
        final int position;

        LadderCardContent(StandingsParcel.HeaderParcel header, StandingsParcel.StandingsRowsResponseParcel rows,
                StandingsActions actions, boolean isClickable, int position) {
            super(2);
            this.header = header;
            this.rows = rows;
            this.actions = actions;
            this.isClickable = isClickable;
            this.position = position;
        }

        /**
         * When the masked changed flags equal 2 and composer.getSkipping() is true, the body is
         * skipped and the earlier output kept. Otherwise the clickable box, the row and its
         * children are emitted.
         */
        public final void invoke(Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2103972050, changed, -1,
                            "xyz.bellalor.maxwell.feature.standings.ui.compose.StandingsSeeAllSectionComposeAdapter.ComposeLadderCard.<anonymous> (StandingsSeeAllSectionComposeAdapter.kt:193)");
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The full card area gets a click handler, a new LadderCardClick created on each
                // run of this body. Whether a tap reaches the listener is decided inside that
                // handler, not here.
                Modifier clickableModifier = D.ClickableKt.e(H.SizeKt.x(H.SizeKt.h(modifierCompanion, 0.0F, 1, null),
                        null, false, 3, null), false, null, null, new LadderCardClick(header, rows, actions, isClickable),
                        7, null);
                // Local copies of the captured row and rank, read by the row's children below.
                StandingsParcel.StandingsRowsResponseParcel row = rows;
                int rank = position;
                composer.startReplaceableGroup(733328855);
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 boxConstructor = nodeCompanion.getConstructor();
                Function3 boxMaterialized = LayoutKt.materializerOf(clickableModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                Composer boxUpdater = Updater.a(composer);
                Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                }
                boxMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // verticalPadding 10 is passed as the second and fourth values to rowModifier's
                // padding call, with 0 for the other two.
                float verticalPadding = 10;
                Modifier rowModifier = H.PaddingKt.m(modifierCompanion, 0.0F,
                        Dp.m(verticalPadding), 0.0F, Dp.m(verticalPadding), 5, null);
                Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                // The row centres its children on both axes. Their order is spacer, rank, spacer,
                // divider, spacer, logo, spacer, weighted name and a last spacer.
                Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement,
                        verticalAlignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Function0 rowConstructor = nodeCompanion.getConstructor();
                Function3 rowMaterialized = LayoutKt.materializerOf(rowModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = Updater.a(composer);
                Updater.b(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                }
                rowMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                float spacerWidth = 16;
                SpacerKt.Spacer(H.SizeKt.t(modifierCompanion, Dp.m(spacerWidth)), composer, 6);
                // The suffix style uses bold weight, the text colour resource, FontSizes.scaled
                // applied to 7 sp, and the superscript baseline shift; the number itself takes
                // rankStyle.
                float superscript = Z0.BaselineShift.getSuperscript();
                long suffixSize = FontSizes.scaled(TextUnitKt.getSp(7), composer, 6);
                FontWeight.Companion fontWeights = FontWeight.Companion;
                FontWeight suffixWeight = fontWeights.getBold();
                int textColorId = ColorIds.text;
                long suffixColor = ColorResources_androidKt.colorResource(textColorId, composer, 0);
                SpanStyle suffixStyle = O0.SpanStyle.create(suffixColor, suffixSize, suffixWeight, null, null, null, null, 0L,
                        Z0.BaselineShift.c(superscript), null, null, 0L, null, null, null, null, 65272, null);
                Modifier rankModifier = H.SizeKt.x(H.SizeKt.B(modifierCompanion, null, false, 3, null), null, false, 3, null);
                AnnotatedString.Builder rankBuilder = new AnnotatedString.Builder();
                // The number is appended before the style is pushed, so only the suffix letters
                // carry suffixStyle.
                rankBuilder.append(String.valueOf(rank));
                int styleIndex = rankBuilder.pushStyle(suffixStyle);
                // The finally block means pop(styleIndex) runs even if an append throws, so the
                // pushStyle(suffixStyle) call is always paired with it before toAnnotatedString() builds the text.
                try {
                    // Ordinal suffix in superscript; 11, 12 and 13 take TH
                    int lastDigit = rank % 10;
                    // Traced: 1 gives ST, 22 ND, 103 RD, 111 and 112 TH (their last two digits
                    // fall in 11..13), and 0 TH. Java's % keeps the sign, so a negative rank such
                    // as -1 gives lastDigit -1 and takes TH.
                    int lastTwoDigits = rank % 100;
                    if (lastTwoDigits >= 11 && lastTwoDigits <= 13) {
                        lastDigit = 0;
                    }
                    if (lastDigit != 1) {
                        if (lastDigit != 2) {
                            if (lastDigit != 3) {
                                rankBuilder.append("TH");
                            } else {
                                rankBuilder.append("RD");
                            }
                        } else {
                            rankBuilder.append("ND");
                        }
                    } else {
                        rankBuilder.append("ST");
                    }
                } finally {
                    rankBuilder.pop(styleIndex);
                }
                AnnotatedString rankText = rankBuilder.toAnnotatedString();
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeStable = MaterialTheme.$stable;
                // The rank uses headlineLarge with the text colour and a scaled size. The text is
                // centred and ends in an ellipsis if it overflows.
                TextStyle rankStyle = O0.TextStyle.c(theme.getTypography(composer, themeStable).getHeadlineLarge(), ColorResources_androidKt.colorResource(textColorId, composer, 0),
                        FontSizes.scaled(O0.TextStyle.l(theme.getTypography(composer, themeStable).getHeadlineLarge()), composer, 0), null, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                        16777212, null);
                int rankOverflow = Z0.TextOverflow.getEllipsis();
                S.TextKt.c(rankText, rankModifier, 0L, 0L, null, null, null, 0L, null, Z0.TextAlign.h(Z0.TextAlign.getCenter()), 0L,
                        rankOverflow, false, 1, 0, null, null, rankStyle, composer, 48, 3120, 120316);
                // Spacer from 12.5, then a spacer painted with the divider colour resource and
                // sized from logoHeight (25) and 0.3, then a spacer from 15.5.
                SpacerKt.Spacer(H.SizeKt.t(modifierCompanion, Dp.m((float) 12.5)), composer, 6);
                float logoHeight = 25;
                SpacerKt.Spacer(D.BackgroundKt.d(H.SizeKt.t(H.SizeKt.i(modifierCompanion, Dp.m(logoHeight)),
                        Dp.m((float) 0.3)), ColorResources_androidKt.colorResource(ColorIds.divider, composer, 0), null, 2, null), composer, 0);
                SpacerKt.Spacer(H.SizeKt.t(modifierCompanion, Dp.m((float) 15.5)), composer, 6);
                BaseImageResponseParcel image;
                String imageUrl;
                // The logo URL is the row image's light variant. A null row, null image or null
                // light value sends an empty string to RemoteImage.
                if (row == null || (image = row.getImage()) == null || (imageUrl = image.getLight()) == null) {
                    imageUrl = "";
                }
                // The logo box is built from 45 and logoHeight on a white background and scales
                // with ContentScale fit. Its description is the row name, or an empty string when
                // the row or name is null.
                Modifier imageModifier = D.BackgroundKt.d(H.SizeKt.i(H.SizeKt.t(modifierCompanion, Dp.m(45)),
                        Dp.m(logoHeight)), ColorKt.Color(Color.WHITE), null, 2, null);
                ContentScale contentScale = ContentScale.Companion.getFit();
                float zeroDp = Dp.m(0);
                String imageDescription;
                if (row == null || (imageDescription = row.getName()) == null) {
                    imageDescription = "";
                }
                RemoteImageKt.RemoteImage(imageUrl, imageModifier, Dp.m(4), zeroDp, Dp.m(logoHeight),
                        imageDescription, contentScale, 0, null, null, null, composer, 1600944, 0, 1920);
                SpacerKt.Spacer(H.SizeKt.t(modifierCompanion, Dp.m(spacerWidth)), composer, 6);
                // weight(1.0F, true) lets the name fill whatever width remains after the fixed
                // pieces, and the ellipsis overflow keeps a long name within that space.
                Modifier nameModifier = H.SizeKt.x(rowScope.weight(modifierCompanion, 1.0F, true), null, false, 3, null);
                String teamName;
                if (row == null || (teamName = row.getName()) == null) {
                    teamName = "";
                }
                TextStyle bodyStyle = theme.getTypography(composer, themeStable).getHeadlineLarge();
                long lineHeight = FontSizes.scaled(TextUnitKt.getSp(21), composer, 6);
                FontWeight nameWeight = fontWeights.getMedium();
                // The name style is headlineLarge with the text colour, a scaled size, medium
                // weight and a line height from FontSizes.scaled applied to 21 sp.
                TextStyle nameStyle = O0.TextStyle.c(bodyStyle, ColorResources_androidKt.colorResource(textColorId, composer, 0),
                        FontSizes.scaled(O0.TextStyle.l(theme.getTypography(composer, themeStable).getHeadlineLarge()), composer, 0), nameWeight, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null,
                        null, 0, 0, null, 16646136, null);
                int nameOverflow = Z0.TextOverflow.getEllipsis();
                S.TextKt.b(teamName, nameModifier, 0L, 0L, null, null, null, 0L, null, Z0.TextAlign.h(Z0.TextAlign.getStart()), 0L,
                        nameOverflow, false, 1, 0, null, nameStyle, composer, 0, 3120, 54780);
                SpacerKt.Spacer(H.SizeKt.t(modifierCompanion, Dp.m(spacerWidth)), composer, 6);
                // Closes the row content group, row node and the row's two groups, then the box
                // content group, box node and the box's two groups, mirroring the openings above.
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
        }

        /**
         * Erased Function2 entry point used when the card invokes its content; it forwards to the
         * typed invoke and returns Unit.INSTANCE.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    // Row click; ignored for the header's own team
    static final class LadderCardClick extends Lambda implements Function0 {
        /**
         * The same header, row, actions and flag that the card body was given; this handler reads
         * them only when tapped.
         */
        final StandingsParcel.HeaderParcel header;
        final StandingsParcel.StandingsRowsResponseParcel rows;
        final StandingsActions actions;
        final boolean isClickable;

        LadderCardClick(StandingsParcel.HeaderParcel header, StandingsParcel.StandingsRowsResponseParcel rows,
                StandingsActions actions, boolean isClickable) {
            super(0);
            this.header = header;
            this.rows = rows;
            this.actions = actions;
            this.isClickable = isClickable;
        }

        /**
         * Forwards to onRowClick only when the header's team id differs from the row's id. A
         * matching row, including the case where both ids are null, does nothing, and so does a
         * null actions. isClickable is passed to the listener rather than checked here, so that
         * decision rests with onRowClick.
         */
        public final void click() {
            StandingsParcel.HeaderParcel headerParcel = header;
            String noId = null;
            ScheduleParcel.TeamsResponse teamsResponse;
            String selectedTeamId;
            if (headerParcel != null && (teamsResponse = headerParcel.getTeamsResponse()) != null) {
                selectedTeamId = teamsResponse.getId();
            } else {
                selectedTeamId = null;
            }
            StandingsParcel.StandingsRowsResponseParcel row = rows;
            if (!Intrinsics.areEqual(selectedTeamId, row != null ? row.getId() : noId)) {
                StandingsActions listener = actions;
                if (listener != null) {
                    listener.onRowClick(rows, header, isClickable);
                }
            }
        }

        @Override
        public Object invoke() {
            click();
            return Unit.INSTANCE;
        }
    }

    /**
     * Created only when the section's isClickable is true. It calls onSeeAllClick with null as the
     * first argument and the section's header, and does nothing when actions is null.
     */
    static final class SeeAllClick extends Lambda implements Function0 {
        final StandingsActions actions;
        final StandingsParcel.HeaderParcel header;

        SeeAllClick(StandingsActions actions, StandingsParcel.HeaderParcel header) {
            super(0);
            this.actions = actions;
            this.header = header;
        }

        public final void click() {
            StandingsActions listener = actions;
            if (listener != null) {
                listener.onSeeAllClick(null, header);
            }
        }

        @Override
        public Object invoke() {
            click();
            return Unit.INSTANCE;
        }
    }
}
