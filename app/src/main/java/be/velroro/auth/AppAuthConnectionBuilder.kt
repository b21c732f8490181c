package be.velroro.auth

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.connectivity.ConnectionBuilder

/**
 * Opens AppAuth's connections (discovery, token). Plain http is allowed only when the
 * configuration says https is not required.
 */
class AppAuthConnectionBuilder(private val configuration: IAppAuthConfiguration) : ConnectionBuilder {
    override fun openConnection(uri: Uri): HttpURLConnection {
        require(!configuration.isHttpsRequired || uri.scheme == "https") { "only https connections are permitted" }
        return (URL(uri.toString()).openConnection() as HttpURLConnection).apply {
            connectTimeout = 15000
            readTimeout = 10000
            instanceFollowRedirects = false
        }
    }
}
