package app.garremex.compose;

import foundation.ImageKt;
import foundation.ScrollState;

import layout.ContentScale;
import layout.LayoutKt;
import layout.MeasurePolicy;

import node.ComposeUiNode;

import scope.ColumnScopeInstance;
import scope.RowScope;
import scope.RowScopeInstance;
import scope.SpacerKt;

import platform.LocalConfigurationKt;

import text.TextStyle;

import material.MaterialTheme;
import material.TextKt;

import font.FontWeight;

import stdlib.Unit;

import runtime.ChangedFlagsKt;
import runtime.ComposablesKt;
import runtime.ComposeHelperKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerUpdater;
import runtime.CompositionLocalMap;
import runtime.ScopeUpdateScope;

import style.TextAlign;
import style.TextOverflow;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import app.ads.MaxwellComposedCardImageKt;
import resources.ColorIds;
import app.resources.ResourceIds;

import unit.Dp;
import unit.TextUnit;
import unit.TextUnitKt;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.KeyValuePairResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;
import java.util.List;

import graphics.ColorResources;
import graphics.PainterResources;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import jvminternal.DefaultConstructorMarker;
import jvminternal.Intrinsics;
import jvminternal.Lambda;

import paint.Color;
import paint.ColorFilter;
import painter.Painter;
import typography.TextSizeKt;
import ui.Alignment;
import carousel.CarouselContent;
import callbacks.PlayerCallbacks;
import schedule.ui.compose.ScheduleCardComposeAdapter;
import playerstats.PlayerStatsSectionComposeAdapter;
import news.gridlist.compose.NewsGridListComposeAdapter;
import app.videos.gridlist.VideosGridListSectionComposeAdapter;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class GarreMexSummaryTabComposeAdapter extends CarouselContent {
    public static final Companion Companion = new Companion(null);
    public final ScheduleCardComposeAdapter dimens;
    public final PlayerStatsSectionComposeAdapter shapes;
    public final NewsGridListComposeAdapter colors;
    public final VideosGridListSectionComposeAdapter dimensions;
    public final float cornerRadius;
    public final float elevation;
    public final boolean isCompact;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float defaultHeight;
    public final float iconSize;
    public final float spacingLarge;
    public final float imageWidthFraction;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

    public final void composePlayerStats(
            ValuesResponseParcel statValues,
            PlayersParcel.PlayerParcel player,
            ScheduleParcel.TeamsResponse team,
            ScheduleParcel.MatchesResponse match,
            ScrollState horizontalScrollState,
            PlayerCallbacks playerCallbacks,
            Composer composer,
            int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(horizontalScrollState, "horizontalScrollState");
        Composer restartComposer = composer.startRestartGroup(-2088405409);

        // Each parameter owns three bits of the change flags. The composer is asked only when the
        // caller left that slot empty: 4 means changed and 2 means same. For example, statValues
        // uses mask 14 and player uses mask 112.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(statValues) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(player) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(team) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(match) ? 2048 : 1024;
        }
        if ((changed & 458752) == 0) {
            dirty |= restartComposer.changed(playerCallbacks) ? 131072 : 65536;
        }
        int dirtyAll = (changed & 3670016) == 0 ? dirty | (restartComposer.changed(this) ? 1048576 : 524288) : dirty;

        // The body is skipped only when the flags show that no tracked input changed and the
        // composer allows skipping. Otherwise the whole layout is emitted again.
        // horizontalScrollState is not among the tracked inputs.
        if ((dirtyAll & 2954971) == 590994 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2088405409, dirtyAll, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposePlayerStats (GarreMexSummaryTabComposeAdapter.kt:1477)");
            }
            Configuration configuration = (Configuration) restartComposer.consume(LocalConfigurationKt.getLocalConfiguration());
            // The image edge scales with the screen width. For example, with screenWidthDp 360 and
            // a fraction of 0.2, the image is 72 dp square.
            float imageSize = Dp.dp(Dp.dp(configuration.screenWidthDp) * imageWidthFraction);

            BaseColorResponseParcel primaryColor;
            CharSequence primaryLight;
            // A null team, a null primary colour, or an empty light value all lead to the fallback
            // branch.
            if (team != null && (primaryColor = team.getPrimaryColor()) != null) {
                primaryLight = primaryColor.getLight();
            } else {
                primaryLight = null;
            }
            long primaryTeamColor;
            if (primaryLight != null && primaryLight.length() != 0) {
                // The two branches use different group keys. This lets the composer tell which
                // branch was emitted last time and replace it cleanly when the colour turns from
                // present to absent.
                restartComposer.startReplaceableGroup(-833965362);
                BaseColorResponseParcel primaryColor1;
                String primaryLightValue;
                if (team != null && (primaryColor1 = team.getPrimaryColor()) != null) {
                    primaryLightValue = primaryColor1.getLight();
                } else {
                    primaryLightValue = null;
                }
                Color parsedPrimary = parseColor(primaryLightValue);
                // A colour string that is present but for which parseColor returns null also falls
                // back to the team colour resource. The caller therefore always gets a usable
                // colour.
                primaryTeamColor = parsedPrimary == null ? ColorResources.colorResource(ColorIds.teamColorFallback, restartComposer, 0) : parsedPrimary.unbox();
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-833965178);
                primaryTeamColor = ColorResources.colorResource(ColorIds.teamColorFallback, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            }

            BaseColorResponseParcel secondaryColor;
            CharSequence secondaryLight;
            // The same rules apply to the secondary colour: null or empty falls back, and a failed
            // parse falls back too.
            if (team != null && (secondaryColor = team.getSecondaryColor()) != null) {
                secondaryLight = secondaryColor.getLight();
            } else {
                secondaryLight = null;
            }
            long secondaryTeamColor;
            if (secondaryLight != null && secondaryLight.length() != 0) {
                restartComposer.startReplaceableGroup(-833964931);
                BaseColorResponseParcel secondaryColor1;
                String secondaryLightValue;
                if (team != null && (secondaryColor1 = team.getSecondaryColor()) != null) {
                    secondaryLightValue = secondaryColor1.getLight();
                } else {
                    secondaryLightValue = null;
                }
                Color parsedSecondary = parseColor(secondaryLightValue);
                secondaryTeamColor = parsedSecondary == null ? ColorResources.colorResource(ColorIds.teamColorFallback, restartComposer, 0) : parsedSecondary.unbox();
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-833964745);
                secondaryTeamColor = ColorResources.colorResource(ColorIds.teamColorFallback, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            }

            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), null, false, 3, null);
            float topPadding = Dp.dp(10);
            // This local value of 16 shadows the field of the same name. The row padding and the
            // spacer after the image both use the local value.
            float horizontalPadding = 16;
            // The padding comes before clickable, so the 16 dp sides and the 10 dp top are not
            // part of the tap area. The bottom padding is 0.
            Modifier clickModifier = ClickableKt.clickable$default(PaddingKt.padding$default(rowModifier, Dp.dp(horizontalPadding), topPadding, Dp.dp(horizontalPadding), 0.0F, 8, null), false, null, null, new PlayerHeaderCallback(playerCallbacks, player, team, match), 7, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical alignVertical = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignVertical, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey = ComposablesKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(clickModifier);
            // Emitting a node requires an applier; invalidApplier throws when there is none.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer composer1 = ComposerUpdater.constructor(restartComposer);
            ComposerUpdater.set(composer1, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer1, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on first insert or when it differs
            // from the remembered hash. This avoids a write on every recomposition.
            if (composer1.getInserting() || !Intrinsics.areEqual(composer1.rememberedValue(), compositeKey)) {
                composer1.updateRememberedValue(compositeKey);
                composer1.apply(compositeKey, setCompositeKeyHash);
            }
            materializer.invoke(ComposeHelperKt.materialize(ComposeHelperKt.getComposer(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Away is decided by comparing the team id with the match's away team id. If both ids
            // are null, for example when team and match are both null, the player counts as away.
            boolean isAwayTeam = Intrinsics.areEqual(team != null ? team.getId() : null, match != null ? match.getAwayTeamId() : null);

            CharSequence imageUrl;
            if (player != null) {
                imageUrl = player.getImageUrl();
            } else {
                imageUrl = null;
            }
            if (imageUrl != null && imageUrl.length() != 0) {
                restartComposer.startReplaceableGroup(-1337290793);
                String url = player != null ? player.getImageUrl() : null;
                // Width and height are both imageSize, so the image is square with a transparent
                // background.
                Modifier modifierClip = BackgroundKt.background$default(SizeKt.height(SizeKt.width(companion, imageSize), imageSize), Color.Companion.getTransparent(), null, 2, null);
                ContentScale contentScaleCrop = ContentScale.Companion.getCrop();
                float noPadding = 0;
                float verticalImagePadding = Dp.dp(noPadding);
                String fullName;
                // A missing full name becomes an empty string. The value is passed as the image's
                // description text.
                if (player == null || (fullName = player.getFullName()) == null) {
                    fullName = "";
                }
                MaxwellComposedCardImageKt.ComposedCardImage(url, modifierClip, Dp.dp(noPadding), verticalImagePadding, imageSize, fullName, contentScaleCrop, 0, null, null, null, restartComposer, 1576320, 0, 1920);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-1337290113);
                // With no image URL, a placeholder is tinted through a lighting filter. The team
                // colour multiplies it and the placeholderLighting resource is added.
                Painter placeholder = PainterResources.painterResource(ResourceIds.playerPlaceholder, restartComposer, 0);
                String fullName;
                if (player == null || (fullName = player.getFullName()) == null) {
                    fullName = "";
                }
                ContentScale contentScaleFit = ContentScale.Companion.getFit();
                Modifier modifierBackground = BackgroundKt.background$default(SizeKt.size(companion, imageSize), Color.Companion.getTransparent(), null, 2, null);
                ColorFilter.Companion colorFilters = ColorFilter.Companion;
                // Away team players take the secondary team colour, others the primary one.
                if (!isAwayTeam) {
                    // This overwrites only the local copy. It is the last read of
                    // secondaryTeamColor, so the secondary value is not needed afterwards.
                    secondaryTeamColor = primaryTeamColor;
                }
                ColorFilter placeholderFilter = colorFilters.lighting(secondaryTeamColor, ColorResources.colorResource(ColorIds.placeholderLighting, restartComposer, 0));
                ImageKt.Image(placeholder, fullName, modifierBackground, alignment.getCenter(), contentScaleFit, 0.0F, placeholderFilter, restartComposer, 27656, 32);
                restartComposer.endReplaceableGroup();
            }

            SpacerKt.Spacer(SizeKt.width(companion, Dp.dp(horizontalPadding)), restartComposer, 6);

            // The name column and the stat row take weights of 0.2465374 and 0.5096953. That
            // splits the remaining width roughly 33 to 67 percent, since 0.2465 divided by 0.7562
            // is about 0.326. The height is pinned to imageSize so all three parts line up.
            Modifier weightModifier = SizeKt.height(rowScope.weight(companion, 0.2465374F, true), imageSize);
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Horizontal horizontalAlignStart = alignment.getStart();
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignStart, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey2 = ComposablesKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            Function3 materializer2 = LayoutKt.materializerOf(weightModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor2);
            } else {
                restartComposer.useNode();
            }
            Composer composer2 = ComposerUpdater.constructor(restartComposer);
            ComposerUpdater.set(composer2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKey2)) {
                composer2.updateRememberedValue(compositeKey2);
                composer2.apply(compositeKey2, setCompositeKeyHash2);
            }
            materializer2.invoke(ComposeHelperKt.materialize(ComposeHelperKt.getComposer(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            Modifier fillModifier = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), null, false, 3, null);
            String tertiaryName;
            if (player == null || (tertiaryName = player.getTertiaryName()) == null) {
                tertiaryName = "";
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle body1Style = materialTheme.getTypography(restartComposer, themeStable).getBody1();
            long bodyColor = ColorResources.colorResource(ColorIds.playerNameText, restartComposer, 0);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight boldWeight = fontWeights.getBold();
            long bodyFontSize = TextSizeKt.scaledTextSize(materialTheme.getTypography(restartComposer, themeStable).getBody1().getFontSize(), restartComposer, 0);
            long lineHeightBase = TextSizeKt.scaledTextSize(materialTheme.getTypography(restartComposer, themeStable).getBody1().getFontSize(), restartComposer, 0);
            // checkArithmetic throws if the scaled size is unspecified, because the line height
            // below multiplies its raw value. For example, a 16 sp body size gives a line height
            // of about 18.46 sp.
            TextUnitKt.checkArithmetic(lineHeightBase);
            // Line height is 1.154 times the font size.
            TextStyle textStyle = TextStyle.copy$default(body1Style, bodyColor, bodyFontSize, boldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                    TextUnitKt.pack(TextUnit.getRawType(lineHeightBase), TextUnit.getValue(lineHeightBase) * 1.154F),
                    null, null, null, 0, 0, null, 16646136, null);
            TextOverflow.Companion textOverflows = TextOverflow.Companion;
            int textOverflow = textOverflows.getEllipsis();
            TextAlign.Companion textAligns = TextAlign.Companion;
            // The name is centred and limited to a single line, cut with an ellipsis when it is
            // too wide.
            TextKt.Text(tertiaryName, fillModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.box(textAligns.getCenter()), 0L, textOverflow,
                    false, 1, 0, null, textStyle, restartComposer, 48, 3120, 54780);

            // The 3 dp spacer separates the name from the subtitle inside the fixed-height column.
            SpacerKt.Spacer(SizeKt.height(companion, Dp.dp(3)), restartComposer, 6);

            Modifier fillModifier2 = SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), null, false, 3, null);
            String subtitle;
            if (player == null || (subtitle = player.getSubtitle()) == null) {
                subtitle = "";
            }
            TextStyle secondaryStyle = materialTheme.getTypography(restartComposer, themeStable).getBody2();
            long secondaryColor = ColorResources.colorResource(ColorIds.playerSubtitleText, restartComposer, 0);
            FontWeight secondaryWeight = fontWeights.getNormal();
            // The subtitle keeps body2 at normal weight and scaled size. Its line height is not
            // overridden, unlike the name's.
            TextStyle secondaryTextStyle = TextStyle.copy$default(secondaryStyle, secondaryColor, TextSizeKt.scaledTextSize(materialTheme.getTypography(restartComposer, themeStable).getBody2().getFontSize(), restartComposer, 0), secondaryWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            int textOverflow2 = textOverflows.getEllipsis();
            TextKt.Text(subtitle, fillModifier2, 0L, 0L, null, null, null, 0L, null, TextAlign.box(textAligns.getCenter()), 0L, textOverflow2,
                    false, 1, 0, null, secondaryTextStyle, restartComposer, 48, 3120, 54780);

            // This closes the column's content group, its node, and its two outer groups. The
            // order must mirror the opens at 288 to 313, or the slot table falls out of step.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            SpacerKt.Spacer(SizeKt.width(companion, Dp.dp(12)), restartComposer, 6);

            Alignment.Vertical alignVertical2 = alignment.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement2 = arrangement.getEnd();
            Modifier heightModifier = SizeKt.height(rowScope.weight(companion, 0.5096953F, true), imageSize);
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement2, alignVertical2, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKey3 = ComposablesKt.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap3 = restartComposer.getCurrentCompositionLocalMap();
            Function0 constructor3 = nodeCompanion.getConstructor();
            Function3 materializer3 = LayoutKt.materializerOf(heightModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor3);
            } else {
                restartComposer.useNode();
            }
            Composer composer3 = ComposerUpdater.constructor(restartComposer);
            ComposerUpdater.set(composer3, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer3, localMap3, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = nodeCompanion.getSetCompositeKeyHash();
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKey3)) {
                composer3.updateRememberedValue(compositeKey3);
                composer3.apply(compositeKey3, setCompositeKeyHash3);
            }
            materializer3.invoke(ComposeHelperKt.materialize(ComposeHelperKt.getComposer(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);

            List<KeyValuePairResponseParcel> values;
            if (statValues != null) {
                values = statValues.getValues();
            } else {
                values = null;
            }
            // The loop is wrapped in a group of its own, so a change in the number of stats stays
            // inside it. A null list emits an empty group but keeps the surrounding row at image
            // height.
            restartComposer.startReplaceableGroup(-1337286389);
            if (values != null) {
                for (KeyValuePairResponseParcel keyValuePair : values) {
                    // Every stat takes weight 1 and the full height, so stats share the row
                    // equally. For example, three stats get a third each.
                    Modifier columnModifier = SizeKt.fillMaxHeight$default(rowScope.weight(Modifier.Companion, 1.0F, true), 0.0F, 1, null);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    restartComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy column = ColumnKt.columnMeasurePolicy(top, centerHorizontally, restartComposer, 54);
                    restartComposer.startReplaceableGroup(-1323940314);
                    int compositeKey6 = ComposablesKt.currentCompositeKeyHash(restartComposer, 0);
                    CompositionLocalMap localMap6 = restartComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion5 = ComposeUiNode.Companion;
                    Function0 constructor5 = nodeCompanion5.getConstructor();
                    Function3 materializer5 = LayoutKt.materializerOf(columnModifier);
                    if (restartComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(constructor5);
                    } else {
                        restartComposer.useNode();
                    }
                    Composer composer6 = ComposerUpdater.constructor(restartComposer);
                    ComposerUpdater.set(composer6, column, nodeCompanion5.getSetMeasurePolicy());
                    ComposerUpdater.set(composer6, localMap6, nodeCompanion5.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash5 = nodeCompanion5.getSetCompositeKeyHash();
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), compositeKey6)) {
                        composer6.updateRememberedValue(compositeKey6);
                        composer6.apply(compositeKey6, setCompositeKeyHash5);
                    }
                    materializer5.invoke(ComposeHelperKt.materialize(ComposeHelperKt.getComposer(restartComposer)), restartComposer, 0);
                    restartComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope1 = ColumnScopeInstance.INSTANCE;
                    String value;
                    // A null pair or a null value shows as an empty string, so the column and its
                    // key below still render.
                    if (keyValuePair == null || (value = keyValuePair.getValue()) == null) {
                        value = "";
                    }
                    int scheduleCardStable = ScheduleCardComposeAdapter.$stable;
                    int playerStatsStable = PlayerStatsSectionComposeAdapter.$stable;
                    int newsGridStable = NewsGridListComposeAdapter.$stable;
                    int videosGridStable = VideosGridListSectionComposeAdapter.$stable;
                    // This moves the change bits of this adapter from bits 19 to 21 (mask 3670016)
                    // down to bits 4 to 6 (mask 112), because 3670016 >> 15 = 112. The stat item
                    // calls then see them in their second parameter slot.
                    int thisChanged = dirtyAll >> 15 & 112;
                    // Value and key go into the same column, value first, so the key appears under
                    // its value.
                    composeStatValueItem(value, restartComposer, (scheduleCardStable | playerStatsStable | newsGridStable | videosGridStable) << 3 | thisChanged);
                    String key;
                    if (keyValuePair == null || (key = keyValuePair.getKey()) == null) {
                        key = "";
                    }
                    composeStatKeyItem(key, restartComposer, (scheduleCardStable | playerStatsStable | newsGridStable | videosGridStable) << 3 | thisChanged);
                    restartComposer.endReplaceableGroup();
                    restartComposer.endNode();
                    restartComposer.endReplaceableGroup();
                    restartComposer.endReplaceableGroup();
                }
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceableGroup();

            // This closes the stat row opened at 365 to 390, in reverse order of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            // This closes the outer clickable row opened at 215 to 241. It must be the last layout
            // closed before tracing ends.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when nothing read during this call can trigger a restart.
        // In that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class PlayerStatsRecomposer extends Lambda implements Function2 {
                public PlayerStatsRecomposer() {
                    super(2);
                }

                public final void render(Composer composer, int changedFlags) {
                    GarreMexSummaryTabComposeAdapter.this.composePlayerStats(
                            statValues,
                            player,
                            team,
                            match,
                            horizontalScrollState,
                            playerCallbacks,
                            composer,
                            ChangedFlagsKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object object1, Object object2) {
                    render((Composer) object1, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PlayerStatsRecomposer());
        }
    }
}
