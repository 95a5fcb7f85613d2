package teamlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import xyz.bellalor.baer.R

/**
 * The content of the team picker's action button: its word, centred, in a colour that reads on the
 * button's neutral_1 background.
 */
val actionButtonContent: @Composable () -> Unit = {
    Text(
            text = stringResource(R.string.teams_picker_done),
            modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
            style =
                    MaterialTheme.typography.button.copy(
                            color = colorResource(R.color.neutral_7),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                    )
    )
}
