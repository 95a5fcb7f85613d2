package schedule.ui.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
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
      return IntOffset.b(this.invoke((Density)density));
   }

   /**
    * Multiplies offsetDp by pagerState.E(pageIndex), e.g. 10 dp and 0.5 give 5 dp, then passes it
    * through density.p0 as x. Y is always 0, and a null pager state gives zero offset.
    */
   public final long invoke(Density density) {
      Intrinsics.checkNotNullParameter(density, "$this$offset");
      PagerState pagerState = this.$pagerState;
      float offset = pagerState != null ? pagerState.E(this.$pageIndex) : 0.0F;
      return IntOffsetKt.IntOffset(density.p0(Dp.m(this.$offsetDp * offset)), 0);
   }
}
