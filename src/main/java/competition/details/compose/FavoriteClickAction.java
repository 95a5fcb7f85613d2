/*
 * Handles a tap on the favorite icon. It triggers a long-press haptic through HapticBridge,
 * inverts the remembered favorite flag, then calls onFavorite with the adapter's header model and
 * the new flag if the adapter has a listener. The flag is flipped before the callback, so the
 * listener receives the value the icon now shows. With no listener the flag still flips, and only
 * the icon changes.
 */
package competition.details.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.competitions.details.DetailsCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoriteClickAction extends Lambda implements Function0 {
    /**
     * Holds the HapticFeedback read from the composition, whatever the field name suggests.
     */
    public final HapticFeedback $interactionSource;
    public final CompetitionDetailsCollapsingToolbarComposeAdapter adapter;
    public final MutableState<Boolean> favoriteState;

    public FavoriteClickAction(HapticFeedback mutableInteractionSource, CompetitionDetailsCollapsingToolbarComposeAdapter competitionDetailsCollapsingToolbarComposeAdapter, MutableState<Boolean> mutableState) {
        super(0);
        this.$interactionSource = mutableInteractionSource;
        this.adapter = competitionDetailsCollapsingToolbarComposeAdapter;
        this.favoriteState = mutableState;
    }

    @Override
    public Object invoke() {
        toggleFavorite();
        return Unit.INSTANCE;
    }

    public final void toggleFavorite() {
        HapticBridge.performLongPress(this.$interactionSource);
        CompetitionDetailsCollapsingToolbarComposeAdapter.setFavorite(this.favoriteState, !CompetitionDetailsCollapsingToolbarComposeAdapter.getFavorite(this.favoriteState));
        DetailsCallbacks detailsCallbacksGetFavoriteListener = CompetitionDetailsCollapsingToolbarComposeAdapter.getFavoriteListener(this.adapter);
        if (detailsCallbacksGetFavoriteListener != null) {
            detailsCallbacksGetFavoriteListener.onFavorite(CompetitionDetailsCollapsingToolbarComposeAdapter.getFollowStateField(this.adapter), CompetitionDetailsCollapsingToolbarComposeAdapter.getFavorite(this.favoriteState));
        }
    }
}
