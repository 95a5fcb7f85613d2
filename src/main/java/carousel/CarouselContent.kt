package carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * Base of the section compose adapters. Each section insets its content horizontally by [getEdgePadding] (dp);
 * a section with other spacing overrides it.
 */
abstract class CarouselContent {
    open fun getEdgePadding(): Float = 16f

    /** A section colour given as "#RRGGBB" or "#AARRGGBB"; null when it is missing or unreadable. */
    @JvmName("parseColor")
    fun parseColor(hex: String?): Color? = try {
        hex?.let { Color(android.graphics.Color.parseColor(it)) }
    } catch (e: IllegalArgumentException) {
        null
    } catch (e: IndexOutOfBoundsException) {
        null
    }

    /** [parseColor] of this text, for the Kotlin adapters. */
    fun String?.toColor(): Color? = parseColor(this)

    /**
     * A section's header: [title] in [textStyle] (the theme's displaySmall when null) and [color] (a packed colour),
     * led by a slash when [showSlash] is set, clickable when [onClick] is given, with [topPadding] and
     * [bottomPadding] in dp. The unusedN positions are ones every caller leaves at their defaults.
     */
    @Composable
    fun renderHeader(
        title: String?,
        onClick: (() -> Unit)? = null,
        unused2: Any? = null,
        modifier: Modifier? = null,
        unused4: Boolean = false,
        textStyle: TextStyle? = null,
        color: Long = Color.Unspecified.value.toLong(),
        unused7: Any? = null,
        unused8: Any? = null,
        unused9: Any? = null,
        unused10: Float = 0f,
        unused11: Any? = null,
        showSlash: Boolean? = null,
        unused13: Long = 0L,
        unused14: Any? = null,
        unused15: Any? = null,
        unused16: Boolean = false,
        topPadding: Float = 0f,
        bottomPadding: Float = 0f,
        unused19: Any? = null,
        unused20: Any? = null,
    ) {
        val style = textStyle ?: MaterialTheme.typography.displaySmall
        val textColor = Color(color.toULong())
        var rowModifier = (modifier ?: Modifier).padding(top = topPadding.dp, bottom = bottomPadding.dp)
        if (onClick != null) rowModifier = rowModifier.clickable(onClick = onClick)
        Row(rowModifier) {
            if (showSlash == true) Text("/ ", color = textColor, style = style)
            Text(title.orEmpty(), color = textColor, style = style)
        }
    }

    /**
     * A video's length, [durationSeconds] as "m:ss", in [textColor] on a [backgroundColor] badge; a length of 0
     * shows "0:00".
     */
    @Composable
    @JvmName("renderVideoLengthLabel")
    fun renderVideoLengthLabel(durationSeconds: Long, textColor: Color?, backgroundColor: Color = Color(0x99000000)) {
        Text(
            String.format(Locale.ROOT, "%d:%02d", durationSeconds / 60, durationSeconds % 60),
            modifier = Modifier.padding(8.dp).background(backgroundColor).padding(horizontal = 6.dp, vertical = 2.dp),
            color = textColor ?: Color.White,
        )
    }

    /**
     * A pager's position as a row of [pageCount] dots, the current page's in [selectedColor] and the others in
     * [unselectedColor] (packed colours). The unusedN positions are ones every caller leaves at their defaults.
     */
    @Composable
    fun renderPagerIndicator(
        modifier: Modifier,
        pagerState: PagerState,
        pageCount: Int,
        unused3: Float = 0f,
        unused4: Any? = null,
        unused5: Float = 0f,
        unselectedColor: Long,
        selectedColor: Long,
        unused8: Any? = null,
    ) {
        Row(modifier, horizontalArrangement = Arrangement.Center) {
            repeat(pageCount) { page ->
                val color = if (page == pagerState.currentPage) selectedColor else unselectedColor
                Box(Modifier.padding(3.dp).size(6.dp).background(Color(color.toULong()), CircleShape))
            }
        }
    }
}
