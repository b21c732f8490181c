package be.velroro.app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import be.velroro.app.room.entity.Journal

@Dao
abstract class JournalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveJournal(journal: Journal)

    /** The id of the newest album, null when none is stored. */
    @Query("SELECT id FROM journal ORDER BY created_at DESC LIMIT 1")
    abstract fun getLast(): String?

    /** The album type (SubscribeType name) of an album. */
    @Query("SELECT subscribeType FROM journal WHERE id = :id")
    abstract fun getTypeById(id: String): String

    /** Forgets every stored album. */
    @Query("DELETE FROM journal")
    abstract fun deleteJournals()
}
