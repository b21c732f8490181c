/*
 * Loads albums from mediastoreQueryService on an IO coroutine, picks a starting album, and exposes
 * that album's pictures as PhotoItem lists. It also uploads chosen images to the current tribe and
 * then signals navigation home. init fills albums and currentAlbum with postValue, and photos is
 * derived from currentAlbum, so assigning currentAlbum from outside is what switches the pictures
 * shown.
 */
package be.velroro.app.ui.album

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.velroro.app.repository.ImageRepository
import be.velroro.app.repository.UserRepository
import be.velroro.app.room.entity.Tribe
import be.velroro.app.service.MediastoreQueryService
import be.velroro.app.service.Picture
import be.velroro.app.util.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleryViewModel(
    val mediastoreQueryService: MediastoreQueryService,
    private val userRepository: UserRepository,
    private val imageRepository: ImageRepository,
    albumId: String? = null
) : ViewModel() {
    val currentAlbum = MutableLiveData<AlbumItem>()

    val albums = MutableLiveData<List<AlbumItem>>()

    /**
     * Re-queries the pictures each time currentAlbum changes; a null album, posted when there are
     * no albums, yields a null list rather than an empty one.
     */
    val photos: LiveData<List<PhotoItem>> = Transformations.map(currentAlbum) { album ->
        album?.let { albumItem ->
            mediastoreQueryService.getPictures(albumItem.id).map { picture: Picture ->
                PhotoItem(
                    picture.id,
                    picture.albumId,
                    picture.albumName,
                    picture.dateAdded,
                    picture.data,
                    isButton = picture.isButton
                )
            }
        }
    }

    init {
        // Runs off the main thread, which is why every update below uses postValue instead of
        // setting the value directly.
        viewModelScope.launch(Dispatchers.IO) {
            val localAlbums = mediastoreQueryService.getListOfAlbum().map {
                AlbumItem(it.id, it.displayName)
            }
            albums.postValue(localAlbums)

            // Starts at the album whose id equals albumId, otherwise at the first album; for
            // example, albums [a, b] with albumId b select b, and with no albumId select a.
            if (localAlbums.isNotEmpty()) {
                if (albumId != null) {
                    // An albumId that is not among the local albums leaves currentAlbum unposted.
                    val album =
                        localAlbums.firstOrNull { it.id == albumId } ?: return@launch
                    currentAlbum.postValue(album)
                } else {
                    currentAlbum.postValue(localAlbums.first())
                }
            } else {
                currentAlbum.postValue(null)
            }
        }
    }

    val navigateToHome = MutableLiveData<Event<Unit>>()

    fun hasManyTribes(): Boolean {
        return userRepository.hasManyTribes()
    }

    private fun getCurrentTribe(): Tribe {
        return userRepository.currentTribe
    }

    /**
     * Targets only the current tribe; the Event is posted after the repository call returns, so
     * observers consume the navigation once.
     */
    fun postImageUpload(imagePaths: List<Uri>) {
        viewModelScope.launch {
            imageRepository.postImageUpload(listOf(getCurrentTribe().id), imagePaths)
            navigateToHome.postValue(Event(Unit))
        }
    }
}
