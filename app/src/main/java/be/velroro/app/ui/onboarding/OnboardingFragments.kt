/*
 * Runs the chain of onboarding screens, each one a fragment built on OnboardingStep. The base
 * class supplies the two repositories, navigation by action id, a guarded coroutine runner for
 * backend calls, text sharing, and finish, which marks onboarding done and goes home. Each screen
 * inflates its binding and wires its buttons either to go, which moves to the next step, or to
 * finish. Backend work goes through call, so a failing request shows an error and leaves the user
 * on the same screen. The album type screen can also be opened from settings, and there it returns
 * with navigateUp instead of moving forward.
 */
package be.velroro.app.ui.onboarding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import be.velroro.app.R
import be.velroro.app.databinding.OnboardingAlbumTypeFragmentBinding
import be.velroro.app.databinding.OnboardingCongratulationFragmentBinding
import be.velroro.app.databinding.OnboardingInvitationLinkFragmentBinding
import be.velroro.app.databinding.OnboardingInviteMembersFragmentBinding
import be.velroro.app.databinding.OnboardingMembersFragmentBinding
import be.velroro.app.databinding.OnboardingTribeNameFragmentBinding
import be.velroro.app.databinding.OnboardingWelcomeFragmentBinding
import be.velroro.app.network.response.model.SubscribeType
import be.velroro.app.repository.JournalRepository
import be.velroro.app.repository.UserRepository
import be.velroro.app.util.showErrorMessage
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The first steps after sign-in, while the profile says they are not done: welcome, tribe name,
 * album type, members, invitation, congratulation. Leaving or finishing marks them done.
 */
abstract class OnboardingStep : Fragment() {
    /**
     * Injected lazily by Koin, so each repository is resolved on first use from a click or a call.
     */
    protected val userRepository: UserRepository by inject()
    protected val journalRepository: JournalRepository by inject()

    /**
     * Navigates by the id of an action in the navigation graph, so it only works for actions that
     * leave the current destination.
     */
    protected fun go(actionId: Int) = NavHostFragment.findNavController(this).navigate(actionId)

    /** Runs a backend call; a failure is told on the screen and the step stays. */
    protected fun call(view: View, action: suspend () -> Unit) {
        // Tied to the view's lifecycle, so work still pending when the view is destroyed is
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                action()
            } catch (e: Exception) {
                // Any exception from the action ends up here, so statements after the failing call
                // in the block, such as a navigation, are not reached.
                view.showErrorMessage(null)
            }
        }
    }

    /** Marks the first steps done and goes home. */
    protected fun finish(view: View) = call(view) {
        // Navigation home runs only after the profile update returns, because a failure skips it
        // and leaves the user on this step.
        userRepository.completeOnboarding()
        go(R.id.action_onboarding_to_homeFragment)
    }

    /**
     * With a target package, the intent is sent straight to that app; without one, the system
     * chooser lets the user pick.
     */
    protected fun share(text: String, target: String? = null) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(if (target != null) intent.setPackage(target) else Intent.createChooser(intent, null))
    }
}

class OnboardingWelcomeFragment : OnboardingStep() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingWelcomeFragmentBinding.inflate(inflater, container, false)
        binding.buttonMain.setOnClickListener { go(R.id.action_onboardingWelcome_to_onboardingTribeName) }
        binding.buttonSec.setOnClickListener { finish(binding.root) }
        return binding.root
    }
}

class OnboardingTribeNameFragment : OnboardingStep() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingTribeNameFragmentBinding.inflate(inflater, container, false)
        binding.buttonCreateTribe.setOnClickListener {
            // The name is trimmed, so a name made only of spaces counts as empty. It shows the
            // required-field error and sends nothing.
            val name = binding.edittextTribeName.text.toString().trim()
            binding.textErrorRequired.visibility = if (name.isEmpty()) View.VISIBLE else View.GONE
            if (name.isNotEmpty()) call(binding.root) {
                // The new tribe is created first, then made current, and only then does the screen
                // move on to the album type.
                userRepository.setCurrentTribe(userRepository.createTribe(name))
                go(R.id.action_onboardingTribeName_to_onboardingAlbumType)
            }
        }
        return binding.root
    }
}

