/*
 * Extension helpers for user feedback: a long toast, two snackbars and show/hide for progress
 * bars. toast uses the lost-connection text only when called with no argument, while
 * showErrorMessage also uses it when given a null message.
 */
package be.velroro.app.util

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import be.velroro.app.R
import com.google.android.material.snackbar.Snackbar

fun Context.toast(
    message: String? = getString(R.string.error_lost_internet_connexion_alert_text)
) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun ProgressBar.show() {
    visibility = View.VISIBLE
}

fun ProgressBar.hide() {
    // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
    visibility = View.GONE
}

fun View.snackbar(message: String) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    // The action captures the local snackbar so tapping "ok" dismisses this same instance.
    snackbar.setAction("ok") { snackbar.dismiss()}
    snackbar.show()
}

fun View.showErrorMessage(message: String?) {
    Snackbar.make(this, message ?: context.getString(R.string.error_lost_internet_connexion_alert_text), Snackbar.LENGTH_SHORT).show()
}
