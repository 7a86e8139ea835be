/*
 * Implements CreateRecordDao on a RoomDatabase: the constructor prepares one insert, one delete
 * and one update statement adapter, each write method runs its adapter over all passed records
 * inside a single transaction, and get runs the paged query and maps each cursor row back into a
 * CreateRecord. The SQL column order, bind positions and cursor columns must stay in step with the
 * CreateRecord fields id, type, content, time, filePath and qid.
 */
package com.evtaro.base.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtaro.base.data.entity.CreateRecord;

import java.util.ArrayList;
import java.util.List;

public final class CreateRecordDao_Impl implements CreateRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreateRecord> __insertionAdapterOfCreateRecord;

  private final EntityDeletionOrUpdateAdapter<CreateRecord> __deletionAdapterOfCreateRecord;

  private final EntityDeletionOrUpdateAdapter<CreateRecord> __updateAdapterOfCreateRecord;

  public CreateRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreateRecord = new EntityInsertionAdapter<CreateRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite can assign a new key for unsaved records; OR
        // ABORT makes a key clash fail the statement.
        return "INSERT OR ABORT INTO `CreateRecord` (`id`,`type`,`content`,`time`,`filePath`,`qid`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateRecord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // Null strings take bindNull because Android's SQLite bindString throws on null.
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getTime());
        if (value.getFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilePath());
        }
        stmt.bindLong(6, value.getQid());
      }
    };
    this.__deletionAdapterOfCreateRecord = new EntityDeletionOrUpdateAdapter<CreateRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CreateRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateRecord value) {
        // Deletion matches on id alone, so the record's other fields are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCreateRecord = new EntityDeletionOrUpdateAdapter<CreateRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CreateRecord` SET `id` = ?,`type` = ?,`content` = ?,`time` = ?,`filePath` = ?,`qid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateRecord value) {
        // Positions 1 to 6 set every column, including id to its own value; position 7 binds the
        // same id again for the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getTime());
        if (value.getFilePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilePath());
        }
        stmt.bindLong(6, value.getQid());
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(final CreateRecord... records) {
    // Fails fast if called on a thread inside a suspending Room transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    // All records share one transaction: a throw skips setTransactionSuccessful, and
    // endTransaction in finally then rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreateRecord.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CreateRecord... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCreateRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CreateRecord... records) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns how many rows the UPDATEs changed, so a record whose id matches no
      // row adds 0.
      _total += __updateAdapterOfCreateRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction, which commits because success was marked.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CreateRecord> get(final int index) {
    // The Java index fills the ? offset; LIMIT offset,10 caps each page at ten rows.
    final String _sql = "SELECT * FROM CreateRecord ORDER BY ID DESC LIMIT ?,10";
    // Pooled statement with one argument slot, released in finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, index);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly and closed in finally even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "qid");
      final List<CreateRecord> _result = new ArrayList<CreateRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreateRecord _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        // type and content go through the constructor, and the remaining fields through setters.
        _item = new CreateRecord(_tmpType,_tmpContent);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.setFilePath(_tmpFilePath);
        final int _tmpQid;
        _tmpQid = _cursor.getInt(_cursorIndexOfQid);
        _item.setQid(_tmpQid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
