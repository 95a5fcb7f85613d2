package actions

import android.os.Bundle
import xyz.bellalor.maxwell.feature.shop.items.domain.persistence.ShopItemsParcel

/**
 * What a shop card does when tapped: hands the item's link to the screen's [Listener] (a navigation
 * handler, given through Koin's parametersOf), with the event name, extras and tags the card carries.
 * A missing item or link hands on an empty url, which the listener logs and does not open.
 */
class ShopActions(private val listener: Listener) {

    interface Listener {
        fun openShopUrl(url: String, eventName: String?, bundle: Bundle?, tag: String?, tagYear: String?)
    }

    fun onItemClick(item: ShopItemsParcel.ShopItemParcel?, eventName: String?, extras: Bundle?, tag: String?, tagYear: String?) {
        listener.openShopUrl(item?.link.orEmpty(), eventName, extras, tag, tagYear)
    }
}
