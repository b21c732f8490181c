package be.velroro.journal.focalimageview

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The point of a photo (fractions of its width and height) to show at the view's centre, and the zoom. */
data class FocusPoint(val point: PointF, val scale: Float)

/** A rotation of the photo, in degrees. */
data class Rotation(val degrees: Float)

/**
 * An ImageView that fills itself with its picture (as centerCrop), times the zoom of its focus
 * point, keeps that point at its centre as far as the picture allows, and turns it by its rotation.
 */
open class FocalImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    var focusPoint = FocusPoint(PointF(0.5F, 0.5F), 1F)
        private set
    var imageRotation = Rotation(0F)
        private set

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setFocusPoint(focusPoint: FocusPoint) {
        this.focusPoint = focusPoint
        updateMatrix()
    }

    fun setRotation(rotation: Rotation) {
        imageRotation = rotation
        updateMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    /** Keeps an offset between 0 and the room the picture leaves (negative when it is larger). */
    private fun clamp(offset: Float, room: Float) = offset.coerceIn(minOf(room, 0F), maxOf(room, 0F))

    private fun updateMatrix() {
        val picture = drawable ?: return
        val width = picture.intrinsicWidth.toFloat()
        val height = picture.intrinsicHeight.toFloat()
        if (width <= 0 || height <= 0 || this.width == 0 || this.height == 0) return
        val scale = maxOf(this.width / width, this.height / height) * focusPoint.scale
        // the focus point goes to the centre, without showing past the picture's edges
        val dx = clamp(this.width / 2F - focusPoint.point.x * width * scale, this.width - width * scale)
        val dy = clamp(this.height / 2F - focusPoint.point.y * height * scale, this.height - height * scale)
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(dx, dy)
            postRotate(imageRotation.degrees, this@FocalImageView.width / 2F, this@FocalImageView.height / 2F)
        }
    }
}
