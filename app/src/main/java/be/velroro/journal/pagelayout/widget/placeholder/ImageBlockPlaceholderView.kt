/*
 * Sets up the photo-block placeholder: a white background, a solid one-dp-scaled border, and a
 * full-size or mini photo icon. In a mini page no icon is set.
 */
package be.velroro.journal.pagelayout.widget.placeholder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import be.velroro.app.R

open class ImageBlockPlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                                          isMiniPage:Boolean = false, isLayoutView:Boolean = false): BlockPlaceholderView(context, attrs, defStyleAttr) {

    init {
        setBackground(ColorDrawable(Color.WHITE))
        if (!isMiniPage) {
            if (isLayoutView) {
                imageView.setImageResource(R.drawable.ic_journal_empty_photo_mini)
            } else {
                imageView.setImageResource(R.drawable.ic_journal_empty_photo)
            }
        }
        // One unit scaled by density into pixels. Together with the opaque color below, this
        // passes the shouldDrawBorder check.
        borderWidth = BlockPlaceholderView.getPx(1f)
        borderColor = Color.parseColor("#e6e6e6")
    }
}
