/*
 * Adapts one View to the ImeConnection interface. Every update and query call is forwarded to the
 * system InputMethodManager, with that view as the target. Closing and resetting go to a
 * BaseConnection built from the same view. The manager is looked up from the view's context on
 * first use and then cached. lazy(NONE) does no locking, so concurrent first accesses could run
 * the lookup more than once.
 */
package ime

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import connection.BaseConnection
import kotlin.LazyThreadSafetyMode.NONE

class InputMethodConnection(
    private val view: View,
) : ImeConnection {
    private val inputMethodManager: InputMethodManager by lazy(NONE) {
        view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }
    private val baseConnection: BaseConnection = BaseConnection(view)

    override fun closeConnection() {
        baseConnection.close()
    }

    override fun updateCursorAnchorInfo2(cursorAnchorInfo: CursorAnchorInfo?) {
        inputMethodManager.updateCursorAnchorInfo(view, cursorAnchorInfo)
    }

    /**
     * The token lets the input method match this text to the extract request it made.
     */
    override fun updateExtractedText2(
        token: Int,
        text: ExtractedText?
    ) {
        inputMethodManager.updateExtractedText(view, token, text)
    }

    override fun isActive2(): Boolean {
        return inputMethodManager.isActive(view)
    }

    override fun restartInput2() {
        inputMethodManager.restartInput(view)
    }

    override fun resetConnection() {
        baseConnection.reset()
    }

    /**
     * Old and new selection bounds are passed in the same order the manager expects them.
     */
    override fun updateSelection2(
        oldSelStart: Int,
        oldSelEnd: Int,
        newSelStart: Int,
        newSelEnd: Int
    ) {
        inputMethodManager.updateSelection(
            view,
            oldSelStart,
            oldSelEnd,
            newSelStart,
            newSelEnd
        )
    }
}
