/*
 * Builds the rows of the podcast onboarding list: each view holder gets one freshly inflated row
 * layout and the same click callback, so every row reports its subscribe and unsubscribe taps to
 * one place.
 */
package com.lormeria.bardeen.feature.podcastv2.ui.onboarding;

import E4.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import j4.BaseAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastOnboardingAdapter extends BaseAdapter {
    public final Function3 onSubscribeClick;

    public PodcastOnboardingAdapter(Function3 onSubscribeClick) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(onSubscribeClick, "onSubscribeClick");
        this.onSubscribeClick = onSubscribeClick;
    }

    @Override
    // j4.BaseAdapter
    public final SubscribeViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated with attachToRoot false, so the RecyclerView attaches it to the
        // parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.layoutId, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new SubscribeViewHolder(view, this.onSubscribeClick);
    }
}
