package app.garremex.compose;

import adapter.BaseComposeAdapter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;
import font.FontWeight;
import foundation.RowScope;
import foundation.RowScopeInstance;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import internal.DefaultConstructorMarker;
import internal.Intrinsics;
import internal.Lambda;
import java.util.Locale;
import layout.LayoutKt;
import layout.MeasurePolicy;
import material.MaterialTheme;
import material.TextKt;
import news.gridlist.compose.NewsGridListComposeAdapter;
import node.ComposeUiNode;
import playerstats.PlayerStatsSectionComposeAdapter;
import res.ColorResources_androidKt;
import resources.ResourceColors;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.Updater;
import schedule.ui.compose.ScheduleCardComposeAdapter;
import stdlib.Unit;
import style.TextAlign;
import style.TextOverflow;
import text.TextStyle;
import ui.Alignment;
import unit.TextUnit;
import unit.TextUnitKt;
import utils.ColorUtilsKt;
import app.videos.gridlist.VideosGridListSectionComposeAdapter;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class GarreMexSummaryTabComposeAdapter extends BaseComposeAdapter {
    public static final Companion Companion = new Companion(null);

    public final NewsGridListComposeAdapter newsGridListAdapter;

    public final ScheduleCardComposeAdapter scheduleCardAdapter;

    public final VideosGridListSectionComposeAdapter videosGridListAdapter;

    public final PlayerStatsSectionComposeAdapter playerStatsAdapter;

    public final float primarySize;

    public final float secondarySize;

    public final boolean compact;

    public final float tertiarySize;

    public final float quaternarySize;

    public final float quinarySize;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Draws one head-to-head row: the home value, an upper-cased centre title and the away value.
     * Either side may be highlighted for the selected team. Both the parcel and the match may be
     * null.
     */
    public final void ComposeHeadToHeadValuesRowV1(ValuesResponseParcel valuesResponseParcel, ScheduleParcel.MatchesResponse matchesResponse, String selectedTeamId, Composer composer, int changedFlags, int defaultFlags) {
        int $changed1 = changedFlags;
        int $changed2 = defaultFlags;
        Composer $composer = composer.startRestartGroup(1868580461);
        int valuesDefault = $changed2 & 1;
        int $dirty12 = $changed1;
        // Each parameter takes its own bits in changedFlags. A bit set in defaultFlags means that
        // argument was defaulted, so its change check is not made.
        if (valuesDefault != 0) {
            $dirty12 = $dirty12 | 6;
        } else if (($changed1 & 14) == 0) {
            $dirty12 |= $composer.changed(valuesResponseParcel) ? 4 : 2;
        }
        if (($changed2 & 2) != 0) {
            $dirty12 |= 48;
        } else if (($changed1 & 112) == 0) {
            $dirty12 |= $composer.changed(matchesResponse) ? 32 : 16;
        }
        int teamIdDefault = $changed2 & 4;
        String targetTeamId = selectedTeamId;
        if (teamIdDefault != 0) {
            $dirty12 |= 384;
        } else if (($changed1 & 896) == 0) {
            $dirty12 = $dirty12 | ($composer.changed(selectedTeamId) ? 256 : 128);
        }
        // The body is skipped only when the composer is skipping and none of the three parameters
        // is flagged as changed. Otherwise the row is rebuilt.
        if (($dirty12 & 731) != 146 || !$composer.getSkipping()) {
            // A defaulted team id is reset to null only on this path. A skipped pass keeps no
            // value of its own.
            if (teamIdDefault != 0) {
                targetTeamId = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1868580461, $dirty12, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadValuesRowV1 (GarreMexSummaryTabComposeAdapter.kt:2121)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            Arrangement.f_2 horizontalArrangement = Arrangement.INSTANCE.b();
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int $changed3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 functionMaterializerOf = LayoutKt.b(rowModifier);
            // A composer without an applier cannot host layout nodes, so this fails before a node
            // is created.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new row node is created only while inserting. On later passes the existing node is
            // reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updaterComposer = Updater.a($composer);
            Updater.b(updaterComposer, measurePolicyRowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(updaterComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insert or when it differs from
            // the remembered value. Unchanged nodes then avoid a redundant update.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf($changed3))) {
                updaterComposer.updateRememberedValue(Integer.valueOf($changed3));
                updaterComposer.apply(Integer.valueOf($changed3), setCompositeKeyHash);
            }
            functionMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The three weights split the row width: 0.23214 + 0.53572 + 0.23214 = 1.0. Home and
            // away each get about 23.2% and the centre title about 53.6%. Changing one weight
            // alone no longer fills the row exactly.
            Modifier modifierFillMaxHeight$default = SizeKt.d(rowScope.weight(modifierCompanion, 0.23214f, true), 0.0f, 1, null);
            // A null parcel leaves the home label, title and away label as empty strings and both
            // sides unbolded with defaultColor. The row still lays out its three cells.
            String homeLabel = valuesResponseParcel != null ? valuesResponseParcel.getHomeLabel() : null;
            if (homeLabel == null) {
                homeLabel = "";
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle bodyStyle = materialTheme.getTypography($composer, themeStable).g();
            long titleColor;
            // The home label uses selectedColor only when the home team is bolded and either no
            // team is selected (null or empty id) or the selected id equals the home team id. A
            // bolded home team that is not the selected one gets defaultColor, as does any
            // unbolded or null value.
            if (Intrinsics.areEqual(valuesResponseParcel != null ? valuesResponseParcel.getHomeTeamBolded() : null, Boolean.TRUE)) {
                // Each colour branch runs colorResource inside its own replaceable group with a
                // distinct key. When bolding or the selected team changes between recompositions,
                // the composer can then swap branches without misaligning the slots that follow.
                $composer.startReplaceableGroup(-1812556779);
                if (targetTeamId != null && targetTeamId.length() != 0) {
                    if (Intrinsics.areEqual(targetTeamId, matchesResponse != null ? matchesResponse.getHomeTeamId() : null)) {
                        $composer.startReplaceableGroup(-1812556476);
                        titleColor = ColorResources_androidKt.colorResource(ResourceColors.selectedColor, $composer, 0);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(-1812556317);
                        titleColor = ColorResources_androidKt.colorResource(ResourceColors.defaultColor, $composer, 0);
                        $composer.endReplaceableGroup();
                    }
                } else {
                    $composer.startReplaceableGroup(-1812556676);
                    titleColor = ColorResources_androidKt.colorResource(ResourceColors.selectedColor, $composer, 0);
                    $composer.endReplaceableGroup();
                }
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1812556103);
                titleColor = ColorResources_androidKt.colorResource(ResourceColors.defaultColor, $composer, 0);
                $composer.endReplaceableGroup();
            }
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // Only an explicit Boolean.TRUE selects the bold weight. Null or false falls back to
            // the regular weight.
            FontWeight bolded = Intrinsics.areEqual(valuesResponseParcel != null ? valuesResponseParcel.getHomeTeamBolded() : null, Boolean.TRUE) ? fontWeights.e() : fontWeights.f();
            long homeFontSize = ColorUtilsKt.getValue(materialTheme.getTypography($composer, themeStable).g().l(), $composer, 0);
            long homeLineHeightBase = ColorUtilsKt.getValue(materialTheme.getTypography($composer, themeStable).g().l(), $composer, 0);
            TextUnitKt.b(homeLineHeightBase);
            // Line height is 1.235 times the scaled body font size.
            TextStyle homeStyle = TextStyle.c(bodyStyle, titleColor, homeFontSize, bolded, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.i(TextUnit.f(homeLineHeightBase), TextUnit.h(homeLineHeightBase) * 1.235f), null, null, null, 0, 0, null, 16646136, null);
            TextOverflow.Companion overflows = TextOverflow.Companion;
            int homeOverflow = overflows.b();
            TextAlign.Companion alignments = TextAlign.Companion;
            // Each cell is a single unwrapped line. Longer text is cut by the overflow mode
            // instead of growing the row height.
            TextKt.b(homeLabel, modifierFillMaxHeight$default, 0L, 0L, null, null, null, 0L, null, TextAlign.h(alignments.f()), 0L, homeOverflow, false, 1, 0, null, homeStyle, $composer, 0, 3120, 54780);
            Modifier modifierFillMaxHeight$default1 = SizeKt.d(rowScope.weight(modifierCompanion, 0.53572f, true), 0.0f, 1, null);
            String title = valuesResponseParcel != null ? valuesResponseParcel.getTitle() : null;
            if (title == null) {
                title = "";
            }
            // Locale.ROOT keeps the upper-casing the same on every device, so locale-specific case
            // rules do not alter the title.
            String upperCase = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            TextStyle captionStyle = materialTheme.getTypography($composer, themeStable).j();
            long captionColor = ColorResources_androidKt.colorResource(ResourceColors.titleColor, $composer, 0);
            FontWeight captionWeight = fontWeights.f();
            TextStyle titleStyle = TextStyle.c(captionStyle, captionColor, ColorUtilsKt.getValue(materialTheme.getTypography($composer, themeStable).j().l(), $composer, 0), captionWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            int titleOverflow = overflows.b();
            TextKt.b(upperCase, modifierFillMaxHeight$default1, 0L, 0L, null, null, null, 0L, null, TextAlign.h(alignments.a()), 0L, titleOverflow, false, 1, 0, null, titleStyle, $composer, 0, 3120, 54780);
            Modifier modifierWeight$default3 = rowScope.weight(modifierCompanion, 0.23214f, true);
            Modifier modifierFillMaxHeight$default2 = SizeKt.d(modifierWeight$default3, 0.0f, 1, null);
            String awayLabel = valuesResponseParcel != null ? valuesResponseParcel.getAwayLabel() : null;
            if (awayLabel == null) {
                awayLabel = "";
            }
            TextStyle bodyStyle2 = materialTheme.getTypography($composer, themeStable).g();
            long titleColor2;
            // The away colour follows the same rule as the home colour, checked against the away
            // team id instead.
            if (Intrinsics.areEqual(valuesResponseParcel != null ? valuesResponseParcel.getAwayTeamBolded() : null, Boolean.TRUE)) {
                $composer.startReplaceableGroup(-1812554235);
                if (targetTeamId != null && targetTeamId.length() != 0) {
                    if (Intrinsics.areEqual(targetTeamId, matchesResponse != null ? matchesResponse.getAwayTeamId() : null)) {
                        $composer.startReplaceableGroup(-1812553932);
                        titleColor2 = ColorResources_androidKt.colorResource(ResourceColors.selectedColor, $composer, 0);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(-1812553773);
                        titleColor2 = ColorResources_androidKt.colorResource(ResourceColors.defaultColor, $composer, 0);
                        $composer.endReplaceableGroup();
                    }
                } else {
                    $composer.startReplaceableGroup(-1812554132);
                    titleColor2 = ColorResources_androidKt.colorResource(ResourceColors.selectedColor, $composer, 0);
                    $composer.endReplaceableGroup();
                }
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-1812553559);
                titleColor2 = ColorResources_androidKt.colorResource(ResourceColors.defaultColor, $composer, 0);
                $composer.endReplaceableGroup();
            }
            FontWeight bolded2 = Intrinsics.areEqual(valuesResponseParcel != null ? valuesResponseParcel.getAwayTeamBolded() : null, Boolean.TRUE) ? fontWeights.e() : fontWeights.f();
            long awayFontSize = ColorUtilsKt.getValue(materialTheme.getTypography($composer, themeStable).g().l(), $composer, 0);
            long awayLineHeightBase = ColorUtilsKt.getValue(materialTheme.getTypography($composer, themeStable).g().l(), $composer, 0);
            TextUnitKt.b(awayLineHeightBase);
            // Uses the same 1.235 factor as the home style. For example, a 16 sp body size gives a
            // 19.76 sp line height.
            TextStyle awayStyle = TextStyle.c(bodyStyle2, titleColor2, awayFontSize, bolded2, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.i(TextUnit.f(awayLineHeightBase), TextUnit.h(awayLineHeightBase) * 1.235f), null, null, null, 0, 0, null, 16646136, null);
            int awayOverflow = overflows.b();
            TextKt.b(awayLabel, modifierFillMaxHeight$default2, 0L, 0L, null, null, null, 0L, null, TextAlign.h(alignments.b()), 0L, awayOverflow, false, 1, 0, null, awayStyle, $composer, 0, 3120, 54780);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart lambda re-invokes this method with the same arguments and the original
        // default flags. That lets a recomposition of this row alone run without the caller.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final String restartTeamId = targetTeamId;
            final class ComposeHeadToHeadValuesRowV1Restart extends Lambda implements Function2 {
                public ComposeHeadToHeadValuesRowV1Restart() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // The low bit is forced on so the restarted call is treated as a forced
                    // recomposition of this scope.
                    GarreMexSummaryTabComposeAdapter.restartComposeHeadToHeadValuesRowV1(GarreMexSummaryTabComposeAdapter.this, valuesResponseParcel, matchesResponse, restartTeamId, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed1 | 1), $changed2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new ComposeHeadToHeadValuesRowV1Restart());
        }
    }
}