/** The album type: a step of the first steps, or chosen again from home's settings (fromSettings). */
class OnboardingAlbumTypeFragment : OnboardingStep() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingAlbumTypeFragmentBinding.inflate(inflater, container, false)
        // Without arguments, or without the flag, the screen behaves as an onboarding step.
        val fromSettings = arguments?.getBoolean("fromSettings") ?: false
        val choose = { type: SubscribeType ->
            call(binding.root) {
                // The switched flag tells the repository whether this is a change made from
                // settings or a first choice. Afterwards, settings return to the previous screen
                // and onboarding moves to members.
                journalRepository.setAlbumType(type, switched = fromSettings)
                if (fromSettings) NavHostFragment.findNavController(this).navigateUp()
                else go(R.id.action_onboardingAlbumType_to_onboardingMembers)
            }
        }
        binding.buttonMainClassic.setOnClickListener { choose(SubscribeType.STANDARD) }
        binding.buttonMainPremium.setOnClickListener { choose(SubscribeType.PREMIUM) }
        // From settings there is nothing to skip, and leaving only returns. During onboarding,
        // skip moves on without choosing a type, and leave ends onboarding.
        if (fromSettings) {
            binding.buttonSkip.visibility = View.GONE
            binding.buttonLeave.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        } else {
            binding.buttonSkip.setOnClickListener { go(R.id.action_onboardingAlbumType_to_onboardingMembers) }
            binding.buttonLeave.setOnClickListener { finish(binding.root) }
        }
        return binding.root
    }
}

class OnboardingMembersFragment : OnboardingStep() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingMembersFragmentBinding.inflate(inflater, container, false)
        // Creating the album and skipping both lead to the congratulation screen. Only inviting
        // members takes the longer path.
        binding.viewCreateAlbum.setOnClickListener { go(R.id.action_onboardingMembers_to_onboardingCongratulation) }
        binding.viewInviteMembers.setOnClickListener { go(R.id.action_onboardingMembers_to_onboardingInviteMembers) }
        binding.buttonSkip.setOnClickListener { go(R.id.action_onboardingMembers_to_onboardingCongratulation) }
        binding.buttonLeave.setOnClickListener { finish(binding.root) }
        return binding.root
    }
}

class OnboardingInviteMembersFragment : OnboardingStep() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingInviteMembersFragmentBinding.inflate(inflater, container, false)
        binding.constraintInviteCopy.setOnClickListener { go(R.id.action_onboardingInviteMembers_to_onboardingInvitationLink) }
        // The link is fetched again on each tap. The email option opens the chooser, and the
        // option next to it sends the link to one fixed app package.
        binding.constraintInviteEmail.setOnClickListener { call(binding.root) { share(userRepository.getInvitationLink()) } }
        binding.constraintInviteWhatsapp.setOnClickListener { call(binding.root) { share(userRepository.getInvitationLink(), "com.whatsapp") } }
        binding.buttonMain.setOnClickListener { go(R.id.action_onboardingInviteMembers_to_onboardingInvitationLink) }
        binding.buttonLeave.setOnClickListener { finish(binding.root) }
        return binding.root
    }
}

class OnboardingInvitationLinkFragment : OnboardingStep() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingInvitationLinkFragmentBinding.inflate(inflater, container, false)
        // The spinner shows until the link arrives and fills the field.
        binding.loading.visibility = View.VISIBLE
        call(binding.root) {
            binding.edittextTribeLink.setText(userRepository.getInvitationLink())
            binding.loading.visibility = View.GONE
        }
        binding.buttonConfirmation.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is made from whatever the field holds when tapped, parsed as a URI.
            clipboard.setPrimaryClip(ClipData.newUri(requireContext().contentResolver, "link", Uri.parse(binding.edittextTribeLink.text.toString())))
            binding.textConfirmation.visibility = View.VISIBLE
        }
        binding.buttonInviteSent.setOnClickListener { go(R.id.action_onboardingInvitationLink_to_onboardingCongratulation) }
        binding.buttonLeave.setOnClickListener { finish(binding.root) }
        return binding.root
    }
}

class OnboardingCongratulationFragment : OnboardingStep() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingCongratulationFragmentBinding.inflate(inflater, container, false)
        // Both buttons end onboarding the same way.
        binding.buttonMain.setOnClickListener { finish(binding.root) }
        binding.buttonSec.setOnClickListener { finish(binding.root) }
        return binding.root
    }
}
