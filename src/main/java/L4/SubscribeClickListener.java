package L4;

import android.view.View;

import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.SubscribeViewHolder;

/** The subscribe button's click on an onboarding row: hands the row's item and holder to SubscribeViewHolder. */
public final class SubscribeClickListener implements View.OnClickListener {
    private final SubscribeViewHolder.Base item;
    private final SubscribeViewHolder holder;

    public SubscribeClickListener(SubscribeViewHolder.Base item, SubscribeViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SubscribeViewHolder.handleSubscribeClick(item, holder, view);
    }
}
