package L4;

import android.view.View;

import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.SubscribeViewHolder;

/**
 * Click handler for the subscribe control; clicks go to the static
 * SubscribeViewHolder.handleSubscribeClick with host and the view.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public final SubscribeViewHolder.Base base;
    public final SubscribeViewHolder host;

    /**
     * The row's item and its holder, both handed on with each click.
     */
    public SubscribeClickListener(SubscribeViewHolder.Base base, SubscribeViewHolder host) {
        this.base = base;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SubscribeViewHolder.handleSubscribeClick(this.base, this.host, v);
    }
}
