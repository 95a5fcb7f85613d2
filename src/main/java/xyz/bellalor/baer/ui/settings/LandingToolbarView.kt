package xyz.bellalor.baer.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.NavDestination
import app.landing.LandingActivity

/**
 * The top bar's view of a screen that draws its own bar: the title that the landing toolbar
 * gives [destination], or null when it gives none.
 */
fun LandingActivity.createToolbarView(context: Context?, destination: NavDestination, arguments: Bundle?): View? {
    val title = getToolbarModel(destination, arguments)?.title ?: return null
    return TextView(context ?: this).apply { text = title }
}
