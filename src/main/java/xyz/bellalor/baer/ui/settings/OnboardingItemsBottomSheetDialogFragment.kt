/*
 * Shows a bottom sheet with two rows of onboarding choices, drawn in Compose. Tapping a row posts
 * a TeamSubscriptionsEvent on the default EventBus, with exactly one of its two flags true, and
 * then dismisses the sheet. The fragment builds the dialog in onCreateDialog first: the sheet
 * opens fully expanded, cannot be dragged, and ignores outside touches. onCreateView then makes
 * the window transparent, inflates ComposeFrameBinding and hosts the composable inside AppTheme.
 */
package xyz.bellalor.baer.ui.settings

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.databinding.ComposeFrameBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import event.TeamSubscriptionsEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import theme.AppTheme
import text.scaledFontSize
import xyz.bellalor.baer.R

class OnboardingItemsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ComposeFrameBinding

    /**
     * It is a member of the fragment so that the click lambdas can reach the fragment's
     * lifecycleScope and dismiss().
     */
    @Composable
    fun ComposeOnboardingItems() {
        // screenHeightDp is already in dp, so a value of 800 gives an 800.dp Box; the Surface sits
        // at its top and the space below stays transparent.
        val screenHeight = LocalConfiguration.current.screenHeightDp

        Box(modifier = Modifier
            .background(Color.Transparent)
            .height(screenHeight.dp), contentAlignment = Alignment.TopStart) {
            // The panel is at least 277.dp tall and grows with its content; only its top corners
            // are rounded, so it reads as a sheet rising from below.
            Surface(
                shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
                color = colorResource(id = R.color.dim_background),
                modifier = Modifier.fillMaxWidth().heightIn(min = 277.dp).wrapContentHeight(),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 32.dp)
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title keeps to one line and is cut with an ellipsis; its size comes from
                    // scaledFontSize applied to the theme's h6 size.
                    Text(
                        text = "Onboarding Popups",
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h6.copy(
                            color = colorResource(id = R.color.white),
                            fontSize = scaledFontSize(MaterialTheme.typography.h6.fontSize),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        ),
                    )

                    Spacer(Modifier.height(16.dp))

                    // The 16.dp top and 4.dp bottom corners mirror the second row's shape, so with
                    // the 2.dp gap the two rows look like one grouped card.
                    Surface(
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 4.dp, bottomEnd = 4.dp),
                        color = Color.DarkGray,
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        elevation = 0.dp
                    ) {
                        // The clickable modifier makes the whole row the touch target, not just
                        // the text.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .clickable {
                                    // Tell the listener which onboarding popup to show, then close the sheet
                                    lifecycleScope.launch {
                                        // lifecycleScope runs on Dispatchers.Main.immediate, so
                                        // when the click arrives on the main thread this post runs
                                        // at once, before dismiss() below; this row asks for the
                                        // follower flow (showTeamFollower true, showTeamChooser
                                        // false).
                                        EventBus.getDefault().post(
                                            TeamSubscriptionsEvent(
                                                showTeamChooser = false,
                                                showTeamFollower = true,
                                            )
                                        )
                                    }
                                    // The sheet closes after every tap, so each choice is sent
                                    // once and the user cannot pick both.
                                    dismiss()
                                },
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the text all the width the chevron does not use, so
                            // a long label is ellipsized instead of pushing the chevron off the
                            // row.
                            Text(
                                text = "Follow Your Teams Instructions",
                                modifier = Modifier
                                    .weight(1f, fill = true)
                                    .wrapContentHeight()
                                    .padding(horizontal = 18.dp, vertical = 18.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = colorResource(id = R.color.white),
                                    fontSize = scaledFontSize(MaterialTheme.typography.subtitle1.fontSize),
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                ),
                            )

                            // The chevron wraps its own size, and its padding sets the row's right
                            // margin.
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron),
                                tint = colorResource(id = R.color.chevron),
                                contentDescription = "Chevron",
                                modifier = Modifier.wrapContentSize().padding(horizontal = 16.dp, vertical = 18.dp),
                            )
                        }
                    }

                    // The 2.dp gap shows the dark panel between the two rows as a thin divider.
                    Spacer(Modifier.height(2.dp))

                    Surface(
                        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomStart = 16.dp, bottomEnd = 16.dp),
                        color = Color.DarkGray,
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        elevation = 0.dp
                    ) {
                        // This row sends the opposite flags, so a listener can tell the two taps
                        // apart by which flag is true.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .clickable {
                                    // Like the first row, the immediate dispatcher posts the event
                                    // before the dismiss call runs.
                                    lifecycleScope.launch {
                                        EventBus.getDefault().post(
                                            TeamSubscriptionsEvent(
                                                showTeamChooser = true,
                                                showTeamFollower = false,
                                            )
                                        )
                                    }
                                    // The sheet closes after the picker event, just as it does for
                                    // the first row.
                                    dismiss()
                                },
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "Follow Your Teams Picker",
                                modifier = Modifier
                                    .weight(1f, fill = true)
                                    .wrapContentHeight()
                                    .padding(horizontal = 18.dp, vertical = 18.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.subtitle1.copy(
                                    color = colorResource(id = R.color.white),
                                    fontSize = scaledFontSize(MaterialTheme.typography.subtitle1.fontSize),
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                ),
                            )

                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron),
                                tint = colorResource(id = R.color.chevron),
                                contentDescription = "Chevron",
                                modifier = Modifier.wrapContentSize().padding(horizontal = 16.dp, vertical = 18.dp),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This runs after onCreateDialog, so the dialog set up there is normally present when the
     * window is changed here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialog may be null, and then the themed window background and animation stay as they are.
        // The transparent window lets only the Surface's rounded top corners show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // This changes the window's existing attributes in place, so the enter and exit animation
        // comes from this style rather than the dialog theme's default.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimationFromStart

        // The last argument is false because the dialog attaches the returned root itself;
        // attaching it here as well would add the view twice.
        binding = ComposeFrameBinding.inflate(inflater, container, false)

        val composeView: ComposeView = binding.composeView
        // This ties the composition to the fragment's view lifecycle, so it is disposed when that
        // view is destroyed, not merely when it leaves the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // AppTheme supplies the MaterialTheme that the composable reads for typography.
        composeView.setContent { AppTheme { ComposeOnboardingItems() } }

        return binding.root
    }

    /**
     * This builds the dialog before the view exists, so the behavior settings are in place before
     * the content is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 0 is STYLE_NORMAL; the call must come before super.onCreateDialog, because the dialog
        // takes its theme when it is constructed.
        setStyle(0, R.style.AppBottomSheetDialogTheme)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only outside touches are ignored; back still cancels, because cancelable is left at its
        // default.
        dialog.setCanceledOnTouchOutside(false)
        // The behavior is only reachable on a BottomSheetDialog, so other dialog types keep their
        // default handling.
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            if (behavior != null) {
                // With fit-to-contents off and a zero expanded offset, the expanded state reaches
                // the top of the container, matching the full-screen-height Box.
                behavior.isFitToContents = false
                behavior.expandedOffset = 0
                // The sheet opens straight to expanded with no peek state, and because dragging is
                // off it cannot be swiped down; it closes only through a row tap or back.
                behavior.state = STATE_EXPANDED
                behavior.isDraggable = false
            }
        }
        // The dialog returned here is the one whose window onCreateView later makes transparent.
        return dialog
    }
}
