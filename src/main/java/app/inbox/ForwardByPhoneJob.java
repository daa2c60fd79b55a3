/*
 * Sets forward_state to 2 on inbox rows whose phone_number is in a given list, limited to either
 * saved or unsaved messages, and asks for a sync when anything changed. The coroutine runtime
 * calls create to bind a fresh continuation, then invokeSuspend runs the work. invokeSuspend
 * builds one UPDATE, runs it in a database transaction and tells the DbManager and its listener.
 * If rows changed and pending uids exist, it enqueues a SyncRequest of type 5 on the repository's
 * OperationQueue.
 */
package app.inbox;

import android.content.Context;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.data.AppDatabase;
import androidx.room.util.StringUtil;

import coroutines.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import operations.OperationQueue;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.DbManager;
import sync.SyncRequest;

import java.util.Arrays;

public final class ForwardByPhoneJob extends SuspendLambda implements Function2 {
    public final MessageRepository repository;
    /**
     * Numbers matched against phone_number. A null or empty array means invokeSuspend changes no
     * rows, sends no notifications and enqueues nothing.
     */
    public final String[] phoneNumbers;
    /**
     * Picks the saved_state filter: true keeps only rows with saved_state = 4, false keeps only
     * rows with any other value.
     */
    public final boolean savedOnly;

    public ForwardByPhoneJob(MessageRepository repository, String[] phoneNumbers, boolean savedOnly, Continuation callback) {
        super(callback);
        this.repository = repository;
        this.phoneNumbers = phoneNumbers;
        this.savedOnly = savedOnly;
    }

    /**
     * The value argument is ignored. The three inputs are copied into a new job bound to callback,
     * so each run keeps its own continuation state.
     */
    @Override
    public final Continuation create(Continuation callback, Object value) {
        String[] phoneNumbers = this.phoneNumbers;
        boolean savedOnly = this.savedOnly;
        return new ForwardByPhoneJob(repository, phoneNumbers, savedOnly, callback);
    }

    /**
     * Runs the body immediately on the new job and returns Unit.INSTANCE, ignoring what
     * invokeSuspend returned.
     */
    @Override
    public final Object invoke(Object scope, Object callback) {
        ForwardByPhoneJob job = (ForwardByPhoneJob) create((Continuation) callback, scope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed value is a Kotlin Result failure. On the direct call from
        // invoke the value is Unit, so it passes.
        ResultKt.throwOnFailure(result);
        MessageRepository repository = this.repository;
        DbManager dbManager = repository.dbManager;
        String[] phoneNumbers = this.phoneNumbers;
        int updated = 0;
        // This guard keeps updated at 0 and skips the database, both notifications and the sync
        // step when the array is null or has length 0.
        if (phoneNumbers != null && phoneNumbers.length != 0) {
            InboxDao inboxDao = dbManager.inboxDao;
            // No parameter comes before the IN list, so phone numbers bind from position 1. Both
            // branches share this counter, but only one of them runs.
            int argIndex = 1;
            // saved messages have saved_state 4
            if (savedOnly) {
                AppDatabase db = inboxDao.__db;
                db.assertNotSuspendingTransaction();
                StringBuilder builder = new StringBuilder();
                builder.append("UPDATE inbox SET forward_state = 2 WHERE phone_number IN (");
                // The placeholder count follows the array length, so the statement is compiled per
                // call instead of reused. With two numbers the SQL becomes UPDATE inbox SET
                // forward_state = 2 WHERE phone_number IN (?,?) AND saved_state = 4, and the loop
                // binds positions 1 and 2.
                StringUtil.appendPlaceholders(builder, phoneNumbers.length);
                SupportSQLiteStatement stmt = db.compileStatement(builder.append(") AND saved_state = 4").toString());
                for (String phoneNumber : phoneNumbers) {
                    // A null entry is bound as SQL NULL. An IN test never matches NULL, so that
                    // entry changes no row, including rows whose phone_number is itself NULL.
                    if (phoneNumber == null) {
                        stmt.bindNull(argIndex);
                    } else {
                        stmt.bindString(argIndex, phoneNumber);
                    }
                    argIndex++;
                }
                // Binding is done before the transaction opens. If executeUpdateDelete throws,
                // setTransactionSuccessful is skipped, endTransaction rolls back, and the
                // exception leaves invokeSuspend before any notification.
                db.beginTransaction();
                try {
                    updated = stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } else {
                AppDatabase db = inboxDao.__db;
                db.assertNotSuspendingTransaction();
                StringBuilder builder = new StringBuilder();
                builder.append("UPDATE inbox SET forward_state = 2 WHERE phone_number IN (");
                StringUtil.appendPlaceholders(builder, phoneNumbers.length);
                // Same statement as the saved branch, with the filter turned into saved_state <>
                // 4.
                SupportSQLiteStatement stmt = db.compileStatement(builder.append(") AND saved_state <> 4").toString());
                for (String phoneNumber : phoneNumbers) {
                    if (phoneNumber == null) {
                        stmt.bindNull(argIndex);
                    } else {
                        stmt.bindString(argIndex, phoneNumber);
                    }
                    argIndex++;
                }
                db.beginTransaction();
                try {
                    updated = stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            // These run whenever the list was non-empty, even if no row matched and updated is 0.
            dbManager.onRowsUpdated(updated);
            dbManager.listener.onDataChanged();
        }
        if (updated > 0) {
            // The sync step needs both a positive update count and a non-empty pending array.
            // Arrays.copyOf gives the request its own array, so later writes to pending do not
            // reach the queued request.
            Long[] pending = repository.dbManager.getPendingUids();
            Context appContext = VVMApplication.appContext;
            OperationQueue requestQueue = repository.requestQueue;
            if (pending.length > 0) {
                SyncRequest request = new SyncRequest(appContext, 0);
                request.type = 5;
                request.uids = Arrays.copyOf(pending, pending.length);
                requestQueue.enqueue(request);
            }
        }
        return Unit.INSTANCE;
    }
}
