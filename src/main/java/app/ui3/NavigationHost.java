/*
 * Extends FragmentCallbacks with what a navigation host must provide: showing a fragment, exposing
 * a NavController, reporting an error and selecting a tab. NavigationHelper.navigateSafely gives
 * implementers a navigate that skips a null controller.
 */
package app.ui3;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import callbacks.FragmentCallbacks;
import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public interface NavigationHost extends FragmentCallbacks {

    void showFragment(Fragment fragment, boolean addToBackStack);

    NavController getNavigator();


    @Override
    void navigate(NavDirections directions);


    void showError(String message);


    void selectTab(int index, boolean setCheckedState, boolean showMenuOnSelection);

    public static abstract class NavigationHelper {


        /**
         * Does nothing when getNavigator() returns null.
         */
        public static void navigateSafely(NavigationHost navigationHost, NavDirections directions) {
            Intrinsics.checkNotNullParameter(directions, "directions");
            try {
                NavController navigator = navigationHost.getNavigator();
                if (navigator != null) {
                    navigator.navigate(directions);
                }
            } catch (Throwable th) {
                // Catching Throwable means every failure, including NavController's exception for
                // an unknown action, is logged with the directions and never reaches the caller.
                Logger.LOG.e(th, "While navigating to %s", directions);
            }
        }
    }
}
