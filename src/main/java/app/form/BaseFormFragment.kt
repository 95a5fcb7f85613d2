package app.form

import android.content.Intent
import android.net.Uri
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Fragment with useful methods for forms.
 */
abstract class BaseFormFragment : Fragment() {
    /**
     * Fragment.startActivity throws when the fragment is not attached, so an unattached fragment
     * does nothing here.
     */
    open fun openUrl(url: String) {
        activity?.let {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Setups a [Button] ([btn]) to submit the form using a [viewModelLambda],
     * but wrapping this procedure inside the Main thread
     *
     * @param validateFormLambda validation function called when the button is clicked
     * @param viewModelLambda action to be executed if the validation succeeds
     *
     */
    open fun setupButton(
        btn: Button,
        validateFormLambda: () -> Boolean,
        viewModelLambda: suspend () -> Unit,
    ) {
        btn.setOnClickListener {
            // Validation runs synchronously on the click; when it returns false, no coroutine is
            // started.
            if (validateFormLambda()) {
                val mainScope = viewLifecycleOwner.lifecycleScope

                // Every click that passes validation launches its own run, so repeated clicks can
                // start the action more than once.
                mainScope.launch {
                    viewModelLambda()
                }
            }
        }
    }
}
