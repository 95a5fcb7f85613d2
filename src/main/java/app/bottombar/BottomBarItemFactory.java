/*
 * Maps a bottom bar model to navigation directions for that item.
 */
package app.bottombar;

import com.lormeria.hall.bottombar.BottomBarModel;

import androidx.navigation.NavDirections;

public interface BottomBarItemFactory {
    NavDirections create(BottomBarModel bottomBarModel);
}
