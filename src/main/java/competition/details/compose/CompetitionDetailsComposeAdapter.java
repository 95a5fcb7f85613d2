/*
 * Builds a Jetpack Compose screen for one competition's details. composeCompetitionDetails picks a
 * toolbar colour and title, then hands a collapsing toolbar, a header lambda and a body lambda to
 * a ScrollWithHeaderComposedView. The header lambda calls composeCompetitionDetailsHeader, which
 * draws a coloured box holding a team image and an optional badge. The body lambda calls
 * composeCompetitionDetailsBody, which walks the section list in order and sends each
 * CompetitionDetailsSectionModel subtype to an injected section adapter or to the About
 * composables. Every composable reads the constructor settings and, on exit, registers a lambda
 * that reruns it with the same arguments.
 */
package competition.details.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import S.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import Y.SkippableUpdater;
import Y.Updater;

import android.content.res.Configuration;
import android.os.Bundle;

import D.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import H.PaddingKt;
import H.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import Z0.TextAlign;
import Z0.TextOverflow;

import carousel.CarouselContent;
import carousel.CarouselSpacing;
import app.scroll.ScrollWithHeaderComposedView;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.competitions.details.DetailsCallbacks;
import keys.CompetitionDetailsKey;
import resources.Colors;
import app.ads.AsyncImageKt;
import widgets.ExpandableTextKt;
import text.FontSizeKt;

import schedule.ui.compose.ScheduleSeeAllSectionComposeAdapter;
import schedule.ScheduleActions;
import app.standings.compose.StandingsSeeAllSectionComposeAdapter;
import standings.ui.StandingsActions;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import app.playerstats.PlayerStatsRouter;
import videos.carousel.compose.VideosCarouselSectionComposeAdapter;
import videos.ItemActionListener;
import feature.news.carousel.NewsCarouselSectionComposeAdapter;
import app.feature.news.NewsNavigationHandler;
import shopitems.ShopItemsSectionComposeAdapter;
import actions.ShopActions;
import ixroria.IxroRiaSectionComposeAdapter;
import actions.SocialActions;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.BaseKeyValueObjectResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;

import content.ContentModifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;

import androidx.core.graphics.Insets;

import androidx.compose.ui.unit.Density;
import b1.Dp;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsSectionsResponse;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;
import xyz.bellalor.maxwell.feature.shop.items.domain.persistence.ShopItemsParcel;
import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel;
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel;

/**
 * Screen-level composer for competition details. It extends CarouselContent, whose renderHeader
 * draws the About title and whose parseColor turns colour strings into Color values. The seven
 * section adapters are required, while sectionImageLoader and fallbackColor may be null. All
 * fields are final, so every setting is fixed once the instance is built and is shared by every
 * composition that uses this instance.
 */
public final class CompetitionDetailsComposeAdapter extends CarouselContent {
   // Compose stability bits, combined from the adapters this class holds
   public static final int $stable = CarouselSpacing.$stable | IxroRiaSectionComposeAdapter.$stable | ShopItemsSectionComposeAdapter.$stable
      | NewsCarouselSectionComposeAdapter.$stable | VideosCarouselSectionComposeAdapter.$stable | StandingsSeeAllSectionComposeAdapter.ZERO_VALUE
      | ScheduleSeeAllSectionComposeAdapter.$stable;
   /**
    * composeCompetitionDetailsBody calls composeScheduleSeeAllSection on this adapter once for
    * each ScheduleModel in the section list.
    */
   public final ScheduleSeeAllSectionComposeAdapter scheduleSeeAllSectionComposeAdapter;
   /**
    * Used for StandingsModel entries only when their header parcel reports isSeeAll; other
    * standings entries draw nothing.
    */
   public final StandingsSeeAllSectionComposeAdapter standingsSeeAllSectionComposeAdapter;
   /**
    * Serves two entry types: PlayersSectionModel goes to ComposePlayersCarouselSection and
    * PlayerStatsSectionModel goes to ComposePlayerStatsSection. Both receive a header parcel built
    * in the same way apart from the count source and the final boolean.
    */
   public final PlayerStatsSectionComposeAdapter playerStatsSectionComposeAdapter;
   /**
    * Receives VideosModel entries together with the itemActionListener from the body call.
    */
   public final VideosCarouselSectionComposeAdapter videosCarouselSectionComposeAdapter;
   /**
    * Receives NewsModel entries together with the newsNavigationHandler from the body call.
    */
   public final NewsCarouselSectionComposeAdapter newsCarouselSectionComposeAdapter;
   /**
    * Receives ShopItemsModel entries with shopActions and colour parcels rebuilt from the header
    * model.
    */
   public final ShopItemsSectionComposeAdapter shopItemsSectionComposeAdapter;
   /**
    * Receives SocialsModel entries with socialActions and the same rebuilt colour parcels as the
    * shop section.
    */
   public final IxroRiaSectionComposeAdapter ixroRiaSectionComposeAdapter;
   /**
    * Passed unchanged as the CarouselSpacing argument of the news and videos carousels. The
    * constructor does not null-check it.
    */
   public final CarouselSpacing sectionImageLoader;
   public final int columnCount;
   /**
    * Forwarded to the toolbar adapter built in composeCompetitionDetails on every composition.
    */
   public final boolean showDivider;
   /**
    * Read by the header lambda through access$getHeaderCount. A non-null value is used as the
    * drawable resource id of the header badge. Null draws no badge.
    */
   public final Integer headerCount;
   public final int maxVisibleItems;
   /**
    * Slash-decorator value used for the About title. News, videos, shop and socials sections also
    * fall back to it when their section response is null.
    */
   public final boolean headerDecoratorSlashDefault;
   /**
    * Only its ratio to 360 matters: the constructor turns it into headerScale, and both header
    * heights are derived from that ratio.
    */
   public final float headerImageSizeDp;
   /**
    * When non-null it sets the header colour of every schedule section, ahead of the section's own
    * colour. When null, the section's primary light string is parsed, and black is the last
    * resort.
    */
   public final Color fallbackColor;
   public final float smallSpacing;
   /**
    * Returned by getEdgePadding, so it is the padding value shared by the About details column and
    * the About title box.
    */
   public final float largeSpacing;
   public final float referenceWidth;
   /**
    * headerImageSizeDp divided by 360. It scales the screen width to give the header box height,
    * and it scales the box's max width to give the image height.
    */
   public final float headerScale;

   public CompetitionDetailsComposeAdapter(
      ScheduleSeeAllSectionComposeAdapter scheduleSeeAllSectionComposeAdapter,
      StandingsSeeAllSectionComposeAdapter standingsSeeAllSectionComposeAdapter,
      PlayerStatsSectionComposeAdapter playerStatsSectionComposeAdapter,
      VideosCarouselSectionComposeAdapter videosCarouselSectionComposeAdapter,
      NewsCarouselSectionComposeAdapter newsCarouselSectionComposeAdapter,
      ShopItemsSectionComposeAdapter shopItemsSectionComposeAdapter,
      IxroRiaSectionComposeAdapter ixroRiaSectionComposeAdapter,
      CarouselSpacing sectionImageLoader,
      int columnCount,
      boolean showDivider,
      Integer headerCount,
      int maxVisibleItems,
      boolean headerDecoratorSlashDefault,
      float headerImageSizeDp,
      Color fallbackColor,
      DefaultConstructorMarker marker
   ) {
      // Forwards every value unchanged to the main constructor. The marker parameter only gives
      // this overload its own signature and is never read.
      this(
         scheduleSeeAllSectionComposeAdapter,
         standingsSeeAllSectionComposeAdapter,
         playerStatsSectionComposeAdapter,
         videosCarouselSectionComposeAdapter,
         newsCarouselSectionComposeAdapter,
         shopItemsSectionComposeAdapter,
         ixroRiaSectionComposeAdapter,
         sectionImageLoader,
         columnCount,
         showDivider,
         headerCount,
         maxVisibleItems,
         headerDecoratorSlashDefault,
         headerImageSizeDp,
         fallbackColor
      );
   }

   // Applies default values for the arguments whose bit is set in the mask
   public CompetitionDetailsComposeAdapter(
      ScheduleSeeAllSectionComposeAdapter scheduleSeeAllSectionComposeAdapter,
      StandingsSeeAllSectionComposeAdapter standingsSeeAllSectionComposeAdapter,
      PlayerStatsSectionComposeAdapter playerStatsSectionComposeAdapter,
      VideosCarouselSectionComposeAdapter videosCarouselSectionComposeAdapter,
      NewsCarouselSectionComposeAdapter newsCarouselSectionComposeAdapter,
      ShopItemsSectionComposeAdapter shopItemsSectionComposeAdapter,
      IxroRiaSectionComposeAdapter ixroRiaSectionComposeAdapter,
      CarouselSpacing sectionImageLoader,
      int columnCount,
      boolean showDivider,
      Integer headerCount,
      int maxVisibleItems,
      boolean headerDecoratorSlashDefault,
      float headerImageSizeDp,
      Color fallbackColor,
      int defaults,
      DefaultConstructorMarker marker
   ) {
      // Bit n of defaults stands for parameter n counted from zero. So 0x100 is columnCount (the
      // ninth parameter) and 0x4000 is fallbackColor. Example: defaults = 0x2800 sets
      // maxVisibleItems to 5 and headerImageSizeDp to 300, which makes headerScale 300 / 360 ≈
      // 0.833. The section adapters and sectionImageLoader have no default bit. The trailing null
      // selects the marker overload, which then forwards to the main constructor.
      this(
         scheduleSeeAllSectionComposeAdapter,
         standingsSeeAllSectionComposeAdapter,
         playerStatsSectionComposeAdapter,
         videosCarouselSectionComposeAdapter,
         newsCarouselSectionComposeAdapter,
         shopItemsSectionComposeAdapter,
         ixroRiaSectionComposeAdapter,
         sectionImageLoader,
         (defaults & 0x100) != 0 ? 5 : columnCount,
         (defaults & 0x200) != 0 ? true : showDivider,
         (defaults & 0x400) != 0 ? null : headerCount,
         (defaults & 0x800) != 0 ? 5 : maxVisibleItems,
         (defaults & 0x1000) != 0 ? false : headerDecoratorSlashDefault,
         (defaults & 0x2000) != 0 ? 300.0F : headerImageSizeDp,
         (defaults & 0x4000) != 0 ? null : fallbackColor,
         null
      );
   }

   public CompetitionDetailsComposeAdapter(
      ScheduleSeeAllSectionComposeAdapter scheduleSeeAllSectionComposeAdapter,
      StandingsSeeAllSectionComposeAdapter standingsSeeAllSectionComposeAdapter,
      PlayerStatsSectionComposeAdapter playerStatsSectionComposeAdapter,
      VideosCarouselSectionComposeAdapter videosCarouselSectionComposeAdapter,
      NewsCarouselSectionComposeAdapter newsCarouselSectionComposeAdapter,
      ShopItemsSectionComposeAdapter shopItemsSectionComposeAdapter,
      IxroRiaSectionComposeAdapter ixroRiaSectionComposeAdapter,
      CarouselSpacing sectionImageLoader,
      int columnCount,
      boolean showDivider,
      Integer headerCount,
      int maxVisibleItems,
      boolean headerDecoratorSlashDefault,
      float headerImageSizeDp,
      Color fallbackColor
   ) {
      // Only the seven section adapters are checked below. Each check throws, naming the
      // parameter, before any field is assigned, so a half-built instance cannot escape.
      super();
      Intrinsics.checkNotNullParameter(scheduleSeeAllSectionComposeAdapter, "scheduleSeeAllSectionComposeAdapter");
      Intrinsics.checkNotNullParameter(standingsSeeAllSectionComposeAdapter, "standingsSeeAllSectionComposeAdapter");
      Intrinsics.checkNotNullParameter(playerStatsSectionComposeAdapter, "playerStatsSectionComposeAdapter");
      Intrinsics.checkNotNullParameter(videosCarouselSectionComposeAdapter, "videosCarouselSectionComposeAdapter");
      Intrinsics.checkNotNullParameter(newsCarouselSectionComposeAdapter, "newsCarouselSectionComposeAdapter");
      Intrinsics.checkNotNullParameter(shopItemsSectionComposeAdapter, "shopItemsSectionComposeAdapter");
      Intrinsics.checkNotNullParameter(ixroRiaSectionComposeAdapter, "ixroRiaSectionComposeAdapter");
      this.scheduleSeeAllSectionComposeAdapter = scheduleSeeAllSectionComposeAdapter;
      this.standingsSeeAllSectionComposeAdapter = standingsSeeAllSectionComposeAdapter;
      this.playerStatsSectionComposeAdapter = playerStatsSectionComposeAdapter;
      this.videosCarouselSectionComposeAdapter = videosCarouselSectionComposeAdapter;
      this.newsCarouselSectionComposeAdapter = newsCarouselSectionComposeAdapter;
      this.shopItemsSectionComposeAdapter = shopItemsSectionComposeAdapter;
      this.ixroRiaSectionComposeAdapter = ixroRiaSectionComposeAdapter;
      this.sectionImageLoader = sectionImageLoader;
      this.columnCount = columnCount;
      this.showDivider = showDivider;
      this.headerCount = headerCount;
      this.maxVisibleItems = maxVisibleItems;
      this.headerDecoratorSlashDefault = headerDecoratorSlashDefault;
      this.headerImageSizeDp = headerImageSizeDp;
      this.fallbackColor = fallbackColor;
      // Both spacings are built with Dp.m, from 8 and 16. Only largeSpacing is read in the code
      // shown, through getEdgePadding.
      this.smallSpacing = Dp.m(8);
      this.largeSpacing = Dp.m(16);
      this.referenceWidth = 360.0F;
      // headerScale is computed once here from the 360 literal. With the default 300 it is
      // 0.8333…, so a screen width of 412 gives a header of about 343.3. A headerImageSizeDp of
      // 360 gives 1.0, which makes the header as tall as the screen is wide. Changing
      // headerImageSizeDp later would need a new instance because the field is final.
      this.headerScale = headerImageSizeDp / 360.0F;
   }

   // Accessors used by the composable lambdas
   public static final Integer access$getHeaderCount(CompetitionDetailsComposeAdapter adapter) {
      return adapter.headerCount;
   }

   /**
    * Lets the header image lambda read headerScale when it sizes the image from the box
    * constraints.
    */
   public static final float access$getHeaderScale(CompetitionDetailsComposeAdapter adapter) {
      return adapter.headerScale;
   }

   @Override
   public float getEdgePadding() {
      return this.largeSpacing;
   }

