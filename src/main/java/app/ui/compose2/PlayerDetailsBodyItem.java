/*
 * Renders the single body item of the player details list: a full-width column on the surface
 * colour that holds a small centred bar, then a row with the team motif image beside the player's
 * name and team, then the player's segments. It runs as the item content that
 * PlayerDetailsBodyList adds to a LazyColumn, and it gets every input from its constructor fields
 * rather than from arguments. The segments become rounded tabs when the adapter's scroll flag is
 * true and there is more than one segment. Otherwise the first segment's sections are listed
 * inline, followed by a bottom-inset spacer. Every start-group or start-node call is matched by an
 * end call in reverse order, which the tail of renderBody relies on.
 */
package app.ui.compose2;

import actions.ItemActionListener;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;

import app.ads.AsyncImageKt;
import app.ads.RoundedTabComposedView;

import insets.BottomInsets;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import social.SocialActions;

import state.SheetHeightState;

import style.PlayerStyleSet;

import theme.ColorPalette;

import utils.ColorUtilsKt;

import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;

/**
 * Holds the thirteen values captured at construction as final fields. renderBody copies them into
 * locals on each composition, so changing any of them needs a new instance.
 */
public final class PlayerDetailsBodyItem extends Lambda implements Function3 {
    public final PlayerDetailsComposeAdapter $adapter;
    /**
     * Used as the width of the motif image, not as a height.
     */
    public final float $bodyHeight;
    public final PlayerDetailsComposeAdapter.PlayerDetailsItem.Details $details;
    /**
     * Used as the minimum height of the outer column.
     */
    public final float $horizontalPadding;
    /**
     * Only its bottom value is read, for the spacer after inline sections; a null insets object
     * counts as 0.
     */
    public final BottomInsets $insets;
    public final ItemActionListener $itemActionListener;
    public final SheetHeightState $mSheetHeightState;
    /**
     * Passed only into the tab content lambda, never used for layout here.
     */
    public final Density $mTabContentDensity;
    public final Color $primaryColor;
    public final Color $secondaryColor;
    public final SocialActions $socialActions;
    /**
     * Shifted and masked into the changed-flags argument of the tab view and of the section list
     * call.
     */
    public final int $styleFlags;
    public final PlayerStyleSet $styleSet;

