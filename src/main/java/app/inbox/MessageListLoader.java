/*
 * Loads inbox messages for the message list screen, optionally narrowed to one phone number and
 * split by folder. Only rows whose forward state is not 2 are read, newest first. The phone and
 * folder filters then run in memory over that list. The repository calls invokeSuspend directly,
 * so the query runs on the caller's thread.
 */
package app.inbox;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

import kotlin.Unit;
import com.att.mobile.android.vvm.data.AppDatabase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public final class MessageListLoader extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final String phoneNumber;
    public final int folder;
    public final MessageRepository repository;

    public MessageListLoader(MessageRepository repository, String phoneNumber, int folder, Continuation continuation) {
        super(continuation);
        this.repository = repository;
        this.phoneNumber = phoneNumber;
        this.folder = folder;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new MessageListLoader(this.repository, this.phoneNumber, this.folder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageListLoader) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        InboxDao inboxDao = this.repository.inboxDao;
        // Every non-forwarded row is loaded, and the phone number and saved state are filtered in
        // Java below rather than in SQL.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("select * from inbox where forward_state != 2 order by time desc", 0);
        AppDatabase appDatabase = inboxDao.__db;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(sqlQuery, null);
        List<InboxMessage> allMessages;
        try {
            // Columns are found by name, so the select * order does not matter, but a missing
            // column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            int transcriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transcription");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
            int savedStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saved_state");
            int forwardStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "forward_state");
            int tuiSkippedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tuiskipped");
            int urgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "urgent");
            int deliveryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_status");
            int wasDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "was_downloaded");
            int canOverwriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_overwrite");
            int readStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_state");
            int watsonTranscriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watson_transcription");
            // The list is sized to the full row count before any filtering.
            allMessages = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL _id stays null rather than becoming 0; the other integer columns are read
                // with getInt or getLong directly.
                Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                long uid = cursor.getLong(uidIndex);
                long time = cursor.getLong(timeIndex);
                String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                String transcription = cursor.isNull(transcriptionIndex) ? null : cursor.getString(transcriptionIndex);
                String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                int savedState = cursor.getInt(savedStateIndex);
                int forwardState = cursor.getInt(forwardStateIndex);
                int tuiSkipped = cursor.getInt(tuiSkippedIndex);
                int urgent = cursor.getInt(urgentIndex);
                int deliveryStatus = cursor.getInt(deliveryStatusIndex);
                int wasDownloaded = cursor.getInt(wasDownloadedIndex);
                int canOverwrite = cursor.getInt(canOverwriteIndex);
                int readState = cursor.getInt(readStateIndex);
                int watsonTranscription = cursor.getInt(watsonTranscriptionIndex);
                // Each InboxMessage takes its fields in this exact order, so adding a column means
                // changing both the index lookups and this call.
                allMessages.add(new InboxMessage(id, uid, time, phoneNumber, transcription, fileName, savedState,
                        forwardState, tuiSkipped, urgent, deliveryStatus, wasDownloaded, canOverwrite, readState,
                        watsonTranscription));
            }
        } finally {
            cursor.close();
            // The cursor and the pooled query are released even if a row read throws.
            sqlQuery.release();
        }
        String phoneNumber = this.phoneNumber;
        // A null phone number keeps messages from every number. A non-null one drops rows whose
        // phone_number is NULL, because areEqual only matches equal strings or two nulls.
        if (phoneNumber != null) {
            ArrayList byPhoneNumber = new ArrayList();
            for (InboxMessage message : allMessages) {
                if (Intrinsics.areEqual(message.phoneNumber, phoneNumber)) {
                    byPhoneNumber.add(message);
                }
            }
            allMessages = byPhoneNumber;
        }
        // Folder 3 lists only messages with saved state 4, every other folder lists the rest
        if (this.folder == 3) {
            ArrayList savedMessages = new ArrayList();
            for (InboxMessage message : allMessages) {
                if (message.savedState == 4) {
                    savedMessages.add(message);
                }
            }
            // Example: with messages A(number X, saved 4), B(X, saved 0) and C(Y, saved 4), phone
            // X and folder 3 give [A], while phone X and folder 0 give [B].
            return savedMessages;
        }
        ArrayList otherMessages = new ArrayList();
        for (InboxMessage message : allMessages) {
            if (message.savedState != 4) {
                otherMessages.add(message);
            }
        }
        // Any folder value other than 3, including unknown ones, falls through to this non-saved
        // list.
        return otherMessages;
    }
}
