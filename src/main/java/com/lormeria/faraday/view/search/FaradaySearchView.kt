package com.lormeria.faraday.view.search

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import app.text.applyTextSize
import app.ui2.showKeyboard
import app.ui2.visibilityOf
import listeners.SearchViewListener

/**
 * Search view with a search icon, an optional voice search icon and a clear icon.
 *
 * The search and voice search icons are replaced by just the clear icon when the
 * input text entry is focused or filled.
 */
open class FaradaySearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : BaseSearchView(context, attrs, defStyleAttr) {


    companion object {

        // Direct binding for Java

        @JvmStatic
        fun getKeyword(view: FaradaySearchView): CharSequence? = view.keyword

        @JvmStatic
        fun setKeyword(view: FaradaySearchView?, keyword: CharSequence?) {
            // A null view is ignored.
            view?.keyword = keyword
        }

        // Call back from kotlin into java when the search listener fires.
        @JvmStatic
        fun setSearchListener(view: FaradaySearchView, listener: SearchViewListener) {
            // Replaces any earlier callback. It fires on every text change, including keyword
            // assignments and the cancel clear.
            view.searchCallback = { listener.startSearch() }
        }
    }

    /**
     * Only the three inputs are state. The icon flags are derived from them: focused or non-empty
     * shows just the cancel icon. Unfocused and empty shows the search icon, plus voice search
     * only when hasVoiceSearch is true.
     */
    class EditVisibilityState(
            val isFocused: Boolean,
            val isTextEmpty: Boolean,
            // set by the listener, which can check if voice recognition is appropriate
            val hasVoiceSearch: Boolean
    ) {
        val searchIconVisible: Boolean
        val voiceSearchVisible: Boolean
        val cancelIconVisible: Boolean

        init {
            // Only if we are neither focused nor having text we show the default icons
            if (!isFocused && isTextEmpty) {
                searchIconVisible = true
                voiceSearchVisible = hasVoiceSearch
                cancelIconVisible = false
            } else {
                searchIconVisible = false
                voiceSearchVisible = false
                cancelIconVisible = true
            }
        }

        /**
         * Only the inputs are compared, since the icon flags follow from them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EditVisibilityState) return false

            if (isFocused != other.isFocused) return false
            if (isTextEmpty != other.isTextEmpty) return false
            if (hasVoiceSearch != other.hasVoiceSearch) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (isFocused) 1 else 0
            result = 31 * result + (if (isTextEmpty) 1 else 0)
            result = 31 * result + (if (hasVoiceSearch) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "EditVisibilityState(isFocused=$isFocused, isTextEmpty=$isTextEmpty, hasVoiceSearch=$hasVoiceSearch)"
        }
    }

    var keyword: CharSequence?
        get() = editText.text
        set(value) {
            // only do something if the content really changed
            if (value?.toString().orEmpty() != editText.text.toString()) {
                // setText also triggers the TextWatcher, so searchCallback runs for programmatic
                // changes too.
                editText.setText(value)
                updateVisibility()
            }
        }

    // set using the java listener
    private var searchCallback: (() -> Unit)? = null

    // Modifiers for the view relative to the state of the edit text.
    private var lastVisibility: EditVisibilityState? = null

    /**
     * Icons are only touched when the computed state differs from the last applied one. Visibility
     * changed elsewhere is not corrected until the state changes.
     */
    private fun updateVisibility() {
        EditVisibilityState(
                isFocused = editText.isFocused,
                isTextEmpty = editText.text.toString().isEmpty(),
                hasVoiceSearch = hasVoiceSearch
        ).takeIf {
            // On the first call lastVisibility is null, so the state is always applied.
            it != lastVisibility
        }?.also {
            lastVisibility = it
        }?.also {
            // Show only what is valid, and hide what is not valid.
            searchIcon.visibility = visibilityOf(it.searchIconVisible)
            voiceSearch.visibility = visibilityOf(it.voiceSearchVisible)
            cancelIcon.visibility = visibilityOf(it.cancelIconVisible)
        }
    }

    override fun setupListeners() {
        // Set the initial visibility
        updateVisibility()

        // Register the default actions for all icons
        searchIcon.setOnClickListener {
            editText.requestFocus()
        }
        editText.applyTextSize(15f)
        editText.setOnFocusChangeListener { _, _ ->
            updateVisibility()
        }

        // Runs from onTextChanged, before afterTextChanged.
        editText.addTextChangedListener(TextChangeWatcher(editText) {
            updateVisibility()
            searchCallback?.invoke()
        })

        cancelIcon.setOnClickListener {
            // Clearing goes through the watcher, which updates the icons and fires the search
            // callback.
            editText.setText("")
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // The keyboard is requested even when focus was not granted. The focus result is still
        // returned.
        val result = editText.requestFocus(direction, previouslyFocusedRect)

        // Show keyboard
        editText.showKeyboard()

        return result
    }

    fun setClickCancel(onClickListener: OnClickListener) {
        // Replaces the default clear-text action.
        cancelIcon.setOnClickListener(onClickListener)
    }

    fun setOnVoiceSearchListener(onStartVoiceRecognitionListener: ((Context) -> Boolean)?) {
        // Voice search counts as available as soon as a listener is set.
        hasVoiceSearch = onStartVoiceRecognitionListener != null
        voiceSearch.setOnClickListener {
            if (onStartVoiceRecognitionListener != null) {
                // A false result hides the voice icon from then on, until a new listener is set.
                hasVoiceSearch = onStartVoiceRecognitionListener(context)
                updateVisibility()
            }
        }

        updateVisibility()
    }

    class TextChangeWatcher(private val editText: EditText, private val onTextChanged: (s: CharSequence?) -> Unit) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s)
        }

    }
}
