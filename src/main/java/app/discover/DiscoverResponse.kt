package app.discover

import com.google.gson.annotations.SerializedName
import xyz.bellalor.maxwell.feature.discover.domain.persistence.TabsDataResponse

/**
 * Response body of the discover tabs API.
 */
class DiscoverResponse(@SerializedName("message")
                       private val message: String? = null,
                       @SerializedName("data")
                       val data: TabsDataResponse? = null)
