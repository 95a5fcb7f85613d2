/*
 * Gson response holding one nullable hash string, read from the JSON key value.
 */
package xyz.bellalor.baer.core_data.domain.server

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmailHashResponse(@SerializedName("value") val emailHash: String?)
