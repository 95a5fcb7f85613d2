package app.sleeptimer

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** Hosts the sleep timer's compose content in the app's material theme. */
@Composable
fun ComposeHost(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
