/*
 * Room DAO that reads and saves layout and layout_blocks rows, groups blocks by layout to find
 * layouts with a given number of positioned blocks, and clears the isMoved flag on blocks.
 */
package be.velroro.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import be.velroro.app.room.entity.Layout
import be.velroro.app.room.entity.LayoutBlock
import be.velroro.app.room.entity.LayoutWithLayoutBlockView

@Dao
abstract class LayoutDao {

    @Transaction
    @Query("SELECT * FROM layout")
    abstract fun getLayouts(): List<Layout>

    @Query("SELECT * FROM Layout")
    abstract fun getLayoutsLive(): LiveData<List<Layout>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveLayoutBlocks(layoutBlocks: List<LayoutBlock>)

    /**
     * The inner join drops blocks whose layoutId has no layout row. HAVING keeps layouts whose
     * count of non-null positions equals the argument, and SQLite returns one block row per layout
     * kept. For example, with layout A holding 3 blocks and B holding 2, an argument of 3 yields
     * one row, for A.
     */
    @Transaction
    @Query("SELECT lb.* FROM layout_blocks AS lb join layout AS l ON l.id=lb.layoutId group by lb.layoutId having count(lb.position) = :numberOfImageBlock")
    abstract fun getAllLayouts(numberOfImageBlock: Int): LiveData<List<LayoutWithLayoutBlockView>>

    /**
     * Returns one count per layout, in no set order and with repeats; two layouts of 3 blocks give
     * [3, 3].
     */
    @Transaction
    @Query("SELECT COUNT(lb.position) FROM layout_blocks AS lb join layout AS l ON l.id=lb.layoutId group by lb.layoutId")
    abstract suspend fun getLayoutImageBlockCount(): List<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveLayouts(layouts: List<Layout>)

    @Transaction
    open suspend fun updateLayoutsById(layoutIds: List<String>) {
        for (id in layoutIds) {
            updateLayoutById(id)
        }
    }

    /**
     * Matches on layout_blocks.id, so the ids passed to updateLayoutsById are block ids, not
     * layout ids.
     */
    @Query("UPDATE layout_blocks SET isMoved = 0 WHERE id = :id")
    abstract fun updateLayoutById(id: String)



}
