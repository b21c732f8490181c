/*
 * Backs a screen that offers page layouts and a dated gallery of images. Setting numberOfPhoto
 * reloads layouts from the journal repository that have that many image blocks. Those layouts are
 * filtered by the journal's premium and kids flags, and each block is turned into a positioned
 * config. The lazy parents list groups repository images under month and year headers. Paging and
 * the filter flag are handed to the image repository.
 */
package be.velroro.app.ui.journal.layout

import android.graphics.RectF

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import be.velroro.app.R
import be.velroro.app.network.response.model.LayoutBlockType
import be.velroro.app.repository.ImageRepository
import be.velroro.app.repository.JournalRepository
import be.velroro.app.room.entity.Format
import be.velroro.app.room.entity.Image
import be.velroro.app.room.entity.Uri
import be.velroro.app.ui.heritage.GlobalViewModel
import be.velroro.app.ui.tile.TileImageItem
import be.velroro.app.util.Event
import be.velroro.app.util.lazyDeferred
import be.velroro.journal.pagelayout.model.ImageBlockConfig
import be.velroro.journal.pagelayout.model.TextBlockConfig

import java.util.Locale

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.TextStyle

class LayoutFragmentViewModel(
    val pageId: String,
    private val journalIsPremium: Boolean,
    private val journalRepository: JournalRepository,
    val imageRepository: ImageRepository,
    val journalIsKids: Boolean
) : GlobalViewModel() {

    /**
     * Starts at 0, so pages first asks for layouts with zero image blocks.
     */
    var numberOfPhoto: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * This same list object is given to every LayoutViewModel as imagesToChoose, so anything added
     * to it later is seen by all of them.
     */
    val images = mutableListOf<ImageIdUri>()

    /**
     * switchMap drops the previous repository source whenever the count changes, so only layouts
     * for the latest count are emitted.
     */
    var pages: LiveData<List<LayoutViewModel>> = Transformations.switchMap(numberOfPhoto) { getAllLayouts(it) }

    val navigateUp = MutableLiveData<Event<Unit>>()

    /**
     * Read from the repository once, at construction; setIsNotFiltered writes to the repository
     * and does not post here.
     */
    var isNotFiltered: MutableLiveData<Event<Boolean>> = MutableLiveData(Event(imageRepository.isNotFiltered()))

    //parents = galerie photos déjà présentent dans la base de donnéees
    val parents by lazyDeferred {
        getTileImages()
    }

    /**
     * Non-premium journals drop premium layouts, and a layout is kept only when its kids flag
     * equals journalIsKids. Blocks are sorted by order, and x, y, width, height become left, top,
     * right, bottom, e.g. x=10, width=20 gives right=30.
     */
    private fun getAllLayouts(numberOfImageBlock: Int): LiveData<List<LayoutViewModel>> =
        Transformations.map(journalRepository.getAllLayouts(numberOfImageBlock)) { layoutsFromDb ->

        layoutsFromDb
                // layout with premium content only if journal is premium
                .filter { journalIsPremium || (!journalIsPremium && !it.layout.type.isPremium) }
                // layout with kids content only if journal kids
                .filter { (!journalIsKids && !it.layout.type.isKids) || (journalIsKids && it.layout.type.isKids) }
                .map { view ->
                    LayoutViewModel(
                        id = view.layout.id,
                        blocks = view.layoutBlocks
                            .sortedBy { block -> block.order }
                            .map { block ->
                                val blockRect = RectF(
                                    block.position.x,
                                    block.position.y,
                                    block.position.x + block.position.width,
                                    block.position.y + block.position.height
                                )
                                when (block.type) {
                                    LayoutBlockType.IMAGE -> ImageBlockConfig(
                                        position = blockRect,
                                        order = block.order
                                    )
                                    LayoutBlockType.TEXT -> TextBlockConfig(
                                        position = blockRect,
                                        order = block.order
                                    )
                                }
                            },
                        imagesToChoose = images
                    )
                }
        }

    suspend fun imagesRequestPaginated() {
        imageRepository.imagesRequestPaginated()
    }

    fun setIsNotFiltered(isNotFiltered: Boolean) {
        imageRepository.setWithoutIsUsedPreviously(isNotFiltered)
    }

    /**
     * Images keep the repository's order, and each one is preceded by its month header unless an
     * equal header is already in the list, so headers appear where a month first shows up.
     */
    private suspend fun getTileImages() = Transformations.map(imageRepository.imagesFromDbByTribe()) {
        val childrenItemTileList = mutableListOf<BaseItemLayout>()
        // The result of map is discarded; it only drives the loop.
        it.map { img ->

            //gestion global des titres en haut
            val header = sectionFormatter(img.createdAt)
            if (childrenItemTileList.find { el -> el == header } == null)
                childrenItemTileList.add(header)

            childrenItemTileList.add(ChildItemLayout(TileImageItem(img)))
        }
        childrenItemTileList
    }

    /**
     * The month name is in the default locale's language, lowercased, then its first letter is
     * title-cased, e.g. "JANUARY" becomes "January".
     */
    private fun sectionFormatter(dateTime: ZonedDateTime): HeaderItemLayoutDialog =
        HeaderItemLayoutDialog(
            month = dateTime.month.getDisplayName(TextStyle.FULL, Locale(Locale.getDefault().language ?: "en"))
                .lowercase(Locale.ROOT)
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() },
            year = dateTime.year.toString()
        )


    /* * * utils * * */
    private fun getEmptyImage(): TileImageItem {
        // All three format URIs point at the broken-image drawable.
        val format = Format(Uri("0", "0", getPath()), Uri("0", "0", getPath()), Uri("0", "0", getPath()))
        val baseTribeImage = Image("0", format, false, "0", ZonedDateTime.now(), "0")

        return TileImageItem(baseTribeImage)
    }

    /**
     * Builds an android.resource URI from the drawable's integer resource id.
     */
    private fun getPath(): String =
        //res value ic_broken_image_black_24dp
        "android.resource://be.velroro.app/${R.drawable.ic_broken_image_black_24dp}"
}
