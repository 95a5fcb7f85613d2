/*
 * Typed data-binding holder for a layout whose one referenced view is a ComposeView, exposed as
 * composeView. The three-argument inflate delegates to the four-argument one, which inflates
 * through ViewDataBinding.inflateInternal with a fixed layout id and casts the result.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeHostBinding extends ViewDataBinding {
  public final ComposeView composeView;
  
  public ComposeHostBinding(Object component, View view, int localFieldCount, ComposeView composeView) {
    super(component, view, localFieldCount);
    this.composeView = composeView;
  }
  
  public static ComposeHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The cast holds only when the binding mapper returns a ComposeHostBinding subclass for this
   * layout id, else it throws ClassCastException; attachToParent true adds the root to parent.
   */
  public static ComposeHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ComposeHostBinding)ViewDataBinding.inflateInternal(inflater, 2131624026, parent, attachToParent, component);
  }
}
