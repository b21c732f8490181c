/*
 * Fills a tribe card from a TribeItem. The subscribed symbol and text share one visibility, the
 * not-subscribed pair takes the opposite one, and so only one pair shows.
 */
package be.velroro.app.ui.tribe

import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.databinding.TribeItemBinding

/** A tribe card: its name and subscription state. */
class TribeItemViewHolder(private val binding: TribeItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Name and visibilities are set directly, besides the binding variable.
     */
    fun onBind(item: TribeItem) {
        binding.tribeItem = item
        binding.textTribeName.text = item.name
        binding.symboleAbonned.visibility = item.visibilityAbonned()
        binding.textSubscribe.visibility = item.visibilityAbonned()
        binding.symboleNotAbonned.visibility = item.visibilityNotAbonned()
        binding.textNotSubscribe.visibility = item.visibilityNotAbonned()
    }
}
