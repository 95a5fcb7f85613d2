/*
 * Draws a carousel section of association image cards with Jetpack Compose. compose opens an outer
 * top-start box and, only when the list is non-empty, a column holding a header box with the
 * section title and a FlowRow. The FlowRow's contents come from AssociationsContent, which emits
 * one clickable card per entry, sized from the screen width. A card click runs
 * AssociationClickAction, which hands that entry's details to the ItemActionListener. Every
 * start-group call has a matching end call in reverse order, and that nesting must stay intact
 * when editing because the composer tracks the tree by it.
 */
package app.ui.associations;

import Y.SkippableUpdater;
import Y.Updater;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.ads.MaxwellComposedCardImageKt;
import carousel.CarouselContent;
import com.google.accompanist.flowlayout.MainAxisAlignment;
import com.google.accompanist.flowlayout.SizeMode;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import resources.CarouselColors;
import resources.CarouselStrings;
import text.FontSizeKt;
import v6.FlowKt;
import videos.ItemActionListener;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel;

public final class AssociationsComposeAdapter extends CarouselContent {
   /**
    * changed carries the caller's Compose change bits; it is passed on to the header and into the
    * restart lambda.
    */
   public final void compose(List associations, ItemActionListener itemListener, VideoHomeComposeAdapter.Model.HeaderModel section, Composer parentComposer, int changed) {
      // This restart group, keyed by a fixed int, is closed by endRestartGroup at the end of the
      // method. The key must stay stable between runs for the composer to match this group to its
      // earlier slots.
      Composer composer = parentComposer.startRestartGroup(-1154449615);
      // Tracing calls are made only while a trace is in progress, and each traceEventStart is
      // paired with traceEventEnd before the restart group ends.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1154449615, changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.AssociationsComposeAdapter.compose (AssociationsComposeAdapter.kt:38)");
      }

      Modifier.Companion modifier = Modifier.Companion;
      // The groups opened for the outer box stay open across the whole body and are closed in
      // reverse order just before the restart group ends.
      composer.startReplaceableGroup(733328855);
      Alignment.Companion alignment = Alignment.Companion;
      // The box aligns its children to the top start and does not pass its minimum constraints
      // down to them.
      MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      // The composite key hash identifies this position in the composition and is applied to the
      // node further down.
      int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 boxFactory = node.getConstructor();
      Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(modifier);
      // A node can only be emitted when an applier is present; with none, invalidApplier is called
      // before any node work.
      if (composer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      // On the first composition a new layout node is created; on later runs the existing node at
      // this position is reused.
      if (composer.getInserting()) {
         composer.createNode(boxFactory);
      } else {
         composer.useNode();
      }

      Composer boxUpdater = Updater.a(composer);
      Updater.b(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
      Updater.b(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
      Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
      // The key hash is written to the node only when the node is new or the remembered hash
      // differs, so an unchanged hash costs no node update.
      if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
         boxUpdater.updateRememberedValue(boxKeyHash);
         boxUpdater.apply(boxKeyHash, boxSetKeyHash);
      }

      // The box modifier is materialized for this node before any children are emitted.
      boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.startReplaceableGroup(2058660585);
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      composer.startReplaceableGroup(-823334527);
      // A null or empty list leaves the outer box with no children: no header and no cards.
      Collection collection = associations;
      if (collection != null && !collection.isEmpty()) {
         composer.startReplaceableGroup(-483455358);
         // The column stacks the header box above the FlowRow, starting from the top and aligned
         // to the start edge.
         MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
         Function0 columnFactory = node.getConstructor();
         Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifier);
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = Updater.a(composer);
         Updater.b(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
         Updater.b(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The header box's modifier is built from the inherited edge padding.
         float horizontalPadding = getEdgePadding();
         String title = null;
         Modifier headerModifier = H.PaddingKt.k(modifier, horizontalPadding, 0.0F, 2, null);
         composer.startReplaceableGroup(733328855);
         MeasurePolicy headerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
         Function0 headerFactory = node.getConstructor();
         Function3 headerMaterializer = LayoutKt.modifierMaterializerOf(headerModifier);
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(headerFactory);
         } else {
            composer.useNode();
         }

         Composer headerUpdater = Updater.a(composer);
         Updater.b(headerUpdater, headerMeasurePolicy, node.getSetMeasurePolicy());
         Updater.b(headerUpdater, headerLocalMap, node.getSetResolvedCompositionLocals());
         Function2 headerSetKeyHash = node.getSetCompositeKeyHash();
         if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
            headerUpdater.updateRememberedValue(headerKeyHash);
            headerUpdater.apply(headerKeyHash, headerSetKeyHash);
         }

         headerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStability = MaterialTheme.$stable;
         // The title style starts from the theme's displaySmall style. It is recolored with the
         // carousel title color, and its text size comes from FontSizeKt.adjustedTextUnit applied
         // to a value read from that same displaySmall style.
         TextStyle titleStyle = O0.TextStyle.c(theme.getTypography(composer, themeStability).getDisplaySmall(), ColorResources_androidKt.colorResource(CarouselColors.TITLE, composer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStability).getDisplaySmall()), composer, 0),
               null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
               null, 0, 0, null, 16777212, null);
         if (section != null) {
            title = section.getTitle();
         }

