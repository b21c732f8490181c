/*
 * Builds the AppAuth AuthorizationService in onCreate with the injected connection builder and
 * hands it to AuthorizationServiceWrapper, which follows the fragment's lifecycle as an observer.
 * The view mirrors the wrapper's busy flag and starts doAuthAsync from the sign-in button. It
 * routes loginError into WelcomeViewModel.errorMessage, which drives the description text, while
 * loginSuccess navigates to the login-success screen.
 */
package be.velroro.app.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import be.velroro.app.R
import be.velroro.app.databinding.WelcomeFragmentBinding
import be.velroro.auth.AppAuthConnectionBuilder
import be.velroro.auth.AuthStateManager
import be.velroro.auth.AuthorizationServiceWrapper
import be.velroro.auth.IAppAuthConfiguration
import java.lang.ref.WeakReference
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The first screen of a signed-out user: its button signs in through AppAuth. */
class WelcomeFragment : Fragment() {

    private val viewModel: WelcomeViewModel by viewModel()
    private val configuration: IAppAuthConfiguration by inject()
    private val authStateManager: AuthStateManager by inject()
    private val connectionBuilder: AppAuthConnectionBuilder by inject()
    lateinit var authorizationServiceWrapper: AuthorizationServiceWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With https not required, the issuer https check is skipped too; this matches
        // AppAuthConnectionBuilder, which then also accepts plain http.
        val service = AuthorizationService(requireContext(),
            AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder)
                .setSkipIssuerHttpsCheck(!configuration.isHttpsRequired).build())
        authorizationServiceWrapper = AuthorizationServiceWrapper(WeakReference(this), WeakReference(requireContext()),
            service, configuration, authStateManager, connectionBuilder)
        // The callback is posted onto the view and checked against isAdded, so navigation happens
        // on the UI thread and only while the fragment is attached; if there is no view at that
        // moment, nothing happens.
        authorizationServiceWrapper.loginSuccess = {
            view?.post {
                if (isAdded) NavHostFragment.findNavController(this).navigate(R.id.action_welcomeFragment_to_loginSuccessFragment)
            }
        }
        // Observes the fragment's lifecycle, not the view's, so the wrapper keeps its callbacks
        // across view recreation.
        lifecycle.addObserver(authorizationServiceWrapper)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WelcomeFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        val busy = authorizationServiceWrapper.busy
        // busy is read inside the posted runnable, so the loading group and the button show its
        // value when the runnable runs on the UI thread, whichever thread changed it.
        val showBusy: () -> Unit = {
            binding.root.post {
                binding.loadingGroup.visibility = if (busy.get()) View.VISIBLE else View.GONE
                binding.signinButton.isEnabled = !busy.get()
            }
        }
        busy.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showBusy()
            }
        })
        // Applies the current busy value once, since the callback only fires on later changes.
        showBusy()
        binding.signinButton.setOnClickListener { authorizationServiceWrapper.doAuthAsync() }
        authorizationServiceWrapper.loginError.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                viewModel.errorMessage.value = getString(R.string.sign_in_error, it.message)
            }
        }
        // A null message restores the welcome description; the view model outlives the view, so an
        // error text stays after rotation.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            binding.description.text = message ?: getString(R.string.welcome_description)
        }
        return binding.root
    }
}
