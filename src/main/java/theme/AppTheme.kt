package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable

/** The app's Compose theme: Material colours for its dark background, around the given content. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = darkColors(), content = content)
}
