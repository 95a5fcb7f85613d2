package app.bottombar;

import com.lormeria.hall.bottombar.BottomBarModel;

import s2.u_2;

/**
 * Supplies the bottom bar with one item per model.
 */
public interface BottomBarItemFactory {
    /**
     * Builds one bottom bar item from the given model.
     */
    u_2 create(BottomBarModel bottomBarModel);
}
