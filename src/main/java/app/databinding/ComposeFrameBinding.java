package app.databinding;

import P1.n_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

/**
 * Binding that exposes a single ComposeView from its layout.
 */
public abstract class ComposeFrameBinding extends n_2 {
  public final ComposeView composeView;
  
  public ComposeFrameBinding(Object component, View view, int localFieldCount, ComposeView composeView) {
    super(component, view, localFieldCount);
    this.composeView = composeView;
  }
  
  public static ComposeFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the component from P1.f_2.d().
    return inflate(inflater, parent, attachToParent, P1.f_2.d());
  }
  
  public static ComposeFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // The cast throws ClassCastException if the inflated layout does not yield a
    // ComposeFrameBinding.
    return (ComposeFrameBinding)n_2.v(inflater, 2131624030, parent, attachToParent, component);
  }
}
