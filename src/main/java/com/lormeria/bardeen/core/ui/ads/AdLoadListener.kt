/*
 * Handles ad load callbacks for the wrapper given at construction.
 */
package com.lormeria.bardeen.core.ui.ads

import android.view.ViewGroup
import app.ui2.setVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

class AdLoadListener(private val wrapperView: ViewGroup) : AdListener() {
    /**
     * On failure the error is only logged and the wrapper is left unchanged.
     */
    override fun onAdFailedToLoad(p0: LoadAdError) {
        Timber.e("Failed to load ad - error %s ", p0)
    }

    override fun onAdLoaded() {
        wrapperView.setVisible(false)
    }
}
