package app.locale

import android.content.Context

/**
 * The app's locale helper, holding the application context it reads the configuration from.
 */
class LocaleHelper(private val context: Context)
