/*
 * Composes a schedule section as an outer top-start box. When the header carries a schedule
 * response with matches and a non-empty list of match ids, the box holds a column with a padded
 * title header followed by at most two match cards. The single method resolves its optional
 * arguments from the defaults bitmask, builds each layout node by hand through the composer, and
 * must close every group and node it opens in reverse order. renderHeader receives a
 * SeeAllClickAction and an OpenScheduleAction, while cards are drawn by the injected
 * ScheduleCardComposeAdapter. After composing, the method registers a restart lambda that re-runs
 * it with the same resolved arguments.
 */
package schedule.ui.compose;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import Y.SkippableUpdater;
import Y.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import schedule.ScheduleActions;

import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import H.PaddingKt;
import androidx.compose.ui.Modifier;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import carousel.CarouselContent;

import content.ContentModifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import r0.Color;

import app.res.ScheduleColors;
import app.res.ScheduleStrings;

import text.FontSizeKt;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

import kotlin.collections.CollectionsKt;

public final class ScheduleSeeAllSectionComposeAdapter extends CarouselContent {
    /**
     * Same value as the defaults bit that, when set, replaces the subtitle with null.
     */
    public static final int DEFAULT_FLAGS = 8;
    /**
     * Draws every match card in the section.
     */
    public final ScheduleCardComposeAdapter adapter;

    public ScheduleSeeAllSectionComposeAdapter(ScheduleCardComposeAdapter scheduleCardComposeAdapter) {
        super();
        // A null adapter fails here, at construction, instead of later during composition.
        Intrinsics.checkNotNullParameter(scheduleCardComposeAdapter, "scheduleCardComposeAdapter");
        this.adapter = scheduleCardComposeAdapter;
    }

