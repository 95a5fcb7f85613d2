package playerstats.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import design.R

/**
 * A section's title row: a slash in [textColor] before the title when [isSlashDecorator] is true,
 * and a "see all" link in [textColor] at the end when [onSeeAllClick] is given.
 */
@Composable
fun SectionHeader(
    title: String,
    onSeeAllClick: (() -> Unit)? = null,
    textStyle: TextStyle,
    textColor: Color,
    isSlashDecorator: Boolean?,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        if (isSlashDecorator == true) {
            Text(text = "/ ", style = textStyle.copy(color = textColor))
        }
        Text(text = title, style = textStyle, modifier = Modifier.weight(1f))
        if (onSeeAllClick != null) {
            Spacer(modifier = Modifier.padding(start = 8.dp))
            Text(
                text = stringResource(R.string.players_see_all),
                style = textStyle.copy(color = textColor, fontSize = textStyle.fontSize * 0.6f),
                modifier = Modifier.clickable { onSeeAllClick() },
            )
        }
    }
}

/**
 * The colour that a "#RRGGBB" or "#AARRGGBB" string names, or null when it names none.
 */
fun parseColor(value: String?): Color? =
    value?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
