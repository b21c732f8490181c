package be.velroro.app

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until the condition holds (the stand-ins answer on other threads). */
fun waitUntil(seconds: Int = 15, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not met in $seconds s")
}

/** A finger's tap on the middle of a view, sent to its window as a user's touch is; a frame is drawn after it. */
fun tap(view: View) = touch(view, 0)

/** A finger held on the middle of a view past the long-press time. */
fun longPress(view: View) = touch(view, ViewConfiguration.getLongPressTimeout() + 100L)

private fun touch(view: View, holdMillis: Long) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2F
    val y = at[1] + view.height / 2F
    val down = SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    ShadowLooper.idleMainLooper(holdMillis, TimeUnit.MILLISECONDS)
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
}

/** The next activity the app started that matches, waiting for it. */
fun startedActivity(matches: (Intent) -> Boolean): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    var found: Intent? = null
    waitUntil {
        while (found == null) {
            val next = app.nextStartedActivity ?: break
            if (matches(next)) found = next
        }
        found != null
    }
    return found!!
}

/** A browser on the device, so that AppAuth has somewhere to send the sign-in page. */
fun installBrowser() {
    val packageManager = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
    val browser = android.content.ComponentName("org.example.browser", "org.example.browser.Browser")
    packageManager.installPackage(android.content.pm.PackageInfo().apply {
        packageName = browser.packageName
        signatures = arrayOf(android.content.pm.Signature(byteArrayOf(1, 2, 3)))
    })
    packageManager.addActivityIfNotPresent(browser)
    packageManager.addIntentFilterForActivity(browser, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("http")
        addDataScheme("https")
    })
}

/** Signs the seeded user in through the sign-in stand-in and loads the profile, as the app's own flow would. */
fun signIn() {
    val root = be.velroro.stubs.StandIns.ROOT
    val config = net.openid.appauth.AuthorizationServiceConfiguration(android.net.Uri.parse("$root/auth/authorize"), android.net.Uri.parse("$root/auth/token"))
    val request = net.openid.appauth.AuthorizationRequest.Builder(config, "family-album-app", "code",
        android.net.Uri.parse("be.velroro.app://callback/oauth2redirect")).build()
    val code = android.net.Uri.parse(redirectOf(request.toUri().toString())).getQueryParameter("code")
    val response = net.openid.appauth.AuthorizationResponse.Builder(request).setState(request.state).setAuthorizationCode(code).build()
    val tokenRequest = response.createTokenExchangeRequest()
    val connection = URL(tokenRequest.configuration.tokenEndpoint.toString()).openConnection() as HttpURLConnection
    connection.doOutput = true
    connection.outputStream.use { out ->
        out.write(tokenRequest.requestParameters.entries.joinToString("&") { "${it.key}=${java.net.URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
    }
    val json = connection.inputStream.bufferedReader().readText()
    val state = net.openid.appauth.AuthState(response, null)
    state.update(net.openid.appauth.TokenResponse.Builder(tokenRequest).fromResponseJsonString(json).build(), null)
    org.koin.core.context.GlobalContext.get().get<be.velroro.auth.AuthStateManager>().replace(state)
    // as the signed-in screen does before home
    kotlinx.coroutines.runBlocking { org.koin.core.context.GlobalContext.get().get<be.velroro.app.repository.UserRepository>().initUserProfile() }
}

/** What a browser would be sent to: the Location of the stand-in's redirect. */
fun redirectOf(url: String): String {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.instanceFollowRedirects = false
    try {
        check(connection.responseCode == 302) { "no redirect from $url: ${connection.responseCode}" }
        return connection.getHeaderField("Location")
    } finally {
        connection.disconnect()
    }
}
