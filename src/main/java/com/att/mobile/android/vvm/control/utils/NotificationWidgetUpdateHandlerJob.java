package com.att.mobile.android.vvm.control.utils;

import app.audio.LogUtil;

import B.j;
import B.k_2;

import db.DbManager;

import config.ConfigHelper;

import app.model.ModelManager;

import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.att.mobile.android.vvm.VVMApplication;

import java.util.HashMap;

/**
 * Job service handling notification and widget updates.
 */
public class NotificationWidgetUpdateHandlerJob extends k_2 {
    public DbManager worker;

    /**
     * Enqueue a new work item to the job service.
     */
    public static void enqueueWorkItem(Context context, Intent intent) {
        ComponentName name = new ComponentName(context, NotificationWidgetUpdateHandlerJob.class);
        // Lookup and insert happen under one lock, so concurrent callers share a single enqueuer
        // per component instead of each creating one.
        synchronized (k_2.c) {
            HashMap enqueuers = k_2.d;
            j enqueuer = (j) enqueuers.get(name);
            if (enqueuer == null) {
                enqueuer = new j(context, name);
                enqueuers.put(name, enqueuer);
            }
            enqueuer.a();
            JobWorkItem item = new JobWorkItem(intent);
            enqueuer.d.enqueue(enqueuer.c, item);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (VVMApplication.loggingEnabled) {
            LogUtil.log(new StringBuilder("VVM_"), VVMApplication.appVersion, "/NotificationWidgetUpdateHandlerJob", "onCreate");
        }
        // The application context outlives this service, so it is what the manager keeps.
        Context applicationContext = getApplicationContext();
        DbManager manager = new DbManager(1, (byte) 0);
        manager.modelManager = null;
        manager.context = applicationContext;
        manager.config = ConfigHelper.getInstance(applicationContext);
        // The model instance is created before it is read back, so modelManager refers to an
        // existing instance.
        ModelManager.createInstance(applicationContext);
        manager.modelManager = ModelManager.getInstance();
        worker = manager;
    }

}
