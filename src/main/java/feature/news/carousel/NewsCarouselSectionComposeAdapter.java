/*
 * Renders a horizontally scrolling news section with Jetpack Compose. ComposeNewsCarouselSection
 * draws a header, with a see-all action when there are more items than it shows, above a lazy row
 * of at most maxDisplayItems cards. Each card comes from ComposeNewsCard, which nests
 * ComposeNewsText for the optional featured line, the headline and either a live label or a
 * formatted date. Each composable opens a restart group, emits its layout nodes through start and
 * end calls that must stay paired in reverse order, and registers a lambda that calls it again
 * with the same arguments and defaults mask. Clicks go to a NewsNavigationHandler and are ignored
 * when it is null, and HeaderItemModel carries the section's title, colors, keys and news list.
 */
package feature.news.carousel;

import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import Y.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import Y.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import Z0.TextAlign;

import android.content.res.Configuration;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import b1.Dp;
import b1.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import app.ads.MaxwellComposedCardImageKt;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import carousel.CarouselSpacing;
import content.ContentModifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feature.news.NewsNavigationHandler;

import resources.NewsColors;
import resources.NewsDrawables;
import resources.NewsStrings;

import text.FontSizeKt;

import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Locale;

/**
 * Holds the layout constants read by the card and text composables. parseColor, renderHeader and
 * getEdgePadding are called unqualified and are not declared here, so they come from
 * CarouselContent.
 */
public final class NewsCarouselSectionComposeAdapter extends carousel.CarouselContent {
   public static final int $stable = 0;

   /**
    * Width-to-height ratio of the image box, 16/9. For example, a 360dp-wide box becomes 202.5dp
    * tall, because width divided by 1.7777778 is 202.5.
    */
   public final float landscapeAspectRatio = 1.7777778F;

   /**
    * Only the ratio of referenceHeightDp to referenceWidthDp is used, as a factor on the screen
    * width when ComposeNewsCard computes cardHeight. The factor is 150/360, about 0.4167.
    */
   public final float referenceHeightDp = 150.0F;

   public final float referenceWidthDp = 360.0F;

   /**
    * Line-height factor for the featured headline, the live label and the date line. The main
    * headline uses modifierLineHeightScale instead.
    */
   public final float headlineLineHeightScale = 1.273F;

   /**
    * Line-height factor for the main headline's body1 text. It also sets that text's height cap,
    * since maxHeight is built from bodyLineHeight.
    */
   public final float modifierLineHeightScale = 1.2F;

   /**
    * Emits one card: an outer container holding a column, with the image box on top and a text row
    * below. Bits 16, 32 and 64 of defaults reset modifier, primaryColorHex and isSelected to null,
    * null and FALSE. Bits 1 to 8 and 128 only mark slots in dirty, so news, navigator, position,
    * spacing and the receiver are never replaced. position 0 gets extra leading spacing.
    */
   public final void ComposeNewsCard(final NewsListParcel.NewsParcel news, final NewsNavigationHandler navigator, final int position, final CarouselSpacing spacing, ContentModifier modifier, String primaryColorHex, Boolean isSelected, Composer composer, final int changed, final int defaults) {
      // dirty starts from the caller's flags. Each block below fills a three-bit slot only when
      // the caller left it zero: 4 if the composer saw a change, 2 if not, and the full slot value
      // when the parameter was defaulted. For example, an unchanged news argument with no default
      // adds 2 to the slot masked by 14.
      int dirty = changed;
      Composer restartedComposer = composer.startRestartGroup(-1565464815);
      if ((defaults & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 14) == 0) {
         dirty |= restartedComposer.changed(news) ? 4 : 2;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= restartedComposer.changed(navigator) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= restartedComposer.changed(position) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= restartedComposer.changed(spacing) ? 2048 : 1024;
      }

      // modifier is never passed to changed(). When it is defaulted, only 8192 is set, which fits
      // the 010 pattern the skip test expects for that slot.
      if ((defaults & 16) != 0) {
         dirty |= 8192;
      }

      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         dirty |= restartedComposer.changed(primaryColorHex) ? 131072 : 65536;
      }

      if ((defaults & 64) != 0) {
         dirty |= 1572864;
      } else if ((changed & 3670016) == 0) {
         dirty |= restartedComposer.changed(isSelected) ? 1048576 : 524288;
      }

      if ((defaults & 128) != 0) {
         dirty |= 12582912;
      } else if ((changed & 29360128) == 0) {
         // The adapter itself is tracked in the slot masked by 29360128, so a call on a different
         // adapter instance also counts as changed.
         dirty |= restartedComposer.changed(this) ? 8388608 : 4194304;
      }

      // The body is skipped only when modifier was defaulted, every tracked slot in dirty holds
      // the 010 pattern and restartedComposer.getSkipping() is true. 4793490 is
      // 2+16+128+1024+8192+65536+524288+4194304, one such pattern per slot. A caller-supplied
      // modifier therefore always forces the body to run.
      if ((defaults & 16) != 16 || (23967451 & dirty) != 4793490 || !restartedComposer.getSkipping()) {
         // Defaults are applied only on the branch that runs the body. When the body is skipped,
         // modifier, primaryColorHex and isSelected keep whatever the caller passed, and those raw
         // values are what the restart lambda captures.
         if ((defaults & 16) != 0) {
            modifier = null;
         }

         if ((defaults & 32) != 0) {
            primaryColorHex = null;
         }

         if ((defaults & 64) != 0) {
            isSelected = Boolean.FALSE;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1565464815, dirty, -1, "xyz.bellalor.maxwell.feature.news.unstructured.ui.carousel.NewsCarouselSectionComposeAdapter.ComposeNewsCard (NewsCarouselSectionComposeAdapter.kt:140)");
         }

