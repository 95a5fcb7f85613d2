/*
 * Renders a poll card inside a classic Android view. The host sets a PollModel through
 * setupPollModel, and three Compose state holders drive what is drawn. Content wraps the card in
 * AppTheme and a rounded Surface, ComposePoll lays out the header, title, options, sponsor image
 * and vote button, and ComposeOptions draws one row per option. Tapping an option toggles
 * selectedOptionState, which enables the vote button. Tapping the button sets showProgress and
 * hands the poll id and the chosen option id to the model's onClickPollVote callback. Once the
 * model reports hasVoted as true, option rows stop responding to taps.
 */
package com.lormeria.fourier.ui.view.activeaudio.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import com.lormeria.fourier.ui.view.activeaudio.PollModel
import com.lormeria.fourier.ui.view.activeaudio.PollOptionModel
import com.lormeria.fourier.R
import image.RemoteImage
import text.adjustedFontSize
import theme.AppTheme

class PollComposedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AbstractComposeView(context, attrs, defStyle) {

    @Composable
    override fun Content() {
        AppTheme {
            val shape = RoundedCornerShape(10.dp)
            // In dark theme the card background is pollCardColor; otherwise it is pollTextColor.
            val cellbgColor: Color = if (isSystemInDarkTheme()) {
                colorResource(id = R.color.pollCardColor)
            } else {
                colorResource(R.color.pollTextColor)
            }
            // The shared 10dp shape and 2dp elevation give the card its rounded, shadowed outline,
            // and fillMaxWidth makes it span the host view.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                color = cellbgColor,
                elevation = 2.dp
            ) {
                ComposePoll()
            }
        }
    }

    /**
     * Holds the model passed to setupPollModel and is null until then. While it is null the title
     * is empty, no option rows are drawn and the vote callback cannot fire.
     */
    private val pollModelState: MutableState<PollModel?> = mutableStateOf(null)
    /**
     * Id of the option the user has tapped but not yet submitted. Null means nothing is selected,
     * so the vote button keeps its disabled color and has no click handler.
     */
    private val selectedOptionState: MutableState<String?> = mutableStateOf(null)
    /**
     * Becomes true when the vote button is tapped. It swaps the button label for a spinner and
     * disables further taps until ComposePoll writes false again.
     */
    private val showProgress: MutableState<Boolean> = mutableStateOf(false)

    @Composable
    fun ComposeOptions() {
        // Reads pollModelState during composition, so a new model from setupPollModel recomposes
        // the rows. A null model or a null option list draws nothing.
        pollModelState.value?.pollOptions?.forEachIndexed { _, option: PollOptionModel ->
            val clipModifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            val optionBoxModifier: Modifier
            val cornerRadius = 10.dp
            // A row gets the border when it is the option the model says was voted for or the one
            // selected locally. For example, votedOptionId "b" with selection "a" outlines both
            // rows.
            if (pollModelState.value?.votedOptionId == option.optionId || selectedOptionState.value == option.optionId) {
                optionBoxModifier = clipModifier.clip(shape = RoundedCornerShape(cornerRadius))
                    .border(1.dp, colorResource(id = R.color.pollBorderColor), shape = RoundedCornerShape(cornerRadius)).background(
                        colorResource(id = R.color.pollSurfaceColor))
            } else {
                optionBoxModifier = clipModifier.clip(shape = RoundedCornerShape(cornerRadius))
                    .background(colorResource(R.color.pollSurfaceColor))
            }
            // Rows lose their click handler only when hasVoted is exactly true; a false or null
            // value keeps them tappable.
            val boxModifier = if (pollModelState.value?.hasVoted == true) {
                optionBoxModifier
            } else {
                optionBoxModifier.clickable {
                    // Tapping the selected row again clears the selection, and tapping another row
                    // replaces it, so at most one option is selected at a time.
                    if (selectedOptionState.value != option.optionId) {
                        // Select this option
                        selectedOptionState.value = option.optionId
                    } else {
                        // Deselect the option
                        selectedOptionState.value = null
                    }
                }
            }
            Box(
                modifier = boxModifier
            ) {
                // The fill bar is drawn only for options that have a percentage. It is declared
                // first in the Box, so the Row below paints over it.
                option.percentage?.let {
                    // Create a box containing the progress fill and place it as the background
                    Box(
                        modifier = Modifier.fillMaxWidth().height(46.dp)
                    ) {
                        // Remembered at this position in the composition, so the flag survives
                        // recompositions of the row and the grow-in animation runs only when the
                        // row first appears.
                        val initialProgressValueSet = remember { mutableStateOf(false) }
                        // Start from an almost empty bar so the first composition animates up to the value
                        val startValue = if (initialProgressValueSet.value) { it.toFloat() } else { 0.00001f }
                        // On the first pass the target is 0.00001f. The flag flip at the end of
                        // this block recomposes with the real percentage, and the spring (damping
                        // 0.8, stiffness 200) carries the bar there; a percentage of 0.4, for
                        // example, animates from about 0 up to 0.4.
                        val animatedValue by animateFloatAsState(
                            targetValue = startValue,
                            animationSpec = spring(
                                dampingRatio = 0.8f,
                                stiffness = 200f
                            )
                        )
                        // The highest-voted option is filled with the border color and all others
                        // with the muted color.
                        val color = if (option.isHighestVoted == true) { colorResource(R.color.pollBorderColor) } else {
                            colorResource(R.color.pollMutedColor)
                        }
                        // The track color matches the row background, so only the filled part
                        // stands out. fillMaxHeight makes the bar as tall as its 46dp box.
                        LinearProgressIndicator(
                            progress = animatedValue,
                            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                            color = color,
                            backgroundColor = colorResource(R.color.pollSurfaceColor)
                        )
                        // Update the initial value flag if necessary
                        if (!initialProgressValueSet.value) {
                            // Writing this state during composition schedules the recomposition
                            // that moves the animation target from the near-zero start to the real
                            // value.
                            initialProgressValueSet.value = true
                        }
                    }
                }
                // Uses the same 46dp height as the fill box so the text lines up over the bar.
                // SpaceBetween keeps the title at the start and the percentage at the end.
                Row(
                    modifier = Modifier
                        .padding(start = 15.dp, end = 15.dp)
                        .fillMaxWidth()
                        .height(46.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Takes 85% of the row width, leaving the rest for the percentage text. A null
                    // title shows as empty, long titles are clipped to one line, and the color
                    // switches to pollTextColor once hasVoted is true.
                    Text(
                        text = option.title ?: "",
                        modifier = Modifier.fillMaxWidth(0.85f).padding(top = 14.dp, bottom = 14.dp).fillMaxHeight(),
                        style = MaterialTheme.typography.body1.copy(
                            color = if (pollModelState.value?.hasVoted == true) {
                                colorResource(R.color.pollTextColor)
                            } else {
                                colorResource(R.color.pollSecondaryTextColor)
                            },
                            fontSize = adjustedFontSize(MaterialTheme.typography.body1.fontSize)),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Clip,
                        maxLines = 1
                    )
                    // Shown only when the model supplies percentageText. It fills the width the
                    // title leaves and is aligned to the end.
                    option.percentageText?.let {
                        Text(
                            text = it,
                            modifier = Modifier.fillMaxWidth().padding(top = 14.dp, bottom = 14.dp).fillMaxHeight(),
                            style = MaterialTheme.typography.body2.copy(
                                color = colorResource(R.color.pollSecondaryTextColor),
                                fontSize = adjustedFontSize(MaterialTheme.typography.body2.fontSize)
                            ),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Clip,
                            maxLines = 1
                        )
                    }

                }
            }
        }
    }

    @Composable
    fun ComposePoll() {
        // Reset the vote progress and the selected option
        showProgress.value = false
        // Each time ComposePoll runs, it clears the in-progress flag and the selection, so that
        // pass draws no option as chosen and the button shows Vote.
        selectedOptionState.value = null

        var hasVoted = false
        pollModelState.value?.let {
            hasVoted = it.hasVoted == true
        }
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed header label above the poll title, drawn in the muted color and clipped to one
            // line.
            Text(
                text = "POLL",
                modifier = Modifier,
                style = MaterialTheme.typography.body2.copy(
                    color = colorResource(R.color.pollMutedColor),
                    fontSize = adjustedFontSize(MaterialTheme.typography.body2.fontSize)
                ),
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Poll title from the model, empty when the model or its title is null. No maxLines is
            // set, so the title can wrap over several lines.
            Text(
                text = pollModelState.value?.pollTitle ?: "",
                modifier = Modifier,
                style = MaterialTheme.typography.h6.copy(
                    color = colorResource(id = R.color.pollTitleColor),
                    fontSize = adjustedFontSize(MaterialTheme.typography.h6.fontSize)
                ),
                overflow = TextOverflow.Clip
            )
            // Option rows sit between the title and the footer, and each adds its own 16dp top
            // padding.
            ComposeOptions()
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth().height(35.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the sponsor image whatever width the fixed 125dp button leaves.
                // The url may be null and is passed to RemoteImage as is.
                RemoteImage(
                    url = pollModelState.value?.sponsorImageUrl,
                    modifier = Modifier.height(35.dp).weight(1f),
                    contentScale = ContentScale.Fit
                )
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    modifier = Modifier.height(35.dp).width(125.dp),
                    elevation = 0.dp
                ) {
                    // The button is tappable only while an option is selected; otherwise it gets
                    // the disabled color and no click handler.
                    val buttonModifier = if (selectedOptionState.value != null) {
                        Modifier.fillMaxWidth().background(colorResource(R.color.pollBorderColor)).clickable(enabled = !showProgress.value) {
                            // Voted Option Id
                            selectedOptionState.value?.let {
                                // Set before the callback is invoked, so the spinner shows and
                                // clickable is disabled, which blocks repeated submissions. A null
                                // pollId is sent as an empty string.
                                showProgress.value = true
                                pollModelState.value?.onClickPollVote?.invoke(pollModelState.value?.pollId ?: "", it)
                            }
                        }
                    } else {
                        Modifier.fillMaxWidth().background(colorResource(R.color.pollDisabledColor))
                    }
                    Row(
                        modifier = buttonModifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The spinner and the label take turns in the same 35dp by 125dp button
                        // area, so the footer keeps its size while a vote is pending.
                        if (showProgress.value) {
                            // Display a circular progress indicator while the vote is submitted
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = colorResource(R.color.pollTextColor),
                                strokeWidth = 2.dp
                            )
                        } else {
                            // Display the "Vote" text when not loading
                            Text(
                                text = "Vote",
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Clip,
                                maxLines = 1,
                                style = MaterialTheme.typography.button.copy(
                                    color = colorResource(R.color.pollTextColor),
                                    fontSize = adjustedFontSize(MaterialTheme.typography.button.fontSize),
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // Set Poll Model
    public fun setupPollModel(pollModel: PollModel?) {
        // Writing the MutableState recomposes every part of the card that reads the model. Passing
        // null empties the card.
        pollModelState.value = pollModel
    }
}
