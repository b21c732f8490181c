/*
 * Builds the lists for a tile grid and a feed of the current tribe's images, each grouped under
 * month-and-year headers, and forwards settings, guide flags, crash reports and subscription
 * checks to the repositories and subscription service. The tile list and the feed list are created
 * on first access through lazyDeferred delegates. Each maps a repository LiveData, so it is
 * rebuilt whenever that source emits. Each image is appended after the last item and under the
 * first header matching its month, so a month forms one section only when the source list is
 * ordered by date.
 */
package be.velroro.app.ui.tile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import be.velroro.app.R
import be.velroro.app.repository.ImageRepository
import be.velroro.app.repository.UserRepository
import be.velroro.app.room.entity.Format
import be.velroro.app.room.entity.Image
import be.velroro.app.room.entity.Tribe
import be.velroro.app.room.entity.Uri
import be.velroro.app.service.SubscriptionAlertViewModel
import be.velroro.app.service.SubscriptionService
import be.velroro.app.ui.heritage.GlobalViewModel
import be.velroro.app.util.Event
import be.velroro.app.util.lazyDeferred

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle

import java.util.Locale

class TileViewModel(
    private val imageRepository: ImageRepository,
    private val userRepository: UserRepository,
    private val subscriptionService: SubscriptionService
) : GlobalViewModel() {

    /**
     * Seeded once from the stored setting when the view model is built; setFeedModeIsOn persists a
     * new value but does not post to this LiveData.
     */
    var isFeedMode = MutableLiveData<Event<Boolean>>(Event(userRepository.getFeedModeIsOn()))

    val showAlertSubscription = MutableLiveData<SubscriptionAlertViewModel?>(null)

    var nbClickUpload = 0
    private val tribeNameDelegate = lazyDeferred { userRepository.getCurrentTribeLive() }
    private val parentsDelegate = lazyDeferred { getTileImages() }
    private val parentsFeedDelegate = lazyDeferred { getFeedItems() }

    /**
     * Reading this increments the counter, so every read counts as a click: reads one to four
     * return false, and the fifth and later reads return true because nothing here resets the
     * counter.
     */
    val easterEggUploadButton: Boolean
        get() = ++nbClickUpload >= 5

    val imageUploading: Boolean
        get() = imageRepository.getImageUploading().isNotEmpty()

    val tribeName: Deferred<LiveData<Tribe>>
        get() = tribeNameDelegate.value


    val parents: Deferred<LiveData<List<BaseItem>>>
        get() = parentsDelegate.value

    val parentsFeed: Deferred<LiveData<List<BaseFeedItem>>>
        get() = parentsFeedDelegate.value

    fun setFeedModeIsOn(feedModeIsOn: Boolean) {
        userRepository.setFeedModeIsOn(feedModeIsOn)
    }

    /**
     * Example: images from March and February while the current month is April give April header,
     * placeholder tile, March header, March images, February header, February images.
     */
    private suspend fun getTileImages(): LiveData<List<BaseItem>> {
        return Transformations.map(imageRepository.imagesFromDbByTribe()) { list ->
            mutableListOf<BaseItem>().apply {
                list.map {
                    val sHeaderItem = sectionFormatter(it.createdAt)
                    // A header is added only the first time its month and year are seen, relying
                    // on HeaderItem equality rather than on identity.
                    if(find { it == sHeaderItem} == null) {
                        add(sHeaderItem)
                        add(ChildItem(TileImageItem(it)))
                    } else {
                        add(ChildItem(TileImageItem(it)))
                    }
                }

                // Make sure the current month has a section, with a placeholder tile
                if(list.isNotEmpty()) {
                    val sHeaderItem = sectionFormatter(ZonedDateTime.now())
                    if(find { it == sHeaderItem} == null) {
                        add(0, sHeaderItem)
                        // The placeholder goes at index 1, directly under the current-month header
                        // inserted at index 0.
                        add(1, ChildItem(getEmptyImage(), 2))
                    }
                }

            }
        }
    }

    /**
     * Same grouping as getTileImages, applied to images paired with their creator and keyed on the
     * image's creation date.
     */
    private suspend fun getFeedItems(): LiveData<List<BaseFeedItem>> {
        return Transformations.map(imageRepository.imagesWithCreatorFromDbByTribe()) { list ->
            mutableListOf<BaseFeedItem>().apply {
                list.map {
                    val sHeaderItem = feedSectionFormatter(it.image.createdAt)
                   if(find { it == sHeaderItem} == null) {
                       add(sHeaderItem)
                       add(ChildFeedItem(TileImageWithCreatorItem(it)))
                   } else {
                       add(ChildFeedItem(TileImageWithCreatorItem(it)))
                   }
                }

                if(list.isNotEmpty()) {
                    val sHeaderItem = feedSectionFormatter(ZonedDateTime.now())
                    // Unlike the tile list, no placeholder is added, so the current-month header
                    // can appear with no items under it.
                    if(find { it == sHeaderItem} == null) {
                        add(0, sHeaderItem)
                    }
                }
            }
        }
    }

    suspend fun imageIsCurrentlyUsed(imageId: String) : Boolean {
        return imageRepository.imageIsCurrentlyUsed(imageId)
    }

    suspend fun pullToReset() {
        imageRepository.pullImageToReset()
    }

    /**
     * The user profile is initialised before the bulk call runs.
     */
    suspend fun initUser() {
        userRepository.initUserProfile()
        userRepository.bulkFromLinksResponse()
    }

    suspend fun imagesRequestPaginated() {
        imageRepository.imagesRequestPaginated()
    }

    private fun sectionFormatter(dateTime: ZonedDateTime) : HeaderItem {
        // The month name uses the default locale's language, is lowercased, then only its first
        // letter is title-cased, e.g. "MARCH" becomes "March".
        val month = dateTime.month.getDisplayName(TextStyle.FULL,
            Locale(Locale.getDefault().language ?: "en")).lowercase().replaceFirstChar {
            if (it.isLowerCase())
                it.titlecase(Locale.ROOT)
            else
                it.toString()
        }

        return HeaderItem(month, dateTime.year.toString())
    }

    private fun feedSectionFormatter(dateTime: ZonedDateTime) : HeaderFeedItem {
        val month = dateTime.month.getDisplayName(TextStyle.FULL,
            Locale(Locale.getDefault().language ?: "en")).lowercase().replaceFirstChar {
            if (it.isLowerCase())
                it.titlecase(Locale.ROOT)
            else
                it.toString()
        }

        return HeaderFeedItem(month, dateTime.year.toString())
    }

    fun hasManyTribes() = userRepository.hasManyTribes()

    private fun getEmptyImage() : TileImageItem {
        // All three format entries point at the same local drawable URI, so the placeholder tile
        // shows that resource.
        val format = Format(Uri("0","0", path), Uri("0","0", path), Uri("0","0", path))
        val image = Image("0", format, false, "0", ZonedDateTime.now(), "0")
        return TileImageItem(image)
    }

    fun hideSubscriptionAlert(){
        subscriptionService.hideSubscriptionAlert()
    }

    fun initTribeIsSubscribed(){
        // Runs on the IO dispatcher, so results go through postValue; a null alert is also posted,
        // which clears any alert shown earlier.
        viewModelScope.launch(Dispatchers.IO) {
            subscriptionService.getSubscriptionAlert(userRepository.getCurrentTribeId())?.let {
               showAlertSubscription.postValue(it)
            } ?: showAlertSubscription.postValue(null)
        }
    }
    fun hasManyMembers() = userRepository.hasManyMembers()

    fun crashReport(exception: Throwable) {
        userRepository.reportCrash(exception)
    }

    fun readShowGuide1() = userRepository.readShowGuide1()
    fun setShowGuide1(showRequired: Boolean) = userRepository.setShowGuide1(showRequired)
    var menuDialogNotSubscribedIsBlocked : Boolean = false

    fun readShowGuide2() = userRepository.readShowGuide2()
    fun setShowGuide2(showRequired: Boolean) = userRepository.setShowGuide2(showRequired)

    fun readShowGuide3() = userRepository.readShowGuide3()
    fun setShowGuide3(showRequired: Boolean) = userRepository.setShowGuide3(showRequired)

    /**
     * Builds an android.resource URI from the numeric drawable id of the placeholder image.
     */
    private val path: String
        get() = "android.resource://be.velroro.app/" + R.drawable.empty_space_1_2
}
