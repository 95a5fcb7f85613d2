package app.databinding;

import P1.n_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Has no observed values. A always returns false, so after the first pass nothing marks it dirty
 * again until w() runs.
 */
public class ComposeHostBindingImpl extends ComposeHostBinding {
  public static final n_2.i_2 sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = null;
  
  /**
   * The constructor's w() call overwrites this with 1 before any pass.
   */
  public long mDirtyFlags = -1L;
  
  public ComposeHostBindingImpl(P1.e_2 component, View view) {
    // The bindings array has one slot, which holds the root ComposeView.
    this(component, view, n_2.z(component, view, 1, sIncludes, sViewsWithIds));
  }
  
  public ComposeHostBindingImpl(P1.e_2 component, View view, Object[] bindings) {
    super(component, view, 0, (ComposeView)bindings[0]);
    this.composeView.setTag(null);
    J(view);
    w();
  }
  
  @Override
  public void l() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean u() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public void w() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    E();
  }
  
  @Override
  public boolean A(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