         // stringResource is called only when there is no title, so it sits in its own replaceable
         // group. That keeps the composer's slots aligned whether or not the call happens.
         composer.startReplaceableGroup(12946362);
         // A missing section and a section whose title is null both fall back to the default
         // carousel title string.
         String headerTitle = title == null ? StringResources_androidKt.stringResource(CarouselStrings.DEFAULT_TITLE, composer, 0) : title;
         composer.endReplaceableGroup();
         // The header is drawn by the inherited renderHeader with the chosen title and style, plus
         // change bits derived from changed.
         this.renderHeader(headerTitle, null, null, null, false, titleStyle, S.ColorScheme.getPrimary(theme.getColorScheme(composer, themeStability)), null, null, null, 0.0F, null, null, 0L, null, null,
               false, 0.0F, 0.0F, null, null, composer, 0, 0, changed >> 6 & 0x70, 2097054);
         // Closes the header box's groups and node, in the reverse order they were opened.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // Two cards per row: half the screen width minus 24dp, with a fixed aspect ratio for the height.
         float cardWidth = b1.Dp.m(b1.Dp.m(b1.Dp.m(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp) / 2) - b1.Dp.m(24));
         // Example: a screen 360 dp wide gives 360 / 2 - 24 = 156 dp per card and a height of
         // 0.5769231 × 156 ≈ 90 dp.
         float cardHeight = b1.Dp.m(0.5769231F * cardWidth);
         // Cards wrap onto new rows as the width fills. SpaceBetween spreads each row's cards
         // across it and SizeMode.Expand lets the row take the full width; the row contents come
         // from AssociationsContent under a fixed composable-lambda key.
         FlowKt.FlowRow(H.PaddingKt.m(modifier, b1.Dp.m(16), 0.0F, 0.0F, 0.0F, 14, null),
               SizeMode.Expand, MainAxisAlignment.SpaceBetween, 0.0F, null, 0.0F, null,
               ComposableLambdaKt.composableLambda(composer, -700623872, true, new AssociationsContent(associations, cardWidth, cardHeight, itemListener)), composer, 12583350, 120);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
      }

      // These closing calls for the outer box mirror, in reverse, the start calls near the top of
      // the method.
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A non-null scope means this function can be rerun on its own; the registered lambda
      // repeats the call with the same list, listener and section.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RecomposeContent extends Lambda implements Function2 {
            public RecomposeContent() {
               super(2);
            }

            public final void invoke(Composer recomposer, int force) {
               // The lowest change bit is set before the flags are updated, so the rerun call is
               // treated as forced.
               AssociationsComposeAdapter.this.compose(associations, itemListener, section, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeContent());
      }
   }

   /**
    * Keeps the list, card size and listener captured at creation, so each recomposition of the row
    * reuses these exact values until compose builds a new instance.
    */
   public static final class AssociationsContent extends Lambda implements Function2 {
      public final List associations;
      public final float cardWidth;
      public final float cardHeight;
      public final ItemActionListener itemListener;

      public AssociationsContent(List associations, float cardWidth, float cardHeight, ItemActionListener itemListener) {
         super(2);
         this.associations = associations;
         this.cardWidth = cardWidth;
         this.cardHeight = cardHeight;
         this.itemListener = itemListener;
      }

      public final void invoke(Composer composer, int changed) {
         // When the change bits show nothing changed and the composer allows skipping, the
         // previous cards are kept and the body is not run.
         if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-700623872, changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.AssociationsComposeAdapter.compose.<anonymous>.<anonymous>.<anonymous> (AssociationsComposeAdapter.kt:72)");
            }

            // Only reached with a non-null, non-empty list; every element must be an
            // AssociationDetails or the cast fails.
            for (AssociationDetailsParcel.AssociationDetails details : (List<AssociationDetailsParcel.AssociationDetails>) this.associations) {
               Modifier.Companion modifier = Modifier.Companion;
               float spacing = 16;
               Modifier boxModifier = H.PaddingKt.m(modifier, 0.0F, 0.0F, b1.Dp.m(spacing), b1.Dp.m(spacing), 3, null);
               float width = this.cardWidth;
               float height = this.cardHeight;
               ItemActionListener listener = this.itemListener;
               // Cards carry no explicit key, so on recomposition each is matched to the slots of
               // the card at the same list position.
               composer.startReplaceableGroup(733328855);
               MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 factory = node.getConstructor();
               Function3 materializer = LayoutKt.modifierMaterializerOf(boxModifier);
               if (composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Composer updater = Updater.a(composer);
               Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
               Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
               Function2 setKeyHash = node.getSetCompositeKeyHash();
               if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                  updater.updateRememberedValue(keyHash);
                  updater.apply(keyHash, setKeyHash);
               }

               materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
               composer.startReplaceableGroup(2058660585);
               BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
               float radius = b1.Dp.m(10);
               float elevation = b1.Dp.m(2);
               // FillBounds stretches the image to the card's width and height without keeping the
               // image's own aspect ratio.
               ContentScale contentScale = ContentScale.Companion.getFillBounds();
               // The click action is made per card, capturing that card's details and the
               // listener.
               Modifier cardModifier = D.ClickableKt.e(H.SizeKt.i(H.SizeKt.t(modifier,
                     width), height), false, null, null, new AssociationClickAction(details, listener), 7, null);
               // The image is loaded from the entry's URL with the radius (10) and elevation (2)
               // values set above.
               MaxwellComposedCardImageKt.MaxwellComposedCardImage(details.getImageUrl(), cardModifier, radius, elevation, 0.0F, null, contentScale, 0, null, null, null, composer, 1576320, 0, 1968);
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
            }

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

      public static final class AssociationClickAction extends Lambda implements Function0 {
         public final AssociationDetailsParcel.AssociationDetails associationDetails;
         public final ItemActionListener itemListener;

         public AssociationClickAction(AssociationDetailsParcel.AssociationDetails associationDetails, ItemActionListener itemListener) {
            super(0);
            this.associationDetails = associationDetails;
            this.itemListener = itemListener;
         }

         /**
          * A null listener makes the click do nothing; otherwise the listener gets the same
          * details object the card was drawn from.
          */
         public final void onAssociationClick() {
            AssociationDetailsParcel.AssociationDetails details = this.associationDetails;
            ItemActionListener listener = this.itemListener;
            if (listener != null) {
               listener.onItemAction(details);
            }
         }

         @Override
         public Object invoke() {
            this.onAssociationClick();
            return Unit.INSTANCE;
         }
      }
   }
}
