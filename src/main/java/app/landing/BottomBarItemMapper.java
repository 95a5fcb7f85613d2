/*
 * Turns a bottom bar model into the navigation action its tap should start. Only a resource item
 * whose label id matches one of five fixed ids yields an action. Every other id, a null id, and
 * every other kind of model yields null, so callers must handle a null result.
 */
package app.landing;

import app.bottombar.BottomBarItemFactory;

import com.lormeria.hall.bottombar.BottomBarModel;

import androidx.navigation.NavDirections;

import navigation.MainNavigationActions;

public final class BottomBarItemMapper implements BottomBarItemFactory {

    // Maps a bottom bar item's label resource id to its navigation action.
    public final NavDirections menuItemForId(Integer num) {
        // A null num fails every check here and falls through to the final null return, as does
        // any id not matched below.
        if (num != null && num.intValue() == 2132082834) {
            return MainNavigationActions.Companion.actionAudio();
        }
        if (num != null && num.intValue() == 2132082836) {
            return MainNavigationActions.Companion.actionFollow();
        }
        if (num != null && num.intValue() == 2132082835) {
            return MainNavigationActions.ActionFactory.actionShows$default(MainNavigationActions.Companion, false, 1, null);
        }
        if (num != null && num.intValue() == 2132082842) {
            return MainNavigationActions.Companion.actionSchedule(true, null, false);
        }
        if (num == null || num.intValue() != 2132082837) {
            return null;
        }
        return MainNavigationActions.ActionFactory.actionSettings$default(MainNavigationActions.Companion, true, null, 2, null);
    }


    @Override
    public NavDirections create(BottomBarModel bottomBarModel) {
        if (bottomBarModel instanceof BottomBarModel.ResourceItem) {
            return menuItemForId(((BottomBarModel.ResourceItem) bottomBarModel).getLabelRes());
        }
        // URL items map to no navigation action, the same result as any model type not tested
        // here.
        if (bottomBarModel instanceof BottomBarModel.UrlItem) {
            return null;
        }
        return null;
    }
}
