/*
 * Runs an AppAuth authorization-code login inside a fragment's lifecycle. On create, if the stored
 * state is not authorized, it settles the service configuration (stored, built from configured
 * endpoints, or fetched by discovery), then a client id (configured, previously registered, or
 * newly registered), then builds the authorization request. doAuth opens the browser flow with
 * pending intents that lead back to MainHostActivity; on a later start, onStart reads the redirect
 * result from the activity's intent and exchanges the code for tokens. Progress goes to busy,
 * failures go to loginError events, and success goes to loginSuccess, while atomic references pass
 * state between background callbacks and main-thread work.
 */
package be.velroro.auth

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import be.velroro.app.ui.MainHostActivity
import be.velroro.extension.Event
import be.velroro.extension.behavior.FragmentBehavior

import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.ClientSecretPost
import net.openid.appauth.RegistrationRequest
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.connectivity.ConnectionBuilder

/**
 * The AuthorizationService passed in is disposed in onDestroy, so it cannot be used after this
 * wrapper's owner is destroyed.
 */
class AuthorizationServiceWrapper (fragment: WeakReference<Fragment>, context: WeakReference<Context>, private val _authorizationService: AuthorizationService, val configuration: IAppAuthConfiguration, val authStateManager: AuthStateManager, private val _connectionBuilder: ConnectionBuilder) : FragmentBehavior(fragment, context) {

    /**
     * Empty until initializeClient sets it; the request builder reads it, so the request is only
     * built after a client id is chosen.
     */
    private val clientId = AtomicReference<String>()
    /**
     * Null until initializeAuthRequest builds the request; doAuth does nothing while it is null.
     */
    private val authRequest = AtomicReference<AuthorizationRequest>()
    private val authIntent = AtomicReference<CustomTabsIntent>()
    /**
     * Called from onStart on every start while already authorized, or from the token callback once
     * the exchange leaves the state authorized.
     */
    var loginSuccess: ((Unit) -> Unit)? = null

    /**
     * Set true on create and in doAuth; cleared when the intent is prepared, when preparing it
     * fails, or when onStart finds no redirect result.
     */
    var busy: ObservableBoolean = ObservableBoolean()
    /**
     * Written with postValue, so logError can be called from IO coroutines and AppAuth callbacks.
     */
    var loginError: MutableLiveData<Event<AuthorizationServiceWrapperException>> = MutableLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Set before the authorization check, so an already authorized state leaves busy true and
        // onStart then reports success.
        busy.set(true)
        if (!authStateManager.current().isAuthorized) {
            // Discovery and registration can go to the network, so setup starts on the IO
            // dispatcher within the fragment's lifecycle scope.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                initializeAppAuth()
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (!authStateManager.current().isAuthorized) {
            // The pending intents built in doAuth target MainHostActivity, so the redirect result
            // arrives in that activity's intent; both values are null when the activity was
            // started normally.
            val response = AuthorizationResponse.fromIntent(fragment.requireActivity().intent)
            val e = AuthorizationException.fromIntent(fragment.requireActivity().intent)

            if (response != null || e != null) {
                authStateManager.updateAfterAuthorization(response, e)
            }

            // Only a response carrying a code starts a token exchange; an error alone is reported,
            // and no result at all just clears busy.
            if (response?.authorizationCode != null) {
                busy.set(true)
                authStateManager.updateAfterAuthorization(response, e)

                try {
                    // Reading the property throws UnsupportedAuthenticationMethod when the stored
                    // registration names a method AppAuth cannot build; the return stops the
                    // exchange before any request is sent.
                    authStateManager.current().clientAuthentication
                }
                catch (exception: ClientAuthentication.UnsupportedAuthenticationMethod) {
                    exception.printStackTrace()
                    logError("Error while reading clientAuthentication", exception)
                    return
                }

                // A configured secret is posted; otherwise the method and secret stored from the
                // client's registration are used.
                val clientAuth = configuration.secret?.let { ClientSecretPost(it) } ?: authStateManager.current().clientAuthentication
                _authorizationService.performTokenRequest(
                        response.createTokenExchangeRequest(), clientAuth
                ) { tokenResponse, ex ->
                    authStateManager.updateAfterTokenResponse(tokenResponse, ex)
                    // updateAfterTokenResponse records either the tokens or the error, and
                    // isAuthorized then decides which outcome is reported.
                    if (!authStateManager.current().isAuthorized) {
                        logError("Not authorized after performTokenRequest", ex)
                    } else {
                        loginSuccess?.invoke(Unit)
                    }
                }
            } else if (e != null) {
                logError("Error during manage authorization response", e)
            }
            else {
                busy.set(false)
            }
        } else {
            loginSuccess?.invoke(Unit)
        }
    }

