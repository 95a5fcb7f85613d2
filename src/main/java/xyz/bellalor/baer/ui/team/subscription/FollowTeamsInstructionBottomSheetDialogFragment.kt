/*
 * Shows a bottom sheet that the user cannot drag and that explains following teams, with one
 * button to close it and one to start following. onCreateDialog applies the style and fixes the
 * sheet's behavior when the dialog is created. onCreateView then makes the window transparent and
 * hosts ComposeFollowTeamsInstructions in a ComposeView. In the composable, "not now" only
 * dismisses the sheet. "Do it now" posts TeamSubscriptionsEvent(true, false) on the default
 * EventBus and then dismisses.
 */
package xyz.bellalor.baer.ui.team.subscription

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.ComposeHostBinding
import event.TeamSubscriptionsEvent
import text.fixedFontSize
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import theme.AppTheme
import xyz.bellalor.baer.R

class FollowTeamsInstructionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ComposeHostBinding

    /**
     * Calls dismiss and lifecycleScope on this fragment, so it works only when composed from this
     * fragment's own view.
     */
    @Composable
    fun ComposeFollowTeamsInstructions() {
        // screenHeightDp gives the Box the full screen height, so BottomCenter alignment pins the
        // sheet to the bottom of the expanded dialog.
        val configuration = LocalConfiguration.current

        // Full-screen-height transparent container; the sheet content sits at the bottom
        Box(
            modifier = Modifier
                .background(Color.Transparent)
                .height(configuration.screenHeightDp.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // At least 277dp tall and taller if the content needs it; only the top corners are
            // rounded, and they show because the window behind is transparent.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 277.dp)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
                color = Color.White,
            ) {
                // Only vertical padding is applied here; each text and button row adds its own
                // 16dp horizontal inset.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 32.dp,
                            end = 0.dp,
                            bottom = 32.dp,
                        )
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Fit scales the drawable to lie inside the fixed 175x60dp box while keeping
                    // its aspect ratio.
                    Image(
                        painter = painterResource(id = R.drawable.ic_boy_whistle),
                        contentDescription = stringResource(R.string.follow_teams_instruction_graphic_desc),
                        modifier = Modifier
                            .width(175.dp)
                            .height(60.dp),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // Text alignment is set both as a parameter and inside the copied h6 style;
                    // the size is passed through fixedFontSize rather than used directly.
                    Text(
                        text = stringResource(R.string.follow_teams_instruction_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6.copy(
                            color = colorResource(R.color.follow_teams_text),
                            fontSize = fixedFontSize(MaterialTheme.typography.h6.fontSize),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        ),
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(R.string.follow_teams_instruction_description),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 16.dp, vertical = 0.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1.copy(
                            color = colorResource(R.color.follow_teams_text),
                            fontSize = fixedFontSize(MaterialTheme.typography.body1.fontSize),
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        ),
                    )

                    Spacer(modifier = Modifier.height(32.dp))

                    // Both buttons have weight 1f, so they share the width left after padding and
                    // the spacer. For example, on a 360dp-wide screen, 360 - 32 - 16 = 312dp, so
                    // each button is 156dp wide.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 16.dp, vertical = 0.dp),
                    ) {
                        // indication = null removes the ripple; the remembered interaction source
                        // lasts across recompositions.
                        Surface(
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    // Closes the sheet without posting any event.
                                    this@FollowTeamsInstructionBottomSheetDialogFragment.dismiss()
                                },
                            shape = RoundedCornerShape(16.dp),
                            color = colorResource(R.color.follow_teams_not_now_background),
                            elevation = 0.dp,
                        ) {
                            // The label has no padding or style of its own, so the button's height
                            // comes from the text alone.
                            Text(text = stringResource(R.string.follow_teams_not_now))
                        }

                        Spacer(modifier = Modifier.width(16.dp))

                        Surface(
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) {
                                    // The post runs in a coroutine on the fragment's
                                    // lifecycleScope, which is cancelled when the fragment's
                                    // lifecycle is destroyed. dismiss is called right after
                                    // launching, not after the post completes.
                                    lifecycleScope.launch {
                                        EventBus.getDefault().post(TeamSubscriptionsEvent(true, false))
                                    }
                                    this@FollowTeamsInstructionBottomSheetDialogFragment.dismiss()
                                },
                            shape = RoundedCornerShape(16.dp),
                            color = colorResource(R.color.follow_teams_do_it_now_background),
                            elevation = 0.dp,
                        ) {
                            Text(text = stringResource(R.string.follow_teams_do_it_now))
                        }
                    }
                }
            }
        }

    }


    /**
     * The framework calls onCreateDialog before this method, so the dialog normally exists here;
     * the safe calls just skip the window setup if it does not.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without a transparent window background, the rounded top corners and the transparent
        // full-height Box would show the default dialog background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations= R.style.AppBottomSheetDialogSlideAnim

        binding = ComposeHostBinding.inflate(inflater, container, false)
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // ComposeView is detached.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // AppTheme supplies the MaterialTheme typography that the composable reads for its text
        // styles.
        binding.composeView.setContent {
            AppTheme {
                ComposeFollowTeamsInstructions()
            }
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog, because the dialog reads the theme when it is
        // built.
        setStyle(STYLE_NORMAL, R.style.BaerBottomSheetDialog_NotFullScreen)

        val dialog = super.onCreateDialog(savedInstanceState)

        // Taps outside the sheet do not close it. Since dragging is also disabled, the buttons or
        // the back key are the ways out.
        dialog.setCanceledOnTouchOutside(false)

        // super returns a plain Dialog type, so the bottom sheet behavior is reached only after
        // this check.
        if (dialog is BottomSheetDialog) {
            val bottomSheetBehavior = dialog.behavior
            // With fitToContents off and expandedOffset 0, the expanded state reaches the top of
            // the screen, which matches the full-screen-height Box.
            bottomSheetBehavior.isFitToContents = false
            bottomSheetBehavior.expandedOffset = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Stops the user from swiping the sheet down to collapse or hide it.
            bottomSheetBehavior.isDraggable = false
        }

        return dialog
    }

}
