package schedule.ui.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffsetLambda extends Lambda implements Function1 {
   public final PagerState $pagerState;
   public final int $pageIndex;
   public final float $offsetDp;

   public OffsetLambda(PagerState $pagerState, int $pageIndex, float $offsetDp) {
      super(1);
      this.$pagerState = $pagerState;
      this.$pageIndex = $pageIndex;
      this.$offsetDp = $offsetDp;
   }

   @Override
   public Object invoke(Object density) {
      return b1.IntOffset.b(this.invoke((Density)density));
   }

   /**
    * Multiplies offsetDp by pagerState.getOffsetDistanceInPages(pageIndex), e.g. 10 dp and 0.5 give 5 dp,
    * then rounds it to pixels (roundToPx) as x. Y is always 0, and a null pager state gives zero offset.
    */
   public final long invoke(Density density) {
      Intrinsics.checkNotNullParameter(density, "$this$offset");
      PagerState pagerState = this.$pagerState;
      float offset = pagerState != null ? pagerState.getOffsetDistanceInPages(this.$pageIndex) : 0.0F;
      return IntOffsetKt.IntOffset(b1.Density.p0(density, b1.Dp.m(this.$offsetDp * offset)), 0);
   }
}
