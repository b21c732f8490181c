/*
 * Inflates a fixed layout and wires its welcome button to the navigation action back to the
 * welcome screen; there is no state and no view model.
 */
package be.velroro.app.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import be.velroro.app.R

/** Shown once the sign-in service has ended the session; leads back to welcome. */
class LogoutSuccessFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.logout_success_fragment, container, false)
        view.findViewById<View>(R.id.button_welcome).setOnClickListener {
            // The action id must be reachable from the current destination, or navigate throws.
            NavHostFragment.findNavController(this).navigate(R.id.action_logoutSuccessFragment_to_welcomeFragment)
        }
        return view
    }
}
