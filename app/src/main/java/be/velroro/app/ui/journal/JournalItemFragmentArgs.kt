/*
 * Holds the navigation arguments pageId, tribeName and isKids, and converts them to and from a
 * Bundle or a SavedStateHandle under the same three keys. A value written by toBundle therefore
 * reads back through fromBundle. None of the arguments has a default: both readers throw
 * IllegalArgumentException when a key is missing or a string value is null.
 */
package be.velroro.app.ui.journal

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class JournalItemFragmentArgs(
    val pageId: String,
    val tribeName: String,
    val isKids: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pageId", this.pageId)
        result.putString("tribeName", this.tribeName)
        result.putBoolean("isKids", this.isKids)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle accepts the output of this method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("pageId", this.pageId)
        result.set("tribeName", this.tribeName)
        result.set("isKids", this.isKids)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JournalItemFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(JournalItemFragmentArgs::class.java.classLoader)
            val __pageId : String?
            if (bundle.containsKey("pageId")) {
                // getString returns null both for a stored null and for a non-string value under
                // this key. A present key can still fail with the null-value message.
                __pageId = bundle.getString("pageId")
                if (__pageId == null) {
                    throw IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
            }
            val __tribeName : String?
            if (bundle.containsKey("tribeName")) {
                __tribeName = bundle.getString("tribeName")
                if (__tribeName == null) {
                    throw IllegalArgumentException("Argument \"tribeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tribeName\" is missing and does not have an android:defaultValue")
            }
            val __isKids : Boolean
            if (bundle.containsKey("isKids")) {
                // isKids is a primitive, so there is no null check. A non-boolean value under this
                // key reads as false, not as an error.
                __isKids = bundle.getBoolean("isKids")
            } else {
                throw IllegalArgumentException("Required argument \"isKids\" is missing and does not have an android:defaultValue")
            }
            return JournalItemFragmentArgs(__pageId, __tribeName, __isKids)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JournalItemFragmentArgs {
            val __pageId : String?
            if (savedStateHandle.contains("pageId")) {
                // The handle holds boxed values, so each value is read as nullable and checked
                // before the constructor call.
                __pageId = savedStateHandle["pageId"]
                if (__pageId == null) {
                    throw IllegalArgumentException("Argument \"pageId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pageId\" is missing and does not have an android:defaultValue")
            }
            val __tribeName : String?
            if (savedStateHandle.contains("tribeName")) {
                __tribeName = savedStateHandle["tribeName"]
                if (__tribeName == null) {
                    throw IllegalArgumentException("Argument \"tribeName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tribeName\" is missing and does not have an android:defaultValue")
            }
            val __isKids : Boolean?
            if (savedStateHandle.contains("isKids")) {
                // Unlike the Bundle path, a null stored for isKids is rejected with its own
                // message instead of turning into false.
                __isKids = savedStateHandle["isKids"]
                if (__isKids == null) {
                    throw IllegalArgumentException("Argument \"isKids\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isKids\" is missing and does not have an android:defaultValue")
            }
            return JournalItemFragmentArgs(__pageId, __tribeName, __isKids)
        }
    }
}
