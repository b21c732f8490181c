/*
 * Reads and writes the member table for the RoomDatabase passed to the constructor. Saving binds
 * each Member's six string fields through one insert-or-replace adapter inside a transaction.
 * Reads map rows by column name through __readMember. The blocking reads release their query in a
 * finally block. The two LiveData reads keep their query for repeated runs and release it only
 * when their Callable is finalized. deleteMemberById compiles a fresh statement on each call,
 * while deleteMembersById runs the inherited implementation inside Room's withTransaction.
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
 * What Room's compiler would generate for MemberDao (no annotation processor runs here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDao_Impl extends MemberDao {
  // Every query, transaction and LiveData invalidation hook in this class goes through this one
  // database.
  private final RoomDatabase __db;

  // This adapter is built once and reused by every saveMembers call.
  private final EntityInsertionAdapter<Member> __insertionAdapterOfMember;

  public MemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMember = new EntityInsertionAdapter<Member>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 6 in bind below. A Member whose id already
        // exists replaces the old row.
        return "INSERT OR REPLACE INTO `member` (`id`,`firstName`,`lastName`,`email`,`picture`,`tribeId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Member value) {
        // Each of the six columns, id included, is bound as SQL NULL when its getter returns null,
        // and as text otherwise.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPicture());
        }
        if (value.getTribeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTribeId());
        }
      }
    };
  }

  private Member __readMember(Cursor _cursor) {
    // The arguments follow Member's constructor order: id, firstName, lastName, email, picture,
    // tribeId. Each column maps SQL NULL to a Kotlin null.
    return new Member(_cursor.isNull(_cursor.getColumnIndexOrThrow("id")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("id")), _cursor.isNull(_cursor.getColumnIndexOrThrow("firstName")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("firstName")), _cursor.isNull(_cursor.getColumnIndexOrThrow("lastName")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("lastName")), _cursor.isNull(_cursor.getColumnIndexOrThrow("email")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("email")), _cursor.isNull(_cursor.getColumnIndexOrThrow("picture")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("picture")), _cursor.isNull(_cursor.getColumnIndexOrThrow("tribeId")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("tribeId")));
  }

  @Override
  public Member getMember(final String id) {
    final String _sql = "SELECT * FROM member WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which never satisfies `id = ?`, so getMember then returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because id is the primary key, at most one row matches. No match makes moveToFirst false
      // and the method returns null.
      return _cursor.moveToFirst() ? __readMember(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Member> getMemberLive(final String id) {
    final String _sql = "SELECT * FROM member WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // The Callable runs again whenever the member table is invalidated. Any write to member, even
    // to another row, makes observers receive a fresh Member or null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member"}, false, new Callable<Member>() {
      @Override
      public Member call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __readMember(_cursor) : null;
        } finally {
          // Only the cursor is closed here, because the LiveData reuses _statement each time the
          // table changes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the statement is tied to garbage collection of the Callable, which lives as
        // long as the LiveData that may still re-run it.
        _statement.release();
      }
    });
  }

  @Override
  public List<Member> findAllMember() {
    final String _sql = "SELECT * FROM member";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list in advance, and an empty table gives an empty list rather than
      // null.
      final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__readMember(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveMembers(final List<Member> members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All members are inserted in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and none of the rows are committed.
      __insertionAdapterOfMember.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Member>> getMembers() {
    final String _sql = "SELECT * FROM member";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like getMemberLive, this whole-table query re-runs on every change to member and keeps its
    // statement until finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"member"}, false, new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__readMember(_cursor));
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
  public void deleteMemberById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled on each call rather than shared, so concurrent calls do not
    // contend for it.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM member WHERE id = ?");
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      // Deleting an id that is not present changes nothing, and the affected row count is not
      // reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteMembersById(final List<String> memberIds, final Continuation<? super Unit> continuation) {
    // withTransaction runs the inherited deleteMembersById inside one Room transaction and passes
    // it the transaction's continuation __cont. The value returned is whatever that suspend call
    // returns to this continuation.
    return androidx.room.RoomDatabaseKt.withTransaction(__db, (__cont) -> MemberDao_Impl.super.deleteMembersById(memberIds, __cont), continuation);
  }

}
