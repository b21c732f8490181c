/*
 * Starts the end-session flow through LogoutServiceWrapper and logs an analytics logout event. It
 * then clears local state on the IO dispatcher: the stored AuthState, the image repository, every
 * Room table and the session service. The screen is a bare ProgressBar with no layout.
 */
package be.velroro.app.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import be.velroro.app.repository.AnalyticsEventKey
import be.velroro.app.repository.ImageRepository
import be.velroro.app.room.AppDatabase
import be.velroro.app.service.SessionService
import be.velroro.auth.AuthStateManager
import be.velroro.auth.IAppAuthConfiguration
import be.velroro.auth.LogoutServiceWrapper
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import org.koin.android.ext.android.inject

/**
 * Signs out: opens the sign-in service's end-session page, which comes back to MainHostActivity
 * on the post-logout redirect, and forgets the stored state and data.
 */
class LogoutFragment : Fragment() {
    private val configuration: IAppAuthConfiguration by inject()
    private val authStateManager: AuthStateManager by inject()
    private val database: AppDatabase by inject()
    private val sessionService: SessionService by inject()
    private val imageRepository: ImageRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wrapper gets the fragment and the context only through weak references.
        val logout = LogoutServiceWrapper(WeakReference(this), WeakReference(requireContext()), configuration, authStateManager)
        // The end-session request carries the ID token, so it is built before the state is forgotten.
        logout.doLogout()
        FirebaseAnalytics.getInstance(requireContext()).logEvent(AnalyticsEventKey.Logout.key, Bundle())
        viewLifecycleOwner.lifecycleScope.launch {
            // clearAllTables runs off the main thread because Room refuses to run it there.
            withContext(Dispatchers.IO) {
                // The four steps run in this order in one block, so an exception in one leaves the
                // later ones undone.
                authStateManager.replace(AuthState())
                imageRepository.clearImages()
                database.clearAllTables()
                sessionService.clear()
            }
        }
    }
}
