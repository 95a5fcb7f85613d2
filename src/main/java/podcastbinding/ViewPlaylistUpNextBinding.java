package podcastbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import podcastres.R;

/** The view binding of layout view_playlist_up_next: its root only, as nothing looks up a view of it. */
public final class ViewPlaylistUpNextBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ViewPlaylistUpNextBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewPlaylistUpNextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_playlist_up_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewPlaylistUpNextBinding((FrameLayout) root);
    }
}