    public PlayerDetailsBodyItem(float horizontalPadding, PlayerDetailsComposeAdapter adapter, PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details, float bodyHeight, Color primaryColor, Color secondaryColor, int styleFlags, Density mTabContentDensity, SheetHeightState mSheetHeightState, PlayerStyleSet styleSet, ItemActionListener itemActionListener, SocialActions socialActions, BottomInsets insets) {
        super(3);
        this.$horizontalPadding = horizontalPadding;
        this.$adapter = adapter;
        this.$details = details;
        this.$bodyHeight = bodyHeight;
        this.$primaryColor = primaryColor;
        this.$secondaryColor = secondaryColor;
        this.$styleFlags = styleFlags;
        this.$mTabContentDensity = mTabContentDensity;
        this.$mSheetHeightState = mSheetHeightState;
        this.$styleSet = styleSet;
        this.$itemActionListener = itemActionListener;
        this.$socialActions = socialActions;
        this.$insets = insets;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the composer's changed flags from the boxed Number and always returns Unit, as
        // Function3 requires.
        renderBody((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderBody(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the changed bits match the unchanged pattern and the composer is skipping, the
        // whole group is skipped and nothing below runs, including tracing.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing starts only while a trace is active; the matching traceEventEnd at the end of
        // the method checks the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1861990834, i, -1, "xyz.bellalor.maxwell.feature.players.details.ui.compose.PlayerDetailsComposeAdapter.ComposePlayerDetailsBody.<anonymous>.<anonymous>.<anonymous> (PlayerDetailsComposeAdapter.kt:485)");
        }
        PlayerDetailsComposeAdapter playerDetailsComposeAdapter = this.$adapter;
        PlayerDetailsComposeAdapter.PlayerDetailsItem.Details details = this.$details;
        float f = this.$horizontalPadding;
        float f2 = this.$bodyHeight;
        Color color2 = this.$primaryColor;
        Color color22 = this.$secondaryColor;
        int i2 = this.$styleFlags;
        Density density = this.$mTabContentDensity;
        SheetHeightState sheetHeightState = this.$mSheetHeightState;
        PlayerStyleSet playerStyleSet = this.$styleSet;
        ItemActionListener itemActionListener = this.$itemActionListener;
        SocialActions socialActions = this.$socialActions;
        BottomInsets bottomInsets = this.$insets;
        Modifier.Companion companion = Modifier.Companion;
        // The outer column fills the width, is at least $horizontalPadding tall and is painted
        // with the palette's surface colour.
        Modifier background$default = BackgroundKt.background$default(SizeKt.fillMaxWidth$default(SizeKt.heightIn$default(companion, f, 0.0f, 2, null), 0.0f, 1, null), ColorResources_androidKt.colorResource(ColorPalette.surfaceColor, composer, 0), null, 2, null);
        composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignmentCompanion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = composeUiNodeCompanion.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(background$default);
        // Fails at once if the composer has no applier, before any node is created.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused in place.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer constructor2 = Updater.constructorImpl(composer);
        Updater.setImpl(constructor2, columnPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.setImpl(constructor2, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered value, which caches the last hash applied.
        if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), (Object) Integer.valueOf(compoundKeyHash))) {
            constructor2.updateRememberedValue(Integer.valueOf(compoundKeyHash));
            constructor2.apply(Integer.valueOf(compoundKeyHash), setCompositeKeyHash);
        }
        // Applies the column's modifier chain to the node just set up, before its children are
        // emitted.
        materializerOf.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        SpacerKt.Spacer(SizeKt.height(companion, playerDetailsComposeAdapter.getSpacingSmall()), composer, 0);
        long background = ColorResources_androidKt.colorResource(ColorPalette.primaryTextColor, composer, 0);
        // Light theme gets a 2 dp shadow and no border; dark theme gets no elevation but a 1 dp
        // border in white at 10% alpha.
        float elevation = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? Dp.constructorImpl(0) : Dp.constructorImpl(2);
        RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(4));
        BorderStroke border;
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            border = BorderStrokeKt.BorderStroke(Dp.constructorImpl(1), Color.copy$default(Color.Companion.getWhite(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null));
        } else {
            border = null;
        }
        // Draws a 30 by 2 dp bar at 90% alpha, centred in the column with 4 dp corners, using the
        // primary text colour for both background and content.
        SurfaceKt.Surface(columnScope.align(AlphaKt.alpha(SizeKt.height(SizeKt.width(companion, Dp.constructorImpl(30)), Dp.constructorImpl(2)), 0.9f), alignmentCompanion.getCenterHorizontally()), roundedCornerShape, background, ColorResources_androidKt.colorResource(ColorPalette.primaryTextColor, composer, 0), border, elevation, ComposableSingletons$PlayerDetailsComposeAdapterKt.INSTANCE.getLambda1(), composer, 1572864, 0);
        SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(16)), composer, 6);
        // The row is exactly rowHeight tall and full width, with spacingSmall padding on the left
        // and right only.
        Modifier padding = PaddingKt.padding$default(SizeKt.height(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), Dp.constructorImpl(PlayerDetailsComposeAdapter.getRowHeight(playerDetailsComposeAdapter))), playerDetailsComposeAdapter.getSpacingSmall(), 0.0f, playerDetailsComposeAdapter.getSpacingSmall(), 0.0f, 10, null);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentCompanion.getCenterVertically(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Function0 constructor3 = composeUiNodeCompanion.getConstructor();
        Function3 materializerOf2 = LayoutKt.materializerOf(padding);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor3);
        } else {
            composer.useNode();
        }
        Composer constructor4 = Updater.constructorImpl(composer);
        Updater.setImpl(constructor4, rowPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.setImpl(constructor4, currentCompositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = composeUiNodeCompanion.getSetCompositeKeyHash();
        if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), (Object) Integer.valueOf(compoundKeyHash2))) {
            constructor4.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
            constructor4.apply(Integer.valueOf(compoundKeyHash2), setCompositeKeyHash2);
        }
        materializerOf2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        Modifier background$default2 = BackgroundKt.background$default(companion, Color.Companion.getTransparent(), null, 2, null);
        // The image slot is $bodyHeight wide and rowHeight tall on a transparent background.
        Modifier size = SizeKt.size(background$default2, f2, Dp.constructorImpl(PlayerDetailsComposeAdapter.getRowHeight(playerDetailsComposeAdapter)));
        // The player's motif image is preferred, then the header's, then an empty URL.
        PlayersParcel.PlayerParcel player;
        BaseImageResponseParcel teamMotifImage;
        String light;
        // A player motif whose light URL is null also falls through to the header's motif, not
        // only a missing player or motif.
        if (details == null || (player = details.getPlayer()) == null || (teamMotifImage = player.getTeamMotifImage()) == null || (light = teamMotifImage.getLight()) == null) {
            PlayersParcel.HeaderParcel header;
            BaseImageResponseParcel headerMotifImage;
            if (details != null && (header = details.getHeader()) != null && (headerMotifImage = header.getTeamMotifImage()) != null) {
                light = headerMotifImage.getLight();
            } else {
                light = null;
            }
            if (light == null) {
                light = "";
            }
        }
        ContentScale.Companion companion2 = ContentScale.Companion;
        PlayersParcel.PlayerParcel player2;
        // The full name becomes the image's content description; it is null when there are no
        // details or no player.
        String fullName = (details == null || (player2 = details.getPlayer()) == null) ? null : player2.getFullName();
        // The image is cropped to fill the slot.
        AsyncImageKt.AsyncImage(light, size, fullName, companion2.getCrop(), 0, null, null, composer, 3072, 112);
        SpacerKt.Spacer(SizeKt.width(companion, Dp.constructorImpl(16)), composer, 6);
        // Weight 1 with fill makes the text column take all the width left after the image and the
        // 16 dp spacer; its padding is zero on both sides.
        Modifier padding2 = PaddingKt.padding$default(rowScopeInstance.align(rowScopeInstance.weight(companion, 1.0f, true), alignmentCompanion.getCenterVertically()), Dp.constructorImpl(0), 0.0f, Dp.constructorImpl(0), 0.0f, 10, null);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        Function0 constructor5 = composeUiNodeCompanion.getConstructor();
        Function3 materializerOf3 = LayoutKt.materializerOf(padding2);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor5);
        } else {
            composer.useNode();
        }
        Composer constructor6 = Updater.constructorImpl(composer);
        Updater.setImpl(constructor6, columnPolicy2, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.setImpl(constructor6, currentCompositionLocalMap3, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = composeUiNodeCompanion.getSetCompositeKeyHash();
        if (constructor6.getInserting() || !Intrinsics.areEqual(constructor6.rememberedValue(), (Object) Integer.valueOf(compoundKeyHash3))) {
            constructor6.updateRememberedValue(Integer.valueOf(compoundKeyHash3));
            constructor6.apply(Integer.valueOf(compoundKeyHash3), setCompositeKeyHash3);
        }
        materializerOf3.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        Modifier wrapContentHeight$default = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), null, false, 3, null);
        PlayersParcel.PlayerParcel player3;
        String jerseyNumber = (details == null || (player3 = details.getPlayer()) == null) ? null : player3.getJerseyNumber();
        String fullName2;
        // With a jersey number the label is "#", the number, a space, then the full name, so
        // jersey "7" gives "#7 " followed by the name. Without one it is the full name, or "" when
        // none is available.
        if (jerseyNumber != null) {
            fullName2 = new StringBuilder().append('#').append(details.getPlayer().getJerseyNumber()).append(' ').append(details.getPlayer().getFullName()).toString();
        } else if (details != null) {
            PlayersParcel.PlayerParcel player4 = details.getPlayer();
            if (player4 != null) {
                fullName2 = player4.getFullName();
                if (fullName2 == null) {
                    fullName2 = "";
                }
            } else {
                fullName2 = "";
            }
        } else {
            fullName2 = "";
        }
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        TextStyle nameStyle = materialTheme.getTypography(composer, themeStable).getH2();
        FontWeight normal = FontWeight.Companion.getNormal();
        // The h2 style is copied with the secondary text colour and normal weight, and its own
        // font size is passed through resolveColor to get the size used.
        TextStyle merge = TextStyle.copy$default(nameStyle, ColorResources_androidKt.colorResource(ColorPalette.secondaryTextColor, composer, 0), ColorUtilsKt.resolveColor(materialTheme.getTypography(composer, themeStable).getH2().getFontSize(), composer, 0), normal, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        int ellipsis = TextOverflow.Companion.getEllipsis();
        // The name is start-aligned on a single line without soft wrapping and ends with an
        // ellipsis when too long.
        TextKt.Text(fullName2, wrapContentHeight$default, 0L, 0L, null, null, null, 0L, null, TextAlign.boxImpl(TextAlign.Companion.getStart()), 0L, ellipsis, false, 1, 0, null, merge, composer, 48, 3120, 54780);
        PlayersParcel.PlayerParcel player5;
        String teamName;
        // Prefers the player's team name and falls back to the header's; when both are null the
        // whole team line below is left out.
        if (details == null || (player5 = details.getPlayer()) == null || (teamName = player5.getTeamName()) == null) {
            if (details != null) {
                PlayersParcel.HeaderParcel header2 = details.getHeader();
                if (header2 != null) {
                    teamName = header2.getTeamName();
                } else {
                    teamName = null;
                }
            } else {
                teamName = null;
            }
        }
        // This group wraps the optional team line, so whether it is present does not shift the
        // slots of the content that follows.
        composer.startReplaceableGroup(-1682590026);
        if (teamName != null) {
            SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(0)), composer, 6);
            Modifier wrapContentHeight$default2 = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), null, false, 3, null);
            // Newlines become spaces so the name fits on one line, for example "North\nCity"
            // becomes "North City".
            String replace$default = StringsKt.replace$default(teamName, "\n", " ", false, 4, null);
            TextStyle teamStyle = materialTheme.getTypography(composer, themeStable).getBody1();
            long colorResource = ColorResources_androidKt.colorResource(ColorPalette.secondaryTextColor, composer, 0);
            FontWeight medium = FontWeight.Companion.getMedium();
            long teamFontSize = ColorUtilsKt.resolveColor(materialTheme.getTypography(composer, themeStable).getBody1().getFontSize(), composer, 0);
            // Line height is 1.2 times the team name's font size.
            TextUnitKt.checkArithmetic(teamFontSize);
            // For a 16 sp body1 size this gives 19.2 sp, keeping the resolved size's unit type;
            // the checkArithmetic call just above fails on an unspecified size.
            long lineHeight = TextUnitKt.pack(TextUnit.getRawTypeImpl(teamFontSize), (float) (TextUnit.getValueImpl(teamFontSize) * 1.2));
            // The body1 copy uses the secondary text colour, medium weight, the resolved size and
            // the computed line height.
            TextStyle a13 = TextStyle.copy$default(teamStyle, colorResource, ColorUtilsKt.resolveColor(materialTheme.getTypography(composer, themeStable).getBody1().getFontSize(), composer, 0), medium, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646136, null);
            int ellipsis2 = TextOverflow.Companion.getEllipsis();
            TextKt.Text(replace$default, wrapContentHeight$default2, 0L, 0L, null, null, null, 0L, null, TextAlign.boxImpl(TextAlign.Companion.getStart()), 0L, ellipsis2, false, 1, 0, null, a13, composer, 48, 3120, 54780);
            Unit unit = Unit.INSTANCE;
        }
        // Closes, in reverse order of opening, the team-line group, the inner text column's groups
        // and node, then the row's groups and node.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        PlayersParcel.PlayerParcel player6;
        // With no details, no player or null segments, nothing is drawn between the row and the
        // final spacer.
        List<PlayersParcel.PlayerSegmentsParcel> segments = (details == null || (player6 = details.getPlayer()) == null) ? null : player6.getSegments();
        composer.startReplaceableGroup(531176706);
        if (segments != null) {
            // Several segments are shown as tabs; otherwise the first segment's sections are listed directly.
            if (Intrinsics.areEqual(playerDetailsComposeAdapter.getScrollOffset().getValue(), (Object) Boolean.TRUE) && segments.size() > 1) {
                composer.startReplaceableGroup(-1682588346);
                // The two lists stay parallel: entry n of tabTitles names the sections at entry n
                // of tabSections.
                List tabTitles = new ArrayList();
                List tabSections = new ArrayList();
                int index = 0;
                for (Object next : segments) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    PlayersParcel.PlayerSegmentsParcel playerSegmentsParcel = (PlayersParcel.PlayerSegmentsParcel) next;
                    // A null segment is skipped in both lists, so titles and sections stay aligned
                    // by index.
                    if (playerSegmentsParcel != null) {
                        List sectionList = new ArrayList();
                        List<PlayersParcel.PlayerSectionsParcel> sections = playerSegmentsParcel.getSections();
                        // A null section list still adds an empty list, so the tab is shown with
                        // no content.
                        if (sections != null) {
                            int sectionIndex = 0;
                            for (Object section : sections) {
                                int nextSectionIndex = sectionIndex + 1;
                                if (sectionIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                sectionList.add((PlayersParcel.PlayerSectionsParcel) section);
                                sectionIndex = nextSectionIndex;
                            }
                            Unit unit2 = Unit.INSTANCE;
                        }
                        tabSections.add(sectionList);
                        String title = playerSegmentsParcel.getTitle();
                        // A null title shows as an empty tab label rather than failing.
                        if (title == null) {
                            title = "";
                        }
                        tabTitles.add(title);
                    }
                    index = nextIndex;
                }
                SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.constructorImpl(16)), composer, 6);
                RoundedTabComposedView roundedTabComposedView = new RoundedTabComposedView();
                // The tab content lambda captures the density, sheet height state, adapter,
                // details, style set, listeners, style flags and insets, so each tab's sections
                // draw with the same inputs as the inline path.
                ComposableLambda tabContent = ComposableLambdaKt.composableLambda(composer, 1962175924, true, new PlayerDetailsBodyItem$1$6$1$1(density, sheetHeightState, playerDetailsComposeAdapter, details, playerStyleSet, itemActionListener, socialActions, i2, bottomInsets));
                float dp = Dp.constructorImpl(41);
                // The header colours are passed only when the adapter shows the player header;
                // otherwise both are null.
                Color headerPrimaryColor = PlayerDetailsComposeAdapter.isShowPlayerHeader(playerDetailsComposeAdapter) ? color2 : null;
                Color headerWhite = PlayerDetailsComposeAdapter.isShowPlayerHeader(playerDetailsComposeAdapter) ? Color.boxImpl(Color.Companion.getWhite()) : null;
                // Shifting $styleFlags left six bits moves its bits into the tab view's parameter
                // positions, so 1 becomes 64; only the bits kept by the two masks are passed on.
                int shiftedFlags = i2 << 6;
                roundedTabComposedView.compose(tabSections, tabTitles, tabContent, dp, 0.0f, null, 0, color2, color22, headerPrimaryColor, headerWhite, composer, 0x1c00000 & shiftedFlags | 0x180dc8 | shiftedFlags & 0xe000000, RoundedTabComposedView.$stable << 3, 48);
                composer.endReplaceableGroup();
                Unit unit3 = Unit.INSTANCE;
            } else {
                composer.startReplaceableGroup(-1682583310);
                // An empty segment list renders nothing here, not even the bottom-inset spacer.
                if (!segments.isEmpty()) {
                    PlayersParcel.PlayerSegmentsParcel playerSegmentsParcel2 = segments.get(0);
                    List<PlayersParcel.PlayerSectionsParcel> sections = playerSegmentsParcel2 != null ? playerSegmentsParcel2.getSections() : null;
                    if (sections != null) {
                        int shiftedFlags = i2 << 3;
                        // The sections are emitted into the outer column's scope, so they stack
                        // below the header row inside the same column.
                        PlayerDetailsComposeAdapter.invokeComposeSectionsList(playerDetailsComposeAdapter, columnScope, sections, details, playerStyleSet, itemActionListener, socialActions, composer, shiftedFlags & 0x1c00 | 0x200246 | ItemActionListener.$stable << 12 | 0xe000 & shiftedFlags | SocialActions.$stable << 15 | shiftedFlags & 0x70000);
                        // The bottom inset in pixels is converted to dp with the current
                        // LocalDensity, so 48 px at density 2 gives a 24 dp spacer.
                        SpacerKt.Spacer(SizeKt.height(companion, Dp.boxImpl(((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).toDp(bottomInsets != null ? bottomInsets.bottom : 0)).unboxImpl()), composer, 0);
                        Unit unit4 = Unit.INSTANCE;
                    }
                } else {
                    Unit unit5 = Unit.INSTANCE;
                }
                composer.endReplaceableGroup();
            }
        }
        composer.endReplaceableGroup();
        // This closing spacer is always drawn, whether or not any segments were shown.
        SpacerKt.Spacer(SizeKt.height(Modifier.Companion, playerDetailsComposeAdapter.getSpacingSmall()), composer, 0);
        // Closes the outer column's groups and node opened at the top of the method.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Ends the trace section started at the top, under the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
