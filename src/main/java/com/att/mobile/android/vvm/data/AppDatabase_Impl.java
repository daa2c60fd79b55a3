/*
 * Concrete Room database for a single `inbox` table, backed by one lazily created InboxDao.
 * createOpenHelper builds the SQLite helper from the Room configuration, with a schema delegate
 * and identity hash. clearAllTables empties the table inside a transaction. The invalidation
 * tracker watches only `inbox`.
 */
package com.att.mobile.android.vvm.data;

import delegate.OpenHelperDelegate;

import app.inbox.InboxDao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * The field is volatile so the unsynchronized read in getDao sees a fully published DAO.
    */
   public volatile InboxDao dao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // No shadow or view tables are mapped, so change notifications cover only `inbox`.
      return new InvalidationTracker(this, shadowTables, viewTables, "inbox");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // RoomOpenHelper checks the stored identity hash against the delegate's on open, and runs
      // the delegate's create and migration callbacks.
      RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(5, this), OpenHelperDelegate.IDENTITY_HASH);
      Context context = configuration.context;
      Intrinsics.checkNotNullParameter(context, "context");
      // The database file name and the helper factory both come from the Room configuration.
      return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelperCallback).build());
   }

   @Override
   public final List getAutoMigrations(LinkedHashMap specs) {
      return new ArrayList();
   }

   @Override
   public final Set getRequiredTypeConverterClasses() {
      return new HashSet();
   }

   @Override
   public final Map getDaoClassMap() {
      Map map = new HashMap();
      map.put(InboxDao.class, Collections.emptyList());
      return map;
   }

   @Override
   public final void clearAllTables() {
      assertNotMainThread();
      SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
      try {
         beginTransaction();
         // The rows are deleted inside a transaction marked successful, so endTransaction in the
         // finally block commits them and schedules the tracker refresh.
         db.execSQL("DELETE FROM `inbox`");
         setTransactionSuccessful();
      } finally {
         endTransaction();
      }
   }

   @Override
   public final InboxDao getDao() {
      // Fast path: once the DAO exists, no lock is taken. Otherwise the lock and a second null
      // check ensure only one InboxDao is created.
      if (this.dao != null) {
         return this.dao;
      }
      InboxDao result;
      synchronized (this) {
         if (this.dao == null) {
            this.dao = new InboxDao(this);
         }
         result = this.dao;
      }
      return result;
   }
}
