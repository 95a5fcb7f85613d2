package app.databinding;

import P1.e_2;
import P1.n_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.A_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.x_2;

import app.bottombar.BottomBarViewModel;

import com.lormeria.fourier.player.FourierPlayerState;
import com.lormeria.fourier.ui.view.miniplayer.MiniPlayerBarComposedView;
import com.lormeria.hall.bottombar.BottomBarModel;
import com.lormeria.hall.bottombar.BottomBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import content.ContentRepository;

import landing.LandingToolbarBinding;

import miniplayer.MiniPlayerBindingAdapters;

import java.util.List;

public class MainLayoutBindingImpl extends MainLayoutBinding {
    public static final n_2.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CollapsingToolbarLayout mboundView1;
    // Bits 0x1-0x100 mark changed observed sources, 0x200 the view model, 0x400 the presenter, 0x800 a full rebind
    public long mDirtyFlags;

    static {
        // The size 12 must match the 12 passed to n_2.z, giving bindings slots 0 to 11.
        n_2.i_2 includedLayouts = new n_2.i_2(12);
        sIncludes = includedLayouts;
        // The included toolbar sits inside slot 1 and fills slot 4.
        includedLayouts.a(1, new String[]{"view_landing_toolbar"}, new int[]{4}, new int[]{2131624191});

        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Each entry maps a view id to its bindings slot; slots 5 to 11 are filled this way.
        viewsWithIds.put(2131427695, 5);
        viewsWithIds.put(2131427466, 6);
        viewsWithIds.put(2131428008, 7);
        viewsWithIds.put(2131427683, 8);
        viewsWithIds.put(2131428382, 9);
        viewsWithIds.put(2131428381, 10);
        viewsWithIds.put(2131427673, 11);
    }

