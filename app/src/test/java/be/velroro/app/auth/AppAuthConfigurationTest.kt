/*
 * Checks FileAppAuthConfiguration against in-memory JSON. It covers which values it trims or
 * rejects, how readIfNecessary reacts to a known hash, and that AuthStateManager keeps a state in
 * AppAuthPreference. Each configuration reads through a provider that returns a fresh stream per
 * call, so every read sees the JSON as it is at that moment.
 */
package be.velroro.app.auth

import androidx.test.core.app.ApplicationProvider
import be.velroro.auth.AppAuthException
import be.velroro.auth.AppAuthPreference
import be.velroro.auth.AuthStateManager
import be.velroro.auth.FileAppAuthConfiguration
import be.velroro.auth.IAppAuthConfigurationFileProvider
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppAuthConfigurationTest {
    /**
     * The four URIs every file needs. The fragment has no braces, so tests splice it into their
     * own object with more keys after a comma.
     */
    private val required = """"redirect_uri":"be.velroro.app:/oauth2redirect","logout_endpoint_uri":"http://localhost/auth/endsession",
        "endsession_endpoint_uri":"http://localhost/auth/endsession","redirect_postlogout_uri":"be.velroro.app:/logout""""

    private fun configuration(json: String) = FileAppAuthConfiguration(object : IAppAuthConfigurationFileProvider {
        override val inputStream get() = json.byteInputStream()
    })

    /**
     * Returns the exception's message, or the text "no failure" when the read succeeds, so a
     * missing rejection fails the equality check with a readable value.
     */
    private fun failure(json: String): String =
        try {
            configuration(json).readIfNecessary()
            "no failure"
        } catch (e: AppAuthException) {
            e.message!!
        }

    @Test
    fun readsTheFileAndTrimsBlankValuesToNull() {
        // The client id is padded with spaces and the secret is all spaces, to show trimming:
        // padding is removed and a value that ends up empty reads as null.
        val config = configuration("""{$required,"client_id":"  app ","secret":"   ","discovery_uri":"http://localhost/auth/.well-known/openid-configuration"}""")
        assertTrue(config.readIfNecessary())
        assertEquals("app", config.clientId)
        assertNull(config.secret)
        // No key in this file sets it, so requiring https is what the configuration reports by
        // default.
        assertTrue(config.isHttpsRequired)
        assertEquals("localhost", config.discoveryUri!!.host)
        // Reading again with the hash it just produced returns false, meaning the file needs no
        // new read.
        assertFalse(config.readIfNecessary(config.configHash))
    }

    @Test
    fun refusesMissingRequiredUrisAndNonWebEndpoints() {
        // With "{}", redirect_uri is the first required value the reader reports as missing.
        assertEquals("redirect_uri is required but not specified in the appauth configuration file", failure("{}"))
        assertEquals("token_endpoint_uri must have an http or https scheme", failure("""{$required,"token_endpoint_uri":"ftp://localhost/token"}"""))
        // A discovery URI carrying a query string is rejected as unparseable.
        assertEquals("discovery_uri could not be parsed", failure("""{$required,"discovery_uri":"http://localhost/d?x=1"}"""))
        // a file that lost a required URI is refused again when read with the hash last kept
        var json = "{$required}"
        // The getter captures the var, so reassigning json below changes what the next read sees.
        val config = FileAppAuthConfiguration(object : IAppAuthConfigurationFileProvider {
            override val inputStream get() = json.byteInputStream()
        })
        config.readIfNecessary()
        json = "{}"
        // Both calls pass the hash kept from the last good file, and both must throw; a failed
        // read must not leave that hash looking current.
        repeat(2) { assertThrows(AppAuthException::class.java) { config.readIfNecessary(config.configHash) } }
    }

    @Test
    fun authStateSurvivesInPreferencesAndBadJsonGivesAFreshState() {
        // Two AuthStateManager objects share one preference, so the state written by the first is
        // read back by the second.
        val preference = AppAuthPreference(ApplicationProvider.getApplicationContext())
        val state = AuthState(AuthorizationServiceConfiguration(Uri.parse("http://localhost/a"), Uri.parse("http://localhost/t")))
        AuthStateManager(preference).replace(state)
        assertEquals("http://localhost/t", AuthStateManager(preference).current().authorizationServiceConfiguration!!.tokenEndpoint.toString())

        // A corrupt stored value gives a new, unauthorized state instead of an exception.
        preference.authState = "{not json"
        val fresh = AuthStateManager(preference).current()
        assertNull(fresh.authorizationServiceConfiguration)
        assertFalse(fresh.isAuthorized)
    }
}
