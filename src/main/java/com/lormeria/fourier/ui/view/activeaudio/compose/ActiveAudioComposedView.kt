/*
 * Renders a now-playing audio card as a Compose view that can sit inside a classic View hierarchy,
 * in one of two layouts chosen by a compact flag. Callers push data through the setup methods, and
 * each one writes a single Compose state holder. Content reads those holders during composition,
 * so a later setter call schedules a recomposition rather than needing a manual invalidate. The
 * compact layout shows artwork, a label, the title and the subtitle side by side, and adds a LIVE
 * divider with two time labels when the audio is live. The default layout shows only a centered
 * title and an optional subtitle on a background band, with the title and subtitle composables
 * restyling themselves from the same compact flag.
 */
package com.lormeria.fourier.ui.view.activeaudio.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import text.adjustedFontSize
import image.NetworkImage
import res.R
import theme.AppTheme

class ActiveAudioComposedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Each holder is read inside composition, so writing it from a setter recomposes whatever
     * reads it. A null text value makes the matching Text disappear entirely rather than render as
     * an empty line.
     */
    private val title = mutableStateOf<String?>(null)
    private val subtitle = mutableStateOf<String?>(null)
    private val isAudioLive = mutableStateOf(false)
    private val isAudioPlaying = mutableStateOf(true)
    private val pauseListener = mutableStateOf<((Boolean) -> Unit)?>(null)
    private val isCompactView = mutableStateOf(false)
    private val image = mutableStateOf<String?>(null)
    private val timeLeft = mutableStateOf<String?>(null)
    private val timeRight = mutableStateOf<String?>(null)
    /**
     * Starts true and is consulted only by the default layout's subtitle check; the compact layout
     * ignores it.
     */
    private val subtitleVisible = mutableStateOf(true)
    /**
     * A plain property, not a state holder, so replacing it does not by itself schedule a
     * recomposition.
     */
    private var buttonSlot: @Composable (() -> Unit) -> Unit = {}


    @Composable
    override fun Content() {
        AppTheme {
            // The flag is read inside composition, so calling setUpActiveAudioCompactView later
            // swaps the whole layout on the next recomposition.
            if (isCompactView.value) {
                ComposeActiveAudioCompactView()
            } else {
                ComposeActiveAudioDefaultView()
            }
        }
    }

    @Composable
    fun ComposeActiveAudioCompactView() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The 12dp side padding narrows every child. On a 360dp-wide view the artwork row gets
            // 336dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(Modifier.height(24.dp))

                // The fixed 100dp height matches the artwork, so the text column is centered
                // vertically against the image.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The rounded, elevated square is drawn even when no image URL is set, so the
                    // text column keeps the same position either way.
                    Surface(
                        modifier = Modifier
                            .height(100.dp)
                            .width(100.dp),
                        shape = RoundedCornerShape(10.dp),
                        elevation = 4.dp
                    ) {
                        // NetworkImage is composed only for a non-null URL, and the title doubles
                        // as its accessibility description, which may be null.
                        image.value?.let {
                            NetworkImage(
                                it,
                                Modifier.fillMaxSize(),
                                contentDescription = title.value,
                                contentScale = ContentScale.Crop,
                                placeholder = R.drawable.image_placeholder
                            )
                        }
                    }

                    Spacer(Modifier.width(16.dp))

                    // Weight 1f gives the text the width left after the 100dp artwork and the 16dp
                    // gap. With a 336dp row that is 336 − 116 = 220dp, and longer text ellipsizes.
                    Column(
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.active_audio_label),
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            style = MaterialTheme.typography.h6.copy(
                                color = colorResource(id = R.color.label_text),
                                fontSize = adjustedFontSize(MaterialTheme.typography.h6.fontSize)
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        Spacer(Modifier.height(3.dp))

                        ComposeTitle()

                        Spacer(Modifier.height(2.dp))

                        ComposeSubTitle()
                    }
                }

                // The live bar, with its time labels, appears only in the compact layout and only
                // while the live flag is true.
                if (isAudioLive.value) {
                    Spacer(Modifier.height(16.dp))
                    ComposeLiveBar()
                }

                Spacer(Modifier.height(24.dp))
            }
        }
    }

    @Composable
    fun ComposeActiveAudioDefaultView() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(colorResource(id = R.color.default_background))
                        .padding(start = 24.dp, end = 24.dp)
                ) {
                    // This spacer has zero height, so the title starts flush with the top of the
                    // background band.
                    Spacer(Modifier.height(0.dp))

                    ComposeTitle()

                    // The subtitle needs both a non-empty value and the visibility flag here. The
                    // compact layout has no emptiness check, so an empty string still takes a line
                    // there.
                    if (!subtitle.value.isNullOrEmpty() && subtitleVisible.value) {
                        Spacer(Modifier.height(16.dp))

                        ComposeSubTitle()
                    }

                    // The 34dp bottom spacer keeps the background band extending below the last
                    // line of text.
                    Spacer(Modifier.height(34.dp))
                }
            }
        }
    }

    @Composable
    fun ComposeLiveBar() {
        // The two weighted rules split the width equally around the label. In a 336dp row, if LIVE
        // measures 40dp plus its 48dp of padding, each rule is (336 − 88) / 2 = 124dp.
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same rounded shape is given to clip and to background, so the 3dp-high bar draws
            // with rounded ends.
            Spacer(
                Modifier
                    .clip(RoundedCornerShape(3.dp))
                    .height(3.dp)
                    .weight(1f)
                    .background(
                        colorResource(id = R.color.live_indicator).copy(alpha = 0.25f),
                        RoundedCornerShape(3.dp)
                    )
            )

            Text(
                text = "LIVE",
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .padding(start = 24.dp, end = 24.dp)
                    .align(Alignment.CenterVertically),
                style = MaterialTheme.typography.h3.copy(
                    color = colorResource(id = R.color.live_indicator)
                        .copy(alpha = if (isSystemInDarkTheme()) 1.0f else 0.5f),
                    fontSize = adjustedFontSize(15.sp),
                    fontWeight = FontWeight.Medium
                ),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(
                Modifier
                    .clip(RoundedCornerShape(3.dp))
                    .height(3.dp)
                    .weight(1f)
                    .background(
                        colorResource(id = R.color.live_indicator).copy(alpha = 0.25f),
                        RoundedCornerShape(3.dp)
                    )
            )
        }

        // ComposeLiveBar emits this spacer and the next row directly into the caller's Column, so
        // they stack under the LIVE row rather than beside it.
        Spacer(Modifier.height(6.dp))

        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each present time label takes weight 1f. With both set, each gets half the row, the
            // left one aligned to the start and the right one to the end. If one is null, the
            // other fills the whole row with its own alignment.
            timeLeft.value?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .layoutId("textProgressLeft"),
                    style = MaterialTheme.typography.h3.copy(
                        color = colorResource(id = R.color.progress_time_text),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    ),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            timeRight.value?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .layoutId("textProgressRight"),
                    style = MaterialTheme.typography.h3.copy(
                        color = colorResource(id = R.color.progress_time_text),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    ),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    /**
     * Both branches render nothing for a null subtitle. Compact uses body1 at its theme size,
     * left-aligned on one line; default uses h3 at an adjusted 15sp, centered on one line.
     */
    @Composable
    fun ComposeSubTitle(){
        if (isCompactView.value) {
            subtitle.value?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .layoutId("subtitleRef")
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    style = MaterialTheme.typography.body1.copy(
                        color = colorResource(id = R.color.title_text),
                        fontSize = adjustedFontSize(MaterialTheme.typography.body1.fontSize),
                        fontWeight = FontWeight.Medium
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        } else {
            // The color is given both inside the style and as the Text parameter. Both name the
            // same resource, so either way the subtitle color applies.
            subtitle.value?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .layoutId("subtitleRef")
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    style = MaterialTheme.typography.h3.copy(
                        color = colorResource(id = R.color.subtitle_text),
                        fontSize = adjustedFontSize(15.sp),
                        fontWeight = FontWeight.Medium
                    ),
                    color = colorResource(id = R.color.subtitle_text),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    /**
     * The title is limited to two lines in both layouts and ellipsizes beyond that. The default
     * layout also makes it bold and centers it, while compact keeps h2's weight and start
     * alignment.
     */
    @Composable
    fun ComposeTitle() {
        if (isCompactView.value) {
            title.value?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .layoutId("titleRef")
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    style = MaterialTheme.typography.h2.copy(
                        color = colorResource(id = R.color.title_text),
                        fontSize = adjustedFontSize(MaterialTheme.typography.h2.fontSize)
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        } else {
            title.value?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .layoutId("titleRef")
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = colorResource(id = R.color.title_text),
                    style = MaterialTheme.typography.h2.copy(
                        color = colorResource(id = R.color.title_text),
                        fontSize = adjustedFontSize(MaterialTheme.typography.h2.fontSize),
                        fontWeight = FontWeight.Bold
                    ),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }

    /**
     * The slot receives a lambda argument and is stored as given; nothing here composes it.
     */
    fun setButtonSlot(buttonSlot: @Composable (() -> Unit) -> Unit) {
        this.buttonSlot = buttonSlot
    }

    /**
     * Content picks between the compact and default layouts from this flag. The title and subtitle
     * also change their styling from it.
     */
    fun setUpActiveAudioCompactView(isCompactView: Boolean) {
        this.isCompactView.value = isCompactView
    }

    /**
     * A null URL removes the NetworkImage, leaving only the empty rounded square.
     */
    fun setupImage(audioImageUrl: String?) {
        image.value = audioImageUrl
    }

    /**
     * In the compact layout this shows or hides the LIVE bar together with the time labels; the
     * default layout never reads it.
     */
    fun setupIsAudioLive(isAudioLive: Boolean) {
        this.isAudioLive.value = isAudioLive
    }

    fun setupIsAudioPlaying(isAudioPlaying: Boolean) {
        this.isAudioPlaying.value = isAudioPlaying
    }

    fun setupPlayPauseFunction(pauseListen: (Boolean) -> Unit) {
        pauseListener.value = pauseListen
    }

    /**
     * A null or empty value hides the subtitle in the default layout. In the compact layout only
     * null hides it.
     */
    fun setupSubtitle(audioSubtitle: String?) {
        subtitle.value = audioSubtitle
    }

    /**
     * A null value drops the left label, letting the right label, if present, take the full width.
     */
    fun setupTimeLeft(audioTimeLeft: String?) {
        timeLeft.value = audioTimeLeft
    }

    fun setupTimeRight(audioTimeRight: String?) {
        timeRight.value = audioTimeRight
    }

    /**
     * The title is also used as the artwork's content description in the compact layout.
     */
    fun setupTitle(audioTitle: String?) {
        title.value = audioTitle
    }
}
