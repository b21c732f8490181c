/*
 * Shows an OK/Cancel dialog titled with the introduction confirmation string; OK runs the optional
 * action and then navigates, while Cancel only dismisses the dialog.
 */
package be.velroro.app.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import be.velroro.app.R
import timber.log.Timber

fun showAlertDialogConfirmation(
    context: Context,
    action: (() -> Unit)? = null,
    navigate: () -> Unit
) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle(context.getString(R.string.introduction_confirmation_title))
    builder.setPositiveButton(android.R.string.ok) { dialogInterface: DialogInterface?, i: Int ->
        try {
            // The action runs before navigate. An IllegalArgumentException from either one is only
            // logged, so navigation is skipped if the action throws.
            action?.invoke()
            navigate()
        } catch (e: IllegalArgumentException) {
            // Avoids a crash when two links are opened at once
            Timber.e(e, "User may be tried to open 2 links at once")
        }
    }
    builder.setNegativeButton(android.R.string.cancel) { dialogInterface: DialogInterface, i: Int ->
        dialogInterface.dismiss()
    }
    builder.show()
}
