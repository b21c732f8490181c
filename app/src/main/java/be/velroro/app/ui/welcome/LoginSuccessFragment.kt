/*
 * Starts the profile load in LoginSucessViewModel on every view creation and waits on its two
 * Events. A loaded User navigates home when onboarding_completed is true and to onboarding
 * otherwise, while an error hides the loading view and shows its message.
 */
package be.velroro.app.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import be.velroro.app.R
import be.velroro.app.databinding.LoginSuccessFragmentBinding
import be.velroro.app.util.showErrorMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shown right after sign-in while the profile loads; then goes home. */
class LoginSuccessFragment : Fragment() {

    private val viewModel: LoginSucessViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LoginSuccessFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        // Both observers unwrap one-shot Events, so a result redelivered to a recreated view
        // neither navigates nor shows the error again.
        viewModel.profileLoaded.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { user ->
                NavHostFragment.findNavController(this).navigate(
                    if (user.onboarding_completed) R.id.action_loginSuccessFragment_to_homeFragment
                    else R.id.action_loginSuccessFragment_to_onboardingWelcome)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                binding.loading.visibility = View.GONE
                binding.root.showErrorMessage(it.message)
            }
        }
        // Called on each onCreateView, so returning to this screen starts another load.
        viewModel.loadProfile()
        return binding.root
    }
}
