/*
 * Draws a framed placeholder for a page block: a centered icon inside a FrameLayout, with an
 * optional rectangle border. Subclasses pick the icon and set border width, color and dash pattern
 * through properties that read and write a single shared Paint. onDraw checks those same Paint
 * values to decide whether to draw the border. The view takes part in IBlockView but ignores
 * config updates and reports its measured size.
 */
package be.velroro.journal.pagelayout.widget.placeholder

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import be.velroro.journal.pagelayout.model.BlockConfig
import be.velroro.journal.pagelayout.widget.IBlockView

open class BlockPlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IBlockView {

    companion object {
        /**
         * Returns getDp(Float) cut to an Int, so fractions are dropped: with density 2, getDp(5)
         * gives 2.
         */
        fun getDp(dp: Int): Int {
            return getDp(dp.toFloat()).toInt()
        }

        fun getPx(px: Int): Int {
            return getPx(px.toFloat()).toInt()
        }

        /**
         * Divides by the system display density, e.g. 12 / 3 = 4; it uses system metrics, not the
         * view's own context.
         */
        fun getDp(dp: Float): Float {
            val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
            return dp / metrics.density
        }

        /**
         * Multiplies by the system display density, e.g. 3 at density 2.75 gives 8.25. Subclasses
         * pass their border sizes through this.
         */
        fun getPx(px: Float): Float {
            val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
            return px * metrics.density
        }
    }

    val imageView: ImageView
    private val paintBorder: Paint
    var borderDashedFillColor: Int = 0
    var borderWidth: Float get() = paintBorder.strokeWidth
        set(value) {
            paintBorder.strokeWidth = value
        }
    var borderColor: Int get() = paintBorder.color
        set(value) {
            paintBorder.color = value
        }
    var borderDashedPattern: PathEffect get() = paintBorder.pathEffect
        set(value) {
            paintBorder.pathEffect = value
        }

    /**
     * This one rect is reused on every draw, so onDraw creates no new object each frame.
     */
    private var tempRect = RectF()

    /**
     * The border is drawn only if it has width and either borderColor or borderDashedFillColor has
     * a nonzero alpha byte. The default transparent Paint fails this test.
     */
    private val shouldDrawBorder get() = (borderWidth > 0 && ((borderColor shr 24 and 0xff) > 0 || (borderDashedFillColor shr 24 and 0xff) > 0))

    init {
        imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
        }
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })

        // Starts with a transparent color and zero width, so nothing is drawn until a subclass
        // sets both.
        paintBorder = Paint().apply {
            this.color = Color.TRANSPARENT
            this.strokeWidth = 0f
            style = Paint.Style.STROKE
            isAntiAlias = true
            pathEffect = PathEffect()
        }
    }

    override val transitionNameForBlock: List<Pair<View, String>>
        get() = emptyList()

    override val viewHeight: Int
        get() = measuredHeight

    override val viewWidth: Int
        get() = measuredWidth

    override fun update(config: BlockConfig) {
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (shouldDrawBorder) {
            tempRect.set(0.0f, 0.0f, width.toFloat(), height.toFloat())
            // The stroke is centered on the rect edge, so insetting by half its width keeps the
            // whole line inside the view. With width 100 and a 2 px border, the rect runs from 1
            // to 99.
            tempRect.inset(borderWidth / 2, borderWidth / 2)
            canvas.drawRect(tempRect, paintBorder)
        }
    }
}
