/*
 * Static one-line wrappers around platform and JDK calls: locales, display HDR, connectivity,
 * jobs, foreground service, picture-in-picture and spliterators. They let callers reach these APIs
 * through a single class. The three executor helpers hold the only real logic. Each skips the
 * shared ForkJoinPool common pool on API levels above 23, returns early when the executor has
 * already terminated, and otherwise shuts it down. Two of them also block until termination.
 */
package app.ui2;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.LocaleList;
import android.view.Display;

import com.fenvivan.fenvivan.PlayerService;
import com.fenvivan.fenvivan.app.analytics.SignedInHandler;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.vungle.ads.internal.executor.j;

import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import com.google.common.collect.ImmutableCollection;
import executors.DelegatingExecutor;
import threads.BackgroundExecutor;

public abstract class ApiCompat {

    public static Locale getFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static int getLocaleCount(LocaleList localeList) {
        return localeList.size();
    }

    public static Locale getLocaleAt(LocaleList localeList, int i) {
        return localeList.get(i);
    }

    /**
     * Comparator.comparing(keyExtractor, keyComparator) orders items by the key from
     * SignedInHandler.sortKey, and compares those keys with the second comparator.
     */
    public static Comparator createLocaleComparator() {
        return Comparator.comparing(SignedInHandler.sortKey, androidx.viewpager.widget.u2bbu2cfu1d54.ˡˏˎ);
    }

    public static int[] getSupportedHdrTypes(Display.HdrCapabilities hdrCapabilities) {
        return hdrCapabilities.getSupportedHdrTypes();
    }

    public static void registerDefaultNetworkCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    public static void stopForegroundService(PlayerService playerService) {
        // The flag 1 is Service.STOP_FOREGROUND_REMOVE, so the ongoing notification is removed as
        // the service leaves the foreground.
        playerService.stopForeground(1);
    }

    /**
     * Starts shutdown but does not wait for it. Tasks already queued still run after this returns.
     */
    public static void shutdownExecutor(DelegatingExecutor executor) {
        boolean isTerminated;
        if (Build.VERSION.SDK_INT > 23 && (Object) executor == ForkJoinPool.commonPool()) {
            return;
        }
        // Termination is read from the wrapped delegate rather than from the wrapper itself.
        isTerminated = executor.delegate.isTerminated();
        if (isTerminated) {
            return;
        }
        executor.shutdown();
    }

    public static int getMinSdkVersion(ApplicationInfo applicationInfo) {
        return applicationInfo.minSdkVersion;
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    /**
     * Blocks the caller until the executor has fully terminated.
     */
    public static void awaitExecutorTermination(j executor) {
        boolean isTerminated;
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        isTerminated = executor.isTerminated();
        if (isTerminated) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        // Keep waiting after an interrupt, but cancel running tasks once
        while (!isTerminated) {
            try {
                // awaitTermination returns false once a day passes without termination, and the
                // loop then waits again. The caller is therefore never released before
                // termination.
                isTerminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // The interrupt was consumed by the catch block, so it is re-raised here to let callers
        // further up still see it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static void deleteVungleSharedPrefs(Context context) {
        // Removes the whole shared-preferences file with this fixed name, not just single keys.
        context.deleteSharedPreferences("com.vungle.sdk");
    }

    public static void enterPictureInPicture(ChannelDetailsActivity channelDetailsActivity) {
        channelDetailsActivity.enterPictureInPictureMode();
    }

    /**
     * JobScheduler returns null when no pending job has this id, so callers must handle null.
     */
    public static JobInfo getPendingJob(JobScheduler jobScheduler, int i) {
        return jobScheduler.getPendingJob(i);
    }

    public static Locale getFirstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

    public static boolean isInMultiWindowMode(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    public static Object applyFunction(Object obj, Function function) {
        return function.apply(obj);
    }

    /**
     * Same wait-for-termination logic as awaitExecutorTermination, but for a BackgroundExecutor.
     */
    public static void awaitExecutorTerminationSafely(BackgroundExecutor executor) {
        boolean isTerminated;
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        isTerminated = executor.isTerminated();
        if (isTerminated) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        // Keep waiting after an interrupt, but cancel running tasks once
        while (!isTerminated) {
            try {
                isTerminated = executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException unused) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static Spliterator createSpliterator(ImmutableCollection collection) {
        // This overload also adds SIZED and SUBSIZED, so the collection's size is reported as
        // exact.
        return Spliterators.spliterator(collection, 1296);
    }

    public static Locale.Category getFormatCategory() {
        return Locale.Category.FORMAT;
    }

    public static Spliterator.OfLong createLongSpliterator(long[] values, int i, int i2) {
        // Covers values from index i inclusive to i2 exclusive. No characteristics are added
        // beyond the SIZED and SUBSIZED flags that array spliterators report.
        return Spliterators.spliterator(values, i, i2, 0);
    }

    public static LocaleList getDefaultLocaleList() {
        return LocaleList.getDefault();
    }

    public static Display.HdrCapabilities getHdrCapabilities(Display display) {
        return display.getHdrCapabilities();
    }
}
