package com.belravel.nba.mobileapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout media_carousel_card.xml (the data binding compiler writes it; none runs in this build):
 * a media carousel card.
 */
public abstract class MediaCarouselCardBinding extends ViewDataBinding {
    protected MediaCarouselCardBinding(Object component, View root) {
        super(component, root, 0);
    }
}
