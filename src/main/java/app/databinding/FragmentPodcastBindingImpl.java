/*
 * Keeps the episode list in step with the view model's playlist. setViewModel, invalidateAll and a
 * playlist change each set a dirty bit and request a rebind. executeBindings then takes and clears
 * the bits, moves its LiveData observer to the current playlist as local field 0, and submits the
 * playlist's value to the RecyclerView's adapter. An adapter has to be set on recyclerView before
 * a pass runs, or that pass leaves the list unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ItemModel;
import app.playback2.PlayerViewModel;

import java.util.List;

import xyz.bellalor.baer.R;

/**
 * A podcast list screen's binding: it finds its views by id, and binds the view model's playlist (a LiveData
 * observed for the binding's lifecycle owner) to the episode list's adapter.
 */
public class FragmentPodcastBindingImpl extends FragmentPodcastBinding {
    // 0x1: the view model's playlist changed, 0x2: the view model was set, 0x4: everything.
    private long mDirtyFlags = -1L;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not in the table because the
     * constructor reads it as the root container.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.motionLayout, 1);
        sViewsWithIds.put(R.id.toolbarBack, 2);
        sViewsWithIds.put(R.id.showProfileToolbarTitle, 3);
        sViewsWithIds.put(R.id.txtPodcastHeroShowTime, 4);
        sViewsWithIds.put(R.id.txtPodcastHeroTitle, 5);
        sViewsWithIds.put(R.id.txtPodcastHeroSubTitle, 6);
        sViewsWithIds.put(R.id.podcastHeroBtnSubscribe, 7);
        sViewsWithIds.put(R.id.podcastHeroBtnTalk, 8);
        sViewsWithIds.put(R.id.itemPodcastHeroTitle, 9);
        sViewsWithIds.put(R.id.itemPodcastHeroSubtitle, 10);
        sViewsWithIds.put(R.id.itemPodcastHeroBtnSubscribe, 11);
        sViewsWithIds.put(R.id.itemPodcastHeroBtnTalk, 12);
        sViewsWithIds.put(R.id.contentView, 13);
        sViewsWithIds.put(R.id.contentLayout, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.emptyView, 16);
    }

    public FragmentPodcastBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the array size: the root in slot 0 plus the 16 ids mapped to slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentPodcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the playlist LiveData is watched, as local field 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[0], (MotionLayout) bindings[1],
                (ImageButton) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (Button) bindings[7], (Button) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (Button) bindings[11], (Button) bindings[12], (FrameLayout) bindings[13],
                (FrameLayout) bindings[14], (RecyclerView) bindings[15], (TextView) bindings[16]);
        this.rootContainer.setTag(null);
        // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding can
        // find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even before a view model is set and
        // submits null to the adapter.
        invalidateAll();
    }

    @Override
    public void setViewModel(PlayerViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind only schedules the pass; the adapter gets the new playlist when
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit. Nothing pending is lost, because executeBindings
            // treats all three bits alike.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the flags start at -1L, and stays true until a pass
            // clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the view model can only be set through
        // setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the playlist is registered, as local field 0; any other id returns false and
        // triggers no rebind.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class request a rebind.
        return true;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. Bits set while this pass runs
            // therefore stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x7 mask covers all three bits, so any reason to rebind runs the full pass.
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        PlayerViewModel viewModel = mViewModel;
        // For example, with no view model the playlist is null. The observer is then dropped and
        // submitList(null) empties the list.
        MutableLiveData<List<ItemModel>> playlist = viewModel != null ? viewModel.getPlaylist() : null;
        // Moves the observer from the previous model's playlist to this one, so a change to the
        // old model no longer triggers a rebind.
        updateLiveDataRegistration(0, playlist);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // When the adapter is null or not a ListAdapter, the playlist is not submitted anywhere.
        if (adapter instanceof ListAdapter) {
            ((ListAdapter) adapter).submitList(playlist != null ? playlist.getValue() : null);
        }
    }
}