    /**
     * Bits of defaults select fallbacks: 4 cardFlag=false, 8 subtitle=null, 16 bundle=null, 32
     * contentModifier=null, 64 opaque black header colour, 128 headerFlag=false, 256 bool=FALSE.
     * The header and actions have no bit and are always taken as passed. For example, defaults=24
     * nulls only the subtitle and bundle.
     */
    public final void composeScheduleSeeAllSection(ScheduleParcel.HeaderParcel headerParcel, ScheduleActions scheduleActions, boolean cardFlag, String str, Bundle bundle, ContentModifier contentModifier, long headerColor, boolean headerFlag, Boolean bool, Composer composer, int changed, int defaults) {
        // Opens the restart group that is closed by endRestartGroup at the end, which yields the
        // scope for recomposing this call alone.
        Composer current = composer.startRestartGroup(-686853165);
        // Boxed once and passed as the changed flags to every modifier materializer below.
        Integer zero = 0;
        if ((defaults & 4) != 0) {
            cardFlag = false;
        }
        String str2;
        if ((defaults & 8) != 0) {
            str2 = null;
        } else {
            str2 = str;
        }
        Bundle bundle2;
        if ((defaults & 16) != 0) {
            bundle2 = null;
        } else {
            bundle2 = bundle;
        }
        ContentModifier contentModifier2;
        if ((defaults & 32) != 0) {
            contentModifier2 = null;
        } else {
            contentModifier2 = contentModifier;
        }
        if ((defaults & 64) != 0) {
            // 0xFF000000 is ARGB with full alpha and zero red, green and blue.
            headerColor = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
        }
        if ((defaults & 128) != 0) {
            headerFlag = false;
        }
        Boolean bool2;
        if ((defaults & 256) != 0) {
            bool2 = Boolean.FALSE;
        } else {
            bool2 = bool;
        }
        // Trace events are recorded only while a trace is in progress, and the matching
        // traceEventEnd is guarded the same way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-686853165, changed, -1, "xyz.bellalor.maxwell.feature.schedule.ui.compose.ScheduleSeeAllSectionComposeAdapter.ComposeScheduleSeeAllSection (ScheduleSeeAllSectionComposeAdapter.kt:51)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Outer box: its groups and node are closed by the final five end calls, so every branch
        // below must leave them balanced.
        current.startReplaceableGroup(733328855);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        // Top-start alignment, and false turns off propagation of minimum constraints to the
        // children.
        MeasurePolicy boxPolicy = ((BoxKt) null).rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, current, 0);
        current.startReplaceableGroup(-1323940314);
        // The key hash of this position is stored on the node only when it differs from the
        // remembered one.
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
        CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
        // A layout node can only be emitted when the composer has an applier.
        if (current.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        // Creates the node on first composition and reuses the existing node when recomposing.
        if (current.getInserting()) {
            current.createNode(nodeFactory);
        } else {
            current.useNode();
        }
        Composer updater = Updater.a(current);
        // The measure policy and composition locals are pushed into the node through the updater
        // on every pass.
        Updater.b(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is re-applied only when inserting or when it differs from the remembered
        // value, which avoids redundant node writes.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        // Applies the outer modifier to the node just emitted.
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
        current.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        ScheduleParcel.SchedulesResponse schedulesResponse;
        // With a null header, schedulesResponse stays null and the box is emitted empty.
        if (headerParcel != null) {
            schedulesResponse = headerParcel.getSchedulesResponse();
        } else {
            schedulesResponse = null;
        }
        current.startReplaceableGroup(-1170028677);
        // Content needs all three: a schedule response, at least one match, and at least one match
        // id; failing any leaves the box empty.
        if (schedulesResponse != null) {
            Collection<ScheduleParcel.MatchesResponse> matches = schedulesResponse.getMatches();
            if (matches != null && !matches.isEmpty()) {
                Collection<String> matchIds = headerParcel.getMatchIds();
                if (matchIds != null && !matchIds.isEmpty()) {
                    current.startReplaceableGroup(-483455358);
                    // Column with top arrangement and start alignment; the header box and the
                    // cards become its children in that order.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), current, 0);
                    current.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                    CompositionLocalMap columnLocalMap = current.getCurrentCompositionLocalMap();
                    Function0 columnFactory = nodeCompanion.getConstructor();
                    Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (current.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    current.startReusableNode();
                    if (current.getInserting()) {
                        current.createNode(columnFactory);
                    } else {
                        current.useNode();
                    }
                    Composer columnUpdater = Updater.a(current);
                    Updater.b(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                    }
                    columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
                    current.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ((ColumnScopeInstance) null).INSTANCE;
                    // Header box modifier built from getEdgePadding().
                    Modifier paddedModifier = PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                    current.startReplaceableGroup(733328855);
                    // Header box, emitted with the same node sequence as the outer box but with
                    // the padded modifier.
                    MeasurePolicy headerPolicy = ((BoxKt) null).rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, current, 0);
                    current.startReplaceableGroup(-1323940314);
                    int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(current, 0);
                    CompositionLocalMap headerLocalMap = current.getCurrentCompositionLocalMap();
                    Function0 headerFactory = nodeCompanion.getConstructor();
                    Function3 headerMaterializer = LayoutKt.modifierMaterializerOf(paddedModifier);
                    if (current.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    current.startReusableNode();
                    if (current.getInserting()) {
                        current.createNode(headerFactory);
                    } else {
                        current.useNode();
                    }
                    Composer headerUpdater = Updater.a(current);
                    Updater.b(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.b(headerUpdater, headerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                        headerUpdater.updateRememberedValue(headerKeyHash);
                        headerUpdater.apply(headerKeyHash, headerSetKeyHash);
                    }
                    headerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, zero);
                    current.startReplaceableGroup(2058660585);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeFlags = MaterialTheme.$stable;
                    // Title style starts from the theme's displaySmall typography and is given the
                    // headerText colour resource and a size from FontSizeKt.adjustedTextUnit.
                    TextStyle textStyle = O0.TextStyle.c(materialTheme.getTypography(current, themeFlags).getDisplaySmall(), ColorResources_androidKt.colorResource(ScheduleColors.headerText, current, 0),
                            FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography(current, themeFlags).getDisplaySmall()), current, 0), null, null, null, null, null, 0L, null, null, null,
                            0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
                    String title = headerParcel.getTitle();
                    current.startReplaceableGroup(-1723516312);
                    // A null title falls back to the default title string resource; the group is
                    // opened either way, so both branches keep the same group structure.
                    String resolvedTitle = title == null ? StringResources_androidKt.stringResource(ScheduleStrings.defaultTitle, current, 0) : title;
                    current.endReplaceableGroup();
                    // Title colour precedence: a non-empty secondary light value, then a non-empty
                    // primary light value, then the theme's primary colour. A value that
                    // parseColor cannot turn into a colour (returns null) also falls back to the
                    // theme primary.
                    BaseColorResponseParcel secondaryColor = headerParcel.getSecondaryColor();
                    CharSequence light;
                    if (secondaryColor != null) {
                        light = secondaryColor.getLight();
                    } else {
                        light = null;
                    }
                    long titleColor;
                    if (light != null && light.length() != 0) {
                        // Each branch uses its own group key so Compose can tell which branch ran
                        // on the previous pass.
                        current.startReplaceableGroup(-1723514944);
                        BaseColorResponseParcel secondaryColor2 = headerParcel.getSecondaryColor();
                        androidx.compose.ui.graphics.Color parsedColor = parseColor(secondaryColor2 != null ? secondaryColor2.getLight() : null);
                        titleColor = parsedColor == null ? S.ColorScheme.getPrimary(materialTheme.getColorScheme(current, themeFlags)) : r0.Color.A(parsedColor);
                        current.endReplaceableGroup();
                    } else {
                        BaseColorResponseParcel primaryColor = headerParcel.getPrimaryColor();
                        CharSequence light2;
                        if (primaryColor != null) {
                            light2 = primaryColor.getLight();
                        } else {
                            light2 = null;
                        }
                        // Reached only when the secondary light value is null or empty; for
                        // example, secondary "" with a non-empty primary value takes this path.
                        if (light2 != null && light2.length() != 0) {
                            current.startReplaceableGroup(-1723514633);
                            BaseColorResponseParcel primaryColor2 = headerParcel.getPrimaryColor();
                            androidx.compose.ui.graphics.Color parsedColor = parseColor(primaryColor2 != null ? primaryColor2.getLight() : null);
                            titleColor = parsedColor == null ? S.ColorScheme.getPrimary(materialTheme.getColorScheme(current, themeFlags)) : r0.Color.A(parsedColor);
                            current.endReplaceableGroup();
                        } else {
                            current.startReplaceableGroup(-1723514370);
                            titleColor = S.ColorScheme.getPrimary(materialTheme.getColorScheme(current, themeFlags));
                            current.endReplaceableGroup();
                        }
                    }
                    // Header gets the resolved title, style and colour, a see-all action bound to
                    // the header, and an open action carrying the resolved subtitle and bundle,
                    // plus bool2, headerColor and headerFlag.
                    renderHeader(resolvedTitle, new SeeAllClickAction(scheduleActions, headerParcel), null, null, false, textStyle, titleColor, null, null,
                            new OpenScheduleAction(scheduleActions, headerParcel, str2, bundle2), 0.0F, null, bool2, headerColor, null, null, headerFlag,
                            0.0F, 0.0F, null, null, current, 0, changed >> 18 & 0x380 | changed >> 9 & 0x1c00 | changed >> 3 & 0x380000, 64, 2018716);
                    // Closes the header box's groups and node before the cards, so the cards are
                    // siblings of the header inside the column.
                    current.endReplaceableGroup();
                    current.endNode();
                    current.endReplaceableGroup();
                    current.endReplaceableGroup();
                    current.startReplaceableGroup(-204083144);
                    // Matches in the order of the header's match ids, skipping ids without a match
                    List list = new ArrayList<>();
                    int index = 0;
                    for (Object matchIdItem : headerParcel.getMatchIds()) {
                        int nextIndex = index + 1;
                        // Guards against the index wrapping negative after Integer.MAX_VALUE
                        // items.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        String matchId = (String) matchIdItem;
                        // Linear search per id, taking the first match whose id equals it. For ids
                        // [a, c, b] and matches [b, a], the list becomes [a, b]; c has no match
                        // and is skipped, and a repeated id adds its match again.
                        Iterator iterator = schedulesResponse.getMatches().iterator();
                        Object found;
                        ScheduleParcel.MatchesResponse candidate;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            candidate = (ScheduleParcel.MatchesResponse) found;
                        } while (!Intrinsics.areEqual(candidate != null ? candidate.getId() : null, matchId));
                        ScheduleParcel.MatchesResponse match = (ScheduleParcel.MatchesResponse) found;
                        if (match != null) {
                            list.add(match);
                            Unit unit = Unit.INSTANCE;
                        }
                        index = nextIndex;
                    }
                    // At most two cards are shown
                    int position = 0;
                    // Takes at most the first two entries. Three found matches show two cards, one
                    // shows one, and none shows no cards but still leaves the header.
                    for (Object matchItem : list.subList(0, list.size() > 2 ? 2 : list.size())) {
                        int nextPosition = position + 1;
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // position is 0 or 1 and is passed to the card as its index.
                        ScheduleParcel.MatchesResponse response = (ScheduleParcel.MatchesResponse) matchItem;
                        ScheduleCardComposeAdapter cardAdapter = adapter;
                        // Venue, team and channel lists are passed whole to every card.
                        List<ScheduleParcel.VenuesResponse> venues = schedulesResponse.getVenues();
                        List<ScheduleParcel.TeamsResponse> teams = schedulesResponse.getTeams();
                        List<ScheduleParcel.ChannelsResponse> channels = schedulesResponse.getChannels();
                        BaseColorResponseParcel primaryColor = headerParcel.getPrimaryColor();
                        String primaryLight = primaryColor != null ? primaryColor.getLight() : null;
                        BaseColorResponseParcel primaryColor2 = headerParcel.getPrimaryColor();
                        // cardFlag and the resolved content modifier are forwarded to each card,
                        // and the header's primary light value is passed in two argument slots.
                        cardAdapter.composeScheduleCard(response, position, venues, teams, channels, scheduleActions, false, null, 0, cardFlag, contentModifier2, false, null, primaryLight,
                                primaryColor2 != null ? primaryColor2.getLight() : null, false, current,
                                changed << 12 & 0x70000 | 0xc09208 | changed << 21 & 0x70000000, 2097160, 39232);
                        position = nextPosition;
                    }
                    Unit unit = Unit.INSTANCE;
                    // Closes the column's content group, its node group, the node itself, and the
                    // column group.
                    current.endReplaceableGroup();
                    current.endReplaceableGroup();
                    current.endNode();
                    current.endReplaceableGroup();
                    current.endReplaceableGroup();
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        // Closes the outer box, matching the groups and node opened at the top.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope lets Compose recompose this call alone through the lambda registered
        // below.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Captures the resolved values. Because defaults is also passed again, any defaulted
            // argument is re-resolved to the same fallback on restart.
            boolean cardFlagValue = cardFlag;
            String subtitle = str2;
            Bundle extras = bundle2;
            ContentModifier contentModifierValue = contentModifier2;
            long headerColorValue = headerColor;
            boolean headerFlagValue = headerFlag;
            Boolean boolValue = bool2;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // changed | 1 sets the lowest bit before
                    // RecomposeScopeImplKt.updateChangedFlags adjusts the flags for the re-run;
                    // header and actions are captured as they were passed.
                    ScheduleSeeAllSectionComposeAdapter.this.composeScheduleSeeAllSection(headerParcel, scheduleActions, cardFlagValue, subtitle, extras, contentModifierValue,
                            headerColorValue, headerFlagValue, boolValue, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // Unpacks the composer and the Integer flags that Compose passes to Function2.
                    restart((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
