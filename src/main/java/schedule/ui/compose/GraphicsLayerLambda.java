package schedule.ui.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import E0.ScaleFactor;
import androidx.compose.ui.layout.ScaleFactorKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerLambda extends Lambda implements Function1 {
   public final int $pageIndex;
   public final PagerState $pagerState;

   public GraphicsLayerLambda(int $pageIndex, PagerState $pagerState) {
      super(1);
      this.$pageIndex = $pageIndex;
      this.$pagerState = $pagerState;
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((GraphicsLayerScope)scope);
      return Unit.INSTANCE;
   }

   /**
    * Only pages whose index is below the pager's page count are scaled. A null pager state means
    * nothing is scaled.
    */
   public final void invoke(GraphicsLayerScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
      if (this.$pageIndex < (this.$pagerState != null ? this.$pagerState.getPageCount() : 0)) {
         float pageOffset = this.$pagerState != null ? Math.abs(this.$pagerState.getOffsetDistanceInPages(this.$pageIndex)) : 0.0F;
         // Scales the page between 85% and 100% depending on its distance from the center.
         long newScale = E0.ScaleFactorKt.b(ScaleFactorKt.ScaleFactor(0.85F, 0.85F), ScaleFactorKt.ScaleFactor(1.0F, 1.0F), 1.0F - RangesKt.coerceIn(pageOffset, 0.0F, 1.0F));
         scope.setScaleX(ScaleFactor.b(newScale));
         scope.setScaleY(ScaleFactor.c(newScale));
      }

   }
}
