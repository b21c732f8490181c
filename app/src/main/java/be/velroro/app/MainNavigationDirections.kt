/*
 * Factories for global actions of the main navigation graph. Each returns directions that carry
 * only an action id and no arguments, for a NavController to navigate with.
 */
package be.velroro.app

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Global actions of main_navigation. Only the companion factories are used.
 */
class MainNavigationDirections private constructor() {
  public companion object {
    public fun actionTribeFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tribeFragment_to_homeFragment)

    public fun actionGlobalLogoutSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_logoutSuccessFragment)

    public fun actionGlobalLogoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_logoutFragment)
  }
}
