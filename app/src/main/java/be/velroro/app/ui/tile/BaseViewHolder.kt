package be.velroro.app.ui.tile

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds an item's view; the items bind themselves through containerView. */
class BaseViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
