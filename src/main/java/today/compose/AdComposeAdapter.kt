package today.compose

import androidx.compose.runtime.Composable
import app.ads.AdComposedView

/** Draws the ad section of the today feed: the ad view for the card's ad model. */
class AdComposeAdapter {

    @Composable
    fun Compose(card: CardModel.AdCardModel) = AdComposedView(card.adModel)
}
