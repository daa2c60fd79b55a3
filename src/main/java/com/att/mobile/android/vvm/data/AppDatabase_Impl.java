package com.att.mobile.android.vvm.data;

import D.d_2;

import delegate.OpenHelperDelegate;

import app.inbox.InboxDao;

import M2.e_2;

import android.content.Context;

import j0.b_2;
import j0.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o0.a_2;

public final class AppDatabase_Impl extends AppDatabase {
   public volatile InboxDao dao;

   @Override
   public final h_2 createInvalidationTracker() {
      HashMap map = new HashMap(0);
      HashMap map1 = new HashMap(0);
      // Only the "inbox" table is tracked for invalidation.
      return new h_2(this, map, map1, "inbox");
   }

   @Override
   public final a_2 createOpenHelper(b_2 configuration) {
      d_2 openHelperCallback = new d_2(configuration, new OpenHelperDelegate(5, this));
      Context context = configuration.a;
      e_2.e(context, "context");
      return new p0.h_2(context, configuration.b, openHelperCallback);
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
      // InboxDao is the only DAO and maps to an empty list.
      Map map = new HashMap();
      map.put(InboxDao.class, Collections.emptyList());
      return map;
   }

   @Override
   public final InboxDao getDao() {
      // dao is volatile, so this unlocked fast path sees a fully built instance. The locked
      // recheck keeps two threads from building two DAOs.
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
