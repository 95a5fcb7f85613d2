package app.onboarding.listeners;

import android.view.View;

import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.SubscribeViewHolder;

/**
 * Click handler for an onboarding list item; each click goes to the static
 * SubscribeViewHolder.onItemClicked together with the clicked view.
 */
public final class OnboardingItemClickListener implements View.OnClickListener {
    public final SubscribeViewHolder host;

    /**
     * The base argument is not stored, so only host reaches onClick.
     */
    public OnboardingItemClickListener(SubscribeViewHolder.Base base, SubscribeViewHolder host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SubscribeViewHolder.onItemClicked(null, this.host, v);
    }
}