   /**
    * Top-level composable for the screen. list and onClickBack must be non-null. model, details,
    * detailsCallbacks and the action handlers may be null and are passed on as given. changed and
    * changed1 hold the caller's three-bit change flags per parameter, split across two ints.
    * defaults marks which of the last three optional arguments were omitted.
    */
   public final void composeCompetitionDetails(
      CompetitionDetailsSectionModel.HeaderModel model,
      List list,
      CompetitionDetailsParcel.CompetitionSectionDetails details,
      DetailsCallbacks detailsCallbacks,
      Function0 onClickBack,
      NewsNavigationHandler newsNavigationHandler,
      ItemActionListener itemActionListener,
      ShopActions shopActions,
      SocialActions socialActions,
      PlayerStatsRouter playerStatsRouter,
      StandingsActions standingsActions,
      ScheduleActions scheduleActions,
      boolean isFavorite,
      ContentModifier modifier,
      Insets insets,
      Composer composer,
      int changed,
      int changed1,
      int defaults
   ) {
      Intrinsics.checkNotNullParameter(list, "list");
      Intrinsics.checkNotNullParameter(onClickBack, "onClickBack");
      // Opens the restart group that endRestartGroup closes at the end. Every replaceable group
      // and node opened in between must be closed before that call, or the composer's slot table
      // falls out of step.
      Composer restartComposer = composer.startRestartGroup(-1469224286);
      // Bits 0x1000, 0x2000 and 0x4000 match parameters 12, 13 and 14 counted from zero. They
      // default isFavorite to false and modifier and insets to null. These locals are final, so
      // the body lambda and the recompose lambda can capture the resolved values.
      boolean favorite = (defaults & 0x1000) != 0 ? false : isFavorite;
      String modelTitle = null;
      ContentModifier contentModifier = (defaults & 0x2000) != 0 ? null : modifier;
      Insets bottomInsets = (defaults & 0x4000) != 0 ? null : insets;
      // Tracing runs only while a composition trace is recording, and each traceEventStart is
      // paired with the traceEventEnd before endRestartGroup. The same pattern repeats in every
      // composable here.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(
            -1469224286, changed, changed1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.details.compose.CompetitionDetailsComposeAdapter.ComposeCompetitionDetails (CompetitionDetailsComposeAdapter.kt:133)"
         );
      }

      ScheduleParcel.TeamsResponse teamsResponse;
      BaseColorResponseParcel teamPrimaryColor;
      CharSequence teamPrimaryLight;
      // Toolbar colour order: the team's primary light colour, then the header model's primary
      // light colour, then the theme primary. A null or empty string at one level drops to the
      // next level. A non-empty string that parseColor() turns into null goes straight to the theme
      // primary, without trying the next level.
      if (model != null && (teamsResponse = model.getTeamsResponse()) != null && (teamPrimaryColor = teamsResponse.getPrimaryColor()) != null) {
         teamPrimaryLight = teamPrimaryColor.getLight();
      } else {
         teamPrimaryLight = null;
      }

      long toolbarColor;
      // Each colour level sits in its own replaceable group with a distinct key. When the model's
      // colours change between compositions, the composer therefore swaps branches instead of
      // matching the theme reads of one branch against another.
      if (teamPrimaryLight != null && teamPrimaryLight.length() != 0) {
         restartComposer.startReplaceableGroup(2004602834);
         ScheduleParcel.TeamsResponse primaryTeams;
         BaseColorResponseParcel primaryColor;
         String primaryLight;
         // The light string is read again inside the branch. The outer read only decided which
         // level applies, and parseColor receives this second read.
         if (model != null && (primaryTeams = model.getTeamsResponse()) != null && (primaryColor = primaryTeams.getPrimaryColor()) != null) {
            primaryLight = primaryColor.getLight();
         } else {
            primaryLight = null;
         }

         Color parsedPrimary = parseColor(primaryLight);
         toolbarColor = parsedPrimary == null ? S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)) : r0.Color.A(parsedPrimary);
         restartComposer.endReplaceableGroup();
      } else {
         BaseColorResponseParcel headerPrimary;
         CharSequence headerPrimaryLight;
         if (model != null && (headerPrimary = model.getPrimaryColor()) != null) {
            headerPrimaryLight = headerPrimary.getLight();
         } else {
            headerPrimaryLight = null;
         }

         if (headerPrimaryLight != null && headerPrimaryLight.length() != 0) {
            restartComposer.startReplaceableGroup(2004603060);
            BaseColorResponseParcel primaryParcel;
            String primaryParcelLight;
            if (model != null && (primaryParcel = model.getPrimaryColor()) != null) {
               primaryParcelLight = primaryParcel.getLight();
            } else {
               primaryParcelLight = null;
            }

            Color parsedHeaderPrimary = parseColor(primaryParcelLight);
            toolbarColor = parsedHeaderPrimary == null
               ? S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable))
               : r0.Color.A(parsedHeaderPrimary);
            restartComposer.endReplaceableGroup();
         } else {
            restartComposer.startReplaceableGroup(2004603247);
            toolbarColor = S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            restartComposer.endReplaceableGroup();
         }
      }

      ScheduleParcel.TeamsResponse secondaryTeams;
      BaseColorResponseParcel teamSecondaryColor;
      CharSequence teamSecondaryLight;
      if (model != null && (secondaryTeams = model.getTeamsResponse()) != null && (teamSecondaryColor = secondaryTeams.getSecondaryColor()) != null) {
         teamSecondaryLight = teamSecondaryColor.getLight();
      } else {
         teamSecondaryLight = null;
      }

      if (teamSecondaryLight != null && teamSecondaryLight.length() != 0) {
         restartComposer.startReplaceableGroup(2004603437);
         ScheduleParcel.TeamsResponse innerTeams;
         BaseColorResponseParcel innerSecondaryColor;
         String secondaryLight;
         if (model != null && (innerTeams = model.getTeamsResponse()) != null && (innerSecondaryColor = innerTeams.getSecondaryColor()) != null) {
            secondaryLight = innerSecondaryColor.getLight();
         } else {
            secondaryLight = null;
         }

         Color parsedSecondary = parseColor(secondaryLight);
         if (parsedSecondary == null) {
            DetailsComposeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
         } else {
            r0.Color.A(parsedSecondary);
         }

         restartComposer.endReplaceableGroup();
      } else {
         BaseColorResponseParcel headerSecondary;
         CharSequence headerSecondaryLight;
         if (model != null && (headerSecondary = model.getSecondaryColor()) != null) {
            headerSecondaryLight = headerSecondary.getLight();
         } else {
            headerSecondaryLight = null;
         }

         if (headerSecondaryLight != null && headerSecondaryLight.length() != 0) {
            restartComposer.startReplaceableGroup(2004603669);
            BaseColorResponseParcel secondaryParcel;
            String secondaryParcelLight;
            if (model != null && (secondaryParcel = model.getSecondaryColor()) != null) {
               secondaryParcelLight = secondaryParcel.getLight();
            } else {
               secondaryParcelLight = null;
            }

            Color parsedHeaderSecondary = parseColor(secondaryParcelLight);
            if (parsedHeaderSecondary == null) {
               DetailsComposeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            } else {
               r0.Color.A(parsedHeaderSecondary);
            }

            restartComposer.endReplaceableGroup();
         } else {
            restartComposer.startReplaceableGroup(2004603860);
            DetailsComposeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            restartComposer.endReplaceableGroup();
         }
      }

      String title;
      // Title order: details.getTitle(), then model.getTitle(), then "". Example: details is null
      // and the model title is "Cup", so the toolbar shows "Cup". If details has the title
      // "League", that wins even when the model also has a title.
      if (details == null || (title = details.getTitle()) == null) {
         if (model != null) {
            modelTitle = model.getTitle();
         }

         if (modelTitle == null) {
            title = "";
         } else {
            title = modelTitle;
         }
      }

      long white = DetailsComposeBridge.white();
      long transparent = DetailsComposeBridge.transparent();
      boolean divider = this.showDivider;
      // The toolbar adapter is rebuilt on every composition. It receives the title, the two bridge
      // colours, the resolved toolbarColor, onClickBack, detailsCallbacks, the header model and
      // showDivider, plus a trailing null.
      CompetitionDetailsCollapsingToolbarComposeAdapter toolbarAdapter = new CompetitionDetailsCollapsingToolbarComposeAdapter(
         title, white, transparent, toolbarColor, onClickBack, detailsCallbacks, model, divider, null
      );
      // The scroll view wraps the toolbar adapter. ComposeWithSingleItem below gives it exactly
      // one header item and one body item.
      ScrollWithHeaderComposedView scrollView = new ScrollWithHeaderComposedView(toolbarAdapter);
      // Header slot content. The scroll view calls it with an index and its composer, and it
      // forwards to composeCompetitionDetailsHeader with the captured model and the headerCount
      // field.
      final class HeaderContentLambda extends Lambda implements Function3 {
         public HeaderContentLambda() {
            super(3);
         }

         public final void invoke(int index, Composer headerComposer, int dirty) {
            // If the caller left the index's flag undecided (0 in bits 1-3), the composer is asked
            // instead: 4 records a changed index and 2 an unchanged one.
            if ((dirty & 0xe) == 0) {
               dirty |= headerComposer.changed(index) ? 4 : 2;
            }

            // Skips the header call only when the masked flags equal the all-unchanged pattern 18,
            // with the force bit clear, and the composer allows skipping. Otherwise the header is
            // composed again.
            if ((dirty & 0x5b) == 18 && headerComposer.getSkipping()) {
               headerComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     1726943555,
                     dirty,
                     -1,
                     "xyz.bellalor.maxwell.feature.competitions.v1.ui.details.compose.CompetitionDetailsComposeAdapter.ComposeCompetitionDetails.<anonymous> (CompetitionDetailsComposeAdapter.kt:179)"
                  );
               }

               CompetitionDetailsComposeAdapter adapter = CompetitionDetailsComposeAdapter.this;
               // The flag word is rebuilt for the header's parameter order. dirty << 3 & 0x70
               // moves the index flag from slot 0 (bits 1-3) to slot 1 (bits 4-6); for example, a
               // changed index (4) becomes 32. changed & 0xe keeps the model's slot from the outer
               // call. The receiver's slot comes from changed1 >> 6 & 0x1c00. The trailing 0 means
               // no defaults, so index and headerCount are taken as passed.
               adapter.composeCompetitionDetailsHeader(
                  model,
                  index,
                  CompetitionDetailsComposeAdapter.access$getHeaderCount(adapter),
                  headerComposer,
                  dirty << 3 & 0x70
                     | (BaseColorResponseParcel.$stable | ScheduleParcel.TeamsResponse.$stable | changed & 0xe)
                     | (ScheduleSeeAllSectionComposeAdapter.$stable | StandingsSeeAllSectionComposeAdapter.ZERO_VALUE | VideosCarouselSectionComposeAdapter.$stable
                        | NewsCarouselSectionComposeAdapter.$stable | ShopItemsSectionComposeAdapter.$stable | IxroRiaSectionComposeAdapter.$stable
                        | CarouselSpacing.$stable) << 9
                     | changed1 >> 6 & 0x1c00,
                  0
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }

         @Override
         public Object invoke(Object index, Object headerComposer, Object dirty) {
            invoke(((Number) index).intValue(), (Composer) headerComposer, ((Number) dirty).intValue());
            return Unit.INSTANCE;
         }
      }

      ComposableLambda headerContent = ComposableLambdaKt.composableLambda(restartComposer, 1726943555, true, new HeaderContentLambda());
      // Body slot content. It calls composeCompetitionDetailsBody with every captured handler and
      // with the resolved favorite, contentModifier and bottomInsets. It passes defaults 0, so the
      // body keeps all three values as given.
      final class BodyContentLambda extends Lambda implements Function2 {
         public BodyContentLambda() {
            super(2);
         }

         public final void invoke(Composer bodyComposer, int dirty) {
            // The lambda has no tracked parameters of its own. It skips only when the flags read
            // as unchanged (2) with the force bit clear, and the composer allows skipping.
            if ((dirty & 0xb) == 2 && bodyComposer.getSkipping()) {
               bodyComposer.skipToGroupEnd();
            } else {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(
                     1488053545,
                     dirty,
                     -1,
                     "xyz.bellalor.maxwell.feature.competitions.v1.ui.details.compose.CompetitionDetailsComposeAdapter.ComposeCompetitionDetails.<anonymous> (CompetitionDetailsComposeAdapter.kt:186)"
                  );
               }

               CompetitionDetailsComposeAdapter adapter = CompetitionDetailsComposeAdapter.this;
               int stableBits = BaseColorResponseParcel.$stable | ScheduleParcel.TeamsResponse.$stable | 0x40;
               int outerChanged = changed;
               // Remaps the outer flag word to the body's parameter order. The model slot (changed
               // & 0xe) stays in place. Each handler slot is shifted right by 9 bits, three slots,
               // because the body has no details, detailsCallbacks or onClickBack parameters.
               // Example: newsNavigationHandler moves from outer slot 5 (bits 16-18) to body slot
               // 2 (bits 7-9). The handler types' stability constants are ORed into their new
               // slots.
               int bodyChanged = stableBits | outerChanged & 0xe | 0 << 6 | outerChanged >> 9 & 0x380
                  | ItemActionListener.$stable << 9 | outerChanged >> 9 & 0x1c00
                  | ShopActions.$stable << 12 | outerChanged >> 9 & 0xe000 | SocialActions.$stable << 15 | outerChanged >> 9 & 0x70000
                  | outerChanged >> 9 & 0x380000 | ScheduleActions.$stable << 21;
               int outerChanged1 = changed1;
               // changed1 holds outer parameters 10 and up, and they are spread into the body's
               // layout. standingsActions goes from slot 0 via << 24 & 0xe000000 to body slot 8.
               // scheduleActions goes from slot 1 via << 18 & 0x1c00000 to slot 7. isFavorite goes
               // from slot 2 via << 21 & 0x70000000 to slot 9. The receiver's flag goes via >> 9 &
               // 0x380 into the second word.
               adapter.composeCompetitionDetailsBody(
                  model,
                  list,
                  newsNavigationHandler,
                  itemActionListener,
                  shopActions,
                  socialActions,
                  playerStatsRouter,
                  scheduleActions,
                  standingsActions,
                  favorite,
                  contentModifier,
                  bottomInsets,
                  bodyComposer,
                  bodyChanged | outerChanged1 << 18 & 0x1c00000 | StandingsActions.$stable << 24 | outerChanged1 << 24 & 0xe000000
                     | outerChanged1 << 21 & 0x70000000,
                  (ScheduleSeeAllSectionComposeAdapter.$stable | StandingsSeeAllSectionComposeAdapter.ZERO_VALUE | VideosCarouselSectionComposeAdapter.$stable
                     | NewsCarouselSectionComposeAdapter.$stable | ShopItemsSectionComposeAdapter.$stable | IxroRiaSectionComposeAdapter.$stable
                     | CarouselSpacing.$stable) << 6
                     | 0x48
                     | outerChanged1 >> 9 & 0x380,
                  0
               );
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }
         }

         @Override
         public Object invoke(Object bodyComposer, Object dirty) {
            invoke((Composer) bodyComposer, ((Number) dirty).intValue());
            return Unit.INSTANCE;
         }
      }

      // The header and body lambdas are wrapped by composableLambda with different keys,
      // 1726943555 and 1488053545. The keys identify each lambda's group, and each matches the key
      // its lambda uses for tracing.
      scrollView.ComposeWithSingleItem(
         (Function3) headerContent,
         (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1488053545, true, new BodyContentLambda()),
         restartComposer,
         0 << 6 | 0x36
      );
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup gives back a scope only when the runtime may need to rerun this call on
      // its own. In that case the scope receives the lambda below. A null scope means no restart
      // lambda is kept.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class RecomposeDetailsLambda extends Lambda implements Function2 {
            public RecomposeDetailsLambda() {
               super(2);
            }

            /**
             * Reruns the function with the captured arguments and the resolved favorite,
             * contentModifier and bottomInsets, keeping the original defaults mask. changed | 1
             * sets the lowest bit, which the runtime treats as forcing the call, so the rerun is
             * not skipped.
             */
            public final void invoke(Composer recomposer, int force) {
               CompetitionDetailsComposeAdapter.this.composeCompetitionDetails(
                  model,
                  list,
                  details,
                  detailsCallbacks,
                  onClickBack,
                  newsNavigationHandler,
                  itemActionListener,
                  shopActions,
                  socialActions,
                  playerStatsRouter,
                  standingsActions,
                  scheduleActions,
                  favorite,
                  contentModifier,
                  bottomInsets,
                  recomposer,
                  RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                  RecomposeScopeImplKt.updateChangedFlags(changed1),
                  defaults
               );
            }

            @Override
            public Object invoke(Object recomposer, Object force) {
               invoke((Composer) recomposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RecomposeDetailsLambda());
      }
   }

   /**
    * Draws one key/value pair of an About section as a padded column: the key text, a spacer, then
    * the value text. model must be non-null. A null key or value is drawn as an empty string.
    * composeCompetitionDetailsAboutSection calls it once for each non-null detail.
    */
   public final void composeCompetitionDetailsAboutDetails(BaseKeyValueObjectResponseParcel model, Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(model, "model");
      Composer restartComposer = composer.startRestartGroup(1956970783);
      // Slot 0 is model and slot 1 is the adapter itself. When the caller left a slot undecided,
      // the composer is asked: 4 or 32 marks it changed, 2 or 16 unchanged.
      if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(model) ? 4 : 2) | changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changed(this) ? 32 : 16;
      }

      // Skips the whole body only when both slots read unchanged and the force bit is clear. Under
      // mask 0x5b that means 2 + 16 = 18. A change in either the model or the adapter instance
      // redraws the pair.
      if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               1956970783,
               dirty,
               -1,
               "xyz.bellalor.maxwell.feature.competitions.v1.ui.details.compose.CompetitionDetailsComposeAdapter.ComposeCompetitionDetailsAboutDetails (CompetitionDetailsComposeAdapter.kt:647)"
            );
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // getEdgePadding() feeds the padding call, so the pairs line up with the About title box,
         // which receives the same value.
         Modifier columnModifier = PaddingKt.k(
            SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null), getEdgePadding(), 0.0F, 2, null
         );
         // Column node setup. A new node is created while the composer is inserting, and the
         // existing node is reused otherwise. The measure policy and composition locals go to
         // Updater.b with their node setters. The composite key hash is applied only on insert or
         // when it differs from the remembered value. The modifier materializer runs before the
         // children. The matching end calls follow the value text in reverse order.
         restartComposer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 constructor = node.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
         // A composer without an applier cannot build layout nodes, so invalidApplier is reached
         // before any node is started.
         if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
         } else {
            restartComposer.useNode();
         }

         Composer updater = Updater.a(restartComposer);
         Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setKeyHash = node.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
         }

         materializer.invoke(SkippableUpdater.box(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier keyModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
         String key = model.getKey();
         String empty = "";
         // Null keys become "" instead of failing, so a pair with only a value still draws an
         // empty key line above it.
         String keyText = key == null ? "" : key;
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         TextStyle keyBaseStyle = theme.getTypography(restartComposer, themeStable).getBodyMedium();
         int textColorId = Colors.detailsText;
         long keyColor = ColorResources_androidKt.colorResource(textColorId, restartComposer, 0);
         FontWeight.Companion fontWeights = FontWeight.Companion;
         FontWeight keyWeight = fontWeights.getBold();
         // Key style: the theme's bodyMedium, recoloured with the Colors.detailsText resource,
         // with the font size passed through FontSizeKt.scaledFontSize and with bold weight. The
         // same base style is read twice: once as the style to copy and once for its font size.
         TextStyle keyStyle = O0.TextStyle.c(
            keyBaseStyle,
            keyColor,
            FontSizeKt.scaledFontSize(O0.TextStyle.l(theme.getTypography(restartComposer, themeStable).getBodyMedium()), restartComposer, 0),
            keyWeight,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            0L,
            null,
            null,
            null,
            0,
            0,
            null,
            16777208,
            null
         );
         int keyOverflow = TextOverflow.getEllipsis();
         // The key receives ellipsis overflow and the integer 1 in the argument position where the
         // value call below passes 2. Apart from that, only the style differs between the two
         // calls.
         TextKt.b(
            keyText,
            keyModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.h(TextAlign.getStart()),
            0L,
            keyOverflow,
            false,
            1,
            0,
            null,
            keyStyle,
            restartComposer,
            48,
            3120,
            54780
         );
         // Spacer between key and value, with its modifier built from Dp.m(10).
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(10)), restartComposer, 6);
         Modifier valueModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
         String value = model.getValue();
         String valueText = value != null ? value : empty;
         TextStyle valueBaseStyle = theme.getTypography(restartComposer, themeStable).getBodyLarge();
         long valueColor = ColorResources_androidKt.colorResource(textColorId, restartComposer, 0);
         FontWeight valueWeight = fontWeights.getNormal();
         // Value style mirrors the key style but starts from bodyLarge with normal weight. Both
         // share the detailsText colour resource, so the pair changes colour together.
         TextStyle valueStyle = O0.TextStyle.c(
            valueBaseStyle,
            valueColor,
            FontSizeKt.scaledFontSize(O0.TextStyle.l(theme.getTypography(restartComposer, themeStable).getBodyLarge()), restartComposer, 0),
            valueWeight,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            0L,
            null,
            null,
            null,
            0,
            0,
            null,
            16777208,
            null
         );
         int valueOverflow = TextOverflow.getEllipsis();
         TextKt.b(
            valueText,
            valueModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.h(TextAlign.getStart()),
            0L,
            valueOverflow,
            false,
            2,
            0,
            null,
            valueStyle,
            restartComposer,
            48,
            3120,
            54780
         );
         // Closing order mirrors the opening: content group, node, key-hash group, column group.
         // Dropping or reordering any one of them unbalances the restart group.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class RecomposeAboutDetailsLambda extends Lambda implements Function2 {
            public RecomposeAboutDetailsLambda() {
               super(2);
            }

            public final void invoke(Composer recomposer, int force) {
               // Reruns with the same model and the force bit set.
               CompetitionDetailsComposeAdapter.this.composeCompetitionDetailsAboutDetails(model, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object recomposer, Object force) {
               invoke((Composer) recomposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RecomposeAboutDetailsLambda());
      }
   }

   /**
    * Draws an About section in two stacked columns: first a title through renderHeader, or a
    * spacer when there is no title, then an inner column with an expandable bio and the key/value
    * details. Both model and headerModel may be null. Every read is guarded and falls back to null
    * or "". The method has no skip check, so it runs in full on every call.
    */
   public final void composeCompetitionDetailsAboutSection(
      CompetitionDetailsSectionModel.AboutModel model, CompetitionDetailsSectionModel.HeaderModel headerModel, Composer composer, int changed
   ) {
      Composer restartComposer = composer.startRestartGroup(-706477630);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(
            -706477630,
            changed,
            -1,
            "xyz.bellalor.maxwell.feature.competitions.v1.ui.details.compose.CompetitionDetailsComposeAdapter.ComposeCompetitionDetailsAboutSection (CompetitionDetailsComposeAdapter.kt:573)"
         );
      }

      BaseColorResponseParcel headerPrimary;
      CharSequence headerPrimaryLight;
      if (headerModel != null && (headerPrimary = headerModel.getPrimaryColor()) != null) {
         headerPrimaryLight = headerPrimary.getLight();
      } else {
         headerPrimaryLight = null;
      }

      long accentColor;
      // The accent colour is taken from the model only when the header model has a non-empty
      // primary light colour. In that case the section's own primary light wins and the header's
      // is the fallback. Without a header primary, the theme primary is used even if the section
      // response carries its own colour. A string that parseColor() rejects also gives the theme
      // primary.
      if (headerPrimaryLight != null && headerPrimaryLight.length() != 0) {
         restartComposer.startReplaceableGroup(1200786943);
         CompetitionDetailsSectionsResponse primaryResponse;
         BaseColorResponseParcel aboutPrimary;
         String primaryLight;
         // The section's primary light string is tried first. A null at any step (model, section
         // response, colour object or light string) falls back to the header model's primary
         // light. Example: a section colour object with a null light string still yields the
         // header's light string.
         if (model == null
            || (primaryResponse = model.getSectionResponse()) == null
            || (aboutPrimary = primaryResponse.getPrimaryColor()) == null
            || (primaryLight = aboutPrimary.getLight()) == null) {
            if (headerModel != null) {
               BaseColorResponseParcel fallbackPrimary = headerModel.getPrimaryColor();
               if (fallbackPrimary != null) {
                  primaryLight = fallbackPrimary.getLight();
               } else {
                  primaryLight = null;
               }
            } else {
               primaryLight = null;
            }
         }

         Color parsedPrimary = parseColor(primaryLight);
         accentColor = parsedPrimary == null ? S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)) : r0.Color.A(parsedPrimary);
         restartComposer.endReplaceableGroup();
      } else {
         restartComposer.startReplaceableGroup(1200787179);
         accentColor = S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
         restartComposer.endReplaceableGroup();
      }

      BaseColorResponseParcel headerSecondary;
      CharSequence headerSecondaryLight;
      if (headerModel != null && (headerSecondary = headerModel.getSecondaryColor()) != null) {
         headerSecondaryLight = headerSecondary.getLight();
      } else {
         headerSecondaryLight = null;
      }

      if (headerSecondaryLight != null && headerSecondaryLight.length() != 0) {
         restartComposer.startReplaceableGroup(1200787286);
         CompetitionDetailsSectionsResponse secondaryResponse;
         BaseColorResponseParcel aboutSecondary;
         String secondaryLight;
         if (model == null
            || (secondaryResponse = model.getSectionResponse()) == null
            || (aboutSecondary = secondaryResponse.getSecondaryColor()) == null
            || (secondaryLight = aboutSecondary.getLight()) == null) {
            if (headerModel != null) {
               BaseColorResponseParcel fallbackSecondary = headerModel.getSecondaryColor();
               if (fallbackSecondary != null) {
                  secondaryLight = fallbackSecondary.getLight();
               } else {
                  secondaryLight = null;
               }
            } else {
               secondaryLight = null;
            }
         }

         Color parsedSecondary = parseColor(secondaryLight);
         if (parsedSecondary == null) {
            S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
         } else {
            r0.Color.A(parsedSecondary);
         }

         restartComposer.endReplaceableGroup();
      } else {
         restartComposer.startReplaceableGroup(1200787526);
         S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
         restartComposer.endReplaceableGroup();
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier sectionModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
      restartComposer.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical top = arrangement.getTop();
      Alignment.Companion alignments = Alignment.Companion;
      MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(top, alignments.getStart(), restartComposer, 0);
      restartComposer.startReplaceableGroup(-1323940314);
      int sectionKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap sectionLocalMap = restartComposer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 sectionConstructor = node.getConstructor();
      Function3 sectionMaterializer = LayoutKt.modifierMaterializerOf(sectionModifier);
      if (restartComposer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
         restartComposer.createNode(sectionConstructor);
      } else {
         restartComposer.useNode();
      }

      Composer sectionUpdater = Updater.a(restartComposer);
      Updater.b(sectionUpdater, sectionPolicy, node.getSetMeasurePolicy());
      Updater.b(sectionUpdater, sectionLocalMap, node.getSetResolvedCompositionLocals());
      Function2 sectionSetKeyHash = node.getSetCompositeKeyHash();
      if (sectionUpdater.getInserting() || !Intrinsics.areEqual(sectionUpdater.rememberedValue(), sectionKeyHash)) {
         sectionUpdater.updateRememberedValue(sectionKeyHash);
         sectionUpdater.apply(sectionKeyHash, sectionSetKeyHash);
      }

      sectionMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.b(restartComposer)), restartComposer, 0);
      restartComposer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      CompetitionDetailsSectionsResponse titleResponse;
      CharSequence sectionTitle;
      if (model != null && (titleResponse = model.getSectionResponse()) != null) {
         sectionTitle = titleResponse.getTitle();
      } else {
         sectionTitle = null;
      }

      List<BaseKeyValueObjectResponseParcel> details;
      // A null or empty section title takes the spacer branch. Group 78451762 holds the title box
      // and group 78452481 holds the spacer, so switching between them replaces rather than reuses
      // slots.
      if (sectionTitle != null && sectionTitle.length() != 0) {
         restartComposer.startReplaceableGroup(78451762);
         Modifier titleModifier = PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
         restartComposer.startReplaceableGroup(733328855);
         // Title box: the same node setup as the outer column, with a Box measure policy aligned
         // top-start and the edge padding modifier.
         MeasurePolicy titlePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap titleLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Function0 titleConstructor = node.getConstructor();
         Function3 titleMaterializer = LayoutKt.modifierMaterializerOf(titleModifier);
         if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(titleConstructor);
         } else {
            restartComposer.useNode();
         }

         Composer titleUpdater = Updater.a(restartComposer);
         Updater.b(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
         Updater.b(titleUpdater, titleLocalMap, node.getSetResolvedCompositionLocals());
         Function2 titleSetKeyHash = node.getSetCompositeKeyHash();
         if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
            titleUpdater.updateRememberedValue(titleKeyHash);
            titleUpdater.apply(titleKeyHash, titleSetKeyHash);
         }

         titleMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         // Title style: the theme's displaySmall, recoloured with Colors.sectionTitle, with its
         // font size scaled. Unlike the detail styles, no weight is set.
         TextStyle titleStyle = O0.TextStyle.c(
            theme.getTypography(restartComposer, themeStable).getDisplaySmall(),
            ColorResources_androidKt.colorResource(Colors.sectionTitle, restartComposer, 0),
            FontSizeKt.scaledFontSize(O0.TextStyle.l(theme.getTypography(restartComposer, themeStable).getDisplaySmall()), restartComposer, 0),
            null,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0,
            0,
            0L,
            null,
            null,
            null,
            0,
            0,
            null,
            16777212,
            null
         );
         CompetitionDetailsSectionsResponse headerResponse;
         String headerTitle;
         // The title is read again for renderHeader, with "" standing in when any step returns
         // null.
         if (model == null || (headerResponse = model.getSectionResponse()) == null || (headerTitle = headerResponse.getTitle()) == null) {
            headerTitle = "";
         }

         // renderHeader comes from CarouselContent. Only the title, the style, accentColor and the
         // constructor's slash-decorator default carry values. The remaining arguments are passed
         // as null, false or zero.
         renderHeader(
            headerTitle,
            null,
            null,
            null,
            false,
            titleStyle,
            accentColor,
            null,
            null,
            null,
            0.0F,
            null,
            this.headerDecoratorSlashDefault,
            0L,
            null,
            null,
            false,
            0.0F,
            0.0F,
            null,
            null,
            restartComposer,
            0,
            0,
            (ScheduleSeeAllSectionComposeAdapter.$stable | StandingsSeeAllSectionComposeAdapter.ZERO_VALUE | VideosCarouselSectionComposeAdapter.$stable
               | NewsCarouselSectionComposeAdapter.$stable | ShopItemsSectionComposeAdapter.$stable | IxroRiaSectionComposeAdapter.$stable
               | CarouselSpacing.$stable) << 3
               | changed >> 3 & 0x70,
            2092958
         );
         // Closes in reverse: box content group, box node, key-hash group, box layout group, then
         // the title branch's own group.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         details = null;
      } else {
         restartComposer.startReplaceableGroup(78452481);
         // With no title, a spacer built from Dp.m(24) stands in its place, so the bio and details
         // never butt against the section above.
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(24)), restartComposer, 6);
         restartComposer.endReplaceableGroup();
         details = null;
      }

      Modifier detailsModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
      restartComposer.startReplaceableGroup(-483455358);
      MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), restartComposer, 0);
      restartComposer.startReplaceableGroup(-1323940314);
      int detailsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap detailsLocalMap = restartComposer.getCurrentCompositionLocalMap();
      Function0 detailsConstructor = node.getConstructor();
      Function3 detailsMaterializer = LayoutKt.modifierMaterializerOf(detailsModifier);
      if (restartComposer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
         restartComposer.createNode(detailsConstructor);
      } else {
         restartComposer.useNode();
      }

      Composer detailsUpdater = Updater.a(restartComposer);
      Updater.b(detailsUpdater, detailsPolicy, node.getSetMeasurePolicy());
      Updater.b(detailsUpdater, detailsLocalMap, node.getSetResolvedCompositionLocals());
      Function2 detailsSetKeyHash = node.getSetCompositeKeyHash();
      if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), detailsKeyHash)) {
         detailsUpdater.updateRememberedValue(detailsKeyHash);
         detailsUpdater.apply(detailsKeyHash, detailsSetKeyHash);
      }

      detailsMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.b(restartComposer)), restartComposer, 0);
      restartComposer.startReplaceableGroup(2058660585);
      restartComposer.startReplaceableGroup(-1241583129);
      CompetitionDetailsSectionsResponse bioResponse;
      CharSequence bioText;
      if (model != null && (bioResponse = model.getSectionResponse()) != null) {
         bioText = bioResponse.getBio();
      } else {
         bioText = null;
      }

      // The bio is shown only when non-empty. ExpandableText receives the full bio, true, 3, and
      // the header model's primary light string as given, unparsed and possibly null. The bio's
      // group (-1241583129) is opened and closed whether or not the bio is drawn.
      if (bioText != null && bioText.length() != 0) {
         CompetitionDetailsSectionsResponse fullBioResponse;
         String bio;
         if (model == null || (fullBioResponse = model.getSectionResponse()) == null || (bio = fullBioResponse.getBio()) == null) {
            bio = "";
         }

         BaseColorResponseParcel linkParcel;
         String linkColor;
         if (headerModel != null && (linkParcel = headerModel.getPrimaryColor()) != null) {
            linkColor = linkParcel.getLight();
         } else {
            linkColor = null;
         }

         ExpandableTextKt.ExpandableText(bio, true, 3, linkColor, restartComposer, 432, 0);
      }

      restartComposer.endReplaceableGroup();
      // details comes from the section response. With no model or response it stays null, and the
      // loop group below is left empty.
      if (model != null) {
         CompetitionDetailsSectionsResponse detailsResponse = model.getSectionResponse();
         if (detailsResponse != null) {
            details = detailsResponse.getDetails();
         }
      }

      restartComposer.startReplaceableGroup(78453236);
      if (details != null) {
         // index counts every entry, nulls included. A spacer goes before each non-null detail
         // whose position is above 0. Example: [null, a, b] puts a spacer before both a and b,
         // while [a, null, b] puts one only before b.
         int index = 0;
         for (Object item : details) {
            int nextIndex = index + 1;
            // index turns negative only after more than Integer.MAX_VALUE entries.
            // CollectionsKt.throwIndexOverflow then throws instead of letting the count wrap.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            BaseKeyValueObjectResponseParcel detail = (BaseKeyValueObjectResponseParcel) item;
            if (detail != null) {
               // The optional spacer sits in its own group keyed -1241582524. Whether the spacer
               // is drawn therefore does not shift the slots of the detail call that follows it.
               restartComposer.startReplaceableGroup(-1241582524);
               if (index > 0) {
                  SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.m(24)), restartComposer, 6);
               }

               restartComposer.endReplaceableGroup();
               // Each detail call gets its stability bits in slot 0, and the receiver's slot comes
               // from changed >> 3 & 0x70. Only the detail itself and the adapter instance decide
               // whether that pair can be skipped.
               composeCompetitionDetailsAboutDetails(
                  detail,
                  restartComposer,
                  BaseKeyValueObjectResponseParcel.$stable
                     | (ScheduleSeeAllSectionComposeAdapter.$stable | StandingsSeeAllSectionComposeAdapter.ZERO_VALUE | VideosCarouselSectionComposeAdapter.$stable
                        | NewsCarouselSectionComposeAdapter.$stable | ShopItemsSectionComposeAdapter.$stable | IxroRiaSectionComposeAdapter.$stable
                        | CarouselSpacing.$stable) << 3
                     | changed >> 3 & 0x70
               );
               Unit unit = Unit.INSTANCE;
            }

            index = nextIndex;
         }

         Unit unit = Unit.INSTANCE;
      }

      // Closes in reverse: loop group, inner column content group, inner node, inner key-hash
      // group, inner column group, then the outer column's content group, node, key-hash group and
      // column group.
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      restartComposer.endNode();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      restartComposer.endNode();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class RecomposeAboutSectionLambda extends Lambda implements Function2 {
            public RecomposeAboutSectionLambda() {
               super(2);
            }

            /**
             * Reruns with both models and the force bit set.
             */
            public final void invoke(Composer recomposer, int force) {
               CompetitionDetailsComposeAdapter.this.composeCompetitionDetailsAboutSection(
                  model, headerModel, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
            }

            @Override
            public Object invoke(Object recomposer, Object force) {
               invoke((Composer) recomposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RecomposeAboutSectionLambda());
      }
   }

   /**
    * Renders the body column: a background from Colors.bodyBackground, then each entry of list in
    * order, then bottom space that depends on the insets. Entries are matched by type to a section
    * adapter. Entries of any other type, such as a HeaderModel placed in the list, produce an
    * empty group and draw nothing. model supplies fallback colours, the team id and the bundle
    * title. list must be non-null.
    */
   public final void composeCompetitionDetailsBody(
      CompetitionDetailsSectionModel.HeaderModel model,
      List list,
      NewsNavigationHandler newsNavigationHandler,
      ItemActionListener itemActionListener,
      ShopActions shopActions,
      SocialActions socialActions,
      PlayerStatsRouter playerStatsRouter,
      ScheduleActions scheduleActions,
      StandingsActions standingsActions,
      boolean isFavorite,
      ContentModifier modifier,
      Insets insets,
      Composer composer,
      int changed,
      int changed1,
      int defaults
   ) {
      Intrinsics.checkNotNullParameter(list, "list");
      Composer restartComposer = composer.startRestartGroup(1137895529);
      // Bits 0x200, 0x400 and 0x800 are parameters 9, 10 and 11 counted from zero. When called
      // from the body lambda, defaults is 0, so the passed values are kept.
      if ((defaults & 0x200) != 0) {
         isFavorite = false;
      }

      ContentModifier contentModifier;
      if ((defaults & 0x400) != 0) {
         contentModifier = null;
      } else {
         contentModifier = modifier;
      }

      Insets bottomInsets;
      if ((defaults & 0x800) != 0) {
         bottomInsets = null;
      } else {
         bottomInsets = insets;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(
            1137895529, changed, changed1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.details.compose.CompetitionDetailsComposeAdapter.ComposeCompetitionDetailsBody (CompetitionDetailsComposeAdapter.kt:307)"
         );
      }

      // The column's modifier chain carries the bodyBackground colour resource, read on every
      // composition.
      Modifier bodyModifier = BackgroundKt.d(
         SizeKt.h(Modifier.Companion, 0.0F, 1, null), ColorResources_androidKt.colorResource(Colors.bodyBackground, restartComposer, 0), null, 2, null
      );
      restartComposer.startReplaceableGroup(-483455358);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
      restartComposer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 constructor = node.getConstructor();
      Function3 materializer = LayoutKt.modifierMaterializerOf(bodyModifier);
      if (restartComposer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
         restartComposer.createNode(constructor);
      } else {
         restartComposer.useNode();
      }

      Composer updater = Updater.a(restartComposer);
      Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
      Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
      Function2 setKeyHash = node.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setKeyHash);
      }

      materializer.invoke(SkippableUpdater.box(SkippableUpdater.b(restartComposer)), restartComposer, 0);
      restartComposer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      restartComposer.startReplaceableGroup(982804443);
      // Sections appear in list order, so reordering the list reorders the screen. Each type's
      // branch has its own group key, so an entry that changes type at the same position gets
      // fresh slots instead of reusing another section's.
      Iterator iterator = list.listIterator();

      while (iterator.hasNext()) {
         CompetitionDetailsSectionModel section = (CompetitionDetailsSectionModel) iterator.next();
         if (section instanceof CompetitionDetailsSectionModel.ScheduleModel) {
            restartComposer.startReplaceableGroup(-708501266);
            // Schedule branch: builds a ScheduleParcel.HeaderParcel from the section response,
            // with fallbacks from the header model, and passes it to the schedule adapter.
            ScheduleSeeAllSectionComposeAdapter scheduleAdapter = scheduleSeeAllSectionComposeAdapter;
            ScheduleParcel.TeamsResponse teamsResponse;
            String teamId;
            if (model != null && (teamsResponse = model.getTeamsResponse()) != null) {
               teamId = teamsResponse.getId();
            } else {
               teamId = null;
            }

            CompetitionDetailsSectionModel.ScheduleModel scheduleModel = (CompetitionDetailsSectionModel.ScheduleModel) section;
            CompetitionDetailsSectionsResponse primaryResponse = scheduleModel.getSectionResponse();
            BaseColorResponseParcel primaryColor;
            // The section's colour object wins, and the header model's is the fallback. Colour
            // objects are passed whole, without parsing, so an invalid string reaches the schedule
            // adapter unchanged.
            if (primaryResponse == null || (primaryColor = primaryResponse.getPrimaryColor()) == null) {
               if (model != null) {
                  primaryColor = model.getPrimaryColor();
               } else {
                  primaryColor = null;
               }
            }

            CompetitionDetailsSectionsResponse secondaryResponse = scheduleModel.getSectionResponse();
            BaseColorResponseParcel secondaryColor;
            if (secondaryResponse == null || (secondaryColor = secondaryResponse.getSecondaryColor()) == null) {
               if (model != null) {
                  secondaryColor = model.getSecondaryColor();
               } else {
                  secondaryColor = null;
               }
            }

            CompetitionDetailsSectionsResponse typeResponse = scheduleModel.getSectionResponse();
            String type = typeResponse != null ? typeResponse.getType() : null;
            CompetitionDetailsSectionsResponse titleResponse = scheduleModel.getSectionResponse();
            String title = titleResponse != null ? titleResponse.getTitle() : null;
            ScheduleParcel.SchedulesResponse schedulesResponse = scheduleModel.getScheduleResponse();
            CompetitionDetailsSectionsResponse urlResponse = scheduleModel.getSectionResponse();
            String url = urlResponse != null ? urlResponse.getUrl() : null;
            CompetitionDetailsSectionsResponse matchesResponse = scheduleModel.getSectionResponse();
            List matchIds = matchesResponse != null ? matchesResponse.getMatchIds() : null;
            // HeaderParcel arguments in order: title, type, the team id from the header's teams
            // response, the two resolved colours, the schedule response, url and match ids. Each
            // section-derived field is null when the section response is null.
            ScheduleParcel.HeaderParcel headerParcel = new ScheduleParcel.HeaderParcel(
               title, type, teamId, primaryColor, secondaryColor, schedulesResponse, url, matchIds
            );
            Bundle bundle = new Bundle();
            String detail;
            if (model != null) {
               detail = model.getTitle();
            } else {
               detail = null;
            }

            // The bundle stores the header model's title under "Detail". With no model the key is
            // still written, with a null value.
            bundle.putString("Detail", detail);
            CompetitionDetailsSectionsResponse decoratorResponse = scheduleModel.getSectionResponse();
            // The slash flag stays null when the section response is null. In this branch there is
            // no fallback to headerDecoratorSlashDefault.
            Boolean slashDecorator = decoratorResponse != null ? Boolean.valueOf(decoratorResponse.isHeaderDecoratorTypeSlash()) : null;
            // Header colour order: the fallbackColor field, then the section's parsed primary
            // light, then DetailsComposeBridge.black(). No theme colour is consulted in this
            // branch. Example: fallbackColor null and an unparsable section colour gives black.
            Color fallback = this.fallbackColor;
            long headerColor;
            if (fallback != null) {
               headerColor = r0.Color.A(fallback);
            } else {
               CompetitionDetailsSectionsResponse colorResponse = scheduleModel.getSectionResponse();
               BaseColorResponseParcel responsePrimary;
               String light;
               if (colorResponse != null && (responsePrimary = colorResponse.getPrimaryColor()) != null) {
                  light = responsePrimary.getLight();
               } else {
                  light = null;
               }

               Color parsedColor = parseColor(light);
               headerColor = parsedColor != null ? r0.Color.A(parsedColor) : DetailsComposeBridge.black();
            }

            // Passes isFavorite, the fixed string "Buy-Tickets", the bundle, the content modifier,
            // the resolved colour and true. The flag word moves scheduleActions from body slot 7
            // via changed >> 18 & 0x70 to the callee's slot 1, and isFavorite from body slot 9 via
            // changed >> 21 & 0x380 to slot 2.
            scheduleAdapter.composeScheduleSeeAllSection(
               headerParcel,
               scheduleActions,
               isFavorite,
               "Buy-Tickets",
               bundle,
               contentModifier,
               headerColor,
               true,
               slashDecorator,
               restartComposer,
               0xc48c00 | ScheduleParcel.HeaderParcel.$stable | ScheduleActions.$stable << 3 | changed >> 18 & 0x70 | changed >> 21 & 0x380
                  | ScheduleSeeAllSectionComposeAdapter.$stable << 27,
               0
            );
            restartComposer.endReplaceableGroup();
         } else if (section instanceof CompetitionDetailsSectionModel.StandingsModel) {
            restartComposer.startReplaceableGroup(-708499220);
            CompetitionDetailsSectionModel.StandingsModel standingsModel = (CompetitionDetailsSectionModel.StandingsModel) section;
            // Standings are drawn only when the header parcel is a see-all one. Otherwise the
            // branch's group stays empty. Inside the branch, the isSeeAll argument is therefore
            // always true.
            if (standingsModel.getHeaderParcel().isSeeAll()) {
               standingsSeeAllSectionComposeAdapter.ComposeStandingsSection(
                  standingsModel.getHeaderParcel(),
                  standingsActions,
                  standingsModel.getHeaderParcel().isBorderStrokeEnabled(),
                  standingsModel.getHeaderParcel().isSeeAll(),
                  restartComposer,
                  StandingsParcel.HeaderParcel.$stable | StandingsActions.$stable << 3 | changed >> 21 & 0x70 | StandingsSeeAllSectionComposeAdapter.ZERO_VALUE << 12,
                  0
               );
            }

            restartComposer.endReplaceableGroup();
         } else if (section instanceof CompetitionDetailsSectionModel.PlayersSectionModel) {
            restartComposer.startReplaceableGroup(-708498367);
            // Teams list: all teams of the schedule response when there is at least one, otherwise
            // the section's single team, otherwise an empty list. Example: a schedule with zero
            // teams and section team T gives [T].
            List teams = new ArrayList<>();
            CompetitionDetailsSectionModel.PlayersSectionModel playersModel = (CompetitionDetailsSectionModel.PlayersSectionModel) section;
            ScheduleParcel.SchedulesResponse schedulesResponse = playersModel.getScheduleResponse();
            // A null schedule response and an empty teams list both fall through to the section's
            // team.
            Collection scheduleTeams = (Collection) (schedulesResponse != null ? schedulesResponse.getTeams() : null);
            if (scheduleTeams != null && !scheduleTeams.isEmpty()) {
               ScheduleParcel.SchedulesResponse teamsSchedule = playersModel.getScheduleResponse();
               if (teamsSchedule != null) {
                  List<ScheduleParcel.TeamsResponse> responseTeams = teamsSchedule.getTeams();
                  if (responseTeams != null) {
                     teams.addAll((Collection) responseTeams);
                  }
               }
            } else {
               CompetitionDetailsSectionsResponse teamResponse = playersModel.getSectionResponse();
               if (teamResponse != null) {
                  ScheduleParcel.TeamsResponse team = teamResponse.getTeam();
                  if (team != null) {
                     teams.add(team);
                  }
               }
            }

            PlayerStatsSectionComposeAdapter playerStatsAdapter = playerStatsSectionComposeAdapter;
            CompetitionDetailsSectionsResponse itemTypeResponse = playersModel.getSectionResponse();
            // itemType and type are both read from the section's getType(). The first goes to the
            // list item wrapper and the second to the header parcel.
            String itemType = itemTypeResponse != null ? itemTypeResponse.getType() : null;
            CompetitionDetailsSectionsResponse titleResponse = playersModel.getSectionResponse();
            String title = titleResponse != null ? titleResponse.getTitle() : null;
            CompetitionDetailsSectionsResponse typeResponse = playersModel.getSectionResponse();
            String type = typeResponse != null ? typeResponse.getType() : null;
            CompetitionDetailsSectionsResponse primaryResponse = playersModel.getSectionResponse();
            BaseColorResponseParcel primaryColor = primaryResponse != null ? primaryResponse.getPrimaryColor() : null;
            CompetitionDetailsSectionsResponse secondaryResponse = playersModel.getSectionResponse();
            BaseColorResponseParcel secondaryColor = secondaryResponse != null ? secondaryResponse.getSecondaryColor() : null;
            CompetitionDetailsSectionsResponse decoratorResponse = playersModel.getSectionResponse();
            String decoratorType = decoratorResponse != null ? decoratorResponse.getHeaderDecoratorType() : null;
            CompetitionDetailsSectionsResponse countResponse = playersModel.getSectionResponse();
            Long topPlayersCount;
            int count;
            // topPlayersCount is a Long narrowed with (int), so values past the int range wrap:
            // 4294967297 becomes 1. A missing count gives 0, not the stats list size.
            if (countResponse != null && (topPlayersCount = countResponse.getTopPlayersCount()) != null) {
               count = (int) topPlayersCount.longValue();
            } else {
               count = 0;
            }

            Integer topCount = count;
            CompetitionDetailsSectionsResponse statsResponse = playersModel.getSectionResponse();
            List playerStats = statsResponse != null ? statsResponse.getPlayerStats() : null;
            List players = playersModel.getListPlayers();
            CompetitionDetailsSectionsResponse idsResponse = playersModel.getSectionResponse();
            List playerIds = idsResponse != null ? idsResponse.getPlayerIds() : null;
            // The players parcel ends with false, while the PlayerStatsSectionModel branch ends
            // with true. Colours, decorator type, stats and player ids all come from the section
            // response, with no fallback to the header model.
            CompetitionDetailsParcel.PlayerStatsHeaderParcel statsHeader = new CompetitionDetailsParcel.PlayerStatsHeaderParcel(
               title, type, primaryColor, secondaryColor, decoratorType, topCount, playerStats, players, teams, playerIds, null, null, null, false
            );
            // changed >> 15 & 0x70 moves playerStatsRouter from body slot 6 (bits 19-21) to the
            // callee's slot 1. 8 is ORed into slot 0.
            playerStatsAdapter.ComposePlayersCarouselSection(
               new PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem(itemType, statsHeader),
               playerStatsRouter,
               restartComposer,
               changed >> 15 & 0x70 | 8
            );
            restartComposer.endReplaceableGroup();
         } else if (section instanceof CompetitionDetailsSectionModel.PlayerStatsSectionModel) {
            restartComposer.startReplaceableGroup(-708496232);
            // Teams are gathered by the same rules as in the players branch: schedule teams when
            // non-empty, else the section's single team.
            List teams = new ArrayList<>();
            CompetitionDetailsSectionModel.PlayerStatsSectionModel statsModel = (CompetitionDetailsSectionModel.PlayerStatsSectionModel) section;
            ScheduleParcel.SchedulesResponse schedulesResponse = statsModel.getScheduleResponse();
            Collection scheduleTeams = (Collection) (schedulesResponse != null ? schedulesResponse.getTeams() : null);
            if (scheduleTeams != null && !scheduleTeams.isEmpty()) {
               ScheduleParcel.SchedulesResponse teamsSchedule = statsModel.getScheduleResponse();
               if (teamsSchedule != null) {
                  List<ScheduleParcel.TeamsResponse> responseTeams = teamsSchedule.getTeams();
                  if (responseTeams != null) {
                     teams.addAll((Collection) responseTeams);
                  }
               }
            } else {
               CompetitionDetailsSectionsResponse teamResponse = statsModel.getSectionResponse();
               if (teamResponse != null) {
                  ScheduleParcel.TeamsResponse team = teamResponse.getTeam();
                  if (team != null) {
                     teams.add(team);
                  }
               }
            }

            PlayerStatsSectionComposeAdapter playerStatsAdapter = playerStatsSectionComposeAdapter;
            CompetitionDetailsSectionsResponse itemTypeResponse = statsModel.getSectionResponse();
            String itemType = itemTypeResponse != null ? itemTypeResponse.getType() : null;
            CompetitionDetailsSectionsResponse titleResponse = statsModel.getSectionResponse();
            String title = titleResponse != null ? titleResponse.getTitle() : null;
            CompetitionDetailsSectionsResponse typeResponse = statsModel.getSectionResponse();
            String type = typeResponse != null ? typeResponse.getType() : null;
            CompetitionDetailsSectionsResponse primaryResponse = statsModel.getSectionResponse();
            BaseColorResponseParcel primaryColor = primaryResponse != null ? primaryResponse.getPrimaryColor() : null;
            CompetitionDetailsSectionsResponse secondaryResponse = statsModel.getSectionResponse();
            BaseColorResponseParcel secondaryColor = secondaryResponse != null ? secondaryResponse.getSecondaryColor() : null;
            CompetitionDetailsSectionsResponse decoratorResponse = statsModel.getSectionResponse();
            String decoratorType = decoratorResponse != null ? decoratorResponse.getHeaderDecoratorType() : null;
            CompetitionDetailsSectionsResponse countResponse = statsModel.getSectionResponse();
            Long topItemsCount;
            int count;
            // Count order: topItemsCount narrowed to int, then the number of playerStats entries,
            // then 0. Example: a null topItemsCount with 7 stat entries gives 7. A count of 0 from
            // the response is kept as 0 rather than replaced.
            if (countResponse != null && (topItemsCount = countResponse.getTopItemsCount()) != null) {
               count = (int) topItemsCount.longValue();
            } else {
               CompetitionDetailsSectionsResponse sizeResponse = statsModel.getSectionResponse();
               if (sizeResponse != null) {
                  List<ValuesResponseParcel> sizeStats = sizeResponse.getPlayerStats();
                  if (sizeStats != null) {
                     count = sizeStats.size();
                  } else {
                     count = 0;
                  }
               } else {
                  count = 0;
               }
            }

            Integer topCount = count;
            CompetitionDetailsSectionsResponse statsResponse = statsModel.getSectionResponse();
            List playerStats = statsResponse != null ? statsResponse.getPlayerStats() : null;
            List players = statsModel.getListPlayers();
            CompetitionDetailsSectionsResponse idsResponse = statsModel.getSectionResponse();
            List playerIds = idsResponse != null ? idsResponse.getPlayerIds() : null;
            CompetitionDetailsParcel.PlayerStatsHeaderParcel statsHeader = new CompetitionDetailsParcel.PlayerStatsHeaderParcel(
               title, type, primaryColor, secondaryColor, decoratorType, topCount, playerStats, players, teams, playerIds, null, null, null, true
            );
            // Uses the same flag remap as the players branch. Only the adapter method and the
            // parcel's final flag differ.
            playerStatsAdapter.ComposePlayerStatsSection(
               new PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem(itemType, statsHeader),
               playerStatsRouter,
               restartComposer,
               changed >> 15 & 0x70 | 8
            );
            restartComposer.endReplaceableGroup();
         } else if (section instanceof CompetitionDetailsSectionModel.NewsModel) {
            restartComposer.startReplaceableGroup(-708493662);
            NewsCarouselSectionComposeAdapter newsAdapter = newsCarouselSectionComposeAdapter;
            // News header: the colours, detail title, team id and keyClassName come from the
            // header model, while the title, type and news list come from the section. A null
            // section response falls back to headerDecoratorSlashDefault for the slash flag.
            CompetitionDetailsSectionModel.NewsModel newsModel = (CompetitionDetailsSectionModel.NewsModel) section;
            CompetitionDetailsSectionsResponse titleResponse = newsModel.getSectionResponse();
            String title = titleResponse != null ? titleResponse.getTitle() : null;
            String detail = model != null ? model.getTitle() : null;
            CompetitionDetailsSectionsResponse typeResponse = newsModel.getSectionResponse();
            String type = typeResponse != null ? typeResponse.getType() : null;
            BaseColorResponseParcel secondaryColor = model != null ? model.getSecondaryColor() : null;
            BaseColorResponseParcel primaryColor = model != null ? model.getPrimaryColor() : null;
            List news = newsModel.getListNews();
            ScheduleParcel.TeamsResponse teamsResponse;
            String teamId;
            if (model != null && (teamsResponse = model.getTeamsResponse()) != null) {
               teamId = teamsResponse.getId();
            } else {
               teamId = null;
            }

            String keyClassName = model != null ? model.getKeyClassName() : null;
            NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel headerItem = new NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
               type, title, detail, primaryColor, secondaryColor, teamId, keyClassName, news
            );
            CarouselSpacing spacing = sectionImageLoader;
            CompetitionDetailsSectionsResponse decoratorResponse = newsModel.getSectionResponse();
            // changed >> 3 & 0x70 moves newsNavigationHandler from body slot 2 (bits 7-9) to the
            // callee's slot 1. sectionImageLoader's stability is shifted into slot 3.
            newsAdapter.ComposeNewsCarouselSection(
               headerItem,
               newsNavigationHandler,
               0,
               spacing,
               contentModifier,
               decoratorResponse != null ? decoratorResponse.isHeaderDecoratorTypeSlash() : this.headerDecoratorSlashDefault,
               null,
               restartComposer,
               0x8000
                  | NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel.$stable
                  | 0 << 3
                  | changed >> 3 & 0x70
                  | CarouselSpacing.$stable << 9
                  | NewsCarouselSectionComposeAdapter.$stable << 21,
               68
            );
            restartComposer.endReplaceableGroup();
         } else if (section instanceof CompetitionDetailsSectionModel.VideosModel) {
            restartComposer.startReplaceableGroup(-708492188);
            VideosCarouselSectionComposeAdapter videosAdapter = videosCarouselSectionComposeAdapter;
            CompetitionDetailsSectionModel.VideosModel videosModel = (CompetitionDetailsSectionModel.VideosModel) section;
            CompetitionDetailsSectionsResponse titleResponse = videosModel.getSectionResponse();
            String title = titleResponse != null ? titleResponse.getTitle() : null;
            String detail = model != null ? model.getTitle() : null;
            CompetitionDetailsSectionsResponse typeResponse = videosModel.getSectionResponse();
            String type = typeResponse != null ? typeResponse.getType() : null;
            BaseColorResponseParcel secondaryColor = model != null ? model.getSecondaryColor() : null;
            BaseColorResponseParcel primaryColor = model != null ? model.getPrimaryColor() : null;
            List videos = videosModel.getListVideos();
            // The videos header always uses the CompetitionDetailsKey class name as its key class,
            // whereas the news header takes keyClassName from the model.
            String keyClassName = CompetitionDetailsKey.class.getName();
            ScheduleParcel.TeamsResponse teamsResponse;
            String teamId;
            if (model != null && (teamsResponse = model.getTeamsResponse()) != null) {
               teamId = teamsResponse.getId();
            } else {
               teamId = null;
            }

            VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel headerItem = new VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
               type, title, detail, primaryColor, secondaryColor, videos, keyClassName, teamId, null, 256, null
            );
            CarouselSpacing spacing = sectionImageLoader;
            CompetitionDetailsSectionsResponse decoratorResponse = videosModel.getSectionResponse();
            // changed >> 6 & 0x70 moves itemActionListener from body slot 3 (bits 10-12) to the
            // callee's slot 1. Videos take their colours and detail title from the header model,
            // as news does.
            videosAdapter.ComposeVideosCarouselSection(
               headerItem,
               itemActionListener,
               0,
               spacing,
               null,
               null,
               decoratorResponse != null ? decoratorResponse.isHeaderDecoratorTypeSlash() : this.headerDecoratorSlashDefault,
               null,
               false,
               false,
               0,
               null,
               false,
               restartComposer,
               VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel.$stable
                  | ItemActionListener.$stable << 3
                  | changed >> 6 & 0x70
                  | CarouselSpacing.$stable << 9,
               VideosCarouselSectionComposeAdapter.$stable << 9,
               8116
            );
            restartComposer.endReplaceableGroup();
         } else if (section instanceof CompetitionDetailsSectionModel.ShopItemsModel) {
            restartComposer.startReplaceableGroup(-708490765);
            ShopItemsSectionComposeAdapter shopAdapter = shopItemsSectionComposeAdapter;
            CompetitionDetailsSectionModel.ShopItemsModel shopModel = (CompetitionDetailsSectionModel.ShopItemsModel) section;
            CompetitionDetailsSectionsResponse titleResponse = shopModel.getSectionResponse();
            String title = titleResponse != null ? titleResponse.getTitle() : null;
            CompetitionDetailsSectionsResponse typeResponse = shopModel.getSectionResponse();
            String type = typeResponse != null ? typeResponse.getType() : null;
            // The primary colour is rebuilt as a new (light, dark) parcel from the model's
            // primary. A null model or colour leaves both strings null, but a parcel is still
            // created and passed.
            BaseColorResponseParcel darkParcel;
            String dark;
            if (model != null && (darkParcel = model.getPrimaryColor()) != null) {
               dark = darkParcel.getDark();
            } else {
               dark = null;
            }

            BaseColorResponseParcel lightParcel;
            String light;
            if (model != null && (lightParcel = model.getPrimaryColor()) != null) {
               light = lightParcel.getLight();
            } else {
               light = null;
            }

            BaseColorResponseParcel primaryColor = new BaseColorResponseParcel(light, dark);
            BaseColorResponseParcel secondaryDarkParcel;
            String secondaryDark;
            // Each secondary channel falls back to the same channel of the primary, independently
            // of the other. Example: secondary {light: null, dark: D} with primary {light: L,
            // dark: P} gives the secondary parcel (L, D).
            if (model == null || (secondaryDarkParcel = model.getSecondaryColor()) == null || (secondaryDark = secondaryDarkParcel.getDark()) == null) {
               if (model != null) {
                  BaseColorResponseParcel fallbackDark = model.getPrimaryColor();
                  if (fallbackDark != null) {
                     secondaryDark = fallbackDark.getDark();
                  } else {
                     secondaryDark = null;
                  }
               } else {
                  secondaryDark = null;
               }
            }

            BaseColorResponseParcel secondaryLightParcel;
            String secondaryLight;
            if (model == null || (secondaryLightParcel = model.getSecondaryColor()) == null || (secondaryLight = secondaryLightParcel.getLight()) == null) {
               if (model != null) {
                  BaseColorResponseParcel fallbackLight = model.getPrimaryColor();
                  if (fallbackLight != null) {
                     secondaryLight = fallbackLight.getLight();
                  } else {
                     secondaryLight = null;
                  }
               } else {
                  secondaryLight = null;
               }
            }

            BaseColorResponseParcel secondaryColor = new BaseColorResponseParcel(secondaryLight, secondaryDark);
            List shopItems = shopModel.getListShopItems();
            ShopItemsParcel.SectionHeaderParcel sectionHeader = new ShopItemsParcel.SectionHeaderParcel(type, title, primaryColor, secondaryColor, shopItems);
            Bundle bundle = new Bundle();
            // As in the schedule branch, the "Detail" key always gets written, with the model's
            // title or null.
            bundle.putString("Detail", model != null ? model.getTitle() : null);
            Unit unit = Unit.INSTANCE;
            CompetitionDetailsSectionsResponse decoratorResponse = shopModel.getSectionResponse();
            // Passes 3 and 1.0F as fixed values along with the bundle. changed >> 9 & 0x70 moves
            // shopActions from body slot 4 (bits 13-15) to the callee's slot 1.
            shopAdapter.ComposeShopItemsSection(
               sectionHeader,
               shopActions,
               3,
               1.0F,
               null,
               bundle,
               decoratorResponse != null ? decoratorResponse.isHeaderDecoratorTypeSlash() : this.headerDecoratorSlashDefault,
               null,
               restartComposer,
               0x46d80 | ShopItemsParcel.SectionHeaderParcel.$stable | ShopActions.$stable << 3 | changed >> 9 & 0x70 | ShopItemsSectionComposeAdapter.$stable << 24,
               128
            );
            restartComposer.endReplaceableGroup();
         } else if (section instanceof CompetitionDetailsSectionModel.SocialsModel) {
            // Socials build their colours with the same per-channel fallback as the shop branch,
            // from the header model only.
            restartComposer.startReplaceableGroup(-708488804);
            IxroRiaSectionComposeAdapter socialAdapter = ixroRiaSectionComposeAdapter;
            CompetitionDetailsSectionModel.SocialsModel socialsModel = (CompetitionDetailsSectionModel.SocialsModel) section;
            CompetitionDetailsSectionsResponse titleResponse = socialsModel.getSectionResponse();
            String title = titleResponse != null ? titleResponse.getTitle() : null;
            CompetitionDetailsSectionsResponse typeResponse = socialsModel.getSectionResponse();
            String type = typeResponse != null ? typeResponse.getType() : null;
            BaseColorResponseParcel darkParcel;
            String dark;
            if (model != null && (darkParcel = model.getPrimaryColor()) != null) {
               dark = darkParcel.getDark();
            } else {
               dark = null;
            }

            BaseColorResponseParcel lightParcel;
            String light;
            if (model != null && (lightParcel = model.getPrimaryColor()) != null) {
               light = lightParcel.getLight();
            } else {
               light = null;
            }

            BaseColorResponseParcel primaryColor = new BaseColorResponseParcel(light, dark);
            BaseColorResponseParcel secondaryDarkParcel;
            String secondaryDark;
            if (model == null || (secondaryDarkParcel = model.getSecondaryColor()) == null || (secondaryDark = secondaryDarkParcel.getDark()) == null) {
               if (model != null) {
                  BaseColorResponseParcel fallbackDark = model.getPrimaryColor();
                  if (fallbackDark != null) {
                     secondaryDark = fallbackDark.getDark();
                  } else {
                     secondaryDark = null;
                  }
               } else {
                  secondaryDark = null;
               }
            }

            BaseColorResponseParcel secondaryLightParcel;
            String secondaryLight;
            if (model == null || (secondaryLightParcel = model.getSecondaryColor()) == null || (secondaryLight = secondaryLightParcel.getLight()) == null) {
               if (model != null) {
                  BaseColorResponseParcel fallbackLight = model.getPrimaryColor();
                  if (fallbackLight != null) {
                     secondaryLight = fallbackLight.getLight();
                  } else {
                     secondaryLight = null;
                  }
               } else {
                  secondaryLight = null;
               }
            }

            BaseColorResponseParcel secondaryColor = new BaseColorResponseParcel(secondaryLight, secondaryDark);
            List socials = socialsModel.getListSocials();
            IxroRiaParcel.SectionHeaderParcel sectionHeader = new IxroRiaParcel.SectionHeaderParcel(type, title, primaryColor, secondaryColor, socials);
            Bundle bundle = new Bundle();
            bundle.putString("Detail", model != null ? model.getTitle() : null);
            Unit unit = Unit.INSTANCE;
            CompetitionDetailsSectionsResponse decoratorResponse = socialsModel.getSectionResponse();
            // Socials pass the fixed string "Social", the bundle and three zero floats. changed >>
            // 12 & 0x70 moves socialActions from body slot 5 (bits 16-18) to the callee's slot 1.
            socialAdapter.composeIxroRiaSection(
               sectionHeader,
               socialActions,
               "Social",
               bundle,
               0.0F,
               0.0F,
               0.0F,
               decoratorResponse != null ? decoratorResponse.isHeaderDecoratorTypeSlash() : this.headerDecoratorSlashDefault,
               null,
               null,
               false,
               restartComposer,
               IxroRiaParcel.SectionHeaderParcel.$stable | 0x1180 | SocialActions.$stable << 3 | changed >> 12 & 0x70,
               IxroRiaSectionComposeAdapter.$stable << 3,
               1904
            );
            restartComposer.endReplaceableGroup();
         } else if (section instanceof CompetitionDetailsSectionModel.AboutModel) {
            restartComposer.startReplaceableGroup(-708486993);
            // About entries receive the header model too, which supplies the title accent colour
            // and the bio's link colour string.
            composeCompetitionDetailsAboutSection(
               (CompetitionDetailsSectionModel.AboutModel) section,
               model,
               restartComposer,
               (BaseColorResponseParcel.$stable | ScheduleParcel.TeamsResponse.$stable) << 3
                  | 8
                  | changed << 3 & 0x70
                  | (ScheduleSeeAllSectionComposeAdapter.$stable | StandingsSeeAllSectionComposeAdapter.ZERO_VALUE | VideosCarouselSectionComposeAdapter.$stable
                     | NewsCarouselSectionComposeAdapter.$stable | ShopItemsSectionComposeAdapter.$stable | IxroRiaSectionComposeAdapter.$stable
                     | CarouselSpacing.$stable) << 6
                  | changed1 & 0x380
            );
            restartComposer.endReplaceableGroup();
         } else {
            // Any other entry type opens and closes an empty group with its own key. It takes a
            // slot but draws nothing.
            restartComposer.startReplaceableGroup(-708486674);
            restartComposer.endReplaceableGroup();
         }
      }

      // favorite holds isFavorite after the default was applied. A separate local is needed
      // because isFavorite was reassigned above, and the recompose lambda can capture only
      // effectively final locals.
      boolean favorite = isFavorite;
      restartComposer.endReplaceableGroup();
      // Bottom space of 24dp plus the bottom inset
      BoxKt.Box(
         PaddingKt.m(
            Modifier.Companion,
            0.0F,
            0.0F,
            0.0F,
            Dp.m(Dp.m(24) + DetailsComposeBridge.toDp((Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()), bottomInsets != null ? bottomInsets.bottom : 0)),
            7,
            null
         ),
         restartComposer,
         0
      );
      // Closes the column content group, node, key-hash group and column group opened before the
      // loop, after the bottom box has been added as the last child.
      restartComposer.endReplaceableGroup();
      restartComposer.endNode();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class RecomposeBodyLambda extends Lambda implements Function2 {
            public RecomposeBodyLambda() {
               super(2);
            }

            public final void invoke(Composer recomposer, int force) {
               // Reruns with the resolved favorite, modifier and insets, and with the original
               // defaults mask.
               CompetitionDetailsComposeAdapter.this.composeCompetitionDetailsBody(
                  model,
                  list,
                  newsNavigationHandler,
                  itemActionListener,
                  shopActions,
                  socialActions,
                  playerStatsRouter,
                  scheduleActions,
                  standingsActions,
                  favorite,
                  contentModifier,
                  bottomInsets,
                  recomposer,
                  RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                  RecomposeScopeImplKt.updateChangedFlags(changed1),
                  defaults
               );
            }

            @Override
            public Object invoke(Object recomposer, Object force) {
               invoke((Composer) recomposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RecomposeBodyLambda());
      }
   }

   /**
    * Draws the collapsing header: a box whose height is screen width times headerScale, filled
    * with the resolved background colour and holding the team image and an optional badge. model
    * may be null, which gives the theme colour and no image URL. Defaults bits: 1 = model, 2 =
    * index (becomes 0), 4 = headerCount (becomes null), 8 = receiver.
    */
   public final void composeCompetitionDetailsHeader(
      CompetitionDetailsSectionModel.HeaderModel model, int index, Integer headerCount, Composer composer, int changed, int defaults
   ) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(-996665559);
      // A defaulted model is flagged static (6 in slot 0), so it never counts as changed.
      // Otherwise, when the caller left the slot undecided, the composer is asked.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(model) ? 4 : 2) | changed;
      }

      int headerCountDefault = defaults & 4;
      Integer count;
      if (headerCountDefault != 0) {
         dirty |= 0x180;
         count = headerCount;
      } else if ((changed & 0x380) == 0) {
         count = headerCount;
         dirty |= restartComposer.changed(headerCount) ? 256 : 128;
      } else {
         count = headerCount;
      }

      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= restartComposer.changed(this) ? 2048 : 1024;
      }

      // Skip mask 0x168b covers the force bit and the model, headerCount and receiver slots. 1154
      // is 2 + 128 + 1024, meaning all three are unchanged. The index slot (bits 4-6) is not part
      // of the mask.
      if ((dirty & 0x168b) == 1154 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // Defaults are applied only when the body actually runs. Because index and count are
         // reassigned here, copies are taken below for the lambdas.
         index = (defaults & 2) != 0 ? 0 : index;
         if (headerCountDefault != 0) {
            count = null;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               -996665559, dirty, -1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.details.compose.CompetitionDetailsComposeAdapter.ComposeCompetitionDetailsHeader (CompetitionDetailsComposeAdapter.kt:209)"
            );
         }

         // The configuration's screenWidthDp, passed through Dp.m, is multiplied by headerScale.
         // With the default 300, a width of 412 gives about 343.3, and 360 gives 300.
         float headerHeight = Dp.m(
            Dp.m(((Configuration) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp) * this.headerScale
         );
         ScheduleParcel.TeamsResponse teamsResponse;
         BaseColorResponseParcel teamPrimaryColor;
         CharSequence teamPrimaryLight;
         if (model != null && (teamsResponse = model.getTeamsResponse()) != null && (teamPrimaryColor = teamsResponse.getPrimaryColor()) != null) {
            teamPrimaryLight = teamPrimaryColor.getLight();
         } else {
            teamPrimaryLight = null;
         }

         long backgroundColor;
         // The background colour follows the same three levels and parse rule as the toolbar
         // colour in composeCompetitionDetails: team primary light, header primary light, theme
         // primary. Its groups use separate keys from the toolbar's.
         if (teamPrimaryLight != null && teamPrimaryLight.length() != 0) {
            restartComposer.startReplaceableGroup(1203235432);
            ScheduleParcel.TeamsResponse primaryTeams;
            BaseColorResponseParcel primaryColor;
            String primaryLight;
            if (model != null && (primaryTeams = model.getTeamsResponse()) != null && (primaryColor = primaryTeams.getPrimaryColor()) != null) {
               primaryLight = primaryColor.getLight();
            } else {
               primaryLight = null;
            }

            Color parsedPrimary = parseColor(primaryLight);
            backgroundColor = parsedPrimary == null
               ? S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable))
               : r0.Color.A(parsedPrimary);
            restartComposer.endReplaceableGroup();
         } else {
            BaseColorResponseParcel headerPrimary;
            CharSequence headerPrimaryLight;
            if (model != null && (headerPrimary = model.getPrimaryColor()) != null) {
               headerPrimaryLight = headerPrimary.getLight();
            } else {
               headerPrimaryLight = null;
            }

            if (headerPrimaryLight != null && headerPrimaryLight.length() != 0) {
               restartComposer.startReplaceableGroup(1203235646);
               BaseColorResponseParcel primaryParcel;
               String primaryParcelLight;
               if (model != null && (primaryParcel = model.getPrimaryColor()) != null) {
                  primaryParcelLight = primaryParcel.getLight();
               } else {
                  primaryParcelLight = null;
               }

               Color parsedHeaderPrimary = parseColor(primaryParcelLight);
               backgroundColor = parsedHeaderPrimary == null
                  ? S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable))
                  : r0.Color.A(parsedHeaderPrimary);
               restartComposer.endReplaceableGroup();
            } else {
               restartComposer.startReplaceableGroup(1203235827);
               backgroundColor = S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
               restartComposer.endReplaceableGroup();
            }
         }

         ScheduleParcel.TeamsResponse secondaryTeams;
         BaseColorResponseParcel teamSecondaryColor;
         CharSequence teamSecondaryLight;
         if (model != null && (secondaryTeams = model.getTeamsResponse()) != null && (teamSecondaryColor = secondaryTeams.getSecondaryColor()) != null) {
            teamSecondaryLight = teamSecondaryColor.getLight();
         } else {
            teamSecondaryLight = null;
         }

         if (teamSecondaryLight != null && teamSecondaryLight.length() != 0) {
            restartComposer.startReplaceableGroup(1203236011);
            ScheduleParcel.TeamsResponse innerTeams;
            BaseColorResponseParcel innerSecondaryColor;
            String secondaryLight;
            if (model != null && (innerTeams = model.getTeamsResponse()) != null && (innerSecondaryColor = innerTeams.getSecondaryColor()) != null) {
               secondaryLight = innerSecondaryColor.getLight();
            } else {
               secondaryLight = null;
            }

            Color parsedSecondary = parseColor(secondaryLight);
            if (parsedSecondary == null) {
               DetailsComposeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            } else {
               r0.Color.A(parsedSecondary);
            }

            restartComposer.endReplaceableGroup();
         } else {
            BaseColorResponseParcel headerSecondary;
            CharSequence headerSecondaryLight;
            if (model != null && (headerSecondary = model.getSecondaryColor()) != null) {
               headerSecondaryLight = headerSecondary.getLight();
            } else {
               headerSecondaryLight = null;
            }

            if (headerSecondaryLight != null && headerSecondaryLight.length() != 0) {
               restartComposer.startReplaceableGroup(1203236231);
               BaseColorResponseParcel secondaryParcel;
               String secondaryParcelLight;
               if (model != null && (secondaryParcel = model.getSecondaryColor()) != null) {
                  secondaryParcelLight = secondaryParcel.getLight();
               } else {
                  secondaryParcelLight = null;
               }

               Color parsedHeaderSecondary = parseColor(secondaryParcelLight);
               if (parsedHeaderSecondary == null) {
                  DetailsComposeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
               } else {
                  r0.Color.A(parsedHeaderSecondary);
               }

               restartComposer.endReplaceableGroup();
            } else {
               restartComposer.startReplaceableGroup(1203236416);
               DetailsComposeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
               restartComposer.endReplaceableGroup();
            }
         }

         // badgeCount is an effectively final copy of count for the image lambda, since count may
         // have been set to null above.
         Integer badgeCount = count;
         final class HeaderImageLambda extends Lambda implements Function3 {
            public HeaderImageLambda() {
               super(3);
            }

            /**
             * Box content. It runs with the box's constraints, so it can size the image from the
             * actual available width.
             */
            public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer boxComposer, int boxDirty) {
               Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
               if ((boxDirty & 0xe) == 0) {
                  boxDirty |= boxComposer.changed($this$BoxWithConstraints) ? 4 : 2;
               }

               if ((boxDirty & 0x5b) == 18 && boxComposer.getSkipping()) {
                  boxComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(
                        -1548658797,
                        boxDirty,
                        -1,
                        "xyz.bellalor.maxwell.feature.competitions.v1.ui.details.compose.CompetitionDetailsComposeAdapter.ComposeCompetitionDetailsHeader.<anonymous> (CompetitionDetailsComposeAdapter.kt:250)"
                     );
                  }

                  // The image height uses the box's own max width, via
                  // DetailsComposeBridge.maxWidth, times headerScale. It follows the box
                  // constraints, not the screen configuration used for the box height.
                  float imageHeight = DetailsComposeBridge.maxWidth($this$BoxWithConstraints) * CompetitionDetailsComposeAdapter.access$getHeaderScale(CompetitionDetailsComposeAdapter.this);
                  CompetitionDetailsSectionModel.HeaderModel headerModel = model;
                  ScheduleParcel.TeamsResponse imageTeams;
                  BaseImageResponseParcel profileImage;
                  String imageUrl;
                  // Image URL order: the team profile image's light URL, then the team's
                  // teamImageLightUrl, then null. The second step is skipped entirely when the
                  // team response itself is null.
                  if (headerModel == null
                     || (imageTeams = headerModel.getTeamsResponse()) == null
                     || (profileImage = imageTeams.getProfileImage()) == null
                     || (imageUrl = profileImage.getLight()) == null) {
                     CompetitionDetailsSectionModel.HeaderModel fallbackModel = model;
                     if (fallbackModel != null) {
                        ScheduleParcel.TeamsResponse fallbackTeams = fallbackModel.getTeamsResponse();
                        if (fallbackTeams != null) {
                           imageUrl = fallbackTeams.getTeamImageLightUrl();
                        } else {
                           imageUrl = null;
                        }
                     } else {
                        imageUrl = null;
                     }
                  }

                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  // AsyncImage receives the URL, possibly null, and a modifier built from the
                  // computed image height and the bridge's transparent colour. Boolean.TRUE and
                  // the other arguments are fixed.
                  AsyncImageKt.AsyncImage(
                     imageUrl,
                     BackgroundKt.d(
                        SizeKt.h(SizeKt.i(modifierCompanion, Dp.m(imageHeight)), 0.0F, 1, null), DetailsComposeBridge.transparent(), null, 2, null
                     ),
                     null,
                     null,
                     0,
                     Boolean.TRUE,
                     null,
                     boxComposer,
                     196992,
                     88
                  );
                  Number number = badgeCount;
                  // The badge is drawn only for a non-null headerCount. Its int value is passed to
                  // painterResource as a resource id, so any non-null value must name a drawable.
                  if (number != null) {
                     int badgeRes = number.intValue();
                     Alignment.Companion alignments = Alignment.Companion;
                     // The badge is aligned to the top end of the constrained box through the
                     // scope's align, then passed through two further size calls.
                     Modifier badgeModifier = SizeKt.x(
                        SizeKt.B($this$BoxWithConstraints.align(modifierCompanion, alignments.getTopEnd()), null, false, 3, null),
                        null,
                        false,
                        3,
                        null
                     );
                     float padding = 16;
                     float endPadding = Dp.m(padding);
                     // Badge background: a padding call with 16, 52 and 16, then alpha 0.5, then
                     // the Colors.badgeBackground resource. Because alpha is applied before the
                     // background, the order of these calls matters.
                     Modifier badgeBackground = BackgroundKt.d(
                        AlphaKt.alpha(PaddingKt.m(badgeModifier, Dp.m(padding), Dp.m(52), endPadding, 0.0F, 8, null), 0.5F),
                        ColorResources_androidKt.colorResource(Colors.badgeBackground, boxComposer, 0),
                        null,
                        2,
                        null
                     );
                     Alignment center = alignments.getCenter();
                     boxComposer.startReplaceableGroup(733328855);
                     MeasurePolicy badgePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, boxComposer, 6);
                     boxComposer.startReplaceableGroup(-1323940314);
                     int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(boxComposer, 0);
                     CompositionLocalMap badgeLocalMap = boxComposer.getCurrentCompositionLocalMap();
                     ComposeUiNode.Companion node = ComposeUiNode.Companion;
                     Function0 badgeConstructor = node.getConstructor();
                     Function3 badgeMaterializer = LayoutKt.modifierMaterializerOf(badgeBackground);
                     if (boxComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                     }

                     boxComposer.startReusableNode();
                     if (boxComposer.getInserting()) {
                        boxComposer.createNode(badgeConstructor);
                     } else {
                        boxComposer.useNode();
                     }

                     Composer badgeUpdater = Updater.a(boxComposer);
                     Updater.b(badgeUpdater, badgePolicy, node.getSetMeasurePolicy());
                     Updater.b(badgeUpdater, badgeLocalMap, node.getSetResolvedCompositionLocals());
                     Function2 badgeSetKeyHash = node.getSetCompositeKeyHash();
                     if (badgeUpdater.getInserting() || !Intrinsics.areEqual(badgeUpdater.rememberedValue(), badgeKeyHash)) {
                        badgeUpdater.updateRememberedValue(badgeKeyHash);
                        badgeUpdater.apply(badgeKeyHash, badgeSetKeyHash);
                     }

                     badgeMaterializer.invoke(SkippableUpdater.box(SkippableUpdater.b(boxComposer)), boxComposer, 0);
                     boxComposer.startReplaceableGroup(2058660585);
                     BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                     // The badge image has an empty content description, a size built from
                     // Dp.m(35) and Dp.m(50), and ContentScale.Fit.
                     ImageKt.Image(
                        PainterResources_androidKt.painterResource(badgeRes, boxComposer, 0),
                        "",
                        SizeKt.i(SizeKt.t(modifierCompanion, Dp.m(35)), Dp.m(50)),
                        null,
                        ContentScale.Companion.getFit(),
                        0.0F,
                        null,
                        boxComposer,
                        25016,
                        104
                     );
                     boxComposer.endReplaceableGroup();
                     boxComposer.endNode();
                     boxComposer.endReplaceableGroup();
                     boxComposer.endReplaceableGroup();
                  }

                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object scope, Object boxComposer, Object boxDirty) {
               invoke((BoxWithConstraintsScope) scope, (Composer) boxComposer, ((Number) boxDirty).intValue());
               return Unit.INSTANCE;
            }
         }

         // BoxWithConstraints receives the sized, coloured modifier and the image lambda under key
         // -1548658797, the same key the lambda uses for tracing.
         BoxWithConstraintsKt.BoxWithConstraints(
            BackgroundKt.d(
               SizeKt.i(SizeKt.h(Modifier.Companion, 0.0F, 1, null), headerHeight), backgroundColor, null, 2, null
            ),
            null,
            false,
            (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1548658797, true, new HeaderImageLambda()),
            restartComposer,
            3072,
            6
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // finalIndex and finalCount hold the defaulted values so the recompose lambda reruns with
         // what this pass actually used, together with the original defaults mask.
         int finalIndex = index;
         Integer finalCount = count;
         final class RecomposeHeaderLambda extends Lambda implements Function2 {
            public RecomposeHeaderLambda() {
               super(2);
            }

            public final void invoke(Composer recomposer, int force) {
               CompetitionDetailsComposeAdapter.this.composeCompetitionDetailsHeader(
                  model, finalIndex, finalCount, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults
               );
            }

            @Override
            public Object invoke(Object recomposer, Object force) {
               invoke((Composer) recomposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new RecomposeHeaderLambda());
      }
   }

   /**
    * Base type of the section entries that composeCompetitionDetailsBody switches on with
    * instanceof. Each subclass wraps the responses one section needs and compares them field by
    * field.
    */
   public abstract static class CompetitionDetailsSectionModel {
      /**
       * Subclasses call super(null), which routes through this overload to the no-argument
       * constructor.
       */
      public CompetitionDetailsSectionModel(DefaultConstructorMarker marker) {
         this();
      }

      public CompetitionDetailsSectionModel() {
      }

      /**
       * About section entry. The response supplies the title, bio, details and colours, and may be
       * null, in which case the About section draws only a spacer.
       */
      public static final class AboutModel extends CompetitionDetailsSectionModel {
         public final CompetitionDetailsSectionsResponse sectionResponse;

         public AboutModel(CompetitionDetailsSectionsResponse sectionResponse) {
            super(null);
            this.sectionResponse = sectionResponse;
         }

         public final CompetitionDetailsSectionsResponse getSectionResponse() {
            return this.sectionResponse;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            // Equal only to another AboutModel with an equal response. Intrinsics.areEqual treats
            // two null responses as equal.
            if (!(other instanceof CompetitionDetailsSectionModel.AboutModel)) {
               return false;
            }
            CompetitionDetailsSectionModel.AboutModel otherModel = (CompetitionDetailsSectionModel.AboutModel) other;
            if (!Intrinsics.areEqual(this.sectionResponse, otherModel.sectionResponse)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            // A null response hashes to 0, matching equals, which treats two null responses as
            // equal.
            return response == null ? 0 : response.hashCode();
         }

         @Override
         public String toString() {
            return "AboutModel(sectionResponse=" + this.sectionResponse + ")";
         }
      }

      /**
       * Screen-level data rather than a list section. Its title, colours and teams response feed
       * the toolbar and header and serve as fallbacks for sections. Placed in the body list, it
       * matches no branch and draws nothing.
       */
      public static final class HeaderModel extends CompetitionDetailsSectionModel {
         public static final int $stable;
         public final String type;
         public final String title;
         public final BaseColorResponseParcel primaryColor;
         public final BaseColorResponseParcel secondaryColor;
         public final ScheduleParcel.TeamsResponse teamsResponse;
         public final boolean favourite;
         public final String keyClassName;
         public final boolean following;

         static {
            int teamsStable = ScheduleParcel.TeamsResponse.$stable;
            int colorStable = BaseColorResponseParcel.$stable;
            // ORs the stability bits of the teams response and the colour type; colorStable
            // appears twice because two fields share that type.
            $stable = teamsStable | colorStable | colorStable;
         }

         public HeaderModel(
            String type,
            String title,
            BaseColorResponseParcel primaryColor,
            BaseColorResponseParcel secondaryColor,
            ScheduleParcel.TeamsResponse teamsResponse,
            boolean favourite,
            String keyClassName,
            boolean following
         ) {
            super(null);
            this.type = type;
            this.title = title;
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
            this.teamsResponse = teamsResponse;
            this.favourite = favourite;
            this.keyClassName = keyClassName;
            this.following = following;
         }

         public final String getKeyClassName() {
            return this.keyClassName;
         }

         public final BaseColorResponseParcel getPrimaryColor() {
            return this.primaryColor;
         }

         public final BaseColorResponseParcel getSecondaryColor() {
            return this.secondaryColor;
         }

         public final ScheduleParcel.TeamsResponse getTeamsResponse() {
            return this.teamsResponse;
         }

         public final String getTitle() {
            return this.title;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof CompetitionDetailsSectionModel.HeaderModel)) {
               return false;
            }
            CompetitionDetailsSectionModel.HeaderModel otherModel = (CompetitionDetailsSectionModel.HeaderModel) other;
            // Compares all eight fields in declaration order and stops at the first difference.
            // Nulls compare equal through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.type, otherModel.type)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.title, otherModel.title)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.primaryColor, otherModel.primaryColor)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.secondaryColor, otherModel.secondaryColor)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.teamsResponse, otherModel.teamsResponse)) {
               return false;
            }
            if (this.favourite != otherModel.favourite) {
               return false;
            }
            if (!Intrinsics.areEqual(this.keyClassName, otherModel.keyClassName)) {
               return false;
            }
            return this.following == otherModel.following;
         }

         public final boolean isFavourite() {
            return this.favourite;
         }

         public final boolean isFollowing() {
            return this.following;
         }

         @Override
         public int hashCode() {
            String typeValue = this.type;
            int zero = 0;
            // 31-based hash over the fields in declaration order. Example: all references null,
            // favourite true and following false give (0 + 1) × 31 = 31 after favourite, then 31 ×
            // 31 = 961 after keyClassName, and 961 as the result.
            int hash = (typeValue == null ? 0 : typeValue.hashCode()) * 31;
            String titleValue = this.title;
            hash = (hash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
            BaseColorResponseParcel primary = this.primaryColor;
            hash = (hash + (primary == null ? 0 : primary.hashCode())) * 31;
            BaseColorResponseParcel secondary = this.secondaryColor;
            hash = (hash + (secondary == null ? 0 : secondary.hashCode())) * 31;
            ScheduleParcel.TeamsResponse teams = this.teamsResponse;
            hash = (hash + (teams == null ? 0 : teams.hashCode())) * 31;
            int favouriteValue = this.favourite ? 1 : 0;
            // Adds 1 for true and 0 for false. The following flag is added the same way at the
            // end, without a final multiply.
            hash = (hash + (favouriteValue != 0 ? 1 : favouriteValue)) * 31;
            String keyClass = this.keyClassName;
            hash = (hash + (keyClass != null ? keyClass.hashCode() : zero)) * 31;
            int followingValue = this.following ? 1 : 0;
            return hash + (followingValue == 0 ? followingValue : 1);
         }

         @Override
         public String toString() {
            String typeValue = this.type;
            String titleValue = this.title;
            BaseColorResponseParcel primary = this.primaryColor;
            BaseColorResponseParcel secondary = this.secondaryColor;
            ScheduleParcel.TeamsResponse teams = this.teamsResponse;
            boolean favouriteValue = this.favourite;
            String keyClass = this.keyClassName;
            boolean followingValue = this.following;
            // The flags are labelled isFavourite and isFollowing in the text, not by their field
            // names.
            return "HeaderModel(type=" + typeValue + ", title=" + titleValue + ", primaryColor=" + primary + ", secondaryColor=" + secondary
               + ", teamsResponse=" + teams + ", isFavourite=" + favouriteValue + ", keyClassName=" + keyClass + ", isFollowing="
               + followingValue + ")";
         }
      }

      /**
       * News section entry. The response supplies title and type, and listNews is handed unchanged
       * to the news header item.
       */
      public static final class NewsModel extends CompetitionDetailsSectionModel {
         public final CompetitionDetailsSectionsResponse sectionResponse;
         public final List listNews;

         public NewsModel(CompetitionDetailsSectionsResponse sectionResponse, List listNews) {
            super(null);
            this.sectionResponse = sectionResponse;
            this.listNews = listNews;
         }

         public final List getListNews() {
            return this.listNews;
         }

         public final CompetitionDetailsSectionsResponse getSectionResponse() {
            return this.sectionResponse;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof CompetitionDetailsSectionModel.NewsModel)) {
               return false;
            }
            CompetitionDetailsSectionModel.NewsModel otherModel = (CompetitionDetailsSectionModel.NewsModel) other;
            if (!Intrinsics.areEqual(this.sectionResponse, otherModel.sectionResponse)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.listNews, otherModel.listNews)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            // Example: a response hash h and a null listNews give 31 × h. Swapping the two fields'
            // values would change the result because of the multiply.
            int hash = (response == null ? 0 : response.hashCode()) * 31;
            List news = this.listNews;
            return hash + (news != null ? news.hashCode() : 0);
         }

         @Override
         public String toString() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            List news = this.listNews;
            return "NewsModel(sectionResponse=" + response + ", listNews=" + news + ")";
         }
      }

      /**
       * Same fields as PlayersSectionModel, but routed to ComposePlayerStatsSection. Its count can
       * fall back to the size of the stats list.
       */
      public static final class PlayerStatsSectionModel extends CompetitionDetailsSectionModel {
         public final CompetitionDetailsSectionsResponse sectionResponse;
         public final ScheduleParcel.SchedulesResponse scheduleResponse;
         public final List listPlayers;

         public PlayerStatsSectionModel(CompetitionDetailsSectionsResponse sectionResponse, ScheduleParcel.SchedulesResponse scheduleResponse, List listPlayers) {
            super(null);
            this.sectionResponse = sectionResponse;
            this.scheduleResponse = scheduleResponse;
            this.listPlayers = listPlayers;
         }

         public final List getListPlayers() {
            return this.listPlayers;
         }

         public final ScheduleParcel.SchedulesResponse getScheduleResponse() {
            return this.scheduleResponse;
         }

         public final CompetitionDetailsSectionsResponse getSectionResponse() {
            return this.sectionResponse;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof CompetitionDetailsSectionModel.PlayerStatsSectionModel)) {
               return false;
            }
            CompetitionDetailsSectionModel.PlayerStatsSectionModel otherModel = (CompetitionDetailsSectionModel.PlayerStatsSectionModel) other;
            if (!Intrinsics.areEqual(this.sectionResponse, otherModel.sectionResponse)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.scheduleResponse, otherModel.scheduleResponse)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.listPlayers, otherModel.listPlayers)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            int hash = (response == null ? 0 : response.hashCode()) * 31;
            ScheduleParcel.SchedulesResponse schedule = this.scheduleResponse;
            // Chains the three fields with 31, in the same order that equals compares them.
            hash = (hash + (schedule == null ? 0 : schedule.hashCode())) * 31;
            List players = this.listPlayers;
            return hash + (players != null ? players.hashCode() : 0);
         }

         @Override
         public String toString() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            ScheduleParcel.SchedulesResponse schedule = this.scheduleResponse;
            List players = this.listPlayers;
            return "PlayerStatsSectionModel(sectionResponse=" + response + ", scheduleResponse=" + schedule + ", listPlayers="
               + players + ")";
         }
      }

      /**
       * Routed to ComposePlayersCarouselSection. The schedule response supplies teams when it has
       * any, and the section response supplies everything else.
       */
      public static final class PlayersSectionModel extends CompetitionDetailsSectionModel {
         public final CompetitionDetailsSectionsResponse sectionResponse;
         public final ScheduleParcel.SchedulesResponse scheduleResponse;
         public final List listPlayers;

         /**
          * None of the three values is checked. The body guards each read, and a null listPlayers
          * is passed on as is.
          */
         public PlayersSectionModel(CompetitionDetailsSectionsResponse sectionResponse, ScheduleParcel.SchedulesResponse scheduleResponse, List listPlayers) {
            super(null);
            this.sectionResponse = sectionResponse;
            this.scheduleResponse = scheduleResponse;
            this.listPlayers = listPlayers;
         }

         public final List getListPlayers() {
            return this.listPlayers;
         }

         public final ScheduleParcel.SchedulesResponse getScheduleResponse() {
            return this.scheduleResponse;
         }

         public final CompetitionDetailsSectionsResponse getSectionResponse() {
            return this.sectionResponse;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof CompetitionDetailsSectionModel.PlayersSectionModel)) {
               return false;
            }
            CompetitionDetailsSectionModel.PlayersSectionModel otherModel = (CompetitionDetailsSectionModel.PlayersSectionModel) other;
            if (!Intrinsics.areEqual(this.sectionResponse, otherModel.sectionResponse)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.scheduleResponse, otherModel.scheduleResponse)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.listPlayers, otherModel.listPlayers)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            int hash = (response == null ? 0 : response.hashCode()) * 31;
            ScheduleParcel.SchedulesResponse schedule = this.scheduleResponse;
            hash = (hash + (schedule == null ? 0 : schedule.hashCode())) * 31;
            List players = this.listPlayers;
            return hash + (players != null ? players.hashCode() : 0);
         }

         @Override
         public String toString() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            ScheduleParcel.SchedulesResponse schedule = this.scheduleResponse;
            List players = this.listPlayers;
            return "PlayersSectionModel(sectionResponse=" + response + ", scheduleResponse=" + schedule + ", listPlayers=" + players
               + ")";
         }
      }

      /**
       * Schedule entry. The section response supplies title, type, url, match ids and colours, and
       * scheduleResponse is passed through to the header parcel.
       */
      public static final class ScheduleModel extends CompetitionDetailsSectionModel {
         public final CompetitionDetailsSectionsResponse sectionResponse;
         public final ScheduleParcel.SchedulesResponse scheduleResponse;

         public ScheduleModel(CompetitionDetailsSectionsResponse sectionResponse, ScheduleParcel.SchedulesResponse scheduleResponse) {
            super(null);
            this.sectionResponse = sectionResponse;
            this.scheduleResponse = scheduleResponse;
         }

         public final ScheduleParcel.SchedulesResponse getScheduleResponse() {
            return this.scheduleResponse;
         }

         public final CompetitionDetailsSectionsResponse getSectionResponse() {
            return this.sectionResponse;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof CompetitionDetailsSectionModel.ScheduleModel)) {
               return false;
            }
            CompetitionDetailsSectionModel.ScheduleModel otherModel = (CompetitionDetailsSectionModel.ScheduleModel) other;
            if (!Intrinsics.areEqual(this.sectionResponse, otherModel.sectionResponse)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.scheduleResponse, otherModel.scheduleResponse)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            int hash = (response == null ? 0 : response.hashCode()) * 31;
            ScheduleParcel.SchedulesResponse schedule = this.scheduleResponse;
            // Example: both fields null hash to 0, the same as an AboutModel with a null response,
            // but equals still tells them apart by type.
            return hash + (schedule != null ? schedule.hashCode() : 0);
         }

         @Override
         public String toString() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            ScheduleParcel.SchedulesResponse schedule = this.scheduleResponse;
            return "ScheduleModel(sectionResponse=" + response + ", scheduleResponse=" + schedule + ")";
         }
      }

      /**
       * Shop entry. Only the title and type come from the section response, and the colours are
       * rebuilt from the header model.
       */
      public static final class ShopItemsModel extends CompetitionDetailsSectionModel {
         public final CompetitionDetailsSectionsResponse sectionResponse;
         public final List listShopItems;

         public ShopItemsModel(CompetitionDetailsSectionsResponse sectionResponse, List listShopItems) {
            super(null);
            this.sectionResponse = sectionResponse;
            this.listShopItems = listShopItems;
         }

         public final List getListShopItems() {
            return this.listShopItems;
         }

         public final CompetitionDetailsSectionsResponse getSectionResponse() {
            return this.sectionResponse;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof CompetitionDetailsSectionModel.ShopItemsModel)) {
               return false;
            }
            CompetitionDetailsSectionModel.ShopItemsModel otherModel = (CompetitionDetailsSectionModel.ShopItemsModel) other;
            if (!Intrinsics.areEqual(this.sectionResponse, otherModel.sectionResponse)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.listShopItems, otherModel.listShopItems)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            int hash = (response == null ? 0 : response.hashCode()) * 31;
            List shopItems = this.listShopItems;
            return hash + (shopItems != null ? shopItems.hashCode() : 0);
         }

         @Override
         public String toString() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            List shopItems = this.listShopItems;
            return "ShopItemsModel(sectionResponse=" + response + ", listShopItems=" + shopItems + ")";
         }
      }

      /**
       * Socials entry, built like the shop entry. Its list is passed as the social items of the
       * section header parcel.
       */
      public static final class SocialsModel extends CompetitionDetailsSectionModel {
         public final CompetitionDetailsSectionsResponse sectionResponse;
         public final List listSocials;

         public SocialsModel(CompetitionDetailsSectionsResponse sectionResponse, List listSocials) {
            super(null);
            this.sectionResponse = sectionResponse;
            this.listSocials = listSocials;
         }

         public final List getListSocials() {
            return this.listSocials;
         }

         public final CompetitionDetailsSectionsResponse getSectionResponse() {
            return this.sectionResponse;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof CompetitionDetailsSectionModel.SocialsModel)) {
               return false;
            }
            CompetitionDetailsSectionModel.SocialsModel otherModel = (CompetitionDetailsSectionModel.SocialsModel) other;
            if (!Intrinsics.areEqual(this.sectionResponse, otherModel.sectionResponse)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.listSocials, otherModel.listSocials)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            int hash = (response == null ? 0 : response.hashCode()) * 31;
            List socials = this.listSocials;
            return hash + (socials != null ? socials.hashCode() : 0);
         }

         @Override
         public String toString() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            List socials = this.listSocials;
            return "SocialsModel(sectionResponse=" + response + ", listSocials=" + socials + ")";
         }
      }

      /**
       * The only entry whose payload is required. The constructor rejects a null headerParcel, so
       * hashCode and toString can use it directly.
       */
      public static final class StandingsModel extends CompetitionDetailsSectionModel {
         public static final int $stable = StandingsParcel.HeaderParcel.$stable;
         public final StandingsParcel.HeaderParcel headerParcel;

         public StandingsModel(StandingsParcel.HeaderParcel headerParcel) {
            super(null);
            Intrinsics.checkNotNullParameter(headerParcel, "headerParcel");
            this.headerParcel = headerParcel;
         }

         public final StandingsParcel.HeaderParcel getHeaderParcel() {
            return this.headerParcel;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof CompetitionDetailsSectionModel.StandingsModel)) {
               return false;
            }
            CompetitionDetailsSectionModel.StandingsModel otherModel = (CompetitionDetailsSectionModel.StandingsModel) other;
            if (!Intrinsics.areEqual(this.headerParcel, otherModel.headerParcel)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            // Delegates entirely to the header parcel, which cannot be null here, so equal parcels
            // give equal hashes.
            return this.headerParcel.hashCode();
         }

         @Override
         public String toString() {
            return "StandingsModel(headerParcel=" + this.headerParcel + ")";
         }
      }

      /**
       * Videos entry. The section response supplies title, type and the decorator flag, and
       * listVideos goes into the header item unchanged.
       */
      public static final class VideosModel extends CompetitionDetailsSectionModel {
         public final CompetitionDetailsSectionsResponse sectionResponse;
         public final List listVideos;

         public VideosModel(CompetitionDetailsSectionsResponse sectionResponse, List listVideos) {
            super(null);
            this.sectionResponse = sectionResponse;
            this.listVideos = listVideos;
         }

         public final List getListVideos() {
            return this.listVideos;
         }

         public final CompetitionDetailsSectionsResponse getSectionResponse() {
            return this.sectionResponse;
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            }
            if (!(other instanceof CompetitionDetailsSectionModel.VideosModel)) {
               return false;
            }
            CompetitionDetailsSectionModel.VideosModel otherModel = (CompetitionDetailsSectionModel.VideosModel) other;
            if (!Intrinsics.areEqual(this.sectionResponse, otherModel.sectionResponse)) {
               return false;
            }
            if (!Intrinsics.areEqual(this.listVideos, otherModel.listVideos)) {
               return false;
            }
            return true;
         }

         @Override
         public int hashCode() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            int hash = (response == null ? 0 : response.hashCode()) * 31;
            List videos = this.listVideos;
            // Same 31-based chain as the other two-field entries. Example: a null response with a
            // listVideos hash of v gives v.
            return hash + (videos != null ? videos.hashCode() : 0);
         }

         @Override
         public String toString() {
            CompetitionDetailsSectionsResponse response = this.sectionResponse;
            List videos = this.listVideos;
            return "VideosModel(sectionResponse=" + response + ", listVideos=" + videos + ")";
         }
      }
   }
}
