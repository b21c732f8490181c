/*
 * Room DAO for the image table. It inherits insert, update, delete and upsert from BaseDao and
 * adds lookups by id, newest-first listings, flag updates and deletes. Blocking methods must run
 * off the main thread unless the database allows main-thread queries. The LiveData methods run
 * their query in the background and emit again whenever the image table changes. upsertImage and
 * upsertImages reduce to a single REPLACE insert, unlike BaseDao's insert-then-update.
 */
package be.velroro.app.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import be.velroro.app.room.entity.Image
import be.velroro.app.room.entity.ImageWithMember

@Dao
abstract class ImageDao : BaseDao<Image>() {

    @Transaction
    @Query("DELETE FROM image")
    abstract fun deleteAllEntities()

    @Transaction
    @Query("SELECT * FROM image WHERE id LIKE :id")
    abstract fun getImageById(id: String): Image

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun forceUpdate(image: Image)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveImage(image: Image)

    @Transaction
    @Query("SELECT * FROM image")
    abstract fun getMemberWithImageLive(): LiveData<List<ImageWithMember>>

    /**
     * Rows come back highest timestamp first; rows with equal timestamps have no set order between
     * them.
     */
    @Query("SELECT * FROM image ORDER BY timestamp DESC")
    abstract fun getImages(): List<Image>

    @Query("SELECT * FROM image ORDER BY timestamp DESC")
    abstract fun getImagesLive(): LiveData<List<Image>>

    @Transaction
    open suspend fun upsertImages(entities: List<Image>) {
        saveImages(entities)
    }

    @Transaction
    open suspend fun upsertImage(entity: Image) {
        saveImage(entity)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveImages(images: List<Image>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateImages(images: List<Image>)

    /**
     * Boolean columns are stored as 0 or 1, so this deletes every image whose isUsedPreviously is
     * false.
     */
    @Query("DELETE FROM image WHERE isUsedPreviously = 0 ")
    abstract fun delUploadingImage()

    @Query("DELETE FROM image WHERE id LIKE :id")
    abstract fun deleteImageById(id: String)

    @Transaction
    open suspend fun deleteImagesById(imageIds: List<String>) {
        for (id in imageIds) {
            deleteImageById(id)
        }
    }

    /**
     * Needs both conditions: the id must match exactly and creatorId must be 0; otherwise no row
     * is deleted.
     */
    @Query("DELETE FROM image WHERE creatorId = 0 AND id = :id")
    abstract fun deleteFirstImage(id: String)

    @Query("UPDATE image SET isUsedPreviously = :isUsedPreviously WHERE id LIKE :id ")
    abstract fun changeIsUsed(id: String, isUsedPreviously: Boolean)

    @Query("UPDATE image SET id = :idToSet WHERE id LIKE :id")
    abstract fun updateImageId(id: String, idToSet: String)
}
