/*
 * Draws the inside of the hero card: a Box whose modifier carries a HeroCardClick, holding one
 * cropped AsyncImage of the team. composeTeamsHeroCard wraps an instance in composableLambda and
 * hands it to the hero surface as content, so invoke(Composer, int) runs each time that surface
 * composes. The image URL comes from the team's tile image, then its profile image, then
 * teamImageLightUrl, and the team name is passed along with it. The generic invoke unboxes its two
 * arguments and delegates to the typed one.
 */
package solralor;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import Y.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import Y.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class HeroCardContent extends Lambda implements Function2 {
    public final TeamsCallbacks teamsCallbacks;
    public final ScheduleParcel.TeamsResponse teamsResponse;

    public HeroCardContent(TeamsCallbacks teamsCallbacks, ScheduleParcel.TeamsResponse teamsResponse) {
        super(2);
        this.teamsCallbacks = teamsCallbacks;
        this.teamsResponse = teamsResponse;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the masked flag bits equal 2 and the composer reports it
        // may skip. A set bit 0 (forced recomposition) makes the masked value differ from 2, so
        // the body runs.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-739536885, changed, -1,
                        "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeTeamsHeroCard.<anonymous>.<anonymous> (SolraLorSectionComposeAdapter.kt:170)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The modifier is built around a fresh HeroCardClick holding the same callbacks and
            // team, so a tap anywhere on this Box reports the hero team.
            androidx.compose.ui.Modifier clickableModifier = D.ClickableKt.e(H.SizeKt.f(modifierCompanion,
                    0.0F, 1, null), false, null, null, new HeroCardClick(teamsCallbacks, teamsResponse), 7, null);
            ScheduleParcel.TeamsResponse team = teamsResponse;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.LayoutKt.materializerOf(clickableModifier);
            // A layout node can only be emitted through an applier, so invalidApplier is called
            // when there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new Box node is created from the constructor factory only while inserting; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when it is being inserted or the
            // remembered hash differs, so an unchanged value is not applied again.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier imageModifier = H.SizeKt.f(modifierCompanion, 0.0F, 1, null);
            String teamName = team != null ? team.getName() : null;
            BaseImageResponseParcel tileImage;
            String imageUrl;
            // Example: a team whose tile image has a null light URL but whose profile image light
            // URL is "p" shows "p". A null team yields both a null URL and a null name.
            if (team == null || (tileImage = team.getTileImage()) == null
                    || (imageUrl = tileImage.getLight()) == null) {
                BaseImageResponseParcel profileImage;
                if (team != null && (profileImage = team.getProfileImage()) != null) {
                    imageUrl = profileImage.getLight();
                } else {
                    imageUrl = null;
                }
                if (imageUrl == null) {
                    imageUrl = team != null ? team.getTeamImageLightUrl() : null;
                }
            }
            app.ads.AsyncImageKt.AsyncImage(imageUrl, imageModifier, teamName, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0, null, null, composer, 3120, 112);
            // The groups close innermost first: the box-scope group, then the node, then the two
            // groups opened before the node. A return placed between the start and end calls would
            // leave the composer unbalanced.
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
