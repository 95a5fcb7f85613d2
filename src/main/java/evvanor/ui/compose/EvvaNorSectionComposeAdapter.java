/*
 * Renders one live audio section of a carousel with Compose. Compose wraps a Box and calls
 * ComposeEvvaNorSection only for a live audio parcel. That function stacks a padded header from
 * renderHeader above the card built by ComposeEvvaNorCard. The card's CardContent picks a bordered
 * or plain card by comparing playingChannelId with the item's channel id, then lays out the image,
 * a divider, the headline and the description. The card's height runs in a loop: layout reports to
 * the height callback classes, they store a value through writeHeight, and CardContent reads it
 * through readHeight to size the image. Each composable opens a restart group, may skip when its
 * flags show no change, and registers a lambda that re-runs it.
 */
package evvanor.ui.compose;

import Y.SkippableUpdater;
import Y.Updater;

import android.content.res.Configuration;

import androidx.compose.foundation.BorderKt;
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
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import b1.Dp;

import callback.LiveAudioListener;

import carousel.CarouselContent;

import app.ads.AsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppColors;

import typography.TextSizes;

import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel;

/**
 * getEdgePadding and renderHeader, called unqualified in ComposeEvvaNorSection, come from
 * CarouselContent.
 */
public class EvvaNorSectionComposeAdapter extends CarouselContent {
    public static final int STABLE = 0;

    public final float designWidth = 393.0f;
    public final float cardHeightDp = 96.0f;
    public final float imageHeightDp = 74.0f;
    /**
     * 96.0f / 74.0f is about 1.297. access$getAspectRatio$p hands it to the image modifier inside
     * CardContent, next to the width taken from the height state.
     */
    public final float aspectRatio = 96.0f / 74.0f;

    // Id of the channel that is currently playing; its card is drawn with a border.
    public final MutableState playingChannelId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * CardContent reads this state's value while composing, so each new value recomposes every
     * card that read it and moves the border to the card whose channel id now matches.
     */
    public MutableState getPlayingChannelId() {
        return this.playingChannelId;
    }

    /**
     * The state holds a boxed Dp value, not a raw float. Anything stored there other than through
     * writeHeight or Dp.boxImpl fails this cast.
     */
    public static final float readHeight(MutableState state) {
        // When CardContent calls this, the read subscribes that composition scope, so a value
        // stored by writeHeight from a layout callback re-runs the card content and resizes the
        // image.
        return ((androidx.compose.ui.unit.Dp) state.getValue()).getValue();
    }

    /**
     * Wraps the float with Dp.boxImpl so that readHeight's cast holds.
     */
    public static final void writeHeight(MutableState state, float value) {
        state.setValue(Dp.boxImpl(value));
    }

    /**
     * Outer box around the section. It runs ComposeEvvaNorSection only when item, parcel and
     * isTypeLiveAudio() all pass.
     */
    public final void Compose(EvvaNorSectionItem.EvvaNorSectionModelItem item, LiveAudioListener listener, Composer $composer, int $changed) {
        // $changed packs three bits per parameter: bits 1-3 for item, 4-6 for listener and 7-9 for
        // this adapter, with bit 0 as a separate flag. $dirty fills in the slots the caller left
        // at 0.
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(-1621864287);
        // A slot left at 0 means the caller gave no information, so the composer compares the
        // value with the one it stored on the previous pass and records 4 for changed or 2 for
        // same. The listener and this slots use the same values shifted by 3 and 6 bits (32/16 and
        // 256/128).
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(item) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(listener) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(this) ? 256 : 128;
        }
        // 731 keeps bit 0 and the low two bits of each slot, and 146 is 2 + 16 + 128, every slot
        // saying same. For example, $dirty = 148 (item changed) gives 148 & 731 = 148, which is
        // not 146, so the body runs. A value of 146 with a skipping composer jumps to the group
        // end instead.
        if (($dirty & 731) != 146 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1621864287, $dirty, -1, "xyz.bellalor.maxwell.feature.evvanor.ui.compose.EvvaNorSectionComposeAdapter.Compose (EvvaNorSectionComposeAdapter.kt:67)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            $composer2.startReplaceableGroup(733328855);
            // Box measure policy with top-start alignment and false for propagating minimum
            // constraints. The steps that follow emit the Box's node, the same pattern used for
            // every layout in this class.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 materialized = LayoutKt.materializerOf(modifier);
            // ComposablesKt.invalidApplier throws, so composing this without a node applier stops
            // here before any node is touched.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion the factory from ComposeUiNode builds a new node; on later passes
            // useNode reuses the existing one, so the node persists across recompositions.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompoundKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when the node is new or the hash
            // differs from the remembered one, so a recomposition with the same hash skips the
            // setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompoundKeyHash);
            }
            // The function from LayoutKt.materializerOf(modifier) runs only after the measure
            // policy and composition locals have been applied to the node.
            materialized.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // This replaceable group wraps a call that may or may not happen. The composer can
            // then add or drop the section's groups when the guard's answer changes between passes
            // without shifting later slots.
            $composer2.startReplaceableGroup(575533937);
            // An item that is null, has a null parcel, or whose parcel is not live audio leaves
            // the Box empty. $dirty & 1022 passes all three parameter slots to the child and
            // clears bit 0.
            if (item != null) {
                EvvaNorParcel.EvvaNorSectionParcel parcel = item.getParcel();
                if (parcel != null && parcel.isTypeLiveAudio()) {
                    ComposeEvvaNorSection(item, listener, $composer2, $dirty & 1022);
                }
            }
            // Ends must mirror the starts in reverse: groups 575533937 and 2058660585, then the
            // node, then -1323940314 and 733328855. A start without its end leaves the composer's
            // group stack unbalanced.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the nodes and slots from the previous pass under this group as they
            // are.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null. Only when it returns a scope is a re-run lambda
        // attached, capturing item, listener and the first call's $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ComposeRestart extends Lambda implements Function2 {
                public ComposeRestart() {
                    super(2);
                }

