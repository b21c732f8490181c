/*
 * Builds the navigation requests that leave the home screen, each as a NavDirections value that
 * pairs an action id from R.id with a Bundle of arguments. Callers reach them only through the
 * companion's factory functions, because the outer constructor and every argument-carrying data
 * class are private. Each argument-carrying action builds its Bundle from its constructor
 * properties when arguments is read. Actions without arguments use ActionOnlyNavDirections, and
 * the global and tribe-to-home actions are passed on to MainNavigationDirections.
 */
package be.velroro.app.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import be.velroro.app.MainNavigationDirections
import be.velroro.app.R

/**
 * The private constructor stops instances from being made, so the companion object is the only
 * entry point.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with the same imageId compare equal.
   */
  private data class ActionHomeFragmentToPhotoFragment(
    public val imageId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_photoFragment

    /**
     * A new Bundle is built on every read, so changing one returned bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen reads this string key, so renaming the property alone would leave
        // the key unchanged.
        result.putString("imageId", this.imageId)
        return result
      }
  }

  /**
   * The default of false is still written into the bundle, so the key is present even when a
   * caller omits the argument.
   */
  private data class ActionHomeFragmentToSelectAlbumFragment(
    public val fromDialogTile: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_selectAlbumFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromDialogTile", this.fromDialogTile)
        return result
      }
  }

  /**
   * The factory passes all six values by position, so swapping two String arguments, such as
   * pageId and journalId, would compile but send the wrong values.
   */
  private data class ActionHomeFragmentToLayoutFragment(
    public val pageId: String,
    public val journalIsPremium: Boolean,
    public val photoCount: Int,
    public val journalId: String,
    public val currentLayoutId: String,
    public val journalIsKids: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_layoutFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pageId", this.pageId)
        result.putBoolean("journalIsPremium", this.journalIsPremium)
        // No range check is made here, so a count of 0 or a negative number goes through
        // unchanged.
        result.putInt("photoCount", this.photoCount)
        result.putString("journalId", this.journalId)
        result.putString("currentLayoutId", this.currentLayoutId)
        result.putBoolean("journalIsKids", this.journalIsKids)
        return result
      }
  }

  private data class ActionHomeFragmentToEditImageBlockFragment(
    public val blockId: String,
    public val pageWidth: Int,
    public val pageHeight: Int,
    public val journalId: String,
    public val isPremium: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_editImageBlockFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("blockId", this.blockId)
        result.putInt("pageWidth", this.pageWidth)
        result.putInt("pageHeight", this.pageHeight)
        result.putString("journalId", this.journalId)
        result.putBoolean("isPremium", this.isPremium)
        return result
      }
  }

  private data class ActionHomeFragmentToHtmlTextEditorFragment(
    public val text: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_htmlTextEditorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // text is nullable, and putString stores the key even when the value is null, so the
        // destination receives a null string rather than a missing key.
        result.putString("text", this.text)
        return result
      }
  }

  private data class ActionHomeFragmentToSelectionNewspaperFragment(
    public val fromSettings: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_selectionNewspaperFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("fromSettings", this.fromSettings)
        return result
      }
  }

  private data class ActionHomeFragmentToWelcomeFragment(
    public val disconnected: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_welcomeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("disconnected", this.disconnected)
        return result
      }
  }

  public companion object {
    /**
     * This factory returns the NavDirections interface, which keeps the private data class type
     * out of the caller's view.
     */
    public fun actionHomeFragmentToPhotoFragment(imageId: String): NavDirections =
        ActionHomeFragmentToPhotoFragment(imageId)

    public fun actionHomeFragmentToSelectAlbumFragment(fromDialogTile: Boolean = false):
        NavDirections = ActionHomeFragmentToSelectAlbumFragment(fromDialogTile)

    /**
     * ActionOnlyNavDirections carries only the action id, with no argument bundle to fill.
     */
    public fun actionHomeFragmentToLogoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_logoutFragment)

    /**
     * The order of the parameters here matches the data class constructor one for one.
     */
    public fun actionHomeFragmentToLayoutFragment(
      pageId: String,
      journalIsPremium: Boolean,
      photoCount: Int,
      journalId: String,
      currentLayoutId: String,
      journalIsKids: Boolean
    ): NavDirections = ActionHomeFragmentToLayoutFragment(pageId, journalIsPremium, photoCount,
        journalId, currentLayoutId, journalIsKids)

    public fun actionHomeFragmentToEditImageBlockFragment(
      blockId: String,
      pageWidth: Int,
      pageHeight: Int,
      journalId: String,
      isPremium: Boolean
    ): NavDirections = ActionHomeFragmentToEditImageBlockFragment(blockId, pageWidth, pageHeight,
        journalId, isPremium)

    /**
     * No arguments are sent, so the bottom sheet gets only the action id.
     */
    public fun actionHomeFragmentToTileBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_tileBottomSheetDialogFragment)

    public fun actionHomeFragmentToHtmlTextEditorFragment(text: String?): NavDirections =
        ActionHomeFragmentToHtmlTextEditorFragment(text)

    public fun actionHomeFragmentToSelectionNewspaperFragment(fromSettings: Boolean = false):
        NavDirections = ActionHomeFragmentToSelectionNewspaperFragment(fromSettings)

    public fun actionHomeFragmentToWelcomeFragment(disconnected: Boolean = false): NavDirections =
        ActionHomeFragmentToWelcomeFragment(disconnected)

    public fun actionHomeFragmentToTribeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_tribeFragment)

    /**
     * This and the two global actions come from MainNavigationDirections, so they reuse the ids
     * defined there and are not rebuilt in this class.
     */
    public fun actionTribeFragmentToHomeFragment(): NavDirections =
        MainNavigationDirections.actionTribeFragmentToHomeFragment()

    public fun actionGlobalLogoutSuccessFragment():
        NavDirections = MainNavigationDirections.actionGlobalLogoutSuccessFragment()

    public fun actionGlobalLogoutFragment(): NavDirections =
        MainNavigationDirections.actionGlobalLogoutFragment()
  }
}
