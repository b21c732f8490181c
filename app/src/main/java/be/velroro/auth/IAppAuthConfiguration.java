package be.velroro.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The OpenID Connect settings of the app. A Java interface, so that Kotlin callers read the
 * getters as properties.
 */
public interface IAppAuthConfiguration {
    @Nullable String getClientId();

    @Nullable String getSecret();

    @Nullable String getAuthorizationScopes();

    @NonNull Uri getRedirectUri();

    @NonNull Uri getRedirectPostLogoutUri();

    @Nullable Uri getDiscoveryUri();

    @Nullable Uri getAuthorizationEndpointUri();

    @Nullable Uri getTokenEndpointUri();

    @Nullable Uri getRegistrationEndpointUri();

    boolean getIsHttpsRequired();

    @NonNull Uri getLogoutEndpointUri();

    @NonNull Uri getEndSessionEndpointUri();
}
