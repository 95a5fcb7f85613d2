/*
 * Concrete binding that pushes values from a ContentRepository and a BottomBarViewModel into the
 * bottom bar and the mini player bar. Setting either variable, a change in one of nine observed
 * sources, or invalidateAll ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock, re-registers and reads only the LiveData
 * whose masks match, and applies the results to the views. The included toolbar binding shares the
 * lifecycle owner, the pending check, invalidation and every binding pass.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bottombar.BottomBarViewModel;

import com.lormeria.fourier.player.FourierPlayerState;
import com.lormeria.fourier.ui.view.miniplayer.MiniPlayerBarComposedView;
import com.lormeria.hall.bottombar.BottomBarModel;
import com.lormeria.hall.bottombar.BottomBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.viewmodel.ContentRepository;

import landing.LandingToolbarBinding;

import miniplayer.MiniPlayerBindingAdapters;

import java.util.List;

public class MainLayoutBindingImpl extends MainLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The collapsing toolbar from slot 1 is kept here because the base class has no field for it.
     * It is the view that hosts the included toolbar layout.
     */
    public final CollapsingToolbarLayout mboundView1;
    // Bits 0x1-0x100 mark changed observed sources, 0x200 the view model, 0x400 the presenter, 0x800 a full rebind
    public long mDirtyFlags;

    static {
        // The size 12 must match the 12 passed to mapBindings, giving bindings slots 0 to 11.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        // Tells mapBindings that the view in slot 1 contains the view_landing_toolbar layout and
        // that its binding goes in slot 4. The constructor later casts bindings[4] to
        // LandingToolbarBinding.
        includedLayouts.setIncludes(1, new String[]{"view_landing_toolbar"}, new int[]{4}, new int[]{2131624191});

        // Maps each listed view id to a bindings slot from 5 to 11. Slots 0 to 3 hold the views
        // whose tags the constructor clears.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131427695, 5);
        viewsWithIds.put(2131427466, 6);
        viewsWithIds.put(2131428008, 7);
        viewsWithIds.put(2131427683, 8);
        viewsWithIds.put(2131428382, 9);
        viewsWithIds.put(2131428381, 10);
        viewsWithIds.put(2131427673, 11);
    }

    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the slot array, which the next
        // constructor turns into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public MainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the observable registration ids 0 to 8 used in onFieldChange. Note the
        // order of the last two arguments: slot 10 becomes divider and slot 9 becomes divider1.
        super(bindingComponent, root, 9, (AppBarLayout) bindings[6], (BottomBarView) bindings[3], (ComposeView) bindings[11], (ConstraintLayout) bindings[8], (FrameLayout) bindings[0], (CoordinatorLayout) bindings[5], (FragmentContainerView) bindings[7], (LandingToolbarBinding) bindings[4], (MiniPlayerBarComposedView) bindings[2], (View) bindings[10], (View) bindings[9]);
        // invalidateAll at the end of the constructor overwrites this with 0x800 alone, so the
        // first pass rebinds everything.
        this.mDirtyFlags = -1;
        this.bottomBar.setTag(null);
        this.contentFrame.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.include);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1 = collapsingToolbarLayout;
        collapsingToolbarLayout.setTag(null);
        this.miniPlayerBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each onChange handler sets its bit only when fieldId is 0, which means the observed LiveData
     * itself changed. Any other fieldId returns false and leaves the flags untouched, so no rebind
     * follows.
     */
    private boolean onChangeHeaderState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 belongs to the presenter's bottom bar items. A new list reaches only the setList
     * step and none of the mini player steps.
     */
    public final boolean onChangeListState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMiniPlayerState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectionState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration 7, the presenter's selected item. Bit 0x80 is tested only by the mask
     * that leads to setSelected.
     */
    public final boolean onChangeTrackState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 reaches only miniPlayerBar.setVisibility.
     */
    public final boolean onChangeVisibilityState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration 5, the player state LiveData. Bit 0x20 leads only to bindPlayerState.
     */
    public final boolean onChangeLoadingState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings tests bit 0x8. The included binding's own changes are applied by
     * executeBindingsOn(include) at the end of each pass.
     */
    public final boolean onChangeIncludedState(LandingToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids match the updateLiveDataRegistration calls in executeBindings(): 0 header, 1 title, 2 bottom items, 3 include, 4 selection
     * text, 5 player state, 6 visibility, 7 selected item, 8 mini player state.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderState((LiveData) object, fieldId);
            case 1:
                return onChangeTitleState((LiveData) object, fieldId);
            case 2:
                return onChangeListState((LiveData) object, fieldId);
            case 3:
                return onChangeIncludedState((LandingToolbarBinding) object, fieldId);
            case 4:
                return onChangeSelectionState((LiveData) object, fieldId);
            case 5:
                return onChangeLoadingState((LiveData) object, fieldId);
            case 6:
                return onChangeVisibilityState((LiveData) object, fieldId);
            case 7:
                return onChangeTrackState((LiveData) object, fieldId);
            case 8:
                return onChangeMiniPlayerState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The included binding gets the same owner, so its LiveData sources are observed under the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(owner);
        this.include.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit left by invalidateAll.
            // Otherwise the result is whatever the included toolbar binding reports.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.include.hasPendingBindings();
    }

    /**
     * The field is assigned before the bit is set, so the next executeBindings() reads the new presenter.
     */
    @Override
    public void setPresenter(BottomBarViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x400;
        }
        // 4 is the id that setVariable routes back to this method. requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ContentRepository viewModel) {
        // Follows the same pattern as setPresenter, with bit 0x200 and id 3. Every view-model mask
        // includes 0x200, so the next pass rereads all six view-model sources.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean headerEnabled = false;
        String title = null;
        String selectionText = null;
        int miniPlayerVisibility = 0;
        FourierPlayerState.PlayerState trackState = null;
        boolean miniPlayerEnabled = false;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List list = null;
        ContentRepository viewModel = this.viewModel;
        BottomBarViewModel presenter = this.presenter;
        // 2931 is 0x800|0x200 plus the six view-model source bits 0x1, 0x2, 0x10, 0x20, 0x40 and
        // 0x100. Each inner mask is 2560 (0x800|0x200) plus one source bit. Example: after
        // setViewModel alone the flags are 0x200, which passes every inner test here but neither
        // presenter mask below.
        if ((dirtyFlags & 2931) != 0) {
            if ((dirtyFlags & 2561) != 0) {
                LiveData headerState = viewModel != null ? viewModel.getHeaderState() : null;
                // Slot 0 is re-registered on every pass so the observer follows whatever LiveData
                // the current view model returns, replacing the old one. If the view model or its
                // value is null, headerEnabled stays false through safeUnbox.
                updateLiveDataRegistration(0, headerState);
                Boolean headerValue = headerState != null ? (Boolean) headerState.getValue() : null;
                headerEnabled = safeUnbox(headerValue);
            }
            if ((dirtyFlags & 2562) != 0) {
                LiveData titleState = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(1, titleState);
                if (titleState != null) {
                    title = (String) titleState.getValue();
                }
            }
            if ((dirtyFlags & 2576) != 0) {
                LiveData selectionState = viewModel != null ? viewModel.getSelectionText() : null;
                updateLiveDataRegistration(4, selectionState);
                if (selectionState != null) {
                    selectionText = (String) selectionState.getValue();
                }
            }
            if ((dirtyFlags & 2592) != 0) {
                LiveData playerStateLiveData = viewModel != null ? viewModel.getPlayerState() : null;
                updateLiveDataRegistration(5, playerStateLiveData);
                if (playerStateLiveData != null) {
                    trackState = (FourierPlayerState.PlayerState) playerStateLiveData.getValue();
                }
            }
            if ((dirtyFlags & 2624) != 0) {
                LiveData visibilityState = viewModel != null ? viewModel.getMiniPlayerVisibility() : null;
                updateLiveDataRegistration(6, visibilityState);
                Integer visibilityValue = visibilityState != null ? (Integer) visibilityState.getValue() : null;
                // A missing value unboxes to 0, which is View.VISIBLE. So the mini player is shown
                // when there is no visibility value.
                miniPlayerVisibility = safeUnbox(visibilityValue);
            }
            if ((dirtyFlags & 2816) != 0) {
                LiveData miniPlayerState = viewModel != null ? viewModel.getMiniPlayerState() : null;
                updateLiveDataRegistration(8, miniPlayerState);
                Boolean miniPlayerValue = miniPlayerState != null ? (Boolean) miniPlayerState.getValue() : null;
                miniPlayerEnabled = safeUnbox(miniPlayerValue);
            }
        }
        BottomBarModel selected = null;
        // 3204 is 0x800|0x400 plus the items bit 0x4 and the selected bit 0x80. 3076 and 3200 each
        // keep only one of those two bits. A presenter change or full rebind therefore rereads
        // both sources, while a single LiveData change rereads just its own.
        if ((dirtyFlags & 3204) != 0) {
            if ((dirtyFlags & 3076) != 0) {
                LiveData bottomItems = presenter != null ? presenter.getItems() : null;
                updateLiveDataRegistration(2, bottomItems);
                if (bottomItems != null) {
                    list = (List) bottomItems.getValue();
                }
            }
            if ((dirtyFlags & 3200) != 0) {
                LiveData selectedState = presenter != null ? presenter.getSelected() : null;
                updateLiveDataRegistration(7, selectedState);
                if (selectedState != null) {
                    selected = (BottomBarModel) selectedState.getValue();
                }
            }
        }
        // Each view is updated only under the same mask as its read, so a local left at its
        // default is never pushed to a view. For example, a title change (0x2) runs only
        // bindTitle.
        if ((dirtyFlags & 3076) != 0) {
            this.bottomBar.setList(list);
        }
        if ((dirtyFlags & 3200) != 0) {
            this.bottomBar.setSelected(selected);
        }
        if ((dirtyFlags & 2624) != 0) {
            this.miniPlayerBar.setVisibility(miniPlayerVisibility);
        }
        if ((dirtyFlags & 2562) != 0) {
            MiniPlayerBindingAdapters.bindTitle(this.miniPlayerBar, title);
        }
        if ((dirtyFlags & 2576) != 0) {
            MiniPlayerBindingAdapters.bindSelectionText(this.miniPlayerBar, selectionText);
        }
        if ((dirtyFlags & 2561) != 0) {
            MiniPlayerBindingAdapters.bindHeaderEnabled(this.miniPlayerBar, headerEnabled);
        }
        if ((dirtyFlags & 2816) != 0) {
            MiniPlayerBindingAdapters.bindEnabled(this.miniPlayerBar, miniPlayerEnabled);
        }
        if ((dirtyFlags & 2592) != 0) {
            MiniPlayerBindingAdapters.bindPlayerState(this.miniPlayerBar, trackState);
        }
        // Runs the included toolbar binding's pending work in this same pass, whatever flags were
        // read above.
        executeBindingsOn(this.include);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 and 4 are the ids that setViewModel and setPresenter notify.
        if (variableId == 3) {
            setViewModel((ContentRepository) variable);
        } else if (variableId == 4) {
            setPresenter((BottomBarViewModel) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 0x800 is in every mask, any bits it replaces
            // are covered anyway.
            this.mDirtyFlags = 2048;
        }
        this.include.invalidateAll();
        requestRebind();
    }
}
