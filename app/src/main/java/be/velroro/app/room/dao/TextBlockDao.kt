/*
 * Room DAO for the text_blocks table: read all, find one, save with REPLACE, and delete by id,
 * singly, as a batch or all at once.
 */
package be.velroro.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import be.velroro.app.room.entity.TextBlock

@Dao
abstract class TextBlockDao {

    @Transaction
    @Query("Select * from text_blocks")
    abstract suspend fun getAllTextBlocks(): List<TextBlock?>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveTextBlocks(textBlocks: List<TextBlock?>?)

    @Query("DELETE FROM text_blocks WHERE id LIKE :id")
    abstract fun deleteTextBlockById(id: String)

    /**
     * The loop runs in one transaction, so either every id in the list is deleted or none is.
     */
    @Transaction
    open suspend fun deleteTextBlocksById(textIds: List<String>) {
        for (id in textIds) {
            deleteTextBlockById(id)
        }
    }

    @Transaction
    @Query("SELECT * FROM text_blocks WHERE id LIKE :id")
    abstract suspend fun find(id: String): TextBlock

    /**
     * Runs the same delete as deleteTextBlockById but as a suspend function, so callers can use it
     * from a coroutine.
     */
    @Query("DELETE FROM text_blocks WHERE Id LIKE :id ")
    abstract suspend fun clean(id: String)

    @Transaction
    @Query("DELETE FROM text_blocks")
    abstract suspend fun deleteTextBlocks()
}
