/*
 * Runs the whole sign-in and sign-out path of MainHostActivity through AppAuth under Robolectric.
 * Each Intent the app starts is taken from the shadow application's queue by startedActivity. Each
 * redirect is fetched without being followed, then resolved by the package manager, and the
 * activity it names is driven by hand in the order a device would run them. The test ends back on
 * the welcome screen.
 */
package be.velroro.app.auth

import android.content.Intent
import android.net.Uri
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import be.velroro.app.R
import be.velroro.app.installBrowser
import be.velroro.app.redirectOf
import be.velroro.app.startedActivity
import be.velroro.app.ui.MainHostActivity
import be.velroro.app.waitUntil
import be.velroro.stubs.StandIns
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun standIns() {
        // Both run before any activity is built. The endpoints must answer the first requests, and
        // the browser must be installed before AppAuth looks for one.
        StandIns.start()
        installBrowser()
    }

    @Test
    fun signsInThroughTheStandInThenSignsOutBackToWelcome() {
        // setup() runs create, start, resume and visible, so the first fragment is showing when it
        // returns.
        val controller = Robolectric.buildActivity(MainHostActivity::class.java).setup()
        val activity = controller.get()
        val nav = activity.navHostFragment.navController
        // The sign-in button becomes enabled only after work that finishes off the main looper, so
        // the test polls for it instead of clicking at once.
        waitUntil { activity.findViewById<Button>(R.id.signin_button)?.isEnabled == true }
        activity.findViewById<Button>(R.id.signin_button).performClick()

        // AppAuth opens the browser on the stand-in's authorize page; its redirect carries the code
        // and is resolved by the package manager, as a device does, to AppAuth's receiver alone.
        val authorize = startedActivity { it.component?.className == AuthorizationManagementActivity::class.java.name }
        // Building this activity with AppAuth's intent makes it start the browser intent that the
        // next line picks up.
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authorize).setup()
        // The browser intent is picked out by its action and the authorize path on the endpoint
        // root.
        val browser = startedActivity { it.action == Intent.ACTION_VIEW && it.data?.path == "/auth/authorize" }
        // The authorize endpoint answers with a 302. Its Location, which carries the code, must
        // resolve to AppAuth's receiver and to nothing else.
        val redirect = resolved(redirectOf(browser.data.toString()))
        assertEquals(RedirectUriReceiverActivity::class.java.name, redirect.component?.className)
        // create() is enough, because the receiver passes the redirect back to the management
        // activity by starting it.
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, redirect).create()
        val back = startedActivity { it.component?.className == AuthorizationManagementActivity::class.java.name }
        // The management activity gets the result as a new intent while paused, and on resume it
        // starts MainHostActivity with the completion.
        management.pause().newIntent(back).resume()
        val completed = startedActivity { it.component?.className == MainHostActivity::class.java.name }
        // The completion reaches the existing activity as onNewIntent between stop and start, as
        // when the app returns to the front, so the same instance and its NavController stay in
        // use.
        controller.pause().stop()
        controller.newIntent(completed)
        controller.start().resume()

        // Token exchange, profile fetch, then home.
        waitUntil { nav.currentDestination?.id == R.id.homeFragment }

        // Signs out through the toolbar's menu item, as a tap on it would.
        activity.findViewById<Toolbar>(R.id.home_toolbar).menu.performIdentifierAction(R.id.menu_sign_out, 0)
        val endSession = startedActivity { it.action == Intent.ACTION_VIEW && it.data?.path == "/auth/endsession" }
        val loggedOut = resolved(redirectOf(endSession.data.toString()))
        // The end-session redirect must open MainHostActivity itself and no other activity of the
        // app.
        assertEquals(MainHostActivity::class.java.name, loggedOut.component?.className)
        controller.newIntent(loggedOut)
        waitUntil { nav.currentDestination?.id == R.id.logoutSuccessFragment }
        // The logout screen's button leads back to welcome, which ends the round trip.
        activity.findViewById<Button>(R.id.button_welcome).performClick()
        waitUntil { nav.currentDestination?.id == R.id.welcomeFragment }
    }

    /** The one activity of this app that a redirect to this address opens. */
    private fun resolved(address: String): Intent {
        // CATEGORY_BROWSABLE is added, as a browser adds it when it follows a link, so only
        // activities that accept links match.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(address)).addCategory(Intent.CATEGORY_BROWSABLE)
        val found = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager.queryIntentActivities(intent, 0)
        // Exactly one match is required; two would leave the choice to the user, and none means
        // nothing is declared for the address.
        assertEquals(1, found.size)
        // The intent is made explicit so the built activity is the one the package manager found.
        return intent.setClassName(found[0].activityInfo.packageName, found[0].activityInfo.name)
    }
}
