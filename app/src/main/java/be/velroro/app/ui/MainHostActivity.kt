package be.velroro.app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import be.velroro.app.MainNavigationDirections
import be.velroro.app.R
import be.velroro.app.ui.album.ImportTribeFragmentArgs
import be.velroro.auth.AuthStateManager
import be.velroro.auth.IAppAuthConfiguration
import org.koin.android.ext.android.inject

/**
 * The single activity: its NavHostFragment hosts every screen of main_navigation, starting on
 * home for a signed-in user and on welcome otherwise. AppAuth's redirect comes back on this
 * activity's intent, and so does the sign-in service's post-logout redirect.
 */
class MainHostActivity : AppCompatActivity() {

    private val authStateManager: AuthStateManager by inject()
    private val configuration: IAppAuthConfiguration by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_host_activity)
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.xml.main_navigation)
        graph.setStartDestination(if (authStateManager.current().isAuthorized) R.id.homeFragment else R.id.welcomeFragment)
        navController.setGraph(graph, null)
        if (savedInstanceState == null) receiveSharedImages(intent)
    }

    /** Photos shared from another app go to the tribe choice; the app closes once they are sent. */
    private fun receiveSharedImages(intent: Intent) {
        @Suppress("DEPRECATION")
        val images: List<Uri> = when (intent.action) {
            Intent.ACTION_SEND -> listOfNotNull(intent.getParcelableExtra(Intent.EXTRA_STREAM))
            Intent.ACTION_SEND_MULTIPLE -> intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM).orEmpty()
            else -> return
        }
        if (images.isEmpty()) return
        navHostFragment.navController.navigate(R.id.importTribeFragment,
            ImportTribeFragmentArgs(images.toTypedArray(), closeActivity = true).toBundle())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The authorization result is read from the activity's intent when the screen starts.
        setIntent(intent)
        receiveSharedImages(intent)
        val data = intent.data
        if (data != null && data.scheme == configuration.redirectPostLogoutUri.scheme && data.path == configuration.redirectPostLogoutUri.path) {
            navHostFragment.navController.navigate(MainNavigationDirections.actionGlobalLogoutSuccessFragment())
        }
    }

    val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
