package be.velroro.support.configuration

/** Typed values of the remote configuration. */
interface RemoteConfigurationSource {
    fun getBoolean(key: String): Boolean
    fun getByteArray(key: String): ByteArray
    fun getDouble(key: String): Double
    fun getLong(key: String): Long
    fun getString(key: String): String
}
