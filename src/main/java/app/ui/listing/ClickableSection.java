/*
 * Builds a section click helper whose see-all state is fixed at construction and whose span count
 * comes from ContentDefaults.spanCount. The defaults constructor swaps in default handlers for
 * click callbacks flagged as missing. Those handlers only log a warning instead of acting.
 */
package app.ui.listing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.click.ClickPayloadModel;
import ui.click.FixedClickHelper;
import content.ContentDefaults;

/**
 * A click helper whose see-all visibility is fixed when it is built. The span count always comes
 * from ContentDefaults.spanCount.
 */
public final class ClickableSection extends FixedClickHelper {
   /**
    * Set once in the constructor and returned unchanged by isSeeAllEnabled; the same value is also
    * passed to the superclass.
    */
   public final boolean seeAllVisible;

   public ClickableSection(Function1 onSeeAllButtonClick, Function1 onItemClick, boolean seeAllVisible) {
      super(onSeeAllButtonClick, onItemClick, ContentDefaults.spanCount, seeAllVisible);
      // Both handlers are checked here, so a null handler fails on construction rather than
      // on the first click.
      Intrinsics.checkNotNullParameter(onSeeAllButtonClick, "onSeeAllButtonClick");
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      this.seeAllVisible = seeAllVisible;
   }

   // Fills in the default click handlers for the arguments flagged in the mask.
   public ClickableSection(Function1 onSeeAllButtonClick, Function1 onItemClick, boolean seeAllVisible, int $mask, DefaultConstructorMarker $constructor_marker) {
      // Bit 1 of the mask replaces the see-all handler and bit 2 the item handler. A mask of 3
      // replaces both, and a mask of 0 keeps what was passed, so null handlers then fail the
      // checks in the main constructor.
      this(($mask & 1) != 0 ? ClickableSection.DefaultSeeAllClickHandler.INSTANCE : onSeeAllButtonClick,
         ($mask & 2) != 0 ? ClickableSection.DefaultItemClickHandler.INSTANCE : onItemClick, seeAllVisible);
   }

   @Override
   public boolean isSeeAllEnabled() {
      return this.seeAllVisible;
   }

   public static final class DefaultSeeAllClickHandler extends Lambda implements Function1 {
      /**
       * One shared instance serves every section built with this default, since the handler holds
       * no state.
       */
      public static final ClickableSection.DefaultSeeAllClickHandler INSTANCE = new ClickableSection.DefaultSeeAllClickHandler();

      public DefaultSeeAllClickHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         invoke((ClickPayloadModel) o);
         return Unit.INSTANCE;
      }

      /**
       * A null payload throws here before anything is logged; otherwise only a warning is written,
       * and the click has no other effect.
       */
      public final void invoke(ClickPayloadModel it) {
         Intrinsics.checkNotNullParameter(it, "it");
         timber.log.Timber.Forest.w("Unset click handler called (1a)");
      }
   }

   public static final class DefaultItemClickHandler extends Lambda implements Function1 {
      public static final ClickableSection.DefaultItemClickHandler INSTANCE = new ClickableSection.DefaultItemClickHandler();

      public DefaultItemClickHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object o) {
         invoke((ClickPayloadModel) o);
         return Unit.INSTANCE;
      }

      /**
       * Same behavior as the see-all default, with its own warning text.
       */
      public final void invoke(ClickPayloadModel it) {
         Intrinsics.checkNotNullParameter(it, "it");
         timber.log.Timber.Forest.w("Unset click handler called (2a)");
      }
   }
}
