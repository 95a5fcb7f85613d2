/*
 * Maps the player sheet's views by id into the base class's fields and pushes the view model's
 * download progress into the player controls. setViewModel, invalidateAll and a progress change
 * each mark the binding dirty and request a rebind. executeBindings then clears the flags, moves
 * the observer to the current progress LiveData, and calls setDownloadProgress when the LiveData
 * holds a value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.lormeria.bardeen.core.ui.ads.BaseAdView;
import com.lormeria.bardeen.feature.podcastv2.ui.compose.playlist.ViewPlaylistUpNextComposeView;
import com.lormeria.fourier.ui.view.activeaudio.ViewActiveAudio;

import player.PlayerViewModel;

import xyz.bellalor.baer.R;

/**
 * The podcast player sheet's binding: the view model's download progress (local field 0) goes to the player
 * controls. Dirty bits: 0x1 the progress changed, 0x2 a new view model, 0x4 the first pass.
 */
public class PodcastPlayerSheetBindingImpl extends PodcastPlayerSheetBinding {
    /**
     * Slot 0 is left for the root view; slots 1 to 6 are the mapped views, which the constructor
     * casts by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_sheet, 1);
        sViewsWithIds.put(R.id.location_warning, 2);
        sViewsWithIds.put(R.id.up_next_view, 3);
        sViewsWithIds.put(R.id.ad_view, 4);
        sViewsWithIds.put(R.id.material_card_view_container_active_audio, 5);
        sViewsWithIds.put(R.id.player_controls, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PodcastPlayerSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PodcastPlayerSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BaseAdView) bindings[4], (LinearLayout) bindings[1],
                LocationWarningBinding.bind((View) bindings[2]), (MaterialCardView) bindings[5],
                (ViewActiveAudio) bindings[6], (ViewPlaylistUpNextComposeView) bindings[3]);
        setRootTag(root);
        // Makes the first pass run even before a view model is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(PlayerViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id; the view model is set only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the progress LiveData is registered, as local field 0.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags without testing them, so every pass reads the progress again.
            mDirtyFlags = 0L;
        }
        LiveData<Integer> progressData = mViewModel != null ? mViewModel.getDownloadProgress() : null;
        // With a null model this drops the observer, so the previous model's progress no longer
        // triggers a rebind.
        updateLiveDataRegistration(0, progressData);
        Integer progress = progressData != null ? progressData.getValue() : null;
        // A null value, from a missing model or an unset LiveData, leaves the controls showing the
        // progress they had.
        if (progress != null) {
            playerControls.setDownloadProgress(progress);
        }
    }
}
