/*
 * Layout helpers that convert dp to pixels, pick a grid column count from the screen width, and
 * show a dialog fragment through a back-stacked transaction.
 */
package be.velroro.app.util

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.math.roundToInt

fun dpToPx(context: Context, dp: Int) = android.util.TypedValue.applyDimension(
    android.util.TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
    context.resources.displayMetrics
)

fun calculateNoOfColumns(
    context: Context?,
    widthBase: Int = 100
): Int {
    if(context == null)
        // With no context the column count falls back to 3.
        return 3
    val displayMetrics = context.resources.displayMetrics
    val dpWidth = displayMetrics.widthPixels / displayMetrics.density
    // Each column's width grows with the screen: the base plus a tenth of the width in dp. For
    // example, 400dp with base 100 gives 400 / 140 ≈ 2.86, which rounds to 3.
    val columnsUnites = dpWidth / 10
    val baseWidth = widthBase + columnsUnites
    val columns = (dpWidth / baseWidth)
    return columns.roundToInt()
}

fun showMenuDialog(fragmentManager: FragmentManager?, dialog: DialogFragment) {
    // Does nothing when fragmentManager is null; adding to the back stack lets Back pop the
    // dialog.
    fragmentManager?.beginTransaction()?.let {
        it.add(dialog, "mDialog")
        it.addToBackStack(null)
        it.commit()
    }
}
