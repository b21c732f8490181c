/*
 * Lists the user's tribes from the tribe DAO's LiveData: the one whose id equals
 * userRepository.getCurrentTribeId() goes to the header binding, and the rest go to AdapterTribe.
 * Picking a listed tribe, or creating one from the toolbar's bottom sheet, ends in switchTo, which
 * stores that tribe as current and then navigates home.
 */
package be.velroro.app.ui.tribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import be.velroro.app.MainNavigationDirections
import be.velroro.app.R
import be.velroro.app.databinding.MenuDialogTribeCreationBinding
import be.velroro.app.databinding.TribeFragmentBinding
import be.velroro.app.repository.UserRepository
import be.velroro.app.room.dao.TribeDao
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The current tribe with its subscription state and the user's other tribes: a click switches
 * the current tribe and goes home; a new tribe can be created.
 */
class TribeFragment : Fragment() {
    private val userRepository: UserRepository by inject()
    private val tribeDao: TribeDao by inject()
    private lateinit var binding: TribeFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TribeFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Cast to the appcompat Toolbar for its menu and navigation calls; the cast throws if the
        // layout holds another view type there.
        val toolbar = binding.toolbar as Toolbar
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        toolbar.menu.add(0, R.id.menu_tribe_create, 0, R.string.tribe_menu_create)
        // The listener does not check the item id, so any item of this menu opens the creation
        // sheet and reports the click as handled.
        toolbar.setOnMenuItemClickListener { showCreation(); true }

        val adapter = AdapterTribe()
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = adapter
        // Example: tribes A, B and C with stored id B give header B, list A and C, and the empty
        // text hidden; if no tribe matches the stored id, the header is cleared and all three are
        // listed.
        tribeDao.getTribes().observe(viewLifecycleOwner) { tribes ->
            val current = tribes.find { it.id == userRepository.getCurrentTribeId() }
            binding.tribeItem = current?.let { TribeItem(it) }
            val others = tribes.filter { it.id != current?.id }.map { TribeItem(it) }
            adapter.setItems(others)
            binding.textNoOtherTribe.visibility = if (others.isEmpty()) View.VISIBLE else View.GONE
        }
        // contentIfNotHandled hands the id over once, so a click Event redelivered to a new view
        // does not switch again; an id no longer in the DAO does nothing.
        adapter.tribeClicked.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { id ->
                tribeDao.findAllTribe().find { it.id == id }?.let { switchTo(it) }
            }
        }
        return binding.root
    }

    private fun switchTo(tribe: be.velroro.app.room.entity.Tribe) {
        viewLifecycleOwner.lifecycleScope.launch {
            userRepository.setCurrentTribe(tribe)
            NavHostFragment.findNavController(this@TribeFragment).navigate(MainNavigationDirections.actionTribeFragmentToHomeFragment())
        }
    }

    private fun showCreation() {
        val dialog = BottomSheetDialog(requireContext())
        val creation = MenuDialogTribeCreationBinding.inflate(layoutInflater)
        creation.actionCancel.setOnClickListener { dialog.dismiss() }
        creation.actionToRegister.setOnClickListener {
            val name = creation.editTextTribeName.text.toString().trim()
            // A name of only spaces trims to empty, so the field shows the required error and the
            // sheet stays open.
            if (name.isEmpty()) {
                creation.editTextTribeName.error = getString(R.string.tribe_name_required)
                return@setOnClickListener
            }
            // This is the fragment's progress bar, not the sheet's; finally hides it on success
            // and on failure.
            binding.progressBar.visibility = View.VISIBLE
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    val tribe = userRepository.createTribe(name)
                    dialog.dismiss()
                    // switchTo launches its own coroutine, so this try covers only createTribe and
                    // the dismiss; on failure the sheet stays open.
                    switchTo(tribe)
                } catch (e: Exception) {
                    binding.topError.text = getString(R.string.error_lost_internet_connexion_alert_text)
                    binding.containerHeader.visibility = View.VISIBLE
                } finally {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        dialog.setContentView(creation.root)
        dialog.show()
    }
}
