package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Extending fragments from this base class ensures the root view is retained so that it can be used during subsequent onCreateView() calls.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Holds the first inflated view so that later onCreateView calls return the same view.
     */
    private var rootView: View? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        // createView runs only once per fragment instance; after that the kept view is handed
        // back.
        if (rootView == null) {
            rootView = createView(inflater, container, savedInstanceState)
        }
        return rootView!!
    }

    /** Root view after layout inflation */
    protected abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View
}
