package com.belravel.nba.mobileapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The binding of layout push_media_activity.xml (the data binding compiler writes it; none runs in this build):
 * a pushed picture or video.
 */
public abstract class PushMediaActivityBinding extends ViewDataBinding {
    public final ImageView pushMediaImage;
    public final PlayerView pushMediaPlayer;

    protected PushMediaActivityBinding(Object component, View root, ImageView pushMediaImage, PlayerView pushMediaPlayer) {
        super(component, root, 0);
        this.pushMediaImage = pushMediaImage;
        this.pushMediaPlayer = pushMediaPlayer;
    }
}
