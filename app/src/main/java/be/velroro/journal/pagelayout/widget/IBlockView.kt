package be.velroro.journal.pagelayout.widget

import android.view.View
import be.velroro.journal.pagelayout.model.BlockConfig

/** A view that shows one block of a page. */
interface IBlockView {
    val transitionNameForBlock: List<Pair<View, String>>
    val viewHeight: Int
    val viewWidth: Int

    fun update(config: BlockConfig)
}
