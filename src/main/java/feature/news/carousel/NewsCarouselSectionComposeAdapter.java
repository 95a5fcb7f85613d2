package feature.news.carousel;

import D.o_2;

import E0.D_2;

import H.O_2;
import H.d_2;

import H0.W_2;
import H0.j0_2;

import L0.b_2;

import O0.K_2;

import S.i1_2;
import S.s0_2;
import S.u_2;

import T0.A_2;

import Xa.z_2;

import Y.E0_2;
import Y.O0_2;
import Y.Q0_2;
import Y.i_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;

import Z0.j_2;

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

import b1.h_2;
import b1.w_2;

import cardimage.CardImageKt;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import carousel.CarouselSpacing;

import g0.c_2;

import jb.q_2;

import kb.r_2;
import kb.t_2;

import app.feature.news.NewsNavigationHandler;

import resources.NewsColors;
import resources.NewsDrawables;
import resources.NewsStrings;

import typography.ColorUtilsKt;

import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel;

import java.util.List;
import java.util.Locale;

/**
 * Carousel content for a news section: a header with an optional see-all click, followed by a list
 * of news cards capped at maxDisplayItems.
 */
public final class NewsCarouselSectionComposeAdapter extends carousel.CarouselContent {
   public static final int $stable = 0;

   /**
    * 1.7777778 is 16/9, the ratio given to the card's image box.
    */
   public final float landscapeAspectRatio = 1.7777778F;

   /**
    * Only the ratio to referenceWidthDp is used: card height is screen width times 150 / 360.
    */
   public final float referenceHeightDp = 150.0F;

   public final float referenceWidthDp = 360.0F;

   /**
    * Line-height factor for the featured headline, the live label and the date.
    */
   public final float headlineLineHeightScale = 1.273F;

   /**
    * Line-height factor for the main headline, and also the base of its max-height calculation.
    */
   public final float modifierLineHeightScale = 1.2F;

   public final void ComposeNewsCard(final NewsListParcel.NewsParcel news, final NewsNavigationHandler navigator, final int position, final CarouselSpacing spacing, e2.s_2 modifier, String primaryColorHex, Boolean isSelected, k_2 composer, final int changed, final int defaults) {
      int dirty = changed;
      k_2 restartedComposer = composer.startRestartGroup(-1565464815);
      // Each parameter owns a three-bit slot in dirty: news 14, navigator 112, position 896,
      // spacing 7168, modifier 57344, primaryColorHex 458752, isSelected 3670016, this 29360128. A
      // defaulted parameter gets 6 shifted into its slot. Otherwise, when the caller left the slot
      // at 0, it is resolved with restartedComposer.T or d: the higher bit is set on true and the
      // lower bit on false.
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

      // Modifier has no else branch, so a passed modifier is never compared. A defaulted one puts
      // 8192, which is 2 in its slot, and the skip test accepts only that.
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
         dirty |= restartedComposer.changed(this) ? 8388608 : 4194304;
      }

