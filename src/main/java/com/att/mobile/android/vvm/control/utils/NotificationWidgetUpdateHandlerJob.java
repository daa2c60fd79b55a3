/*
 * Runs unread-count notification updates on a JobIntentService queue. Callers hand work in through
 * enqueueWorkItem, and onCreate prepares the database and model singletons. Each queued intent
 * then triggers one refresh of the unread-count notification; the intent's contents are not read.
 */
package com.att.mobile.android.vvm.control.utils;

import app.audio.LogUtil;

import androidx.core.app.JobIntentService;

import app.db.DbManager;

import app.event.NotificationCenter;

import app.service.AppServices;

import app.model.ModelManager;

import android.content.Context;
import android.content.Intent;

import com.att.mobile.android.vvm.VVMApplication;

/**
 * Job service handling notification and widget updates.
 */
public class NotificationWidgetUpdateHandlerJob extends JobIntentService {
    /**
     * JobIntentService expects one fixed job id per service class, so every enqueue reuses this
     * value.
     */
    public static final int JOB_ID = 1001;
    public DbManager dbManager;

    /**
     * Enqueue a new work item to the job service.
     */
    public static void enqueueWorkItem(Context context, Intent intent) {
        enqueueWork(context, NotificationWidgetUpdateHandlerJob.class, JOB_ID, intent);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (VVMApplication.loggingEnabled) {
            LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.appVersion, "/NotificationWidgetUpdateHandlerJob", "onCreate");
        }
        Context applicationContext = getApplicationContext();
        // ModelManager.init must run before getInstance so that the instance stored on the manager
        // is the initialized one.
        DbManager manager = new DbManager(1, (byte) 0);
        manager.modelManager = null;
        manager.context = applicationContext;
        manager.config = AppServices.getInstance(applicationContext);
        ModelManager.init(applicationContext);
        manager.modelManager = ModelManager.getInstance();
        dbManager = manager;
    }

    /**
     * Shows or removes the new-voicemail notification with the current unread count.
     */
    @Override
    public void onHandleWork(Intent intent) {
        // The count is read through the model's own database manager, reached from the field set
        // in onCreate, so onCreate must have run first.
        NotificationCenter.get().showUnreadCount(dbManager.modelManager.dbManager.getUnreadCount());
    }

}
