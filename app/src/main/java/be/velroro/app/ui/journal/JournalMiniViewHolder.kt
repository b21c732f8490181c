/*
 * Binds one miniature of the page strip: the page's blocks drawn as a mini page, its order number
 * and its selected state. The holder keeps no page of its own; each onBind sets the blocks again
 * on the same PageLayout.
 */
package be.velroro.app.ui.journal

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import be.velroro.app.databinding.JournalItemMiniFragmentBinding
import be.velroro.journal.pagelayout.PageLayout
import be.velroro.journal.pagelayout.PageLayoutListener
import be.velroro.journal.pagelayout.model.BlockConfig
import be.velroro.journal.pagelayout.widget.IBlockView

/** A miniature of a page: its blocks, small, and its number; the selected one is highlighted. */
class JournalMiniViewHolder(
    private val binding: JournalItemMiniFragmentBinding,
    private val tribeName: String,
    private val isKids: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * ClickMode.PAGE makes taps on the drawing report onPageClicked, which is forwarded as a click
     * on the container so the container's click handling also covers the page; the other callbacks
     * do nothing.
     */
    init {
        // a tap on the miniature's page is a tap on the miniature
        binding.pagelayoutLeft.setClickMode(PageLayout.ClickMode.PAGE)
        binding.pagelayoutLeft.setClickListener(object : PageLayoutListener {
            override fun onPageClicked(sender: PageLayout) {
                binding.constraintItemLeft.performClick()
            }
            override fun onLongPress(sender: PageLayout, blockView: IBlockView, blockConfig: BlockConfig, event: MotionEvent) {}
            override fun onTouchEvent(sender: PageLayout, blockView: IBlockView, blockConfig: BlockConfig, event: MotionEvent) {}
            override fun onBlockClicked(sender: PageLayout, blockView: IBlockView, blockConfig: BlockConfig) {}
        })
    }

    fun onBind(page: PageViewModel, isSelected: Boolean) {
        binding.pagelayoutLeft.isMiniPage = true
        // Each block item is cast to BlockConfig; the cast throws for an item that is not one.
        binding.pagelayoutLeft.setBlocks(page.blocks.map { it as BlockConfig })
        // Kids journals show no page number.
        binding.textOrderLeft.text = if (isKids) "" else "${page.order}"
        binding.constraintItemLeft.isSelected = isSelected
    }
}
