package app.ui.associations;

import E0.D_2;
import G0.g_2;
import H0.W_2;
import O0.K_2;
import S.s0_2;
import Wa.u_2;
import Y.E0_2;
import Y.O0_2;
import Y.Q0_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.f_2;
import app.ads.ComposedCardImageKt;
import carousel.CarouselContent;
import carousel.res.CarouselColors;
import carousel.res.CarouselStrings;
import java.util.Collection;
import java.util.List;
import jb.p_2;
import jb.q_2;
import kb.r_2;
import kb.t_2;
import ui.listener.ItemActionListener;
import ui.text.TextSizeKt;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel;

/**
 * Draws a box. When associations is non-empty, the box holds a column with a title header followed
 * by a flow of image cards.
 */
public final class AssociationsComposeAdapter extends CarouselContent {
   public final void compose(List associations, ItemActionListener itemListener, AssociationsUiState.Content.Associations section, k_2 parentComposer, int changed) {
      k_2 composer = parentComposer.h(-1154449615);
      if (n_2.G()) {
         n_2.S(-1154449615, changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.AssociationsComposeAdapter.compose (AssociationsComposeAdapter.kt:38)");
      }

      androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
      composer.C(733328855);
      l0.b_2.a_2 alignment = l0.b_2.a;
      D_2 boxMeasurePolicy = H.d_2.g(alignment.o(), false, composer, 0);
      composer.C(-1323940314);
      int boxKeyHash = Y.i_2.a(composer, 0);
      v_2 boxLocalMap = composer.r();
      g_2.a_2 node = g_2.b_5;
      jb.a_2 boxFactory = node.a();
      q_2 boxMaterializer = E0.v_2.b(modifier);
      if (composer.j() == null) {
         Y.i_2.c();
      }

      composer.I();
      if (composer.f()) {
         composer.u(boxFactory);
      } else {
         composer.s();
      }

      k_2 boxUpdater = u1_2.a(composer);
      u1_2.b(boxUpdater, boxMeasurePolicy, node.e());
      u1_2.b(boxUpdater, boxLocalMap, node.g());
      p_2 boxSetKeyHash = node.b();
      if (boxUpdater.f() || !r_2.b(boxUpdater.D(), boxKeyHash)) {
         boxUpdater.t(boxKeyHash);
         boxUpdater.o(boxKeyHash, boxSetKeyHash);
      }

      boxMaterializer.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
      composer.C(2058660585);
      androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
      composer.C(-823334527);
      Collection collection = associations;
      // A null or empty list leaves only the outer box, with no header and no cards.
      if (collection != null && !collection.isEmpty()) {
         composer.C(-483455358);
         D_2 columnMeasurePolicy = f_2.a(androidx.compose.foundation.layout.c_2.a.h(), alignment.k(), composer, 0);
         composer.C(-1323940314);
         int columnKeyHash = Y.i_2.a(composer, 0);
         v_2 columnLocalMap = composer.r();
         jb.a_2 columnFactory = node.a();
         q_2 columnMaterializer = E0.v_2.b(modifier);
         if (composer.j() == null) {
            Y.i_2.c();
         }

         composer.I();
         if (composer.f()) {
            composer.u(columnFactory);
         } else {
            composer.s();
         }

         k_2 columnUpdater = u1_2.a(composer);
         u1_2.b(columnUpdater, columnMeasurePolicy, node.e());
         u1_2.b(columnUpdater, columnLocalMap, node.g());
         p_2 columnSetKeyHash = node.b();
         if (columnUpdater.f() || !r_2.b(columnUpdater.D(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.o(columnKeyHash, columnSetKeyHash);
         }

         columnMaterializer.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
         composer.C(2058660585);
         H.k_2 columnScope = H.k_2.a;
         float horizontalPadding = horizontalPadding();
         String title = null;
         androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.k_2.k(modifier, horizontalPadding, 0.0F, 2, null);
         composer.C(733328855);
         D_2 headerMeasurePolicy = H.d_2.g(alignment.o(), false, composer, 0);
         composer.C(-1323940314);
         int headerKeyHash = Y.i_2.a(composer, 0);
         v_2 headerLocalMap = composer.r();
         jb.a_2 headerFactory = node.a();
         q_2 headerMaterializer = E0.v_2.b(headerModifier);
         if (composer.j() == null) {
            Y.i_2.c();
         }

         composer.I();
         if (composer.f()) {
            composer.u(headerFactory);
         } else {
            composer.s();
         }

         k_2 headerUpdater = u1_2.a(composer);
         u1_2.b(headerUpdater, headerMeasurePolicy, node.e());
         u1_2.b(headerUpdater, headerLocalMap, node.g());
         p_2 headerSetKeyHash = node.b();
         if (headerUpdater.f() || !r_2.b(headerUpdater.D(), headerKeyHash)) {
            headerUpdater.t(headerKeyHash);
            headerUpdater.o(headerKeyHash, headerSetKeyHash);
         }

         headerMaterializer.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
         composer.C(2058660585);
         s0_2 theme = s0_2.a;
         int themeStability = s0_2.b;
         K_2 titleStyle = K_2.c(theme.c(composer, themeStability).f(), L0.b_2.a(CarouselColors.TITLE, composer, 0), TextSizeKt.resolveTextSize(theme.c(composer, themeStability).f().l(), composer, 0),
               null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
               null, 0, 0, null, 16777212, null);
         // A null section or a null title falls back to the CarouselStrings.DEFAULT_TITLE
         // resource. An empty title is not null, so it is shown as is.
         if (section != null) {
            title = section.getTitle();
         }

         composer.C(12946362);
         String headerTitle = title == null ? L0.h_2.a(CarouselStrings.DEFAULT_TITLE, composer, 0) : title;
         composer.S();
         this.renderHeader(headerTitle, null, null, null, false, titleStyle, theme.a(composer, themeStability).j(), null, null, null, 0.0F, null, null, 0L, null, null,
               false, 0.0F, 0.0F, null, null, composer, 0, 0, changed >> 6 & 0x70, 2097054);
         composer.S();
         composer.x();
         composer.S();
         composer.S();
         // Two cards per row: half the screen width minus 24dp, with a fixed aspect ratio for the height.
         float cardWidth = b1.h_2.m(b1.h_2.m(b1.h_2.m(((Configuration) composer.n(W_2.f())).screenWidthDp) / 2) - b1.h_2.m(24));
         // Per row, the flow has a 16dp leading inset, and each card is followed by 16dp of
         // spacing: 2 × (width + 16) + 16 = screen width, which is where the 24dp comes from.
         // Example: a 360dp screen gives 360 / 2 − 24 = 156dp wide cards, and 0.5769231 × 156 ≈
         // 90dp high.
         float cardHeight = b1.h_2.m(0.5769231F * cardWidth);
         // The flow arranges the cards with Expand and SpaceBetween. The content lambda captures
         // the card size computed above, so a size change needs a new AssociationsContent.
         v6.b_2.b(androidx.compose.foundation.layout.k_2.m(modifier, b1.h_2.m(16), 0.0F, 0.0F, 0.0F, 14, null),
               v6.f_2.Expand, v6.d_2.SpaceBetween, 0.0F, null, 0.0F, null,
               g0.c_2.b(composer, -700623872, true, new AssociationsContent(associations, cardWidth, cardHeight, itemListener)), composer, 12583350, 120);
         composer.S();
         composer.x();
         composer.S();
         composer.S();
      }

      composer.S();
      composer.S();
      composer.x();
      composer.S();
      composer.S();
      if (n_2.G()) {
         n_2.R();
      }

      // When the composer returns a scope, a callback is registered that calls compose again. It
      // reuses the same captured associations, listener, section and changed flags.
      O0_2 scope = composer.l();
      if (scope != null) {
         final class RecomposeContent extends t_2 implements p_2 {
            public RecomposeContent() {
               super(2);
            }

            public final void invoke(k_2 recomposer, int force) {
               AssociationsComposeAdapter.this.compose(associations, itemListener, section, recomposer, E0_2.a(changed | 1));
            }

            @Override
            public Object v(Object o, Object o1) {
               invoke((k_2) o, ((Number) o1).intValue());
               return u_2.a;
            }
         }
         scope.a(new RecomposeContent());
      }
   }

   /**
    * Content of the card flow: one card per association, in list order. Every card has the same
    * width and height.
    */
   public static final class AssociationsContent extends t_2 implements p_2 {
      public final List associations;
      public final float cardWidth;
      public final float cardHeight;
      public final ItemActionListener itemListener;

      public AssociationsContent(List associations, float cardWidth, float cardHeight, ItemActionListener itemListener) {
         this.associations = associations;
         this.cardWidth = cardWidth;
         this.cardHeight = cardHeight;
         this.itemListener = itemListener;
         super(2);
      }

      public final void invoke(k_2 composer, int changed) {
         if ((changed & 0xb) == 2 && composer.i()) {
            composer.K();
         } else {
            if (n_2.G()) {
               n_2.S(-700623872, changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.AssociationsComposeAdapter.compose.<anonymous>.<anonymous>.<anonymous> (AssociationsComposeAdapter.kt:72)");
            }

            // Only compose creates this object, after checking the list is non-empty. Every
            // element must be an AssociationDetails, or the cast fails here.
            for (AssociationDetailsParcel.AssociationDetails details : (List<AssociationDetailsParcel.AssociationDetails>) this.associations) {
               androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
               float spacing = 16;
               // Spacing on the trailing and bottom sides only. The leading inset comes from the
               // flow's own padding.
               androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.k_2.m(modifier, 0.0F, 0.0F, b1.h_2.m(spacing), b1.h_2.m(spacing), 3, null);
               float width = this.cardWidth;
               float height = this.cardHeight;
               ItemActionListener listener = this.itemListener;
               composer.C(733328855);
               D_2 measurePolicy = H.d_2.g(l0.b_2.a.o(), false, composer, 0);
               composer.C(-1323940314);
               int keyHash = Y.i_2.a(composer, 0);
               v_2 localMap = composer.r();
               g_2.a_2 node = g_2.b_5;
               jb.a_2 factory = node.a();
               q_2 materializer = E0.v_2.b(boxModifier);
               if (composer.j() == null) {
                  Y.i_2.c();
               }

               composer.I();
               if (composer.f()) {
                  composer.u(factory);
               } else {
                  composer.s();
               }

               k_2 updater = u1_2.a(composer);
               u1_2.b(updater, measurePolicy, node.e());
               u1_2.b(updater, localMap, node.g());
               p_2 setKeyHash = node.b();
               if (updater.f() || !r_2.b(updater.D(), keyHash)) {
                  updater.t(keyHash);
                  updater.o(keyHash, setKeyHash);
               }

               materializer.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
               composer.C(2058660585);
               androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
               float radius = b1.h_2.m(10);
               float elevation = b1.h_2.m(2);
               E0.f_2 contentScale = E0.f_2.a.b();
               // The card is sized exactly width × height. It carries an AssociationClickAction
               // for this item's details.
               androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.d_2.e(androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.layout.p_2.t(modifier,
                     width), height), false, null, null, new AssociationClickAction(details, listener), 7, null);
               ComposedCardImageKt.ComposedCardImage(details.getImageUrl(), cardModifier, radius, elevation, 0.0F, null, contentScale, 0, null, null, null, composer, 1576320, 0, 1968);
               composer.S();
               composer.x();
               composer.S();
               composer.S();
            }

            if (n_2.G()) {
               n_2.R();
            }
         }
      }

      @Override
      public Object v(Object o, Object o1) {
         invoke((k_2) o, ((Number) o1).intValue());
         return u_2.a;
      }

      /**
       * Sends the tapped association's details to the listener. A null listener makes the tap a
       * no-op.
       */
      public static final class AssociationClickAction extends t_2 implements jb.a_2 {
         public final AssociationDetailsParcel.AssociationDetails associationDetails;
         public final ItemActionListener itemListener;

         public AssociationClickAction(AssociationDetailsParcel.AssociationDetails associationDetails, ItemActionListener itemListener) {
            this.associationDetails = associationDetails;
            this.itemListener = itemListener;
            super(0);
         }

         public final void onAssociationClick() {
            AssociationDetailsParcel.AssociationDetails details = this.associationDetails;
            ItemActionListener listener = this.itemListener;
            if (listener != null) {
               listener.onItemAction(details);
            }
         }

         @Override
         public Object e() {
            this.onAssociationClick();
            return u_2.a;
         }
      }
   }
}
