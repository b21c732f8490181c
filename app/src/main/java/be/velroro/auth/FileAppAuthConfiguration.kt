/*
 * Loads OpenID Connect client settings from a JSON file supplied by
 * IAppAuthConfigurationFileProvider and serves them through the IAppAuthConfiguration getters.
 * readIfNecessary() must succeed once before any getter for the redirect, post-logout, logout or
 * end-session URI is called, because those fields are lateinit and throw until assigned; the other
 * getters return null instead. Every URI goes through getUri's shape checks, and endpoint URIs
 * must also be http or https. A hash of the parsed file lets callers skip re-reading an unchanged
 * file.
 */
package be.velroro.auth

import android.net.Uri
import java.io.IOException
import java.nio.charset.Charset
import okio.Buffer
import okio.Okio
import org.json.JSONException
import org.json.JSONObject

/**
 * Provides access to configuration items for OpenID Connect.
 * Reads them from a JSON configuration file, including the logout and end session endpoints.
 */
class FileAppAuthConfiguration(val appAuthConfigurationFileProvider: IAppAuthConfigurationFileProvider) :
    IAppAuthConfiguration {
    private var _authEndpointUri: Uri? = null
    private var _clientId: String? = null
    private var _secret: String? = null
    private var _authorizationScopes: String? = null
    private lateinit var _redirectUri: Uri
    private lateinit var _logoutEndpointUri: Uri
    private lateinit var _endSessionEndpointUri: Uri
    private lateinit var _redirectPostLogoutUri: Uri
    private var _tokenEndpointUri: Uri? = null
    private var _registrationEndpointUri: Uri? = null
    private var _discoveryUri: Uri? = null
    /**
     * Stays true until a file is read, and a file without https_required keeps it true.
     */
    private var _httpsRequired = true
    /**
     * Set only by a complete successful read; reading it before then throws.
     */
    lateinit var configHash: String

    /**
     * Returns true when the fields were reloaded and false when currentHash matches the file; for
     * example, passing back the configHash from the last read of an unchanged file returns false
     * without touching any field. A null currentHash always forces a reload.
     */
    fun readIfNecessary(
        currentHash: String? = null
    ): Boolean {
        // The stream, source, buffer and buffered source are all closed by use, whether the block
        // returns early, finishes or throws.
        appAuthConfigurationFileProvider.inputStream.use { inputStream ->
            Okio.source(inputStream).use { source ->
                Buffer().use { buffer ->
                    Okio.buffer(source).use { bufferedSource ->
                        try {
                            bufferedSource.readAll(buffer)
                            val configJSON = JSONObject(
                                buffer.readString(Charset.forName("UTF-8")))
                            // The hash is taken from the re-serialized JSONObject, so a file that
                            // changes only in whitespace or layout gives the same hash and is not
                            // reloaded.
                            val newHash = configJSON.toString().hashCode().toString()

                            if (currentHash != null && newHash == currentHash) {
                                // file is not modified since last read, no reload is needed
                                return false
                            }
                            // Fields are assigned one at a time, so if a required URI below
                            // throws, the fields set before it already hold the new file's values
                            // while configHash still holds the old hash.
                            _clientId = getString(configJSON, "client_id")
                            _secret = getString(configJSON, "secret")
                            _authorizationScopes = getString(configJSON, "authorization_scope")
                            _redirectUri = getRequiredUri(configJSON, "redirect_uri")
                            _logoutEndpointUri = getRequiredUri(configJSON, "logout_endpoint_uri")
                            _endSessionEndpointUri = getRequiredUri(configJSON, "endsession_endpoint_uri")
                            _redirectPostLogoutUri = getRequiredUri(
                                configJSON,
                                "redirect_postlogout_uri")
                            // Endpoint URIs are optional and may be null, but when present they
                            // must pass the http or https check.
                            _authEndpointUri =
                                getWebUri(configJSON, "authorization_endpoint_uri")
                            _tokenEndpointUri = getWebUri(configJSON, "token_endpoint_uri")
                            _registrationEndpointUri =
                                getWebUri(configJSON, "registration_endpoint_uri")
                            _discoveryUri = getWebUri(configJSON, "discovery_uri")

                            _httpsRequired = configJSON.optBoolean("https_required", true)
                            // Kept only once every field has been read, so a file refused above is
                            // read again on the next call.
                            configHash = newHash
                            return true
                        } catch (ex: IOException) {
                            // Read and parse failures are wrapped in AppAuthException with the
                            // original as cause.
                            throw AppAuthException("Can't read AppAuth configuration file", ex)
                        } catch (ex: JSONException) {
                            throw AppAuthException("Can't read AppAuth configuration file", ex)
                        }
                    }
                }
            }
        }
    }

    override fun getClientId(): String? {
        return _clientId
    }

    override fun getSecret(): String? {
        return _secret
    }

    override fun getAuthorizationScopes(): String? {
        return _authorizationScopes
    }

    override fun getRedirectUri(): Uri {
        return _redirectUri
    }

    override fun getRedirectPostLogoutUri(): Uri {
        return _redirectPostLogoutUri
    }

    override fun getDiscoveryUri(): Uri? {
        return _discoveryUri
    }

    override fun getAuthorizationEndpointUri(): Uri? {
        return _authEndpointUri
    }

    override fun getTokenEndpointUri(): Uri? {
        return _tokenEndpointUri
    }

    override fun getRegistrationEndpointUri(): Uri? {
        return _registrationEndpointUri
    }

    override fun getIsHttpsRequired(): Boolean {
        return _httpsRequired
    }

    override fun getLogoutEndpointUri(): Uri {
        return _logoutEndpointUri
    }

    override fun getEndSessionEndpointUri(): Uri {
        return _endSessionEndpointUri
    }

    private fun getString(json: JSONObject, propName: String): String? {
        // optString gives an empty string for a missing key, and whitespace-only values trim to
        // empty, so both come back as null.
        val result = json.optString(propName).trim()
        return if (result.isEmpty()) null else result
    }

    @Throws(AppAuthException::class)
    private fun getRequiredString(json: JSONObject, propName: String): String {
        return getString(json, propName)
            ?: throw AppAuthException(
                "$propName is required but not specified in the appauth configuration file")
    }

    @Throws(AppAuthException::class)
    private fun getUri(json: JSONObject, propName: String): Uri? {
        // A missing or blank value means the URI is not configured and yields null rather than an
        // error.
        val uriStr = json.optString(propName)
        if (uriStr.isNullOrBlank()) {
            return null
        }
        // Anything thrown in this block, including the AppAuthException from the checks below,
        // reaches the catch and is rethrown as a "could not be parsed" AppAuthException carrying
        // the specific one as its cause.
        try {
            val uri = Uri.parse(uriStr)
            // A value such as mailto:x fails the hierarchical check, and a value ending in ?x=1
            // fails the query check below.
            if (!uri.isHierarchical || !uri.isAbsolute) {
                throw AppAuthException("$propName must be hierarchical and absolute")
            }
            if (!uri.encodedUserInfo.isNullOrBlank()) {
                throw AppAuthException("$propName must not have user info")
            }
            if (!uri.encodedQuery.isNullOrBlank()) {
                throw AppAuthException("$propName must not have query parameters")
            }
            return if (!uri.encodedFragment.isNullOrBlank()) {
                throw AppAuthException("$propName must not have a fragment")
            } else uri
        } catch (ex: Throwable) {
            throw AppAuthException("$propName could not be parsed", ex)
        }
    }

    @Throws(AppAuthException::class)
    private fun getRequiredUri(json: JSONObject, propName: String): Uri {
        return getUri(json, propName)
            ?: throw AppAuthException(
                "$propName is required but not specified in the appauth configuration file")
    }

    @Throws(AppAuthException::class)
    private fun getWebUri(json: JSONObject, propName: String): Uri? {
        val uri = getUri(json, propName) ?: return null
        val scheme = uri.scheme
        // The scheme comparison is exact, so HTTPS written in upper case, for example, is
        // rejected.
        if (scheme.isNullOrBlank() || scheme != "http" && scheme != "https") {
            throw AppAuthException("$propName must have an http or https scheme")
        }
        return uri
    }

    @Throws(AppAuthException::class)
    private fun getRequiredWebUri(json: JSONObject, propName: String): Uri {
        return getWebUri(json, propName)
            ?: throw AppAuthException(
                "$propName is required but not specified in the appauth configuration file")
    }
}
