/*
 * Persists and queries TextBlock rows, including an optional embedded Uri stored across three
 * uri_-prefixed columns. Saving goes through one insert-or-replace adapter in a transaction.
 * __readTextBlock rebuilds each entity, recreating the Uri from those columns. Reads and deletes
 * come in two forms. Blocking methods assert that they are not inside a suspending transaction.
 * Suspend methods hand a Callable to CoroutinesRoom.execute: the reads pass a cancellation signal,
 * and clean and deleteTextBlocks pass inTransaction true. Each suspend read releases its query in
 * its Callable's finally block once the cursor has been read.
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
 * What Room's compiler would generate for TextBlockDao (no annotation processor runs here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TextBlockDao_Impl extends TextBlockDao {
  private final RoomDatabase __db;

  // This adapter is shared by every saveTextBlocks call; its SQL and bind order must stay in step
  // with each other.
  private final EntityInsertionAdapter<TextBlock> __insertionAdapterOfTextBlock;

  public TextBlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextBlock = new EntityInsertionAdapter<TextBlock>(__db) {
      @Override
      public String createQuery() {
        // `order` is quoted because ORDER is an SQL keyword. Columns 6 to 8 are the flattened
        // fields of the embedded rendered Uri.
        return "INSERT OR REPLACE INTO `TextBlock` (`id`,`content`,`pageId`,`order`,`edited`,`uri_width`,`uri_height`,`uri_path`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextBlock value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getPageId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPageId());
        }
        // order is an Int widened to long and is never bound as NULL.
        stmt.bindLong(4, value.getOrder());
        if (value.getEdited() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEdited());
        }
        // rendered is read once, so the three checks below test the same object. A null rendered
        // writes NULL to all three uri_ columns. For example, Uri("800", null, "p") writes "800",
        // NULL and "p".
        final Uri _tmpRendered = value.getRendered();
        if (_tmpRendered == null || _tmpRendered.getWidth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpRendered.getWidth());
        }
        if (_tmpRendered == null || _tmpRendered.getHeight() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpRendered.getHeight());
        }
        if (_tmpRendered == null || _tmpRendered.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpRendered.getPath());
        }
      }
    };
  }

  private TextBlock __readTextBlock(Cursor _cursor) {
    final String _uriWidth = _cursor.getString(_cursor.getColumnIndexOrThrow("uri_width"));
    final String _uriHeight = _cursor.getString(_cursor.getColumnIndexOrThrow("uri_height"));
    final String _uriPath = _cursor.getString(_cursor.getColumnIndexOrThrow("uri_path"));
    // The embedded uri is null only when all three uri_ columns are NULL.
    final Uri _tmpRendered = _uriWidth == null && _uriHeight == null && _uriPath == null ? null : new Uri(_uriWidth, _uriHeight, _uriPath);
    // The constructor takes id, content, rendered, pageId, order, edited, which is not the table's
    // column order. order is read with getInt.
    return new TextBlock(_cursor.isNull(_cursor.getColumnIndexOrThrow("id")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("id")), _cursor.isNull(_cursor.getColumnIndexOrThrow("content")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("content")), _tmpRendered, _cursor.isNull(_cursor.getColumnIndexOrThrow("pageId")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("pageId")), _cursor.getInt(_cursor.getColumnIndexOrThrow("order")), _cursor.isNull(_cursor.getColumnIndexOrThrow("edited")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("edited")));
  }

  @Override
  public Object getAllTextBlocks(final Continuation<? super List<TextBlock>> continuation) {
    final String _sql = "SELECT * FROM TextBlock";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks the read as not running in a transaction. The cancellation signal lets the query
    // stop if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<TextBlock>>() {
      @Override
      public List<TextBlock> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty TextBlock table produces an empty list, not null.
          final List<TextBlock> _result = new ArrayList<TextBlock>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__readTextBlock(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void saveTextBlocks(final List<TextBlock> textBlocks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every block in the list is written in one transaction, so a failure part way through
      // commits none of them.
      __insertionAdapterOfTextBlock.insert(textBlocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTextBlockById(final String id) {
    __db.assertNotSuspendingTransaction();
    // This runs the same DELETE as clean, but blocking on the calling thread.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM TextBlock WHERE id = ?");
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
  public Object deleteTextBlocksById(final List<String> textIds, final Continuation<? super Unit> continuation) {
    // withTransaction runs the inherited deleteTextBlocksById as one transaction, passing it the
    // transaction's continuation.
    return androidx.room.RoomDatabaseKt.withTransaction(__db, (__cont) -> TextBlockDao_Impl.super.deleteTextBlocksById(textIds, __cont), continuation);
  }

  @Override
  public Object find(final String id, final Continuation<? super TextBlock> continuation) {
    final String _sql = "SELECT * FROM TextBlock WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so find then resumes with null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<TextBlock>() {
      @Override
      public TextBlock call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because id is the primary key, at most one block matches, and no match yields null.
          return _cursor.moveToFirst() ? __readTextBlock(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object clean(final String id, final Continuation<? super Unit> continuation) {
    // inTransaction true makes CoroutinesRoom run the Callable on the database's transaction
    // dispatcher. No cancellation signal is passed here.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is compiled anew on each call, and the delete then runs in its own nested
        // begin/end pair.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM TextBlock WHERE id = ?");
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is returned from inside try, so endTransaction in finally still runs after the
          // transaction has been marked successful.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTextBlocks(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This removes every TextBlock row whatever its page, and the deleted count is not
        // returned.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM TextBlock");
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

}
