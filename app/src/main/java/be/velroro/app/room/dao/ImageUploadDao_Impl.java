/*
 * Implements the upload-queue queries against the ImageUpload table. Two statement adapters turn
 * an ImageUpload into insert and update parameters, __readImageUpload turns a cursor row back into
 * one, and each method runs its SQL on the shared database. Every write runs inside a transaction,
 * so a failure leaves the table unchanged, and the LiveData query reruns whenever the invalidation
 * tracker sees the table change.
 */
package be.velroro.app.room.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import be.velroro.app.network.response.model.SubscribeType;
import be.velroro.app.room.converter.ThreetenDateConverters;
import be.velroro.app.room.entity.*;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What Room's compiler would generate for ImageUploadDao (no annotation processor runs here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageUploadDao_Impl extends ImageUploadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageUpload> __insertionAdapterOfImageUpload;

  private final EntityDeletionOrUpdateAdapter<ImageUpload> __updateAdapterOfImageUpload;

  public ImageUploadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageUpload = new EntityInsertionAdapter<ImageUpload>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an ImageUpload built with id 0 gets the next
        // AUTOINCREMENT id from SQLite, for example 8 when the highest id ever used is 7; a
        // nonzero id is stored as given, and OR ABORT makes a duplicate id fail.
        return "INSERT OR ABORT INTO `ImageUpload` (`id`,`uri`,`tribeId`,`status`,`progress`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageUpload value) {
        stmt.bindLong(1, value.getId());
        // uri and tribeId are NOT NULL columns, so a null bound here makes the statement abort.
        if (value.getUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUri());
        }
        if (value.getTribeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTribeId());
        }
        // The status is stored as the name of its enum constant, which __readImageUpload parses
        // back with valueOf.
        stmt.bindString(4, value.getStatus().name());
        stmt.bindDouble(5, value.getProgress());
      }
    };
    this.__updateAdapterOfImageUpload = new EntityDeletionOrUpdateAdapter<ImageUpload>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and as the WHERE key, so an update never moves a
        // row to another id, and an upload whose id matches no row changes nothing.
        return "UPDATE OR ABORT `ImageUpload` SET `id` = ?,`uri` = ?,`tribeId` = ?,`status` = ?,`progress` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageUpload value) {
        stmt.bindLong(1, value.getId());
        if (value.getUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUri());
        }
        if (value.getTribeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTribeId());
        }
        stmt.bindString(4, value.getStatus().name());
        stmt.bindDouble(5, value.getProgress());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  private ImageUpload __readImageUpload(Cursor _cursor) {
    // Columns are looked up by name, so the column order of SELECT * does not matter; a status
    // text that names no UploadStatus constant makes valueOf throw.
    return new ImageUpload(_cursor.getLong(_cursor.getColumnIndexOrThrow("id")), _cursor.isNull(_cursor.getColumnIndexOrThrow("uri")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("uri")), _cursor.isNull(_cursor.getColumnIndexOrThrow("tribeId")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("tribeId")), UploadStatus.valueOf(_cursor.getString(_cursor.getColumnIndexOrThrow("status"))), _cursor.getFloat(_cursor.getColumnIndexOrThrow("progress")));
  }

  @Override
  public void saveImageUploads(final List<ImageUpload> uploads) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so if any row aborts, none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageUpload.insert(uploads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ImageUpload> getImageUploads() {
    final String _sql = "SELECT * FROM ImageUpload ORDER BY id";
    // The query object comes from a shared pool and goes back to it through release once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ImageUpload> _result = new ArrayList<ImageUpload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__readImageUpload(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ImageUpload>> getImageUploadsLive() {
    final String _sql = "SELECT * FROM ImageUpload ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns this callable whenever ImageUpload changes while the LiveData is
    // observed; the false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ImageUpload"}, false, new Callable<List<ImageUpload>>() {
      @Override
      public List<ImageUpload> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ImageUpload> _result = new ArrayList<ImageUpload>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__readImageUpload(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateImageUpload(final ImageUpload upload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageUpload.handle(upload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteImageUpload(final long id) {
    __db.assertNotSuspendingTransaction();
    // Deleting an id that matches no row changes nothing and throws nothing.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM ImageUpload WHERE id = ?");
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteErrorImageUploads() {
    __db.assertNotSuspendingTransaction();
    // Matches rows whose stored status name is ERROR; uploads in any other status stay in the
    // queue.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM ImageUpload WHERE status = 'ERROR'");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

}
