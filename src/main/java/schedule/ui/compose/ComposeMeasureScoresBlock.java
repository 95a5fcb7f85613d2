/*
 * Composable content that lays out one team's column in a scores block: a team image at the
 * captured width and height, a spacer, a text element and a trailing spacer, inside a column that
 * centers its children. In extended layout the text is the longest of the two teams' names, or of
 * their secondary names; otherwise it is empty. The sizes, the adapter and both teams are captured
 * by the constructor. invoke unboxes the change flags and forwards to ComposeContent.
 */
package schedule.ui.compose;

import S.TextKt;
import androidx.compose.material3.MaterialTheme;
import D.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import H.PaddingKt;
import H.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import Y.SkippableUpdater;
import Y.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import Z0.TextAlign;
import Z0.TextOverflow;
import b1.Dp;
import app.ads.MaxwellComposedCardImageKt;
import app.res.ScheduleColors;
import text.FontSizeKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class ComposeMeasureScoresBlock extends Lambda implements Function2 {
   /**
    * Team whose image and name fill the column; it may be null, and then the image URL is null and
    * the name is empty.
    */
   public final ScheduleParcel.TeamsResponse response;
   public final float $imageWidthDp;
   public final float $imageHeightDp;
   public final ScheduleCardComposeAdapter $adapter;
   public final float $textWidthDp;
   /**
    * Read only in extended layout, so that its names can be compared in length with this team's
    * names.
    */
   public final ScheduleParcel.TeamsResponse $otherResponse;

   public ComposeMeasureScoresBlock(ScheduleParcel.TeamsResponse response, float $imageWidthDp, float $imageHeightDp, ScheduleCardComposeAdapter $adapter, float $textWidthDp, ScheduleParcel.TeamsResponse $otherResponse) {
      super(2);
      this.response = response;
      this.$imageWidthDp = $imageWidthDp;
      this.$imageHeightDp = $imageHeightDp;
      this.$adapter = $adapter;
      this.$textWidthDp = $textWidthDp;
      this.$otherResponse = $otherResponse;
   }

   public final void ComposeContent(Composer composer, int changed) {
      // Usual Compose skip check: when the flags report unchanged inputs and the composer allows
      // skipping, the whole body is skipped through skipToGroupEnd.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1409761190, changed, -1, "xyz.bellalor.maxwell.feature.schedule.ui.compose.ScheduleCardComposeAdapter.ComposeMeasureInitialHeightForScoresBlock.<anonymous> (ScheduleCardComposeAdapter.kt:890)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier columnModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
         ScheduleParcel.TeamsResponse team = this.response;
         float imageWidth = this.$imageWidthDp;
         float imageHeight = this.$imageHeightDp;
         ScheduleCardComposeAdapter adapter = this.$adapter;
         float textWidth = this.$textWidthDp;
         ScheduleParcel.TeamsResponse otherTeam = this.$otherResponse;
         // Each replaceable group and the reusable node opened from here must be closed in reverse
         // order at the end of the block, because Compose requires these calls to be balanced.
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(columnModifier);
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // A new layout node is created on first composition; on recomposition the existing node
         // is reused.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.a(composer);
         Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         // The composite key hash is written to the node only when inserting or when it differs
         // from the remembered value, which avoids redundant updates.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // A null team gives a null image URL and an empty name, so the image call always receives
         // a non-null name.
         String imageUrl = team != null ? team.getTeamImageLightUrl() : null;
         Modifier imageModifier = BackgroundKt.d(SizeKt.i(SizeKt.t(modifierCompanion, imageWidth), imageHeight), ColorResources_androidKt.colorResource(ScheduleColors.teamImageBackground, composer, 0), null, 2, null);
         ContentScale contentScale = ContentScale.Companion.getFit();
         float zero = 0;
         float zeroDp = Dp.m(zero);
         String name;
         if (team == null || (name = team.getName()) == null) {
            name = "";
         }

         MaxwellComposedCardImageKt.MaxwellComposedCardImage(imageUrl, imageModifier, Dp.m(2), zeroDp, 0.0F, name, contentScale, 0, null, Boolean.TRUE, null, composer, 806882688, 0, 1424);
         // In extended layout the spacer value is 5 rather than zero.
         SpacerKt.Spacer(SizeKt.i(modifierCompanion, ScheduleCardComposeAdapter.isExtendedLayout(adapter) ? Dp.m(5) : Dp.m(zero)), composer, 0);
         Modifier textModifier = SizeKt.x(PaddingKt.k(SizeKt.t(modifierCompanion, textWidth), Dp.m(zero), 0.0F, 2, null), null, false, 3, null);
         String longestName;
         if (ScheduleCardComposeAdapter.isExtendedLayout(adapter)) {
            // listOfNotNull drops missing names, so each list holds zero, one or two entries.
            List<String> names = CollectionsKt.listOfNotNull(new String[]{team != null ? team.getName() : null, otherTeam != null ? otherTeam.getName() : null});
            List<String> secondaryNames = CollectionsKt.listOfNotNull(new String[]{team != null ? team.getSecondaryName() : null, otherTeam != null ? otherTeam.getSecondaryName() : null});
            Iterable<String> secondaryIterable = secondaryNames;
            // Secondary names are used only when both are present and none is empty.
            checkSecondaryNames: {
               // Example: secondary names "AB" and "" keep the primary names, because the empty
               // one breaks out of the block. "AB" and "CDE" replace them. A single non-null
               // secondary name gives size 1, so the primary names stay.
               if (!(secondaryIterable instanceof Collection) || !((Collection)secondaryIterable).isEmpty()) {
                  for (String secondaryName : secondaryIterable) {
                     if (secondaryName.length() > 0) {
                        continue;
                     }
                     break checkSecondaryNames;
                  }
               }

               if (secondaryNames.size() == 2) {
                  names = secondaryNames;
               }
            }

            // Picks the longest of the names.
            Iterator<String> iterator = names.iterator();
            String longest;
            // Because the comparison is strict, ties keep the earlier entry, so on equal lengths
            // this team's name wins. An empty list gives null, which becomes an empty string
            // below.
            if (!iterator.hasNext()) {
               longest = null;
            } else {
               longest = iterator.next();
               if (iterator.hasNext()) {
                  int length = longest.length();
                  do {
                     String candidate = iterator.next();
                     int candidateLength = candidate.length();
                     if (length < candidateLength) {
                        longest = candidate;
                        length = candidateLength;
                     }
                  } while (iterator.hasNext());
               }
            }

            longestName = longest;
            if (longestName == null) {
               longestName = "";
            }
         } else {
            // Outside extended layout the text element is still laid out, but with empty content.
            longestName = "";
         }

         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         TextStyle baseStyle = theme.getTypography(composer, themeStable).getBodyMedium();
         FontWeight fontWeight = FontWeight.Companion.getLight();
         // Starts from the theme's bodyMedium style. The values passed with it are the scoresText
         // color, a size from FontSizeKt.adjustedTextUnit applied to bodyMedium's size, and light
         // weight.
         TextStyle textStyle = O0.TextStyle.c(baseStyle, ColorResources_androidKt.colorResource(ScheduleColors.scoresText, composer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeStable).getBodyMedium()), composer, 0), fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
         int overflow = TextOverflow.getEllipsis();
         // Passes the chosen name with the text modifier and style, with the center alignment
         // value and ellipsis overflow.
         TextKt.b(longestName, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getCenter()), 0L, overflow, false, 2, 0, null, textStyle, composer, 0, 3120, 54780);
         // The trailing spacer value is 19.5 in extended layout and 9.5 otherwise.
         SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.m((float)(ScheduleCardComposeAdapter.isExtendedLayout(adapter) ? 19.5 : 9.5))), composer, 0);
         // Closes the groups and the node opened above, innermost first.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The change flags arrive boxed through the generic Function2 signature and are unboxed
      // before delegating.
      this.ComposeContent((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
