package L4;

import android.view.View;

import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.SubscribeViewHolder;

/**
 * Click handler for an onboarding list item; each click goes to the static
 * SubscribeViewHolder.handleUnsubscribeClick together with the clicked view.
 */
public final class UnsubscribeClickListener implements View.OnClickListener {
    public final SubscribeViewHolder.Base base;
    public final SubscribeViewHolder host;

    /**
     * The row's item and its holder, both handed on with each click.
     */
    public UnsubscribeClickListener(SubscribeViewHolder.Base base, SubscribeViewHolder host) {
        this.base = base;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SubscribeViewHolder.handleUnsubscribeClick(this.base, this.host, v);
    }
}
