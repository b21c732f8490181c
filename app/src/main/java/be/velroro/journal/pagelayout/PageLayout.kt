/*
 * Shows a page of blocks as a FrameLayout whose children it places itself. setBlocks keeps the
 * block list and builds one child per block in list order, so child i belongs to blocks[i];
 * onMeasure and onLayout then scale each block's fractional rect by the page's size. Touches
 * follow one of two paths, picked by the click mode. In PAGE mode the page intercepts every event
 * and its GestureDetector reports a tap as a page click. In BLOCK mode each child has its own
 * click and long-click handlers, while onInterceptTouchEvent watches down and up to spot a drag
 * from one block onto another. Every outcome goes to the one PageLayoutListener, and with none set
 * it is dropped.
 */
package be.velroro.journal.pagelayout

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import be.velroro.journal.pagelayout.model.BlockConfig
import be.velroro.journal.pagelayout.model.ImageBlockConfig
import be.velroro.journal.pagelayout.model.TextBlockConfig
import be.velroro.journal.pagelayout.widget.IBlockView
import be.velroro.journal.pagelayout.widget.ImageBlockView
import be.velroro.journal.pagelayout.widget.TextBlockView
import be.velroro.journal.pagelayout.widget.placeholder.ImageBlockPlaceholderView
import be.velroro.journal.pagelayout.widget.placeholder.TextBlockPlaceholderView

/** What a page reports to whoever listens to it. */
interface PageLayoutListener {
    /**
     * Reported on a tap seen by the page's gesture detector in PAGE mode, on a block view's click
     * in PAGE mode, or through the page's own click listener.
     */
    fun onPageClicked(sender: PageLayout)
    /**
     * The event is built at (0, 0) with ACTION_DOWN and recycled as soon as this returns, so a
     * listener must read it during the call and not keep it.
     */
    fun onLongPress(sender: PageLayout, blockView: IBlockView, blockConfig: BlockConfig, event: MotionEvent)
    /**
     * Reported when a press that began on one block is released on a different block; blockView
     * and blockConfig are the block where it began, and event is the ACTION_UP.
     */
    fun onTouchEvent(sender: PageLayout, blockView: IBlockView, blockConfig: BlockConfig, event: MotionEvent)
    /**
     * Reported only in BLOCK mode, when a block's own view is clicked.
     */
    fun onBlockClicked(sender: PageLayout, blockView: IBlockView, blockConfig: BlockConfig)
}

/**
 * A page: lays out one view per block at the block's normalized rect of the page. A filled image
 * block shows its photo, a filled text block its rendered text, an empty block a placeholder.
 */
class PageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /** PAGE: a tap anywhere is a tap on the page; BLOCK: taps go to the block under them. */
    enum class ClickMode { PAGE, BLOCK }

    /**
     * Read at the moment each event arrives, so a change takes effect from the next touch without
     * rebuilding the block views.
     */
    private var clickMode = ClickMode.BLOCK
    /**
     * Null until setClickListener is called; every report goes through a safe call, so events
     * before then are lost.
     */
    private var listener: PageLayoutListener? = null
    var blocks: List<BlockConfig> = emptyList()
        private set
    /** Small pages (miniatures, layout choices) get smaller placeholders. */
    var isMiniPage = false
    /**
     * Like isMiniPage, this is read only when setBlocks builds placeholders, so both must be set
     * before setBlocks to have any effect.
     */
    var isLayoutView = false

    /**
     * onDown returns true so the detector claims the gesture on ACTION_DOWN and still sees the
     * ACTION_UP that makes a single tap.
     */
    private val pageGestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            listener?.onPageClicked(this@PageLayout)
            return true
        }
    })

    /**
     * Setting a click listener also makes the page clickable, so super.onTouchEvent consumes
     * touches in BLOCK mode; the listener reaches the page listener only in PAGE mode, for example
     * through performClick.
     */
    init {
        setOnClickListener { if (clickMode == ClickMode.PAGE) listener?.onPageClicked(this) }
    }

    /**
     * Takes effect on the next event; block views already built keep working because their
     * handlers read the field each time.
     */
    fun setClickMode(mode: ClickMode) {
        clickMode = mode
    }

    /**
     * Replaces any earlier listener; one page has one listener.
     */
    fun setClickListener(listener: PageLayoutListener) {
        this.listener = listener
    }

    /** Shows these blocks, each in the view its kind and content call for. */
    fun setBlocks(configs: List<BlockConfig>) {
        // The list is stored before any views are rebuilt, so measure, layout and hit tests index
        // the same list the new children were made from.
        blocks = configs
        removeAllViews()
        // A filled block gets its real view and an empty one gets a placeholder; the cast below
        // requires every view chosen here to implement IBlockView.
        configs.forEach { config ->
            val view: View = when (config) {
                is ImageBlockConfig -> if (config.imageUri != null) ImageBlockView(context)
                    else ImageBlockPlaceholderView(context, isMiniPage = isMiniPage, isLayoutView = isLayoutView)
                is TextBlockConfig -> if (config.renderedUri != null) TextBlockView(context)
                    else TextBlockPlaceholderView(context, isMiniPage = isMiniPage, isLayoutView = isLayoutView)
            }
            (view as IBlockView).update(config)
            // In PAGE mode a click on a block counts as a page click; onInterceptTouchEvent also
            // takes every event in that mode, so block views do not see touches then.
            view.setOnClickListener {
                if (clickMode == ClickMode.PAGE) listener?.onPageClicked(this) else listener?.onBlockClicked(this, view, config)
            }
            // Returning true consumes the long press, so no click follows it.
            view.setOnLongClickListener {
                val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0F, 0F, 0)
                listener?.onLongPress(this, view, config, event)
                event.recycle()
                true
            }
            addView(view)
        }
        // Asks for a new measure and draw so the new children get their rects at once.
        refreshLayout()
    }

    /**
     * requestLayout reruns onMeasure and onLayout with the current blocks; invalidate redraws even
     * when the sizes are unchanged.
     */
    fun refreshLayout() {
        requestLayout()
        invalidate()
    }

    /** The block under a point of the page, if any. */
    fun blockAt(x: Float, y: Float): BlockConfig? = blocks.getOrNull(indexAt(x, y))

    /**
     * The point is turned into fractions of the page, with the size kept at 1 or more before the
     * view has one. The first block in list order whose rect holds it wins, and -1 means none.
     * Example: on a 200×400 page, (100, 300) becomes (0.5, 0.75), which falls in a lower-half
     * block (0, 0.5, 1, 1).
     */
    private fun indexAt(x: Float, y: Float): Int =
        blocks.indexOfFirst { it.position.contains(x / width.coerceAtLeast(1), y / height.coerceAtLeast(1)) }

    /** The block a drag started on; dropped on another block, the listener's onTouchEvent is told. */
    private var dragFrom = -1

    /**
     * Returns false on most events, so children still receive them. It steals only the ACTION_UP
     * that ends a drag between two blocks, and the child then gets ACTION_CANCEL instead of a
     * click.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // PAGE mode takes the whole gesture, so onTouchEvent below handles it with the gesture
        // detector.
        if (clickMode == ClickMode.PAGE) return true
        when (ev.actionMasked) {
            // Example: on a 200×400 page with blocks in the top and bottom halves, a down at (100,
            // 100) maps to (0.5, 0.25), which is block 0.
            MotionEvent.ACTION_DOWN -> dragFrom = indexAt(ev.x, ev.y)
            // An up at (100, 300) maps to (0.5, 0.75), which is block 1. It differs from block 0,
            // so the listener hears of a drag from block 0. An up on block 0 itself, or outside
            // every block, is left to the child as a normal click.
            MotionEvent.ACTION_UP -> {
                val to = indexAt(ev.x, ev.y)
                val from = dragFrom
                // Reset before the check, so the next gesture never sees a stale start index.
                dragFrom = -1
                if (from >= 0 && to >= 0 && to != from) {
                    listener?.onTouchEvent(this, getChildAt(from) as IBlockView, blocks[from], ev)
                    return true
                }
            }
        }
        return false
    }

    /**
     * In BLOCK mode the framework's handling applies, which runs the page's click listener set in
     * init.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (clickMode == ClickMode.PAGE) pageGestures.onTouchEvent(event) else super.onTouchEvent(event)

    /**
     * The page takes the full size it is offered, whatever the spec mode. Each child is measured
     * exactly at its fraction of that size, so a rect 0.5 wide on a 1080 px page makes a 540 px
     * child; fractions are truncated by toInt.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        for (i in 0 until childCount) {
            // Children with no matching block at that index are skipped, so they are never
            // measured.
            val rect = blocks.getOrNull(i)?.position ?: continue
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec((rect.width() * width).toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((rect.height() * height).toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

    /**
     * Positions come from the page's laid-out bounds, not the measured size. Example: rect (0.25,
     * 0.5, 0.75, 1) on a 400×800 page lays out at left 100, top 400, right 300, bottom 800.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        for (i in 0 until childCount) {
            // Same index pairing as in onMeasure; a child without a block is not positioned.
            val rect = blocks.getOrNull(i)?.position ?: continue
            getChildAt(i).layout((rect.left * width).toInt(), (rect.top * height).toInt(),
                (rect.right * width).toInt(), (rect.bottom * height).toInt())
        }
    }
}
