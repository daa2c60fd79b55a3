/*
 * Reads and writes rows of the inbox table through an AppDatabase, building InboxMessage objects
 * from query rows and returning changed-row counts from updates. Updates with fixed SQL use the
 * reusable InboxStatement fields: each method acquires one, binds it, runs it and releases it.
 * Updates whose IN list varies in length build their SQL per call with
 * StringUtil.appendPlaceholders and compile it fresh. Every method first calls
 * assertNotSuspendingTransaction, and every write runs between beginTransaction and
 * endTransaction, so a throw rolls it back. Reads acquire a RoomSQLiteQuery, map the cursor by
 * column name, then close the cursor and release the query in finally.
 */
package app.inbox;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import com.att.mobile.android.vvm.data.AppDatabase;
import androidx.room.util.StringUtil;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;

public final class InboxDao {

    /**
     * The database every statement and query here runs on. ForwardByPhoneJob also reads it
     * directly to compile its own update.
     */
    public final AppDatabase __db;

    public final InboxStatement deleteUnsavedStatement;

    /**
     * Used by deleteMessage with a single parameter, the row's _id.
     */
    public final InboxStatement deleteStatement;

    public final InboxStatement savedStateStatement;

    /**
     * Used by updateStatesById with five parameters: four state values, then _id.
     */
    public final InboxStatement statesStatement;

    /**
     * Used by resetUrgentFlag with uid, the constant 0 and _id, in that bind order.
     */
    public final InboxStatement resetUrgentStatement;

    /**
     * Used by insertMessage with seven parameters, in this order: uid, time, phone number, saved
     * state, urgent, delivery status, read state.
     */
    public final InboxStatement insertStatement;

    /**
     * Used by updateFileById with uid, file name, two constants and _id.
     */
    public final InboxStatement fileStatement;

    /**
     * Used by updateTextById with text, the constant 4 and _id.
     */
    public final InboxStatement textStatement;

    /**
     * Used by updateSavedStateById with the new saved state and _id.
     */
    public final InboxStatement stateStatement;

    /**
     * Used by updateTranscription with the transcription text and _id.
     */
    public final InboxStatement transcriptionStatement;

    /**
     * Used by updateStatusById with the constant 8 and _id.
     */
    public final InboxStatement transcriptionStatusStatement;

    public final InboxStatement markReadStatement;

    public InboxDao(final AppDatabase __db) {
        this.__db = __db;
        // Throws when the database is null. The field is already assigned by then, but the
        // constructor never completes, so no caller gets the object.
        Intrinsics.checkNotNullParameter(__db, "database");
        // All twelve statements are built over the same __db, each with a different integer
        // argument. Methods below pick a statement by field, never by that integer.
        this.deleteUnsavedStatement = new InboxStatement(__db, 3);
        this.deleteStatement = new InboxStatement(__db, 4);
        this.savedStateStatement = new InboxStatement(__db, 5);
        this.statesStatement = new InboxStatement(__db, 6);
        this.resetUrgentStatement = new InboxStatement(__db, 7);
        this.insertStatement = new InboxStatement(__db, 8);
        this.fileStatement = new InboxStatement(__db, 9);
        this.textStatement = new InboxStatement(__db, 10);
        this.stateStatement = new InboxStatement(__db, 11);
        this.transcriptionStatement = new InboxStatement(__db, 0);
        this.transcriptionStatusStatement = new InboxStatement(__db, 1);
        this.markReadStatement = new InboxStatement(__db, 2);
    }

