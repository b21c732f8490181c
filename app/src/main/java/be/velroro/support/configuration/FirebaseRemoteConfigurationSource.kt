/*
 * Serves app settings from Firebase Remote Config through the RemoteConfigurationSource interface.
 * Creating it starts a fetch-and-activate, and each getter then reads whatever values are active
 * at the time of the call.
 */
package be.velroro.support.configuration

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseRemoteConfigurationSource(private val _firebaseService: FirebaseRemoteConfig): RemoteConfigurationSource {
    companion object {
        val CONFIGURATION = mapOf("rotation" to false)
    }

    // return the status of rotation configuration
    val isRotationActivated: Boolean
        get() = _firebaseService.getBoolean("rotation")

    init {
        // This call is asynchronous, and its result is not awaited. Reads made right after
        // construction return the values active before this fetch, or the defaults.
        fetchAndActivate()
    }

    // fetch remote config and activate remote config
    fun fetchAndActivate() {
        _firebaseService.fetchAndActivate()
    }

    // return parameter
    override fun getBoolean(key: String): Boolean = _firebaseService.getBoolean(key)
    /**
     * There is no byte-array getter here: the string value is encoded with Kotlin's default UTF-8.
     */
    override fun getByteArray(key: String): ByteArray = _firebaseService.getString(key).toByteArray()
    override fun getDouble(key: String): Double = _firebaseService.getDouble(key) 
    override fun getLong(key: String): Long = _firebaseService.getLong(key)
    override fun getString(key: String): String = _firebaseService.getString(key)
}
