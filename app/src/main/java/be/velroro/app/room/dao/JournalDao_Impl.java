/*
 * Stores and queries rows of the journal table through the RoomDatabase passed to the constructor.
 * Saving goes through one insertion adapter inside a transaction. That adapter binds a Journal's
 * four fields and turns created_at into a long with the shared ThreetenDateConverters instance.
 * Deleting every row uses a shared prepared statement, acquired before its transaction and
 * released after it. The two reads each acquire a one-off RoomSQLiteQuery and return one string
 * column of the first row. They close the cursor and release the query in finally blocks. Every
 * public method first asserts that it is not running inside a suspending transaction.
 */
package be.velroro.app.room.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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
 * What Room's compiler would generate for JournalDao (no annotation processor runs here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JournalDao_Impl extends JournalDao {
  // Every statement here compiles against this database, and every transaction here begins and
  // ends on it.
  private final RoomDatabase __db;

  // The same converter instance turns created_at into a long when binding and back into a
  // ZonedDateTime in __readJournal.
  private final ThreetenDateConverters __threetenDateConverters = new ThreetenDateConverters();

  private final EntityInsertionAdapter<Journal> __insertionAdapterOfJournal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteJournals;

  public JournalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJournal = new EntityInsertionAdapter<Journal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that saving a Journal whose id already exists overwrites that row
        // instead of failing on the primary key.
        return "INSERT OR REPLACE INTO `journal` (`id`,`subscribeType`,`created_at`,`updated_at`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Journal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The enum is stored by constant name, so __readJournal can rebuild it with
        // SubscribeType.valueOf. Renaming a constant makes older rows throw
        // IllegalArgumentException on read.
        stmt.bindString(2, value.getSubscribeType().name());
        // created_at is stored as whatever long the converter returns, and a null result is bound
        // as SQL NULL.
        final Long _tmp_3 = __threetenDateConverters.fromZoneDateTime(value.getCreated_at());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_3);
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdated_at());
        }
      }
    };
    this.__preparedStmtOfDeleteJournals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM journal";
      }
    };
  }

  // Each column is looked up by name, so the column order of the query does not matter.
  // getColumnIndexOrThrow throws if a column is absent from the cursor.
  private Journal __readJournal(Cursor _cursor) {
    return new Journal(_cursor.isNull(_cursor.getColumnIndexOrThrow("id")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("id")), SubscribeType.valueOf(_cursor.getString(_cursor.getColumnIndexOrThrow("subscribeType"))), __threetenDateConverters.toZoneDateTime(_cursor.isNull(_cursor.getColumnIndexOrThrow("created_at")) ? null : _cursor.getLong(_cursor.getColumnIndexOrThrow("created_at"))), _cursor.isNull(_cursor.getColumnIndexOrThrow("updated_at")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("updated_at")));
  }

  @Override
  public void saveJournal(final Journal journal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJournal.insert(journal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getLast() {
    // Only the id of the row with the greatest created_at value comes back, and LIMIT 1 stops
    // after that row.
    final String _sql = "SELECT id FROM journal ORDER BY created_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table and a NULL id both yield null, so callers cannot tell these cases apart.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTypeById(final String id) {
    final String _sql = "SELECT subscribeType FROM journal WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and `id = NULL` matches no row in SQL, so the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The result is the stored constant name as a plain String, not a SubscribeType, or null
      // when no row matches.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteJournals() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and handed back in finally, after
    // endTransaction, so the next call can reuse it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteJournals.acquire();
    __db.beginTransaction();
    try {
      // This removes every journal row, and the row count that executeUpdateDelete returns is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteJournals.release(_stmt);
    }
  }
}