    /**
     * Deletes through deleteStatement, keyed on the message's _id, and returns the number of rows
     * removed. Unlike the other shared-statement methods, the transaction opens before the
     * statement is acquired, so the release happens inside the transaction.
     */
    public final int deleteMessage(final InboxMessage inboxMessage) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        int _result;
        try {
            final SharedSQLiteStatement _preparedStmt = this.deleteStatement;
            final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
            try {
                final Long id = inboxMessage.id;
                // Unboxing a null Long for bindLong would throw NullPointerException, so a missing
                // id is bound as SQL NULL instead.
                if (id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindLong(1, id);
                }
                _result = _stmt.executeUpdateDelete();
            } finally {
                _preparedStmt.release(_stmt);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return _result;
    }

    public final InboxMessage getByUid(final long uid) {
        // Looks up by uid. Only the first row the cursor yields is mapped, even if several rows
        // share the uid, and null is returned when none match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from inbox where uid = ?", 1);
        _statement.bindLong(1, uid);
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = db.query(_statement, null);
        final InboxMessage _result;
        try {
            // Column positions are found by name, so select * keeps mapping correctly if column
            // order changes. A missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSavedState = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_state");
            final int _cursorIndexOfForwardState = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_state");
            final int _cursorIndexOfTuiSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "tuiskipped");
            final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
            final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
            final int _cursorIndexOfWasDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "was_downloaded");
            final int _cursorIndexOfCanOverwrite = CursorUtil.getColumnIndexOrThrow(_cursor, "can_overwrite");
            final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
            final int _cursorIndexOfWatsonTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "watson_transcription");
            if(_cursor.moveToFirst()) {
                final Long _tmpId;
                // Only _id and the three text columns are read with a null check. The other
                // columns go straight through getLong or getInt.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                final String _tmpTranscription;
                if (_cursor.isNull(_cursorIndexOfTranscription)) {
                    _tmpTranscription = null;
                } else {
                    _tmpTranscription = _cursor.getString(_cursorIndexOfTranscription);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final int _tmpSavedState;
                _tmpSavedState = _cursor.getInt(_cursorIndexOfSavedState);
                final int _tmpForwardState;
                _tmpForwardState = _cursor.getInt(_cursorIndexOfForwardState);
                final int _tmpTuiSkipped;
                _tmpTuiSkipped = _cursor.getInt(_cursorIndexOfTuiSkipped);
                final int _tmpUrgent;
                _tmpUrgent = _cursor.getInt(_cursorIndexOfUrgent);
                final int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                final int _tmpWasDownloaded;
                _tmpWasDownloaded = _cursor.getInt(_cursorIndexOfWasDownloaded);
                final int _tmpCanOverwrite;
                _tmpCanOverwrite = _cursor.getInt(_cursorIndexOfCanOverwrite);
                final int _tmpReadState;
                _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
                final int _tmpWatsonTranscription;
                _tmpWatsonTranscription = _cursor.getInt(_cursorIndexOfWatsonTranscription);
                // Arguments follow InboxMessage's constructor order. Adding a column means
                // changing this call, the index lookups above, and the matching code in
                // findByFileNameExcludingUids and getVisibleMessages.
                _result = new InboxMessage(_tmpId,_tmpUid,_tmpTime,_tmpPhoneNumber,_tmpTranscription,_tmpFileName,_tmpSavedState,_tmpForwardState,_tmpTuiSkipped,_tmpUrgent,_tmpDeliveryStatus,_tmpWasDownloaded,_tmpCanOverwrite,_tmpReadState,_tmpWatsonTranscription);
            } else {
                _result = null;
            }
        } finally {
            // Runs even when mapping throws, closing the cursor and handing the query object back
            // to Room's shared pool.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Returns file_name for one _id, or null in two cases: no row matches, or the column is NULL.
     * Callers cannot tell these apart.
     */
    public final String getFileNameById(final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT file_name from inbox where _id = ?", 1);
        _statement.bindLong(1, id);
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = db.query(_statement, null);
        try {
            // Index 0 is valid because the query selects exactly one column.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same pattern as getFileNameById, applied to the transcription column, with the same single
     * null result for a missing row or a NULL value.
     */
    public final String getTranscriptionById(final long id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT transcription from inbox where _id = ?", 1);
        _statement.bindLong(1, id);
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = db.query(_statement, null);
        try {
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists rows whose file_name matches fileName as a LIKE pattern, leaving out rows whose uid
     * appears in uids. In the pattern, % and _ act as wildcards, and SQLite compares ASCII letters
     * without case by default.
     */
    public final ArrayList<InboxMessage> findByFileNameExcludingUids(final Long[] uids, final String fileName) {
        final StringBuilder _builder = new StringBuilder();
        _builder.append("select * from inbox where file_name LIKE ?  AND uid NOT IN (");
        final int _inputSize = uids.length;
        StringUtil.appendPlaceholders(_builder, _inputSize);
        // The pattern takes parameter 1 and the uids follow, hence inputSize + 1. For uids {7, 9}
        // the SQL ends uid NOT IN (?,?) and the query holds 3 parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_builder.append(")").toString(), _inputSize + 1);
        // A null pattern binds NULL. file_name LIKE NULL is never true, so the result list is then
        // empty.
        if (fileName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fileName);
        }
        int _argIndex = 2;
        for (Long _item : uids) {
            // A null uid puts NULL into the NOT IN list. That makes the test NULL for every row
            // not already excluded, so one null entry empties the whole result.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = db.query(_statement, null);
        final ArrayList<InboxMessage> _result;
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSavedState = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_state");
            final int _cursorIndexOfForwardState = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_state");
            final int _cursorIndexOfTuiSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "tuiskipped");
            final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
            final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
            final int _cursorIndexOfWasDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "was_downloaded");
            final int _cursorIndexOfCanOverwrite = CursorUtil.getColumnIndexOrThrow(_cursor, "can_overwrite");
            final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
            final int _cursorIndexOfWatsonTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "watson_transcription");
            // getCount sizes the list up front. The cursor starts before the first row, so
            // moveToNext visits every row, and an empty result gives an empty list, never null.
            _result = new ArrayList<InboxMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                final String _tmpTranscription;
                if (_cursor.isNull(_cursorIndexOfTranscription)) {
                    _tmpTranscription = null;
                } else {
                    _tmpTranscription = _cursor.getString(_cursorIndexOfTranscription);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final int _tmpSavedState;
                _tmpSavedState = _cursor.getInt(_cursorIndexOfSavedState);
                final int _tmpForwardState;
                _tmpForwardState = _cursor.getInt(_cursorIndexOfForwardState);
                final int _tmpTuiSkipped;
                _tmpTuiSkipped = _cursor.getInt(_cursorIndexOfTuiSkipped);
                final int _tmpUrgent;
                _tmpUrgent = _cursor.getInt(_cursorIndexOfUrgent);
                final int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                final int _tmpWasDownloaded;
                _tmpWasDownloaded = _cursor.getInt(_cursorIndexOfWasDownloaded);
                final int _tmpCanOverwrite;
                _tmpCanOverwrite = _cursor.getInt(_cursorIndexOfCanOverwrite);
                final int _tmpReadState;
                _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
                final int _tmpWatsonTranscription;
                _tmpWatsonTranscription = _cursor.getInt(_cursorIndexOfWatsonTranscription);
                _result.add(new InboxMessage(_tmpId,_tmpUid,_tmpTime,_tmpPhoneNumber,_tmpTranscription,_tmpFileName,_tmpSavedState,_tmpForwardState,_tmpTuiSkipped,_tmpUrgent,_tmpDeliveryStatus,_tmpWasDownloaded,_tmpCanOverwrite,_tmpReadState,_tmpWatsonTranscription));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Returns rows with tuiskipped = 0 and uid below 2147483647 (Integer.MAX_VALUE). The query has
     * no ORDER BY, so order is whatever SQLite yields. Rows passed to markTuiSkippedByUids drop
     * out of this list.
     */
    public final ArrayList<InboxMessage> getVisibleMessages() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from inbox where tuiskipped = 0  AND uid < 2147483647", 0);
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = db.query(_statement, null);
        final ArrayList<InboxMessage> _result;
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "transcription");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfSavedState = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_state");
            final int _cursorIndexOfForwardState = CursorUtil.getColumnIndexOrThrow(_cursor, "forward_state");
            final int _cursorIndexOfTuiSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "tuiskipped");
            final int _cursorIndexOfUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "urgent");
            final int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_status");
            final int _cursorIndexOfWasDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "was_downloaded");
            final int _cursorIndexOfCanOverwrite = CursorUtil.getColumnIndexOrThrow(_cursor, "can_overwrite");
            final int _cursorIndexOfReadState = CursorUtil.getColumnIndexOrThrow(_cursor, "read_state");
            final int _cursorIndexOfWatsonTranscription = CursorUtil.getColumnIndexOrThrow(_cursor, "watson_transcription");
            // Per-row mapping matches getByUid, but every row is collected rather than only the
            // first.
            _result = new ArrayList<InboxMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InboxMessage _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final String _tmpPhoneNumber;
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
                final String _tmpTranscription;
                if (_cursor.isNull(_cursorIndexOfTranscription)) {
                    _tmpTranscription = null;
                } else {
                    _tmpTranscription = _cursor.getString(_cursorIndexOfTranscription);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final int _tmpSavedState;
                _tmpSavedState = _cursor.getInt(_cursorIndexOfSavedState);
                final int _tmpForwardState;
                _tmpForwardState = _cursor.getInt(_cursorIndexOfForwardState);
                final int _tmpTuiSkipped;
                _tmpTuiSkipped = _cursor.getInt(_cursorIndexOfTuiSkipped);
                final int _tmpUrgent;
                _tmpUrgent = _cursor.getInt(_cursorIndexOfUrgent);
                final int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                final int _tmpWasDownloaded;
                _tmpWasDownloaded = _cursor.getInt(_cursorIndexOfWasDownloaded);
                final int _tmpCanOverwrite;
                _tmpCanOverwrite = _cursor.getInt(_cursorIndexOfCanOverwrite);
                final int _tmpReadState;
                _tmpReadState = _cursor.getInt(_cursorIndexOfReadState);
                final int _tmpWatsonTranscription;
                _tmpWatsonTranscription = _cursor.getInt(_cursorIndexOfWatsonTranscription);
                _item = new InboxMessage(_tmpId,_tmpUid,_tmpTime,_tmpPhoneNumber,_tmpTranscription,_tmpFileName,_tmpSavedState,_tmpForwardState,_tmpTuiSkipped,_tmpUrgent,_tmpDeliveryStatus,_tmpWasDownloaded,_tmpCanOverwrite,_tmpReadState,_tmpWatsonTranscription);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Inserts through insertStatement and returns the new rowid from executeInsert, or -1 when the
     * insert fails without throwing.
     */
    public final long insertMessage(long uid, long time, String phoneNumber, int savedState, int urgent, int deliveryStatus, int readState) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement _preparedStmt = this.insertStatement;
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        // All seven parameters are bound before the transaction starts. Only phoneNumber is
        // nullable; the int arguments are widened to long for binding.
        _stmt.bindLong(1, uid);
        _stmt.bindLong(2, time);
        if (phoneNumber == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, phoneNumber);
        }
        _stmt.bindLong(4, savedState);
        _stmt.bindLong(5, urgent);
        _stmt.bindLong(6, deliveryStatus);
        _stmt.bindLong(7, readState);
        long _result;
        // The outer finally releases the shared statement even if beginTransaction or the insert
        // throws, so it is never left acquired.
        try {
            db.beginTransaction();
            try {
                _result = _stmt.executeInsert();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmt.release(_stmt);
        }
        return _result;
    }

