package be.velroro.app.repository

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import be.velroro.app.network.api.ApiService
import be.velroro.app.network.api.mapDataToJournalAndPage
import be.velroro.app.network.api.mapLayoutResponseToLayouts
import be.velroro.app.network.api.mapLayoutsBlocksToEntities
import be.velroro.app.network.api.mapToEntity
import be.velroro.app.network.response.GlobalJournalResponse
import be.velroro.app.network.response.model.SubscribeType
import be.velroro.app.room.AppDatabase
import be.velroro.app.room.entity.LayoutWithLayoutBlockView
import be.velroro.app.room.entity.PageWithLayout
import be.velroro.app.room.entity.PageWithLayoutAndAllBlockView
import be.velroro.app.service.SessionService
import be.velroro.app.util.addAlbumType
import be.velroro.app.util.addNewspaperInfo
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The current tribe's album: its pages with their layouts and blocks, and the edits to it. */
class JournalRepository(
    private val context: Context,
    private val apiService: ApiService,
    private val db: AppDatabase,
    private val sessionService: SessionService
) {
    private val pageDao = db.pageDao()
    private val layoutDao = db.layoutDao()

    fun getPages(): LiveData<List<PageWithLayout>> = pageDao.getPagesWithLayoutLive()

    fun getPagesWithLayoutAndAllBlocks(): LiveData<List<PageWithLayoutAndAllBlockView>> = pageDao.getPagesWithLayoutAndAllBlocksLive()

    fun getPageWithLayoutAndAllBlockView(pageId: String): LiveData<PageWithLayoutAndAllBlockView> = pageDao.getPageLive(pageId)

    fun getAllLayouts(numberOfImageBlock: Int): LiveData<List<LayoutWithLayoutBlockView>> = layoutDao.getAllLayouts(numberOfImageBlock)

    /** Fetches the layouts (once) and the current tribe's album, and stores them. */
    suspend fun softFetchCurrentJournal() = withContext(Dispatchers.IO) {
        if (layoutDao.getLayouts().isEmpty()) {
            val layouts = apiService.getLayouts().mapLayoutResponseToLayouts()
            val blocks = apiService.getLayoutBlocks().mapLayoutsBlocksToEntities()
            db.withTransaction {
                layoutDao.saveLayouts(layouts)
                layoutDao.saveLayoutBlocks(blocks)
            }
        }
        val tribeId = sessionService.currentTribeId ?: return@withContext
        val journal = try {
            apiService.getJournal(tribeId)
        } catch (e: retrofit2.HttpException) {
            if (e.code() != 404) throw e
            null
        }
        if (journal == null) clearJournal() else store(journal)
    }

    /** Forgets the stored album: its pages, its blocks and the album itself. */
    suspend fun clearJournal() = db.withTransaction {
        pageDao.deletePages()
        db.imageBlockDao().deleteImageBlocks()
        db.textBlockDao().deleteTextBlocks()
        db.journalDao().deleteJournals()
    }

    /** Replaces the stored album with the backend's. */
    private suspend fun store(response: GlobalJournalResponse) {
        val album = response.mapDataToJournalAndPage()
        db.withTransaction {
            clearJournal()
            db.journalDao().saveJournal(album.journal)
            pageDao.savePages(album.pages)
            db.imageBlockDao().saveImageBlocks(album.images)
            db.textBlockDao().saveTextBlocks(album.texts)
        }
    }

    fun analyticsLogEvent(pageId: String) =
        FirebaseAnalytics.getInstance(context).logEvent(AnalyticsEventKey.NewspaperPageViewed.key, Bundle().addNewspaperInfo(pageDao, pageId))

    /** Moves a page from one place (1-based) to another; the others are renumbered. */
    suspend fun swipePages(journalId: String, pageId: String, from: Int, to: Int) = withContext(Dispatchers.IO) {
        store(apiService.movePage(journalId, pageId, mapOf("order" to to)))
    }

    suspend fun createImageBlock(currentPageId: String, order: Int, imageId: String) = withContext(Dispatchers.IO) {
        val block = apiService.createImageBlock(currentPageId, mapOf("order" to order, "media_id" to imageId)).mapToEntity(currentPageId)
        db.withTransaction {
            db.imageBlockDao().getImageBlocksByPageId(currentPageId)?.filter { it.order == order }?.forEach { db.imageBlockDao().deleteImageBlockById(it.id) }
            db.imageBlockDao().saveImageBlocks(listOf(block))
            db.imageDao().changeIsUsed(imageId, true)
        }
    }

    suspend fun getImageBlock(blockId: String) = withContext(Dispatchers.IO) { db.imageBlockDao().find(blockId) }

    /** Sends an image block's focus point, zoom, rotation and legend, and stores the answer. */
    suspend fun updateImageBlock(block: be.velroro.app.room.entity.ImageBlock) = withContext(Dispatchers.IO) {
        val answer = apiService.updateImageBlock(block.id, mapOf("x" to block.focusPoint.x, "y" to block.focusPoint.y,
            "scale" to block.focusPoint.scale, "rotate" to block.rotate, "legend" to block.legend))
        db.imageBlockDao().saveImageBlocks(listOf(answer.mapToEntity(block.pageId)))
    }

    /** Swaps a photo block with the block at newOrder on its page. */
    suspend fun updateBlockOrder(journalId: String, blockId: String?, currentOrder: Int, newOrder: Int, subscribe: SubscribeType) =
        withContext(Dispatchers.IO) {
            if (blockId.isNullOrEmpty() || currentOrder == newOrder) return@withContext
            val page = apiService.moveBlock(journalId, blockId, mapOf("order" to newOrder))
            db.imageBlockDao().saveImageBlocks(page.blocks.images.map { it.mapToEntity(page.id) })
        }

    suspend fun createTextBlock(pageId: String, order: Int, text: String) = withContext(Dispatchers.IO) {
        val block = apiService.createTextBlock(pageId, mapOf("order" to order, "content" to text)).mapToEntity(pageId)
        db.withTransaction {
            db.textBlockDao().getAllTextBlocks()?.filterNotNull()?.filter { it.pageId == pageId && it.order == order }
                ?.forEach { db.textBlockDao().deleteTextBlockById(it.id) }
            db.textBlockDao().saveTextBlocks(listOf(block))
        }
    }

    suspend fun updateTextBlock(textBlockId: String, text: String, journalId: String?, pageId: String) = withContext(Dispatchers.IO) {
        db.textBlockDao().saveTextBlocks(listOf(apiService.updateTextBlock(textBlockId, mapOf("content" to text)).mapToEntity(pageId)))
    }

    /** Empties a page of its photos and texts. */
    suspend fun cleanPage(pageId: String) = withContext(Dispatchers.IO) {
        apiService.cleanPage(pageId)
        db.withTransaction {
            db.imageBlockDao().deleteImageBlocksById(db.imageBlockDao().getImageBlocksByPageId(pageId).orEmpty().map { it.id })
            db.textBlockDao().deleteTextBlocksById(db.textBlockDao().getAllTextBlocks().orEmpty().filterNotNull().filter { it.pageId == pageId }.map { it.id })
        }
        FirebaseAnalytics.getInstance(context).logEvent(AnalyticsEventKey.ContentRemoved.key, Bundle().addNewspaperInfo(pageDao, pageId))
    }

    /** Gives a page the layout, photos and texts of the copied page; nothing when that page is not in this album. */
    suspend fun pastePage(pageId: String, copied: SessionService.PageInfo) {
        val source: PageWithLayoutAndAllBlockView? = withContext(Dispatchers.IO) { pageDao.getPage(copied.pageIdCopied) }
        if (source == null || source.page.journalId != copied.journalIdCopied) return
        cleanPage(pageId)
        changeLayout(pageId, copied.layoutIdToPaste)
        source.imageBlocks.forEach { block -> block.mediaId?.let { createImageBlock(pageId, block.order, it) } }
        source.textBlocks.forEach { block -> block.content?.let { createTextBlock(pageId, block.order, it) } }
    }

    /** Gives a page another layout, on the backend and here. */
    suspend fun changeLayout(pageId: String, layoutId: String) = withContext(Dispatchers.IO) {
        apiService.changeLayout(pageId, mapOf("layout_id" to layoutId))
        pageDao.changeLayout(layoutId, pageId)
        FirebaseAnalytics.getInstance(context).logEvent(AnalyticsEventKey.LayoutSelected.key, Bundle().addNewspaperInfo(pageDao, pageId))
    }

    /** Sets the album type of the current tribe (creating its album if it has none). */
    suspend fun setAlbumType(type: SubscribeType, switched: Boolean) = withContext(Dispatchers.IO) {
        val tribeId = sessionService.currentTribeId ?: return@withContext
        // the album being switched is the one the backend has now
        if (switched) softFetchCurrentJournal()
        // only the current tribe's album is stored: the switched one, its type before the switch
        val switchedBundle = if (switched) Bundle().addAlbumType(db.journalDao().getLast(), type.name.lowercase(), db.journalDao()) else null
        store(apiService.setJournalType(tribeId, mapOf("type" to type.name.lowercase())))
        // the album just created
        val bundle = switchedBundle ?: Bundle().addAlbumType(null, type.name.lowercase(), db.journalDao())
        val key = if (switched) AnalyticsEventKey.AlbumTypeSwitched else AnalyticsEventKey.AlbumTypeInitiallySelected
        FirebaseAnalytics.getInstance(context).logEvent(key.key, bundle)
    }
}
