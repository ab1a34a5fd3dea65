/*
 * Holds a ComponentName for the work library's SystemJobService, built from the application
 * context of whatever context is passed in, plus a log tag made with the WorkLogger prefix.
 */
package compat;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import logging.WorkLogger;

public final class SystemJobComponent {
    public static final String TAG = WorkLogger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobComponent(Context context) {
        Context appContext = context.getApplicationContext();
        this.componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
