/*
 * Sets up the text-block placeholder: a white background and a dashed border whose thickness and
 * dash length scale with the mode. The normal view has the widest border and longest dashes, the
 * layout view half of those, and the mini page a quarter with no icon.
 */
package be.velroro.journal.pagelayout.widget.placeholder

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import be.velroro.app.R

open class TextBlockPlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                                         isMiniPage:Boolean = false, isLayoutView:Boolean = false)
    : BlockPlaceholderView(context, attrs, defStyleAttr) {

    init {
        setBackground(ColorDrawable(Color.WHITE))
        if (!isMiniPage) {
            if (isLayoutView) {
                imageView.setImageResource(R.drawable.ic_journal_empty_text_mini)
                borderWidth = BlockPlaceholderView.getPx(1.5f)
                // Dash and gap are equal and start at phase 0. At density 2, the normal view below
                // gets a 6 px stroke with 16 px dashes and 16 px gaps.
                borderDashedPattern = DashPathEffect(floatArrayOf(BlockPlaceholderView.getPx(4f),BlockPlaceholderView.getPx(4f)),0f)
            } else {
                imageView.setImageResource(R.drawable.ic_journal_empty_text)
                borderWidth = BlockPlaceholderView.getPx(3f)
                borderDashedPattern = DashPathEffect(floatArrayOf(BlockPlaceholderView.getPx(8f),BlockPlaceholderView.getPx(8f)),0f)
            }
        } else {
            borderWidth = BlockPlaceholderView.getPx(0.5f)
            borderDashedPattern = DashPathEffect(floatArrayOf(BlockPlaceholderView.getPx(2f),BlockPlaceholderView.getPx(2f)),0f)
        }
        // parseColor with six hex digits gives full alpha, so shouldDrawBorder is true in every
        // mode.
        borderColor = Color.parseColor("#e6e6e6")
    }
}
