/*
 * Supports the drag handles of a text field's selection. isHandleVisible decides whether a
 * handle's position lies inside the field's visible bounds. getHandleOffset turns the current drag
 * into a point centered on the dragged handle's text line. TextFieldSelectionHandle draws one
 * handle and wires its drag gestures to the selection manager's observer.
 */
package R

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.containsInclusive
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntSize

internal fun isHandleVisible(
    manager: TextFieldSelectionManager,
    isStartHandle: Boolean
): Boolean {
    // Any missing state, coordinates or visible bounds makes the handle count as hidden.
    val state = manager.state ?: return false
    val coordinates = state.layoutCoordinates ?: return false
    val bounds = coordinates.visibleBounds() ?: return false
    // The containment check is inclusive, so a handle exactly on the edge of the bounds still
    // counts as visible.
    val selectionBoundingBox = bounds.containsInclusive(manager.getHandlePosition(isStartHandle))
    return selectionBoundingBox
}

// Center of the text line under the dragged handle, or Unspecified when the drag is too far from that line.
internal fun getHandleOffset(manager: TextFieldSelectionManager, size: IntSize): Offset {
    // Returns Unspecified unless a drag is in progress, the transformed text is non-empty and some
    // handle is being dragged.
    val dragPosition = manager.currentDragPosition ?: return Offset.Unspecified
    val sequence = manager.transformedText
    if (sequence == null || sequence.length == 0) {
        return Offset.Unspecified
    }
    val handle = manager.draggingHandle
        ?: return Offset.Unspecified
    val textOffset = when (handle) {
        // The cursor handle and the start handle both track selection.start.
        Handle.Cursor, Handle.SelectionStart -> manager.value.selection.start
        Handle.SelectionEnd -> manager.value.selection.end
    }
    val state = manager.state
        ?: return Offset.Unspecified
    val layoutResult = state.layoutResult
        ?: return Offset.Unspecified
    val textState = manager.state
        ?: return Offset.Unspecified
    val textDelegate = textState.textDelegate
        ?: return Offset.Unspecified
    val text = textDelegate.text
        ?: return Offset.Unspecified
    // The offset is converted to layout offsets and clamped to the layout text's length before the
    // line lookup.
    val offset = manager.offsetMapping.originalToTransformed(textOffset).coerceIn(0, text.length)
    // The drag position is in decoration box coordinates and is moved into the inner text field's
    // coordinates to compare with line bounds.
    val dragX = layoutResult.translateDecorationToInnerCoordinates(dragPosition).x
    val textLayout = layoutResult.value
    val line = textLayout.getLineForOffset(offset)
    val lineLeft = textLayout.getLineLeft(line)
    val lineRight = textLayout.getLineRight(line)
    // min and max keep the range ordered whichever of line left and line right is larger.
    val centerX = dragX.coerceIn(
        Math.min(lineLeft, lineRight),
        Math.max(lineLeft, lineRight)
    )
    // size.width / 2 is integer division. Example: a line spans x 10..110, dragX is 130 and the
    // width is 30, so centerX is 110 and the gap of 20 exceeds 15, giving Unspecified.
    if (Math.abs(dragX - centerX) > size.width / 2) {
        return Offset.Unspecified
    }
    val lineTop = textLayout.getLineTop(line)
    // The y value is the vertical middle of the line, top plus half its height.
    return Offset(centerX, (textLayout.getLineBottom(line) - lineTop) / 2 + lineTop)
}

@Composable
internal fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager
) {
    // Keyed on the handle side and manager, so the observer is recreated only when one of them
    // changes.
    val observer = remember(isStartHandle, manager) {
        manager.handleDragObserver(isStartHandle)
    }
    // The OffsetProvider lambda re-reads the handle position each time it is queried, so the
    // handle follows selection changes without rebuilding this provider.
    SelectionHandle(
        OffsetProvider { manager.getHandlePosition(isStartHandle) },
        isStartHandle,
        direction,
        manager.value.selection.reversed,
        Modifier.pointerInput(observer) {
            // pointerInput is keyed on the observer, so gesture detection restarts whenever a new
            // observer is remembered.
            detectDownAndDragGesturesWithObserver(observer)
        }
    )
}
