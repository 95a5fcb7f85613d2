package xyz.bellalor.baer.ui.garremex

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.NavDestination
import app.landing.LandingActivity

/**
 * The header view of a destination that GarreMexFragment.createHeaderView asks the landing activity
 * for: the title of the destination's toolbar model, or none when the destination has no title.
 */
fun LandingActivity.createDestinationView(context: Context?, destination: NavDestination, arguments: Bundle?): View? {
    val title = getToolbarModel(destination, arguments)?.title ?: return null
    return TextView(context ?: this).apply { text = title }
}
