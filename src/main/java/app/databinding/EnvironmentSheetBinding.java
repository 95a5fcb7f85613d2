/*
 * Holds the two views of the environment sheet layout, found once when the binding is made.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding of layout environment_sheet: the scroll view root and the list of choices in it.
 */
public final class EnvironmentSheetBinding {
  public final NestedScrollView scrollView;

  public final RecyclerView environmentList;

  public EnvironmentSheetBinding(NestedScrollView scrollView, RecyclerView environmentList) {
    this.scrollView = scrollView;
    this.environmentList = environmentList;
  }

  public NestedScrollView getRoot() {
    return scrollView;
  }

  public static EnvironmentSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root by hand attaches it at most once, while the
    // parent still gives it layout params.
    View root = inflater.inflate(R.layout.environment_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EnvironmentSheetBinding bind(View rootView) {
    // The root must be a NestedScrollView or the cast throws. The list is looked up by its id
    // below that root.
    return new EnvironmentSheetBinding((NestedScrollView) rootView, rootView.findViewById(R.id.environmentList));
  }
}
