/*
 * Shows a list that, on its first model, reveals items one at a time, then applies later models
 * with a plain submit. setUiModel starts a main-thread coroutine that submits growing prefixes of
 * the list every 100 ms and finally the full list. modelApplied, revealJob and revealModels link
 * that coroutine to the window callbacks. Detaching cancels an unfinished reveal, and reattaching
 * starts it again from the saved models. During the reveal the layout manager lays out extra space
 * past the end.
 */
package com.lormeria.bardeen.core.ui.recyclerview.dynamic

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dynamic.DynamicRecyclerViewModel
import app.ui.dynamic.PreviewHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BardeenDynamicRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val adapter = DynamicRecyclerAdapter()
    private val layoutManager = SmoothLinearLayoutManager()

    /**
     * Stays false until the reveal coroutine finishes, so every setUiModel call before that
     * restarts the reveal.
     */
    private var modelApplied = false
    private var revealJob: Job? = null
    /**
     * Kept so onAttachedToWindow can restart a reveal that a detach cancelled.
     */
    private var revealModels: List<DynamicRecyclerViewModel>? = null

    companion object {}

    init {
        setAdapter(this.adapter)
        this.layoutManager.G2(true)
        setLayoutManager(this.layoutManager)
        w0()

        if (isInEditMode) {
            PreviewHelper.showPreview(this)
        }
    }

    /**
     * Passing false leaves the current item animator as it is and does not restore a removed one.
     */
    fun setHideAnimation(hideAnimation: Boolean) {
        if (hideAnimation) {
            itemAnimator = null
        }
    }

    fun setUiModel(
        uiModels: List<DynamicRecyclerViewModel>?
    ) {
        if (modelApplied) {
            adapter.submitList(uiModels)
        } else {
            // First load: reveal the items one at a time
            revealJob?.cancel()
            revealModels = uiModels
            revealJob = CoroutineScope(Dispatchers.Main).launch {
                layoutManager.extraSpaceEnabled = true
                // For three models the loop submits sizes 1, 2 and 3, 100 ms apart; a null or
                // empty list gives an empty range and goes straight to the final submit.
                val range = 1..(uiModels?.size ?: 0)
                for (end in range) {
                    val subList = uiModels?.subList(0, end)
                    this@BardeenDynamicRecyclerView.adapter.submitList(subList)
                    delay(100)
                }
                layoutManager.extraSpaceEnabled = false
                // Set before the final submit so later calls skip the reveal.
                modelApplied = true
                adapter.submitList(uiModels)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only a reveal that was cancelled before it finished, which in this class
        // happens on detach or on a newer setUiModel call.
        if (!modelApplied && revealJob?.isCancelled == true) {
            setUiModel(revealModels)
        }
    }

    override fun onDetachedFromWindow() {
        revealJob?.cancel()
        super.onDetachedFromWindow()
    }


    /**
     * Adds layout space past the end of the list while extraSpaceEnabled is true and otherwise
     * keeps LinearLayoutManager's own values.
     */
    inner class SmoothLinearLayoutManager :
        LinearLayoutManager(this@BardeenDynamicRecyclerView.context) {
        var extraSpaceEnabled = true
        override fun calculateExtraLayoutSpace(
            state: RecyclerView.State,
            extraLayoutSpace: IntArray
        ) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
            if (state.c() < 0 || extraSpaceEnabled.not()) {
                return
            }
            // Lay out well beyond the visible area while items are being revealed
            extraLayoutSpace[1] = 12000 + state.c()
        }
    }
}
