/*
 * Draws the rank text inside a carousel card's badge: a centred Box whose modifier carries a
 * TeamsCardRankClick, holding one line such as "1st" or "12th" built from index + 1. The digits
 * use a bodyMedium-based style coloured from ThemeTokens.rankBadgeText. The ordinal suffix is a
 * span in the same colour at size 9 with a subscript baseline shift. composeTeamsCard wraps it in
 * composableLambda and passes it as the badge surface's content.
 */
package solralor;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;

import Y.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import Y.Updater;
import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ThemeTokens;

import typography.TextSizes;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class TeamsCardRank extends Lambda implements Function2 {
    public final TeamsCallbacks teamsCallbacks;
    public final ScheduleParcel.TeamsResponse teamsResponse;
    /**
     * Zero-based position of the card in the row; the badge shows index + 1.
     */
    public final int index;

    public TeamsCardRank(TeamsCallbacks teamsCallbacks, ScheduleParcel.TeamsResponse teamsResponse, int index) {
        super(2);
        this.teamsCallbacks = teamsCallbacks;
        this.teamsResponse = teamsResponse;
        this.index = index;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the masked flags equal 2 and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-775728478, changed, -1,
                        "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeTeamsCard.<anonymous>.<anonymous> (SolraLorSectionComposeAdapter.kt:296)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Tapping the badge reports the same team as tapping the card image, through
            // TeamsCardRankClick.
            androidx.compose.ui.Modifier clickableModifier = D.ClickableKt.e(H.SizeKt.f(modifierCompanion,
                    0.0F, 1, null), false, null, null, new TeamsCardRankClick(teamsCallbacks, teamsResponse), 7, null);
            androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.Companion.getCenter();
            int position = index;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.LayoutKt.materializerOf(clickableModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The node is created only while inserting and reused afterwards. The end calls after
            // the text close these groups in reverse order.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // suffixStyle uses font size 9 and the baseline shift from BaselineShift.getSubscript(); the digits
            // keep textStyle from below.
            float baselineShift = Z0.BaselineShift.getSubscript();
            long suffixFontSize = TextUnitKt.getSp(9);
            int textColorRes = ThemeTokens.rankBadgeText;
            // The same colour resource is read again for textStyle below, so the digits and the
            // suffix share one colour.
            long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(textColorRes, composer, 0);
            androidx.compose.ui.text.SpanStyle suffixStyle = O0.SpanStyle.create(textColor, suffixFontSize, null, null, null, null, null, 0L, Z0.BaselineShift.c(baselineShift), null, null, 0L, null, null, null,
                    null, 65276, null);
            androidx.compose.ui.Modifier textModifier = H.SizeKt.x(H.SizeKt.B(modifierCompanion,
                    null, false, 3, null), null, false, 3, null);
            // The digits are appended before pushStyle, so only the suffix gets suffixStyle.
            AnnotatedString.Builder rankBuilder = new AnnotatedString.Builder();
            // Example: index 0 gives rank 1, shown as "1st"; index 10 gives rank 11, shown as
            // "11th".
            int rank = position + 1;
            rankBuilder.append(String.valueOf(rank));
            int styleIndex = rankBuilder.pushStyle(suffixStyle);
            // Ranks ending in 1, 2 and 3 get st, nd and rd, except those ending in 11, 12 and 13;
            // every other rank gets th. The finally block
            // passes styleIndex to rankBuilder.j even if appending throws, so the style range is
            // always ended before l() builds the text.
            try {
                // Ordinal suffix, drawn with the smaller shifted style.
                int ordinalDigit = (rank % 100 >= 11 && rank % 100 <= 13) ? 0 : rank % 10;
                // Worked cases: 21 gives ordinalDigit 1 and "21st". 112 gives 112 % 100 = 12,
                // which is inside 11–13, so ordinalDigit is 0 and the text is "112th". 103 gives 3
                // and "103rd"; 40 gives 0 and "40th".
                if (ordinalDigit != 1) {
                    if (ordinalDigit != 2) {
                        if (ordinalDigit != 3) {
                            rankBuilder.append("th");
                        } else {
                            rankBuilder.append("rd");
                        }
                    } else {
                        rankBuilder.append("nd");
                    }
                } else {
                    rankBuilder.append("st");
                }
                Unit result = Unit.INSTANCE;
            } finally {
                rankBuilder.pop(styleIndex);
            }
            // The annotated text is built only after the style range is closed. It holds the
            // digits in the base style and the suffix span.
            AnnotatedString rankText = rankBuilder.toAnnotatedString();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeChanged = MaterialTheme.$stable;
            // textStyle starts from the theme's bodyMedium. It takes the badge text colour and a
            // size that TextSizes.resolve produces from a value read off bodyMedium, so the digits
            // follow both the theme and that resolver.
            androidx.compose.ui.text.TextStyle textStyle = O0.TextStyle.c(materialTheme.getTypography(composer, themeChanged).getBodyMedium(), androidx.compose.ui.res.ColorResources_androidKt.colorResource(textColorRes, composer, 0), TextSizes.resolve(O0.TextStyle.l(materialTheme.getTypography(composer, themeChanged).getBodyMedium()), composer, 0), null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                    null, 16777212, null);
            int textAlign = Z0.TextOverflow.getEllipsis();
            // The text is drawn with textModifier, centred alignment, the ellipsis value held in
            // textAlign, and textStyle from above.
            S.TextKt.c(rankText, textModifier, 0L, 0L, null, null, null, 0L, null, Z0.TextAlign.h(Z0.TextAlign.getCenter()), 0L, textAlign, false, 1, 0, null, null, textStyle,
                    composer, 48, 3120, 120316);
            // Closes, in reverse order of opening, the box-scope group, the node, and then the two
            // outer groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
