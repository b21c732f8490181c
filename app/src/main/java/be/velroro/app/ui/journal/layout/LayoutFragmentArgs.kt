/*
 * Carries the six arguments of the layout screen and converts them to and from a Bundle or a
 * SavedStateHandle, each value stored under a key equal to its property name. toBundle pairs with
 * fromBundle and toSavedStateHandle pairs with fromSavedStateHandle, so a round trip yields an
 * equal instance. Both readers require every key to be present and non-null. They check arguments
 * in declaration order and throw IllegalArgumentException at the first one that fails.
 */
package be.velroro.app.ui.journal.layout

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All six fields are non-null and have no defaults, which is why every reader treats a missing key
 * as an error.
 */
data class LayoutFragmentArgs(
  val pageId: String,
  val journalIsPremium: Boolean,
  val photoCount: Int,
  val journalId: String,
  val currentLayoutId: String,
  val journalIsKids: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // A new Bundle is built on each call, with typed put calls for the Strings, Booleans and the
    // Int.
    val __result = Bundle()
    __result.putString("pageId", this.pageId)
    __result.putBoolean("journalIsPremium", this.journalIsPremium)
    __result.putInt("photoCount", this.photoCount)
    __result.putString("journalId", this.journalId)
    __result.putString("currentLayoutId", this.currentLayoutId)
    __result.putBoolean("journalIsKids", this.journalIsKids)
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // A new handle is built on each call, and the primitives are stored boxed in its map.
    val __result = SavedStateHandle()
    __result["pageId"] = this.pageId
    __result["journalIsPremium"] = this.journalIsPremium
    __result["photoCount"] = this.photoCount
    __result["journalId"] = this.journalId
    __result["currentLayoutId"] = this.currentLayoutId
    __result["journalIsKids"] = this.journalIsKids
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LayoutFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel using this app's
      // classes.
      bundle.setClassLoader(LayoutFragmentArgs::class.java.classLoader)
      // containsKey is checked first because getString returns null both for an absent key and for
      // a stored null. That lets the two cases throw different messages.
      val __pageId : String?
      if (bundle.containsKey("pageId")) {
        __pageId = bundle.getString("pageId")
        if (__pageId == null) {
          throw IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
      }
      val __journalIsPremium : Boolean
      // For primitives only presence is checked, since getBoolean and getInt never return null. If
      // the stored value has another type, they return false or 0 instead of throwing.
      __journalIsPremium = if (bundle.containsKey("journalIsPremium")) {
        bundle.getBoolean("journalIsPremium")
      } else {
        throw IllegalArgumentException("Required argument \"journalIsPremium\" is missing and does not have an android:defaultValue")
      }
      val __photoCount : Int
      __photoCount = if (bundle.containsKey("photoCount")) {
        bundle.getInt("photoCount")
      } else {
        throw IllegalArgumentException("Required argument \"photoCount\" is missing and does not have an android:defaultValue")
      }
      val __journalId : String?
      if (bundle.containsKey("journalId")) {
        __journalId = bundle.getString("journalId")
        if (__journalId == null) {
          throw IllegalArgumentException("Argument \"journalId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journalId\" is missing and does not have an android:defaultValue")
      }
      val __currentLayoutId : String?
      if (bundle.containsKey("currentLayoutId")) {
        __currentLayoutId = bundle.getString("currentLayoutId")
        if (__currentLayoutId == null) {
          throw IllegalArgumentException("Argument \"currentLayoutId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentLayoutId\" is missing and does not have an android:defaultValue")
      }
      val __journalIsKids : Boolean
      __journalIsKids = if (bundle.containsKey("journalIsKids")) {
        bundle.getBoolean("journalIsKids")
      } else {
        throw IllegalArgumentException("Required argument \"journalIsKids\" is missing and does not have an android:defaultValue")
      }
      // Arguments are positional. pageId, journalId and currentLayoutId are all String, so a
      // swapped order here would still compile.
      return LayoutFragmentArgs(__pageId, __journalIsPremium, __photoCount, __journalId, __currentLayoutId, __journalIsKids)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LayoutFragmentArgs {
      val __pageId : String?
      if (savedStateHandle.contains("pageId")) {
        __pageId = savedStateHandle["pageId"]
        if (__pageId == null) {
          throw IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
      }
      val __journalIsPremium : Boolean?
      if (savedStateHandle.contains("journalIsPremium")) {
        __journalIsPremium = savedStateHandle["journalIsPremium"]
        if (__journalIsPremium == null) {
          throw IllegalArgumentException("Argument \"journalIsPremium\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journalIsPremium\" is missing and does not have an android:defaultValue")
      }
      val __photoCount : Int?
      if (savedStateHandle.contains("photoCount")) {
        __photoCount = savedStateHandle["photoCount"]
        if (__photoCount == null) {
          throw IllegalArgumentException("Argument \"photoCount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoCount\" is missing and does not have an android:defaultValue")
      }
      val __journalId : String?
      if (savedStateHandle.contains("journalId")) {
        __journalId = savedStateHandle["journalId"]
        if (__journalId == null) {
          throw IllegalArgumentException("Argument \"journalId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journalId\" is missing and does not have an android:defaultValue")
      }
      val __currentLayoutId : String?
      if (savedStateHandle.contains("currentLayoutId")) {
        __currentLayoutId = savedStateHandle["currentLayoutId"]
        if (__currentLayoutId == null) {
          throw IllegalArgumentException("Argument \"currentLayoutId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentLayoutId\" is missing and does not have an android:defaultValue")
      }
      val __journalIsKids : Boolean?
      if (savedStateHandle.contains("journalIsKids")) {
        __journalIsKids = savedStateHandle["journalIsKids"]
        if (__journalIsKids == null) {
          throw IllegalArgumentException("Argument \"journalIsKids\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journalIsKids\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all six checks passed, so every value here is non-null and smart-cast to
      // its field type.
      return LayoutFragmentArgs(__pageId, __journalIsPremium, __photoCount, __journalId, __currentLayoutId, __journalIsKids)
    }
  }
}
