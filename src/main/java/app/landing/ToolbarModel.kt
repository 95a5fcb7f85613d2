package app.landing

import android.content.Context
import android.content.res.Resources
import android.graphics.Color

/**
 * How the landing toolbar, status bar and bottom bar look on one screen (ToolbarActivity.getToolbarModel).
 * Colours are hex strings ("#RRGGBB"); the *Hex ones, when set, win over the plain ones.
 */
data class ToolbarModel(
    val title: String? = null,
    val titleTextSizeRes: Int = R.dimen.toolbar_text_title_size,
    val titleColorRes: Int? = null,
    val titleColorHex: String? = null,
    val isToolbarVisible: Boolean = true,
    val isBottomBarVisible: Boolean = true,
    val isBackVisible: Boolean = false,
    val isRootScreen: Boolean = true,
    val isLogoVisible: Boolean = title == null,
    val iconRes: Int? = null,
    val isShareVisible: Boolean = false,
    val isJoinTeamVisible: Boolean = false,
    val backgroundColor: String = "#0B2545",
    val backgroundColorHex: String? = null,
    val statusBarColor: String = "#0B2545",
    val statusBarColorHex: String? = null,
    val isLightStatusBar: Boolean = false,
    val isStatusBarTransparent: Boolean? = null,
)

/** A text size dimension in the sp that TextView.textSize takes. */
fun textSizeFor(resources: Resources, dimenRes: Int): Float =
    resources.getDimension(dimenRes) / resources.displayMetrics.scaledDensity

/** The colour a "#RRGGBB" or "#AARRGGBB" string names; throws IllegalArgumentException for any other. */
fun Context.colorHex(color: String): Int = Color.parseColor(color)
