package be.velroro.auth

import android.content.Context
import com.chibatching.kotpref.KotprefModel

/** Keeps the serialized AppAuth state. */
class AppAuthPreference(context: Context) : KotprefModel(context) {
    var authState: String? by nullableStringPref()
}
