package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Has no observed values. onFieldChange always returns false, so after the first pass nothing marks it dirty
 * again until invalidateAll() runs.
 */
public class ComposeHostBindingImpl extends ComposeHostBinding {
  public static final IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = null;
  
  /**
   * The constructor's invalidateAll() call overwrites this with 1 before any pass.
   */
  public long mDirtyFlags = -1L;
  
  public ComposeHostBindingImpl(DataBindingComponent component, View view) {
    // The bindings array has one slot, which holds the root ComposeView.
    this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
  }
  
  public ComposeHostBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (ComposeView)bindings[0]);
    this.composeView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
