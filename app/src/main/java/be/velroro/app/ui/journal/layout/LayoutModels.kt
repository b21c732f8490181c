package be.velroro.app.ui.journal.layout

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.databinding.LayoutItemBinding
import be.velroro.journal.pagelayout.model.BlockConfig
import be.velroro.journal.pagelayout.model.ImageBlockConfig
import kotlinx.coroutines.flow.MutableSharedFlow

/** A photo chosen for the page, by its id and picture. */
data class ImageIdUri(val id: String, val uri: Uri?)

/** A layout offered for the page: its blocks, and the photos chosen to go in them. */
data class LayoutViewModel(val id: String, val blocks: List<BlockConfig>, val imagesToChoose: List<ImageIdUri>)

/** A layout card: its blocks drawn small; the selected one is highlighted. */
class LayoutViewHolder(private val binding: LayoutItemBinding, private val pageId: String) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: LayoutViewModel, refresh: MutableSharedFlow<Unit>, isSelected: Boolean) {
        binding.pagelayout.isLayoutView = true
        binding.pagelayout.tag = model.id
        // the photos chosen go into the image blocks, in block order
        val photos = model.imagesToChoose.iterator()
        binding.pagelayout.setBlocks(model.blocks.map { block ->
            if (block is ImageBlockConfig && photos.hasNext()) {
                val photo = photos.next()
                object : ImageBlockConfig(block.position, block.order) {
                    override val imageUri: Uri? get() = photo.uri
                }
            } else block
        })
        binding.cardView.isSelected = isSelected
        refresh.tryEmit(Unit)
    }
}
