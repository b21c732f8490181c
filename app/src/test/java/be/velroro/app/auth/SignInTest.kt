package be.velroro.app.auth

import android.content.Intent
import android.net.Uri
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import be.velroro.app.R
import be.velroro.app.installBrowser
import be.velroro.app.redirectOf
import be.velroro.app.startedActivity
import be.velroro.app.ui.MainHostActivity
import be.velroro.app.waitUntil
import be.velroro.stubs.StandIns
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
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
        StandIns.start()
        installBrowser()
    }

    @Test
    fun signsInThroughTheStandInThenSignsOutBackToWelcome() {
        val controller = Robolectric.buildActivity(MainHostActivity::class.java).setup()
        val activity = controller.get()
        val nav = activity.navHostFragment.navController
        waitUntil { activity.findViewById<Button>(R.id.signin_button)?.isEnabled == true }
        activity.findViewById<Button>(R.id.signin_button).performClick()

        // The browser's part: the authorize request goes to the stand-in, whose redirect carries the code.
        val authorize = startedActivity { it.component?.className == AuthorizationManagementActivity::class.java.name }
        val request = AuthorizationRequest.jsonDeserialize(authorize.getStringExtra("authRequest")!!)
        val redirect = Uri.parse(redirectOf(request.toUri().toString()))
        assertEquals(request.state, redirect.getQueryParameter("state"))
        val response = AuthorizationResponse.Builder(request)
            .setState(redirect.getQueryParameter("state"))
            .setAuthorizationCode(redirect.getQueryParameter("code"))
            .build()
        controller.pause().stop()
        controller.newIntent(Intent(activity, MainHostActivity::class.java).putExtras(response.toIntent()))
        controller.start().resume()

        // Token exchange, profile fetch, then home.
        waitUntil { nav.currentDestination?.id == R.id.homeFragment }

        activity.findViewById<Toolbar>(R.id.home_toolbar).menu.performIdentifierAction(R.id.menu_sign_out, 0)
        val endSession = startedActivity { it.action == Intent.ACTION_VIEW && it.data?.path == "/auth/endsession" }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirectOf(endSession.data.toString()))))
        waitUntil { nav.currentDestination?.id == R.id.logoutSuccessFragment }
        activity.findViewById<Button>(R.id.button_welcome).performClick()
        waitUntil { nav.currentDestination?.id == R.id.welcomeFragment }
    }
}
