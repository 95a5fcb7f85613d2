/*
 * Hosts a Compose screen section inside a classic Android View, so XML layouts or imperative code
 * can place it and feed it data. Six snapshot state holders are the only shared state: the public
 * setters write them, and Compose recomposes `Content` whenever a value it read has changed, so
 * the setters can be called in any order, before or after the view is attached. `Content` picks
 * the compact or default layout from one flag. The default layout shows a square artwork card and,
 * only when the live flag is set, a LIVE divider row and start and finish time labels.
 */
package com.lormeria.fourier.ui.view.activeaudio.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import image.NetworkImage
import theme.AppColors
import resources.AppDrawables
import text.adjustedFontSize
import theme.AppTheme

class AudioProgressBarComposedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Stays null until `setupImage` is called, and while null the artwork card is drawn as an
     * empty surface with no `NetworkImage` inside.
     */
    private val imageUrlState: MutableState<String?> = mutableStateOf<String?>(null)
    /**
     * Start and finish labels are independent: a null value hides only its own `Text`, and the
     * remaining one, with weight 1f, then takes the full row width.
     */
    private val startTimeState: MutableState<String?> = mutableStateOf<String?>(null)
    private val finishTimeState: MutableState<String?> = mutableStateOf<String?>(null)
    /**
     * Held as a float state so the value is not boxed, and read only by the
     * `LinearProgressIndicator` in the live section.
     */
    private val progressState: MutableFloatState = mutableFloatStateOf(0f)
    /**
     * Defaults to false, so nothing below the artwork is composed until `setupIsAudioLive(true)`
     * arrives.
     */
    private val isAudioLiveState: MutableState<Boolean> = mutableStateOf(false)
    private val isCompactViewState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * `AbstractComposeView` calls this once the view is attached, and every state value read
     * inside it, directly or in the called composables, subscribes this composition to that state.
     */
    @Composable
    override fun Content() {
        // Wrapping both branches here lets `MaterialTheme.typography` and the colors used further
        // down resolve against the app theme.
        AppTheme {
            if (isCompactViewState.value) {
                ContentActiveAudioCompactView()
            } else {
                ContentActiveAudioDefaultView()
            }
        }
    }

    @Composable
    fun ContentActiveAudioCompactView() {

    }

    @Composable
    fun ContentActiveAudioDefaultView() {
        // The 24dp side padding applies to every row below, and the height wraps, so the view
        // grows or shrinks as the live section appears or disappears.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 24.dp, end = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(28.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The artwork card has a fixed 302dp square size whatever the available width, and
                // the enclosing Row centers it horizontally.
                Surface(
                    modifier = Modifier.size(302.dp),
                    shape = RoundedCornerShape(32.dp),
                    elevation = 4.dp
                ) {
                    // `ContentScale.Fit` scales a non-square image to fit entirely inside the
                    // square rather than cropping it, and the placeholder drawable is passed along
                    // with the URL.
                    imageUrlState.value?.let { imageUrl ->
                        NetworkImage(
                            imageUrl,
                            Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                            placeholder = AppDrawables.imagePlaceholder
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(39.dp))
            // When the flag is false, the column ends after the 39dp spacer above.
            if (isAudioLiveState.value) {
                // Zero height and fully transparent, so the bar takes no visible space
                LinearProgressIndicator(
                    progress = progressState.floatValue,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.dp)
                        .alpha(0f)
                        .clip(RoundedCornerShape(3.dp))
                        .layoutId("linearProgressRef"),
                    color = colorResource(AppColors.progress),
                    backgroundColor = colorResource(AppColors.progressTrack)
                )
                // After the label is measured, the two weight-1f spacers split the leftover width
                // equally to form the divider lines. For example, a 312dp content width with a
                // label that is 40dp wide plus 36dp of padding leaves 236dp, so each line is
                // 118dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(4.dp)
                            .weight(1f)
                            .clip(RoundedCornerShape(3.dp))
                            .background(colorResource(AppColors.progress).copy(alpha = 0.25f))
                    )
                    // The label text is fixed, and its color alpha is 1 in dark theme and 0.5 in
                    // light theme, evaluated on each recomposition.
                    Text(
                        text = "LIVE",
                        modifier = Modifier
                            .wrapContentHeight()
                            .wrapContentWidth()
                            .padding(start = 18.dp, end = 18.dp)
                            .align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h4.copy(
                            color = colorResource(AppColors.progress)
                                .copy(alpha = if (isSystemInDarkTheme()) 1f else 0.5f),
                            fontSize = adjustedFontSize(MaterialTheme.typography.h4.fontSize),
                            fontWeight = FontWeight.Medium
                        )
                    )
                    Spacer(
                        modifier = Modifier
                            .height(4.dp)
                            .weight(1f)
                            .clip(RoundedCornerShape(3.dp))
                            .background(colorResource(AppColors.progress).copy(alpha = 0.25f))
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The start time is drawn start-aligned in the left half of the row when both
                    // labels are present.
                    startTimeState.value?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .wrapContentHeight()
                                .weight(1f)
                                .align(Alignment.CenterVertically)
                                .layoutId("textProgressLeft"),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.h6.copy(
                                color = colorResource(AppColors.timeText),
                                fontSize = adjustedFontSize(MaterialTheme.typography.h6.fontSize),
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                    // The finish time is drawn end-aligned, so when it is the only label present
                    // it still sits at the right edge.
                    finishTimeState.value?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .wrapContentHeight()
                                .weight(1f)
                                .align(Alignment.CenterVertically)
                                .layoutId("textProgressRight"),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.h6.copy(
                                color = colorResource(AppColors.timeText),
                                fontSize = adjustedFontSize(MaterialTheme.typography.h6.fontSize),
                                fontWeight = FontWeight.Medium
                            )
                        )
                    }
                }
                // This bottom spacing exists only in live mode, so a non-live view ends directly
                // below the artwork spacing.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }

    /**
     * Both values are written together. With the default structural-equality policy, writing a
     * value equal to the current one triggers no recomposition.
     */
    fun setupTimes(startTime: String?, finishTime: String?) {
        startTimeState.value = startTime
        finishTimeState.value = finishTime
    }

    /**
     * Switches the whole content between the two layouts; the default-layout state stays in place,
     * so toggling back restores the same data.
     */
    fun setUpActiveAudioCompactView(isCompactView: Boolean) {
        isCompactViewState.value = isCompactView
    }

    /**
     * Passing null removes the image from the card.
     */
    fun setupImage(audioImageUrl: String?) {
        imageUrlState.value = audioImageUrl
    }

    /**
     * Controls whether the divider, the progress indicator and the time labels are composed at
     * all.
     */
    fun setupIsAudioLive(isAudioLive: Boolean) {
        isAudioLiveState.value = isAudioLive
    }

    /**
     * Updates only the indicator's progress value; the time labels change only through
     * `setupTimes`.
     */
    fun setupProgress(progress: Float) {
        progressState.floatValue = progress
    }

}
