package actions

import android.os.Bundle
import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel

/**
 * What a social card does when tapped: hands the item's url to the screen's [Listener] (a navigation
 * router, given through Koin's parametersOf), with the event name, extras and tags the card carries.
 * A missing item or url hands on an empty url, which the listener logs and does not open.
 */
class SocialActions(private val listener: Listener) {

    interface Listener {
        fun openSocialUrl(url: String, eventName: String?, bundle: Bundle?, tag: String?, tagYear: String?)
    }

    fun onItemClick(item: IxroRiaParcel.SocialItemParcel?, eventName: String?, extras: Bundle?, tag: String?, tagYear: String?) {
        listener.openSocialUrl(item?.url.orEmpty(), eventName, extras, tag, tagYear)
    }
}
