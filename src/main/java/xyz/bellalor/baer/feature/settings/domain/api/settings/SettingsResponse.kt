/*
 * Gson model of a settings payload: an optional data block holding a list of tab descriptions and
 * a list of name/value settings. Every field is nullable, so callers must handle absent values.
 * The helper methods classify a tab by its type text, or a setting by its name, so that callers
 * can pick out the entries they need.
 */
package xyz.bellalor.baer.feature.settings.domain.api.settings

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

class SettingsResponse(
    @SerializedName("data") val data: DataResponse? = null,
    @SerializedName("message") private val message: String? = null
) {
    /**
     * Keep stops code shrinking from removing or renaming these classes, which Gson fills by
     * reflection.
     */
    @Keep
    data class DataResponse(
        @SerializedName("tabs") val tabs: List<TabsResponse?>? = emptyList(),
        @SerializedName("settings") val settings: List<SettingsDataResponse?>? = emptyList()
    )

    @Keep
    data class TabsResponse(
        @SerializedName("type") val type: String? = null, // remote, native
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("androidURL") val androidURL: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("enabled") val enabled: Boolean? = null,
        @SerializedName("hasBrowserControls") val hasBrowserControls: Boolean? = null,
        @SerializedName("nativeScrollSpeed") val nativeScrollSpeed: Boolean? = null,
        @SerializedName("tintColor") val tintColor: String? = null,
        @SerializedName("navTintColor") val navTintColor: String? = null,

    ) {
        /**
         * The match is exact, so a null or unknown type is false here and in isRemote, and such a
         * tab counts as neither kind.
         */
        val isNative: Boolean
            get() {
                return type == "native"
            }

        val isRemote: Boolean
            get() {
                return type == "remote"
            }
    }

    @Keep
    data class SettingsDataResponse(
        @SerializedName("name") val name: String? = null,
        @SerializedName("value") val value: String? = null
    ) {
        /**
         * Each check is an exact, case-sensitive match on name, and a null name matches none of
         * them.
         */
        fun isBuyTicketsUrl(): Boolean {
            return name.equals("buyTicketsUrl")
        }

        fun isConfig(): Boolean {
            return name.equals("config")
        }

        fun isSendTestNotificationUrl(): Boolean {
            return name.equals("sendTestNotificationUrl")
        }

        fun isPlayerProfileAssumeSegmentedBar(): Boolean {
            return name.equals("playerProfileAssumeSegmentedBar")
        }
    }
}
