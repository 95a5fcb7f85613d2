package debug

import app.environment.EnvironmentDialogFragment
import app.res.StringRes
import res.R

/** The debug sheet that picks the environment (first settings row) or the league (second row). */
object DebugEnvironmentDialog {

    fun newInstance(rowRes: Int): EnvironmentDialogFragment =
        EnvironmentDialogFragment(if (rowRes == R.string.debug_environment_two) StringRes.league else StringRes.environment)
}
