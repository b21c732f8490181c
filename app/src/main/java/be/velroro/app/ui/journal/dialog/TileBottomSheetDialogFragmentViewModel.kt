/*
 * Builds the month-sectioned list shown in the tile bottom sheet and passes filter and paging
 * calls on to ImageRepository. getTileImages maps the repository's image LiveData into a flat list
 * of HeaderItemDialog and ChildItemDialog entries, with sectionFormatter making the month-year
 * header for each image and for the current time. A placeholder tile from getEmptyImage, which
 * points at a drawable resource, is always put at index 1. parents exposes that mapped LiveData
 * through lazyDeferred.
 */
package be.velroro.app.ui.journal.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import be.velroro.app.R
import be.velroro.app.repository.ImageRepository
import be.velroro.app.room.entity.Format
import be.velroro.app.room.entity.Image
import be.velroro.app.room.entity.Uri
import be.velroro.app.ui.heritage.GlobalViewModel
import be.velroro.app.ui.tile.BaseItem
import be.velroro.app.ui.tile.ChildItemDialog
import be.velroro.app.ui.tile.HeaderItemDialog
import be.velroro.app.ui.tile.TileImageItem
import be.velroro.app.util.Event
import be.velroro.app.util.lazyDeferred

import java.util.Locale

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle

class TileBottomSheetDialogFragmentViewModel(
    val imageRepository: ImageRepository
) : GlobalViewModel() {
    val parents by lazyDeferred {
        getTileImages()
    }

    /**
     * Set once from the repository. setIsNotFiltered below only tells the repository and does not
     * post a new value here.
     */
    var isNotFiltered: MutableLiveData<Event<Boolean>> =
        MutableLiveData(Event(imageRepository.isNotFiltered()))

    fun setIsNotFiltered(isNotFiltered: Boolean) {
        imageRepository.setWithoutIsUsedPreviously(isNotFiltered)
    }

    suspend fun imagesRequestPaginated() {
        imageRepository.imagesRequestPaginated()
    }

    /**
     * Runs again on every emission of imagesFromDbByTribe and rebuilds the whole list each time.
     */
    private suspend fun getTileImages(): LiveData<List<BaseItem>> = Transformations.map(imageRepository.imagesFromDbByTribe()) {
        val list: MutableList<BaseItem> = ArrayList()

        it.map { image ->
            val header = sectionFormatter(image.createdAt)

            // This relies on HeaderItemDialog equality. A header is added the first time its month
            // and year appear, and every child goes at the end, so sections stay together only
            // when images arrive grouped by month.
            if (!list.contains(header)) {
                list.add(header)

                list.add(ChildItemDialog(TileImageItem(image)))
            } else {
                list.add(ChildItemDialog(TileImageItem(image)))
            }
        }

        val timeNow = ZonedDateTime.now()
        val headerTimeNow = sectionFormatter(timeNow)

        // check if header of time now is already in the list
        if (!list.contains(headerTimeNow)) {
            // With no image from the current month, that month's header goes first and the
            // placeholder child (second argument 2) goes right after it.
            list.add(0, headerTimeNow)

            list.add(1, ChildItemDialog(getEmptyImage(), 2))
        } else { // the current month already has a header
            // Otherwise the placeholder still goes to index 1, directly after whatever entry is
            // first.
            list.add(1, ChildItemDialog(getEmptyImage(), 2))
        }

        list
    }

    /**
     * The month name uses the default locale's language, or "en" if that is null. It is
     * lower-cased and then its first letter is title-cased, so "maart" becomes "Maart". The year
     * goes into the second field.
     */
    private fun sectionFormatter(time: ZonedDateTime): HeaderItemDialog {
        val monthFullName = time
            .month
            .getDisplayName(
                TextStyle.FULL,
                Locale(Locale.getDefault().language ?: "en")
            ).lowercase(Locale.ROOT)

        return HeaderItemDialog(
            monthFullName.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.ROOT
                ) else it.toString()
            },
            time.year.toString()
        )
    }

    /**
     * Placeholder image whose string fields are all "0" and whose three format URIs point to the
     * same drawable. Its date is the moment of the call.
     */
    private fun getEmptyImage(): TileImageItem = TileImageItem(
        Image(
            "0",
            Format(
                Uri("0", "0", getPath()),
                Uri("0", "0", getPath()),
                Uri("0", "0", getPath())
            ),
            false,
            "0",
            ZonedDateTime.now(),
            "0"
        )
    )

    /**
     * An android.resource URI built from the package name and the drawable's integer id.
     */
    private fun getPath(): String = "android.resource://be.velroro.app/${R.drawable.empty_space_1_2}"
}
