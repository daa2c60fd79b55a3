/*
 * Base Room database that routes every query, statement and transaction through one writable
 * SQLite handle obtained from the open helper. Reads and compiled statements first check the
 * calling thread. They throw on the main looper thread unless main-thread queries are allowed.
 * They also throw when a thread-local suspending-transaction marker is set outside an active
 * transaction. Subclasses supply the open helper, the invalidation tracker and the DAO. The open
 * helper must be stored in internalOpenHelper before any database call, or getOpenHelper throws.
 */
package com.att.mobile.android.vvm.data;

import app.inbox.InboxDao;

import app.util.AppDatabaseProvider;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;
    public static final AppDatabaseProvider provider = new AppDatabaseProvider(10);
    public volatile SupportSQLiteDatabase database;
    public Executor internalQueryExecutor;
    public SupportSQLiteOpenHelper internalOpenHelper;
    public boolean allowMainThreadQueries;
    public List callbacks;
    /**
     * This field initializer calls the abstract factory while the base constructor runs, so a
     * subclass implementation must not depend on its own fields being set yet.
     */
    public final InvalidationTracker invalidationTracker = createInvalidationTracker();
    public final LinkedHashMap autoMigrationSpecs = new LinkedHashMap<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransaction = new ThreadLocal<>();
    public final LinkedHashMap typeConverters;

    public AppDatabase() {
        Intrinsics.checkNotNullExpressionValue(Collections.synchronizedMap(new LinkedHashMap<>()), "synchronizedMap(mutableMapOf())");
        typeConverters = new LinkedHashMap<>();
    }

    @Override
    public final void assertNotMainThread() {
        if (allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    @Override
    public final void assertNotSuspendingTransaction() {
        // This throws only when the marker is set and the writable database is not inside a
        // transaction. Inside a transaction the marker is allowed.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && suspendingTransaction.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    @Override
    public final void beginTransaction() {
        assertNotMainThread();
        assertNotMainThread();
        // With write-ahead logging on, a non-exclusive transaction lets readers on other
        // connections continue while this one writes.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
    }

    @Override
    public final SupportSQLiteStatement compileStatement(String sql) {
        Intrinsics.checkNotNullParameter(sql, "sql");
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return getOpenHelper().getWritableDatabase().compileStatement(sql);
    }

    @Override
    public abstract InvalidationTracker createInvalidationTracker();

    @Override
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    /**
     * The base class declares no auto-migrations, whatever specs are passed in.
     */
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return Collections.emptyList();
    }

    @Override
    public final SupportSQLiteOpenHelper getOpenHelper() {
        // Reading an unset helper throws an uninitialized-property exception rather than returning
        // null.
        SupportSQLiteOpenHelper helper = internalOpenHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
            throw null;
        }
        return helper;
    }

    public Set getRequiredTypeConverterClasses() {
        return Collections.emptySet();
    }

    public Map getDaoClassMap() {
        return Collections.emptyMap();
    }

    @Override
    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // Schedule a tracker refresh once no transaction is active any more
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            InvalidationTracker tracker = this.invalidationTracker;
            // compareAndSet queues at most one refresh until the flag is reset. Repeated
            // transaction ends do not pile up tasks.
            // The query executor must be set before the first transaction ends, or this
            // throws.
            tracker.refreshVersionsAsync();
        }
    }

    public abstract InboxDao getDao();

    @Override
    public Executor getQueryExecutor() {
        // This returns null until internalQueryExecutor has been assigned.
        return internalQueryExecutor;
    }

    @Override
    public final Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        // The cancellable overload is used only when a signal is given. Both overloads run on the
        // writable handle.
        return signal != null ? getOpenHelper().getWritableDatabase().query(query, signal) : getOpenHelper().getWritableDatabase().query(query);
    }

    @Override
    public final void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }
}