                public final void b(Composer $composer3, int $changed2) {
                    // Re-runs the whole Compose call with the captured arguments. Bit 0 is set in
                    // the flags handed to RecomposeScopeImplKt.updateChangedFlags, and the result
                    // becomes the new call's $changed.
                    EvvaNorSectionComposeAdapter.this.Compose(item, listener, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    b((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ComposeRestart());
        }
    }

    /**
     * Column holding the header and the card for one live audio section; it emits no layout at all
     * when the item carries no live audio.
     */
    public final void ComposeEvvaNorSection(final EvvaNorSectionItem.EvvaNorSectionModelItem item, final LiveAudioListener listener, Composer $composer, final int $changed) {
        // Uses the same three-slot flag scheme, 731/146 skip test and 1022 hand-on mask as
        // Compose, under group key 111360823.
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(111360823);
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(item) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(listener) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(this) ? 256 : 128;
        }
        if (($dirty & 731) != 146 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(111360823, $dirty, -1, "xyz.bellalor.maxwell.feature.evvanor.ui.compose.EvvaNorSectionComposeAdapter.ComposeEvvaNorSection (EvvaNorSectionComposeAdapter.kt:88)");
            }
            EvvaNorParcel.EvvaNorSectionParcel sectionParcel;
            EvvaNorParcel.LiveAudioResponseParcel liveAudio;
            // liveAudio is null when item, its parcel, or the parcel's live audio is null, and
            // each of these cases takes the early return below.
            if (item != null && (sectionParcel = item.getParcel()) != null) {
                liveAudio = sectionParcel.getLiveAudio();
            } else {
                liveAudio = null;
            }
            // Only the restart group is open at this point, so closing it is enough; the restart
            // lambda is still registered so this scope can re-run later.
            if (liveAudio == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    final class SectionSkipRestart extends Lambda implements Function2 {
                        public SectionSkipRestart() {
                            super(2);
                        }

                        public final void b(Composer $composer3, int $changed2) {
                            EvvaNorSectionComposeAdapter.this.ComposeEvvaNorSection(item, listener, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                        }

                        @Override
                        public Object invoke(Object p1, Object p2) {
                            b((Composer) p1, ((Number) p2).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    endRestartGroup.updateScope(new SectionSkipRestart());
                }
                return;
            }
            // From here item and item.getParcel() are non-null, because otherwise liveAudio would
            // have been null. The unguarded item.getSymbolColor() and item.getParcel().getTitle()
            // below depend on this.
            Modifier.Companion companion = Modifier.Companion;
            $composer2.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Column with top arrangement and start alignment. Its first child is the padded
            // header Box and its second the card, so the card sits below the header.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            Function3 materialized = LayoutKt.materializerOf(companion);
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.a($composer2);
            Updater.b(updater, columnPolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompoundKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompoundKeyHash);
            }
            materialized.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // getEdgePadding() and 0.0f go into the header Box's modifier only. The card is a
            // sibling in the Column, so this edge padding does not apply to it.
            Modifier paddedModifier = H.PaddingKt.k(companion, getEdgePadding(), 0.0f, 2, null);
            $composer2.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
            Function0 factory2 = node.getConstructor();
            Function3 materialized2 = LayoutKt.materializerOf(paddedModifier);
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            Composer updater2 = Updater.a($composer2);
            Updater.b(updater2, boxPolicy, node.getSetMeasurePolicy());
            Updater.b(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Function2 setCompoundKeyHash2 = node.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compoundKeyHash2)) {
                updater2.updateRememberedValue(compoundKeyHash2);
                updater2.apply(compoundKeyHash2, setCompoundKeyHash2);
            }
            materialized2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i = 0;
            // The title style starts from displaySmall typography, with AppColors.textPrimary, a
            // size from TextSizes.resolve applied to displaySmall, and ExtraBold weight.
            TextStyle titleStyle = O0.TextStyle.c(materialTheme.getTypography($composer2, i).getDisplaySmall(), ColorResources_androidKt.colorResource(AppColors.textPrimary, $composer2, 0), TextSizes.resolve(O0.TextStyle.l(materialTheme.getTypography($composer2, i).getDisplaySmall()), $composer2, 0), FontWeight.Companion.getExtraBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            Color color = item.getSymbolColor();
            $composer2.startReplaceableGroup(-1369956888);
            // The item's color wins; otherwise the AppColors.symbolDefault resource is used. Group
            // -1369956888 surrounds this conditional colorResource call so the composer's slots
            // line up whether or not it runs.
            long symbolColor = color == null ? ColorResources_androidKt.colorResource(AppColors.symbolDefault, $composer2, 0) : r0.Color.A(color);
            $composer2.endReplaceableGroup();
            String title = item.getParcel().getTitle();
            if (title == null) {
                title = "Listen Live";
            }
            // renderHeader gets the title (a null parcel title becomes "Listen Live"), titleStyle,
            // symbolColor and item.getShowSlash(), which may be null. Its third flags word, $dirty
            // >> 3 & 112, moves bits 7-9 of $dirty, the slot filled from changed(this), into bits
            // 4-6. For $dirty = 148, 148 >> 3 = 18 and 18 & 112 = 16.
            renderHeader(title, null, null, null, false, titleStyle, symbolColor, null, null, null, 0.0f, null, item.getShowSlash(), 0L, null, null, false, 0.0f, 0.0f, null, null, $composer2, 0, 0, $dirty >> 3 & 112, 2092958);
            // These four calls close the header Box: its content group, its node, then groups
            // -1323940314 and 733328855. The Column stays open for the card.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // Emitted after the header Box closes, so it is the Column's second child. It receives
            // the same parameter slots through $dirty & 1022.
            ComposeEvvaNorCard(item, listener, $composer2, $dirty & 1022);
            // Closes the Column's content group, its node and the two groups opened around it.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Both the normal and the skipped paths reach this point, while the early return registers
        // its own SectionSkipRestart, so each pass attaches at most one restart lambda.
        ScopeUpdateScope endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            final class SectionRestart extends Lambda implements Function2 {
                public SectionRestart() {
                    super(2);
                }

                public final void b(Composer $composer3, int $changed2) {
                    EvvaNorSectionComposeAdapter.this.ComposeEvvaNorSection(item, listener, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    b((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup2.updateScope(new SectionRestart());
        }
    }

    /**
     * Card for one live audio channel. It prepares density, the remembered height state and an
     * elevation value, then hands CardContent to S.CardKt.a as its composable content.
     */
    public final void ComposeEvvaNorCard(final EvvaNorSectionItem.EvvaNorSectionModelItem item, final LiveAudioListener listener, Composer $composer, final int $changed) {
        int $dirty = $changed;
        Composer $composer2 = $composer.startRestartGroup(1702656286);
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(item) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(listener) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(this) ? 256 : 128;
        }
        if (($dirty & 731) != 146 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1702656286, $dirty, -1, "xyz.bellalor.maxwell.feature.evvanor.ui.compose.EvvaNorSectionComposeAdapter.ComposeEvvaNorCard (EvvaNorSectionComposeAdapter.kt:124)");
            }
            // The density is captured by CardContent and passed to each height callback.
            // changed(cardDensity) in CardContent rebuilds the remembered callback when the
            // density differs.
            Density density = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
            Dp.m(((Configuration) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            // The height object is created only when D() returns the Composer.Companion.getEmpty() marker, and is then
            // handed to t(). It starts at 0, so the image width is 0 until a measured height is
            // written.
            $composer2.startReplaceableGroup(-492369756);
            Object rememberedHeight = $composer2.rememberedValue();
            if (rememberedHeight == Composer.Companion.getEmpty()) {
                rememberedHeight = SnapshotStateKt.mutableStateOf(Dp.boxImpl(Dp.m(0)), SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(rememberedHeight);
            }
            $composer2.endReplaceableGroup();
            // This one MutableState is shared: both height callbacks write to it and CardContent
            // reads it, so the image width computed in composition follows the last height a
            // callback stored.
            MutableState heightState = (MutableState) rememberedHeight;
            // The dark-theme check picks 0 in dark theme and 2 otherwise, and S.CardKt.a receives
            // that value below.
            float elevation = DarkThemeKt.isSystemInDarkTheme($composer2, 0) ? Dp.m(0) : Dp.m(2);
            Modifier modifier = H.SizeKt.i(H.SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.m(60));
            float padding16 = 16;
            // Content block of the card. It captures item, listener, density and heightState from
            // ComposeEvvaNorCard plus the enclosing adapter, so new values of these reach it only
            // through a new CardContent handed to composableLambda.
            final class CardContent extends Lambda implements Function2 {
                public CardContent() {
                    super(2);
                }

                public final void b(Composer $composer3, int $changed2) {
                    // 11 covers bits 0, 1 and 3 of this block's single flags slot. The body is
                    // skipped only when the masked value is 2, meaning same, and the composer is
                    // skipping.
                    if (($changed2 & 11) != 2 || !$composer3.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(34987099, $changed2, -1, "xyz.bellalor.maxwell.feature.evvanor.ui.compose.EvvaNorSectionComposeAdapter.ComposeEvvaNorCard.<anonymous> (EvvaNorSectionComposeAdapter.kt:151)");
                        }
                        // Reading the playing id here subscribes this block's scope, so a change
                        // to playingChannelId re-runs the card content rather than all of
                        // ComposeEvvaNorCard.
                        Object playingId = EvvaNorSectionComposeAdapter.this.getPlayingChannelId().getValue();
                        EvvaNorSectionItem.EvvaNorSectionModelItem cardItem = item;
                        EvvaNorParcel.EvvaNorSectionParcel parcel;
                        EvvaNorParcel.LiveAudioResponseParcel liveAudio;
                        EvvaNorParcel.LiveAudioChannelResponseParcel channel;
                        String channelId;
                        // channelId becomes null when the item, parcel, live audio or channel is
                        // null.
                        if (cardItem != null && (parcel = cardItem.getParcel()) != null && (liveAudio = parcel.getLiveAudio()) != null
                                && (channel = liveAudio.getChannel()) != null) {
                            channelId = channel.getId();
                        } else {
                            channelId = null;
                        }
                        Modifier cardModifier;
                        // Intrinsics.areEqual compares by equals and treats two nulls as equal. A
                        // playing id "a" with channel "a" takes the bordered branch and "a" with
                        // "b" takes the plain one. A null playing id with a null channel id also
                        // takes the bordered branch.
                        if (Intrinsics.areEqual(playingId, channelId)) {
                            // The playing channel's card gets a border.
                            $composer3.startReplaceableGroup(861576422);
                            Modifier modifier2 = H.SizeKt.i(H.SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.m(60));
                            float borderWidthDp = Dp.m(1);
                            RoundedCornerShape borderShape = O.RoundedCornerShapeKt.d(Dp.m(16));
                            // BorderKt.border takes a stroke built from width 1 and
                            // AppColors.activeBorder, and a rounded shape of 16, which matches the
                            // 16 corner passed to the card.
                            Modifier modifier3 = BorderKt.border(modifier2, D.BorderStrokeKt.a(borderWidthDp, ColorResources_androidKt.colorResource(AppColors.activeBorder, $composer3, 0)), borderShape);
                            Density cardDensity = density;
                            MutableState cardHeight = heightState;
                            $composer3.startReplaceableGroup(511388516);
                            // Using | instead of || keeps both changed calls running every pass.
                            // Each call uses its own slot, so skipping the second would shift
                            // every later slot in this group.
                            boolean invalid = $composer3.changed(cardDensity) | $composer3.changed(cardHeight);
                            Object heightSync = $composer3.rememberedValue();
                            // A new callback object is stored only on first insertion or when
                            // density or the height state changed. Otherwise the remembered one is
                            // reused, so onGloballyPositioned receives the same object across
                            // passes.
                            if (invalid || heightSync == Composer.Companion.getEmpty()) {
                                heightSync = new ComposeEvvaNorCardHeightSync(cardDensity, cardHeight);
                                $composer3.updateRememberedValue(heightSync);
                            }
                            $composer3.endReplaceableGroup();
                            // onGloballyPositioned calls the callback with the node's
                            // LayoutCoordinates when its global position may have changed; that is
                            // where the height state gets written.
                            cardModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier3, (Function1) heightSync);
                            $composer3.endReplaceableGroup();
                        } else {
                            // Same size and height callback as the bordered branch, without the
                            // border. ComposeEvvaNorCardHeightSyncAlt has the same body as
                            // ComposeEvvaNorCardHeightSync.
                            $composer3.startReplaceableGroup(861577246);
                            // Key 861577246 differs from the bordered branch's 861576422, so
                            // switching branches replaces the group and drops the other branch's
                            // remembered callback. A fresh ComposeEvvaNorCardHeightSyncAlt is then
                            // created.
                            Modifier modifier2 = H.SizeKt.i(H.SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.m(60));
                            Density cardDensity = density;
                            MutableState cardHeight = heightState;
                            $composer3.startReplaceableGroup(511388516);
                            boolean invalid2 = $composer3.changed(cardDensity) | $composer3.changed(cardHeight);
                            Object heightSync2 = $composer3.rememberedValue();
                            if (invalid2 || heightSync2 == Composer.Companion.getEmpty()) {
                                heightSync2 = new ComposeEvvaNorCardHeightSyncAlt(cardDensity, cardHeight);
                                $composer3.updateRememberedValue(heightSync2);
                            }
                            $composer3.endReplaceableGroup();
                            cardModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier2, (Function1) heightSync2);
                            $composer3.endReplaceableGroup();
                        }
                        // The click object is built on every pass and is not remembered. It is
                        // added after the height callback in the modifier chain, and the Row
                        // emitted below is the node that receives this modifier.
                        Modifier clickableModifier = D.ClickableKt.e(cardModifier, false, null, null, new ComposeEvvaNorCardItemClick(listener, item), 7, null);
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getCenter();
                        // Local copies of the adapter, item and height state, used by the Row's
                        // children below.
                        EvvaNorSectionComposeAdapter adapter = EvvaNorSectionComposeAdapter.this;
                        EvvaNorSectionItem.EvvaNorSectionModelItem rowItem = item;
                        MutableState rowHeight = heightState;
                        $composer3.startReplaceableGroup(693286680);
                        // Row with centered horizontal arrangement and centered vertical
                        // alignment, so the image Box, divider and text Column sit in the middle
                        // of the card.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer3, 54);
                        $composer3.startReplaceableGroup(-1323940314);
                        int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 factory = node.getConstructor();
                        Function3 materialized = LayoutKt.materializerOf(clickableModifier);
                        if ($composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory);
                        } else {
                            $composer3.useNode();
                        }
                        Composer updater = Updater.a($composer3);
                        Updater.b(updater, rowPolicy, node.getSetMeasurePolicy());
                        Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2 setCompoundKeyHash = node.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                            updater.updateRememberedValue(compoundKeyHash);
                            updater.apply(compoundKeyHash, setCompoundKeyHash);
                        }
                        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                        $composer3.startReplaceableGroup(2058660585);
                        RowScope rowScope = RowScopeInstance.INSTANCE;
                        Modifier.Companion companion = Modifier.Companion;
                        float noPadding = 0;
                        float start = Dp.m(noPadding);
                        float top = Dp.m(noPadding);
                        float bottom = Dp.m(noPadding);
                        // All four padding values are 0, and rowScope.align centers the image Box
                        // vertically in the Row.
                        Modifier imageBoxModifier = rowScope.align(H.SizeKt.z(H.PaddingKt.l(companion,
                                start, top, Dp.m(noPadding), bottom), null, false, 3, null), alignment.getCenterVertically());
                        $composer3.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer3, 0);
                        $composer3.startReplaceableGroup(-1323940314);
                        int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap localMap2 = $composer3.getCurrentCompositionLocalMap();
                        Function0 factory2 = node.getConstructor();
                        Function3 materialized2 = LayoutKt.materializerOf(imageBoxModifier);
                        if ($composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory2);
                        } else {
                            $composer3.useNode();
                        }
                        Composer updater2 = Updater.a($composer3);
                        Updater.b(updater2, boxPolicy, node.getSetMeasurePolicy());
                        Updater.b(updater2, localMap2, node.getSetResolvedCompositionLocals());
                        Function2 setCompoundKeyHash2 = node.getSetCompositeKeyHash();
                        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compoundKeyHash2)) {
                            updater2.updateRememberedValue(compoundKeyHash2);
                            updater2.apply(compoundKeyHash2, setCompoundKeyHash2);
                        }
                        materialized2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                        $composer3.startReplaceableGroup(2058660585);
                        // The image width tracks the height state. A stored 60 gives 60 / 5 = 12,
                        // passed on next to aspectRatio ≈ 1.297. The initial stored 0 gives a
                        // width of 0 until a callback writes a measured value.
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The image is a fifth of the measured card height wide.
                        Modifier imageModifier = H.AspectRatioKt.b(H.SizeKt.t(companion,
                                Dp.m(EvvaNorSectionComposeAdapter.access$readHeight(rowHeight) / 5)), EvvaNorSectionComposeAdapter.access$getAspectRatio$p(adapter), false, 2, null);
                        EvvaNorParcel.EvvaNorSectionParcel imageParcel;
                        EvvaNorParcel.LiveAudioResponseParcel imageLiveAudio;
                        EvvaNorParcel.LiveAudioChannelResponseParcel imageChannel;
                        String todayImage;
                        // The chain prefers the channel's today image and falls back to getImage()
                        // only when getTodayImage() returns null. If any of item, parcel, live
                        // audio or channel is null, the fallback path also ends at null.
                        if (rowItem == null || (imageParcel = rowItem.getParcel()) == null || (imageLiveAudio = imageParcel.getLiveAudio()) == null
                                || (imageChannel = imageLiveAudio.getChannel()) == null
                                || (todayImage = imageChannel.getTodayImage()) == null) {
                            if (rowItem != null) {
                                EvvaNorParcel.EvvaNorSectionParcel fallbackParcel = rowItem.getParcel();
                                if (fallbackParcel != null) {
                                    EvvaNorParcel.LiveAudioResponseParcel fallbackLiveAudio = fallbackParcel.getLiveAudio();
                                    if (fallbackLiveAudio != null) {
                                        EvvaNorParcel.LiveAudioChannelResponseParcel fallbackChannel = fallbackLiveAudio.getChannel();
                                        if (fallbackChannel != null) {
                                            todayImage = fallbackChannel.getImage();
                                        } else {
                                            todayImage = null;
                                        }
                                    } else {
                                        todayImage = null;
                                    }
                                } else {
                                    todayImage = null;
                                }
                            } else {
                                todayImage = null;
                            }
                        }
                        // AsyncImage receives the chosen URL, possibly null, with
                        // ContentScale.getFillWidth(), so the picture is scaled to fill the width
                        // set by imageModifier.
                        AsyncImageKt.AsyncImage(todayImage, imageModifier, null, ContentScale.Companion.getFillWidth(), 0, null, null, $composer3, 3072, 116);
                        // Closes the image Box: its content group, its node and its two
                        // surrounding groups.
                        $composer3.endReplaceableGroup();
                        $composer3.endNode();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        // A 0.5 value with AppColors.divider forms the divider between image and
                        // text, and fillMaxHeight(..., 1.0f) stretches it to the Row's full
                        // height.
                        SpacerKt.Spacer(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(H.SizeKt.t(D.BackgroundKt.d(companion,
                                ColorResources_androidKt.colorResource(AppColors.divider, $composer3, 0), null, 2, null), Dp.m(0.5f)), 1.0f), $composer3, 0);
                        Modifier textSized = H.SizeKt.h(H.SizeKt.x(companion,
                                null, false, 3, null), 0.0f, 1, null);
                        float textPadding = 10;
                        Modifier textModifier = H.PaddingKt.j(textSized, Dp.m(textPadding), Dp.m(textPadding));
                        Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
                        Alignment.Horizontal horizontalAlignment = alignment.getStart();
                        $composer3.startReplaceableGroup(-483455358);
                        // Column with centered arrangement and start alignment, so headline,
                        // spacer and description are stacked and centered vertically beside the
                        // image.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, $composer3, 54);
                        $composer3.startReplaceableGroup(-1323940314);
                        int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap localMap3 = $composer3.getCurrentCompositionLocalMap();
                        Function0 factory3 = node.getConstructor();
                        Function3 materialized3 = LayoutKt.materializerOf(textModifier);
                        if ($composer3.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(factory3);
                        } else {
                            $composer3.useNode();
                        }
                        Composer updater3 = Updater.a($composer3);
                        Updater.b(updater3, columnPolicy, node.getSetMeasurePolicy());
                        Updater.b(updater3, localMap3, node.getSetResolvedCompositionLocals());
                        Function2 setCompoundKeyHash3 = node.getSetCompositeKeyHash();
                        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compoundKeyHash3)) {
                            updater3.updateRememberedValue(compoundKeyHash3);
                            updater3.apply(compoundKeyHash3, setCompoundKeyHash3);
                        }
                        materialized3.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                        $composer3.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        EvvaNorParcel.EvvaNorSectionParcel headlineParcel;
                        EvvaNorParcel.LiveAudioResponseParcel headlineLiveAudio;
                        String headline;
                        // Any missing link (item, parcel, live audio or headline) yields an empty
                        // string, so the text call always receives a non-null value.
                        if (rowItem == null || (headlineParcel = rowItem.getParcel()) == null || (headlineLiveAudio = headlineParcel.getLiveAudio()) == null
                                || (headline = headlineLiveAudio.getHeadline()) == null) {
                            headline = "";
                        }
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int i = 0;
                        TextStyle headlineBase = materialTheme.getTypography($composer3, i).getBodyLarge();
                        FontWeight.Companion fontWeights = FontWeight.Companion;
                        FontWeight headlineWeight = fontWeights.getMedium();
                        int textColor = AppColors.textPrimary;
                        // The headline style starts from bodyLarge, with AppColors.textPrimary, a
                        // size from TextSizes.resolve of bodyLarge and Medium weight. textColor is
                        // reused for the description.
                        TextStyle headlineStyle = O0.TextStyle.c(headlineBase, ColorResources_androidKt.colorResource(textColor, $composer3, 0), TextSizes.resolve(O0.TextStyle.l(materialTheme.getTypography($composer3, i).getBodyLarge()), $composer3, 0), headlineWeight,
                                null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                                null, null, 0, 0, null, 16777208, null);
                        
