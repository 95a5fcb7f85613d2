/*
 * Wraps a text field's value, its offset mapping and optional layout proxy so that editing and
 * cursor moves can be chained on one object, since each move returns the same instance. moveNext
 * and movePrevious jump the cursor one visible field height down or up through getVertical.
 * annotations either runs a caller's edit or deletes the current selection. value reads back the
 * edited text and selection.
 */
package R

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue

internal class TextFieldPreparedSelection(
    val layoutInput: TextFieldValue,
    offsetMapping: OffsetMapping,
    val selectionState: TextLayoutResultProxy?,
    state: TextPreparedSelectionState
) : BaseTextPreparedSelection<TextFieldPreparedSelection>(
    layoutInput.annotatedString,
    layoutInput.selection,
    selectionState?.value,
    offsetMapping,
    state
) {

    /**
     * Does nothing when the text is empty or no layout proxy is present, so the cursor only moves
     * once layout is known.
     */
    fun moveNext(): TextFieldPreparedSelection {
        if (text.length > 0) {
            selectionState?.let { selectionState ->
                setCursor(
                    getVertical(
                        selectionState,
                        1
                    )
                )
            }
        }
        return this
    }

    /**
     * Mirror of moveNext with a line count of -1, so the probe point is one visible height above
     * the cursor.
     */
    fun movePrevious(): TextFieldPreparedSelection {
        if (text.length > 0) {
            selectionState?.let { selectionState ->
                setCursor(
                    getVertical(
                        selectionState,
                        -1
                    )
                )
            }
        }
        return this
    }

    // Moves from the cursor by the visible height of the inner text field, lineCount times.
    private fun getVertical(
        selectionState: TextLayoutResultProxy,
        lineCount: Int
    ): Int {
        // Falls back to Rect.Zero when either set of coordinates is missing, which gives a height
        // of 0 and probes the cursor's own line.
        val visibleBounds = selectionState.innerTextFieldCoordinates?.let { inner ->
            selectionState.decorationBoxCoordinates?.localBoundingBoxOf(inner)
        } ?: Rect.Zero
        // Reads the end of the original input's selection and converts it to layout offsets before
        // asking for its cursor rectangle.
        val end = offsetMapping.originalToTransformed(layoutInput.selection.end)
        val lineBoundary = selectionState.value.getCursorRect(end)
        // Example: visible height 200, cursor top 40, lineCount 1 probes y = 240 at the cursor's
        // x, then maps the hit offset back to original text.
        return offsetMapping.transformedToOriginal(
            selectionState.value.getOffsetForPosition(
                Offset(
                    lineBoundary.left,
                    lineBoundary.top + visibleBounds.size.height * lineCount
                )
            )
        )
    }

    /**
     * With a collapsed selection, the block's command is returned as a one-item list, or null if
     * the block returns null. Otherwise the block is skipped: the selection is replaced with empty
     * text and the cursor is collapsed at its start.
     */
    fun annotations(block: (TextFieldPreparedSelection) -> EditCommand?): List<EditCommand>? {
        return if (selection.collapsed) block(this)
            ?.let { listOf(it) } else listOf(
            CommitTextCommand("", 0),
            SetSelectionCommand(selection.min, selection.min)
        )
    }

    /**
     * Copies the input value with the text and selection now held by the base class, so it
     * reflects any moves made on this object.
     */
    val value: TextFieldValue
        get() = layoutInput.copy(annotatedString, selection)
}
