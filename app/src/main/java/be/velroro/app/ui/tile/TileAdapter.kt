package be.velroro.app.ui.tile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Shows a list of items, each inflated from its own layout and bound by itself; items match by
 * uniqueId. Serves BaseItem, BaseFeedItem and BaseItemLayout lists alike.
 */
class TileAdapter<T : Any>(
    private val layoutOf: (T) -> Int,
    private val uniqueIdOf: (T) -> Any,
    private val bind: (T, BaseViewHolder) -> Unit
) : ListAdapter<T, BaseViewHolder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = uniqueIdOf(oldItem) == uniqueIdOf(newItem)
    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {
    override fun getItemViewType(position: Int) = layoutOf(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = bind(getItem(position), holder)

    public override fun getItem(position: Int): T = super.getItem(position)
}
