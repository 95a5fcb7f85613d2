package app.ui.listing;

import Wa.u_2;
import jb.l_2;
import kb.j_2;
import kb.r_2;
import kb.t_2;
import ui.click.ClickEvent;
import ui.click.FixedClickHelper;
import ui.defaults.ClickDefaults;

/**
 * A click helper whose see-all visibility is fixed when it is built. The span count always comes
 * from ClickDefaults.SPAN_COUNT.
 */
public final class ClickableSection extends FixedClickHelper {
   public final boolean seeAllVisible;

   public ClickableSection(l_2 onSeeAllButtonClick, l_2 onItemClick, boolean seeAllVisible) {
      // Both handlers are checked before the super call, so a null handler fails here rather than
      // on the first click.
      r_2.g(onSeeAllButtonClick, "onSeeAllButtonClick");
      r_2.g(onItemClick, "onItemClick");
      super(onSeeAllButtonClick, onItemClick, ClickDefaults.SPAN_COUNT, seeAllVisible);
      this.seeAllVisible = seeAllVisible;
   }

   // Fills in the default click handlers for the arguments flagged in the mask.
   public ClickableSection(l_2 onSeeAllButtonClick, l_2 onItemClick, boolean seeAllVisible, int $mask, j_2 $constructor_marker) {
      // Bit 1 of the mask selects the default see-all handler and bit 2 the default item handler.
      // seeAllVisible has no bit, so it is always taken as passed.
      if (($mask & 1) != 0) {
         onSeeAllButtonClick = ClickableSection.DefaultSeeAllClickHandler.INSTANCE;
      }

      if (($mask & 2) != 0) {
         onItemClick = ClickableSection.DefaultItemClickHandler.INSTANCE;
      }

      this(onSeeAllButtonClick, onItemClick, seeAllVisible);
   }

   @Override
   public boolean isSeeAllEnabled() {
      return this.seeAllVisible;
   }

   /**
    * A placeholder handler that only logs. Any real click reaching it means no see-all handler was
    * supplied.
    */
   public static final class DefaultSeeAllClickHandler extends t_2 implements l_2 {
      public static final ClickableSection.DefaultSeeAllClickHandler INSTANCE = new ClickableSection.DefaultSeeAllClickHandler();

      public DefaultSeeAllClickHandler() {
         super(1);
      }

      @Override
      public Object a(Object o) {
         invoke((ClickEvent) o);
         return u_2.a;
      }

      public final void invoke(ClickEvent it) {
         r_2.g(it, "it");
         Ud.a_2.a.q("Unset click handler called (1a)");
      }
   }

   public static final class DefaultItemClickHandler extends t_2 implements l_2 {
      public static final ClickableSection.DefaultItemClickHandler INSTANCE = new ClickableSection.DefaultItemClickHandler();

      public DefaultItemClickHandler() {
         super(1);
      }

      @Override
      public Object a(Object o) {
         invoke((ClickEvent) o);
         return u_2.a;
      }

      public final void invoke(ClickEvent it) {
         r_2.g(it, "it");
         // The tag differs from the see-all default ("1a"), so the log shows which default fired.
         Ud.a_2.a.q("Unset click handler called (2a)");
      }
   }
}
