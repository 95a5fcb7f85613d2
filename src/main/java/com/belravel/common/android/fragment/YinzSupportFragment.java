package com.belravel.common.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belravel.common.android.ui.ViewFormatter;
import com.facebook.share.widget.ShareDialog;

/**
 * Base of the program's fragments: it inflates {@link #getLayoutId()} (when given) and offers the
 * view formatter and its activity.
 */
public class YinzSupportFragment extends Fragment {
    protected final ViewFormatter format = new ViewFormatter();
    protected ShareDialog shareDialog;

    /** The activity the fragment is attached to, or null. */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /** The layout of the fragment; 0 when it builds its own view. */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayoutId();
        return layout == 0 ? super.onCreateView(inflater, container, savedInstanceState) : inflater.inflate(layout, container, false);
    }

    /** The string resource naming the fragment for analytics; 0 for none. */
    public int getAnalyticsMajorResource() {
        return 0;
    }

    public String getAnalyticsMajorString() {
        int resource = getAnalyticsMajorResource();
        return resource == 0 || getContext() == null ? getClass().getSimpleName() : getString(resource);
    }

    public String getAnalyticsMinorString() {
        return null;
    }

    /** Clicks that a fragment hands up with super.onClick; the base acts on none. */
    public void onClick(View view) {
    }
}
