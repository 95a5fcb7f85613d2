/*
 * Declares the player sheet's views and its player view model variable.
 * PodcastPlayerSheetBindingImpl fills the fields and implements setViewModel. inflate inflates
 * R.layout.podcast_player_sheet with the default binding component. The location warning is held
 * as a nested LocationWarningBinding rather than as a view, so its button and text are reached
 * through that binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lormeria.bardeen.core.ui.ads.BaseAdView;
import com.lormeria.bardeen.feature.podcastv2.ui.compose.playlist.ViewPlaylistUpNextComposeView;
import com.lormeria.fourier.ui.view.activeaudio.ViewActiveAudio;

import player.PlayerViewModel;

import xyz.bellalor.baer.R;

/** Binding of the podcast player sheet (layout podcast_player_sheet); its variable is the player's view model. */
public abstract class PodcastPlayerSheetBinding extends ViewDataBinding {
    public final BaseAdView adView;

    public final LinearLayout bottomSheet;

    /**
     * The implementation builds this with LocationWarningBinding.bind on the included layout's
     * root.
     */
    public final LocationWarningBinding locationWarning;

    public final MaterialCardView materialCardViewContainerActiveAudio;

    public final ViewActiveAudio playerControls;

    public final ViewPlaylistUpNextComposeView upNextView;

    /**
     * Null until setViewModel; the implementation reads it on each binding pass to find the
     * download progress.
     */
    protected PlayerViewModel mViewModel;

    /**
     * The implementation passes its bindings array slots in this order: ad view, bottom sheet,
     * location warning, card, controls, up next.
     */
    protected PodcastPlayerSheetBinding(Object bindingComponent, View root, int localFieldCount, BaseAdView adView,
            LinearLayout bottomSheet, LocationWarningBinding locationWarning, MaterialCardView materialCardViewContainerActiveAudio,
            ViewActiveAudio playerControls, ViewPlaylistUpNextComposeView upNextView) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.bottomSheet = bottomSheet;
        this.locationWarning = locationWarning;
        this.materialCardViewContainerActiveAudio = materialCardViewContainerActiveAudio;
        this.playerControls = playerControls;
        this.upNextView = upNextView;
    }

    public PlayerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PlayerViewModel viewModel);

    /**
     * With attachToParent true the inflated root is added to parent; otherwise parent only
     * supplies layout params.
     */
    public static PodcastPlayerSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.podcast_player_sheet, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
