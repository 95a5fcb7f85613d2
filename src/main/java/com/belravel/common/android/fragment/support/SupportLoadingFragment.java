package com.belravel.common.android.fragment.support;

/** A fragment that loads its content and tells a listener when it has done so. */
public interface SupportLoadingFragment {

    /** Told when a fragment's content is loaded. */
    interface LoadListener {
        void onLoadBegin();

        void onLoadComplete();
    }
}
