/*
 * Draws a match-centre header: a Surface whose height is capped in proportion to screen width,
 * with its laid-out pixel height published through headerHeight. composeHeader fills the Surface
 * with the live layout. That layout shows the first match's home score box, a centre column with
 * period and clock, and the away score box. Separate public composables draw a post-game row that
 * highlights the winner, a pre-game countdown, and a team logo with its name. Every colour is
 * taken from the response's settings through parseColor, falling back to app colour resources when
 * a setting is absent or cannot be parsed.
 */
package app.garremex.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import carousel.CarouselContent
import image.NetworkImage
import playerstats.compose.parseColor
import app.garremex.R
import text.fixedFontSize
import java.util.Locale
import kotlinx.coroutines.delay
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import app.garremex.compose.GarreMexComposeAdapter.ResponseModel

/**
 * Compose adapter for the match centre header.
 */
class GarreMexHeaderComposeAdapter(
    private val logoWidth: Float = 60f,
    private val logoHeight: Float = 40f,
    private val showTeamName: Boolean = true,
    private val highlightWinner: Boolean = true,
    private val roundedCornerShapeHeader: RoundedCornerShape = RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp),
    private val surfaceElevation: Float = 0f,
    private val useLightLogo: Boolean = false,
    private val useDarkColors: Boolean = false
) : CarouselContent() {
    private val smallPadding = 8.dp
    private val largePadding = 16.dp

    // Height of the laid out header in pixels, null until it has been positioned
    var headerHeight: Int? by mutableStateOf(null)

    /**
     * Reference frame that header height and team widths are scaled from. On a 393dp-wide screen
     * the header cap is 54dp; on a 412dp screen it is 412 × 54 / 393 ≈ 56.6dp.
     */
    private val designWidth = 393f
    private val designHeight = 54f

    /**
     * Entry point for the header. When match, its response or its data is null, the Surface is
     * laid out with no content inside.
     */
    @Composable
    fun composeHeader(
        match: ResponseModel.GarreMexResponseModel?,
        onClickBack: () -> Unit
    ) {
        // The shadow modifier and the Surface elevation both read surfaceElevation. The
        // positioning callback stores the size in pixels, not dp, and writes state, so composables
        // reading headerHeight recompose after each layout pass that changes it.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = LocalConfiguration.current.screenWidthDp.dp * (designHeight / designWidth))
                .shadow(
                    elevation = surfaceElevation.dp,
                    shape = roundedCornerShapeHeader,
                    ambientColor = colorResource(id = R.color.match_centre_shadow),
                    spotColor = colorResource(id = R.color.match_centre_shadow)
                )
                .onGloballyPositioned { headerHeight = it.size.height },
            shape = roundedCornerShapeHeader,
            color = colorResource(id = R.color.match_centre_surface),
            contentColor = colorResource(id = R.color.match_centre_team_background),
            elevation = surfaceElevation.dp
        ) {
            match?.garreMexResponse?.data?.let { composeLiveGameHeader(it) }
        }
    }

    /**
     * Draws one 50×30dp score cell. Its background and text colour depend on the side (home) and,
     * for the background, on whether the side is highlighted as winner.
     */
    @Composable
    fun composeScoreBox(score: String, isWinner: Boolean = false, data: GarreMexParcel.DataResponse, home: Boolean) {
        // Winner order is: team-specific colour, then primaryColor, then the highlight resource.
        // Non-winner order is: team-specific colour, else the plain score background. Whenever a
        // team-specific colour object exists but its light value does not parse, the highlight
        // resource is used, even for a non-winner.
        val background = if (isWinner) {
            if (home) {
                if (data.settings?.homeTeamScoreBackgroundColor != null) {
                    parseColor(data.settings?.homeTeamScoreBackgroundColor?.light)
                        ?: colorResource(id = R.color.match_centre_score_highlight)
                } else if (data.settings?.primaryColor != null) {
                    parseColor(data.settings?.primaryColor?.light)
                        ?: colorResource(id = R.color.match_centre_score_highlight)
                } else {
                    colorResource(id = R.color.match_centre_score_highlight)
                }
            } else {
                if (data.settings?.awayTeamScoreBackgroundColor != null) {
                    parseColor(data.settings?.awayTeamScoreBackgroundColor?.light)
                        ?: colorResource(id = R.color.match_centre_score_highlight)
                } else if (data.settings?.primaryColor != null) {
                    parseColor(data.settings?.primaryColor?.light)
                        ?: colorResource(id = R.color.match_centre_score_highlight)
                } else {
                    colorResource(id = R.color.match_centre_score_highlight)
                }
            }
        } else {
            if (home) {
                if (data.settings?.homeTeamScoreBackgroundColor != null) {
                    parseColor(data.settings?.homeTeamScoreBackgroundColor?.light)
                        ?: colorResource(id = R.color.match_centre_score_highlight)
                } else {
                    colorResource(id = R.color.match_centre_score_background)
                }
            } else {
                if (data.settings?.awayTeamScoreBackgroundColor != null) {
                    parseColor(data.settings?.awayTeamScoreBackgroundColor?.light)
                        ?: colorResource(id = R.color.match_centre_score_highlight)
                } else {
                    colorResource(id = R.color.match_centre_score_background)
                }
            }
        }

        Column(
            modifier = Modifier
                .width(50.dp)
                .height(30.dp)
                .background(background, shape = RoundedCornerShape(6.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Text colour ignores isWinner and uses only the side's own text-colour setting, else
            // the default score text resource.
            val color = if (home) {
                if (data.settings?.homeTeamScoreTextColor != null) {
                    parseColor(data.settings?.homeTeamScoreTextColor?.light)
                        ?: colorResource(id = R.color.match_centre_score_text)
                } else {
                    colorResource(id = R.color.match_centre_score_text)
                }
            } else {
                if (data.settings?.awayTeamScoreTextColor != null) {
                    parseColor(data.settings?.awayTeamScoreTextColor?.light)
                        ?: colorResource(id = R.color.match_centre_score_text)
                } else {
                    colorResource(id = R.color.match_centre_score_text)
                }
            }

            // Scores are kept to one centred line; long values are ellipsized within the 50dp box
            // minus 8dp padding on each side.
            Text(
                text = score,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 8.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h3.copy(
                    color = color,
                    fontSize = fixedFontSize(MaterialTheme.typography.h3.fontSize),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    /**
     * Live layout for the first match only. composeScoreBox is called without isWinner here, so
     * neither side is highlighted while the game is live.
     */
    @Composable
    fun composeLiveGameHeader(data: GarreMexParcel.DataResponse) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null score leaves out that side's box entirely; the remaining items stay centred
            // by the Row arrangement.
            val homeScore = data.schedule?.matches?.firstOrNull()?.homeScore
            if (homeScore != null) {
                composeScoreBox(homeScore.toString(), data = data, home = true)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Fixed 48dp centre column between the two 8dp spacers; period and clock are
            // ellipsized to fit it.
            Column(
                modifier = Modifier
                    .width(48.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Without a game state the centre column stays empty but still reserves its 48dp
                // width.
                val gameState = data.schedule?.matches?.firstOrNull()?.gameState
                if (gameState != null) {
                    // A missing period renders as an empty line, so the clock keeps its position
                    // below it.
                    val period = gameState.period ?: ""
                    // The period colour comes from settings, else a resource; useDarkColors does
                    // not affect it.
                    val color = parseColor(data.settings?.periodTextColor?.light)
                        ?: colorResource(id = R.color.match_centre_period)

                    Text(
                        text = period,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.body2.copy(
                            color = color,
                            fontSize = fixedFontSize(MaterialTheme.typography.body2.fontSize),
                            fontWeight = FontWeight.Light
                        )
                    )

                    val clock = gameState.clock
                    if (clock != null) {
                        // In dark mode the game state's labelColour is tried between the settings
                        // colour and the dark clock resource; light mode skips it.
                        val clockColor = if (useDarkColors) {
                            parseColor(data.settings?.clockTextColor?.light)
                                ?: parseColor(gameState.labelColour)
                                ?: colorResource(id = R.color.match_centre_clock_dark)
                        } else {
                            parseColor(data.settings?.clockTextColor?.light)
                                ?: colorResource(id = R.color.match_centre_clock)
                        }

                        // Line height is the font size × 1.154; for example, a 14sp size gives
                        // about 16.2sp.
                        Text(
                            text = clock,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.body2.copy(
                                color = clockColor,
                                fontSize = fixedFontSize(MaterialTheme.typography.body2.fontSize),
                                fontWeight = FontWeight.Light,
                                lineHeight = fixedFontSize(MaterialTheme.typography.body2.fontSize) * 1.154f
                            )
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            val awayScore = data.schedule?.matches?.firstOrNull()?.awayScore
            if (awayScore != null) {
                composeScoreBox(awayScore.toString(), data = data, home = false)
            }
        }
    }

    /**
     * Post-game layout. Missing scores default to 0, so both boxes are always drawn, unlike the
     * live layout.
     */
    @Composable
    fun composePostGameHeader(data: GarreMexParcel.DataResponse) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val homeScore = data.schedule?.matches?.firstOrNull()?.homeScore ?: 0
            val awayScore = data.schedule?.matches?.firstOrNull()?.awayScore ?: 0

            // Highlighting needs a strictly higher score and highlightWinner set. For 3–1 only
            // home is highlighted; for 2–2 neither is.
            composeScoreBox(homeScore.toString(), highlightWinner && homeScore > awayScore, data, true)
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier
                    .width(48.dp)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The localized "final" label appears only when the first match has a game state;
                // otherwise the centre column is empty.
                data.schedule?.matches?.firstOrNull()?.gameState?.let { gs ->
                    val text = stringResource(id = R.string.match_centre_final)
                    // Same fallback pattern as the live clock: labelColour is consulted only when
                    // useDarkColors is set.
                    val color = if (useDarkColors) {
                        parseColor(data.settings?.finalStringTextColor?.light)
                            ?: parseColor(gs.labelColour)
                            ?: colorResource(id = R.color.match_centre_period)
                    } else {
                        parseColor(data.settings?.finalStringTextColor?.light)
                            ?: colorResource(id = R.color.match_centre_period)
                    }
                    Text(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.body2.copy(
                            color = color,
                            fontSize = fixedFontSize(MaterialTheme.typography.body2.fontSize),
                            fontWeight = FontWeight.Light,
                            lineHeight = fixedFontSize(MaterialTheme.typography.body2.fontSize) * 1.154f
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            composeScoreBox(awayScore.toString(), highlightWinner && awayScore > homeScore, data, false)
        }
    }

    /**
     * Pre-game countdown. Nothing is drawn unless the first match has a start value, which is
     * compared against the current time in whole seconds since the epoch.
     */
    @Composable
    fun composePreGameHeader(data: GarreMexParcel.DataResponse) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is upper-cased with Locale.ROOT so the result does not depend on the
            // device locale's casing rules.
            data.schedule?.matches?.firstOrNull()?.start?.let { start ->
                Text(
                    text = stringResource(id = R.string.match_centre_countdown_title).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h6.copy(
                        color = colorResource(id = R.color.match_centre_period),
                        fontSize = fixedFontSize(MaterialTheme.typography.h6.fontSize),
                        fontWeight = FontWeight.Light
                    )
                )
                Spacer(modifier = Modifier.height(3.dp))

                // Ticks periodically so the countdown below is recomputed
                var refreshTick by remember { mutableStateOf(0L) }
                // Ten-second period between ticks, in milliseconds. The accumulated tick value
                // only serves as a remember key, so its size does not matter.
                val interval = 10000L
                // Keyed on Unit, the loop starts once when this branch enters composition and is
                // cancelled when it leaves, so a given start value never gets a second loop.
                LaunchedEffect(Unit) {
                    while (true) {
                        delay(interval)
                        refreshTick += interval
                    }
                }

                // Recomputed only when refreshTick changes, so the shown minutes can trail the
                // real time by up to one interval. Example: 93784 s remaining gives 1563 minutes
                // and 26 hours, so "01 : 02 : 03". Once the start has passed, remaining clamps to
                // 0 and shows "00 : 00 : 00". %02d pads to two digits but does not cut, so 100 or
                // more days prints three digits.
                val countdown by remember(refreshTick) {
                    val now = System.currentTimeMillis() / 1000
                    val remaining = if (start > now) start - now else 0L
                    val seconds = remaining % 60
                    val totalMinutes = remaining / 60
                    val minutes = totalMinutes % 60
                    val totalHours = totalMinutes / 60
                    val hours = totalHours % 24
                    val days = totalHours / 24
                    mutableStateOf(String.format("%02d : %02d : %02d", days, hours, minutes))
                }

                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Width of the countdown text in pixels; the labels row is sized to match it
                    var countdownWidth by remember { mutableStateOf<Int?>(null) }
                    // Before the countdown text is first laid out, countdownWidth is null and the
                    // labels row is left unsized; afterwards it is exactly as wide as the
                    // countdown, with pixels converted to dp via the current density.
                    val labelsModifier = countdownWidth?.let {
                        Modifier.width(with(LocalDensity.current) { it.toDp() })
                    } ?: Modifier

                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onTextLayout writes the measured pixel width into state, which
                        // recomposes the labels row to match whenever the countdown string changes
                        // width.
                        Text(
                            text = countdown,
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight(),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            onTextLayout = { countdownWidth = it.size.width },
                            style = MaterialTheme.typography.h2.copy(
                                color = colorResource(id = R.color.match_centre_period),
                                fontSize = fixedFontSize(MaterialTheme.typography.h2.fontSize),
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }

                    // Each label gets weight 1, so each takes one third of the countdown width.
                    // Start, centre and end alignment place them under the days, hours and minutes
                    // groups of the text above.
                    Row(
                        modifier = labelsModifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The surrounding spaces keep neighbouring labels apart when a translated
                        // word fills its third.
                        Text(
                            text = stringResource(id = R.string.match_centre_days).uppercase(Locale.ROOT) + " ",
                            modifier = Modifier
                                .weight(1f, true)
                                .wrapContentHeight(),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.h5.copy(
                                color = colorResource(id = R.color.match_centre_period),
                                fontSize = fixedFontSize(9.sp),
                                fontWeight = FontWeight.Medium
                            )
                        )
                        Text(
                            text = " " + stringResource(id = R.string.match_centre_hours).uppercase(Locale.ROOT) + " ",
                            modifier = Modifier
                                .weight(1f, true)
                                .wrapContentHeight(),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.h5.copy(
                                color = colorResource(id = R.color.match_centre_period),
                                fontSize = fixedFontSize(9.sp),
                                fontWeight = FontWeight.Medium
                            )
                        )
                        Text(
                            text = " " + stringResource(id = R.string.match_centre_minutes).uppercase(Locale.ROOT),
                            modifier = Modifier
                                .weight(1f, true)
                                .wrapContentHeight(),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.h5.copy(
                                color = colorResource(id = R.color.match_centre_period),
                                fontSize = fixedFontSize(9.sp),
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Team logo and optional name, sized from the screen width. With the defaults (60×40 logo,
     * ratio 1.5) on a 393dp screen, the column is 85dp and the logo 60×40dp. On a 412dp screen
     * they become about 89.1dp and 62.9×41.9dp.
     */
    @Composable
    fun composeTeam(team: ScheduleParcel.TeamsResponse?) {
        val deviceWidth = LocalConfiguration.current.screenWidthDp.dp
        val baseWidth = designWidth
        val imageWidth = logoWidth
        val ratio = imageWidth / logoHeight

        // The column width scales an 85dp design width; the logo width scales logoWidth by the
        // same factor.
        val boxW = (85f / baseWidth * deviceWidth.value).dp
        val rowW = (deviceWidth.value * (imageWidth / baseWidth)).dp
        Column(
            modifier = Modifier
                .width(boxW)
                .background(colorResource(id = R.color.match_centre_team_background))
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null team gives a null image URL and an empty name, which flows into both the
            // content description and the text.
            val imageUrl = if (useLightLogo) team?.getTeamImageLightUrl() else team?.getTeamImageDarkUrl()
            val teamName = team?.name ?: ""
            NetworkImage(
                imageUrl,
                Modifier
                    .width(rowW)
                    .aspectRatio(ratio)
                    .background(colorResource(id = R.color.match_centre_team_background)),
                0.dp,
                0.dp,
                contentDescription = teamName,
                contentScale = ContentScale.Fit
            )
            if (showTeamName) {
                Spacer(modifier = Modifier.height(5.dp))
                // The column width in whole pixels, used as both min and max width so the
                // measurement matches the Text drawn below at width(boxW).
                val maxWidthPx = with(LocalDensity.current) { boxW.toPx() }.toInt()
                val textMeasurer = rememberTextMeasurer()
                val nameStyle = MaterialTheme.typography.body2.copy(
                    color = colorResource(id = R.color.match_centre_period),
                    fontSize = fixedFontSize(MaterialTheme.typography.body2.fontSize),
                    fontWeight = FontWeight.Light
                )
                // Measured once per team name, capped at two lines, only to learn whether the name
                // already wraps.
                val layoutResult = remember(teamName) {
                    textMeasurer.measure(
                        teamName,
                        nameStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        constraints = Constraints(minWidth = maxWidthPx, maxWidth = maxWidthPx)
                    )
                }
                // A name that fits on one line is split at its first space so it always takes two lines
                val displayName = if (layoutResult.lineCount < 2 && teamName.contains(" ", ignoreCase = true)) {
                    // Only the first space splits: "Real Club Madrid" becomes "Real" over "Club
                    // Madrid". A name with no space is left as is.
                    teamName.substringBefore(" ") + "\n" + teamName.substringAfter(" ")
                } else {
                    teamName
                }
                // minLines = 2 gives every name block the same height, so logos in neighbouring
                // team columns stay level whether a name has one line or two.
                Text(
                    text = displayName,
                    modifier = Modifier
                        .width(boxW)
                        .wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = nameStyle
                )
            }
        }
    }
}
