/*
 * Launches MainHostActivity under Robolectric and checks that it opens on the welcome destination
 * with a sign-in button labelled "Sign in".
 */
package be.velroro.app.ui

import android.widget.Button
import androidx.test.core.app.ActivityScenario
import be.velroro.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainHostActivityTest {
    @Test
    fun startsOnTheWelcomeScreen() {
        ActivityScenario.launch(MainHostActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                ShadowLooper.idleMainLooper()
                val nav = activity.navHostFragment.navController
                assertEquals(R.id.welcomeFragment, nav.currentDestination!!.id)
                assertEquals("Sign in", activity.findViewById<Button>(R.id.signin_button).text.toString())
            }
        }
    }
}
