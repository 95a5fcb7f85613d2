/*
 * Handles a tap on the follow icon: a long-press haptic through HapticBridge, then the follow flag
 * is inverted and, when a listener is set, onFollow receives the header model and the new flag.
 * The listener is read from the adapter's favoriteListener field, the same object the favorite
 * button reports to, so one DetailsCallbacks serves both buttons.
 */
package competition.details.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.competitions.details.DetailsCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FollowClickAction extends Lambda implements Function0 {
    public final HapticFeedback $interactionSource;
    public final CompetitionDetailsCollapsingToolbarComposeAdapter adapter;
    /**
     * The remembered follow flag from composeToolbarVisibleSlot; reading it after the flip yields
     * the value passed to onFollow.
     */
    public final MutableState<Boolean> followState;

    public FollowClickAction(HapticFeedback mutableInteractionSource, CompetitionDetailsCollapsingToolbarComposeAdapter competitionDetailsCollapsingToolbarComposeAdapter, MutableState<Boolean> mutableState) {
        super(0);
        this.$interactionSource = mutableInteractionSource;
        this.adapter = competitionDetailsCollapsingToolbarComposeAdapter;
        this.followState = mutableState;
    }

    @Override
    public Object invoke() {
        toggleFollow();
        return Unit.INSTANCE;
    }

    public final void toggleFollow() {
        HapticBridge.performLongPress(this.$interactionSource);
        CompetitionDetailsCollapsingToolbarComposeAdapter.setFollow(this.followState, !CompetitionDetailsCollapsingToolbarComposeAdapter.getFollow(this.followState));
        DetailsCallbacks detailsCallbacksGetFavoriteListener = CompetitionDetailsCollapsingToolbarComposeAdapter.getFavoriteListener(this.adapter);
        if (detailsCallbacksGetFavoriteListener != null) {
            detailsCallbacksGetFavoriteListener.onFollow(CompetitionDetailsCollapsingToolbarComposeAdapter.getFollowStateField(this.adapter), CompetitionDetailsCollapsingToolbarComposeAdapter.getFollow(this.followState));
        }
    }
}
