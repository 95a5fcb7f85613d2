/*
 * Plain view binding for a layout whose root is itself an AdManagerAdView, exposed both as
 * rootView and as adViewBottom.
 */
package app.databinding;

import android.view.View;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public final class AdViewBinding {
  public final AdManagerAdView rootView;

  public final AdManagerAdView adViewBottom;

  public AdViewBinding(AdManagerAdView rootView, AdManagerAdView adViewBottom) {
    this.rootView = rootView;
    this.adViewBottom = adViewBottom;
  }

  // The root view is itself the ad view
  public static AdViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not an AdManagerAdView fails here with ClassCastException; a null root was
    // already rejected above with a NullPointerException naming rootView.
    AdManagerAdView adViewBottom = (AdManagerAdView) rootView;
    return new AdViewBinding(adViewBottom, adViewBottom);
  }
}
