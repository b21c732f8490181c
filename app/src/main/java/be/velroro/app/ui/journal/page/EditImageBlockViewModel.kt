package be.velroro.app.ui.journal.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.velroro.app.repository.JournalRepository
import be.velroro.app.room.entity.ImageBlock
import be.velroro.app.room.entity.embedded.FocusPoint
import be.velroro.support.configuration.FirebaseRemoteConfigurationSource
import kotlinx.coroutines.launch

/**
 * An image block being edited: where its photo is centred, its zoom, its rotation (when the
 * remote configuration allows it) and its legend.
 */
class EditImageBlockViewModel(
    private val blockId: String,
    private val journalRepository: JournalRepository,
    remoteConfiguration: FirebaseRemoteConfigurationSource
) : ViewModel() {
    val rotationAllowed: Boolean = remoteConfiguration.isRotationActivated
    val block = MutableLiveData<ImageBlock>()
    val legend = MutableLiveData<String?>()
    val hasLegend: LiveData<Boolean> = Transformations.map(legend) { !it.isNullOrBlank() }

    init {
        viewModelScope.launch {
            // a block no longer stored leaves nothing to edit
            val stored = journalRepository.getImageBlock(blockId) ?: return@launch
            block.value = stored
            legend.value = stored.legend
        }
    }

    fun rotate() {
        if (!rotationAllowed) return
        block.value = block.value?.let { it.copy(rotate = (it.rotate + 90F) % 360F) }
    }

    fun moveTo(focusPoint: FocusPoint) {
        block.value = block.value?.copy(focusPoint = focusPoint)
    }

    /** Sends the block to the backend and stores the answer. */
    suspend fun save() {
        val edited = block.value ?: return
        journalRepository.updateImageBlock(edited.copy(legend = legend.value))
    }
}
