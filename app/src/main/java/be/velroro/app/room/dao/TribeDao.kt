/*
 * Room DAO for the tribe table: reads by id or of all rows, blocking or as LiveData, saves with
 * REPLACE, a subscription view of one tribe, and deletes by id, singly or as a batch inside one
 * transaction.
 */
package be.velroro.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import be.velroro.app.room.entity.Tribe
import be.velroro.app.room.entity.TribeSubscription

@Dao
abstract class TribeDao {

    @Transaction
    @Query("SELECT * FROM tribe where id LIKE :id")
    abstract fun getTribe(id: String): Tribe

    @Query("SELECT * FROM tribe WHERE id in (:id)")
    abstract fun getTribeLive(id: String): LiveData<Tribe>

    @Transaction
    @Query("SELECT * FROM tribe")
    abstract fun findAllTribe(): List<Tribe>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract  fun saveTribes(tribes: List<Tribe>)

    @Query("Select * FROM tribe")
    abstract fun getTribes(): LiveData<List<Tribe>>

    @Transaction
    @Query("SELECT * FROM tribe WHERE id LIKE :id")
    abstract suspend fun journalSubscription(id: String): TribeSubscription

    @Query("DELETE FROM tribe WHERE id LIKE :id")
    abstract fun deleteTribeById(id: String)

    @Transaction
    open suspend fun deleteTribesById(tribeIds: List<String>) {
        for (id in tribeIds) {
            deleteTribeById(id)
        }
    }
}
