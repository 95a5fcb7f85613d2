/*
 * Pins a Snackbar to another view by id inside a CoordinatorLayout. It sets both the anchor
 * gravity and the Snackbar's own gravity to 48, and a bottom margin of 20 dp converted to whole
 * pixels. When the Snackbar's view has no layout params, or they are not CoordinatorLayout params,
 * the Snackbar is left unchanged.
 */
package app.navigation3;

import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui2.ViewExtensionsKt;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;

public abstract class SnackbarExtensionsKt {
   public static final void setAnchor(Snackbar snackbar, int anchorViewId) {
      Intrinsics.checkNotNullParameter(snackbar, "<this>");
      ViewGroup.LayoutParams layoutParams = snackbar.getView().getLayoutParams();
      if (layoutParams != null) {
         CoordinatorLayout.LayoutParams snackbarLayoutParams = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams)layoutParams : null;
         if (snackbarLayoutParams != null) {
            snackbarLayoutParams.setAnchorId(anchorViewId);
            snackbarLayoutParams.anchorGravity = 48;
            snackbarLayoutParams.gravity = 48;
            snackbarLayoutParams.bottomMargin = ViewExtensionsKt.dpToPxInt(20);
            // Reassigning the mutated params makes the view request a new layout with the new
            // anchor and margin.
            snackbar.getView().setLayoutParams(snackbarLayoutParams);
            return;
         }
      }

   }
}
