/*
 * Draws a vertical list of tappable team cards with Compose. Each card shows an optional logo, the
 * team's display name, and a check mark when the team's id is in the `teams` list.
 * composeTeamsList opens a column and calls ComposeItem once per item, passing first and last
 * flags taken from the item's position. ComposeItem draws the card through composeTeamCard and,
 * unless the card is last, a divider through composeTeamDivider. The card body comes from
 * TeamCardContent, which reads the adapter's sizes and `teams` through the static accessors and
 * sends taps to TeamCardClickListener. `teams` starts empty, so no check marks appear until
 * setTeams supplies ids and the cards compose again.
 */
package xyz.bellalor.baer.ui.team.subscription;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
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
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import H.PaddingKt;
import H.SizeKt;
import Y.SkippableUpdater;
import Y.Updater;
import b1.Dp;

import carousel.CarouselContent;

import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listener.OnTeamClickListener;

import text.FontSizeKt;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Keeps fixed float sizes that are used only as ratios over cardWidth for row weights, plus the
 * followed-team ids that the card content checks against.
 */
public final class FollowYourTeamsListComposeAdapter extends CarouselContent {
    /**
     * Denominator of every weight ratio in the card and divider rows: 80/361, 206/361 and 281/361.
     */
    public final float cardWidth;
    /**
     * Despite its name, this is only a row-weight numerator: for the logo box in expanded cards
     * and for the empty leading box in expanded dividers.
     */
    public final float collapsedHeight;
    /**
     * Passed as the line's thickness argument in expanded dividers; collapsed dividers use 2 in
     * the same argument position instead.
     */
    public final float dividerThickness;
    /**
     * Numerator of the expanded divider line's weight, giving 281/361.
     */
    public final float dividerWidth;
    /**
     * Numerator of the name text's weight in expanded cards, giving 206/361.
     */
    public final float expandedHeight;
    /**
     * A fixed TeamsCard built once in the constructor from literal values.
     */
    public final ListItem.TeamsCard teamsItem;
    /**
     * Team ids matched against each response's getId() to decide whether a check mark is drawn.
     * The list is replaced as a whole by setTeams.
     */
    public List teams;

    /**
     * Base type for list rows. ComposeItem handles only the TeamsCard subtype, so any other
     * subtype draws nothing.
     */
    public abstract static class ListItem {

        public static final class TeamsCard extends ListItem {
            /**
             * Copies TeamsResponse's `$stable` flag into this class.
             */
            public static final int stableVersion = ScheduleParcel.TeamsResponse.$stable;
            public final ScheduleParcel.TeamsResponse teamsResponse;

            /**
             * teamsResponse may be null; equals, hashCode and the card content all accept a null
             * response.
             */
            public TeamsCard(ScheduleParcel.TeamsResponse teamsResponse) {
                super(null);
                this.teamsResponse = teamsResponse;
            }

            public final ScheduleParcel.TeamsResponse getTeamsResponse() {
                return this.teamsResponse;
            }

            /**
             * Cards are equal when their responses are equal, and two cards whose responses are
             * both null are equal too.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TeamsCard)) {
                    return false;
                }
                TeamsCard teamsCard = (TeamsCard) other;
                return Intrinsics.areEqual(this.teamsResponse, teamsCard.teamsResponse);
            }

            /**
             * Returns 0 for a null response, which stays consistent with equals treating two null
             * responses as equal.
             */
            @Override
            public int hashCode() {
                ScheduleParcel.TeamsResponse teamsResponse = this.teamsResponse;
                if (teamsResponse == null) {
                    return 0;
                }
                return teamsResponse.hashCode();
            }

            @Override
            public String toString() {
                return "TeamsCard(teamsResponse=" + this.teamsResponse + ")";
            }
        }

        /**
         * The marker is ignored; this constructor only delegates to the no-argument one, and
         * TeamsCard reaches it with super(null).
         */
        public ListItem(DefaultConstructorMarker marker) {
            this();
        }

        public ListItem() {
        }
    }

