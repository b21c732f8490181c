/*
 * View holder that finds the cons_photo_listed_empty ConstraintLayout once, when it is created, so
 * binding code can reuse it without looking it up again.
 */
package be.velroro.app.ui.tile

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.R

class ItemViewHolderEmpty(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val layout: ConstraintLayout = rootView.findViewById(R.id.cons_photo_listed_empty)
}