                        // Both text calls pass Z0.TextOverflow.getEllipsis(). Apart from text and
                        // style, the only literal that differs between them is 2 here versus 1 for
                        // the description.
                        S.TextKt.b(headline, companion, 0L, 0L, null, null, null, 0L, null, null, 0L, Z0.TextOverflow.getEllipsis(), false, 2, 0, null,
                                headlineStyle, $composer3, 48, 3120, 55292);
                        // A spacer built with 4 separates headline and description.
                        SpacerKt.Spacer(H.SizeKt.i(companion, Dp.m(4)), $composer3, 6);
                        EvvaNorParcel.EvvaNorSectionParcel descriptionParcel;
                        EvvaNorParcel.LiveAudioResponseParcel descriptionLiveAudio;
                        String description;
                        if (rowItem == null || (descriptionParcel = rowItem.getParcel()) == null || (descriptionLiveAudio = descriptionParcel.getLiveAudio()) == null
                                || (description = descriptionLiveAudio.getDescription()) == null) {
                            // Uses the same empty-string fallback as the headline when any link up
                            // to the description is null.
                            description = "";
                        }
                        TextStyle descriptionBase = materialTheme.getTypography($composer3, i).getLabelLarge();
                        FontWeight descriptionWeight = fontWeights.getNormal();
                        // The description style starts from labelLarge, with the same text color,
                        // a size from TextSizes.resolve of labelLarge and Normal weight.
                        TextStyle descriptionStyle = O0.TextStyle.c(descriptionBase, ColorResources_androidKt.colorResource(textColor, $composer3, 0), TextSizes.resolve(O0.TextStyle.l(materialTheme.getTypography($composer3, i).getLabelLarge()), $composer3, 0), descriptionWeight,
                                null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                                null, null, 0, 0, null, 16777208, null);
                        S.TextKt.b(description, companion, 0L, 0L, null, null, null, 0L, null, null, 0L, Z0.TextOverflow.getEllipsis(), false, 1, 0,
                                null, descriptionStyle, $composer3, 48, 3120, 55292);
                        // The first four calls close the text Column (content group, node,
                        // -1323940314, -483455358). The next four close the Row (2058660585, node,
                        // -1323940314, 693286680).
                        $composer3.endReplaceableGroup();
                        $composer3.endNode();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        $composer3.endNode();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        $composer3.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    b((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The key 34987099 matches the one CardContent passes to ComposerKt.traceEventStart. The padding is 16 and
            // 0, and the corner is also 16.
            S.CardKt.a(H.PaddingKt.j(modifier, Dp.m(padding16), Dp.m(0)), O.RoundedCornerShapeKt.d(Dp.m(padding16)), 0L, 0L, null,
                    elevation, ComposableLambdaKt.composableLambda($composer2, 34987099, true, new CardContent()), $composer2, 1572870, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Follows the same restart pattern as the other two composables: the lambda re-runs
        // ComposeEvvaNorCard with the captured item, listener and $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class CardRestart extends Lambda implements Function2 {
                public CardRestart() {
                    super(2);
                }

                public final void b(Composer $composer3, int $changed2) {
                    EvvaNorSectionComposeAdapter.this.ComposeEvvaNorCard(item, listener, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    b((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CardRestart());
        }
    }

    /**
     * Static forwarders with no logic of their own. The height callbacks call access$readHeight
     * and access$writeHeight, and CardContent uses access$readHeight and access$getAspectRatio$p.
     */
    public static final float access$readHeight(MutableState $this) {
        return readHeight($this);
    }

    public static final void access$writeHeight(MutableState $this, float f) {
        writeHeight($this, f);
    }

    public static final float access$getAspectRatio$p(EvvaNorSectionComposeAdapter $this) {
        return $this.aspectRatio;
    }

    /**
     * The only subclass shown is EvvaNorSectionModelItem. The DefaultConstructorMarker constructor only delegates.
     */
    public abstract static class EvvaNorSectionItem {
        public EvvaNorSectionItem(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public EvvaNorSectionItem() {
        }

        public static final class EvvaNorSectionModelItem extends EvvaNorSectionItem {
            public static final int STABLE = 0;
            /**
             * Each field may be null. A null parcel makes Compose render nothing, a null
             * symbolColor falls back to AppColors.symbolDefault, and isShowSlash is passed to
             * renderHeader unchanged.
             */
            public final EvvaNorParcel.EvvaNorSectionParcel parcel;
            public final Boolean isShowSlash;
            public final Color symbolColor;

            /**
             * The trailing DefaultConstructorMarker argument is ignored. All three values may be null.
             */
            public EvvaNorSectionModelItem(EvvaNorParcel.EvvaNorSectionParcel evvaNorSectionParcel, Boolean bool, Color color, DefaultConstructorMarker defaultConstructorMarker) {
                this(evvaNorSectionParcel, bool, color);
            }

            public EvvaNorSectionModelItem(EvvaNorParcel.EvvaNorSectionParcel parcel, Boolean isShowSlash, Color symbolColor) {
                super(null);
                this.parcel = parcel;
                this.isShowSlash = isShowSlash;
                this.symbolColor = symbolColor;
            }

            public final EvvaNorParcel.EvvaNorSectionParcel getParcel() {
                return this.parcel;
            }

            public final Color getSymbolColor() {
                return this.symbolColor;
            }

            public final Boolean getShowSlash() {
                return this.isShowSlash;
            }

            @Override
            public String toString() {
                // Log lines show the label EvvaNorSectionModelSectionItem and the key
                // sectionParcel rather than the class and field names.
                return "EvvaNorSectionModelSectionItem(sectionParcel=" + this.parcel + ", isShowSlash=" + this.isShowSlash + ", symbolColor=" + this.symbolColor + ")";
            }

            @Override
            public int hashCode() {
                // Combines the fields with a multiplier of 31, using 0 for null fields. All three
                // null gives 0; only isShowSlash = Boolean.TRUE (hash 1231) gives (0 + 1231) * 31
                // + 0 = 38161.
                EvvaNorParcel.EvvaNorSectionParcel evvaNorSectionParcel = this.parcel;
                int hashCode = (evvaNorSectionParcel == null ? 0 : evvaNorSectionParcel.hashCode()) * 31;
                Boolean bool = this.isShowSlash;
                int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
                Color color = this.symbolColor;
                // The color is hashed from its packed value.
                return hashCode2 + (color != null ? color.hashCode() : 0);
            }

            @Override
            public boolean equals(Object other) {
                // Composer.changed(item) in the three composables compares with equals, so an item
                // rebuilt with an equal parcel, flag and color counts as unchanged and lets their
                // bodies skip.
                if (this == other) {
                    return true;
                }
                if (!(other instanceof EvvaNorSectionModelItem)) {
                    return false;
                }
                EvvaNorSectionModelItem evvaNorSectionModelItem = (EvvaNorSectionModelItem) other;
                // Intrinsics.areEqual is null-safe, so two items with null in the same fields are
                // equal. The parcel comparison relies on EvvaNorParcel's own equals.
                if (!Intrinsics.areEqual(this.parcel, evvaNorSectionModelItem.parcel) || !Intrinsics.areEqual(this.isShowSlash, evvaNorSectionModelItem.isShowSlash) || !Intrinsics.areEqual(this.symbolColor, evvaNorSectionModelItem.symbolColor)) {
                    return false;
                }
                return true;
            }
        }
    }
}
