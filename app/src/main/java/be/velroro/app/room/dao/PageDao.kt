/*
 * Room DAO for page rows and the layout and block data related to them: plain and LiveData reads,
 * saves with REPLACE, layout changes and deletes. Methods marked @Transaction that return relation
 * types read the page and each related row the returned class declares in one consistent snapshot.
 */
package be.velroro.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import be.velroro.app.room.entity.ImageBlockWithBlockLayoutView
import be.velroro.app.room.entity.Page
import be.velroro.app.room.entity.PageWithLayout
import be.velroro.app.room.entity.PageWithLayoutAndAllBlockView

@Dao
abstract class PageDao {

    /**
     * Get all the pages
     */
    @Transaction
    @Query("SELECT * FROM page")
    abstract suspend fun getAllPages(): List<Page>

    /**
     * Get all the pages live
     */
    @Transaction
    @Query("SELECT * FROM page ")
    abstract fun getPagesWithLayoutAndAllBlocksLive(): LiveData<List<PageWithLayoutAndAllBlockView>>

    /**
     * Get all the pages live
     */

    @Query("SELECT page.* , layout.data as layoutData FROM page  AS page LEFT JOIN layout  AS layout ON layout.id = page.layoutId")
    abstract fun getPagesLive(): LiveData<List<Page>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePages(pages: List<Page>)

    /**
     * A blocking read, so it must run off the main thread unless the database allows main-thread
     * queries.
     */
    @Transaction
    @Query("SELECT * FROM page WHERE id LIKE :pageId")
    abstract fun getPage(pageId: String): PageWithLayoutAndAllBlockView


    @Transaction
    @Query("SELECT * FROM page WHERE id in (:pageId)")
    abstract fun getPageLive(pageId: String): LiveData<PageWithLayoutAndAllBlockView>

    /**
     * The subquery yields the layout id only if that layout exists, and NULL otherwise; for
     * example, changeLayout("L9", "P1") with no layout L9 sets page P1's layoutId to NULL.
     */
    @Query("UPDATE page SET layoutId = (select id from layout where id =:layoutId) WHERE id LIKE :pageId")
    abstract suspend fun changeLayout(layoutId :String ,pageId: String)

    @Transaction
    @Query("SELECT * FROM page")
    abstract fun getPagesWithLayoutLive(): LiveData<List<PageWithLayout>>

    @Query("DELETE FROM page")
    abstract suspend fun deletePages()

    @Query("DELETE FROM page WHERE id = :id")
    abstract fun deletePageById(id: String)

    /**
     * The loop runs inside one transaction, so a failing delete also rolls back the deletes
     * already done for the list.
     */
    @Transaction
    open suspend fun deletePagesById(pageIds: List<String>) {
        for (id in pageIds) {
            deletePageById(id)
        }
    }

    // Get an image block with its block layout
    @Transaction
    @Query("SELECT * FROM image_blocks WHERE id LIKE :blockId")
    abstract suspend fun getBlockWithBlockLayout(blockId: String): ImageBlockWithBlockLayoutView

}