      // The body is skipped only when modifier was defaulted, every tracked slot in dirty holds
      // the 010 pattern and restartedComposer.getSkipping() is true. 4793490 is
      // 2+16+128+1024+8192+65536+524288+4194304, one such pattern per slot. A caller-supplied
      // modifier therefore always forces the body to run.
      if ((defaults & 16) != 16 || (23967451 & dirty) != 4793490 || !restartedComposer.getSkipping()) {
         // Defaults are applied only when the body runs: modifier and primaryColorHex become null
         // and isSelected becomes FALSE.
         if ((defaults & 16) != 0) {
            modifier = null;
         }

         if ((defaults & 32) != 0) {
            primaryColorHex = null;
         }

         if ((defaults & 64) != 0) {
            isSelected = Boolean.FALSE;
         }

         if (n_2.G()) {
            n_2.S(-1565464815, dirty, -1, "xyz.bellalor.maxwell.feature.news.unstructured.ui.carousel.NewsCarouselSectionComposeAdapter.ComposeNewsCard (NewsCarouselSectionComposeAdapter.kt:140)");
         }

         // Card height follows screen width at the 150:360 reference ratio. A 360 dp wide screen
         // gives 150; a 412 dp screen gives about 171.7.
         final float cardHeight = h_2.m(h_2.m(((Configuration) restartedComposer.consume(W_2.f())).screenWidthDp) * (this.referenceHeightDp / this.referenceWidthDp));
         final e2.s_2 capturedModifier = modifier;
         final String capturedPrimaryColor = primaryColorHex;
         final int cardDirty = dirty;
         boolean isDarkTheme = o_2.a(restartedComposer, 0);
         // The border is 2 only in light theme for a card whose isSelected does not match
         // Boolean.TRUE. Dark theme or a selected card gets 0.
         float cardBorderWidth = !isDarkTheme && !r_2.b(isSelected, Boolean.TRUE) ? h_2.m(2) : h_2.m(0);

         final class CardContent extends t_2 implements jb.p_2 {
            CardContent() {
               super(2);
            }

            public final void invoke(k_2 contentComposer, int contentChanged) {
               if ((contentChanged & 11) != 2 || !contentComposer.getSkipping()) {
                  if (n_2.G()) {
                     n_2.S(1231221902, contentChanged, -1, "xyz.bellalor.maxwell.feature.news.unstructured.ui.carousel.NewsCarouselSectionComposeAdapter.ComposeNewsCard.<anonymous> (NewsCarouselSectionComposeAdapter.kt:166)");
                  }

                  final class CardClick extends t_2 implements jb.a_2 {
                     CardClick() {
                        super(0);
                     }

                     public final void invoke() {
                        NewsNavigationHandler handler = navigator;
                        // With a null navigator the card click does nothing.
                        if (handler != null) {
                           handler.onNewsItemClick(news, "News-Item", capturedModifier, capturedPrimaryColor, capturedPrimaryColor);
                        }
                     }

                     @Override
                     public Object e() {
                        this.invoke();
                        return Wa.u_2.a;
                     }
                  }

                  Modifier.Companion modifierCompanion = Modifier.a_5;
                  Modifier cardModifier = ClickableKt.e(SizeKt.x(SizeKt.t(modifierCompanion, cardHeight), null, false, 3, null), false, null, null, new CardClick(), 7, null);
                  NewsCarouselSectionComposeAdapter adapter = NewsCarouselSectionComposeAdapter.this;
                  contentComposer.startReplaceableGroup(-483455358);
                  Arrangement arrangementInstance = Arrangement.a;
                  Arrangement.Vertical top = arrangementInstance.h();
                  l0.b_2.a_2 alignment = l0.b_2.a;
                  D_2 columnMeasurePolicy = ColumnKt.a(top, alignment.k(), contentComposer, 0);
                  contentComposer.startReplaceableGroup(-1323940314);
                  int compositeKeyHash = i_2.a(contentComposer, 0);
                  v_2 compositionLocalMap = contentComposer.getCurrentCompositionLocalMap();
                  G0.g_2.a_2 companion = G0.g_2.b_5;
                  jb.a_2 factory = companion.a();
                  q_2 compositionModifierLayout$ui_release = E0.v_2.b(cardModifier);
                  if (contentComposer.getApplier() == null) {
                     i_2.c();
                  }

                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(factory);
                  } else {
                     contentComposer.useNode();
                  }

                  k_2 columnUpdater = u1_2.a(contentComposer);
                  u1_2.b(columnUpdater, columnMeasurePolicy, companion.e());
                  u1_2.b(columnUpdater, compositionLocalMap, companion.g());
                  jb.p_2 setCompositeKeyHash = companion.b();
                  if (columnUpdater.getInserting() || !r_2.b(columnUpdater.rememberedValue(), compositeKeyHash)) {
                     columnUpdater.updateRememberedValue(compositeKeyHash);
                     columnUpdater.apply(compositeKeyHash, setCompositeKeyHash);
                  }

                  compositionModifierLayout$ui_release.p(Q0_2.a(Q0_2.b(contentComposer)), contentComposer, 0);
                  contentComposer.startReplaceableGroup(2058660585);
                  H.j_2 columnScope = H.k_2.a;
                  Modifier imageBoxModifier = columnScope.b(AspectRatioKt.b(SizeKt.h(modifierCompanion, 0.0F, 1, null), getLandscapeAspectRatio(adapter), false, 2, null), alignment.g());
                  l0.b_2 topStart = alignment.n();
                  contentComposer.startReplaceableGroup(733328855);
                  D_2 boxMeasurePolicy = d_2.g(topStart, false, contentComposer, 6);
                  contentComposer.startReplaceableGroup(-1323940314);
                  int boxKeyHash = i_2.a(contentComposer, 0);
                  v_2 boxLocalMap = contentComposer.getCurrentCompositionLocalMap();
                  jb.a_2 boxFactory = companion.a();
                  q_2 boxContent = E0.v_2.b(imageBoxModifier);
                  if (contentComposer.getApplier() == null) {
                     i_2.c();
                  }

                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(boxFactory);
                  } else {
                     contentComposer.useNode();
                  }

                  k_2 boxUpdater = u1_2.a(contentComposer);
                  u1_2.b(boxUpdater, boxMeasurePolicy, companion.e());
                  u1_2.b(boxUpdater, boxLocalMap, companion.g());
                  jb.p_2 boxSetKeyHash = companion.b();
                  if (boxUpdater.getInserting() || !r_2.b(boxUpdater.rememberedValue(), boxKeyHash)) {
                     boxUpdater.updateRememberedValue(boxKeyHash);
                     boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                  }

                  boxContent.p(Q0_2.a(Q0_2.b(contentComposer)), contentComposer, 0);
                  contentComposer.startReplaceableGroup(2058660585);
                  BoxScopeInstance boxScope = BoxScopeInstance.a;
                  String image;
                  // A null news, or a null image or headline, falls back to "", so the card still
                  // renders with the placeholder drawable.
                  if (news == null || (image = news.getImage()) == null) {
                     image = "";
                  }

                  String headline;
                  if (news == null || (headline = news.getHeadline()) == null) {
                     headline = "";
                  }

                  Modifier imageModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                  float zero = 0;
                  float imageWidth = h_2.m(zero);
                  float imageHeight = h_2.m(zero);
                  float cornerRadius = 16;
                  float topStartCorner = h_2.m(cornerRadius);
                  float topEndCorner = h_2.m(cornerRadius);
                  float bottomStartCorner = h_2.m(zero);
                  // Going by the names, only the top corners are rounded (16). The bottom stays
                  // square where the image meets the text row.
                  O.g_2 imageShape = O.h_2.e(topStartCorner, topEndCorner, h_2.m(zero), bottomStartCorner);
                  D.h_2 imageBorder;
                  // The image border is built only under the same check that sets isDarkTheme; in
                  // light theme imageBorder stays null.
                  if (o_2.a(contentComposer, 0)) {
                     imageBorder = D.i_2.a(h_2.m(1), r0.D_2.q(r0.D_2.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null));
                  } else {
                     imageBorder = null;
                  }

                  CardImageKt.CardImage(image, imageModifier, imageWidth, imageHeight, 0.0F, headline, E0.f_2.a.a(), NewsDrawables.placeholder, imageShape, null, imageBorder, contentComposer, 1576368, 0, 528);
                  contentComposer.endReplaceableGroup();
                  contentComposer.endNode();
                  contentComposer.endReplaceableGroup();
                  contentComposer.endReplaceableGroup();
                  Modifier textAreaModifier = columnScope.b(modifierCompanion, alignment.g());
                  float textPadding = 10;
                  // The text row gets 10 padding on both padding arguments and fills the width.
                  Modifier rowModifier = SizeKt.x(SizeKt.h(PaddingKt.j(textAreaModifier, h_2.m(textPadding), h_2.m(textPadding)), 0.0F, 1, null), null, false, 3, null);
                  Arrangement.f_2 rowArrangement = arrangementInstance.b();
                  l0.b_2.c_2 rowAlignment = alignment.l();
                  contentComposer.startReplaceableGroup(693286680);
                  D_2 rowMeasurePolicy = RowKt.a(rowArrangement, rowAlignment, contentComposer, 54);
                  contentComposer.startReplaceableGroup(-1323940314);
                  int rowKeyHash = i_2.a(contentComposer, 0);
                  v_2 rowLocalMap = contentComposer.getCurrentCompositionLocalMap();
                  jb.a_2 rowFactory = companion.a();
                  q_2 rowContent = E0.v_2.b(rowModifier);
                  if (contentComposer.getApplier() == null) {
                     i_2.c();
                  }

                  contentComposer.startReusableNode();
                  if (contentComposer.getInserting()) {
                     contentComposer.createNode(rowFactory);
                  } else {
                     contentComposer.useNode();
                  }

                  k_2 rowUpdater = u1_2.a(contentComposer);
                  u1_2.b(rowUpdater, rowMeasurePolicy, companion.e());
                  u1_2.b(rowUpdater, rowLocalMap, companion.g());
                  jb.p_2 rowSetKeyHash = companion.b();
                  if (rowUpdater.getInserting() || !r_2.b(rowUpdater.rememberedValue(), rowKeyHash)) {
                     rowUpdater.updateRememberedValue(rowKeyHash);
                     rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                  }

                  rowContent.p(Q0_2.a(Q0_2.b(contentComposer)), contentComposer, 0);
                  contentComposer.startReplaceableGroup(2058660585);
                  H.L_2 rowScope = H.L_2.a;
                  // Flags for ComposeNewsText. The news and spacing slots are copied from
                  // cardDirty and 48 fills the arrangement slot. cardDirty >> 9 & 57344 moves the
                  // this slot from 29360128 down to ComposeNewsText's 57344. defaults 4 leaves
                  // maxLines at its default of 3.
                  adapter.ComposeNewsText(news, arrangementInstance.h(), 0, spacing, contentComposer, cardDirty & 14 | 48 | CarouselSpacing.$stable << 9 | cardDirty & 7168 | cardDirty >> 9 & 57344, 4);
                  contentComposer.endReplaceableGroup();
                  contentComposer.endNode();
                  contentComposer.endReplaceableGroup();
                  contentComposer.endReplaceableGroup();
                  contentComposer.endReplaceableGroup();
                  contentComposer.endNode();
                  contentComposer.endReplaceableGroup();
                  contentComposer.endReplaceableGroup();
                  if (n_2.G()) {
                     n_2.R();
                  }
               } else {
                  contentComposer.skipToGroupEnd();
               }
            }

