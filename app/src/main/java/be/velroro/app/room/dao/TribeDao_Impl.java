/*
 * Stores tribe rows and exposes them as blocking reads, LiveData streams and one suspend read of a
 * tribe's subscription flags. The two booleans are written as 1 or 0 and read back as true for any
 * non-zero integer. __readTribe maps columns by name, while journalSubscription reads its three
 * columns by position. Saves and single deletes run in their own transactions, and
 * deleteTribesById wraps the inherited implementation in withTransaction. The LiveData queries
 * stay acquired for the life of their Callable and are released in finalize.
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
 * What Room's compiler would generate for TribeDao (no annotation processor runs here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TribeDao_Impl extends TribeDao {
  private final RoomDatabase __db;

  // One adapter serves every saveTribes call. Its five bind indexes follow the column list in
  // createQuery.
  private final EntityInsertionAdapter<Tribe> __insertionAdapterOfTribe;

  public TribeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTribe = new EntityInsertionAdapter<Tribe>(__db) {
      @Override
      public String createQuery() {
        // A tribe saved with an existing id replaces the stored row, including its subscription
        // flags and member count.
        return "INSERT OR REPLACE INTO `tribe` (`id`,`name`,`isSubscribed`,`hasJournal`,`membersCount`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tribe value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Booleans become 1 or 0, so a subscribed tribe with no journal stores 1 in column 3 and 0
        // in column 4.
        stmt.bindLong(3, value.isSubscribed() ? 1 : 0);
        stmt.bindLong(4, value.getHasJournal() ? 1 : 0);
        // membersCount is always bound as a number, and Tribe defaults it to 0 when the caller
        // gives none.
        stmt.bindLong(5, value.getMembersCount());
      }
    };
  }

  private Tribe __readTribe(Cursor _cursor) {
    // Comparing getInt with 0 turns the stored integers back into booleans, so any non-zero value
    // reads as true.
    return new Tribe(_cursor.isNull(_cursor.getColumnIndexOrThrow("id")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("id")), _cursor.isNull(_cursor.getColumnIndexOrThrow("name")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("name")), _cursor.getInt(_cursor.getColumnIndexOrThrow("isSubscribed")) != 0, _cursor.getInt(_cursor.getColumnIndexOrThrow("hasJournal")) != 0, _cursor.getInt(_cursor.getColumnIndexOrThrow("membersCount")));
  }

  @Override
  public Tribe getTribe(final String id) {
    final String _sql = "SELECT * FROM tribe WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which never matches `id = ?`, so the result is then null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // id is the primary key, so at most one row can match, and no match gives null.
      return _cursor.moveToFirst() ? __readTribe(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Tribe> getTribeLive(final String id) {
    final String _sql = "SELECT * FROM tribe WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Observers are re-queried on any change to the tribe table, so they see a new Tribe or null
    // after any save or delete.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tribe"}, false, new Callable<Tribe>() {
      @Override
      public Tribe call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __readTribe(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the Callable is garbage collected, since the LiveData
        // may still run it again.
        _statement.release();
      }
    });
  }

  @Override
  public List<Tribe> findAllTribe() {
    final String _sql = "SELECT * FROM tribe";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives an empty list, never null.
      final List<Tribe> _result = new ArrayList<Tribe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__readTribe(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveTribes(final List<Tribe> tribes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All tribes are written in one transaction, so either every row is saved or, on an
      // exception, none are committed.
      __insertionAdapterOfTribe.insert(tribes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Tribe>> getTribes() {
    final String _sql = "SELECT * FROM tribe";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The whole-table LiveData re-runs this query after every invalidation of tribe and returns a
    // new list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tribe"}, false, new Callable<List<Tribe>>() {
      @Override
      public List<Tribe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Tribe> _result = new ArrayList<Tribe>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__readTribe(_cursor));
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
  public Object journalSubscription(final String id, final Continuation<? super TribeSubscription> continuation) {
    // The positional reads below rely on this column order: 0 is id, 1 is isSubscribed, 2 is
    // hasJournal.
    final String _sql = "SELECT id, isSubscribed, hasJournal FROM tribe WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<TribeSubscription>() {
      @Override
      public TribeSubscription call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // For example, the row ("t1", 1, 0) gives TribeSubscription("t1", true, false), and no
          // matching row gives null.
          return _cursor.moveToFirst() ? new TribeSubscription(_cursor.getString(0), _cursor.getInt(1) != 0, _cursor.getInt(2) != 0) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteTribeById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled per call and executed in its own transaction.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM tribe WHERE id = ?");
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteTribesById(final List<String> tribeIds, final Continuation<? super Unit> continuation) {
    // withTransaction runs the inherited deleteTribesById inside one Room transaction, passing it
    // the transaction's continuation.
    return androidx.room.RoomDatabaseKt.withTransaction(__db, (__cont) -> TribeDao_Impl.super.deleteTribesById(tribeIds, __cont), continuation);
  }

}
