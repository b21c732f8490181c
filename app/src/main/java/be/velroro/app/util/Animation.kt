/*
 * Helpers that animate views: alpha animations that also switch visibility, property-animator
 * cross-fades, a timed sideways tremble, a scale bounce that pops a view in, a rotation wiggle,
 * and starting an animated vector drawable. Each call starts its animation and returns at once.
 * None offers a completion callback, so callers cannot chain work on the end of an animation.
 */
package be.velroro.app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

/**
 * Attaches a 100 ms fade from opaque to clear and then sets GONE right away. A view that is
 * already GONE is left alone, so repeated calls don't restart the fade.
 */
fun fadeOutAnimation(view: View) {
    if (view.visibility != View.GONE) {
        val animationOut = AlphaAnimation(1.0f, 0.0f)
        animationOut.interpolator = AccelerateInterpolator()
        animationOut.duration = 100
        val animSet = AnimationSet(false)
        animSet.addAnimation(animationOut)
        view.animation = animSet
        view.visibility = View.GONE
    }
}

fun fadeInAnimation(view: View) {
    // Sets VISIBLE before attaching the 500 ms fade from clear to opaque. A view that is already
    // VISIBLE skips both steps, so it doesn't flash back to transparent.
    if (view.visibility != View.VISIBLE) {
        view.visibility = View.VISIBLE
        val animationIn = AlphaAnimation(0.0f, 1.0f)
        animationIn.interpolator = DecelerateInterpolator()
        animationIn.duration = 500
        val set = AnimationSet(false)
        set.addAnimation(animationIn)
        view.animation = set
    }
}

/**
 * With the default duration of 0, the alpha jumps straight to 1. Callers pass the duration in
 * milliseconds.
 */
fun crossFadeIn(view: View, shortAnimationDuration: Int = 0) {
    // Set the content view to 0% opacity but visible, so that it is visible
    // (but fully transparent) during the animation.
    view.alpha = 0f
    view.visibility = View.VISIBLE

    // Animate the content view to 100% opacity, and clear any animation
    // listener set on the view.
    view.animate()
        .alpha(1f)
        .setDuration(shortAnimationDuration.toLong())
        .setListener(null)
}

/**
 * Only the alpha goes to 0 and visibility never changes, so the invisible view still takes up
 * layout space and can still receive touches.
 */
fun crossFadeOut(view: View, shortAnimationDuration: Int = 0) {
    // Animate the content view to 0% opacity, and clear any animation
    // listener set on the view.
    view.animate()
        .alpha(0f)
        .setDuration(shortAnimationDuration.toLong())
        .setListener(null)
}

/**
 * Tremble animation
 */
fun View.animateTrembling(duration: Long) {
    // Shakes along X between -10 and +10 px in 100 ms legs and reverses endlessly; only the
    // delayed cancel below stops it.
    val animator =
        ObjectAnimator.ofFloat(this, "translationX", -10f, 10f).apply {
            this.duration = 100
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    // Do nothing
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Do nothing
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Do nothing
                }

                override fun onAnimationStart(animation: Animator) {
                    // Do nothing
                }
            })
        }
    animator.start()
    // Handler() binds to the calling thread's Looper, so this must run on a thread that has one.
    // The cancel leaves the view at whatever offset it had reached, not at 0.
    Handler().postDelayed({
        animator.cancel()
    }, duration)
}

/**
 * Pops the view in from 10% size: it overshoots to 120% in 300 ms, dips to 90% in 250 ms and
 * settles at 100% in 250 ms, 800 ms in all.
 */
fun View.showGuideWithAnimation() {
    visibility = View.VISIBLE
    scaleX = 0.1f
    scaleY = .1f
    // Only the target scale is given, so each animator reads its start value from the view's
    // property when it starts.
    val firstPhaseScaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.2f)
    val firstPhaseScaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.2f)
    val firstAnimatorSet = AnimatorSet()
    firstAnimatorSet.playTogether(firstPhaseScaleX, firstPhaseScaleY)
    firstAnimatorSet.duration = 300

    val secondPhaseScaleX = ObjectAnimator.ofFloat(this, "scaleX", 0.9f)
    val secondPhaseScaleY = ObjectAnimator.ofFloat(this, "scaleY", 0.9f)
    val secondAnimatorSet = AnimatorSet()
    secondAnimatorSet.playTogether(secondPhaseScaleX, secondPhaseScaleY)
    secondAnimatorSet.duration = 250

    val finalPhaseScaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f)
    val finalPhaseScaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f)
    val finalAnimatorSet = AnimatorSet()
    finalAnimatorSet.playTogether(finalPhaseScaleX, finalPhaseScaleY)
    finalAnimatorSet.duration = 250

    val animator = AnimatorSet()
    animator.playSequentially(
        firstAnimatorSet,
        secondAnimatorSet,
        finalAnimatorSet
    )
    // The interpolator set on the outer set is passed to every child animation, so each phase
    // eases on its own.
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.start()
}

/**
 * Rotates to 15° in 150 ms, makes four 75 ms swings between +15° and -15°, then returns to 0° in
 * 75 ms, 525 ms in all.
 */
fun View.showWithRotation() {
    val firstPhase = ObjectAnimator.ofFloat(this, "rotation", 0f, 15f)
    firstPhase.duration = 150

    val secondPhase = ObjectAnimator.ofFloat(this, "rotation", 15f, -15f)
    secondPhase.duration = 75
    val phase3 = ObjectAnimator.ofFloat(this, "rotation", -15f, 15f)
    phase3.duration = 75
    val phase4 = ObjectAnimator.ofFloat(this, "rotation", 15f, -15f)
    phase4.duration = 75
    val phase5 = ObjectAnimator.ofFloat(this, "rotation", -15f, 15f)
    phase5.duration = 75
    val finalPhase = ObjectAnimator.ofFloat(this, "rotation", 15f, 0f)
    finalPhase.duration = 75

    val animator = AnimatorSet()
    animator.playSequentially(firstPhase, secondPhase, phase3, phase4, phase5, finalPhase)
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.start()
}

/**
 * The cast throws if the drawable is null or is not an AnimatedVectorDrawable.
 */
fun ImageView.startSvgAnimation() {
    (drawable as AnimatedVectorDrawable).start()
}
