/*
 * Declares the views of the podcast list layout and its player view model variable.
 * FragmentPodcastBindingImpl fills these fields from the views it maps by id, and it implements
 * setViewModel. Callers get an instance from inflate, then set the view model so that the episode
 * list can bind. All view fields are final and are set once in the constructor, so they point at
 * the views of one inflated layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.playback2.PlayerViewModel;

import xyz.bellalor.baer.R;

/**
 * Binding of a podcast list screen (layout fragment_podcast, app.playback2.BasePodcastFragment): its
 * toolbar, the show's hero texts and buttons, and the episode list with its empty text.
 */
public abstract class FragmentPodcastBinding extends ViewDataBinding {
    /**
     * The layout's root view: the implementation passes bindings[0] here, the slot that
     * mapBindings gives to the root.
     */
    public final FrameLayout rootContainer;
    public final MotionLayout motionLayout;
    public final ImageButton toolbarBack;
    public final TextView showProfileToolbarTitle;
    public final TextView txtPodcastHeroShowTime;
    public final TextView txtPodcastHeroTitle;
    public final TextView txtPodcastHeroSubTitle;
    public final Button podcastHeroBtnSubscribe;
    public final Button podcastHeroBtnTalk;
    public final TextView itemPodcastHeroTitle;
    public final TextView itemPodcastHeroSubtitle;
    public final Button itemPodcastHeroBtnSubscribe;
    public final Button itemPodcastHeroBtnTalk;
    public final FrameLayout contentView;
    public final FrameLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    /**
     * Null until setViewModel runs; the implementation stores the model here before it requests a
     * rebind.
     */
    protected PlayerViewModel mViewModel;

    /**
     * The view arguments must come in the same order as the implementation's bindings array, which
     * is root first and then the ids mapped 1 to 16. localFieldCount is the number of observables
     * the binding can watch.
     */
    protected FragmentPodcastBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout rootContainer, MotionLayout motionLayout, ImageButton toolbarBack,
            TextView showProfileToolbarTitle, TextView txtPodcastHeroShowTime, TextView txtPodcastHeroTitle,
            TextView txtPodcastHeroSubTitle, Button podcastHeroBtnSubscribe, Button podcastHeroBtnTalk,
            TextView itemPodcastHeroTitle, TextView itemPodcastHeroSubtitle, Button itemPodcastHeroBtnSubscribe,
            Button itemPodcastHeroBtnTalk, FrameLayout contentView, FrameLayout contentLayout,
            RecyclerView recyclerView, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.motionLayout = motionLayout;
        this.toolbarBack = toolbarBack;
        this.showProfileToolbarTitle = showProfileToolbarTitle;
        this.txtPodcastHeroShowTime = txtPodcastHeroShowTime;
        this.txtPodcastHeroTitle = txtPodcastHeroTitle;
        this.txtPodcastHeroSubTitle = txtPodcastHeroSubTitle;
        this.podcastHeroBtnSubscribe = podcastHeroBtnSubscribe;
        this.podcastHeroBtnTalk = podcastHeroBtnTalk;
        this.itemPodcastHeroTitle = itemPodcastHeroTitle;
        this.itemPodcastHeroSubtitle = itemPodcastHeroSubtitle;
        this.itemPodcastHeroBtnSubscribe = itemPodcastHeroBtnSubscribe;
        this.itemPodcastHeroBtnTalk = itemPodcastHeroBtnTalk;
        this.contentView = contentView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * Returns null while no view model has been set.
     */
    public PlayerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PlayerViewModel viewModel);

    /**
     * The parent supplies layout params for the root; with attachToParent true, the inflated root
     * is also added to it.
     */
    public static FragmentPodcastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_podcast, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
