package app.onboarding.listeners;

import android.view.View;

import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.SubscribeViewHolder;

/**
 * Click handler for the subscribe control; clicks go to the static
 * SubscribeViewHolder.onSubscribeClicked with host and the view.
 */
public final class OnboardingSubscribeClickListener implements View.OnClickListener {
    public final SubscribeViewHolder host;

    /**
     * The base argument is not stored, so only host reaches onClick.
     */
    public OnboardingSubscribeClickListener(SubscribeViewHolder.Base base, SubscribeViewHolder host) {
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SubscribeViewHolder.onSubscribeClicked(null, this.host, v);
    }
}