    /**
     * Sets uid and file_name, plus two fixed values, on the row with this _id and returns the
     * changed-row count. The id argument comes first in the signature but binds last, at position
     * 5.
     */
    public final int updateFileById(long id, long uid, String fileName) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement _preparedStmt = this.fileStatement;
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        _stmt.bindLong(1, uid);
        if (fileName == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, fileName);
        }
        // fixed values for the third and fourth parameters
        _stmt.bindLong(3, 3);
        _stmt.bindLong(4, 1);
        _stmt.bindLong(5, id);
        int _result;
        try {
            db.beginTransaction();
            try {
                _result = _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmt.release(_stmt);
        }
        return _result;
    }

    /**
     * Writes the transcription (null allowed) to the row with this _id. Returns the changed-row
     * count, which is 0 when the _id is absent.
     */
    public final int updateTranscription(String transcription, long id) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement _preparedStmt = this.transcriptionStatement;
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        if (transcription == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, transcription);
        }
        _stmt.bindLong(2, id);
        int _result;
        try {
            db.beginTransaction();
            try {
                _result = _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmt.release(_stmt);
        }
        return _result;
    }

    /**
     * The caller only chooses the _id. The first parameter of transcriptionStatusStatement is
     * always bound to the constant 8.
     */
    public final int updateStatusById(long id) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement _preparedStmt = this.transcriptionStatusStatement;
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        _stmt.bindLong(1, 8);
        _stmt.bindLong(2, id);
        int _result;
        try {
            db.beginTransaction();
            try {
                _result = _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmt.release(_stmt);
        }
        return _result;
    }

    /**
     * Every call writes the constant 4 as the second parameter, whatever text is given, then
     * targets the row by _id at position 3.
     */
    public final int updateTextById(String text, long id) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement _preparedStmt = this.textStatement;
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        if (text == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, text);
        }
        _stmt.bindLong(2, 4);
        _stmt.bindLong(3, id);
        int _result;
        try {
            db.beginTransaction();
            try {
                _result = _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmt.release(_stmt);
        }
        return _result;
    }

    /**
     * Sets read_state back to 0 (unread) for the row with this _id.
     */
    public final int markUnreadById(long id) {
        // Compiles the SQL afresh on each call instead of using a shared statement. Both values
        // are bound as parameters, with 0 at position 1.
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = db.compileStatement("UPDATE inbox SET read_state = ? WHERE _id = ?");
        _stmt.bindLong(1, 0);
        _stmt.bindLong(2, id);
        db.beginTransaction();
        int _result;
        try {
            _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return _result;
    }

    /**
     * Sets saved_state for one _id through stateStatement and returns 0 or the number of matching
     * rows.
     */
    public final int updateSavedStateById(int savedState, long id) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement _preparedStmt = this.stateStatement;
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        _stmt.bindLong(1, savedState);
        _stmt.bindLong(2, id);
        int _result;
        try {
            db.beginTransaction();
            try {
                _result = _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmt.release(_stmt);
        }
        return _result;
    }

    /**
     * Sets forward_state = 2 for every listed _id and returns the changed-row count, which
     * MarkForwardedJob uses to decide whether to request a sync. With ids {3, 8} the SQL ends _id
     * IN (?,?) and binds positions 1 and 2. A null entry binds NULL and matches no row.
     */
    public final int markForwardedByIds(Long[] ids) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final StringBuilder _builder = new StringBuilder();
        _builder.append("UPDATE inbox SET forward_state = 2 WHERE _id IN (");
        // Compiled per call because the number of placeholders follows ids.length.
        StringUtil.appendPlaceholders(_builder, ids.length);
        final SupportSQLiteStatement _stmt = db.compileStatement(_builder.append(")").toString());
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        db.beginTransaction();
        int _result;
        try {
            _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return _result;
    }

    /**
     * savedState takes parameter 1, so ids bind from 2. Three ids give IN (?,?,?) and four
     * parameters in all. A null id matches no row.
     */
    public final int updateSavedStateByIds(Long[] ids, int savedState) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final StringBuilder _builder = new StringBuilder();
        _builder.append("UPDATE inbox SET saved_state = ? WHERE _id IN (");
        StringUtil.appendPlaceholders(_builder, ids.length);
        final SupportSQLiteStatement _stmt = db.compileStatement(_builder.append(")").toString());
        _stmt.bindLong(1, savedState);
        int _argIndex = 2;
        for (Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        db.beginTransaction();
        int _result;
        try {
            _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return _result;
    }

    /**
     * Same as updateSavedStateByIds for ids given as text.
     */
    public final int updateSavedState(String[] ids, int savedState) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final StringBuilder _builder = new StringBuilder();
        _builder.append("UPDATE inbox SET saved_state = ? WHERE _id IN (");
        StringUtil.appendPlaceholders(_builder, ids.length);
        final SupportSQLiteStatement _stmt = db.compileStatement(_builder.append(")").toString());
        _stmt.bindLong(1, savedState);
        int _argIndex = 2;
        // Each id is bound as text with bindString and is not parsed in Java, so no
        // NumberFormatException can come from this loop.
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        db.beginTransaction();
        int _result;
        try {
            _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return _result;
    }

    /**
     * The ids of the rows that deleteUnsavedStatement deletes: every message that is not saved.
     */
    public final ArrayList<Long> getUnsavedMessageIds() {
        // Collects the _id of rows whose saved_state is not 4. A row with a NULL saved_state is
        // left out, because NULL != 4 is not true in SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT _id FROM inbox WHERE saved_state != 4", 0);
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = db.query(_statement, null);
        try {
            final ArrayList<Long> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Index 0 is _id, the only selected column.
                _result.add(_cursor.getLong(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets saved_state on every row whose phone_number is listed, with savedState at position 1
     * and numbers from 2. Unlike ForwardByPhoneJob's update, it does not filter on the current
     * saved_state.
     */
    public final int updateSavedStateByPhoneNumbers(String[] phoneNumbers, int savedState) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final StringBuilder _builder = new StringBuilder();
        _builder.append("UPDATE inbox SET saved_state = ? WHERE phone_number IN (");
        StringUtil.appendPlaceholders(_builder, phoneNumbers.length);
        final SupportSQLiteStatement _stmt = db.compileStatement(_builder.append(")").toString());
        _stmt.bindLong(1, savedState);
        int _argIndex = 2;
        for (String _item : phoneNumbers) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        db.beginTransaction();
        int _result;
        try {
            _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return _result;
    }

    /**
     * Writes four state columns in one statement for a single _id. Binding follows the order
     * saveState, forwardState, tuiSkipped, transcriptionStatus, then id.
     */
    public final int updateStatesById(long id, int saveState, int forwardState, int tuiSkipped, int transcriptionStatus) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement _preparedStmt = this.statesStatement;
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        _stmt.bindLong(1, saveState);
        _stmt.bindLong(2, forwardState);
        _stmt.bindLong(3, tuiSkipped);
        _stmt.bindLong(4, transcriptionStatus);
        _stmt.bindLong(5, id);
        int _result;
        try {
            db.beginTransaction();
            try {
                _result = _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmt.release(_stmt);
        }
        return _result;
    }

    /**
     * Binds uid, the constant 0 and _id into resetUrgentStatement. The changed-row count is
     * discarded, so callers cannot tell whether the _id existed.
     */
    public final void resetUrgentFlag(long id, long uid) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final SharedSQLiteStatement _preparedStmt = this.resetUrgentStatement;
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        _stmt.bindLong(1, uid);
        _stmt.bindLong(2, 0);
        _stmt.bindLong(3, id);
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            _preparedStmt.release(_stmt);
        }
    }

    /**
     * Sets tuiskipped to 1 for each listed uid, which drops those rows from getVisibleMessages.
     * The constant takes position 1, so uids bind from 2, and the changed-row count is discarded.
     */
    public final void markTuiSkippedByUids(Long[] uids) {
        final AppDatabase db = this.__db;
        db.assertNotSuspendingTransaction();
        final StringBuilder _builder = new StringBuilder();
        _builder.append("UPDATE inbox SET tuiskipped = ? WHERE uid IN (");
        StringUtil.appendPlaceholders(_builder, uids.length);
        final SupportSQLiteStatement _stmt = db.compileStatement(_builder.append(")").toString());
        _stmt.bindLong(1, 1);
        int _argIndex = 2;
        for (Long _item : uids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
