/*
 * Shows a dialog with remove and cancel actions for an image, reading the image id and two flags
 * from the fragment arguments. Remove runs the view model's delete in a coroutine on the main
 * dispatcher, then, if needPostValue is true, posts true to the shared view model and dismisses.
 * Cancel posts false under the same flag and dismisses. An IOException from the remove call
 * becomes a localized message event, which the observer registered in onCreateView shows on the
 * parent fragment's view.
 */
package be.velroro.app.ui.tile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import be.velroro.app.R
import be.velroro.app.databinding.MenuDialogBinding
import be.velroro.app.util.Event
import be.velroro.app.util.showErrorMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException

class MenuDialog : DialogFragment() {

    private lateinit var binding: MenuDialogBinding
    val viewmodel : MenuDialogViewModel by viewModel()
    val sharedviewmodel: SharePhotoFragmentDialogViewModel by sharedViewModel()

    var imageId : String? = null
    internal var needPostValue : Boolean? = null
    var isCurrentlyUsed : Boolean? = null

    val errorParentMessage = MutableLiveData<Event<Pair<Exception, String>>>()

        /**
         * Only IOException produces a message; any other exception passed here is dropped. It uses
         * postValue so it can run off the main thread, and it takes the string from the
         * Koin-provided Context rather than from the fragment.
         */
        val exceptionParentHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                when (exception) {
                    is IOException -> {
                        errorParentMessage.postValue(Event(exception to getKoin().get<Context>().getString(R.string.error_lost_internet_connexion_alert_text)))
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.menu_dialog)
        binding = MenuDialogBinding.inflate(inflater, container, false)


        // A missing key yields false and missing arguments yield null, so the check below treats
        // both as not in use.
        isCurrentlyUsed = arguments?.getBoolean("isCurrentlyUsed")
        if(isCurrentlyUsed == true) {
            binding.textRemove.text = resources.getString(R.string.alert_message_confirm_delete)
        }

        errorParentMessage.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                // requireView throws if the parent fragment exists but has no view at that moment.
                parentFragment?.requireView()?.showErrorMessage(it.second)
            }
        })

        imageId = arguments?.getString("imageId")
        // The events below are posted only when this is exactly true; false or null posts nothing.
        needPostValue = arguments?.getBoolean("needPostValue")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindControl()
    }

    private fun bindControl() {
        binding.actionRemove.setOnClickListener {
            // Dismiss and the success post come after the delete, so if the delete throws, both
            // are skipped and the dialog stays open.
            processAsyncParentCall {
                viewmodel.deleteImage(imageId)
                if(needPostValue == true){
                    sharedviewmodel.isSuccess().postValue(Event(true))
                }
                dismiss()
            }
        }
        binding.actionCancel.setOnClickListener {
            if(needPostValue == true){
                sharedviewmodel.isSuccess().postValue(Event(false))
            }
            dismiss()
        }
    }

    /**
     * This function is a wrapper for the whole process off processing data
     * That way every coroutines are wrapped in it
     * And we have an exception handler in one place
     */
    fun processAsyncParentCall(
        action: suspend () -> Unit
    ) {
        // The catch below hands each Exception to the handler directly, so the handler given to
        // launch only receives throwables that are not Exceptions.
        GlobalScope.launch(exceptionParentHandler) {
            try {
                // The action runs on the main thread, so it can call dismiss after the delete.
                withContext(Dispatchers.Main) {
                    action.invoke()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                exceptionParentHandler.handleException(exceptionParentHandler, e)
            }
        }
    }
}
