/*
 * Generic Room DAO base that gives each subclass's entity type insert and update with REPLACE on
 * conflict, delete by entity, and an upsert built from them.
 */
package be.velroro.app.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class BaseDao<TEntity> {

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun update(entities: List<TEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entity: TEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entities: List<TEntity>)

    @Delete
    abstract suspend fun delete(vararg entity: TEntity)

    @Delete
    abstract suspend fun deleteAll(entities: List<TEntity>)

    @Transaction
    open suspend fun upsert(entity: TEntity) {
        upsert(listOf(entity))
    }

    @Transaction
    open suspend fun upsert(entities: List<TEntity>) {
        // Both writes run inside the one transaction that @Transaction opens, so if either throws,
        // neither write is kept.
        insert(entities)
        update(entities)
    }
}