    /**
     * Composable body passed to the card in composeTeamCard. From the values captured at
     * construction it builds one row: an optional logo box, the name text, a 40 spacer, a
     * check-mark box and a trailing 16 spacer.
     */
    public static final class TeamCardContent extends Lambda implements Function2 {
        public final OnTeamClickListener onTeamClick;
        public final ScheduleParcel.TeamsResponse teamsResponse;
        public final boolean expanded;
        public final FollowYourTeamsListComposeAdapter adapter;

        /**
         * Click callback created fresh on each composition of a card. It forwards the card's
         * response, which may be null, to the listener.
         */
        public static final class TeamCardClickListener extends Lambda implements Function0 {
            public final OnTeamClickListener onTeamClick;
            public final ScheduleParcel.TeamsResponse teamsResponse;

            public TeamCardClickListener(OnTeamClickListener onTeamClick, ScheduleParcel.TeamsResponse teamsResponse) {
                super(0);
                this.onTeamClick = onTeamClick;
                this.teamsResponse = teamsResponse;
            }

            /**
             * Satisfies Function0 by running onClick and returning Unit.
             */
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            /**
             * A null listener makes taps do nothing instead of failing.
             */
            public final void onClick() {
                OnTeamClickListener callback = this.onTeamClick;
                if (callback != null) {
                    callback.onTeamClicked(this.teamsResponse);
                }
            }
        }

        public TeamCardContent(OnTeamClickListener onTeamClick, ScheduleParcel.TeamsResponse teamsResponse, boolean expanded, FollowYourTeamsListComposeAdapter adapter) {
            super(2);
            this.onTeamClick = onTeamClick;
            this.teamsResponse = teamsResponse;
            this.expanded = expanded;
            this.adapter = adapter;
        }

        /**
         * Unboxes the change mask that Compose passes as an Object and runs the composable body.
         */
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            composeContent((Composer) composerArg, ((Number) changedArg).intValue());
            return Unit.INSTANCE;
        }

