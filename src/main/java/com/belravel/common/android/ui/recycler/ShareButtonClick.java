package com.belravel.common.android.ui.recycler;

import android.view.View;

/** A card with a share button that its list listens to. */
public interface ShareButtonClick {
    void addOnShareClickListener(View.OnClickListener listener);
}
