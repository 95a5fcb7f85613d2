package xyz.bellalor.baer.feature.settings.domain.api.settings

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep

/**
 * Every field is nullable with a default, so absent JSON keys leave null, and the lists may hold
 * null entries.
 */
class SettingsResponse(
    @c_2("data") val data: DataResponse? = null,
    @c_2("message") private val message: String? = null
) {
    @Keep
    data class DataResponse(
        @c_2("tabs") val tabs: List<TabsResponse?>? = emptyList(),
        @c_2("settings") val settings: List<SettingsDataResponse?>? = emptyList()
    )

    @Keep
    data class TabsResponse(
        @c_2("type") val type: String? = null, // remote, native
        @c_2("identifier") val identifier: String? = null,
        @c_2("title") val title: String? = null,
        @c_2("androidURL") val androidURL: String? = null,
        @c_2("image") val image: String? = null,
        @c_2("enabled") val enabled: Boolean? = null,
        @c_2("hasBrowserControls") val hasBrowserControls: Boolean? = null,
        @c_2("nativeScrollSpeed") val nativeScrollSpeed: Boolean? = null,
        @c_2("tintColor") val tintColor: String? = null,
        @c_2("navTintColor") val navTintColor: String? = null,

    ) {
        /**
         * A null or unrecognised type makes both isNative and isRemote false.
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
        @c_2("name") val name: String? = null,
        @c_2("value") val value: String? = null
    ) {
        /**
         * equals on the nullable name returns false when name is null; the match is exact and
         * case-sensitive.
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
