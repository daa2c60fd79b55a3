package com.att.mobile.android.vvm.data;

import A2.t_2;
import A2.u_2;
import A2.v_2;

import M2.e_2;

import app.inbox.InboxDao;

import app.util.AppDatabaseProvider;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import j0.b_2;
import j0.h_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import o0.a_2;

import p0.c_2;
import p0.j;

/**
 * Base database holding the open helper, invalidation tracker and transaction helpers. Subclasses
 * supply the tracker, the helper and the DAO.
 */
public abstract class AppDatabase {
    public static volatile AppDatabase INSTANCE;
    public static final AppDatabaseProvider pool = new AppDatabaseProvider(10);
    public volatile c_2 database;
    public Executor internalQueryExecutor;
    public a_2 internalOpenHelper;
    public boolean allowMainThreadQueries;
    public List callbacks;
    /**
     * This runs during the base constructor, before subclass fields are assigned. Overrides of
     * createInvalidationTracker must not depend on their own fields.
     */
    public final h_2 invalidationTracker = createInvalidationTracker();
    public final LinkedHashMap autoMigrationSpecs = new LinkedHashMap<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransaction = new ThreadLocal<>();
    public final LinkedHashMap typeConverters;

    public AppDatabase() {
        e_2.d(Collections.synchronizedMap(new LinkedHashMap<>()), "synchronizedMap(mutableMapOf())");
        typeConverters = new LinkedHashMap<>();
    }

    // Walks through wrapping helpers until one of the requested type is found
    public static Object unwrapOpenHelper(Class type, a_2 helper) {
        if (type.isInstance(helper)) {
            return helper;
        }
        return helper instanceof j0.c_2 ? unwrapOpenHelper(type, ((j0.c_2) helper).a()) : null;
    }

    public final void assertNotMainThread() {
        // When main-thread queries are allowed, the thread check is skipped entirely.
        if (allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void assertNotSuspendingTransaction() {
        if (!getOpenHelper().E().I() && suspendingTransaction.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public final void beginTransaction() {
        assertNotMainThread();
        assertNotMainThread();
        c_2 db = getOpenHelper().E();
        invalidationTracker.c(db);
        if (db.L()) {
            db.h();
        } else {
            db.a();
        }
    }

    public final j compileStatement(String sql) {
        e_2.e(sql, "sql");
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return getOpenHelper().E().t(sql);
    }

    public abstract h_2 createInvalidationTracker();

    public abstract a_2 createOpenHelper(b_2 configuration);

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        e_2.e(autoMigrationSpecs, "autoMigrationSpecs");
        return t_2.a;
    }

    /**
     * Fails instead of returning null when no helper has been assigned yet.
     */
    public final a_2 getOpenHelper() {
        a_2 helper = internalOpenHelper;
        if (helper == null) {
            e_2.i("internalOpenHelper");
            throw null;
        }
        return helper;
    }

    public Set getRequiredTypeConverterClasses() {
        return v_2.a;
    }

    public Map getDaoClassMap() {
        return u_2.a;
    }

    public final void endTransaction() {
        getOpenHelper().E().w();
        // Schedule a tracker refresh once no transaction is active any more
        if (!getOpenHelper().E().I()) {
            h_2 tracker = this.invalidationTracker;
            // compareAndSet queues at most one refresh until the flag is reset. Repeated
            // transaction ends do not pile up tasks.
            if (tracker.e.compareAndSet(false, true)) {
                Executor executor = tracker.a.internalQueryExecutor;
                // The query executor must be set before the first transaction ends, or this
                // throws.
                if (executor == null) {
                    e_2.i("internalQueryExecutor");
                    throw null;
                }
                executor.execute(tracker.l);
            }
        }
    }

    public abstract InboxDao getDao();

    public final Cursor query(o0.c_2 query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        // With a signal the cancellable query is used; without one the plain overload runs.
        return signal != null ? getOpenHelper().E().P(query, signal) : getOpenHelper().E().O(query);
    }

    /**
     * There are no thread checks here. Call it between beginTransaction and endTransaction.
     */
    public final void setTransactionSuccessful() {
        getOpenHelper().E().Q();
    }
}
