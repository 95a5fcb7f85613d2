/*
 * Abstract data binding for the main screen layout. It holds final references to the app bar,
 * bottom bar, compose navigation view, frames, fragment container, included landing toolbar
 * binding, mini player bar and dividers. Instances come from the static inflate methods, which
 * hand the layout resource to ViewDataBinding.inflateInternal. A subclass implements the two
 * abstract setters that store a ContentRepository and a BottomBarViewModel.
 */
package app.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.bottombar.BottomBarViewModel;

import com.lormeria.fourier.ui.view.miniplayer.MiniPlayerBarComposedView;
import com.lormeria.hall.bottombar.BottomBarView;
import com.google.android.material.appbar.AppBarLayout;

import app.viewmodel.ContentRepository;

import landing.LandingToolbarBinding;

public abstract class MainLayoutBinding extends ViewDataBinding {
    /**
     * Assign these only through setViewModel and setPresenter. Those setters also mark the binding
     * dirty, so a direct assignment to the public field schedules no rebind.
     */
    public ContentRepository viewModel;
    public BottomBarViewModel presenter;
    public final AppBarLayout appBar;
    public final BottomBarView bottomBar;
    public final ComposeView bottomNav;
    public final ConstraintLayout container;
    public final FrameLayout contentFrame;
    public final CoordinatorLayout drawerContainer;
    public final FragmentContainerView fragmentContainer;
    public final LandingToolbarBinding include;
    public final MiniPlayerBarComposedView miniPlayerBar;
    public final View divider;
    public final View divider1;

    /**
     * The subclass calls this with the views it mapped from the inflated layout. The include
     * argument is a binding for the nested toolbar layout, not a view.
     */
    public MainLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            BottomBarView bottomBar, ComposeView bottomNav, ConstraintLayout container, FrameLayout contentFrame,
            CoordinatorLayout drawerContainer, FragmentContainerView fragmentContainer, LandingToolbarBinding include,
            MiniPlayerBarComposedView miniPlayerBar, View divider, View divider1) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bottomBar = bottomBar;
        this.bottomNav = bottomNav;
        this.container = container;
        this.contentFrame = contentFrame;
        this.drawerContainer = drawerContainer;
        this.fragmentContainer = fragmentContainer;
        this.include = include;
        this.miniPlayerBar = miniPlayerBar;
        this.divider = divider;
        this.divider1 = divider1;
    }

    /**
     * Uses the default data binding component.
     */
    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the root view to a
     * hierarchy itself. The cast assumes the layout resource yields a MainLayoutBinding subclass.
     */
    public static MainLayoutBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (MainLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131623966, null, false, component);
    }

    public abstract void setViewModel(ContentRepository model);

    public abstract void setPresenter(BottomBarViewModel model);
}
