/*
 * Holds the import screen's navigation arguments: a required array of image Uris and a
 * closeActivity flag that defaults to false. The arguments round-trip through a Bundle or a
 * SavedStateHandle under the keys image_paths and closeActivity. Both from functions rebuild the
 * class and throw IllegalArgumentException when image_paths is absent or null.
 */
package be.velroro.app.ui.album

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImportTribeFragmentArgs(
    val imagePaths: Array<Uri>,
    val closeActivity: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("image_paths", this.imagePaths)
        result.putBoolean("closeActivity", this.closeActivity)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("image_paths", this.imagePaths)
        result.set("closeActivity", this.closeActivity)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImportTribeFragmentArgs {
            // Sets the class loader before reading, so the parcelled array can be turned back into
            // Uri objects.
            bundle.classLoader = ImportTribeFragmentArgs::class.java.classLoader
            val __imagePaths : Array<Uri>
            if (bundle.containsKey("image_paths")) {
                @Suppress("DEPRECATION")
                val imagePaths = bundle.getParcelableArray("image_paths")?.map { it as Uri }?.toTypedArray()
                if (imagePaths != null) {
                    __imagePaths = imagePaths
                } else {
                    throw IllegalArgumentException("Argument \"image_paths\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"image_paths\" is missing and does not have an android:defaultValue")
            }
            val __closeActivity : Boolean
            // A missing flag falls back to false, the same as the constructor default.
            if (bundle.containsKey("closeActivity")) {
                __closeActivity = bundle.getBoolean("closeActivity")
            } else {
                __closeActivity = false
            }
            return ImportTribeFragmentArgs(__imagePaths, __closeActivity)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImportTribeFragmentArgs {
            val __imagePaths : Array<Uri>?
            if (savedStateHandle.contains("image_paths")) {
                // Mirrors the Bundle path: the handle may hold the array as Parcelable[], so its
                // elements are cast to Uri one by one.
                __imagePaths = savedStateHandle.get<Array<Parcelable>>("image_paths")?.map { it as Uri }?.toTypedArray()
                if (__imagePaths == null) {
                    throw IllegalArgumentException("Argument \"image_paths\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"image_paths\" is missing and does not have an android:defaultValue")
            }
            val __closeActivity : Boolean?
            if (savedStateHandle.contains("closeActivity")) {
                // Unlike the Bundle path, where getBoolean yields false for a non-boolean value, a
                // key that is present with a null value is rejected here.
                __closeActivity = savedStateHandle["closeActivity"]
                if (__closeActivity == null) {
                    throw IllegalArgumentException("Argument \"closeActivity\" of type boolean does not support null values")
                }
            } else {
                __closeActivity = false
            }
            return ImportTribeFragmentArgs(__imagePaths, __closeActivity)
        }
    }
}
