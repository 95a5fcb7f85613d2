/*
 * Sets up the sign-in screen: after the view is created it shows an icon and a prompt, then makes
 * two labelled parts of that prompt clickable, each opening a URL taken from string resources.
 * Navigation goes to the hosting activity when that activity is a NavigationHost.
 */
package xyz.bellalor.baer.feature.settings.ui.auth.login

import base.BaseFragment
import com.lormeria.shamir.feature.auth.ui.login.AuthViewModel
import links.makeLinkClickable
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import session.SessionStore
import signin.R

class LoginFragment : BaseFragment<SigninScreenBinding, AuthViewModel>(), ArticleNavigationHost {

    val screenName = "Portal-Signin-Screen"
    private val authViewModel: AuthViewModel by viewModel()
    override fun getViewModel(): AuthViewModel = authViewModel
    override val fallbackTitle: String by lazy { getString(R.string.signin_title) }
    override val sessionStore: SessionStore by inject()

    override fun getParentNavigation(): NavigationHost? {
        // The safe cast yields null when the fragment is detached or the activity is not a
        // NavigationHost.
        return activity as? NavigationHost
    }

    override fun onViewCreated() {
        super.onViewCreated()
        binding.icon.setImageResource(R.drawable.signin_icon)
        binding.prompt.text = getString(R.string.signin_prompt)
        // Runs after the prompt text is assigned, since both links are bound to that same prompt
        // view.
        bindLinks()
    }

    fun bindLinks() {
        makeLinkClickable(binding.prompt, getString(R.string.first_link_label)) {
            onFirstLinkClicked()
        }

        makeLinkClickable(binding.prompt, getString(R.string.second_link_label)) {
            onSecondLinkClicked()
        }
    }

    private fun onFirstLinkClicked() {
        openLink(getString(R.string.first_link_url))
    }

    private fun onSecondLinkClicked() {
        openLink(getString(R.string.second_link_url))
    }

}
