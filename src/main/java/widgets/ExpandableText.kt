package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import xyz.bellalor.baer.R

/**
 * [text] cut to [collapsedMaxLines] lines. When [expandable], a tap on it, or on the "more" / "less" label in
 * [linkColor] ("#RRGGBB"; the text colour when missing or unreadable) under text that is cut, opens or closes it.
 */
@Composable
fun ExpandableText(text: String, expandable: Boolean, collapsedMaxLines: Int, linkColor: String? = null) {
    var expanded by remember(text) { mutableStateOf(false) }
    var overflowing by remember(text) { mutableStateOf(false) }
    val toggle = Modifier.clickable(enabled = expandable) { expanded = !expanded }
    Column {
        Text(
            text = text,
            modifier = toggle,
            maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (!expanded) overflowing = it.hasVisualOverflow },
        )
        if (expandable && (overflowing || expanded)) {
            val color = try {
                linkColor?.let { Color(android.graphics.Color.parseColor(it)) }
            } catch (e: IllegalArgumentException) {
                null
            }
            Text(
                text = stringResource(if (expanded) R.string.expandable_text_less else R.string.expandable_text_more),
                modifier = toggle,
                color = color ?: Color.Unspecified,
            )
        }
    }
}