    /**
     * Picks the configuration source in order: one already stored, then explicit endpoints when no
     * discovery URI is set, then discovery.
     */
    private suspend fun initializeAppAuth() {
        if (authStateManager.current().authorizationServiceConfiguration != null) {
            initializeClient()
            return
        }
        if (configuration.discoveryUri == null) {
            // Without a discovery URI the authorization and token endpoints must be configured, or
            // the non-null assertions throw; the registration endpoint may be null.
            val config = AuthorizationServiceConfiguration(configuration.authorizationEndpointUri!!, configuration.tokenEndpointUri!!, configuration.registrationEndpointUri)
            authStateManager.replace(AuthState(config))
            initializeClient()
            return
        }

        // fetchFromUrl answers through a plain callback rather than a suspension, which is why
        // initializeClient is relaunched in a new IO coroutine.
        AuthorizationServiceConfiguration.fetchFromUrl(configuration.discoveryUri!!, { serviceConfiguration: AuthorizationServiceConfiguration?, exception: AuthorizationException? ->
            if (serviceConfiguration == null) {
               logError("Error while fetching configuration from Url", exception)
                return@fetchFromUrl
            }
            // Replacing the state drops anything stored before, including an earlier registration.
            authStateManager.replace(AuthState(serviceConfiguration))
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                initializeClient()
            }
        }, _connectionBuilder)
    }

    internal suspend fun initializeAuthRequest() {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (authStateManager.current().authorizationServiceConfiguration == null) {
                return@launch
            }
            val locale = Locale.getDefault().language ?: "en"

            val additionalParameters = mapOf(
                "locale" to locale
            )

            // Builds a code-flow request for the current client id and redirect URI, sending the
            // device language as an extra locale parameter.
            val authorizationRequestBuilder = AuthorizationRequest.Builder(
                    authStateManager.current().authorizationServiceConfiguration!!, clientId.get(), ResponseTypeValues.CODE, configuration.redirectUri)
                .setNonce(null)
                .setAdditionalParameters(additionalParameters)
                .setScope(configuration.getAuthorizationScopes())
            authRequest.set(authorizationRequestBuilder.build())
            // Resumes once the custom tabs intent has been prepared, or could not be
            suspendCoroutine<Unit> { continuation ->
                try {
                    // The request URI is handed to the builder as the likely first page to open.
                    val intentBuilder = _authorizationService.createCustomTabsIntentBuilder(authRequest.get().toUri())
                    authIntent.set(intentBuilder.build())
                    // Cleared on both branches so the UI can offer the login button even when no
                    // intent could be built.
                    busy.set(false)
                    continuation.resume(Unit)
                } catch (e: Exception) {
                    logError("Error while building the custom tabs intent", e)
                    busy.set(false)
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * The client id comes from the configuration first, then from a stored registration response,
     * and only otherwise from dynamic registration.
     */
    suspend fun initializeClient() {
        val clientId = this.configuration.clientId
        if (clientId == null) {
            val lastResponse = authStateManager.current().lastRegistrationResponse
            if (lastResponse != null) {
                this.clientId.set(lastResponse.clientId)
                // Request building moves to the main dispatcher.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    initializeAuthRequest()
                }
                return
            } else {
                // Dynamic registration asks for client_secret_basic; the response is stored, so the
                // token exchange in onStart uses what the server registered.
                val registrationRequest = RegistrationRequest.Builder(authStateManager.current().authorizationServiceConfiguration!!, mutableListOf(configuration.redirectUri))
                    .setTokenEndpointAuthenticationMethod(ClientSecretBasic.NAME)
                .build()

                _authorizationService.performRegistrationRequest(registrationRequest) { response, exception ->
                    if (response == null) {
                        logError("Error during performRegistrationRequest", exception)
                        return@performRegistrationRequest
                    }
                    // Storing the registration response lets a later run reuse its client id
                    // instead of registering again.
                    authStateManager.updateAfterRegistration(response, exception)
                    this@AuthorizationServiceWrapper.clientId.set(response.clientId)
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        initializeAuthRequest()
                    }
                }
            }
        } else {
            this.clientId.set(clientId)
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                initializeAuthRequest()
            }
        }
    }

    /**
     * Wraps doAuth in an IO coroutine on the fragment's lifecycle scope.
     */
    fun doAuthAsync() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            doAuth()
        }
    }

    fun doAuth() {
        busy.set(true)
        // busy is set before this check, so calling doAuth before the request exists leaves busy
        // true and starts nothing.
        if (authRequest.get() == null) {
            return
        }

        // From Android 12 a pending intent must state its mutability; a mutable one lets AppAuth
        // add the response extras to it.
        val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

        val backgroundIntent = Intent(context, MainHostActivity::class.java)
        val backgroundIntentStackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
        backgroundIntentStackBuilder.addNextIntentWithParentStack(backgroundIntent)
        // Both pending intents rebuild MainHostActivity with its parent stack; AppAuth sends the
        // completed result to the first and a cancellation to the second.
        val pendingBackgroundIntent = backgroundIntentStackBuilder.getPendingIntent(0, flag)

        val foregroundIntent = Intent(context, MainHostActivity::class.java)
        val foregroundIntentStackBuilder : TaskStackBuilder = TaskStackBuilder.create(context)
        foregroundIntentStackBuilder.addNextIntentWithParentStack(foregroundIntent)
        val pendingForegroundIntent = foregroundIntentStackBuilder.getPendingIntent(0, flag)

        try {
            _authorizationService.performAuthorizationRequest(authRequest.get(), pendingBackgroundIntent, pendingForegroundIntent)
        } catch (e: IllegalStateException) {
            logError("Error during doAuth", e)
            // After reporting the error, the activity is finished and restarted with its own
            // intent, so the fragment's setup runs again.
            fragment.requireActivity().finish()
            fragment.startActivity(fragment.requireActivity().intent)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Releases the AuthorizationService's browser connection when the owner is destroyed.
        _authorizationService.dispose()
    }

    fun logError(message: String = "Error while processing AppAuth", throwable: Throwable?)
    {
        // postValue only delivers on the main thread later, so if several errors are posted before
        // that delivery, only the last one is seen.
        loginError.postValue(Event(AuthorizationServiceWrapperException(message, throwable)))
    }
}
