package be.velroro.app.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import be.velroro.app.R

/**
 * The single activity: its NavHostFragment hosts every screen of main_navigation. AppAuth's
 * redirect comes back on this activity's intent.
 */
class MainHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_host_activity)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The authorization result is read from the activity's intent when the screen starts.
        setIntent(intent)
    }

    val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
