/*
 * Edits one image block through a view model keyed by blockId. The block LiveData drives the focal
 * image view: the photo loads once per view, while the focus point and rotation are applied again
 * on every emission. Touches on the overlay view go to a scale detector and then a gesture
 * detector; both build a new FocusPoint from the current block and pass it to moveTo, so the image
 * changes only when block emits again. Save shows a progress bar, calls save and goes back on
 * success, and on failure hides the bar and shows an error.
 */
package be.velroro.app.ui.journal.page

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.PointF
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import be.velroro.app.R
import be.velroro.app.databinding.EditImageBlockFragmentBinding
import be.velroro.app.room.entity.embedded.FocusPoint
import be.velroro.app.util.showErrorMessage
import be.velroro.journal.focalimageview.Rotation
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Edits an image block (arguments blockId, pageWidth, pageHeight, journalId, isPremium): a drag
 * moves the photo in its block, a pinch zooms it, rotate turns it when the remote configuration
 * allows it, and the legend is written; save sends it all to the backend.
 */
class EditImageBlockFragment : Fragment() {
    /**
     * requireArguments throws when the fragment is opened without arguments.
     */
    private val viewModel: EditImageBlockViewModel by viewModel { parametersOf(requireArguments().getString("blockId")) }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditImageBlockFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewmodel(viewModel)
        val navController = NavHostFragment.findNavController(this)
        (binding.toolbar as Toolbar).apply {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener { navController.navigateUp() }
        }
        // Read once when the view is created, so the rotate item stays as it was set then.
        binding.bottombar.menu.findItem(R.id.menu_edit_rotate).isVisible = viewModel.rotationAllowed
        // Local to this view, so a recreated view loads the photo again; later emissions only
        // move, zoom or turn it without reloading.
        var loaded = false
        viewModel.block.observe(viewLifecycleOwner) { block ->
            if (!loaded) {
                Glide.with(binding.focalimageview).load(block.formats.medium.path).into(binding.focalimageview)
                loaded = true
            }
            // Turns the stored x, y and scale into the image view's own FocusPoint with a PointF.
            binding.focalimageview.setFocusPoint(be.velroro.journal.focalimageview.FocusPoint(PointF(block.focusPoint.x, block.focusPoint.y), block.focusPoint.scale))
            binding.focalimageview.setRotation(Rotation(block.rotate))
        }
        val move = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            // Answering true on down lets the detector receive the rest of the gesture; without it
            // no scroll would arrive.
            override fun onDown(e: MotionEvent) = true
            // dx and dy are the distance since the last event, previous minus current; dividing by
            // the view size times the scale turns pixels into a fraction of the photo, so width
            // 1000, scale 2 and dx 100 add 0.05 to x, clamped to 0..1.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
                val block = viewModel.block.value ?: return false
                val view = binding.focalimageview
                val point = block.focusPoint
                viewModel.moveTo(FocusPoint((point.x + dx / (view.width * point.scale)).coerceIn(0F, 1F),
                    (point.y + dy / (view.height * point.scale)).coerceIn(0F, 1F), point.scale))
                return true
            }
        })
        val zoom = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val point = viewModel.block.value?.focusPoint ?: return false
                // The pinch factor multiplies the scale, clamped to 1..5: scale 4 and factor 1.5
                // give 6, kept at 5.
                viewModel.moveTo(point.copy(scale = (point.scale * detector.scaleFactor).coerceIn(1F, 5F)))
                return true
            }
        })
        // Both detectors see every event; the result is the move detector's, true from onDown, so
        // the view keeps receiving the gesture.
        binding.viewFocalimageview.setOnTouchListener { _, event -> zoom.onTouchEvent(event); move.onTouchEvent(event) }
        binding.bottombar.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_edit_rotate -> viewModel.rotate()
                R.id.menu_edit_legend -> {
                    // The dialog starts with the current legend; OK writes the text to legend,
                    // cancel leaves it.
                    val input = EditText(requireContext()).apply { setText(viewModel.legend.value) }
                    AlertDialog.Builder(requireContext()).setTitle(R.string.edit_legend).setView(input)
                        .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.legend.value = input.text.toString() }
                        .setNegativeButton(android.R.string.cancel, null).show()
                }
                R.id.menu_edit_save -> {
                    // The bar stays visible on success, since the screen leaves.
                    binding.progressBarUpload.visibility = View.VISIBLE
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            viewModel.save()
                            navController.navigateUp()
                        } catch (e: Exception) {
                            binding.progressBarUpload.visibility = View.GONE
                            binding.root.showErrorMessage(null)
                        }
                    }
                }
            }
            // Returning false keeps the bottom bar from marking any action as selected.
            false
        }
        return binding.root
    }
}
