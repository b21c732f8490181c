/*
 * Turns one journal page, loaded with its layout and its image and text blocks, into the
 * JournalPageItem that the UI observes through `page`. The mapping pairs each layout slot with the
 * stored block of the same order and builds an image or text config item for every slot. While
 * doing so it records the page's shared images in TribuApplication.idImages under pageId and sets
 * severalItem. The suspend methods pass block creation, reordering and text edits straight to
 * JournalRepository.
 */
package be.velroro.app.ui.journal

import android.graphics.PointF
import android.net.Uri
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import be.velroro.app.SharedImage
import be.velroro.app.TribuApplication
import be.velroro.app.network.response.model.LayoutBlockType
import be.velroro.app.network.response.model.SubscribeType
import be.velroro.app.repository.JournalRepository
import be.velroro.app.room.entity.ImageBlock
import be.velroro.app.room.entity.LayoutBlock
import be.velroro.app.room.entity.TextBlock
import be.velroro.app.ui.heritage.GlobalViewModel
import be.velroro.journal.focalimageview.FocusPoint
import be.velroro.journal.focalimageview.Rotation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JournalItemViewModel(
    val pageId: String,
    val tribeName: String,
    val journalRepository: JournalRepository
) : GlobalViewModel() {

    /**
     * Set as a side effect of the `page` mapping, so it stays false until `page` is observed and
     * emits a non-null page.
     */
    var severalItem: Boolean = false

    /**
     * A null page row maps to a default JournalPageItem, so observers never receive null.
     */
    val page: LiveData<JournalPageItem> = Transformations.map(journalRepository.getPageWithLayoutAndAllBlockView(pageId)) {
        if(it == null) {
            JournalPageItem()
        } else {
            // Sorting by order, then by newest edit, makes `find` below pick the most recently
            // edited block when two share an order; for example, with edited values 100 and 200 at
            // order 2, the 200 one wins.
            val imageBlocks = it.imageBlocks.sortedWith(compareBy(ImageBlock::order).thenByDescending { it.edited })
            val textBlocks = it.textBlocks.sortedWith(compareBy(TextBlock::order).thenByDescending { it.edited })
            val layoutBlocks = it.layout.layoutBlocks.sortedWith(compareBy(LayoutBlock::order))
            // The layout slots decide which items exist. A slot without a matching block still
            // yields an empty item, and a block whose order has no slot of its type is left out.
            val imagesLayout = layoutBlocks.filter { it.type == LayoutBlockType.IMAGE}
            val textLayout = layoutBlocks.filter { it.type == LayoutBlockType.TEXT }

            val images = mutableListOf<SharedImage>()
            val imageBlockItems = imagesLayout.map { layoutBlock ->
                val imageBlock = imageBlocks.find { it.order == layoutBlock.order}
                val rect = layoutBlock.position.toRectF()
                var url: Pair<String?, String>? = null
                var thumbnail: String? = null
                var focalFocus: FocusPoint? = null
                var rotation = 0F
                var mediaId: String? = null
                if(imageBlock != null) {
                    // The medium path is required here, while the thumbnail path may be null.
                    url = Pair(imageBlock.id, imageBlock.formats.medium.path!!)
                    thumbnail = imageBlock.formats.thumbnail.path
                    focalFocus = FocusPoint(
                        PointF(
                            imageBlock.focusPoint.x,
                            imageBlock.focusPoint.y
                        ),
                        imageBlock.focusPoint.scale
                    )
                    rotation = imageBlock.rotate
                    mediaId = imageBlock.mediaId
                }
                // An empty slot gets "" as its id and a null legend.
                val blockConfigImageItem = ImageBlockConfigItem(rect, imageBlock?.id?: "", layoutBlock.order,
                    legend = imageBlock?.legend)
                // Any exception while building the image is printed and the slot keeps no image,
                // but the focus point and rotation below are still applied.
                try{
                    if (url != null) {
                        blockConfigImageItem.image = ImageViewModel("",Uris(Uri.parse(url.second), thumbnail?.let { Uri.parse(it) }))
                        // Only blocks with a mediaId are added to the shared list, so it can be
                        // shorter than the number of image slots.
                        if(mediaId!=null){
                            images.add(SharedImage(mediaId, layoutBlock.order, url.second))
                        }
                    }
                } catch (e: Exception){ e.printStackTrace()}

                if (focalFocus != null){
                    blockConfigImageItem.focusPoint = focalFocus
                }
                // Empty slots get a rotation of 0F.
                blockConfigImageItem.rotation = Rotation(rotation)

                blockConfigImageItem
            }
            // The whole list for this pageId is replaced on every emission.
            TribuApplication.idImages[pageId] = images

            val textBlockItems = textLayout.map { layoutBlock ->
                val textBlock = textBlocks.find { it.order == layoutBlock.order }
                val rect = layoutBlock.position.toRectF()
                // "&premium" is removed from the rendered path before parsing, and the premium
                // flag comes from the layout type rather than from the page.
                TextBlockConfigItem(
                    rect,
                    textBlock?.id?:"",
                    layoutBlock.order,
                    textBlock?.content,
                    textBlock?.rendered?.path?.let { path -> Uri.parse(path.replace("&premium","")) },
                    it.layout.layout.type.isPremium
                )
            }
            // All image items come before all text items, whatever their order values.
            val blockItems = listOf<BlockConfigItem>(*imageBlockItems.toTypedArray(), *textBlockItems.toTypedArray())
            // For example, one image slot and one text slot give 2 items, so this becomes true.
            severalItem = blockItems.size > 1

            // The title and the subtitle show on the cover and on page 3 of a premium journal
            val titleVisibility =  if ( it.layout.layout.isCover || (it.page.subscribeType.isPremium && it.page.order == 3)) {View.VISIBLE} else { View.GONE }

            JournalPageItem(it.page.id, blockItems, it.page.background, it.page.order, it.layout.layout.size.toSizeItem(), it.layout.layout.isBack, it.layout.layout.isCover, tribeName, titleVisibility, getCurrentDate("MMMM yyyy"), titleVisibility, it.page.subscribeType.isPremium, it.page.subscribeType.isKids, it.layout.layout.id, it.page.journalId, it.page.subscribeType)

        }
    }

    suspend fun createImageOfBlockConfig(currentPageId: String, order: Int, imageId: String){
        journalRepository.createImageBlock(currentPageId, order, imageId)
    }

    suspend fun updateBlockOrder(journalId: String, blockId: String?, currentOrder: Int, newOrder: Int, subscribe: SubscribeType){
        journalRepository.updateBlockOrder(journalId, blockId, currentOrder, newOrder, subscribe)
    }

    /**
     * Formatted in the device locale at mapping time, so the text reflects when the page last
     * emitted.
     */
    private fun getCurrentDate(pattern: String): String{
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * Unlike createImageOfBlockConfig, this uses the view model's own pageId.
     */
    suspend fun createTextBlock(order: Int, text: String){
        journalRepository.createTextBlock(pageId, order, text)
    }

    suspend fun updateTextBlock(textBlockId: String, text: String, journalId: String?){
        journalRepository.updateTextBlock(textBlockId, text, journalId, pageId)
    }
}
