/*
 * Wraps the up-next playlist layout and holds its root LinearLayout; inflate builds the view
 * unattached, then adds it to the parent only when asked.
 */
package podcastbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import xyz.bellalor.baer.R;

/** The view binding of layout view_playlist_up_next (ViewPlaylistUpNext's content). */
public final class ViewPlaylistUpNextBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ViewPlaylistUpNextBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewPlaylistUpNextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the addView below is the only
        // attach.
        View root = inflater.inflate(R.layout.view_playlist_up_next, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast expects the layout's root to be a LinearLayout.
        return new ViewPlaylistUpNextBinding((LinearLayout) root);
    }
}
