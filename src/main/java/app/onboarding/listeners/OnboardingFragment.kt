/*
 * Base screen for an onboarding list. It inflates a data-bound layout, gives the subclass's view
 * model to the binding, and wires up the list and the subscribe button. Subclasses supply the view
 * model and the subscribe-button action.
 */
package app.onboarding.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.OnboardingViewModel
import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.PodcastOnboardingAdapter
import databinding.OnboardingBinding

abstract class OnboardingFragment : Fragment() {
    private lateinit var binding: OnboardingBinding
    protected abstract val viewModel: OnboardingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingBinding.inflate(inflater, container, false)
        // Setup runs in also, after binding has been assigned and bound, because setupViews reads
        // the lateinit binding.
        return binding.run {
            lifecycleOwner = this@OnboardingFragment.viewLifecycleOwner
            viewModel = this@OnboardingFragment.viewModel
            root
        }.also { setupViews() }
    }

    private fun setupViews() = with(binding) {
        recyclerView.adapter = PodcastOnboardingAdapter(this@OnboardingFragment.viewModel::subscribeToShow)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.isNestedScrollingEnabled = true
        // With no item animator, list changes appear without animation.
        recyclerView.itemAnimator = null
        subscribeButton.setOnClickListener { onSubscribeClick() }
    }

    protected abstract fun onSubscribeClick()
}
