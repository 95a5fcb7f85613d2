/*
 * Maps items and view types to layouts and builds view holders.
 */
package app.adapter;

import android.view.View;

public interface ViewHolderFactory {
    Object createViewHolder(View view, int i);

    Object getLayoutInfoAt(int i);

    Object getLayoutInfoFor(Object obj);
}
