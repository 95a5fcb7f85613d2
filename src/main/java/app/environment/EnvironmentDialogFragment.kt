/*
 * Bottom sheet that lists either league or environment strings and marks the stored debug
 * environment. On a tap it saves the choice and restarts the app. The constructor argument picks
 * both the string array and which repository setter a tap calls. onCreateView inflates the binding
 * and starts the coroutine that builds the adapter. onStart expands the sheet, and a tap collapses
 * it before relaunching.
 */
package app.environment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.UserDataStore
import app.databinding.EnvironmentSheetBinding
import logging.Logger
import app.recycler.RecyclerItemClickListener
import app.res.LayoutIds
import app.res.StringRes
import app.res.StyleIds
import app.res.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Android re-creates fragments through the no-argument constructor, so after re-creation kind
 * falls back to the environment default.
 */
class EnvironmentDialogFragment(private val kind: Int = StringRes.environment) :
  BottomSheetDialogFragment(), RecyclerItemClickListener.OnItemSelectedListener {

  private val repository: UserDataStore by inject()
  private lateinit var binding: EnvironmentSheetBinding
  private lateinit var environmentAdapter: EnvironmentAdapter

  private fun loadEnvironments() {
    lifecycleScope.launch {

      // Only the league kind takes the second array; any other value uses the first.
      val environmentsArray = if (kind == StringRes.league) {
        resources.getStringArray(LayoutIds.second)
      } else {
        resources.getStringArray(LayoutIds.first)
      }

      environmentAdapter = EnvironmentAdapter(environmentsArray)
      val debugEnvironment = repository.getDebugEnvironment()

      environmentAdapter.setSelectedItem(debugEnvironment)

      binding.environmentList.apply {
        layoutManager = LinearLayoutManager(this@EnvironmentDialogFragment.context)
        adapter = environmentAdapter
        // Tap positions reach onItemSelected through this listener.
        addOnItemTouchListener(RecyclerItemClickListener(this, this@EnvironmentDialogFragment))
        isNestedScrollingEnabled = false
      }

      val scrollView = binding.scrollView
      // Scrolls the outer scroll view to the top about 100 ms after the list is attached.
      Handler().postDelayed({
        scrollView.smoothScrollTo(0, 0)
      }, 100)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {

    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    binding = EnvironmentSheetBinding.inflate(inflater, container, false)

    loadEnvironments()

    return binding.root
  }

  override fun onItemSelected(parent: RecyclerView, view: View?, position: Int) {
    lifecycleScope.launch {
      if (environmentAdapter.isEnabled()) {
        val selectedEnvironment = environmentAdapter.getItem(position)
        if (kind == StringRes.league) {
          Logger.d("debug league selected is: $selectedEnvironment")
          repository.setDebugLeague(selectedEnvironment)
        } else {
          Logger.d("debug environment selected is: $selectedEnvironment")
          repository.setDebugEnvironment(selectedEnvironment)
        }

        collapseSheet()

        // Builds the package's launch intent. When none exists, the choice is still saved but
        // nothing restarts.
        val intent = requireContext().packageManager
          .getLaunchIntentForPackage(requireContext().packageName)
        if (intent != null) {
          // Clear the activity stack
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          startActivity(intent)
          // Finishes the hosting activity as well. The call is skipped when activity is null
          // because the fragment is detached.
          activity?.finish()
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // By onStart the dialog exists, so its sheet view can be found.
    expandSheet()
  }

  private fun collapseSheet() {
    try {
      dialog?.findViewById<View>(ViewIds.bottomSheet)?.let {
        // BottomSheetBehavior.from throws when the view has no such behavior, and the catch logs
        // the error instead of crashing.
        BottomSheetBehavior.from(it)?.let { bottomSheet ->
          bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
      }
    } catch (e: Exception) {
      Logger.e(e, "While expanding settings environment bottom sheet")
    }
  }

  private fun expandSheet() {

    try {
      dialog?.findViewById<View>(ViewIds.bottomSheet)?.let {
        BottomSheetBehavior.from(it)?.let { bottomSheet ->
          bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
      }
    } catch (e: Exception) {
      Logger.e(e, "While expanding settings environment bottom sheet")
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The style must be set before super.onCreateDialog builds the dialog for it to take effect.
    setStyle(STYLE_NORMAL, StyleIds.first)
    val dialog = super.onCreateDialog(savedInstanceState)
    return dialog
  }

  companion object Factory {

    /**
     * Passes kind straight to the constructor.
     */
    fun create(kind: Int): EnvironmentDialogFragment {
      return EnvironmentDialogFragment(kind)
    }
  }
}