            @Override
            public Object v(Object p1, Object p2) {
               this.invoke((k_2) p1, ((Number) p2).intValue());
               return Wa.u_2.a;
            }
         }

         // Position 0 alone gets 16 in the first padding argument; every card gets 16 in the
         // third.
         u_2.a(PaddingKt.l(SizeKt.z(Modifier.a_5, null, false, 3, null), position == 0 ? h_2.m(16) : h_2.m(0), h_2.m(0), h_2.m(16), h_2.m(0)), O.h_2.d(h_2.m(16)), b_2.a(NewsColors.cardBackground, restartedComposer, 0), 0L, null, cardBorderWidth, c_2.b(restartedComposer, 1231221902, true, new CardContent()), restartedComposer, 1572864, 24);
         if (n_2.G()) {
            n_2.R();
         }
      } else {
         restartedComposer.skipToGroupEnd();
      }

      // The restart callback re-invokes with the same arguments, E0_2.a(changed | 1) and the same
      // defaults. Because defaults is passed again, defaulted parameters are re-defaulted on every
      // restart.
      O0_2 it = restartedComposer.endRestartGroup();
      if (it != null) {
         final e2.s_2 finalModifier = modifier;
         final String finalPrimaryColorHex = primaryColorHex;
         final Boolean finalIsSelected = isSelected;
         final class RestartNewsCard extends t_2 implements jb.p_2 {
            RestartNewsCard() {
               super(2);
            }

            public final void invoke(k_2 p1, int p2) {
               NewsCarouselSectionComposeAdapter.this.ComposeNewsCard(news, navigator, position, spacing, finalModifier, finalPrimaryColorHex, finalIsSelected, p1, E0_2.a(changed | 1), defaults);
            }

            @Override
            public Object v(Object var1, Object var2) {
               this.invoke((k_2) var1, ((Number) var2).intValue());
               return Wa.u_2.a;
            }
         }
         it.a(new RestartNewsCard());
      }

   }

   /**
    * Static accessor so CardContent can read the aspect ratio.
    */
   public static final float getLandscapeAspectRatio(NewsCarouselSectionComposeAdapter $this) {
      return $this.landscapeAspectRatio;
   }

   public final void ComposeNewsCarouselSection(final NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel section, final NewsNavigationHandler navigator, int maxDisplayItems, final CarouselSpacing spacing, e2.s_2 modifier, boolean showSeeAllAtEnd, Boolean isSelected, k_2 composer, final int changed, final int defaults) {
      // Unlike the other two methods, this one has no skip path, so its body runs on every call.
      k_2 restartedComposer = composer.startRestartGroup(1705307024);
      // Defaults bits: 4 sets maxDisplayItems to 5, 16 sets modifier to null, 32 sets
      // showSeeAllAtEnd to false and 64 sets isSelected to FALSE. Bits 1, 2 and 8 change nothing
      // here.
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

      final e2.s_2 sectionModifier = modifier;
      final Boolean sectionSelected = isSelected;
      if (n_2.G()) {
         n_2.S(1705307024, changed, -1, "xyz.bellalor.maxwell.feature.news.unstructured.ui.carousel.NewsCarouselSectionComposeAdapter.ComposeNewsCarouselSection (NewsCarouselSectionComposeAdapter.kt:74)");
      }

      Modifier.Companion modifierCompanion = Modifier.a_5;
      restartedComposer.startReplaceableGroup(733328855);
      l0.b_2.a_2 alignment = l0.b_2.a;
      D_2 boxMeasurePolicy = d_2.g(alignment.o(), false, restartedComposer, 0);
      restartedComposer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = i_2.a(restartedComposer, 0);
      v_2 compositionLocalMap = restartedComposer.getCurrentCompositionLocalMap();
      G0.g_2.a_2 companion = G0.g_2.b_5;
      jb.a_2 factory = companion.a();
      q_2 compositionModifierLayout$ui_release = E0.v_2.b(modifierCompanion);
      if (restartedComposer.getApplier() == null) {
         i_2.c();
      }

      restartedComposer.startReusableNode();
      if (restartedComposer.getInserting()) {
         restartedComposer.createNode(factory);
      } else {
         restartedComposer.useNode();
      }

      k_2 boxUpdater = u1_2.a(restartedComposer);
      u1_2.b(boxUpdater, boxMeasurePolicy, companion.e());
      u1_2.b(boxUpdater, compositionLocalMap, companion.g());
      jb.p_2 setCompositeKeyHash = companion.b();
      if (boxUpdater.getInserting() || !r_2.b(boxUpdater.rememberedValue(), compositeKeyHash)) {
         boxUpdater.updateRememberedValue(compositeKeyHash);
         boxUpdater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      compositionModifierLayout$ui_release.p(Q0_2.a(Q0_2.b(restartedComposer)), restartedComposer, 0);
      restartedComposer.startReplaceableGroup(2058660585);
      BoxScopeInstance boxScope = BoxScopeInstance.a;
      List newsList;
      // section is only dereferenced further down inside newsList != null, and that can only hold
      // when section is non-null. A null section or an empty list renders only the outer box.
      if (section != null) {
         newsList = section.getListNews();
      } else {
         newsList = null;
      }

      restartedComposer.startReplaceableGroup(-651655119);
      if (newsList != null) {
         if (!newsList.isEmpty()) {
            restartedComposer.startReplaceableGroup(-483455358);
            D_2 columnMeasurePolicy = ColumnKt.a(Arrangement.a.h(), alignment.k(), restartedComposer, 0);
            restartedComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash1 = i_2.a(restartedComposer, 0);
            v_2 columnLocalMap = restartedComposer.getCurrentCompositionLocalMap();
            jb.a_2 columnFactory = companion.a();
            q_2 columnContent = E0.v_2.b(modifierCompanion);
            if (restartedComposer.getApplier() == null) {
               i_2.c();
            }

            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
               restartedComposer.createNode(columnFactory);
            } else {
               restartedComposer.useNode();
            }

            k_2 columnUpdater = u1_2.a(restartedComposer);
            u1_2.b(columnUpdater, columnMeasurePolicy, companion.e());
            u1_2.b(columnUpdater, columnLocalMap, companion.g());
            jb.p_2 columnSetKeyHash = companion.b();
            if (columnUpdater.getInserting() || !r_2.b(columnUpdater.rememberedValue(), compositeKeyHash1)) {
               columnUpdater.updateRememberedValue(compositeKeyHash1);
               columnUpdater.apply(compositeKeyHash1, columnSetKeyHash);
            }

            columnContent.p(Q0_2.a(Q0_2.b(restartedComposer)), restartedComposer, 0);
            restartedComposer.startReplaceableGroup(2058660585);
            H.k_2 columnScope = H.k_2.a;
            float horizontalPadding = getHorizontalPadding();
            String noColor = null;
            Modifier headerModifier = PaddingKt.k(modifierCompanion, horizontalPadding, 0.0F, 2, null);
            restartedComposer.startReplaceableGroup(733328855);
            D_2 headerMeasurePolicy = d_2.g(alignment.o(), false, restartedComposer, 0);
            restartedComposer.startReplaceableGroup(-1323940314);
            int headerKeyHash = i_2.a(restartedComposer, 0);
            v_2 headerLocalMap = restartedComposer.getCurrentCompositionLocalMap();
            jb.a_2 headerFactory = companion.a();
            q_2 headerContent = E0.v_2.b(headerModifier);
            if (restartedComposer.getApplier() == null) {
               i_2.c();
            }

            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
               restartedComposer.createNode(headerFactory);
            } else {
               restartedComposer.useNode();
            }

            k_2 headerUpdater = u1_2.a(restartedComposer);
            u1_2.b(headerUpdater, headerMeasurePolicy, companion.e());
            u1_2.b(headerUpdater, headerLocalMap, companion.g());
            jb.p_2 headerSetKeyHash = companion.b();
            if (headerUpdater.getInserting() || !r_2.b(headerUpdater.rememberedValue(), headerKeyHash)) {
               headerUpdater.updateRememberedValue(headerKeyHash);
               headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }

            headerContent.p(Q0_2.a(Q0_2.b(restartedComposer)), restartedComposer, 0);
            restartedComposer.startReplaceableGroup(2058660585);
            s0_2 theme = s0_2.a;
            int themeKey = s0_2.b;
            K_2 headerStyle = K_2.c(theme.c(restartedComposer, themeKey).f(), b_2.a(NewsColors.headerTitle, restartedComposer, 0), ColorUtilsKt.scaledTextUnit(theme.c(restartedComposer, themeKey).f().l(), restartedComposer, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            String title = section.getSectionHeaderTitle();
            restartedComposer.startReplaceableGroup(-725799264);
            // Only a null title falls back to the default string; an empty title is kept and shown
            // as empty.
            if (title == null) {
               title = L0.h_2.a(NewsStrings.defaultSectionTitle, restartedComposer, 0);
            }

            restartedComposer.endReplaceableGroup();

            final class SeeAllClick extends t_2 implements jb.a_2 {
               SeeAllClick() {
                  super(0);
               }

               public final void invoke() {
                  // With a null navigator the see-all click does nothing.
                  NewsNavigationHandler handler = navigator;
                  if (handler != null) {
                     handler.onSeeAllClick(section);
                  }
               }

               @Override
               public Object e() {
                  this.invoke();
                  return Wa.u_2.a;
               }
            }

            // The see-all click only exists when there are more items than are shown. With the
            // default of 5, six items enable it and exactly five leave it null.
            SeeAllClick onSeeAllClick = newsList.size() > maxDisplayItems ? new SeeAllClick() : null;
            BaseColorResponseParcel primaryColor = section.getPrimaryColor();
            CharSequence light;
            if (primaryColor != null) {
               light = primaryColor.getLight();
            } else {
               light = null;
            }

            long titleColor;
            // A non-empty light primary color is parsed for the title. If parseColor gives null,
            // or the light value is null or empty, the theme color is used.
            if (light != null && light.length() != 0) {
               restartedComposer.startReplaceableGroup(-725798544);
               BaseColorResponseParcel currentPrimaryColor = section.getPrimaryColor();
               r0.D_2 parsed = parseColor(currentPrimaryColor != null ? currentPrimaryColor.getLight() : noColor);
               titleColor = parsed == null ? theme.a(restartedComposer, themeKey).j() : parsed.A();
               restartedComposer.endReplaceableGroup();
            } else {
               restartedComposer.startReplaceableGroup(-725798320);
               titleColor = theme.a(restartedComposer, themeKey).j();
               restartedComposer.endReplaceableGroup();
            }

            // The showSeeAllAtEnd slot (458752) is shifted right by 9 to 896, and the this slot
            // (29360128) by 18 to 112, to line up with ComposeSectionHeader's flag words.
            ComposeSectionHeader(title, onSeeAllClick, null, null, false, headerStyle, titleColor, null, null, null, 0.0F, null, showSeeAllAtEnd, 0L, null, null, false, 0.0F, 0.0F, null, null, restartedComposer, 0, changed >> 9 & 896, changed >> 18 & 112, 2092956);
            restartedComposer.endReplaceableGroup();
            restartedComposer.endNode();
            restartedComposer.endReplaceableGroup();
            restartedComposer.endReplaceableGroup();
            restartedComposer.startReplaceableGroup(-1114540265);
            // The row iterates visibleNews, so its size, not newsList's, sets how many cards
            // appear.
            final List visibleNews = z_2.P0(newsList, maxDisplayItems);

            // Content type of each carousel entry; every entry shares the default type.
            final class ItemContentType extends t_2 implements jb.l_2 {
               ItemContentType() {
                  super(1);
               }

               @Override
               public Object a(Object o) {
                  return this.invoke(((Number) o).intValue());
               }

               public final Object invoke(int index) {
                  // An index outside visibleNews makes List.get throw here, just as it would in
                  // NewsItem.
                  visibleNews.get(index);
                  return null;
               }
            }

            final class NewsItem extends t_2 implements jb.r_2 {
               NewsItem() {
                  super(4);
               }

               /**
                * Builds the card for visibleNews at index. The index also becomes the card's
                * position, so only the first visible item gets the extra leading padding.
                */
               public final void invoke(I.b_2 itemScope, int index, k_2 itemComposer, int itemChanged) {
                  int itemDirty;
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
                     if (n_2.G()) {
                        n_2.S(-1091073711, itemDirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
                     }

                     NewsListParcel.NewsParcel item = (NewsListParcel.NewsParcel) visibleNews.get(index);
                     int indexFlags = itemDirty & 126;
                     // The color is read per item from the same section, so every card in a
                     // section gets the same light color, or null.
                     BaseColorResponseParcel sectionPrimaryColor = section.getPrimaryColor();
                     String primaryColorHex = sectionPrimaryColor != null ? sectionPrimaryColor.getLight() : null;
                     // Flags for ComposeNewsCard. indexFlags << 3 & 896 moves the item's index
                     // slot (112) into the position slot (896). The navigator, spacing, isSelected
                     // and this slots are copied from the section's changed, and 32768 fills the
                     // modifier slot. The news and primaryColorHex slots stay 0, so the card
                     // resolves those itself.
                     NewsCarouselSectionComposeAdapter.this.ComposeNewsCard(item, navigator, index, spacing, sectionModifier, primaryColorHex, sectionSelected, itemComposer, indexFlags << 3 & 896 | (changed & 112 | 32768) | CarouselSpacing.$stable << 9 | changed & 7168 | 3670016 & changed | changed & 29360128, 0);
                     if (n_2.G()) {
                        n_2.R();
                     }
                  }
               }

               @Override
               public Object h(Object o, Object o1, Object o2, Object o3) {
                  this.invoke((I.b_2) o, ((Number) o1).intValue(), (k_2) o2, ((Number) o3).intValue());
                  return Wa.u_2.a;
               }
            }

            final class RowContent extends t_2 implements jb.l_2 {
               RowContent() {
                  super(1);
               }

               @Override
               public Object a(Object o) {
                  this.invoke((I.w_2) o);
                  return Wa.u_2.a;
               }

               public final void invoke(I.w_2 listScope) {
                  listScope.g(visibleNews.size(), null, new ItemContentType(), c_2.c(-1091073711, true, new NewsItem()));
               }
            }

            I.a_2.b(modifierCompanion, null, null, false, null, null, null, false, new RowContent(), restartedComposer, 6, 254);
            restartedComposer.endReplaceableGroup();
            restartedComposer.endReplaceableGroup();
            restartedComposer.endNode();
            restartedComposer.endReplaceableGroup();
            restartedComposer.endReplaceableGroup();
         }
      }

      restartedComposer.endReplaceableGroup();
      restartedComposer.endReplaceableGroup();
      restartedComposer.endNode();
      restartedComposer.endReplaceableGroup();
      restartedComposer.endReplaceableGroup();
      if (n_2.G()) {
         n_2.R();
      }

      O0_2 it = restartedComposer.endRestartGroup();
      if (it != null) {
         // These values are captured after defaulting, and the repeated defaults give the same
         // values again on restart.
         final int finalMaxDisplayItems = maxDisplayItems;
         final boolean finalShowSeeAllAtEnd = showSeeAllAtEnd;
         final class RestartSection extends t_2 implements jb.p_2 {
            RestartSection() {
               super(2);
            }

            public final void invoke(k_2 p1, int p2) {
               NewsCarouselSectionComposeAdapter.this.ComposeNewsCarouselSection(section, navigator, finalMaxDisplayItems, spacing, sectionModifier, finalShowSeeAllAtEnd, sectionSelected, p1, E0_2.a(changed | 1), defaults);
            }

            @Override
            public Object v(Object var1, Object var2) {
               this.invoke((k_2) var1, ((Number) var2).intValue());
               return Wa.u_2.a;
            }
         }
         it.a(new RestartSection());
      }

   }

   /**
    * Renders an optional featured headline, then the headline limited to headLines, then either
    * the live label or the date. Defaults bit 2 picks the default arrangement and bit 4 sets
    * maxLines to 3.
    */
   public final void ComposeNewsText(final NewsListParcel.NewsParcel news, Arrangement.Vertical arrangement, int maxLines, final CarouselSpacing spacing, k_2 composer, final int changed, final int defaults) {
      int dirty = changed;
      k_2 restartedComposer = composer.startRestartGroup(849905170);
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
         if ((defaults & 2) != 0) {
            arrangement = Arrangement.a.h();
         }

         if ((defaults & 4) != 0) {
            maxLines = 3;
         }

         if (n_2.G()) {
            n_2.S(849905170, dirty, -1, "xyz.bellalor.maxwell.feature.news.unstructured.ui.carousel.NewsCarouselSectionComposeAdapter.ComposeNewsText (NewsCarouselSectionComposeAdapter.kt:243)");
         }

         long textColor;
         colorResolved: {
            // Under the dark-theme check, a non-empty secondaryFeaturedColor wins. Otherwise
            // featuredColor is tried. An empty, null or unparsable value falls back to the theme
            // color.
            if (o_2.a(restartedComposer, 0)) {
               CharSequence secondaryFeaturedColor;
               if (news != null) {
                  secondaryFeaturedColor = news.getSecondaryFeaturedColor();
               } else {
                  secondaryFeaturedColor = null;
               }

               if (secondaryFeaturedColor != null && secondaryFeaturedColor.length() != 0) {
                  restartedComposer.startReplaceableGroup(-1240190824);
                  r0.D_2 parsed = parseColor(news != null ? news.getSecondaryFeaturedColor() : null);
                  textColor = parsed == null ? s0_2.a.a(restartedComposer, s0_2.b).j() : parsed.A();
                  restartedComposer.endReplaceableGroup();
                  // Leaving the labeled block skips the featuredColor lookup, so it is never
                  // consulted once the secondary color has applied.
                  break colorResolved;
               }
            }

            CharSequence featuredColor;
            if (news != null) {
               featuredColor = news.getFeaturedColor();
            } else {
               featuredColor = null;
            }

            if (featuredColor != null && featuredColor.length() != 0) {
               restartedComposer.startReplaceableGroup(-1240190622);
               r0.D_2 parsed = parseColor(news != null ? news.getFeaturedColor() : null);
               textColor = parsed == null ? s0_2.a.a(restartedComposer, s0_2.b).j() : parsed.A();
               restartedComposer.endReplaceableGroup();
            } else {
               restartedComposer.startReplaceableGroup(-1240190465);
               textColor = s0_2.a.a(restartedComposer, s0_2.b).j();
               restartedComposer.endReplaceableGroup();
            }
         }

         CharSequence featuredHeadline;
         if (news != null) {
            featuredHeadline = news.getFeaturedHeadline();
         } else {
            featuredHeadline = null;
         }

         boolean isDefaultLineClamp = featuredHeadline == null || featuredHeadline.length() == 0;
         // Without a featured headline, the headline may use one more line.
         int headLines = maxLines + (isDefaultLineClamp ? 1 : 0);
         Modifier.Companion modifierCompanion = Modifier.a_5;
         Modifier headlineModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
         l0.b_2.a_2 alignment = l0.b_2.a;
         l0.b_2.b_3 start = alignment.g();
         restartedComposer.startReplaceableGroup(-483455358);
         D_2 columnMeasurePolicy = ColumnKt.a(arrangement, start, restartedComposer, (dirty & 112 | 390) >> 3 & 14 | 48);
         restartedComposer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = i_2.a(restartedComposer, 0);
         v_2 compositionLocalMap = restartedComposer.getCurrentCompositionLocalMap();
         G0.g_2.a_2 companion = G0.g_2.b_5;
         jb.a_2 factory = companion.a();
         q_2 compositionModifierLayout$ui_release = E0.v_2.b(headlineModifier);
         if (restartedComposer.getApplier() == null) {
            i_2.c();
         }

         restartedComposer.startReusableNode();
         if (restartedComposer.getInserting()) {
            restartedComposer.createNode(factory);
         } else {
            restartedComposer.useNode();
         }

         k_2 columnUpdater = u1_2.a(restartedComposer);
         u1_2.b(columnUpdater, columnMeasurePolicy, companion.e());
         u1_2.b(columnUpdater, compositionLocalMap, companion.g());
         jb.p_2 setCompositeKeyHash = companion.b();
         if (columnUpdater.getInserting() || !r_2.b(columnUpdater.rememberedValue(), compositeKeyHash)) {
            columnUpdater.updateRememberedValue(compositeKeyHash);
            columnUpdater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         compositionModifierLayout$ui_release.p(Q0_2.a(Q0_2.b(restartedComposer)), restartedComposer, 0);
         restartedComposer.startReplaceableGroup(2058660585);
         H.k_2 columnScope = H.k_2.a;
         restartedComposer.startReplaceableGroup(-670847529);
         // The featured headline is drawn with 1 where the headline call passes headLines, then
         // followed by a 5 spacer.
         if (!isDefaultLineClamp) {
            Modifier featuredModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
            String featuredHeadlineText;
            if (news == null || (featuredHeadlineText = news.getFeaturedHeadline()) == null) {
               featuredHeadlineText = "";
            }

            s0_2 theme = s0_2.a;
            int themeKey = s0_2.b;
            K_2 featuredBaseStyle = theme.c(restartedComposer, themeKey).k();
            A_2 featuredWeight = A_2.y.e();
            long featuredFontSize = ColorUtilsKt.scaledTextUnit(theme.c(restartedComposer, themeKey).k().l(), restartedComposer, 0);
            float featuredScale = this.headlineLineHeightScale;
            w_2.b(featuredFontSize);
            // Line height is the font size value times 1.273 in the font size's unit: 16 gives
            // about 20.4.
            long featuredLineHeight = w_2.i(b1.v_2.f(featuredFontSize), b1.v_2.h(featuredFontSize) * featuredScale);
            K_2 den4FeaturedHeadline = K_2.c(featuredBaseStyle, textColor, ColorUtilsKt.scaledTextUnit(theme.c(restartedComposer, themeKey).k().l(), restartedComposer, 0), featuredWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, featuredLineHeight, null, null, null, 0, 0, null, 16646136, null);
            int featuredOverflow = Z0.t_2.a.b();
            i1_2.b(featuredHeadlineText, featuredModifier, 0L, 0L, null, null, null, 0L, null, j_2.h(j_2.b.f()), 0L, featuredOverflow, false, 1, 0, null, den4FeaturedHeadline, restartedComposer, 48, 3120, 54780);
            O_2.a(SizeKt.i(modifierCompanion, h_2.m(5)), restartedComposer, 6);
         }

         restartedComposer.endReplaceableGroup();
         s0_2 theme = s0_2.a;
         int themeKey = s0_2.b;
         long bodyFontSize = ColorUtilsKt.scaledTextUnit(theme.c(restartedComposer, themeKey).a().l(), restartedComposer, 0);
         float bodyScale = this.modifierLineHeightScale;
         w_2.b(bodyFontSize);
         // Body line height is the font size value times modifierLineHeightScale (1.2): 14 gives
         // 16.8.
         long bodyLineHeight = w_2.i(b1.v_2.f(bodyFontSize), b1.v_2.h(bodyFontSize) * bodyScale);
         b1.l_2 density = (b1.d_2) restartedComposer.consume(j0_2.e());
         w_2.b(bodyLineHeight);
         // Max headline height is one body line per headLines, passed through density.H, plus 4.
         // With maxLines 3 and no featured headline, 4 lines of 16.8 give 67.2 before the extra 4.
         float maxHeight = h_2.m(density.H(w_2.i(b1.v_2.f(bodyLineHeight), b1.v_2.h(bodyLineHeight) * headLines)) + h_2.m(4));
         Modifier headlineTextModifier = SizeKt.x(SizeKt.s(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, maxHeight, 0.0F, 0.0F, 13, null), alignment.l(), false, 2, null);
         String headline;
         if (news == null || (headline = news.getHeadline()) == null) {
            headline = "";
         }

         K_2 den4Modifiers = K_2.c(theme.c(restartedComposer, themeKey).a(), b_2.a(NewsColors.headlineText, restartedComposer, 0), ColorUtilsKt.scaledTextUnit(theme.c(restartedComposer, themeKey).a().l(), restartedComposer, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, bodyLineHeight, null, null, null, 0, 0, null, 16646140, null);
         Z0.t_2.a_2 overflowCompanion = Z0.t_2.a;
         int headlineOverflow = overflowCompanion.b();
         j_2.a_2 textAlignCompanion = j_2.b;
         i1_2.b(headline, headlineTextModifier, 0L, 0L, null, null, null, 0L, null, j_2.h(textAlignCompanion.f()), 0L, headlineOverflow, false, headLines, 0, null, den4Modifiers, restartedComposer, 0, 48, 54780);
         String modifiers;
         // When modifiers pass the "live" check, the live label takes the place of the date; the
         // two are never shown together.
         if (news != null && (modifiers = news.getModifiers()) != null && Ec.u_2.I(modifiers, "live", true)) {
            restartedComposer.startReplaceableGroup(-670845103);
            O_2.a(SizeKt.i(modifierCompanion, h_2.m(5)), restartedComposer, 6);
            Modifier liveModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
            // Locale.ROOT makes the upper-casing independent of the device locale, so a Turkish
            // locale, for example, does not change how "i" is capitalised.
            String liveLabel = L0.h_2.a(NewsStrings.liveLabel, restartedComposer, 0).toUpperCase(Locale.ROOT);
            K_2 liveBaseStyle = theme.c(restartedComposer, themeKey).j();
            long liveFontSize = ColorUtilsKt.scaledTextUnit(theme.c(restartedComposer, themeKey).j().l(), restartedComposer, 0);
            float liveScale = this.headlineLineHeightScale;
            w_2.b(liveFontSize);
            long liveLineHeight = w_2.i(b1.v_2.f(liveFontSize), b1.v_2.h(liveFontSize) * liveScale);
            K_2 liveStyle = K_2.c(liveBaseStyle, b_2.a(NewsColors.metaText, restartedComposer, 0), ColorUtilsKt.scaledTextUnit(theme.c(restartedComposer, themeKey).j().l(), restartedComposer, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, liveLineHeight, null, null, null, 0, 0, null, 16646140, null);
            int liveOverflow = overflowCompanion.b();
            i1_2.b(liveLabel, liveModifier, 0L, 0L, null, null, null, 0L, null, j_2.h(textAlignCompanion.f()), 0L, liveOverflow, false, 1, 0, null, liveStyle, restartedComposer, 48, 3120, 54780);
            restartedComposer.endReplaceableGroup();
         } else {
            CharSequence datetime;
            if (news != null) {
               datetime = news.getDatetime();
            } else {
               datetime = null;
            }

            // With no live modifier and an empty or null datetime, nothing follows the headline.
            if (datetime != null && datetime.length() != 0) {
               restartedComposer.startReplaceableGroup(-670844046);
               O_2.a(SizeKt.i(modifierCompanion, h_2.m(5)), restartedComposer, 6);
               Modifier dateModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
               String formattedDate;
               // A null spacing or a null formatDatetime result gives "". The 5 spacer and the
               // empty text are still laid out.
               if (spacing == null || (formattedDate = spacing.formatDatetime(news != null ? news.getDatetime() : null)) == null) {
                  formattedDate = "";
               }

               K_2 dateBaseStyle = theme.c(restartedComposer, themeKey).j();
               long dateFontSize = ColorUtilsKt.scaledTextUnit(theme.c(restartedComposer, themeKey).j().l(), restartedComposer, 0);
               float dateScale = this.headlineLineHeightScale;
               w_2.b(dateFontSize);
               long dateLineHeight = w_2.i(b1.v_2.f(dateFontSize), b1.v_2.h(dateFontSize) * dateScale);
               K_2 dateStyle = K_2.c(dateBaseStyle, b_2.a(NewsColors.metaText, restartedComposer, 0), ColorUtilsKt.scaledTextUnit(theme.c(restartedComposer, themeKey).j().l(), restartedComposer, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, dateLineHeight, null, null, null, 0, 0, null, 16646140, null);
               int dateOverflow = overflowCompanion.b();
               i1_2.b(formattedDate, dateModifier, 0L, 0L, null, null, null, 0L, null, j_2.h(textAlignCompanion.f()), 0L, dateOverflow, false, 1, 0, null, dateStyle, restartedComposer, 48, 3120, 54780);
               restartedComposer.endReplaceableGroup();
            } else {
               // This group is empty but kept, so every branch pairs C with S like the others.
               restartedComposer.startReplaceableGroup(-670843040);
               restartedComposer.endReplaceableGroup();
            }
         }

         restartedComposer.endReplaceableGroup();
         restartedComposer.endNode();
         restartedComposer.endReplaceableGroup();
         restartedComposer.endReplaceableGroup();
         if (n_2.G()) {
            n_2.R();
         }
      } else {
         restartedComposer.skipToGroupEnd();
      }

      O0_2 it = restartedComposer.endRestartGroup();
      if (it != null) {
         final Arrangement.Vertical finalArrangement = arrangement;
         final int finalMaxLines = maxLines;
         final class RestartNewsText extends t_2 implements jb.p_2 {
            RestartNewsText() {
               super(2);
            }

            public final void invoke(k_2 p1, int p2) {
               NewsCarouselSectionComposeAdapter.this.ComposeNewsText(news, finalArrangement, finalMaxLines, spacing, p1, E0_2.a(changed | 1), defaults);
            }

            @Override
            public Object v(Object var1, Object var2) {
               this.invoke((k_2) var1, ((Number) var2).intValue());
               return Wa.u_2.a;
            }
         }
         it.a(new RestartNewsText());
      }

   }

   /**
    * Base type for carousel entries; the marker constructor ignores its argument and delegates to
    * the no-argument one.
    */
   public abstract static class CarouselItem {
      public CarouselItem(kb.j_2 marker) {
         this();
      }

      public CarouselItem() {
      }

      /**
       * Section data for the carousel; equality and hashing cover all eight fields.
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

         /**
          * Models are equal only if all eight fields are equal, listNews included, so any change
          * to an item gives a different model.
          */
         @Override
         public boolean equals(Object o) {
            if (this == o) {
               return true;
            }
            if (!(o instanceof HeaderItemModel)) {
               return false;
            }
            HeaderItemModel other = (HeaderItemModel) o;
            if (!r_2.b(type, other.type)) {
               return false;
            }
            if (!r_2.b(sectionHeaderTitle, other.sectionHeaderTitle)) {
               return false;
            }
            if (!r_2.b(seeAllTitle, other.seeAllTitle)) {
               return false;
            }
            if (!r_2.b(primaryColor, other.primaryColor)) {
               return false;
            }
            if (!r_2.b(secondaryColor, other.secondaryColor)) {
               return false;
            }
            if (!r_2.b(keyId, other.keyId)) {
               return false;
            }
            if (!r_2.b(keyClassName, other.keyClassName)) {
               return false;
            }
            if (!r_2.b(listNews, other.listNews)) {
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
            // Null fields contribute 0, and each step multiplies by 31 in the same field order as
            // equals.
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
            return "HeaderItemModel(type=" + type + ", sectionHeaderTitle=" + sectionHeaderTitle + ", seeAllTitle=" + seeAllTitle
                  + ", primaryColor=" + primaryColor + ", secondaryColor=" + secondaryColor + ", keyId=" + keyId + ", keyClassName=" + keyClassName
                  + ", listNews=" + listNews + ")";
         }
      }
   }
}
