/*
 * Holds a stream warning's title, text and colour, each of which may be null.
 */
package xyz.bellalor.baer.core_data.domain.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WarningMessageResponse(
    val title: String?,
    val text: String?,
    val color: String?,
) : Serializable
