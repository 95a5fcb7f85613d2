/*
 * Looks up the NavController for an activity. Only a BaseActivity, used as a NavigationHost,
 * yields its navigator; a null activity or any other activity type yields null.
 */
package app.navigation3;

import android.app.Activity;
import androidx.navigation.NavController;
import app.ui3.BaseActivity;
import app.ui3.NavigationHost;

public abstract class ActivityNavigationKt {
   public static final NavController findNavController(Activity activity) {
      NavController navController;
      if (activity != null) {
         NavigationHost host = activity instanceof BaseActivity ? (BaseActivity)activity : null;
         navController = host != null ? host.getNavigator() : null;
      } else {
         navController = null;
      }

      return navController;
   }
}
