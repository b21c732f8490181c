package be.velroro.app.ui.journal

import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.databinding.JournalItemMiniFragmentBinding
import be.velroro.journal.pagelayout.model.BlockConfig

/** A miniature of a page: its blocks, small, and its number; the selected one is highlighted. */
class JournalMiniViewHolder(
    private val binding: JournalItemMiniFragmentBinding,
    private val tribeName: String,
    private val isKids: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(page: PageViewModel, isSelected: Boolean) {
        binding.pagelayoutLeft.isMiniPage = true
        binding.pagelayoutLeft.setBlocks(page.blocks.map { it as BlockConfig })
        binding.textOrderLeft.text = if (isKids) "" else "${page.order}"
        binding.constraintItemLeft.isSelected = isSelected
    }
}
