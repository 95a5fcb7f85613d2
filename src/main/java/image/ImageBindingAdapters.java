/*
 * Binding helpers that put data onto views: an optional resource id or URL onto an ImageView, and
 * a list onto a RecyclerView whose adapter is a ListBindingAdapter.
 */
package image;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import Ud.Timber;

import adapters.ListBindingAdapter;

import extensions.ImageViewExtensionsKt;

public class ImageBindingAdapters {
    /**
     * Zero, the same value that setImageResourceId falls back to when id is null.
     */
    public static final int DEFAULT_VALUE = 0;

    public final void setImageResourceId(ImageView imageView, Integer id) {
        imageView.setImageResource(id != null ? id.intValue() : 0);
    }

    public final void setImageUrl(ImageView imageView, String url) {
        // A null URL clears the drawable instead of loading, so the view does not keep showing an
        // earlier image.
        if (url != null) {
            ImageViewExtensionsKt.loadCenterCropImage(imageView, url);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    public final void setRecyclerItems(RecyclerView recyclerView, List<? extends Object> list) {
        // A null RecyclerView becomes a null adapter, which updateAdapterList ignores.
        updateAdapterList(recyclerView != null ? recyclerView.getAdapter() : null, list);
    }

    public final void updateAdapterList(RecyclerView.Adapter adapter, List<? extends Object> list) {
        if (adapter != null) {
            try {
                // Adapters of any other type are skipped without notice, and the list, null
                // included, is handed to E unchanged.
                ListBindingAdapter listBindingAdapter = adapter instanceof ListBindingAdapter ? (ListBindingAdapter) adapter : null;
                if (listBindingAdapter != null) {
                    listBindingAdapter.E(list);
                }
            } catch (Exception e) {
                Timber.Forest.e(e, "While using binding adapter for %s", adapter);
            }
        }
    }
}