         // Card height follows the current screen width from LocalConfiguration, so a
         // configuration change yields a new height. For example, 360dp wide gives 360 × 150/360 =
         // 150dp, and 411dp gives about 171.25dp.
         final float cardHeight = Dp.m(Dp.m(((Configuration) restartedComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp) * (this.referenceHeightDp / this.referenceWidthDp));
         // These finals exist so the CardContent and CardClick classes can capture them. cardDirty
         // keeps the computed flags so they can be forwarded to ComposeNewsText.
         final ContentModifier capturedModifier = modifier;
         final String capturedPrimaryColor = primaryColorHex;
         final int cardDirty = dirty;
         boolean isDarkTheme = DarkThemeKt.isSystemInDarkTheme(restartedComposer, 0);
         // The border is 2dp only in light theme when isSelected is not TRUE; dark theme or a
         // selected card gets 0. A null isSelected fails the equality check with TRUE, so in light
         // theme it also gets 2dp.
         float cardBorderWidth = !isDarkTheme && !Intrinsics.areEqual(isSelected, Boolean.TRUE) ? Dp.m(2) : Dp.m(0);

         // Content of the outer container, wrapped in a composable lambda keyed 1231221902, the
         // same key as its trace event. It can skip on its own when (contentChanged & 11) is 2 and
         // its composer allows skipping.
         final class CardContent extends Lambda implements Function2 {
            CardContent() {
               super(2);
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
               if ((contentChanged & 11) != 2 || !contentComposer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1231221902, contentChanged, -1, "xyz.bellalor.maxwell.feature.news.unstructured.ui.carousel.NewsCarouselSectionComposeAdapter.ComposeNewsCard.<anonymous> (NewsCarouselSectionComposeAdapter.kt:166)");
                  }

                  final class CardClick extends Lambda implements Function0 {
                     CardClick() {
                        super(0);
                     }

                     /**
                      * Forwards the tap with the fixed label "News-Item", the captured modifier,
                      * and the primary color hex supplied as both trailing arguments. With a null
                      * navigator the tap does nothing.
                      */
                     public final void onClick() {
                        NewsNavigationHandler handler = navigator;
                        if (handler != null) {
                           handler.handleNewsCardClick(news, "News-Item", capturedModifier, capturedPrimaryColor, capturedPrimaryColor);
                        }
                     }

                     @Override
                     public Object invoke() {
                        this.onClick();
                        return Unit.INSTANCE;
                     }
                  }

                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  // cardHeight feeds the first size call on the plain Modifier. The clickable call
                  // comes last and receives a fresh CardClick each time this lambda body runs.
                  Modifier cardModifier = D.ClickableKt.e(H.SizeKt.x(H.SizeKt.t(modifierCompanion, cardHeight), null, false, 3, null), false, null, null, new CardClick(), 7, null);
                  NewsCarouselSectionComposeAdapter adapter = NewsCarouselSectionComposeAdapter.this;
                  contentComposer.startReplaceableGroup(-483455358);
                  Arrangement arrangementInstance = Arrangement.INSTANCE;
                  Arrangement.Vertical top = arrangementInstance.getTop();
                  Alignment.Companion alignment = Alignment.Companion;
                  // The card column stacks its children from the top, aligned to the start. Its
                  // measure policy is obtained before the node is emitted, because the node setup
                  // below stores it.
                  MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), contentComposer, 0);
                  contentComposer.startReplaceableGroup(-1323940314);
                  int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                  CompositionLocalMap compositionLocalMap = contentComposer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                  Function0 factory = companion.getConstructor();
                  Function3 compositionModifierLayout$ui_release = LayoutKt.modifierMaterializerOf(cardModifier);
                  // Each layout node follows the same steps: check the applier, open a reusable
                  // node, then create it on first insertion or reuse the existing one with
                  // useNode. After that the measure policy and composition locals are stored on
                  // it.
                  if (contentComposer.getApplier() == null) {
                     ComposablesKt.invalidApplier();
                  }

                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(factory);
                  } else {
                     contentComposer.useNode();
                  }

                  Composer columnUpdater = Updater.a(contentComposer);
                  Updater.b(columnUpdater, columnMeasurePolicy, companion.getSetMeasurePolicy());
                  Updater.b(columnUpdater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
                  Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                  // The composite key hash is written only when the node is being inserted or the
                  // remembered hash differs, so an unchanged node does not call the setter again.
                  if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
                     columnUpdater.updateRememberedValue(compositeKeyHash);
                     columnUpdater.apply(compositeKeyHash, setCompositeKeyHash);
                  }

                  // The modifier materializer runs after node setup and before the children's
                  // group 2058660585 opens. The box and row blocks below repeat this order.
                  compositionModifierLayout$ui_release.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                  contentComposer.startReplaceableGroup(2058660585);
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // The image box takes its ratio from getLandscapeAspectRatio and is centred
                  // horizontally inside the card column.
                  Modifier imageBoxModifier = columnScope.align(AspectRatioKt.aspectRatio(H.SizeKt.h(modifierCompanion, 0.0F, 1, null), getLandscapeAspectRatio(adapter), false), alignment.getCenterHorizontally());
                  // Despite the variable name, the box aligns its children to the top end.
                  Alignment topStart = alignment.getTopEnd();
                  contentComposer.startReplaceableGroup(733328855);
                  MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, contentComposer, 6);
                  contentComposer.startReplaceableGroup(-1323940314);
                  int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                  CompositionLocalMap boxLocalMap = contentComposer.getCurrentCompositionLocalMap();
                  Function0 boxFactory = companion.getConstructor();
                  Function3 boxContent = LayoutKt.modifierMaterializerOf(imageBoxModifier);
                  if (contentComposer.getApplier() == null) {
                     ComposablesKt.invalidApplier();
                  }

                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(boxFactory);
                  } else {
                     contentComposer.useNode();
                  }

                  Composer boxUpdater = Updater.a(contentComposer);
                  Updater.b(boxUpdater, boxMeasurePolicy, companion.getSetMeasurePolicy());
                  Updater.b(boxUpdater, boxLocalMap, companion.getSetResolvedCompositionLocals());
                  Function2 boxSetKeyHash = companion.getSetCompositeKeyHash();
                  if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                     boxUpdater.updateRememberedValue(boxKeyHash);
                     boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                  }

                  boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                  contentComposer.startReplaceableGroup(2058660585);
                  BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                  String image;
                  // A null news item or a null image yields an empty string, so the image call
                  // always receives a non-null String. The headline below follows the same
                  // fallback.
                  if (news == null || (image = news.getImage()) == null) {
                     image = "";
                  }

                  String headline;
                  if (news == null || (headline = news.getHeadline()) == null) {
                     headline = "";
                  }

                  Modifier imageModifier = H.SizeKt.f(modifierCompanion, 0.0F, 1, null);
                  float zero = 0;
                  float imageWidth = Dp.m(zero);
                  float imageHeight = Dp.m(zero);
                  // 16dp is passed for the first two corner values and 0 for the other two. Width
                  // and height are both passed as 0dp.
                  float cornerRadius = 16;
                  float topStartCorner = Dp.m(cornerRadius);
                  float topEndCorner = Dp.m(cornerRadius);
                  float bottomStartCorner = Dp.m(zero);
                  androidx.compose.foundation.shape.RoundedCornerShape imageShape = O.RoundedCornerShapeKt.e(topStartCorner, topEndCorner, Dp.m(zero), bottomStartCorner);
                  androidx.compose.foundation.BorderStroke imageBorder;
                  // The image border exists only in dark theme, as a 1dp stroke. In light theme
                  // imageBorder stays null, and the card's own 2dp border from cardBorderWidth
                  // applies instead.
                  if (DarkThemeKt.isSystemInDarkTheme(contentComposer, 0)) {
                     imageBorder = D.BorderStrokeKt.a(Dp.m(1), r0.Color.q(r0.Color.Companion.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null));
                  } else {
                     imageBorder = null;
                  }

                  // The image is cropped to its bounds, NewsDrawables.placeholder is supplied as
                  // the drawable, and headline is passed as the sixth argument.
                  MaxwellComposedCardImageKt.MaxwellComposedCardImage(image, imageModifier, imageWidth, imageHeight, 0.0F, headline, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), NewsDrawables.placeholder, imageShape, null, imageBorder, contentComposer, 1576368, 0, 528);
                  // Closes, in reverse order, the box content group, the box node, and the two
                  // groups opened at 253 and 255. Removing or reordering any of these would
                  // unbalance the composer's groups.
                  contentComposer.endReplaceableGroup();
                  contentComposer.endNode();
                  contentComposer.endReplaceableGroup();
                  contentComposer.endReplaceableGroup();
                  Modifier textAreaModifier = columnScope.align(modifierCompanion, alignment.getCenterHorizontally());
                  float textPadding = 10;
                  // 10dp is passed for both padding values around the text row.
                  Modifier rowModifier = H.SizeKt.x(H.SizeKt.h(H.PaddingKt.j(textAreaModifier, Dp.m(textPadding), Dp.m(textPadding)), 0.0F, 1, null), null, false, 3, null);
                  // The text row centres its children horizontally and aligns them to the top.
                  Arrangement.HorizontalOrVertical rowArrangement = arrangementInstance.getCenter();
                  Alignment.Vertical rowAlignment = alignment.getTop();
                  contentComposer.startReplaceableGroup(693286680);
                  MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, contentComposer, 54);
                  contentComposer.startReplaceableGroup(-1323940314);
                  int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                  CompositionLocalMap rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                  Function0 rowFactory = companion.getConstructor();
                  Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                  if (contentComposer.getApplier() == null) {
                     ComposablesKt.invalidApplier();
                  }

                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(rowFactory);
                  } else {
                     contentComposer.useNode();
                  }

                  Composer rowUpdater = Updater.a(contentComposer);
                  Updater.b(rowUpdater, rowMeasurePolicy, companion.getSetMeasurePolicy());
                  Updater.b(rowUpdater, rowLocalMap, companion.getSetResolvedCompositionLocals());
                  Function2 rowSetKeyHash = companion.getSetCompositeKeyHash();
                  if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                     rowUpdater.updateRememberedValue(rowKeyHash);
                     rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                  }

                  rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                  contentComposer.startReplaceableGroup(2058660585);
                  RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                  // maxLines is passed as 0, but defaults bit 4 is set, so ComposeNewsText
                  // replaces it with 3. cardDirty >> 9 & 57344 moves the receiver slot from
                  // 29360128 (7 << 22) to 57344 (7 << 13), which is where ComposeNewsText tracks
                  // its receiver.
                  adapter.ComposeNewsText(news, arrangementInstance.getTop(), 0, spacing, contentComposer, cardDirty & 14 | 48 | CarouselSpacing.$stable << 9 | cardDirty & 7168 | cardDirty >> 9 & 57344, 4);
                  // Closes the row's content group, node and two groups, then the column's content
                  // group, node and two groups. Each step mirrors an opening call earlier in this
                  // lambda.
                  contentComposer.endReplaceableGroup();
                  contentComposer.endNode();
                  contentComposer.endReplaceableGroup();
                  contentComposer.endReplaceableGroup();
                  contentComposer.endReplaceableGroup();
                  contentComposer.endNode();
                  contentComposer.endReplaceableGroup();
                  contentComposer.endReplaceableGroup();
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  // The card content is left as last composed when nothing it reads has changed.
                  contentComposer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         }

         // Only position 0 passes 16dp as the first of the four padding values; every card passes
         // 16dp as the third. The call also receives a 16dp rounded shape, the cardBackground
         // color, cardBorderWidth and the CardContent lambda.
         S.SurfaceKt.a(H.PaddingKt.l(H.SizeKt.z(Modifier.Companion, null, false, 3, null), position == 0 ? Dp.m(16) : Dp.m(0), Dp.m(0), Dp.m(16), Dp.m(0)), O.RoundedCornerShapeKt.d(Dp.m(16)), ColorResources_androidKt.colorResource(NewsColors.cardBackground, restartedComposer, 0), 0L, null, cardBorderWidth, ComposableLambdaKt.composableLambda(restartedComposer, 1231221902, true, new CardContent()), restartedComposer, 1572864, 24);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // The skip test passed, so the whole card keeps its previous composition.
         restartedComposer.skipToGroupEnd();
      }

      // The restart callback re-invokes with the same arguments, RecomposeScopeImplKt.updateChangedFlags(changed | 1) and the same
      // defaults. Because defaults is passed again, defaulted parameters are re-defaulted on every
      // restart.
      ScopeUpdateScope it = restartedComposer.endRestartGroup();
      // The restart lambda is registered only when endRestartGroup returns a scope.
      if (it != null) {
         final ContentModifier finalModifier = modifier;
         final String finalPrimaryColorHex = primaryColorHex;
         final Boolean finalIsSelected = isSelected;
         final class RestartNewsCard extends Lambda implements Function2 {
            RestartNewsCard() {
               super(2);
            }

            public final void invoke(Composer p1, int p2) {
               NewsCarouselSectionComposeAdapter.this.ComposeNewsCard(news, navigator, position, spacing, finalModifier, finalPrimaryColorHex, finalIsSelected, p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object var1, Object var2) {
               this.invoke((Composer) var1, ((Number) var2).intValue());
               return Unit.INSTANCE;
            }
         }
         it.updateScope(new RestartNewsCard());
      }

   }

   /**
    * Static accessor that lets the nested CardContent class read landscapeAspectRatio through an
    * explicit adapter reference.
    */
   public static final float getLandscapeAspectRatio(NewsCarouselSectionComposeAdapter $this) {
      return $this.landscapeAspectRatio;
   }

   /**
    * Emits the section: a box holding a column with the header box and a LazyRow of cards.
    * Defaults bits 4, 16, 32 and 64 set maxDisplayItems to 5, modifier to null, showSeeAllAtEnd to
    * false and isSelected to FALSE. This method builds no dirty flags and has no skip branch, so
    * each call runs the body.
    */
   public final void ComposeNewsCarouselSection(final NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel section, final NewsNavigationHandler navigator, int maxDisplayItems, final CarouselSpacing spacing, ContentModifier modifier, boolean showSeeAllAtEnd, Boolean isSelected, Composer composer, final int changed, final int defaults) {
      Composer restartedComposer = composer.startRestartGroup(1705307024);
      if ((defaults & 4) != 0) {
         maxDisplayItems = 5;
      }

      if ((defaults & 16) != 0) {
         modifier = null;
      }

      if ((defaults & 32) != 0) {
         showSeeAllAtEnd = false;
      }

      if ((defaults & 64) != 0) {
         isSelected = Boolean.FALSE;
      }

      // These values are captured after defaults are applied. Both the item lambda and the restart
      // lambda use them.
      final ContentModifier sectionModifier = modifier;
      final Boolean sectionSelected = isSelected;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1705307024, changed, -1, "xyz.bellalor.maxwell.feature.news.unstructured.ui.carousel.NewsCarouselSectionComposeAdapter.ComposeNewsCarouselSection (NewsCarouselSectionComposeAdapter.kt:74)");
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      // The outer box aligns to the top start and uses a plain Modifier.
      restartedComposer.startReplaceableGroup(733328855);
      Alignment.Companion alignment = Alignment.Companion;
      MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartedComposer, 0);
      restartedComposer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
      CompositionLocalMap compositionLocalMap = restartedComposer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion companion = ComposeUiNode.Companion;
      Function0 factory = companion.getConstructor();
      Function3 compositionModifierLayout$ui_release = LayoutKt.modifierMaterializerOf(modifierCompanion);
      if (restartedComposer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }

      restartedComposer.startReusableNode();
      if (restartedComposer.getInserting()) {
         restartedComposer.createNode(factory);
      } else {
         restartedComposer.useNode();
      }

      Composer boxUpdater = Updater.a(restartedComposer);
      Updater.b(boxUpdater, boxMeasurePolicy, companion.getSetMeasurePolicy());
      Updater.b(boxUpdater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
      if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compositeKeyHash)) {
         boxUpdater.updateRememberedValue(compositeKeyHash);
         boxUpdater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      compositionModifierLayout$ui_release.invoke(SkippableUpdater.a(SkippableUpdater.b(restartedComposer)), restartedComposer, 0);
      restartedComposer.startReplaceableGroup(2058660585);
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      List newsList;
      // A null section makes newsList null, so only the empty outer box is emitted.
      if (section != null) {
         newsList = section.getListNews();
      } else {
         newsList = null;
      }

      // This group opens whether or not there are items. A null or empty list therefore leaves it
      // empty instead of changing the group structure.
      restartedComposer.startReplaceableGroup(-651655119);
      if (newsList != null) {
         if (!newsList.isEmpty()) {
            restartedComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), restartedComposer, 0);
            restartedComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap columnLocalMap = restartedComposer.getCurrentCompositionLocalMap();
            Function0 columnFactory = companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (restartedComposer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
               restartedComposer.createNode(columnFactory);
            } else {
               restartedComposer.useNode();
            }

            Composer columnUpdater = Updater.a(restartedComposer);
            Updater.b(columnUpdater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash1)) {
               columnUpdater.updateRememberedValue(compositeKeyHash1);
               columnUpdater.apply(compositeKeyHash1, columnSetKeyHash);
            }

            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartedComposer)), restartedComposer, 0);
            restartedComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Horizontal padding for the header box comes from the inherited getEdgePadding.
            float horizontalPadding = getEdgePadding();
            String noColor = null;
            Modifier headerModifier = H.PaddingKt.k(modifierCompanion, horizontalPadding, 0.0F, 2, null);
            restartedComposer.startReplaceableGroup(733328855);
            MeasurePolicy headerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartedComposer, 0);
            restartedComposer.startReplaceableGroup(-1323940314);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap headerLocalMap = restartedComposer.getCurrentCompositionLocalMap();
            Function0 headerFactory = companion.getConstructor();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (restartedComposer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
               restartedComposer.createNode(headerFactory);
            } else {
               restartedComposer.useNode();
            }

            Composer headerUpdater = Updater.a(restartedComposer);
            Updater.b(headerUpdater, headerMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(headerUpdater, headerLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = companion.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
               headerUpdater.updateRememberedValue(headerKeyHash);
               headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }

            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartedComposer)), restartedComposer, 0);
            restartedComposer.startReplaceableGroup(2058660585);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // The header style is the theme's h2 with the headerTitle color and the adjusted h2
            // font size. All other style fields stay unset.
            TextStyle headerStyle = O0.TextStyle.c(theme.getTypography(restartedComposer, themeKey).getH2(), ColorResources_androidKt.colorResource(NewsColors.headerTitle, restartedComposer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(restartedComposer, themeKey).getH2()), restartedComposer, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            // section cannot be null here, because newsList was read from it and is non-null.
            String title = section.getSectionHeaderTitle();
            // This group always opens, so the stringResource lookup for the default title only
            // happens inside it when the section has no title.
            restartedComposer.startReplaceableGroup(-725799264);
            if (title == null) {
               title = androidx.compose.ui.res.StringResources_androidKt.stringResource(NewsStrings.defaultSectionTitle, restartedComposer, 0);
            }

            restartedComposer.endReplaceableGroup();

            // Opens the full section through the navigator, which does nothing when navigator is
            // null.
            final class SeeAllClick extends Lambda implements Function0 {
               SeeAllClick() {
                  super(0);
               }

               public final void onClick() {
                  NewsNavigationHandler handler = navigator;
                  if (handler != null) {
                     handler.handleSeeAllClick(section);
                  }
               }

               @Override
               public Object invoke() {
                  this.onClick();
                  return Unit.INSTANCE;
               }
            }

            // The see-all action exists only when there are more items than shown. For example, 7
            // items with maxDisplayItems 5 gives a callback and 5 cards, while exactly 5 items
            // gives a null callback.
            SeeAllClick onSeeAllClick = newsList.size() > maxDisplayItems ? new SeeAllClick() : null;
            BaseColorResponseParcel primaryColor = section.getPrimaryColor();
            CharSequence light;
            if (primaryColor != null) {
               light = primaryColor.getLight();
            } else {
               light = null;
            }

            long titleColor;
            // A null or empty light color skips parsing and uses the theme's secondary color. A
            // non-empty value that parseColor cannot turn into a Color also falls back to
            // secondary.
            if (light != null && light.length() != 0) {
               restartedComposer.startReplaceableGroup(-725798544);
               BaseColorResponseParcel currentPrimaryColor = section.getPrimaryColor();
               // The primary color is read again. If it is null by now, noColor, which is null, is
               // passed to parseColor.
               androidx.compose.ui.graphics.Color parsed = parseColor(currentPrimaryColor != null ? currentPrimaryColor.getLight() : noColor);
               titleColor = parsed == null ? S.Colors.getSecondary(theme.getColors(restartedComposer, themeKey)) : r0.Color.A(parsed);
               restartedComposer.endReplaceableGroup();
            } else {
               restartedComposer.startReplaceableGroup(-725798320);
               titleColor = S.Colors.getSecondary(theme.getColors(restartedComposer, themeKey));
               restartedComposer.endReplaceableGroup();
            }

            // changed >> 9 & 896 moves the showSeeAllAtEnd slot from 458752 (7 << 16) to 896 (7 <<
            // 7). changed >> 18 & 112 moves the receiver slot from 29360128 (7 << 22) to 112 (7 <<
            // 4).
            renderHeader(title, onSeeAllClick, null, null, false, headerStyle, titleColor, null, null, null, 0.0F, null, showSeeAllAtEnd, 0L, null, null, false, 0.0F, 0.0F, null, null, restartedComposer, 0, changed >> 9 & 896, changed >> 18 & 112, 2092956);
            restartedComposer.endReplaceableGroup();
            restartedComposer.endNode();
            restartedComposer.endReplaceableGroup();
            restartedComposer.endReplaceableGroup();
            restartedComposer.startReplaceableGroup(-1114540265);
            // take returns at most maxDisplayItems elements, or the whole list when it is shorter.
            // A negative maxDisplayItems makes take throw IllegalArgumentException.
            final List visibleNews = CollectionsKt.take(newsList, maxDisplayItems);

            // Content type of each carousel entry; every entry shares the default type.
            final class ItemContentType extends Lambda implements Function1 {
               ItemContentType() {
                  super(1);
               }

               @Override
               public Object invoke(Object o) {
                  return this.invoke(((Number) o).intValue());
               }

               /**
                * The element is read only for its index bounds, and the content type is null for
                * every index. LazyRow asks only for indices below visibleNews.size().
                */
               public final Object invoke(int index) {
                  visibleNews.get(index);
                  return null;
               }
            }

            // Composes one card in the row. The lazy index doubles as the card's position, so only
            // the first visible card gets the extra leading spacing.
            final class NewsItem extends Lambda implements Function4 {
               NewsItem() {
                  super(4);
               }

               public final void invoke(LazyItemScope itemScope, int index, Composer itemComposer, int itemChanged) {
                  int itemDirty;
                  // Same slot filling as in ComposeNewsCard, here for the item scope (mask 14) and
                  // the index (mask 112).
                  if ((itemChanged & 14) == 0) {
                     itemDirty = (itemComposer.changed(itemScope) ? 4 : 2) | itemChanged;
                  } else {
                     itemDirty = itemChanged;
                  }

                  if ((itemChanged & 112) == 0) {
                     itemDirty |= itemComposer.changed(index) ? 32 : 16;
                  }

                  // 731 covers the itemScope and index slots plus the next one. The item is
                  // skipped only when they read 146 (2+16+128) and itemComposer.getSkipping() is true.
                  if ((itemDirty & 731) == 146 && itemComposer.getSkipping()) {
                     itemComposer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1091073711, itemDirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
                     }

                     // Each element is cast to NewsParcel here, so the list is expected to hold
                     // only news parcels.
                     NewsListParcel.NewsParcel item = (NewsListParcel.NewsParcel) visibleNews.get(index);
                     // 126 keeps the scope and index slots, and << 3 & 896 moves the index slot
                     // from 112 to 896, the position slot in ComposeNewsCard. For example, an
                     // unchanged index (16) becomes 128.
                     int indexFlags = itemDirty & 126;
                     BaseColorResponseParcel sectionPrimaryColor = section.getPrimaryColor();
                     // Every card in the section gets the section's light primary color hex, or
                     // null when the section has none.
                     String primaryColorHex = sectionPrimaryColor != null ? sectionPrimaryColor.getLight() : null;
                     // navigator, spacing, isSelected and the receiver occupy the same slot
                     // offsets in this method and in ComposeNewsCard, so the section's flags for
                     // them are masked through without shifting. defaults is 0, so all seven
                     // parameters are explicit.
                     NewsCarouselSectionComposeAdapter.this.ComposeNewsCard(item, navigator, index, spacing, sectionModifier, primaryColorHex, sectionSelected, itemComposer, indexFlags << 3 & 896 | (changed & 112 | 32768) | CarouselSpacing.$stable << 9 | changed & 7168 | 3670016 & changed | changed & 29360128, 0);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }
               }

               @Override
               public Object invoke(Object o, Object o1, Object o2, Object o3) {
                  this.invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
                  return Unit.INSTANCE;
               }
            }

            // Declares the row's items. The key is null, so items are identified by their position
            // in visibleNews.
            final class RowContent extends Lambda implements Function1 {
               RowContent() {
                  super(1);
               }

               @Override
               public Object invoke(Object o) {
                  this.invoke((LazyListScope) o);
                  return Unit.INSTANCE;
               }

               public final void invoke(LazyListScope listScope) {
                  // The item lambda's key -1091073711 matches the trace key used inside NewsItem.
                  listScope.items(visibleNews.size(), null, new ItemContentType(), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new NewsItem()));
               }
            }

            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifierCompanion, null, null, false, null, null, null, false, new RowContent(), restartedComposer, 6, 254);
            // Closes the lazy-row group, then the column's content group, node and two groups.
            restartedComposer.endReplaceableGroup();
            restartedComposer.endReplaceableGroup();
            restartedComposer.endNode();
            restartedComposer.endReplaceableGroup();
            restartedComposer.endReplaceableGroup();
         }
      }

      // Closes the group opened at 477, then the outer box's content group, node and two groups.
      restartedComposer.endReplaceableGroup();
      restartedComposer.endReplaceableGroup();
      restartedComposer.endNode();
      restartedComposer.endReplaceableGroup();
      restartedComposer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope it = restartedComposer.endRestartGroup();
      if (it != null) {
         final int finalMaxDisplayItems = maxDisplayItems;
         final boolean finalShowSeeAllAtEnd = showSeeAllAtEnd;
         final class RestartSection extends Lambda implements Function2 {
            RestartSection() {
               super(2);
            }

            public final void invoke(Composer p1, int p2) {
               // Passes the already defaulted values along with the original defaults mask. The
               // restart therefore reapplies the same defaults and gets the same values.
               NewsCarouselSectionComposeAdapter.this.ComposeNewsCarouselSection(section, navigator, finalMaxDisplayItems, spacing, sectionModifier, finalShowSeeAllAtEnd, sectionSelected, p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object var1, Object var2) {
               this.invoke((Composer) var1, ((Number) var2).intValue());
               return Unit.INSTANCE;
            }
         }
         it.updateScope(new RestartSection());
      }

   }

   /**
    * Emits a column: an optional one-line featured headline, the headline limited to headLines
    * lines and a height cap, then a live label, a formatted date, or nothing. Defaults bit 2 sets
    * arrangement to Top and bit 4 sets maxLines to 3. The skip test in this method does not check
    * defaults.
    */
   public final void ComposeNewsText(final NewsListParcel.NewsParcel news, Arrangement.Vertical arrangement, int maxLines, final CarouselSpacing spacing, Composer composer, final int changed, final int defaults) {
      int dirty = changed;
      Composer restartedComposer = composer.startRestartGroup(849905170);
      // Same three-bit slot filling as ComposeNewsCard, with the receiver tracked in the slot
      // masked by 57344.
      if ((defaults & 1) != 0) {
         dirty |= 6;
      } else if ((changed & 14) == 0) {
         dirty |= restartedComposer.changed(news) ? 4 : 2;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= restartedComposer.changed(arrangement) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= restartedComposer.changed(maxLines) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= restartedComposer.changed(spacing) ? 2048 : 1024;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         dirty |= restartedComposer.changed(this) ? 16384 : 8192;
      }

      // The body is skipped only when all five slots hold the 010 pattern (9362 =
      // 2+16+128+1024+8192) and restartedComposer.getSkipping() is true. Otherwise defaults are applied and
      // the text is rebuilt.
      if ((dirty & 46811) != 9362 || !restartedComposer.getSkipping()) {
         // As in ComposeNewsCard, defaults apply only when the body runs. A skipped call leaves
         // the raw values for the restart lambda.
         if ((defaults & 2) != 0) {
            arrangement = Arrangement.INSTANCE.getTop();
         }

         if ((defaults & 4) != 0) {
            maxLines = 3;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(849905170, dirty, -1, "xyz.bellalor.maxwell.feature.news.unstructured.ui.carousel.NewsCarouselSectionComposeAdapter.ComposeNewsText (NewsCarouselSectionComposeAdapter.kt:243)");
         }

         long textColor;
         // Picks the featured text color in this order: in dark theme, a non-empty
         // secondaryFeaturedColor; otherwise a non-empty featuredColor; otherwise the theme's
         // secondary color. For example, in light theme with featuredColor set, the secondary
         // featured color is never read.
         colorResolved: {
            if (DarkThemeKt.isSystemInDarkTheme(restartedComposer, 0)) {
               CharSequence secondaryFeaturedColor;
               if (news != null) {
                  secondaryFeaturedColor = news.getSecondaryFeaturedColor();
               } else {
                  secondaryFeaturedColor = null;
               }

               // Once a non-empty secondary featured color is chosen, a value parseColor rejects
               // falls back to the theme's secondary color. featuredColor is not tried in that
               // case.
               if (secondaryFeaturedColor != null && secondaryFeaturedColor.length() != 0) {
                  restartedComposer.startReplaceableGroup(-1240190824);
                  androidx.compose.ui.graphics.Color parsed = parseColor(news != null ? news.getSecondaryFeaturedColor() : null);
                  textColor = parsed == null ? S.Colors.getSecondary(MaterialTheme.INSTANCE.getColors(restartedComposer, MaterialTheme.$stable)) : r0.Color.A(parsed);
                  restartedComposer.endReplaceableGroup();
                  break colorResolved;
               }
            }

            // Reached in light theme, or in dark theme when the secondary featured color is null
            // or empty.
            CharSequence featuredColor;
            if (news != null) {
               featuredColor = news.getFeaturedColor();
            } else {
               featuredColor = null;
            }

            if (featuredColor != null && featuredColor.length() != 0) {
               restartedComposer.startReplaceableGroup(-1240190622);
               androidx.compose.ui.graphics.Color parsed = parseColor(news != null ? news.getFeaturedColor() : null);
               textColor = parsed == null ? S.Colors.getSecondary(MaterialTheme.INSTANCE.getColors(restartedComposer, MaterialTheme.$stable)) : r0.Color.A(parsed);
               restartedComposer.endReplaceableGroup();
            } else {
               restartedComposer.startReplaceableGroup(-1240190465);
               textColor = S.Colors.getSecondary(MaterialTheme.INSTANCE.getColors(restartedComposer, MaterialTheme.$stable));
               restartedComposer.endReplaceableGroup();
            }
         }

         CharSequence featuredHeadline;
         if (news != null) {
            featuredHeadline = news.getFeaturedHeadline();
         } else {
            featuredHeadline = null;
         }

         // True for a null news item as well, since featuredHeadline is then null.
         boolean isDefaultLineClamp = featuredHeadline == null || featuredHeadline.length() == 0;
         // Without a featured headline, the headline may use one more line.
         int headLines = maxLines + (isDefaultLineClamp ? 1 : 0);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier headlineModifier = H.SizeKt.x(H.SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
         Alignment.Companion alignment = Alignment.Companion;
         // Despite the variable name, the column centres its children horizontally.
         Alignment.Horizontal start = alignment.getCenterHorizontally();
         restartedComposer.startReplaceableGroup(-483455358);
         // (dirty & 112) >> 3 & 14 moves arrangement's slot from 112 to 14. The 390 term
         // contributes nothing after the & 14 mask, because 390 >> 3 is 48.
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, start, restartedComposer, (dirty & 112 | 390) >> 3 & 14 | 48);
         restartedComposer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
         CompositionLocalMap compositionLocalMap = restartedComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion companion = ComposeUiNode.Companion;
         Function0 factory = companion.getConstructor();
         Function3 compositionModifierLayout$ui_release = LayoutKt.modifierMaterializerOf(headlineModifier);
         if (restartedComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         restartedComposer.startReusableNode();
         if (restartedComposer.getInserting()) {
            restartedComposer.createNode(factory);
         } else {
            restartedComposer.useNode();
         }

         Composer columnUpdater = Updater.a(restartedComposer);
         Updater.b(columnUpdater, columnMeasurePolicy, companion.getSetMeasurePolicy());
         Updater.b(columnUpdater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
            columnUpdater.updateRememberedValue(compositeKeyHash);
            columnUpdater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         compositionModifierLayout$ui_release.invoke(SkippableUpdater.a(SkippableUpdater.b(restartedComposer)), restartedComposer, 0);
         restartedComposer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // This group opens whether or not the featured line is shown, so the column's group
         // structure stays the same in both cases.
         restartedComposer.startReplaceableGroup(-670847529);
         // The featured line uses the overline style at medium weight, the resolved textColor, one
         // line with ellipsis and start alignment. It is followed by a 5dp spacer.
         if (!isDefaultLineClamp) {
            Modifier featuredModifier = H.SizeKt.x(H.SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
            String featuredHeadlineText;
            if (news == null || (featuredHeadlineText = news.getFeaturedHeadline()) == null) {
               featuredHeadlineText = "";
            }

            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            TextStyle featuredBaseStyle = theme.getTypography(restartedComposer, themeKey).getOverline();
            FontWeight featuredWeight = FontWeight.Companion.getMedium();
            long featuredFontSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(restartedComposer, themeKey).getOverline()), restartedComposer, 0);
            float featuredScale = this.headlineLineHeightScale;
            // The adjusted overline size must pass checkArithmetic before it is scaled by
            // headlineLineHeightScale.
            TextUnit.checkArithmetic(featuredFontSize);
            long featuredLineHeight = TextUnitKt.pack(TextUnit.f(featuredFontSize), TextUnit.h(featuredFontSize) * featuredScale);
            TextStyle den4FeaturedHeadline = O0.TextStyle.c(featuredBaseStyle, textColor, FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(restartedComposer, themeKey).getOverline()), restartedComposer, 0), featuredWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, featuredLineHeight, null, null, null, 0, 0, null, 16646136, null);
            int featuredOverflow = Z0.TextOverflow.getEllipsis();
            S.TextKt.b(featuredHeadlineText, featuredModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, featuredOverflow, false, 1, 0, null, den4FeaturedHeadline, restartedComposer, 48, 3120, 54780);
            SpacerKt.Spacer(H.SizeKt.i(modifierCompanion, Dp.m(5)), restartedComposer, 6);
         }

         restartedComposer.endReplaceableGroup();
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeKey = MaterialTheme.$stable;
         long bodyFontSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(restartedComposer, themeKey).getBody1()), restartedComposer, 0);
         float bodyScale = this.modifierLineHeightScale;
         TextUnit.checkArithmetic(bodyFontSize);
         // The body line height scales the adjusted body1 size by modifierLineHeightScale. The
         // height cap below is derived from it.
         long bodyLineHeight = TextUnitKt.pack(TextUnit.f(bodyFontSize), TextUnit.h(bodyFontSize) * bodyScale);
         androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) restartedComposer.consume(CompositionLocalsKt.getLocalDensity());
         TextUnit.checkArithmetic(bodyLineHeight);
         // The cap is built from bodyLineHeight scaled by headLines and converted with the local
         // density, plus 4dp. For example, with headLines 4 it covers four body lines and a 4dp
         // margin.
         float maxHeight = Dp.m(b1.Density.H(density, TextUnitKt.pack(TextUnit.f(bodyLineHeight), TextUnit.h(bodyLineHeight) * headLines)) + Dp.m(4));
         // The headline box fills its width, is capped at maxHeight, and aligns its text to the
         // top.
         Modifier headlineTextModifier = H.SizeKt.x(H.SizeKt.s(H.SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, maxHeight, 0.0F, 0.0F, 13, null), alignment.getTop(), false, 2, null);
         String headline;
         if (news == null || (headline = news.getHeadline()) == null) {
            headline = "";
         }

         // The headline color comes from the headlineText resource, not from textColor. Only the
         // featured line uses the resolved color.
         TextStyle den4Modifiers = O0.TextStyle.c(theme.getTypography(restartedComposer, themeKey).getBody1(), ColorResources_androidKt.colorResource(NewsColors.headlineText, restartedComposer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(restartedComposer, themeKey).getBody1()), restartedComposer, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, bodyLineHeight, null, null, null, 0, 0, null, 16646140, null);
         androidx.compose.ui.text.style.TextOverflow.Companion overflowCompanion = androidx.compose.ui.text.style.TextOverflow.Companion;
         int headlineOverflow = Z0.TextOverflow.getEllipsis();
         androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = TextAlign.Companion;
         // The headline is limited to headLines lines and ends with an ellipsis when longer.
         S.TextKt.b(headline, headlineTextModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, headlineOverflow, false, headLines, 0, null, den4Modifiers, restartedComposer, 0, 48, 54780);
         String modifiers;
         // The test is a case-insensitive substring search in modifiers, so both "LIVE" and "Live"
         // select the live label. A live item never shows its date.
         if (news != null && (modifiers = news.getModifiers()) != null && StringsKt.contains(modifiers, "live", true)) {
            restartedComposer.startReplaceableGroup(-670845103);
            SpacerKt.Spacer(H.SizeKt.i(modifierCompanion, Dp.m(5)), restartedComposer, 6);
            Modifier liveModifier = H.SizeKt.x(H.SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
            // Upper-casing with Locale.ROOT gives the same letters on every device locale.
            String liveLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(NewsStrings.liveLabel, restartedComposer, 0).toUpperCase(Locale.ROOT);
            TextStyle liveBaseStyle = theme.getTypography(restartedComposer, themeKey).getH6();
            long liveFontSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(restartedComposer, themeKey).getH6()), restartedComposer, 0);
            float liveScale = this.headlineLineHeightScale;
            TextUnit.checkArithmetic(liveFontSize);
            long liveLineHeight = TextUnitKt.pack(TextUnit.f(liveFontSize), TextUnit.h(liveFontSize) * liveScale);
            // The live label and the date line both use the metaText color and the h6 size scaled
            // by headlineLineHeightScale.
            TextStyle liveStyle = O0.TextStyle.c(liveBaseStyle, ColorResources_androidKt.colorResource(NewsColors.metaText, restartedComposer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(restartedComposer, themeKey).getH6()), restartedComposer, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, liveLineHeight, null, null, null, 0, 0, null, 16646140, null);
            int liveOverflow = Z0.TextOverflow.getEllipsis();
            S.TextKt.b(liveLabel, liveModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, liveOverflow, false, 1, 0, null, liveStyle, restartedComposer, 48, 3120, 54780);
            restartedComposer.endReplaceableGroup();
         } else {
            CharSequence datetime;
            if (news != null) {
               datetime = news.getDatetime();
            } else {
               datetime = null;
            }

            if (datetime != null && datetime.length() != 0) {
               restartedComposer.startReplaceableGroup(-670844046);
               SpacerKt.Spacer(H.SizeKt.i(modifierCompanion, Dp.m(5)), restartedComposer, 6);
               Modifier dateModifier = H.SizeKt.x(H.SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
               String formattedDate;
               // A null spacing, or a null result from formatDatetime, shows an empty string while
               // keeping the 5dp spacer.
               if (spacing == null || (formattedDate = spacing.formatDatetime(news != null ? news.getDatetime() : null)) == null) {
                  formattedDate = "";
               }

               TextStyle dateBaseStyle = theme.getTypography(restartedComposer, themeKey).getH6();
               long dateFontSize = FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(restartedComposer, themeKey).getH6()), restartedComposer, 0);
               float dateScale = this.headlineLineHeightScale;
               TextUnit.checkArithmetic(dateFontSize);
               long dateLineHeight = TextUnitKt.pack(TextUnit.f(dateFontSize), TextUnit.h(dateFontSize) * dateScale);
               TextStyle dateStyle = O0.TextStyle.c(dateBaseStyle, ColorResources_androidKt.colorResource(NewsColors.metaText, restartedComposer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(restartedComposer, themeKey).getH6()), restartedComposer, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, dateLineHeight, null, null, null, 0, 0, null, 16646140, null);
               int dateOverflow = Z0.TextOverflow.getEllipsis();
               S.TextKt.b(formattedDate, dateModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, dateOverflow, false, 1, 0, null, dateStyle, restartedComposer, 48, 3120, 54780);
               restartedComposer.endReplaceableGroup();
            } else {
               // An empty group stands in for the missing date line, so the column's structure
               // stays the same across all three cases.
               restartedComposer.startReplaceableGroup(-670843040);
               restartedComposer.endReplaceableGroup();
            }
         }

         // Closes the column's content group, node and two groups opened before the featured line.
         restartedComposer.endReplaceableGroup();
         restartedComposer.endNode();
         restartedComposer.endReplaceableGroup();
         restartedComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartedComposer.skipToGroupEnd();
      }

      ScopeUpdateScope it = restartedComposer.endRestartGroup();
      if (it != null) {
         // These captures hold the defaulted values when the body ran, and the raw arguments when
         // it was skipped. The restart reapplies defaults in either case.
         final Arrangement.Vertical finalArrangement = arrangement;
         final int finalMaxLines = maxLines;
         final class RestartNewsText extends Lambda implements Function2 {
            RestartNewsText() {
               super(2);
            }

            public final void invoke(Composer p1, int p2) {
               NewsCarouselSectionComposeAdapter.this.ComposeNewsText(news, finalArrangement, finalMaxLines, spacing, p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object var1, Object var2) {
               this.invoke((Composer) var1, ((Number) var2).intValue());
               return Unit.INSTANCE;
            }
         }
         it.updateScope(new RestartNewsText());
      }

   }

   /**
    * Base type for carousel entries. The marker constructor ignores its argument and delegates to
    * the no-argument constructor.
    */
   public abstract static class CarouselItem {
      public CarouselItem(DefaultConstructorMarker marker) {
         this();
      }

      public CarouselItem() {
      }

      /**
       * Immutable holder for one section, with value equality. equals, hashCode and toString cover
       * all eight fields.
       */
      public static final class HeaderItemModel extends CarouselItem {
         public static final int $stable = 8;
         public final String type;
         public final String sectionHeaderTitle;
         public final String seeAllTitle;
         public final BaseColorResponseParcel primaryColor;
         public final BaseColorResponseParcel secondaryColor;
         public final String keyId;
         public final String keyClassName;
         /**
          * Held as a raw List. Its elements are cast to NewsParcel only when a card is rendered.
          */
         public final List listNews;

         public HeaderItemModel(String type, String sectionHeaderTitle, String seeAllTitle, BaseColorResponseParcel primaryColor, BaseColorResponseParcel secondaryColor, String keyId, String keyClassName, List listNews) {
            super(null);
            this.type = type;
            this.sectionHeaderTitle = sectionHeaderTitle;
            this.seeAllTitle = seeAllTitle;
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
            this.keyId = keyId;
            this.keyClassName = keyClassName;
            this.listNews = listNews;
         }

         public final String getKeyClassName() {
            return keyClassName;
         }

         public final String getKeyId() {
            return keyId;
         }

         public final List getListNews() {
            return listNews;
         }

         public final BaseColorResponseParcel getPrimaryColor() {
            return primaryColor;
         }

         public final BaseColorResponseParcel getSecondaryColor() {
            return secondaryColor;
         }

         @Override
         public boolean equals(Object o) {
            // Fields are compared in declaration order with null-aware equality, stopping at the
            // first difference. listNews is compared through List.equals, element by element.
            if (this == o) {
               return true;
            }
            if (!(o instanceof HeaderItemModel)) {
               return false;
            }
            HeaderItemModel other = (HeaderItemModel) o;
            if (!Intrinsics.areEqual(type, other.type)) {
               return false;
            }
            if (!Intrinsics.areEqual(sectionHeaderTitle, other.sectionHeaderTitle)) {
               return false;
            }
            if (!Intrinsics.areEqual(seeAllTitle, other.seeAllTitle)) {
               return false;
            }
            if (!Intrinsics.areEqual(primaryColor, other.primaryColor)) {
               return false;
            }
            if (!Intrinsics.areEqual(secondaryColor, other.secondaryColor)) {
               return false;
            }
            if (!Intrinsics.areEqual(keyId, other.keyId)) {
               return false;
            }
            if (!Intrinsics.areEqual(keyClassName, other.keyClassName)) {
               return false;
            }
            if (!Intrinsics.areEqual(listNews, other.listNews)) {
               return false;
            }
            return true;
         }

         public final String getSectionHeaderTitle() {
            return sectionHeaderTitle;
         }

         public final String getSeeAllTitle() {
            return seeAllTitle;
         }

         public final String getType() {
            return type;
         }

         @Override
         public int hashCode() {
            // Each field's hash is added and the running result multiplied by 31. Null fields
            // contribute 0, so an instance with every field null hashes to 0.
            int result = (type == null ? 0 : type.hashCode()) * 31;
            result = (result + (sectionHeaderTitle == null ? 0 : sectionHeaderTitle.hashCode())) * 31;
            result = (result + (seeAllTitle == null ? 0 : seeAllTitle.hashCode())) * 31;
            result = (result + (primaryColor == null ? 0 : primaryColor.hashCode())) * 31;
            result = (result + (secondaryColor == null ? 0 : secondaryColor.hashCode())) * 31;
            result = (result + (keyId == null ? 0 : keyId.hashCode())) * 31;
            result = (result + (keyClassName == null ? 0 : keyClassName.hashCode())) * 31;
            return result + (listNews != null ? listNews.hashCode() : 0);
         }

         @Override
         public String toString() {
            // Lists every field in declaration order, including the full listNews via its own
            // toString.
            return "HeaderItemModel(type=" + type + ", sectionHeaderTitle=" + sectionHeaderTitle + ", seeAllTitle=" + seeAllTitle
                  + ", primaryColor=" + primaryColor + ", secondaryColor=" + secondaryColor + ", keyId=" + keyId + ", keyClassName=" + keyClassName
                  + ", listNews=" + listNews + ")";
         }
      }
   }
}
