package com.lormeria.faraday.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.StringRes

/**
 * Search bar: a search icon, the text entry, a voice search icon and a clear icon in one row
 * (the platform's own icons). Subclasses wire the icons in [setupListeners]; on its own it is the
 * static bar that reports taps through [enableVoice].
 */
open class BaseSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    enum class SearchEvent { TEXT_SEARCH, VOICE_SEARCH }

    protected val searchIcon: ImageView = icon(android.R.drawable.ic_menu_search)
    protected val editText: EditText = EditText(context).apply { isSingleLine = true }
    protected val voiceSearch: ImageView = icon(android.R.drawable.ic_btn_speak_now)
    protected val cancelIcon: ImageView = icon(android.R.drawable.ic_menu_close_clear_cancel)
    protected var hasVoiceSearch: Boolean = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(searchIcon)
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(voiceSearch)
        addView(cancelIcon)
        voiceSearch.visibility = GONE
        cancelIcon.visibility = GONE
        setupListeners()
    }

    /** The static bar takes no typing: a tap on it is a search event (see [enableVoice]). */
    protected open fun setupListeners() {
        editText.isFocusable = false
    }

    fun setHint(@StringRes hint: Int) {
        editText.setHint(hint)
    }

    /** Shows the voice icon when [enabled]; taps on it and on the text report their [SearchEvent]. */
    fun enableVoice(enabled: Boolean, onSearchEvent: (SearchEvent) -> Unit) {
        hasVoiceSearch = enabled
        voiceSearch.visibility = if (enabled) VISIBLE else GONE
        voiceSearch.setOnClickListener { onSearchEvent(SearchEvent.VOICE_SEARCH) }
        editText.setOnClickListener { onSearchEvent(SearchEvent.TEXT_SEARCH) }
    }

    private fun icon(drawable: Int) = ImageView(context).apply { setImageResource(drawable) }
}
