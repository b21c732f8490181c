/*
 * Keeps one in-memory AppAuth AuthState, loaded lazily from AppAuthPreference and written back to
 * it on every change. Callers get it with current(); the update methods apply an authorization,
 * token or registration result to that same instance and then pass it through replace(), which
 * persists it before publishing it. A ReentrantLock serializes preference reads and writes, while
 * the AtomicReference decides which loaded instance wins.
 */
package be.velroro.auth

import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenResponse
import org.json.JSONException
import timber.log.Timber

/**
 * Auth state manager class
 */
class AuthStateManager(val appAuthPreference: AppAuthPreference) {
    /**
     * Null until the first current() or replace() call; after that only replace() swaps it.
     */
    val currentAuthState: AtomicReference<AuthState> = AtomicReference()

    val lock = ReentrantLock()


    /**
     * Get the current auth state.
     */
    fun current(): AuthState {
        return if (currentAuthState.get() != null) {
            currentAuthState.get()
        } else {
            var state = readStateFromPreference()
            // When two threads load at once, only the first compareAndSet stores its copy; the
            // other drops its own read and returns the stored one, so all callers share one
            // instance.
            if (!currentAuthState.compareAndSet(null, state)) {
                state = currentAuthState.get()
            }
            state
        }
    }

    /**
     * Replace the current auth state with another one.
     */
    fun replace(authState: AuthState): AuthState {
        // Persisting comes first, so the stored copy already holds the new state by the time other
        // threads can see it in memory.
        writeStateToPreference(authState)
        currentAuthState.set(authState)
        return authState
    }

    /**
     * Update the AuthState with a response.
     */
    fun updateAfterAuthorization(
        authorizationResponse: AuthorizationResponse?,
        authorizationException: AuthorizationException?
    ): AuthState {
        val current = current()
        current.update(authorizationResponse, authorizationException)
        return replace(current)
    }

    /**
     * Update the AuthState with a token response.
     */
    fun updateAfterTokenResponse(
        tokenResponse: TokenResponse?,
        authorizationException: AuthorizationException?
    ): AuthState {
        val current = current()
        current.update(tokenResponse, authorizationException)
        return replace(current)
    }

    /**
     * Update the AuthState with a registration response.
     */
    fun updateAfterRegistration(
        registrationResponse: RegistrationResponse?,
        authorizationException: AuthorizationException?
    ): AuthState {
        val current = current()
        // A failed registration leaves the state untouched and skips the write.
        if (authorizationException != null) {
            return current
        }
        current.update(registrationResponse)
        return replace(current)
    }

    /**
     * Read the Auth state from the App preferences.
     */
    private fun readStateFromPreference(): AuthState {
        lock.lock()
        return try {
            val currentState = appAuthPreference.authState
            // No stored value yields a fresh, empty AuthState.
            if (currentState != null) {
                AuthState.jsonDeserialize(currentState)
            } else {
                AuthState()
            }
        } catch (ex: JSONException) {
            // Unreadable JSON is logged and replaced by an empty state in memory; the stored value
            // stays as it is until the next replace().
            Timber.w("Failed to deserialize stored auth state")
            AuthState()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Write the auth state to the App preferences.
     */
    private fun writeStateToPreference(state: AuthState?) {
        lock.lock()
        try {
            appAuthPreference.beginBulkEdit()
            // A null state stores null in the preference.
            appAuthPreference.authState = state?.jsonSerializeString()
            appAuthPreference.blockingCommitBulkEdit()
        } finally {
            lock.unlock()
        }
    }
}
