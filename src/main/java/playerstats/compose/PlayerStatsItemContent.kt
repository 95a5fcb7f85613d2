/*
 * Renders one player stat card in Jetpack Compose and passes taps on it to the router. The
 * instance is itself a composable function value, and invoking it runs composeContent. Inside one
 * outer Box the card stacks several layers: a gradient backdrop, a faded oversized jersey number,
 * a title bar, and a row holding the player details and headshot. The title bar records its
 * measured height in remembered state, and the details column reads that state as top padding, so
 * the details start below the bar; on the first frame the value is still 0. Scale, offset,
 * alignment and font family come from the adapter.
 */
package playerstats.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lormeria.maxwell.core.domain.persistence.ValuesStatResponseParcel
import designsystem.R
import playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsItem
import playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem
import app.playerstats.PlayerStatsRouter
import typography.adjustedFontSize
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * Holds everything one card needs: sizes in dp as raw floats, colours, the nullable player, stat
 * and team data that are forwarded unchanged on click, and the adapter that supplies shared
 * styling.
 */
class PlayerStatsItemContent(
    private val padding: Float,
    private val height: Float,
    private val color: Color,
    private val router: PlayerStatsRouter,
    private val playerParcel: PlayersParcel.PlayerParcel?,
    private val statsParcel: ValuesStatResponseParcel?,
    private val teamsResponse: ScheduleParcel.TeamsResponse?,
    private val headerItem: PlayerStatsSectionHeaderItem,
    private val playerStatsItem: PlayerStatsItem,
    private val adapter: PlayerStatsSectionComposeAdapter,
    private val rowHeight: Float,
    private val cardColor: Color,
) : @Composable () -> Unit {

    /**
     * Builds the whole card. The outer Box takes its height from padding and its width from
     * height, and every child Box aligns to TopCenter, so the later layers are drawn on top of the
     * earlier ones.
     */
    @Composable
    fun composeContent(): Unit {
        // Color.copy replaces the alpha rather than multiplying it, so the card goes from 70%
        // opacity at the top to 90% at the bottom whatever the alpha of color was.
        val gradient = Brush.verticalGradient(
            0.0f to color.copy(alpha = 0.7f),
            1.0f to color.copy(alpha = 0.9f),
        )

        Box(
            Modifier
                .height(padding.dp)
                .width(height.dp)
                .background(gradient)
                .clickable {
                    // A tap anywhere on the card sends the header and stats parcels of this item,
                    // plus the three nullable parcels, to the router. Those parcels may be null.
                    router.onPlayerClicked(
                        headerItem.headerParcel,
                        playerStatsItem.playerStatsParcel,
                        playerParcel,
                        statsParcel,
                        teamsResponse
                    )
                },
            contentAlignment = Alignment.TopCenter,
        ) {
            // Oversized, faded jersey number (or position) drawn behind the card content
            Box(
                Modifier
                    .wrapContentSize(unbounded = true)
                    .padding(top = adapter.jerseyNumberTopPadding)
                    .graphicsLayer(
                        scaleX = adapter.jerseyNumberScale,
                        scaleY = adapter.jerseyNumberScale,
                        translationY = padding * adapter.jerseyNumberOffsetFactor,
                    )
                    .align(adapter.jerseyNumberAlignment)
                    .alpha(0.15f),
                contentAlignment = adapter.jerseyNumberAlignment,
            ) {
                // Uses firstJerseyNumberByComma and falls back to firstPositionByComma when it is
                // null. The result is an empty string when the player is null or both values are
                // null, so a player with only a position shows that position instead.
                val positionNoNumber: String =
                    playerParcel?.firstJerseyNumberByComma
                        ?: playerParcel?.firstPositionByComma
                        ?: ""

                // The parent uses wrapContentSize(unbounded = true), so this 190.sp text is
                // measured at full size even when that is larger than the card. The graphicsLayer
                // scale and translation are then applied to what was drawn.
                Text(
                    text = positionNoNumber,
                    modifier = Modifier.wrapContentSize(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            spanStyle = PlatformSpanStyle(),
                            paragraphStyle = PlatformParagraphStyle(),
                        ),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None,
                        ),
                        fontWeight = FontWeight.ExtraBold,
                        fontSize = adjustedFontSize(190.sp),
                        color = Color.White,
                        fontFamily = adapter.statsFontFamily,
                    ),
                )
            }

            // Height of the title bar, used to push the player details below it
            var titleHeight by remember { mutableIntStateOf(0) }

            // On each placement, onGloballyPositioned writes the bar's height in pixels into
            // titleHeight. That state write recomposes the column that reads it.
            Box(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(color)
                    .onGloballyPositioned { titleHeight = it.size.height },
                contentAlignment = Alignment.TopStart,
            ) {
                // The line height is 1.385 times the adjusted body size. If adjustedFontSize
                // returns 12.sp, the line height is about 16.6.sp.
                Text(
                    text = playerStatsItem.playerStatsParcel.title ?: "",
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 6.5.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall.copy(
                        lineHeight = adjustedFontSize(MaterialTheme.typography.bodySmall.fontSize) * 1.385f,
                        color = Color.White,
                        fontSize = adjustedFontSize(MaterialTheme.typography.bodySmall.fontSize),
                    ),
                )
            }

            // Matches the outer card's size and overlaps the title bar. The details are pushed
            // below the bar by the column's top padding, not by placing this box after the bar.
            Box(
                Modifier
                    .height(padding.dp)
                    .width(height.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Lays out a 16.dp leading gap, a weighted details column, a headshot box
                // rowHeight wide, and a 14.dp trailing gap. With a 300.dp card and rowHeight 100,
                // the column gets 300 − 16 − 100 − 14 = 170.dp.
                Row(
                    Modifier
                        .height(padding.dp)
                        .width(height.dp)
                ) {
                    Spacer(modifier = Modifier.width(16.dp))

                    // LocalDensity converts the pixel height of the title bar to dp. A bar 60 px
                    // tall at density 2.0 gives 30.dp of top padding. The remaining height is
                    // centred vertically.
                    Column(
                        Modifier
                            .padding(
                                top = with(LocalDensity.current) { titleHeight.toDp() },
                                bottom = 0.dp,
                            )
                            .weight(1f, fill = true)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The full name may wrap to two lines before it is ellipsized. Its line
                        // height is 1.235 times the adjusted titleSmall size.
                        Text(
                            text = playerParcel?.fullName ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.titleSmall.copy(
                                color = colorResource(R.color.stats_text),
                                fontSize = adjustedFontSize(MaterialTheme.typography.titleSmall.fontSize),
                                fontWeight = FontWeight.Bold,
                                lineHeight = adjustedFontSize(MaterialTheme.typography.titleSmall.fontSize) * 1.235f,
                            ),
                        )
                        Spacer(modifier = Modifier.height(5.dp))
                        // The subtitle is limited to a single line and shares the body line-height
                        // ratio of 1.385 used in the title bar.
                        Text(
                            text = playerParcel?.subtitle ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = colorResource(R.color.stats_text),
                                fontSize = adjustedFontSize(MaterialTheme.typography.bodySmall.fontSize),
                                fontWeight = FontWeight.Light,
                                lineHeight = adjustedFontSize(MaterialTheme.typography.bodySmall.fontSize) * 1.385f,
                            ),
                        )

                        Spacer(modifier = Modifier.height(5.dp))

                        // Short rounded divider above the stat value
                        Box(
                            Modifier
                                .width(16.dp)
                                .height(2.dp)
                                .clip(CircleShape)
                                .background(cardColor)
                        )

                        Spacer(modifier = Modifier.height(0.dp))

                        // The stat value uses a line height equal to its 34.sp font size, with
                        // Trim.None and Center alignment, so the glyphs stay vertically centred
                        // within that tight line box. A null stat shows an empty string.
                        Text(
                            text = statsParcel?.value ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(
                                    spanStyle = PlatformSpanStyle(),
                                    paragraphStyle = PlatformParagraphStyle(),
                                ),
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None,
                                ),
                                fontWeight = FontWeight.Black,
                                fontSize = adjustedFontSize(34.sp),
                                lineHeight = adjustedFontSize(34.sp),
                                color = colorResource(R.color.stats_text),
                                fontFamily = adapter.statsFontFamily,
                            ),
                        )
                    }

                    // Holds the headshot at rowHeight width, aligned to the bottom-end corner. The
                    // headshot itself receives the card height (padding) as its height.
                    BoxWithConstraints(
                        modifier = Modifier
                            .width(rowHeight.dp)
                            .wrapContentHeight(),
                        contentAlignment = Alignment.BottomEnd,
                    ) {
                        // Passes the card colour as the headshot background so it blends with the
                        // title bar and gradient. A null player is forwarded as null.
                        PlayerHeadshot(
                            playerParcel = playerParcel,
                            width = rowHeight.dp,
                            height = padding.dp,
                            backgroundColor = color,
                        )
                    }

                    // Leaves a 14.dp gap between the headshot and the card's right edge.
                    Spacer(
                        modifier = Modifier.width(14.dp),
                    )
                }
            }
        }
    }

    @Composable
    override operator fun invoke() = composeContent()
}
