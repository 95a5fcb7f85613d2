/*
 * Keeps the onboarding list in step with the view model. setViewModel, invalidateAll and changes
 * to the observed shows LiveData each set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags and pushes the current show list into the
 * RecyclerView's adapter. The flags are read and written only under the object's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.OnboardingViewModel;
import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.SubscribeViewHolder;

import j4.BaseAdapter;

import java.util.List;

import xyz.bellalor.baer.R;

/**
 * The podcast onboarding's binding: it finds its views by id, and binds the view model's shows (a LiveData observed
 * for the binding's lifecycle owner) to the list's adapter.
 */
public class OnboardingBindingImpl extends OnboardingBinding {
    // 0x1: the view model's shows changed, 0x2: the view model was set, 0x4: everything.
    private long mDirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.subscribeButton, 2);
    }

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, slot 0, holds the shows LiveData that executeBindings registers.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (Button) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(OnboardingViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Adds to any pending bits rather than replacing them.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with the "everything" bit. The field starts at -1, so
            // every bit is already set before the constructor calls this.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the shows LiveData, is observed; changes reported for any other id are
        // ignored.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        OnboardingViewModel viewModel = mViewModel;
        LiveData<List<SubscribeViewHolder.Base>> shows = viewModel != null ? viewModel.getShows() : null;
        // Registration is redone on every pass, so a replaced model or LiveData stops being
        // observed. Passing null unregisters slot 0.
        updateLiveDataRegistration(0, shows);
        List<SubscribeViewHolder.Base> items = shows != null ? shows.getValue() : null;
        // With no items, or with an adapter that is missing or of another type, the list stays
        // unchanged.
        if (items != null && recyclerView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) recyclerView.getAdapter()).setItems(items);
        }
    }
}
