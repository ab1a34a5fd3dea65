package com.fenvivan.fenvivan.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.util.DeviceUtils;

/**
 * After the app's package is replaced, deletes its internal and external cache directories; other
 * broadcasts are ignored.
 */
public class UpdateReceiver extends BroadcastReceiver {

    public static final Logger logger = Logger.getLogger(UpdateReceiver.class.getName());

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null &&
                intent.getAction() != null &&
                intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED) &&
                context != null
        ) {
            try {
                // delete the cache directories after the package was replaced
                File cacheDir = context.getCacheDir();
                if (cacheDir != null) {
                    DeviceUtils.deleteDirectory(cacheDir);
                }

                File cacheExtDir = context.getExternalCacheDir();
                if (cacheExtDir != null) {
                    DeviceUtils.deleteDirectory(cacheExtDir);
                }
            } catch (Exception | NoSuchMethodError | NoClassDefFoundError ex) {
                logger.log(Level.WARNING, ex.getMessage(), ex);
            }
        }
    }
}