        public final void composeContent(Composer composer, int changed) {
            // Skips the whole body, keeping the previous output, when the composer is skipping and
            // the change mask passes this test.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-659936565, changed, -1, "xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter.ComposeTeamCard.<anonymous>.<anonymous> (FollowYourTeamsListComposeAdapter.kt:217)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowBase = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            // Wraps the remembered value in a replaceable group. On the first composition the slot
            // holds the Empty sentinel, so a new MutableInteractionSource is created and stored;
            // later compositions read back the same instance.
            composer.startReplaceableGroup(2081894701);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.endReplaceableGroup();
            // Each composition wraps rowBase with the remembered interaction source and a new
            // TeamCardClickListener, so taps always see the listener and response from the latest
            // composition.
            Modifier clickable = D.ClickableKt.c(rowBase, interactionSource, null, false, null, null, new TeamCardClickListener(this.onTeamClick, this.teamsResponse), 28, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
            Arrangement.HorizontalOrVertical horizontal = Arrangement.INSTANCE.getCenter();
            // Local copies of the captured fields, read by the row content below.
            boolean expandedCard = this.expanded;
            FollowYourTeamsListComposeAdapter owner = this.adapter;
            ScheduleParcel.TeamsResponse response = this.teamsResponse;
            // Emits the card's row layout node. On first insertion a node is created from the
            // constructor factory; afterwards the existing node is reused. The measure policy and
            // composition locals are then set on it.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = composeUiNodeCompanion.getConstructor();
            Function3 modifierMaterialized = LayoutKt.materializerOf(clickable);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, compositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
            // Writes the composite key hash only when the node is new or the remembered hash
            // differs, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // This group encloses the optional logo, so compositions with and without the logo
            // differ only inside it.
            composer.startReplaceableGroup(-452384002);
            // Collapsed cards omit the logo box entirely, leaving the name as the row's only
            // weighted child.
            if (expandedCard) {
                float imagePadding = 14;
                // The box weight is 80/361 and the text weight below is 206/361. The row shares
                // the width left after unweighted children in that ratio: with 286 left, the logo
                // box gets 80 and the text 206.
                Modifier imageBoxModifier = PaddingKt.k(SizeKt.x(rowScope.weight(modifierCompanion, getCollapsedHeight(owner) / getCardWidth(owner), true), null, false, 3, null), 0.0f, Dp.m(imagePadding), 1, null);
                Alignment imageAlignment = alignmentCompanion.getCenter();
                composer.startReplaceableGroup(733328855);
                // Builds the Box measure policy for the logo, centring its child.
                MeasurePolicy imageBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(imageAlignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Function0 nodeFactory2 = composeUiNodeCompanion.getConstructor();
                Function3 modifierMaterialized2 = LayoutKt.materializerOf(imageBoxModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory2);
                } else {
                    composer.useNode();
                }
                Composer updater2 = Updater.a(composer);
                Updater.b(updater2, imageBoxMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
                Updater.b(updater2, compositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash2 = composeUiNodeCompanion.getSetCompositeKeyHash();
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                    updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                }
                modifierMaterialized2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Modifier imageModifier = SizeKt.i(SizeKt.t(modifierCompanion, Dp.m(48)), Dp.m(32));
                float noCorner = 0;
                float firstCorner = Dp.m(noCorner);
                float secondCorner = Dp.m(noCorner);
                ContentScale contentScale = ContentScale.Companion.getFit();
                // A null response gives AsyncImage a null model. Only the light image URL is used.
                app.ads.AsyncImageKt.AsyncImage(response != null ? response.getTeamImageLightUrl() : null, imageModifier, null, contentScale, 0, null, null, composer, 0, 112);
                // Closes the box content group, the box node and its two enclosing groups in
                // reverse order of opening. This order must mirror the start calls.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the logo group in both branches, so group counts stay balanced whether or not
            // the logo was drawn.
            composer.endReplaceableGroup();
            // Collapsed cards use weight 1.0. Because the text is then the only weighted child, it
            // takes all the leftover width whatever the value.
            Modifier textWeight = SizeKt.x(rowScope.weight(modifierCompanion, expandedCard ? getExpandedHeight(owner) / getCardWidth(owner) : 1.0f, true), null, false, 3, null);
            // Expanded cards pass 0 and 20 to the padding call; collapsed cards pass 18 and 18.
            float verticalPadding = expandedCard ? Dp.m(20) : Dp.m(18);
            Modifier textModifier = PaddingKt.j(textWeight, expandedCard ? Dp.m(0) : Dp.m(18), verticalPadding);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeChanged = MaterialTheme.$stable;
            // The style starts from the theme's headlineLarge, with a colour from a resource,
            // medium weight and start alignment.
            TextStyle baseStyle = materialTheme.getTypography(composer, themeChanged).getHeadlineLarge();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // The font size is run through FontSizeKt.scaledFontSize on a value derived from
            // headlineLarge, so the size follows that function rather than the raw theme value.
            TextStyle textStyle = O0.TextStyle.c(baseStyle, ColorResources_androidKt.colorResource(2131099792, composer, 6), FontSizeKt.scaledFontSize(O0.TextStyle.l(materialTheme.getTypography(composer, themeChanged).getHeadlineLarge()), composer, 0), fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, Z0.TextAlign.getStart(), 0, 0L, null, null, null, 0, 0, null, 16744440, null);
            // Requests ellipsis overflow for the name text.
            int overflow = Z0.TextOverflow.getEllipsis();
            // Falls back from the name to the secondary name, then the short name, then an empty text.
            String name = response != null ? response.getName() : null;
            if (name == null) {
                name = response != null ? response.getSecondaryName() : null;
            }
            if (name == null) {
                name = response != null ? response.getShortName() : null;
            }
            // For example, a null response leaves all three lookups null, so the text is the empty
            // string and is never null.
            if (name == null) {
                name = "";
            }
            S.TextKt.b(name, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, textStyle, composer, 0, 3120, 55292);
            float spacerWidth = 40;
            // A fixed, unweighted 40 spacer between the name and the check box, taken out of the
            // width before the weights share the rest.
            SpacerKt.Spacer(SizeKt.t(modifierCompanion, Dp.m(spacerWidth)), composer, 6);
            Modifier checkBoxModifier = SizeKt.z(modifierCompanion, null, false, 3, null);
            // The check-mark box aligns its content to the centre-end.
            Alignment checkAlignment = alignmentCompanion.getCenterEnd();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy checkBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(checkAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory3 = composeUiNodeCompanion.getConstructor();
            Function3 modifierMaterialized3 = LayoutKt.materializerOf(checkBoxModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory3);
            } else {
                composer.useNode();
            }
            Composer updater3 = Updater.a(composer);
            Updater.b(updater3, checkBoxMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.b(updater3, compositionLocalMap3, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                updater3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            modifierMaterialized3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance checkBoxScope = BoxScopeInstance.INSTANCE;
            // The check mark is shown only for teams the user already follows.
            if (CollectionsKt.contains(getTeams(owner), response != null ? response.getId() : null)) {
                // Draws the check icon at size 20 with a colour from a resource and "Check" as its
                // content description. A null response checks for a null id, which matches only if
                // `teams` contains null.
                composer.startReplaceableGroup(1685330799);
                Modifier checkModifier = SizeKt.p(modifierCompanion, Dp.m(20));
                long checkColor = ColorResources_androidKt.colorResource(2131099887, composer, 6);
                S.IconKt.b(VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131231113, composer, 56), "Check", checkModifier, checkColor, composer, 432, 0);
                composer.endReplaceableGroup();
            } else {
                // When the team is not followed, a 20 spacer stands where the icon would be. The
                // two branches use separate group keys so Compose can swap between them.
                composer.startReplaceableGroup(1685880057);
                SpacerKt.Spacer(SizeKt.t(modifierCompanion, Dp.m(20)), composer, 6);
                composer.endReplaceableGroup();
            }
            // Closes the check box content, its node and the enclosing groups, mirroring the start
            // calls made above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // A trailing 16 spacer after the check box, inside the card row.
            SpacerKt.Spacer(SizeKt.t(modifierCompanion, Dp.m(16)), composer, 6);
            // Closes the row content, the row node and its two outer groups in reverse order of
            // opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the trace section only if one was started at the top of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Fixes the sizes that feed the weight ratios, starts with no followed ids, and builds the
     * sample card.
     */
    public FollowYourTeamsListComposeAdapter() {
        this.cardWidth = 361.0f;
        this.expandedHeight = 206.0f;
        this.collapsedHeight = 80.0f;
        this.dividerWidth = 281.0f;
        this.dividerThickness = 0.3f;
        this.teams = CollectionsKt.emptyList();
        // Builds the sample response from a literal id, three identical names and two image URLs,
        // leaving all other fields null.
        this.teamsItem = new ListItem.TeamsCard(new ScheduleParcel.TeamsResponse("03aaf10b-abc5-4ae0-aeed-e5cdecebdacd", "Adelaide Thunderbirds", "Adelaide Thunderbirds", "Adelaide Thunderbirds", null, null, new BaseImageResponseParcel("https://assets.example/images/teams/team-logo.png", "https://assets.example/images/teams/team-logo.png"), null, null, null, null, null, null, null));
    }

    /**
     * Static bridge that TeamCardRecomposer uses to run composeTeamCard again with its captured
     * arguments.
     */
    public static final void invokeComposeTeamCard(FollowYourTeamsListComposeAdapter adapter, ScheduleParcel.TeamsResponse teamsResponse, OnTeamClickListener onTeamClick, boolean isFirst, boolean isLast, boolean isExpanded, int index, Composer composer, int changed, int defaults) {
        adapter.composeTeamCard(teamsResponse, onTeamClick, isFirst, isLast, isExpanded, index, composer, changed, defaults);
    }

    /**
     * Static bridge that TeamDividerRecomposer uses to run composeTeamDivider again.
     */
    public static final void invokeComposeTeamDivider(FollowYourTeamsListComposeAdapter adapter, boolean isExpanded, Composer composer, int changed, int defaults) {
        adapter.composeTeamDivider(isExpanded, composer, changed, defaults);
    }

    /**
     * Accessors that TeamCardContent uses to read the adapter's fields.
     */
    public static final List getTeams(FollowYourTeamsListComposeAdapter adapter) {
        return adapter.teams;
    }

    public static final float getCardWidth(FollowYourTeamsListComposeAdapter adapter) {
        return adapter.cardWidth;
    }

    public static final float getCollapsedHeight(FollowYourTeamsListComposeAdapter adapter) {
        return adapter.collapsedHeight;
    }

    public static final float getExpandedHeight(FollowYourTeamsListComposeAdapter adapter) {
        return adapter.expandedHeight;
    }

    /**
     * Draws one list row. Bits 4, 8 and 16 of defaults replace isFirst, isLast and isExpanded with
     * false, false and true. For example, defaults = 16 draws an expanded row even if false was
     * passed.
     */
    public final void ComposeItem(ListItem item, OnTeamClickListener onTeamClick, boolean isFirst, boolean isLast, boolean isExpanded, int index, Composer composer, int changed, int defaults) {
        // A null item fails here, before any group is started.
        Intrinsics.checkNotNullParameter(item, "item");
        Composer currentComposer = composer.startRestartGroup(-1365036994);
        boolean first = (defaults & 4) != 0 ? false : isFirst;
        boolean last = (defaults & 8) != 0 ? false : isLast;
        boolean expanded = (defaults & 16) != 0 ? true : isExpanded;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1365036994, changed, -1, "xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter.ComposeItem (FollowYourTeamsListComposeAdapter.kt:107)");
        }
        // Only TeamsCard rows are drawn; any other ListItem subtype produces an empty restart
        // group.
        if (item instanceof ListItem.TeamsCard) {
            // Passes defaults 0 so composeTeamCard uses the first, last and expanded values
            // already resolved here.
            composeTeamCard(((ListItem.TeamsCard) item).getTeamsResponse(), onTeamClick, first, last, expanded, index, currentComposer, 0x200000 | ScheduleParcel.TeamsResponse.$stable | changed & 0x70 | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x70000 & changed, 0);
            // A divider follows every card except the last. Three items give card, divider, card,
            // divider, card.
            if (!last) {
                // Also passes defaults 0, so the divider uses the resolved expanded flag.
                composeTeamDivider(expanded, currentComposer, changed >> 12 & 0xe | 0x40, 0);
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means Compose may need to redraw this row on its own. The lambda
        // re-runs ComposeItem with the captured, already resolved arguments and the original
        // defaults.
        ScopeUpdateScope scopeUpdater = currentComposer.endRestartGroup();
        if (scopeUpdater != null) {
            final class ItemRecomposer extends Lambda implements Function2 {
                public ItemRecomposer() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    FollowYourTeamsListComposeAdapter.this.ComposeItem(item, onTeamClick, first, last, expanded, index, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new ItemRecomposer());
        }
    }

    /**
     * Draws one card inside a full-width column. The card's corner shape depends on the row's
     * position and on the expanded flag; its content is TeamCardContent. The defaults bits resolve
     * first, last and expanded exactly as in ComposeItem.
     */
    public final void composeTeamCard(ScheduleParcel.TeamsResponse teamsResponse, OnTeamClickListener onTeamClick, boolean isFirst, boolean isLast, boolean isExpanded, int index, Composer composer, int changed, int defaults) {
        Composer currentComposer = composer.startRestartGroup(-1554959932);
        boolean first = (defaults & 4) != 0 ? false : isFirst;
        boolean last = (defaults & 8) != 0 ? false : isLast;
        boolean expanded = (defaults & 16) != 0 ? true : isExpanded;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1554959932, changed, -1, "xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter.ComposeTeamCard (FollowYourTeamsListComposeAdapter.kt:142)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier columnModifier = PaddingKt.k(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.m(16), 0.0f, 2, null);
        currentComposer.startReplaceableGroup(-483455358);
        // The column stacks its content from the top with start alignment.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap compositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = composeUiNodeCompanion.getConstructor();
        Function3 modifierMaterialized = LayoutKt.materializerOf(columnModifier);
        if (currentComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(nodeFactory);
        } else {
            currentComposer.useNode();
        }
        Composer updater = Updater.a(currentComposer);
        Updater.b(updater, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.b(updater, compositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier cardModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
        // The first card rounds its top corners and the last card its bottom corners.
        RoundedCornerShape shape = first
                ? (expanded ? O.RoundedCornerShapeKt.e(Dp.m(16), Dp.m(16), Dp.m(0), Dp.m(0)) : O.RoundedCornerShapeKt.e(Dp.m(16), Dp.m(16), Dp.m(4), Dp.m(4)))
                : last
                        ? (expanded ? O.RoundedCornerShapeKt.e(Dp.m(0), Dp.m(0), Dp.m(16), Dp.m(16)) : O.RoundedCornerShapeKt.e(Dp.m(4), Dp.m(4), Dp.m(16), Dp.m(16)))
                        : (expanded ? O.RoundedCornerShapeKt.d(Dp.m(0)) : O.RoundedCornerShapeKt.e(Dp.m(4), Dp.m(4), Dp.m(4), Dp.m(4)));
        // Because first is tested before last, a one-item list, which is both first and last, gets
        // the first-card shape. The content lambda is keyed with the same number that
        // TeamCardContent uses for its trace.
        S.CardKt.a(cardModifier, shape, r0.Color.b.h(), 0L, null, Dp.m(0), ComposableLambdaKt.composableLambda(currentComposer, -659936565, true, new TeamCardContent(onTeamClick, teamsResponse, expanded, this)), currentComposer, 1769862, 24);
        // Closes the column content, node and groups in reverse order of opening.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers TeamCardRecomposer so this card can be redrawn alone through
        // invokeComposeTeamCard with the same captured arguments.
        ScopeUpdateScope scopeUpdater = currentComposer.endRestartGroup();
        if (scopeUpdater != null) {
            final class TeamCardRecomposer extends Lambda implements Function2 {
                public TeamCardRecomposer() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    invokeComposeTeamCard(FollowYourTeamsListComposeAdapter.this, teamsResponse, onTeamClick, first, last, expanded, index, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new TeamCardRecomposer());
        }
    }

    /**
     * Draws the divider row between two cards, with the line aligned to the end. Bit 1 of defaults
     * forces expanded to true.
     */
    public final void composeTeamDivider(boolean isExpanded, Composer composer, int changed, int defaults) {
        Composer currentComposer = composer.startRestartGroup(-1818797034);
        boolean expanded = (defaults & 1) != 0 ? true : isExpanded;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1818797034, changed, -1, "xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter.ComposeTeamDivider (FollowYourTeamsListComposeAdapter.kt:342)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The row background uses r0.Color.b.h() when expanded, the same colour passed to each card
        // surface, and r0.Color.b.f() when collapsed, the same colour as the list column behind the
        // cards.
        Modifier rowModifier = D.BackgroundKt.d(PaddingKt.k(SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null), Dp.m(16), 0.0f, 2, null), expanded ? r0.Color.b.h() : r0.Color.b.f(), null, 2, null);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
        // End arrangement keeps the line at the row's trailing edge.
        Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getEnd();
        currentComposer.startReplaceableGroup(693286680);
        // Builds the row measure policy and emits the divider's row node, following the same
        // create-or-reuse steps as the card row.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, verticalAlignment, currentComposer, 54);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap compositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = composeUiNodeCompanion.getConstructor();
        Function3 modifierMaterialized = LayoutKt.materializerOf(rowModifier);
        if (currentComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(nodeFactory);
        } else {
            currentComposer.useNode();
        }
        Composer updater = Updater.a(currentComposer);
        Updater.b(updater, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.b(updater, compositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        currentComposer.startReplaceableGroup(-1098293386);
        // Expanded dividers start with an empty box of weight 80/361 followed by the line at
        // 281/361. The weights sum to 361/361, so the line gets 281/361, about 77.8 percent, of
        // the row's leftover width, and the box leaves a gap before it.
        if (expanded) {
            Modifier boxModifier = SizeKt.i(rowScope.weight(modifierCompanion, this.collapsedHeight / this.cardWidth, true), Dp.m(this.dividerThickness));
            Alignment boxAlignment = alignmentCompanion.getCenter();
            currentComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, currentComposer, 6);
            currentComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap compositionLocalMap2 = currentComposer.getCurrentCompositionLocalMap();
            Function0 nodeFactory2 = composeUiNodeCompanion.getConstructor();
            Function3 modifierMaterialized2 = LayoutKt.materializerOf(boxModifier);
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory2);
            } else {
                currentComposer.useNode();
            }
            Composer updater2 = Updater.a(currentComposer);
            Updater.b(updater2, boxMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.b(updater2, compositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            modifierMaterialized2.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            // The box has no children; it only takes up its weighted share of the row.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
        }
        // Closes the expanded-only group in both branches, keeping group counts balanced.
        currentComposer.endReplaceableGroup();
        // A collapsed divider is a single line of weight 1.0, so it fills the whole row. Its
        // thickness argument is 2 instead of dividerThickness.
        Modifier lineModifier = SizeKt.i(rowScope.weight(modifierCompanion, expanded ? this.dividerWidth / this.cardWidth : 1.0f, true), expanded ? Dp.m(this.dividerThickness) : Dp.m(2));
        // Wraps the colour choice in its own group, because the resource lookup is a composable
        // call made in only one branch.
        currentComposer.startReplaceableGroup(-1098250867);
        // The collapsed line uses the same colour as the collapsed row background (r0.Color.b.f()),
        // which is also the list column's background.
        long lineColor = expanded ? ColorResources_androidKt.colorResource(2131100840, currentComposer, 6) : r0.Color.b.f();
        currentComposer.endReplaceableGroup();
        // The line is a Spacer whose background is lineColor, with alpha fixed at 1.0.
        SpacerKt.Spacer(AlphaKt.alpha(D.BackgroundKt.d(lineModifier, lineColor, null, 2, null), 1.0f), currentComposer, 0);
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers TeamDividerRecomposer, which re-runs the divider through
        // invokeComposeTeamDivider with the resolved expanded flag.
        ScopeUpdateScope scopeUpdater = currentComposer.endRestartGroup();
        if (scopeUpdater != null) {
            final class TeamDividerRecomposer extends Lambda implements Function2 {
                public TeamDividerRecomposer() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    invokeComposeTeamDivider(FollowYourTeamsListComposeAdapter.this, expanded, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new TeamDividerRecomposer());
        }
    }

    /**
     * Entry point for the whole list. It draws a column and passes each item to ComposeItem in
     * order. Bit 4 of defaults forces expanded to true.
     */
    public final void composeTeamsList(List items, OnTeamClickListener onTeamClick, boolean isExpanded, Composer composer, int changed, int defaults) {
        Composer currentComposer = composer.startRestartGroup(-1036638253);
        boolean expanded = (defaults & 4) != 0 ? true : isExpanded;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1036638253, changed, -1, "xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter.ComposeTeamsList (FollowYourTeamsListComposeAdapter.kt:73)");
        }
        Modifier columnModifier = D.BackgroundKt.d(Modifier.Companion, r0.Color.b.f(), null, 2, null);
        currentComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap compositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = composeUiNodeCompanion.getConstructor();
        Function3 modifierMaterialized = LayoutKt.materializerOf(columnModifier);
        if (currentComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(nodeFactory);
        } else {
            currentComposer.useNode();
        }
        Composer updater = Updater.a(currentComposer);
        Updater.b(updater, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.b(updater, compositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        currentComposer.startReplaceableGroup(1283907107);
        // A null or empty list still emits the column, just with no rows.
        if (items != null && !items.isEmpty()) {
            int position = 0;
            for (Object element : items) {
                int nextPosition = position + 1;
                // first is true only at position 0 and last only at size − 1. With three items,
                // positions 0, 1 and 2 give (true, false), (false, false) and (false, true); a
                // single item gets both flags true. The position is also passed as the index.
                ComposeItem((ListItem) element, onTeamClick, position == 0, position == items.size() - 1, expanded, position, currentComposer, changed & 0x70 | 0x200000 | changed << 6 & 0xe000, 0);
                position = nextPosition;
            }
        }
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers TeamsListRecomposer, which re-runs composeTeamsList with the same items list
        // and resolved expanded flag.
        ScopeUpdateScope scopeUpdater = currentComposer.endRestartGroup();
        if (scopeUpdater != null) {
            final class TeamsListRecomposer extends Lambda implements Function2 {
                public TeamsListRecomposer() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    FollowYourTeamsListComposeAdapter.this.composeTeamsList(items, onTeamClick, expanded, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.updateScope(new TeamsListRecomposer());
        }
    }

    /**
     * Rejects null and replaces the followed ids. The check marks change only when a card's
     * content composes again and reads the new list.
     */
    public final void setTeams(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.teams = list;
    }
}
