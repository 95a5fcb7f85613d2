package app.di8

import androidx.compose.ui.unit.dp
import playerstats.compose.PlayerStatsSectionComposeAdapter

/**
 * Bridge for DimensionsFactory: PlayerStatsSectionComposeAdapter's constructor takes Dp values, which
 * Java reaches only through Kotlin's synthetic (hidden) constructors. The values are in dp.
 */
object PlayerStatsAdapters {
    @JvmStatic
    fun create(firstRowTopPadding: Float, horizontalPadding: Float, verticalPadding: Float) =
        PlayerStatsSectionComposeAdapter(firstRowTopPadding.dp, horizontalPadding.dp, verticalPadding.dp)
}
