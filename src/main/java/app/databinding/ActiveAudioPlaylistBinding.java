/*
 * Abstract data binding for a screen that pairs an active-audio player with a playlist. It keeps
 * final references to the views of the inflated layout: the artwork, the title and subtitle texts,
 * the player and up-next views, containers and guidelines. The two view model fields,
 * playlistViewModel and activeAudioViewModel, are the bound variables; unlike the views they are
 * not final and stay null until something assigns them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import audio.ActiveAudioViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lormeria.bardeen.feature.podcastv2.ui.playlist.ViewPlaylistUpNext;
import com.lormeria.fourier.ui.view.activeaudio.ViewActiveAudio;

import playlist.PlaylistViewModel;

public abstract class ActiveAudioPlaylistBinding extends ViewDataBinding {
    public PlaylistViewModel playlistViewModel;
    public ActiveAudioViewModel activeAudioViewModel;
    public final FrameLayout fullscreenContainer;
    public final TextView errorText;
    public final View dividerView;
    public final CardView artworkCard;
    public final ImageView artworkImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout playerContainer;
    public final ImageButton menuButton;
    public final ViewActiveAudio activeAudioView;
    public final Guideline endGuideline;
    public final Guideline startGuideline;
    public final ViewPlaylistUpNext playlistUpNextView;

    /**
     * A concrete subclass passes in the views it found in the inflated layout. ViewDataBinding
     * receives localFieldCount as the number of observable sources the binding may track. The view
     * references are fixed here and cannot be replaced later.
     */
    public ActiveAudioPlaylistBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout fullscreenContainer, TextView errorText, View dividerView, CardView artworkCard,
            ImageView artworkImage, TextView subtitleText, TextView titleText, ConstraintLayout playerContainer,
            ImageButton menuButton, ViewActiveAudio activeAudioView, Guideline endGuideline,
            Guideline startGuideline, ViewPlaylistUpNext playlistUpNextView) {
        super(bindingComponent, root, localFieldCount);
        this.fullscreenContainer = fullscreenContainer;
        this.errorText = errorText;
        this.dividerView = dividerView;
        this.artworkCard = artworkCard;
        this.artworkImage = artworkImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.playerContainer = playerContainer;
        this.menuButton = menuButton;
        this.activeAudioView = activeAudioView;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.playlistUpNextView = playlistUpNextView;
    }
}