    public MainLayoutBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, n_2.z(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Nine local fields match the ids 0 to 8 dispatched in A; the slots passed must line up with
     * sViewsWithIds and sIncludes.
     */
    public MainLayoutBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9, (AppBarLayout) bindings[6], (BottomBarView) bindings[3], (ComposeView) bindings[11], (ConstraintLayout) bindings[8], (FrameLayout) bindings[0], (CoordinatorLayout) bindings[5], (FragmentContainerView) bindings[7], (LandingToolbarBinding) bindings[4], (MiniPlayerBarComposedView) bindings[2], (View) bindings[10], (View) bindings[9]);
        this.mDirtyFlags = -1;
        this.bottomBar.setTag(null);
        this.contentFrame.setTag(null);
        H(this.include);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1 = collapsingToolbarLayout;
        collapsingToolbarLayout.setTag(null);
        this.miniPlayerBar.setTag(null);
        J(root);
        // Schedules the first full bind, replacing the -1 set above.
        w();
    }

    /**
     * Each handler marks its bit only for fieldId 0 and returns true; any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeHeaderState(A_2 liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeListState(A_2 liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMiniPlayerState(A_2 liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectionState(A_2 liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleState(A_2 liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTrackState(A_2 liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisibilityState(A_2 liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingState(A_2 liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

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
     * Ids match the L calls in l(): 0 header, 1 title, 2 bottom items, 3 include, 4 selection
     * text, 5 player state, 6 visibility, 7 selected item, 8 mini player state.
     */
    @Override
    public boolean A(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderState((A_2) object, fieldId);
            case 1:
                return onChangeTitleState((A_2) object, fieldId);
            case 2:
                return onChangeListState((A_2) object, fieldId);
            case 3:
                return onChangeIncludedState((LandingToolbarBinding) object, fieldId);
            case 4:
                return onChangeSelectionState((A_2) object, fieldId);
            case 5:
                return onChangeLoadingState((A_2) object, fieldId);
            case 6:
                return onChangeVisibilityState((A_2) object, fieldId);
            case 7:
                return onChangeTrackState((A_2) object, fieldId);
            case 8:
                return onChangeMiniPlayerState((A_2) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The same owner is passed on to the included toolbar binding.
     */
    @Override
    public void I(r_2 owner) {
        super.I(owner);
        this.include.I(owner);
    }

    /**
     * The lock is released before the included binding is asked, so the two are never held
     * together.
     */
    @Override
    public boolean u() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.include.u();
    }

    /**
     * The field is assigned before the bit is set, so the next l() reads the new presenter.
     */
    @Override
    public void setPresenter(BottomBarViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x400;
        }
        d(4);
        super.E();
    }

    @Override
    public void setViewModel(ContentRepository viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        d(3);
        super.E();
    }

    /**
     * Flags are read and cleared under the lock; a change during binding sets new bits for the
     * next pass instead of being lost.
     */
    @Override
    public void l() {
        long dirtyFlags;
        boolean headerEnabled = false;
        String title = null;
        String selectionText = null;
        int miniPlayerVisibility = 0;
        FourierPlayerState.PlayerState trackState = null;
        boolean miniPlayerEnabled = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List list = null;
        ContentRepository viewModel = this.viewModel;
        BottomBarViewModel presenter = this.presenter;
        // 2931 is 0x800|0x200|0x100|0x40|0x20|0x10|0x2|0x1, every source read from the view model.
        if ((dirtyFlags & 2931) != 0) {
            // 2561 is 0x800|0x200|0x1: header is re-read on a full rebind, a new view model, or a
            // header change.
            if ((dirtyFlags & 2561) != 0) {
                x_2 headerState = viewModel != null ? viewModel.getHeaderState() : null;
                // Re-registers id 0 even when the view model is null, so the observed source
                // always follows the current model.
                L(0, headerState);
                Boolean headerValue = headerState != null ? (Boolean) headerState.e() : null;
                headerEnabled = n_2.G(headerValue);
            }
            if ((dirtyFlags & 2562) != 0) {
                x_2 titleState = viewModel != null ? viewModel.getTitle() : null;
                L(1, titleState);
                if (titleState != null) {
                    title = (String) titleState.e();
                }
            }
            if ((dirtyFlags & 2576) != 0) {
                x_2 selectionState = viewModel != null ? viewModel.getSelectionText() : null;
                L(4, selectionState);
                if (selectionState != null) {
                    selectionText = (String) selectionState.e();
                }
            }
            if ((dirtyFlags & 2592) != 0) {
                x_2 playerStateLiveData = viewModel != null ? viewModel.getPlayerState() : null;
                L(5, playerStateLiveData);
                if (playerStateLiveData != null) {
                    trackState = (FourierPlayerState.PlayerState) playerStateLiveData.e();
                }
            }
            if ((dirtyFlags & 2624) != 0) {
                x_2 visibilityState = viewModel != null ? viewModel.getMiniPlayerVisibility() : null;
                L(6, visibilityState);
                Integer visibilityValue = visibilityState != null ? (Integer) visibilityState.e() : null;
                miniPlayerVisibility = n_2.F(visibilityValue);
            }
            if ((dirtyFlags & 2816) != 0) {
                x_2 miniPlayerState = viewModel != null ? viewModel.getMiniPlayerState() : null;
                L(8, miniPlayerState);
                Boolean miniPlayerValue = miniPlayerState != null ? (Boolean) miniPlayerState.e() : null;
                miniPlayerEnabled = n_2.G(miniPlayerValue);
            }
        }
        BottomBarModel selected = null;
        // 3204 is 0x800|0x400|0x80|0x4, the sources read from the presenter.
        if ((dirtyFlags & 3204) != 0) {
            if ((dirtyFlags & 3076) != 0) {
                x_2 bottomItems = presenter != null ? presenter.getItems() : null;
                L(2, bottomItems);
                if (bottomItems != null) {
                    list = (List) bottomItems.e();
                }
            }
            if ((dirtyFlags & 3200) != 0) {
                x_2 selectedState = presenter != null ? presenter.getSelected() : null;
                L(7, selectedState);
                if (selectedState != null) {
                    selected = (BottomBarModel) selectedState.e();
                }
            }
        }
        // Each view update uses exactly its read's mask; a wider mask would push the defaults
        // null, false or 0.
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
        // Runs after this binding has set its own views.
        n_2.n(this.include);
    }

    @Override
    public void w() {
        synchronized (this) {
            // Overwrites the other bits, which is enough because 0x800 is in every mask.
            this.mDirtyFlags = 2048;
        }
        this.include.w();
        E();
    }
}
