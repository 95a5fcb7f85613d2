/*
 * Draws a collapsing toolbar for competition details with Jetpack Compose. layout builds an outer
 * box whose opacity comes from computeFadeAlpha and puts composeToolbarFadedSlot (faded background
 * plus title) inside it. It then adds composeToolbarVisibleSlot (back button plus a favorite or
 * follow button) as a sibling. Colors, title, callbacks and the header model are fixed at
 * construction, while the favorite and follow flags live in MutableState remembered on first
 * composition and seeded from followState. Taps go to BackClick, FavoriteClickAction and
 * FollowClickAction, which reach the adapter's fields through the static accessors here.
 */
package competition.details.compose;

import S.IconKt;
import androidx.compose.material3.MaterialTheme;
import S.TextKt;
import D.BackgroundKt;
import D.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import H.PaddingKt;
import H.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import Y.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import Y.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import r0.Color;
import r0.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import O0.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import Z0.TextOverflow;
import b1.Dp;
import app.competitions.details.DetailsCallbacks;
import app.ui.compose.ComposeExtensionsKt;
import app.ui2.ViewExtensionsKt;
import app.icons.CompetitionIcons;
import app.scroll.ScrollComposedViewBase;
import utils.ColorUtilsKt;
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class CompetitionDetailsCollapsingToolbarComposeAdapter extends ScrollComposedViewBase {
    // Compose stability flags
    public static final int $stable;
    /**
     * Text drawn in the faded slot; null-checked in the constructor.
     */
    public final String toolbarTitle;
    /**
     * Tint of the back and favorite icons and color of the title text; also handed to the
     * superclass.
     */
    public final long iconColor;
    /**
     * Background of the outer toolbar box, the box whose alpha switches with scroll; also handed
     * to the superclass.
     */
    public final long backgroundColor;
    /**
     * Background of the faded slot drawn behind the title.
     */
    public final long fadedColor;
    /**
     * Invoked by BackClick when the back icon is tapped; null-checked in the constructor.
     */
    public final Function0 onBackClick;
    /**
     * May be null; both click actions test for null before calling onFavorite or onFollow, so with
     * no listener a tap only changes the icon.
     */
    public final DetailsCallbacks favoriteListener;
    /**
     * Header model of the competition, possibly null. It seeds the favorite and follow flags,
     * supplies the notification topic that decides whether a follow button appears, and is passed
     * to the listener on every tap.
     */
    public final CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel followState;
    /**
     * True draws the favorite button; false draws the follow button instead, and that only when a
     * non-empty notification topic exists.
     */
    public final boolean showFavoriteButton;

    static {
        int teamsStable = ScheduleParcel.TeamsResponse.$stable;
        int colorStable = BaseColorResponseParcel.$stable;
        // ORs the stability flags of the team and color parcel types; colorStable appears twice,
        // which gives the same bits as once.
        $stable = teamsStable | colorStable | colorStable;
    }

    /**
     * Forwards to the main constructor; the marker argument plays no part.
     */
    public CompetitionDetailsCollapsingToolbarComposeAdapter(String toolbarTitle, long iconColor, long backgroundColor, long fadedColor, Function0 onClickBack, DetailsCallbacks favoriteListener, CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel followState, boolean showFavoriteButton, DefaultConstructorMarker defaultConstructorMarker) {
        this(toolbarTitle, iconColor, backgroundColor, fadedColor, onClickBack, favoriteListener, followState, showFavoriteButton);
    }

    /**
     * Only toolbarTitle and onClickBack are null-checked; favoriteListener and followState may be
     * null and are checked where they are used.
     */
    public CompetitionDetailsCollapsingToolbarComposeAdapter(String toolbarTitle, long iconColor, long backgroundColor, long fadedColor, Function0 onClickBack, DetailsCallbacks favoriteListener, CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel followState, boolean showFavoriteButton) {
        super(iconColor, backgroundColor, onClickBack);
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        Intrinsics.checkNotNullParameter(onClickBack, "onClickBack");
        this.toolbarTitle = toolbarTitle;
        this.iconColor = iconColor;
        this.backgroundColor = backgroundColor;
        this.fadedColor = fadedColor;
        this.onBackClick = onClickBack;
        this.favoriteListener = favoriteListener;
        this.followState = followState;
        this.showFavoriteButton = showFavoriteButton;
    }

    /**
     * Unboxes the Boolean held by a remembered state; the visible slot uses it to pick between
     * favoriteOn and favoriteOff, and FavoriteClickAction reaches it through getFavorite.
     */
    public static final boolean getFavoriteState(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * Writing a new value into the MutableState makes readers such as the favorite icon recompose.
     */
    public static final void setFavoriteState(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Same as getFavoriteState but for the follow flag, which chooses between followOn and
     * followOff.
     */
    public static final boolean getFollowState(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setFollowState(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * getFavorite, setFavorite, getFollow and setFollow only delegate to the state accessors
     * above; the click action classes call these.
     */
    public static final boolean getFavorite(MutableState<Boolean> favorite) {
        return getFavoriteState(favorite);
    }

    public static final void setFavorite(MutableState<Boolean> favorite, boolean value) {
        setFavoriteState(favorite, value);
    }

    public static final boolean getFollow(MutableState<Boolean> follow) {
        return getFollowState(follow);
    }

    public static final void setFollow(MutableState<Boolean> follow, boolean value) {
        setFollowState(follow, value);
    }

    /**
     * These three accessors let FavoriteClickAction, FollowClickAction and BackClick read the
     * adapter's listener, header model and back callback at tap time.
     */
    public static final DetailsCallbacks getFavoriteListener(CompetitionDetailsCollapsingToolbarComposeAdapter adapter) {
        return adapter.favoriteListener;
    }

    public static final CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel getFollowStateField(CompetitionDetailsCollapsingToolbarComposeAdapter adapter) {
        return adapter.followState;
    }

    public static final Function0 getOnBackClick(CompetitionDetailsCollapsingToolbarComposeAdapter adapter) {
        return adapter.onBackClick;
    }

    /**
     * Composes the whole toolbar for one scroll position. It skips when the runtime reports that
     * scrollOffset, toolbarHeight, headerHeight and this are all unchanged. Otherwise it emits the
     * alpha-controlled box holding the faded slot, then the visible slot after it, and registers a
     * restart scope.
     */
    @Override
    public void layout(Integer scrollOffset, final int toolbarHeight, final int headerHeight, Composer composer, final int changed) {
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(-807991771);
        // Each parameter owns a three-bit group of the flags, masked by 14, 112, 896 and 7168 for
        // scrollOffset, toolbarHeight, headerHeight and this. When the caller left a group empty,
        // the composer compares the value and sets 4, 32, 256 or 2048 for changed, or 2, 16, 128
        // or 1024 for unchanged.
        if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(scrollOffset) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(toolbarHeight) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.changed(headerHeight) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.changed(this) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the all-unchanged pattern. If only toolbarHeight changed,
        // its group holds 32 instead of 16, the masked value becomes 1154, and the toolbar is
        // recomposed instead of skipped.
        if ((dirty & 5851) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The trace end further down pairs with this start, and both run only while a trace is
            // active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-807991771, dirty, -1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.details.compose.CompetitionDetailsCollapsingToolbarComposeAdapter.ComposeToolbar (CompetitionDetailsCollapsingToolbarComposeAdapter.kt:65)");
            }
            // A null scrollOffset counts as 0. With headerHeight 600 and toolbarHeight 150, the
            // box stays at alpha 0 until the offset reaches 450 and then jumps to 1; there is no
            // gradual fade.
            float fadeAlpha = computeFadeAlpha(toolbarHeight, headerHeight, scrollOffset != null ? scrollOffset.intValue() : 0);
            // The chain carries backgroundColor and fadeAlpha for the box and a height from
            // toolbarHeight converted by pxToDp, so the callers' pixel height turns into the box's
            // size.
            Modifier modifierToolbar = SizeKt.i(SizeKt.h(SizeKt.x(GraphicsLayerModifierKt.c(BackgroundKt.d(PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.m(8), 7, null), this.backgroundColor, null, 2, null), 0.0f, 0.0f, fadeAlpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, null, 0L, 0L, 0, 131067, null), null, false, 3, null), 0.0f, 1, null), Dp.m(ViewExtensionsKt.pxToDp(toolbarHeight)));
            // Group keys must be identical on every composition, and each start below must be
            // matched by its end in reverse order, or the composer's group structure no longer
            // lines up.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifierToolbar);
            // Node emission fails fast without an applier. It creates a layout node on first
            // composition and reuses it afterwards, then writes the measure policy and current
            // composition locals to it.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(composerUpdater, measurePolicyRememberBoxMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.b(composerUpdater, compositionLocalMapCurrentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is applied to the node only on insertion or when it differs
            // from the remembered value, so unchanged recompositions skip the write.
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerUpdater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerUpdater.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            // Materializes the modifier chain onto the node before its content group opens.
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, Integer.valueOf(0));
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Pass the toolbar height and this adapter's change flags on to the slots
            int slotFlags = ((dirty >> 3) & 14) | ((dirty >> 6) & 112);
            // Worked case: with toolbarHeight unchanged (16) and this unchanged (1024), slotFlags
            // is (16 >> 3 & 14) | (1024 >> 6 & 112) = 2 | 16 = 18. That equals the all-unchanged
            // pattern the visible slot tests for. Composed inside the box, this slot shares the
            // box's alpha and only shows past the scroll threshold.
            composeToolbarFadedSlot(toolbarHeight, composerStartRestartGroup, slotFlags);
            // Closes the content group, the node and the two groups opened for the outer box,
            // innermost first.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // Composed after the box has closed, so the back and action buttons are outside the
            // fade and stay visible at every scroll offset.
            composeToolbarVisibleSlot(toolbarHeight, composerStartRestartGroup, slotFlags);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the runtime returns a scope, the lambda stored in it lets the runtime re-run layout
        // on its own later with the captured arguments.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class LayoutUpdate extends Lambda implements Function2 {
                public LayoutUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer, int force) {
                    // Re-enters layout with the same scrollOffset and heights; changed | 1 sets
                    // the lowest flag bit before updateChangedFlags adjusts the flags.
                    CompetitionDetailsCollapsingToolbarComposeAdapter.this.layout(scrollOffset, toolbarHeight, headerHeight, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new LayoutUpdate());
        }
    }

    /**
     * Draws the faded area: a box painted with fadedColor that holds a full-height column with
     * bottom arrangement and start alignment, so the title sits at the lower start edge. Only the
     * this group (mask 112) is compared here.
     */
    public void composeToolbarFadedSlot(int toolbarHeight, Composer composer, final int changed) {
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-238580909);
        if ((changed & 112) == 0) {
            dirty = (composerStartRestartGroup.changed(this) ? 32 : 16) | changed;
        }
        // 81 is 1 + 16 + 64; a masked value of 16 means the lowest bit is clear and this is
        // unchanged, so the previous output is reused.
        if ((dirty & 81) == 16 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-238580909, dirty, -1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.details.compose.CompetitionDetailsCollapsingToolbarComposeAdapter.ComposeToolbarFadedSlot (CompetitionDetailsCollapsingToolbarComposeAdapter.kt:215)");
            }
            Modifier.Companion companionVar = Modifier.Companion;
            // The chain passes 1.0f where layout passes fadeAlpha, so this slot adds no fading of
            // its own and its visible opacity comes from the enclosing box.
            Modifier modifierFaded = BackgroundKt.d(SizeKt.f(GraphicsLayerModifierKt.c(PaddingKt.m(companionVar, 0.0f, 0.0f, 0.0f, Dp.m(8), 7, null), 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, null, 0L, 0L, 0, 131067, null), 0.0f, 1, null), this.fadedColor, null, 2, null);
            composerStartRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifierFaded);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(composerUpdater, measurePolicyRememberBoxMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.b(composerUpdater, compositionLocalMapCurrentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerUpdater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerUpdater.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, Integer.valueOf(0));
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getBottom();
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getStart();
            // The column is stretched to full height so that the bottom arrangement pushes the
            // title down to the lower edge of the toolbar.
            Modifier modifierColumn = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companionVar, 1.0f);
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumn = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerStartRestartGroup, 54);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf2 = LayoutKt.materializerOf(modifierColumn);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerUpdater2 = Updater.a(composerStartRestartGroup);
            Updater.b(composerUpdater2, measurePolicyColumn, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.b(composerUpdater2, compositionLocalMapCurrentCompositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (composerUpdater2.getInserting() || !Intrinsics.areEqual(composerUpdater2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                composerUpdater2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                composerUpdater2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, Integer.valueOf(0));
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = this.toolbarTitle;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Copies the theme's displaySmall style, colored with iconColor, in bold, with its
            // font size passed through fixedFontSize.
            androidx.compose.ui.text.TextStyle titleStyle = TextStyle.c(materialTheme.getTypography(composerStartRestartGroup, themeStable).getDisplaySmall(), this.iconColor, ColorUtilsKt.fixedFontSize(TextStyle.l(materialTheme.getTypography(composerStartRestartGroup, themeStable).getDisplaySmall()), composerStartRestartGroup, 0), FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            float dp = Dp.m(56);
            float dp2 = Dp.m(12);
            TextKt.b(title, PaddingKt.m(companionVar, dp, 0.0f, Dp.m(48), dp2, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.getEllipsis(), false, 1, 0, null, titleStyle, composerStartRestartGroup, 0, 3120, 55292);
            // Closes the column's content group, node and groups, then the box's, mirroring the
            // order in which they were opened.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart pattern as layout: the stored lambda re-runs this slot with the same
        // toolbarHeight and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class FadedSlotUpdate extends Lambda implements Function2 {
                public FadedSlotUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer2, int force) {
                    CompetitionDetailsCollapsingToolbarComposeAdapter.this.composeToolbarFadedSlot(toolbarHeight, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new FadedSlotUpdate());
        }
    }

    /**
     * Draws the row that is always visible: a back button at the bottom start and, at the bottom
     * end, either a favorite toggle, a follow toggle or nothing. It compares both toolbarHeight
     * (mask 14) and this (mask 112).
     */
    public void composeToolbarVisibleSlot(int toolbarHeight, Composer composer, final int changed) {
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(-852146743);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(toolbarHeight) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(this) ? 32 : 16;
        }
        // 91 is 1 + 2 + 8 + 16 + 64; a masked value of 18 (2 + 16) means both groups are unchanged
        // and the lowest bit is clear, so the slot is skipped.
        if ((dirty & 91) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-852146743, dirty, -1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.details.compose.CompetitionDetailsCollapsingToolbarComposeAdapter.ComposeToolbarVisibleSlot (CompetitionDetailsCollapsingToolbarComposeAdapter.kt:100)");
            }
            float spacing = Dp.m(4);
            // The favorite flag is remembered, and isFavourite() is read only while the slot is
            // empty, that is, on first composition. Later taps therefore survive recomposition,
            // and a new followState does not reset the flag. A null followState starts it at
            // false.
            composerStartRestartGroup.startReplaceableGroup(-492369756);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel headerModel = this.followState;
                objRememberedValue = SnapshotStateKt.mutableStateOf(Boolean.valueOf(headerModel != null ? headerModel.isFavourite() : false), SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            final MutableState mutableState = (MutableState) objRememberedValue;
            // Same pattern for the follow flag, seeded once from isFollowing() and false when
            // followState is null.
            composerStartRestartGroup.startReplaceableGroup(-492369756);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == companion.getEmpty()) {
                CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel headerModel2 = this.followState;
                objRememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.valueOf(headerModel2 != null ? headerModel2.isFollowing() : false), SnapshotStateKt.structuralEqualityPolicy());
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            composerStartRestartGroup.endReplaceableGroup();
            MutableState mutableState2 = (MutableState) objRememberedValue2;
            Modifier.Companion companionVar = Modifier.Companion;
            Modifier modifierHeight = SizeKt.i(SizeKt.h(companionVar, 0.0f, 1, null), Dp.m(ViewExtensionsKt.pxToDp(toolbarHeight)));
            // With edgePadding 16 and spacing 4, startPadding and the end value are both 16 - 4 =
            // 12, and bottomPadding is 16.
            float edgePadding = 16;
            float startPadding = Dp.m(Dp.m(edgePadding) - spacing);
            float bottomPadding = Dp.m(edgePadding);
            Modifier modifierPadding = PaddingKt.m(modifierHeight, startPadding, 0.0f, Dp.m(Dp.m(edgePadding) - spacing), bottomPadding, 2, null);
            composerStartRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifierPadding);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(composerUpdater, measurePolicyRememberBoxMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.b(composerUpdater, compositionLocalMapCurrentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerUpdater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerUpdater.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, Integer.valueOf(0));
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Tap handler for the back icon; it fetches onBackClick through the static accessor
            // when tapped and invokes it.
            final class BackClick extends Lambda implements Function0 {
                public BackClick() {
                    super(0);
                }

                public final void goBack() {
                    CompetitionDetailsCollapsingToolbarComposeAdapter.getOnBackClick(CompetitionDetailsCollapsingToolbarComposeAdapter.this).invoke();
                }

                @Override
                public Object invoke() {
                    goBack();
                    return Unit.INSTANCE;
                }
            }
            // The back target is built with the value 32, aligned to the bottom start of the row
            // and made clickable with BackClick; the inner box uses center alignment for the icon.
            Modifier modifierBackClickable = ClickableKt.e(boxScope.align(SizeKt.p(companionVar, Dp.m(32)), alignmentCompanion.getBottomStart()), false, null, null, new BackClick(), 7, null);
            Alignment alignmentBack = alignmentCompanion.getCenter();
            composerStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(alignmentBack, false, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = composeUiNodeCompanion.getConstructor();
            Function3 materializerOf2 = LayoutKt.materializerOf(modifierBackClickable);
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerUpdater2 = Updater.a(composerStartRestartGroup);
            Updater.b(composerUpdater2, measurePolicyRememberBoxMeasurePolicy2, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.b(composerUpdater2, compositionLocalMapCurrentCompositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (composerUpdater2.getInserting() || !Intrinsics.areEqual(composerUpdater2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                composerUpdater2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                composerUpdater2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, Integer.valueOf(0));
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ImageVector.Companion imageVectorCompanion = ImageVector.Companion;
            // The back icon comes from CompetitionIcons, is tinted with iconColor and has the
            // content description "back".
            ImageVector imageVectorBack = VectorResources_androidKt.vectorResource(imageVectorCompanion, CompetitionIcons.back, composerStartRestartGroup, 8);
            long j = this.iconColor;
            IconKt.b(imageVectorBack, "back", SizeKt.z(companionVar, null, false, 3, null), j, composerStartRestartGroup, 432, 0);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // HapticFeedback is read from the composition local here and handed to whichever click
            // action is created, which fires it on every toggle.
            HapticFeedback mutableInteractionSourceInteractionSourceHolder = (HapticFeedback) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // showFavoriteButton picks the branch. Each branch opens its own replaceable group, so
            // the composer can tell them apart if an adapter with the other setting is composed in
            // this place.
            if (this.showFavoriteButton) {
                composerStartRestartGroup.startReplaceableGroup(693919004);
                // The icon follows the favorite state, so a tap that flips the state swaps
                // favoriteOn and favoriteOff on the next recomposition.
                ImageVector imageVectorFavorite = VectorResources_androidKt.vectorResource(imageVectorCompanion, getFavoriteState(mutableState) ? CompetitionIcons.favoriteOn : CompetitionIcons.favoriteOff, composerStartRestartGroup, 8);
                long j2 = this.iconColor;
                // The target size is 20 plus spacing twice, 28 with spacing 4, aligned bottom end.
                // The click action gets the haptic feedback, this adapter and the favorite state.
                IconKt.b(imageVectorFavorite, "favorite", ClickableKt.e(boxScope.align(SizeKt.p(companionVar, Dp.m(Dp.m(Dp.m(20) + spacing) + spacing)), alignmentCompanion.getBottomEnd()), false, null, null, new FavoriteClickAction(mutableInteractionSourceInteractionSourceHolder, this, mutableState), 7, null), j2, composerStartRestartGroup, 48, 0);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel headerModel3 = this.followState;
                ScheduleParcel.TeamsResponse teamsResponse;
                // A null followState or a null teams response gives a null topic. A null topic and
                // an empty one both lead to the empty group below, so no follow button is drawn.
                CharSequence notificationTopic = (headerModel3 == null || (teamsResponse = headerModel3.getTeamsResponse()) == null) ? null : teamsResponse.getNotificationTopic();
                if (notificationTopic != null && notificationTopic.length() != 0) {
                    composerStartRestartGroup.startReplaceableGroup(693920449);
                    // The follow target is built with the value 36, aligned bottom end, and uses
                    // alphaClickable with 0.7 and a FollowClickAction bound to the follow state.
                    Modifier modifierFollowClickable = ComposeExtensionsKt.alphaClickable$default(boxScope.align(SizeKt.p(companionVar, Dp.m(36)), alignmentCompanion.getBottomEnd()), 0.7f, false, new FollowClickAction(mutableInteractionSourceInteractionSourceHolder, this, mutableState2), 2, null);
                    Alignment alignmentFollow = alignmentCompanion.getCenter();
                    composerStartRestartGroup.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(alignmentFollow, false, composerStartRestartGroup, 6);
                    composerStartRestartGroup.startReplaceableGroup(-1323940314);
                    int iCurrentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
                    Function0 constructor3 = composeUiNodeCompanion.getConstructor();
                    Function3 materializerOf3 = LayoutKt.materializerOf(modifierFollowClickable);
                    if (composerStartRestartGroup.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composerStartRestartGroup.startReusableNode();
                    if (composerStartRestartGroup.getInserting()) {
                        composerStartRestartGroup.createNode(constructor3);
                    } else {
                        composerStartRestartGroup.useNode();
                    }
                    Composer composerUpdater3 = Updater.a(composerStartRestartGroup);
                    Updater.b(composerUpdater3, measurePolicyRememberBoxMeasurePolicy3, composeUiNodeCompanion.getSetMeasurePolicy());
                    Updater.b(composerUpdater3, compositionLocalMapCurrentCompositionLocalMap3, composeUiNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash3 = composeUiNodeCompanion.getSetCompositeKeyHash();
                    if (composerUpdater3.getInserting() || !Intrinsics.areEqual(composerUpdater3.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
                        composerUpdater3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
                        composerUpdater3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
                    }
                    materializerOf3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, Integer.valueOf(0));
                    composerStartRestartGroup.startReplaceableGroup(2058660585);
                    // The icon follows the follow state; unlike the back and favorite icons, its
                    // tint is a color taken from Color.Companion rather than iconColor.
                    ImageVector imageVectorFollow = VectorResources_androidKt.vectorResource(imageVectorCompanion, getFollowState(mutableState2) ? CompetitionIcons.followOn : CompetitionIcons.followOff, composerStartRestartGroup, 8);
                    long value = Color.Companion.h();
                    IconKt.b(imageVectorFollow, "follow", SizeKt.z(companionVar, null, false, 3, null), value, composerStartRestartGroup, 3504, 0);
                    composerStartRestartGroup.endReplaceableGroup();
                    composerStartRestartGroup.endNode();
                    composerStartRestartGroup.endReplaceableGroup();
                    composerStartRestartGroup.endReplaceableGroup();
                    composerStartRestartGroup.endReplaceableGroup();
                } else {
                    // An empty group stands for the no-button case, so each of the three outcomes
                    // has its own group.
                    composerStartRestartGroup.startReplaceableGroup(693922241);
                    composerStartRestartGroup.endReplaceableGroup();
                }
            }
            // Closes the outer box's content group, node and groups opened before the back button.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Same restart pattern: re-runs this slot with the captured toolbarHeight and flags.
            final class VisibleSlotUpdate extends Lambda implements Function2 {
                public VisibleSlotUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer2, int force) {
                    CompetitionDetailsCollapsingToolbarComposeAdapter.this.composeToolbarVisibleSlot(toolbarHeight, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new VisibleSlotUpdate());
        }
    }

    /**
     * Returns 0 while the offset is below headerHeight - toolbarHeight and 1 from there on. With
     * toolbar 150 and header 600, offset 449 gives 0 and 450 gives 1. If headerHeight is at most
     * toolbarHeight, the threshold is 0 or less, so any non-negative offset gives 1.
     */
    public float computeFadeAlpha(int toolbarHeight, int headerHeight, int scrollOffset) {
        return scrollOffset < headerHeight - toolbarHeight ? 0.0f : 1.0f;
    }
}
