/*
 * Builds one summary row per phone number from the inbox table, counting read and unread messages
 * whose saved state is not 4 and whose forward state is not 2, with the newest conversation first.
 * MessageRepository calls invokeSuspend directly with a null continuation, so the query runs on
 * the caller's thread. create and invoke rebuild the lambda around a new continuation and then run
 * the same body. The cursor and the pooled query are released in a finally block, so a failed row
 * read still frees both.
 */
package app.inbox;

import android.database.Cursor;

import kotlin.Unit;
import com.att.mobile.android.vvm.data.AppDatabase;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public final class ConversationSummaryLoader extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MessageRepository repository;

    public ConversationSummaryLoader(MessageRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ConversationSummaryLoader(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationSummaryLoader) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        InboxDao inboxDao = this.repository.inboxDao;
        // Each count subquery groups by phone number, so a number with no matching read or unread
        // rows yields NULL instead of 0 in that column. The time column is the maximum over every
        // row with that number, including saved and forwarded rows that the outer filter drops.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT _id, uid, phone_number, (SELECT max(i1.FILTERED_TIMESTAMP) from (SELECT i0.time as FILTERED_TIMESTAMP from inbox i0 where i0.phone_number=i.phone_number) i1) as time,(select count(i2.uid) from inbox i2 where read_state=1 and i2.phone_number=i.phone_number and i2.saved_state != 4 AND forward_state != 2 group by i2.phone_number ) as count_read, (select count(i3.uid) from inbox i3 where read_state=0 and i3.phone_number=i.phone_number and i3.saved_state != 4 AND forward_state != 2 group by i3.phone_number ) as count_unread from inbox i where saved_state != 4 AND forward_state != 2 group by i.phone_number order by time desc",
                0);
        AppDatabase appDatabase = inboxDao.__db;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(sqlQuery, null);
        List<ConversationSummary> summaries;
        try {
            summaries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // _id may come back NULL and is kept as a null Long rather than 0.
                Long id = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
                long uid = cursor.getLong(1);
                String phoneNumber = cursor.isNull(2) ? null : cursor.getString(2);
                long time = cursor.getLong(3);
                // Columns 4 and 5 are read by position, so they must stay in the query's select
                // order.
                int readCount = cursor.getInt(4);
                int unreadCount = cursor.getInt(5);
                summaries.add(new ConversationSummary(id, uid, time, phoneNumber, readCount, unreadCount));
            }
        } finally {
            cursor.close();
            sqlQuery.release();
        }
        return summaries;
    }
}
