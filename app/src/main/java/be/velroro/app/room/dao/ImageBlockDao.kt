/*
 * Room DAO for rows of the image_blocks table: lookups by page, id or image id, saves with
 * REPLACE, and deletes by id, one at a time or as a batch. Each batch method calls the single-row
 * method once per item inside one @Transaction, so a failure rolls back the whole batch. One
 * method writes to the layout_blocks table instead.
 */
package be.velroro.app.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import be.velroro.app.room.entity.ImageBlock

@Dao
abstract class ImageBlockDao {

    @Query("SELECT * from image_blocks WHERE pageId=:pageId")
    abstract suspend fun getImageBlocksByPageId(pageId: String): List<ImageBlock>?

    @Transaction
    @Query("Select * from image_blocks")
    abstract suspend fun getAllImageBlocks(): List<ImageBlock>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveImageBlocks(imageBlocks: List<ImageBlock>)

    /**
     * REPLACE turns this into insert-or-overwrite: a row with the same primary key is deleted and
     * the new row is inserted in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateImageBlock(imageBlock: ImageBlock)

    @Transaction
    open suspend fun updateImageBlocks(imageBlocks: List<ImageBlock>) {
        for (imageBlock in imageBlocks) {
            updateImageBlock(imageBlock)
        }
    }

    @Query("DELETE FROM image_blocks WHERE id LIKE :id")
    abstract fun deleteImageBlockById(id: String)

    @Transaction
    open suspend fun deleteImageBlocksById(imageIds: List<String>) {
        for (id in imageIds) {
            deleteImageBlockById(id)
        }
    }

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false; for example, a single block with
     * imageId "x" gives true for "x" and false for any other value.
     */
    @Query("SELECT EXISTS(SELECT * FROM image_blocks WHERE imageId= :imageId)")
    abstract suspend fun containsImageId(imageId: String): Boolean

    @Query("SELECT * FROM image_blocks WHERE id LIKE :id")
    abstract suspend fun find(id: String): ImageBlock?

    @Query("DELETE FROM image_blocks WHERE Id LIKE :id ")
    abstract suspend fun clean(id: String)

    @Query("DELETE FROM image_blocks")
    abstract suspend fun deleteImageBlocks()

    @Delete
    abstract suspend fun delete(vararg imageBlock: ImageBlock)

    /**
     * Writes the layout_blocks table, setting isPreviouslyVisible on every row whose id matches,
     * with the Int stored as given.
     */
    @Query("UPDATE layout_blocks SET isPreviouslyVisible = :isPreviouslyVisible Where id Like :id")
    abstract fun updateIsPreviously(id: String, isPreviouslyVisible: Int)
}
