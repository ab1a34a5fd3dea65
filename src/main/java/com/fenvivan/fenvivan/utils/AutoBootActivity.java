/*
 * Closes itself at once and starts StartActivity as a new launcher-style task, but only when the
 * app seems to have no running task with activities. It decides this from isTaskRoot and, when
 * this activity is not its task's root, from the activity counts of the app's tasks.
 */
package com.fenvivan.fenvivan.utils;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvivan.fenvivan.StartActivity;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AutoBootActivity extends AppCompatActivity {

    public static final Logger logger = Logger.getLogger(AutoBootActivity.class.getName());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called first so the screen closes on every path, including the early return below.
        finish();

        boolean isRunning = false;

        // Start the app unless it already has a task with activities
        if (!isTaskRoot()) {
            // Not being the task root means other activities sit below this one, so the app counts
            // as running unless a task reports zero activities; a null task info or an exception
            // also leaves it counted as running.
            isRunning = true;
            try {
                ActivityManager mng = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                if (mng == null) {
                    return;
                }

                for (ActivityManager.AppTask task : mng.getAppTasks()) {
                    ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                    if (info == null) {
                        break;
                    }
                    if (info.numActivities == 0) {
                        isRunning = false;
                        break;
                    }
                }
            } catch (Exception ex) {
                logger.log(Level.WARNING, ex.getMessage(), ex);
            }
        }

        if (!isRunning) {
            Intent intent = new Intent(this, StartActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
