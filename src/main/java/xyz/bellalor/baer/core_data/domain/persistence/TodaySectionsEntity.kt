/*
 * Serializable section record whose fields all have defaults, so it can be built without
 * arguments; @Keep protects it from shrinking.
 */
package xyz.bellalor.baer.core_data.domain.persistence

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TodaySectionsEntity(
    val sectionId: String = "",
    val sectionName: String? = null,
    val sortOrder: Int = 0,
    val target: String? = null,
    val image : String? = null,
    val primaryColor : String? = null,
) : Serializable
