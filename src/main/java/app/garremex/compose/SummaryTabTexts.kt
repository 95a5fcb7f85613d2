package app.garremex.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.garremex.res.GarreMexColors
import playerstats.compose.SectionHeader

/**
 * A stat's value, drawn above its key (GarreMexSummaryTabComposeAdapter.composeStatKeyItem): one centred line in
 * the value colour.
 */
@Composable
fun StatValueItem(value: String) {
    Text(
        text = value,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp),
        color = colorResource(GarreMexColors.valueText),
        style = MaterialTheme.typography.h5,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A summary section's title in [style] and the packed [color], after a slash when [isSlashDecorator]. */
@Composable
fun SummarySectionHeader(title: String, style: TextStyle, color: Long, isSlashDecorator: Boolean) {
    val textColor = Color(color.toULong())
    SectionHeader(title = title, textStyle = style.copy(color = textColor), textColor = textColor, isSlashDecorator = isSlashDecorator)
}
