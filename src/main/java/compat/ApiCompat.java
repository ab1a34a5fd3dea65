/*
 * Static wrappers around Android and JDK calls: JobScheduler content-URI triggers, SSL sessions,
 * SNI names and trust-manager checks, locale lists, notification recovery, foreground stop and
 * picture-in-picture. None holds state, and most forward their arguments to a single platform
 * method, so callers inherit that method's API-level needs and exceptions. The two executor
 * helpers share one shutdown-and-wait loop across two wrapper types and skip waiting when the
 * executor is the common fork-join pool on newer API levels.
 */
package compat;

import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.security.NetworkSecurityPolicy;
import android.text.TextPaint;
import android.text.style.LocaleSpan;

import com.fenvivan.fenvivan.ForegroundService;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import tokens.FavoriteChangeDismissListener;

import executors.WrappedExecutor;
import executors.ForwardingExecutor;

import addressindex.IntTripleAction;

import encoding.Episode;

public abstract class ApiCompat {
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    /**
     * Optional.of throws NullPointerException for a null value, so this never yields an empty
     * Optional.
     */
    public static Optional optionalOf(Episode value) {
        return Optional.of(value);
    }

    /**
     * Because the Optional is raw, the result is typed Object: the held value, or a boxed
     * Integer.MAX_VALUE when empty.
     */
    public static Object orElseMaxInt(Optional optional) {
        return optional.orElse(Integer.MAX_VALUE);
    }

    public static void awaitExecutorShutdown(WrappedExecutor executor) {
        ExecutorService service = executor.delegate;
        // The wait is skipped only when the SDK is above 23 and the executor is the common-pool
        // instance itself, which is a reference comparison; otherwise shutdown proceeds.
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                // shutdown goes to the wrapper, while isTerminated and awaitTermination query its
                // delegate.
                executor.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // Waits in one-day slices and loops until the delegate reports
                        // termination, so the call can block for an unbounded time.
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // The first interrupt escalates to shutdownNow once; later interrupts just
                        // resume the wait.
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // The interrupt caught in the loop is restored on the thread so callers
                    // further up still see it.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Forwards to the engine-aware overload, which throws CertificateException when the chain is
     * rejected.
     */
    public static void verifyServerTrustedWithEngine(X509ExtendedTrustManager trustManager, X509Certificate[] certs, String authType, SSLEngine engine) throws CertificateException {
        trustManager.checkServerTrusted(certs, authType, engine);
    }

    public static Notification.Builder recoverNotificationBuilder(Context context, Notification notification) {
        return Notification.Builder.recoverBuilder(context, notification);
    }

    public static void shutdownOrThrow(IntTripleAction action) {
        if (Build.VERSION.SDK_INT <= 23 || action != ForkJoinPool.commonPool()) {
            if (!action.delegate.isTerminated()) {
                action.shutdown();
                throw null;
            }
        }
    }

    public static ExtendedSSLSession asExtendedSession(SSLSession session) {
        // Unchecked cast; a session of another type throws ClassCastException, so
        // isExtendedSession can test first.
        return (ExtendedSSLSession) session;
    }

    public static void stopForeground(ForegroundService service) {
        service.stopForeground(ForegroundService.STOP_FOREGROUND_REMOVE);
    }

    public static X509ExtendedTrustManager asExtendedTrustManager(X509TrustManager trustManager) {
        // Unchecked cast that throws ClassCastException when the manager lacks the extended engine
        // and socket checks.
        return (X509ExtendedTrustManager) trustManager;
    }

    public static List requestedServerNames(ExtendedSSLSession session) {
        return session.getRequestedServerNames();
    }

    public static LocaleList textLocales(TextPaint paint) {
        return paint.getTextLocales();
    }

    /**
     * Same shutdown-and-wait loop as awaitExecutorShutdown, applied to a ForwardingExecutor and
     * its delegate.
     */
    public static void awaitPoolTermination(ForwardingExecutor executor) {
        ExecutorService service = executor.delegate;
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                executor.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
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
        }
    }

    public static SNIServerName asServerName(Object o) {
        return (SNIServerName) o;
    }

    public static void setContentMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }

    public static boolean isCleartextPermitted(NetworkSecurityPolicy policy, String domain) {
        return policy.isCleartextTrafficPermitted(domain);
    }

    public static LocaleSpan newLocaleSpan(LocaleList list) {
        return new LocaleSpan(list);
    }

    public static String[] triggeredAuthorities(JobParameters params) {
        return params.getTriggeredContentAuthorities();
    }

    public static void verifyServerTrustedWithSocket(X509ExtendedTrustManager trustManager, X509Certificate[] certs, String authType, Socket socket) throws CertificateException {
        trustManager.checkServerTrusted(certs, authType, socket);
    }

    public static void addContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static Object getOrComputeValue(HashMap map, String key,
            com.mbridge.msdk.config.component.common.express.operator.u2bbu2cfu1d54 callback) {
        // computeIfAbsent runs the callback only when the key is missing or mapped to null; a null
        // result stores nothing and returns null.
        return map.computeIfAbsent(key, callback);
    }

    public static void doNothing() {
    }

    public static boolean isExtendedSession(SSLSession session) {
        return session instanceof ExtendedSSLSession;
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }

    public static boolean isSniHostName(Object o) {
        return o instanceof SNIHostName;
    }

    public static Uri[] triggeredUris(JobParameters params) {
        return params.getTriggeredContentUris();
    }

    public static Optional mapOptional(Optional optional, FavoriteChangeDismissListener mapper) {
        return optional.map(mapper);
    }

    public static String asciiName(SNIHostName hostName) {
        return hostName.getAsciiName();
    }

    public static SNIHostName asHostName(Object o) {
        // Unchecked cast; isSniHostName tests for the same type beforehand.
        return (SNIHostName) o;
    }

    public static LocaleList newLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    /** Picture-in-picture before API 26 (no parameters). */
    public static void enterPictureInPicture(com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity activity) {
        activity.enterPictureInPictureMode();
    }
}
