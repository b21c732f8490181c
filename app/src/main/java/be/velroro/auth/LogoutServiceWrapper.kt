/*
 * Logs the user out by opening the provider's end-session endpoint. The endpoint URI from
 * IAppAuthConfiguration gets the current ID token and the post-logout redirect as query
 * parameters, and the result is opened with an ACTION_VIEW intent started from the fragment.
 * Exceptions thrown while building the URI and intent are logged rather than rethrown.
 */
package be.velroro.auth

import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import be.velroro.extension.behavior.FragmentBehavior
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class LogoutServiceWrapper(
    fragment: WeakReference<Fragment>, context: WeakReference<Context>,
    val configuration: IAppAuthConfiguration,
    val authStateManager: AuthStateManager
) : FragmentBehavior(fragment, context) {

    /**
     * Creates and sends the logout intent.
     */
    fun doLogout() {
        try {
            val builder = configuration.endSessionEndpointUri.buildUpon()
                .appendQueryParameter("id_token_hint", authStateManager.current().idToken)
                .appendQueryParameter("post_logout_redirect_uri", configuration.redirectPostLogoutUri.toString())

            val intent = Intent(Intent.ACTION_VIEW)
            // NO_HISTORY keeps the opened activity out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.data = builder.build()
            intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.NO_TITLE)
            // startActivity runs in a coroutine on the main dispatcher of the fragment's lifecycle
            // scope, which is outside the surrounding try.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.startActivity(intent)
            }
        } catch (e: Exception) {
            Timber.w(e, "Exception while logout")
        }
    }
}
