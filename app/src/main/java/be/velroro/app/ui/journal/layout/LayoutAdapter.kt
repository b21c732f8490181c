/*
 * Shows a list of page-layout previews in a RecyclerView, with one PageLayout per item, and passes
 * page taps back to the owner through pageClicked. The adapter is its own coroutine scope. Each
 * view holder it creates starts a main-thread collector on one shared refresh flow, and that flow
 * is also handed to each holder on bind. After the debounce window, each emission makes every
 * collecting preview call refreshLayout.
 */
package be.velroro.app.ui.journal.layout

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import be.velroro.app.databinding.LayoutItemBinding
import be.velroro.journal.pagelayout.PageLayout
import be.velroro.journal.pagelayout.PageLayoutListener
import be.velroro.journal.pagelayout.model.BlockConfig
import be.velroro.journal.pagelayout.widget.IBlockView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class LayoutAdapter(
    val pageId: String,
    private val journalIsKids: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CoroutineScope {

    /**
     * With SupervisorJob, one failing collector does not cancel its siblings or the scope.
     */
    private val job = SupervisorJob()

    /**
     * Collectors launched from this scope run on the main thread, so refreshLayout() touches views
     * from the UI thread. They are cancelled when the adapter leaves its RecyclerView.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    var layouts: List<LayoutViewModel> = emptyList()
    /**
     * Adapter position drawn as selected. -1 matches no position, so nothing is selected.
     */
    var selectedPos = -1
    /**
     * Invoked with the tapped PageLayout. While it is null, taps are ignored.
     */
    var pageClicked: ((page: PageLayout) -> Unit)? = null

    //debounce refresh requests by 250 ms so the layout isn't refreshed too often.
    private val refreshPageLayoutChannel: MutableSharedFlow<Unit> = MutableSharedFlow(1, 0)
    /**
     * flowOn moves the debounce timing onto IO, while the collecting block still runs on Main
     * through this scope. For example, emissions at 0, 100 and 200 ms yield a single refresh at
     * about 450 ms.
     */
    private val refreshPageLayoutFlow = refreshPageLayoutChannel.asSharedFlow().debounce(250).flowOn(
        Dispatchers.IO)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = LayoutViewHolder(binding, pageId)
        // Every created holder adds its own collector, and each one refreshes only its own
        // binding. collectLatest cancels a refresh still in progress when a newer request arrives.
        launch {
            refreshPageLayoutFlow.collectLatest {
                binding.pagelayout.refreshLayout()
            }
        }

        // Kids journals get a square 293:293 card. Others use 279:395, a card about 1.42 times as
        // tall as it is wide.
        if (journalIsKids) {
            (binding.cardView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "293:293"
        } else {
            (binding.cardView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "279:395"
        }

        binding.pagelayout.setClickMode(PageLayout.ClickMode.PAGE)
        binding.pagelayout.setClickListener(object : PageLayoutListener {
            override fun onPageClicked(sender: PageLayout) {
                pageClicked?.invoke(sender)
            }

            override fun onLongPress(
                sender: PageLayout,
                blockView: IBlockView,
                blockConfig: BlockConfig,
                event: MotionEvent
            ) {
                TODO("Not yet implemented")
            }

            override fun onTouchEvent(
                sender: PageLayout,
                blockView: IBlockView,
                blockConfig: BlockConfig,
                event: MotionEvent
            ) {
                TODO("Not yet implemented")
            }

            override fun onBlockClicked(
                sender: PageLayout,
                blockView: IBlockView,
                blockConfig: BlockConfig
            ) {
            }
        })

        return holder
    }

    /**
     * The cast holds because onCreateViewHolder only creates LayoutViewHolder. The holder also
     * receives the shared refresh flow and whether this position is the selected one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LayoutViewHolder).onBind(layouts[position], refreshPageLayoutChannel, selectedPos == position)
    }

    override fun getItemCount(): Int {
        return layouts.size
    }

    /**
     * cancelChildren stops the collectors but leaves the job active, so holders created after
     * reattaching can still launch collectors.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        job.cancelChildren()
    }

    /**
     * Scans in order and returns the first index whose id matches. Returns -1 when nothing matches
     * or layouts is empty.
     */
    fun getPosById(id: String): Int {
        layouts.forEachIndexed() { index, model ->
            if (model.id == id) {
                return index
            }
        }
        return -1
    }
}
