/*
 * Navigates from a fragment or an activity with fixed enter and exit animations and optional
 * shared-element transitions. The fragment entry points resolve the host activity, and the
 * activity resolves its NavController through ActivityNavigationKt. The controller then receives
 * the action id, the argument Bundle, the options and extras built from (View, transition name)
 * pairs. The Default variants fill omitted shared-element arguments with null according to a bit
 * mask. Exceptions raised once navigation starts are logged rather than thrown.
 */
package app.navigation3;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentNavigator;
import app.res.AttrIds;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public abstract class FragmentNavigationKt {
   // Bits 2 and 4 of the mask replace the optional arguments with null.
   public static void navigateFragmentDefault(Fragment fragment, NavDirections directions, List sharedElements, Function1 sharedElementsAction, int mask, Object marker) {
      // Example: mask 6 nulls both the shared-element list and the callback, whatever values were
      // passed.
      if ((mask & 2) != 0) {
         sharedElements = null;
      }

      if ((mask & 4) != 0) {
         sharedElementsAction = null;
      }

      navigate(fragment, directions, sharedElements, sharedElementsAction);
   }

   public static void navigateActivityDefault(Activity activity, NavDirections directions, List sharedElements, Function1 sharedElementsAction, int mask, Object marker) {
      if ((mask & 2) != 0) {
         sharedElements = null;
      }

      if ((mask & 4) != 0) {
         sharedElementsAction = null;
      }

      navigate(activity, directions, sharedElements, sharedElementsAction);
   }

   /**
    * Does nothing when the fragment has no activity or the activity exposes no navigator.
    */
   public static final void navigateUp(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      NavController navController = ActivityNavigationKt.findNavController(fragment.getActivity());
      if (navController != null) {
         navController.navigateUp();
      }

   }

   public static final void navigate(Activity activity, NavDirections directions, List sharedElements, Function1 sharedElementsAction) {
      Intrinsics.checkNotNullParameter(activity, "<this>");
      Intrinsics.checkNotNullParameter(directions, "directions");

      try {
         NavOptions.Builder builder = (new NavOptions.Builder()).setEnterAnim(AttrIds.first);
         // The same animation value is used for both exit and pop-exit; no pop-enter animation is
         // set.
         int animation = AttrIds.second;
         NavOptions navOptions = builder.setExitAnim(animation).setPopExitAnim(animation).build();
         // The callback sees the shared-element list before the extras are built from it, and it
         // receives null when no list was given.
         if (sharedElementsAction != null) {
            sharedElementsAction.invoke(sharedElements);
         }

         FragmentNavigator.Extras extras = buildExtras(sharedElements);
         NavController navController = ActivityNavigationKt.findNavController(activity);
         // Without a NavController nothing happens and nothing is logged.
         if (navController != null) {
            navController.navigate(directions.getActionId(), directions.getArguments(), navOptions, extras);
         }
      } catch (Exception e) {
         Timber.Forest.e(e, "Error while navigating to %s", directions);
      }

   }

   public static final void navigate(Fragment fragment, NavDirections directions, List sharedElements, Function1 sharedElementsAction) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.checkNotNullParameter(directions, "directions");
      FragmentActivity activity = fragment.getActivity();
      // A fragment that has no activity navigates nowhere, and nothing is logged.
      if (activity != null) {
         navigate(activity, directions, sharedElements, sharedElementsAction);
      }

   }

   public static final FragmentNavigator.Extras buildExtras(List sharedElements) {
      FragmentNavigator.Extras.Builder extras = new FragmentNavigator.Extras.Builder();
      if (sharedElements != null) {
         // Each element must be a Pair of a View and a transition name; a null list yields empty
         // extras.
         for (Pair element : (List<Pair>)sharedElements) {
            extras.addSharedElement((View)element.getFirst(), (String)element.getSecond());
         }
      }

      return extras.build();
   }
}
