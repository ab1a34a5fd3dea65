/*
 * Static helpers for EPG source registration, time-offset arithmetic, channel lookup by name,
 * display density and font scaling, dialog window setup and frame-rate matching. The Room helpers
 * get databases through their singletons and run raw queries on acquired RoomSQLiteQuery or shared
 * statements. They call assertNotMainThread before those queries and release the query or
 * statement in finally blocks, so callers must use a background thread. Display scaling reads the
 * public static fields below, which other code sets before applyFontScaling runs.
 * setupFullscreenDialog chains setupDialogWindow with hideSystemBars or showSystemBars, chosen by
 * PlayerManager.pendingReset. pickFrameRate compares rates after passing them through
 * snapFrameRate and the frameRates table.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.session.u2c6u2b9u2bc;

import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.StartActivity;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.database.typeConverters.StringListConverter;
import com.fenvivan.fenvivan.epg.EpgSource;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.common.collect.Lists;
import androidx.room.util.CursorUtil;
import app.bridge.ChannelDao;
import app.bridge.EpgSourceDao;
import app.ui2.EpgUpdater;
import app.ui2.MmkvStore;
import android.content.pm.ActivityInfo;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class AppUtils {
   public static boolean densityScalingEnabled;
   public static int cachedPlaylistSort = -1;
   /**
    * Copied from DeviceUtils once, when this class is initialized; as primitive copies, later
    * changes in DeviceUtils are not seen here. applyFontScaling does nothing while any of the four
    * base values is zero.
    */
   public static int baseDpi = DeviceUtils.baseDpi;
   public static int shiftCache = -1;
   public static float fontScale = DeviceUtils.fontScale;
   public static boolean fontScaleEnabled;
   /**
    * Step read by getDensityOffset. Only the combination densityMode 1, scaleStep 1 and
    * insertEpgSourceFlag false skips applyFontScaling; the initial -1 does not skip it, though it
    * adds no density delta.
    */
   public static int densityMode = -1;
   public static float baseDensity = DeviceUtils.baseDensity;
   /**
    * When true it makes applyFontScaling rewrite the resources even with both steps at their
    * neutral value 1.
    */
   public static boolean insertEpgSourceFlag;
   public static float baseScaledDensity = DeviceUtils.baseScaledDensity;
   public static int scaleStepCache = -1;
   /**
    * Font step read by applyFontScaling: 0 subtracts 0.25 from the scaled density, 2 to 5 add 0.25
    * to 1.0, 6 subtracts 0.5 and any other value adds nothing.
    */
   public static int scaleStep = -1;
   public static String initState = "not_initialized";
   /**
    * Ascending table searched by snapFrameRate; the fractional 23.976, 29.97 and 59.94 are the
    * only entries it returns as table values.
    */
   public static final float[] frameRates = new float[]{23.976F, 24.0F, 25.0F, 29.97F, 30.0F, 48.0F, 50.0F, 59.94F, 60.0F, 72.0F, 75.0F, 90.0F, 100.0F, 120.0F, 144.0F, 200.0F, 240.0F};

   public static void addEpgSource(Context context, String urlString, long id) throws MalformedURLException {
      EpgDatabase db = EpgDatabase.getInstance(context);
      EpgSourceDao epgSourceDao = db.channelDao();
      // getIdByUrl returning 0 means no source has this URL yet; a repeated URL leaves everything
      // untouched, including the updater timestamp.
      if (epgSourceDao.getIdByUrl(urlString) == 0L) {
         // Parsing comes before any write, so a malformed URL throws MalformedURLException with
         // nothing inserted.
         URL url = new URL(urlString);
         String safeName = url.getHost().isEmpty() ? urlString : url.getHost();
         // The new source starts active only while fewer sources than getEpgLimit are active; with
         // a limit of 2 and two active sources it is stored inactive.
         boolean isEpgEnabled = epgSourceDao.countActiveSources() < getEpgLimit();

         EpgSource newSource = new EpgSource(safeName, urlString, 0, isEpgEnabled, 0);
         long newEpgSourceId = epgSourceDao.insertSource(newSource);
         EpgUpdater epgUpdater = EpgUpdater.getInstance(context.getApplicationContext());
         // The shared updater's lastUpdate is reset to 0 for every newly inserted source, even
         // when the insert returns no id.
         epgUpdater.lastUpdate = 0L;

         // A non-positive id means no row was inserted, so the follow-up statement is skipped.
         if (newEpgSourceId > 0L) {
            RoomDatabase database = epgSourceDao.database;
            database.assertNotMainThread();
            SharedSQLiteStatement transferStatement = epgSourceDao.transferStatement;
            // The shared statement comes from the DAO and must be released in the outer finally;
            // its three arguments are the caller's id, the URL and the new source id, in that
            // order.
            SupportSQLiteStatement statement = transferStatement.acquire();
            statement.bindLong(1, id);
            if (urlString == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, urlString);
            }
            statement.bindLong(3, newEpgSourceId);
            try {
               // Only this update is inside the transaction; the insert above has already run, so
               // a failure here leaves the new source stored without this update.
               database.beginTransaction();
               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               transferStatement.release(statement);
            }
         }
      }
   }

   public static int getEpgLimit() {
      int epgLimit = MmkvStore.mmkv.decodeInt("EpgLimit", 2);
      // The stored limit defaults to 2; unless NativeBridge.isEnabled() it is capped at 2, so a
      // stored 5 yields 2 while a stored 1 stays 1.
      if (NativeBridge.isEnabled()) return epgLimit;
      return Math.min(epgLimit, 2);
   }

   // Sums the largest active EPG source offset and the smallest or largest channel shift, each clamped to -12..14
   public static int getTimeZoneOffsetHours(Context context, boolean absolute) {
      // Without a context both queries are skipped and the sum is 0.
      if (context == null) return 0;

      EpgDatabase epgDb = EpgDatabase.getInstance(context);
      EpgSourceDao epgSourceDao = epgDb.channelDao();
      // An aggregate without GROUP BY returns exactly one row, so moveToFirst succeeds even when
      // no source is active.
      RoomSQLiteQuery epgQuery = RoomSQLiteQuery.acquire("SELECT max(time_offset) FROM epg_sources WHERE is_active = 1", 0);
      RoomDatabase epgDatabase = epgSourceDao.database;
      epgDatabase.assertNotMainThread();
      Cursor epgCursor = epgDatabase.query(epgQuery, null);

      int epgMaxOffset;
      try {
         if (epgCursor.moveToFirst()) {
            epgMaxOffset = epgCursor.getInt(0);
         } else {
            epgMaxOffset = 0;
         }
      } finally {
         epgCursor.close();
         epgQuery.release();
      }

      int channelTimeOffset = 0;
      PlaylistDatabase playlistDb = PlaylistDatabase.getInstance(context);
      ChannelDao channelDao = playlistDb.channelDao();
      RoomSQLiteQuery shiftQuery;
      // absolute picks the smallest shift among channels of enabled playlists, otherwise the
      // largest.
      if (absolute) {
         shiftQuery = RoomSQLiteQuery.acquire("SELECT min(shift) FROM channels INNER JOIN playlists ON channels.playlist_id = playlists.id WHERE playlists.is_enabled = 1", 0);
      } else {
         shiftQuery = RoomSQLiteQuery.acquire("SELECT max(shift) FROM channels INNER JOIN playlists ON channels.playlist_id = playlists.id WHERE playlists.is_enabled = 1", 0);
      }
      RoomDatabase playlistDatabase = (PlaylistDatabase_Impl) channelDao.database;
      playlistDatabase.assertNotMainThread();
      Cursor shiftCursor = playlistDatabase.query(shiftQuery, null);
      try {
         if (shiftCursor.moveToFirst()) {
            channelTimeOffset = shiftCursor.getInt(0);
         }
      } finally {
         shiftCursor.close();
         shiftQuery.release();
      }

      // Clamp to valid range
      if (epgMaxOffset > 14) {
         epgMaxOffset = 14;
      } else if (epgMaxOffset < -12) {
         epgMaxOffset = -12;
      }

      if (channelTimeOffset > 14) {
         channelTimeOffset = 14;
      } else if (channelTimeOffset < -12) {
         channelTimeOffset = -12;
      }

      // Example: an EPG offset of 16 clamps to 14 and a shift of -3 stays, giving 11; the sum
      // always lies between -24 and 28.
      return epgMaxOffset + channelTimeOffset;
   }

   public static int dpToPx(Context context, float dp) {
      Resources resources = context.getResources();
      DisplayMetrics metrics = resources.getDisplayMetrics();

      float density = metrics.density;
      // Rounds the magnitude half up and restores the sign, so results are symmetric around zero:
      // with density 2.625, 1.3 dp gives (int)(3.4125 + 0.5) = 3 and -1.3 dp gives -3.
      if (dp >= 0F) {
         return (int) ((dp * density) + 0.5F);
      } else {
         return (int) -(-dp * density + 0.5f);
      }
   }

   public static int pxToDp(ChannelDetailsActivity context, float px) {
      Resources resources = context.getResources();
      DisplayMetrics metrics = resources.getDisplayMetrics();
      float density = metrics.density;

      // Same symmetric rounding as dpToPx in the other direction: with density 2.625, 10 px gives
      // (int)(3.81 + 0.5) = 4 and -10 px gives -4.
      if (px >= 0F) {
         return (int) (px / density + 0.5F);
      } else {
         return (int) -(-px / density + 0.5f);
      }
   }

   public static long getHoursSecondInUnix(Integer hours) {
      // hours is unboxed here, so null throws NullPointerException; otherwise the result is hours
      // * 3600, e.g. 5 gives 18000 and -2 gives -7200.
      if (hours == 0) return 0;
      return TimeUnit.HOURS.toSeconds(hours);
   }

   public static ArrayList getLiveEpgArrayList(Context context) {
      long currentTimeInUnixSeconds = DeviceUtils.getCurrentTimeInUnix();
      // StreamUtils.getCurrentChannel must return a channel, since its getters are called
      // directly; the window runs from now up to the fixed end bound, with the channel's own time
      // shift.
      Channel channelObj = StreamUtils.getCurrentChannel();

      return PlaylistLoader.buildEpgPrograms(context, currentTimeInUnixSeconds, channelObj.getEpgChannelId(), currentTimeInUnixSeconds, 4102444800L, false, channelObj.getChannelTimeShift(), 0, 1, 1, channelObj.getItemType());
   }

   public static ArrayList getCatchupEpgArrayList(Context context) {
      Channel channel = StreamUtils.getCurrentChannel();
      long currentTimeInUnixSeconds = DeviceUtils.getCurrentTimeInUnix();

      // The window starts catchupDays whole days before now: with 3 catch-up days it begins 259200
      // seconds earlier and ends now.
      long catchupTime = currentTimeInUnixSeconds - (channel.getCatchupDays() * 86400);
      return PlaylistLoader.buildEpgPrograms(context, currentTimeInUnixSeconds, channel.getEpgChannelId(), catchupTime, currentTimeInUnixSeconds, true, channel.getChannelTimeShift(), channel.getCatchupDays(), 0, 2, channel.getItemType());
   }

   // Helper for snapping frame rates to common standard values with a tolerance threshold
   public static float snapFrameRate(float f, float f2) {
      // Zero and negative rates are returned unchanged, without searching the table.
      if (f <= 0.0f) return f;

      float f3 = f;
      float f4 = Float.MAX_VALUE;
      // Nearest entry by absolute distance; because the comparison is strict, a tie keeps the
      // earlier, smaller entry.
      for (float f5 : frameRates) {
         float fAbs = Math.abs(f - f5);
         if (fAbs < f4) {
            f3 = f5;
            f4 = fAbs;
         }
      }

      // Snap to the known frame rate if it's within the threshold, otherwise round to three decimals
      if (!(f4 <= f2)) f3 = f;

      // Only the three fractional rates come back as table values; every other result is the input
      // rounded to three decimals. With tolerance 0.01, 23.98 is 0.004 from 23.976 and returns
      // 23.976, while 25.0042 snaps to 25.0 yet returns 25.004.
      if (f3 == 23.976f || f3 == 29.97f || f3 == 59.94f) return f3;
      return ((float) Math.round(f * 1000.0f)) / 1000.0f;
   }

   // Builds a regex pattern that matches channel names regardless of case or diacritics
   public static String accentInsensitivePattern(String str, boolean wildcardSpaces) {
      // Null and empty input give an empty pattern.
      if (TextUtils.isEmpty(str)) return "";

      List<String> groups = new ArrayList<>();
      groups.add("aàáâäãåæāăą"); groups.add("eèéêëēĕėęě"); groups.add("iìíîïĩīĭįı");
      groups.add("oòóôõöøœō"); groups.add("uùúûüũūŭů"); groups.add("yýÿŷ");
      groups.add("cçćĉċč"); groups.add("dďđ"); groups.add("gĝğġģ"); groups.add("lĺļľŀł");
      groups.add("nñńņň"); groups.add("rŕŗř"); groups.add("sśŝşšșß"); groups.add("tţťŧț");
      groups.add("zźżž"); groups.add("еёє"); groups.add("\u0438\u0439\u0456\u0456\u0457"); groups.add("уў");
      groups.add("гґ"); groups.add("ъь"); groups.add("αά"); groups.add("εέ");
      groups.add("ηή"); groups.add("ιίϊΐ"); groups.add("οό"); groups.add("υύϋΰ"); groups.add("ωώ");

      // Lowercasing with Locale.ROOT lets uppercase input match the lowercase groups; each
      // character of a group is then replaced by the whole group in brackets, turning one letter
      // into a class that accepts any of its variants.
      String sanitized = str.toLowerCase(Locale.ROOT).trim();
      for (String group : groups) {
         sanitized = sanitized.replaceAll("[" + group + "]", "\\[" + group + "\\]");
      }

      // Whitespace runs become .* or, with wildcardSpaces, *; e.g. "TV 5" gives [tţťŧț]v.*5, or
      // [tţťŧț]v*5 with wildcardSpaces.
      return sanitized.replaceAll("\\s+", wildcardSpaces ? "*" : ".*");
   }

   // Normalizes text by stripping accents and collapsing non-letter/digit runs to spaces
   public static String normalizeText(String text) {
      if (TextUtils.isEmpty(text)) return "";
      // NFD splits accented letters into a base letter and combining marks, which the next step
      // removes; "Café-Noir!" becomes "cafe noir". Letters without a decomposition, such as ø,
      // stay as they are.
      String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
      String accentRemoved = decomposed.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
      return accentRemoved.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
   }

   public static boolean isHideBlockedChannels() {
      // Reads the shared preference store; false when the key was never written.
      return MmkvStore.sharedPreferencesStore.getBoolean("HideBlockedChannels", false);
   }

   public static boolean isHideBlockedGroups() {
      return MmkvStore.sharedPreferencesStore.getBoolean("HideBlockedGroups", false);
   }

   // Resolves the appropriate fractional density delta based on the selected display mode
   public static float getDensityOffset() {
      // Mode 1, the initial -1 and any unknown mode give 0; mode 3 adds 0.5 to the base density in
      // applyFontScaling.
      switch (densityMode) {
         case 0: return -0.25f;
         case 2: return 0.25f;
         case 3: return 0.5f;
         case 4: return 0.75f;
         case 5: return 1.0f;
         case 6: return -0.5f;
         default: return 0.0f;
      }
   }

   // Applies a window insets listener to the view, skipping the start screen
   public static void setupEdgeToEdge(Window window, View view) {
      // A null window or view, and views hosted by StartActivity, leave everything untouched.
      if (window != null && view != null && !(view.getContext() instanceof StartActivity)) {
         // Only API 30 to 34 on non-television devices stop the decor from fitting system windows;
         // from API 35 this call is skipped.
         if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 35 && !DeviceUtils.isTelevision(window.getContext())) {
            window.setDecorFitsSystemWindows(false);
         }
         // Each call creates its own counter for the listener, so separate calls never share one.
         AtomicInteger insetsCounter = new AtomicInteger(0);
         u2c6u2b9u2bc insetsListener = new u2c6u2b9u2bc(14, view, insetsCounter);
         ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
      }
   }

   /**
    * Example: an offset of 2 gives the current Unix time minus 7200 seconds; a null offset throws
    * when unboxed for the zero check.
    */
   public static long getTimeOffsetMillis(Integer hoursOffset) {
      // If the offset is zero, return the current timestamp
      if (hoursOffset == 0) return DeviceUtils.getCurrentTimeInUnix();
      // Otherwise, subtract the offset hours (in seconds) from the current time
      else return DeviceUtils.getCurrentTimeInUnix() - getHoursSecondInUnix(hoursOffset);
   }

   /**
    * Example: an offset of -3 applied to 1000 gives 1000 + 10800 = 11800, since a negative offset
    * moves the timestamp forward.
    */
   public static long subtractHours(Integer hoursOffset, long timestamp) {
      // If the offset is zero, return the original timestamp unchanged
      if (hoursOffset == 0) return timestamp;
      // Otherwise, subtract the offset hours (in seconds) from the provided timestamp
      else return timestamp - getHoursSecondInUnix(hoursOffset);
   }

   public static final boolean isLifecycleCreated() {
      // An equality test, so STARTED and RESUMED return false, as do INITIALIZED and DESTROYED.
      return ProcessLifecycleOwner.get().getLifecycle().getCurrentState() == Lifecycle.State.CREATED;
   }

   // Applies the selected font and density scale steps to the context's resources
   public static void applyFontScaling(Context context) {
      if (context == null) return;

      // Scaling is skipped only when the flag is false and both steps are exactly 1; the initial
      // -1 steps still enable it with zero deltas.
      boolean adjustmentsEnabled = insertEpgSourceFlag || scaleStep != 1 || densityMode != 1;

      // The base values are also divisors below; a zero baseDensity would turn the dpi coefficient
      // into infinity.
      if (adjustmentsEnabled && baseDensity != 0.0F && baseDpi != 0 && baseScaledDensity != 0.0F && fontScale != 0.0F) {
         Resources resources = context.getResources();

         // Adjust global font scaling
         Configuration newConfig = resources.getConfiguration();
         newConfig.fontScale = fontScale;

         // Set new screen density dpi following the current scaling coefficient
         float scalingCoefficient = (float) baseDpi / baseDensity;
         // Dpi per density unit times the delta: with baseDpi 420 and baseDensity 2.625 the
         // coefficient is 160, and densityMode 3 (+0.5) gives 420 + 80 = 500.
         newConfig.densityDpi = baseDpi + (int) (scalingCoefficient * getDensityOffset());

         newConfig.setTo(newConfig);

         DisplayMetrics metrics = resources.getDisplayMetrics();

         // Preserve the real screen dimensions before resetting base configurations
         int realWidth = metrics.widthPixels;
         int realHeight = metrics.heightPixels;

         // Resets every metrics field, including the pixel size, so width and height are saved
         // above and written back at the end.
         metrics.setToDefaults();

         // Update the scaled density factor using the selected scale step offsets
         float scaledDensityOffset = 0.0F;
         // Same step-to-delta table as getDensityOffset, keyed by scaleStep and applied to
         // scaledDensity, which scales sp sizes.
         switch (scaleStep) {
            case 0: scaledDensityOffset = -0.25F; break;
            case 2: scaledDensityOffset = 0.25F; break;
            case 3: scaledDensityOffset = 0.5F; break;
            case 4: scaledDensityOffset = 0.75F; break;
            case 5: scaledDensityOffset = 1.0F; break;
            case 6: scaledDensityOffset = -0.5F; break;
            default: break;
         }
         metrics.scaledDensity = baseScaledDensity + scaledDensityOffset;

         // Density and all dpi fields follow the same delta as the configuration; with the example
         // values density becomes 3.125 and each dpi field 500.
         metrics.density = baseDensity + getDensityOffset();
         metrics.densityDpi = baseDpi + (int) (((float) baseDpi / baseDensity) * getDensityOffset());
         metrics.xdpi = metrics.densityDpi;
         metrics.ydpi = metrics.densityDpi;

         metrics.widthPixels = realWidth;
         metrics.heightPixels = realHeight;

         metrics.setTo(metrics);
      }
   }

   // Hides the status and navigation bars of the dialog window
   public static void hideSystemBars(Dialog dialog) {
      // Nothing happens without a dialog window.
      if (dialog == null || dialog.getWindow() == null) return;

      Window window = dialog.getWindow();
      View decorView = dialog.getWindow().getDecorView();

      // API 30 and later hide both bar types through the insets controller and let a swipe show
      // them for a while; older versions set a legacy visibility value on the decor view.
      if (Build.VERSION.SDK_INT >= 30) {
         WindowInsetsController controller = window.getInsetsController();
         if (controller != null) {
            int barsToHide = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
            controller.hide(barsToHide);

            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
         }
      } else {
         decorView.setSystemUiVisibility(5894);
      }
   }

   // Finds channels matching the given names in batches, in all enabled playlists or in the default one
   public static ArrayList<Channel> queryChannels(Application application, HashSet<String> storedNames, CancellationSignal cancellationSignal) {
      // The set merges channels found by several batches or through several of the three columns,
      // so the returned list has no defined order.
      HashSet<Channel> uniqueChannels = new HashSet<>();
      boolean searchAllPlaylists = AppSettings.isSearchInAllPlaylists();
      PlaylistDatabase db = PlaylistDatabase.getInstance(application);
      ChannelDao channelDao = db.channelDao();

      // Calculate the target playlist ID once, outside the loop
      long prioritizedPlaylistId = -1;
      if (!searchAllPlaylists) {
         // Read once before the loop. This path needs a default playlist to exist, since getId is
         // called on the result directly.
         prioritizedPlaylistId = db.playlistDao().getDefaultPlaylist().getId();
      }

      // Each batch is bound three times, so a full batch of 299 names uses 897 arguments, or 898
      // with the playlist id.
      int batchSize = 299;
      List<List<String>> partitions = Lists.partition(new ArrayList<>(storedNames), batchSize);
      for (List<String> partition : partitions) {
         // A null or cancelled signal returns an empty list at once, dropping channels found in
         // earlier batches; an empty name set yields no batches and an empty list.
         if (cancellationSignal == null || cancellationSignal.isCanceled())
            return new ArrayList<>();

         RoomDatabase database = (PlaylistDatabase_Impl) channelDao.database;
         // Lists.partition yields no null batches; the null case sizes one placeholder per list,
         // matching the single NULL that bindNames binds.
         int count = partition == null ? 1 : partition.size();
         if (searchAllPlaylists) {
            // Names are compared with LOWER(channels.name), so they match names only when passed
            // in lowercase; identity and identity_name are compared as given.
            StringBuilder builder = new StringBuilder("SELECT channels.* FROM channels INNER JOIN playlists ON channels.playlist_id = playlists.id WHERE playlists.is_enabled = 1 AND (LOWER(channels.name) IN (");
            StringUtil.appendPlaceholders(builder, count);
            builder.append(") OR channels.identity IN (");
            StringUtil.appendPlaceholders(builder, count);
            StringBuilder tailBuilder = builder.append(") OR channels.identity_name IN (");
            StringUtil.appendPlaceholders(tailBuilder, count);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(tailBuilder.append("))").toString(), count + count + count);
            // Positions are 1-based and follow placeholder order: with count 3 the names fill 1-3,
            // 4-6 and 7-9.
            bindNames(query, partition, 1);
            bindNames(query, partition, count + 1);
            bindNames(query, partition, count + 1 + count);
            uniqueChannels.addAll(queryChannelRows(database, query));
         } else {
            StringBuilder builder = new StringBuilder("SELECT * FROM channels WHERE playlist_id = ? AND (LOWER(name) IN (");
            StringUtil.appendPlaceholders(builder, count);
            builder.append(") OR identity IN (");
            StringUtil.appendPlaceholders(builder, count);
            StringBuilder tailBuilder = builder.append(") OR identity_name IN (");
            StringUtil.appendPlaceholders(tailBuilder, count);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(tailBuilder.append("))").toString(), count + 1 + count + count);
            // Here position 1 holds the playlist id, shifting the name lists to 2-4, 5-7 and 8-10
            // when count is 3.
            query.bindLong(1, prioritizedPlaylistId);
            bindNames(query, partition, 2);
            bindNames(query, partition, count + 2);
            bindNames(query, partition, count + 2 + count);
            uniqueChannels.addAll(queryChannelRows(database, query));
         }
      }

      return new ArrayList<>(uniqueChannels);
   }

   // Binds the names to consecutive arguments starting at startIndex, or a single null when there are none
   private static void bindNames(RoomSQLiteQuery query, List<String> names, int startIndex) {
      // A null list takes exactly one position; a null name binds SQL NULL, which an IN comparison
      // never matches.
      if (names == null) {
         query.bindNull(startIndex);
         return;
      }
      int index = startIndex;
      for (String name : names) {
         if (name == null) {
            query.bindNull(index);
         } else {
            query.bindString(index, name);
         }
         index++;
      }
   }

   private static ArrayList<Channel> queryChannelRows(RoomDatabase database, RoomSQLiteQuery query) {
      // The cursor is closed and the query released in finally, so the caller cannot reuse the
      // query after this call, even when mapping throws.
      database.assertNotMainThread();
      Cursor cursor = database.query(query, null);
      try {
         // Column positions are looked up once by name and throw for any missing column, so the
         // selected rows must include every column listed here, the playlist_* and xc_* ones too.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
         int identityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identity");
         int identityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identity_name");
         int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
         int groupNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_number");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "item_type");
         int shiftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shift");
         int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
         int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
         int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_user_agent");
         int httpRefererIndex = CursorUtil.getColumnIndexOrThrow(cursor, "http_referer");
         int httpOriginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "http_origin");
         int catchupDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_days");
         int catchupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_type");
         int catchupSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catchup_source");
         int playlistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_name");
         int playlistSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_source");
         int playlistXcTimezoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_xc_timezone");
         int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
         int groupNamesFoundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_names_found_for_channel");
         int xcSeriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_series_id");
         int xcVodIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_vod_id");
         int xcLastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_last_modified");
         int xcRating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_rating_5based");
         int xcRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xc_rating");

         // Rows are mapped in cursor order; text columns map SQL NULL to null, numeric columns are
         // read directly.
         ArrayList<Channel> channels = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            Channel channel = new Channel();
            channel.setId(cursor.getLong(idIndex));
            channel.setPlaylistId(cursor.getLong(playlistIdIndex));
            channel.setIdentityId(cursor.isNull(identityIndex) ? null : cursor.getString(identityIndex));
            channel.setIdentityName(cursor.isNull(identityNameIndex) ? null : cursor.getString(identityNameIndex));
            channel.setNumber(cursor.getInt(numberIndex));
            channel.setGroupNumber(cursor.getInt(groupNumberIndex));
            channel.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
            channel.setItemType(cursor.getInt(itemTypeIndex));
            channel.setChannelTimeShift(cursor.getInt(shiftIndex));
            channel.setSource(cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex));
            channel.setImage(cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex));
            channel.setUserAgent(cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex));
            channel.setHttpReferer(cursor.isNull(httpRefererIndex) ? null : cursor.getString(httpRefererIndex));
            channel.setHttpOrigin(cursor.isNull(httpOriginIndex) ? null : cursor.getString(httpOriginIndex));
            channel.setCatchupDays(cursor.getInt(catchupDaysIndex));
            channel.setCatchupType(cursor.getInt(catchupTypeIndex));
            channel.setCatchupSource(cursor.isNull(catchupSourceIndex) ? null : cursor.getString(catchupSourceIndex));
            channel.setPlaylistName(cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex));
            channel.setPlaylistSource(cursor.isNull(playlistSourceIndex) ? null : cursor.getString(playlistSourceIndex));
            channel.setPlaylistXcTimezone(cursor.isNull(playlistXcTimezoneIndex) ? null : cursor.getString(playlistXcTimezoneIndex));
            channel.setGroupName(cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex));
            // The group names are stored as one string and turned back into a list by
            // StringListConverter; a NULL column is passed on as null.
            channel.setGroupNamesFoundForChannel(StringListConverter.fromString(cursor.isNull(groupNamesFoundIndex)
                    ? null : cursor.getString(groupNamesFoundIndex)));
            channel.setXcSeriesId(cursor.getInt(xcSeriesIdIndex));
            channel.setXcVodId(cursor.getInt(xcVodIdIndex));
            channel.setXcLastModified(cursor.isNull(xcLastModifiedIndex) ? null : cursor.getString(xcLastModifiedIndex));
            channel.setXcRating5Based(cursor.getFloat(xcRating5BasedIndex));
            channel.setXcRating(cursor.isNull(xcRatingIndex) ? null : cursor.getString(xcRatingIndex));
            channels.add(channel);
         }
         return channels;
      } finally {
         cursor.close();
         query.release();
      }
   }

   public static void setupDialogWindow(Activity activity, Dialog dialog) {
      // Without a dialog window nothing is configured.
      if (dialog == null || dialog.getWindow() == null)
         return;

      Window window = dialog.getWindow();
      // The dialog neither resizes for the keyboard nor takes key input focus, so key events go to
      // the focusable window behind it.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
      window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

      // Transparent bar colours are set only below API 35, while the bar-background flag is added
      // on every version.
      if (Build.VERSION.SDK_INT < 35) {
         window.setStatusBarColor(Color.TRANSPARENT);
         window.setNavigationBarColor(Color.TRANSPARENT);
      }

      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

      // Keep the screen on while the player is playing or buffering
      Player exoPlayer = PlayerManager.player;
      // Without a player the keep-screen-on flag is left as it was; otherwise it is set only while
      // playback is requested and the state is READY or BUFFERING, so paused, idle or ended
      // playback clears it.
      if (exoPlayer != null) {
         boolean isPlayerActive = exoPlayer.getPlayWhenReady() &&
                 (exoPlayer.getPlaybackState() == Player.STATE_READY ||
                         exoPlayer.getPlaybackState() == Player.STATE_BUFFERING);

         if (isPlayerActive) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         }
      }

      // API 30 to 34 on non-television devices draw behind the system bars; below API 30 the
      // window goes fullscreen only while PlayerManager.pendingReset is set; API 35 and later
      // change nothing here.
      if (Build.VERSION.SDK_INT >= 30) {
         if (Build.VERSION.SDK_INT < 35 && !DeviceUtils.isTelevision(dialog.getContext())) {
            window.setDecorFitsSystemWindows(false);
         }
      } else {
         if (PlayerManager.pendingReset) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
         }
      }

      window.setFormat(PixelFormat.TRANSLUCENT);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         // setColorMode exists from API 26, so older versions skip it.
         window.setColorMode(ActivityInfo.COLOR_MODE_DEFAULT);
      }

      Drawable backgroundDrawable = window.getDecorView().getBackground();
      // Only a TransitionDrawable background is animated, over 200 ms; other backgrounds are left
      // alone.
      if (backgroundDrawable instanceof TransitionDrawable) {
         TransitionDrawable transition = (TransitionDrawable) backgroundDrawable;
         transition.startTransition(200);
      }

      // Replaces any show listener set earlier on this dialog.
      dialog.setOnShowListener(new DialogShowListener(window, 0));

      // Match the dialog brightness to the activity's
      if (activity != null && activity.getWindow() != null) {
         // Copies the activity's brightness override; without an activity or activity window the
         // dialog keeps its own value.
         WindowManager.LayoutParams lp = window.getAttributes();
         lp.screenBrightness = activity.getWindow().getAttributes().screenBrightness;
         window.setAttributes(lp);
      }
   }

   public static int getBufferDefault(String key) {
      // Unknown keys fall back to 0. The stored value is read only when NativeBridge is enabled;
      // otherwise the fixed default wins, so "MinBufferMs" gives 50000.
      int fallback = 0;

      // A switch on a null String throws NullPointerException, so key must not be null.
      switch (key) {
         case "BufferForPlaybackMs": fallback = 1000; break;
         case "BufferForPlaybackAfterRebufferMs": fallback = 2000; break;
         case "MinBufferMs": fallback = 50000; break;
         case "MaxBufferMs": fallback = 50000; break;
      }

      if (!NativeBridge.isEnabled()) return fallback;
      return MmkvStore.sharedPreferencesStore.getInt(key, fallback);
   }

   public static boolean isForceLandscapeInFullscreen(BaseActivity activity) {
      // Only phones can force landscape; tablets, televisions and a null activity get false.
      if (activity != null && !DeviceUtils.isTablet(activity) && !DeviceUtils.isTelevision(activity)) {
         return MmkvStore.sharedPreferencesStore.getBoolean("ForceLandscapeInFullscreen", false);
      }
      return false;
   }

   public static void setupFullscreenDialog(Activity activity, Dialog dialog) {
      // Nothing happens for a missing or finishing activity.
      if (activity == null || activity.isFinishing()) return;

      // With a null dialog the window setup returns at once; showSystemBars then acts on the
      // activity window, while hideSystemBars does nothing.
      setupDialogWindow(activity, dialog);

      if (dialog != null) dialog.setCanceledOnTouchOutside(true);

      // pendingReset chooses between hiding both bars and showing them, the same flag
      // setupDialogWindow uses for FLAG_FULLSCREEN below API 30.
      if (PlayerManager.pendingReset) {
         hideSystemBars(dialog);
      } else {
         showSystemBars(activity, dialog);
      }
   }

   // Shows the system bars of the dialog window, or of the activity window when there is no dialog window
   public static void showSystemBars(Activity activity, Dialog dialog) {
      if (activity == null || activity.isFinishing()) return;

      Window window;
      View decorView;

      // A dialog with a window takes precedence; otherwise the activity's own window is used.
      if (dialog != null && dialog.getWindow() != null) {
         decorView = dialog.getWindow().getDecorView();
         window = dialog.getWindow();
      } else {
         decorView = activity.getWindow().getDecorView();
         window = activity.getWindow();
      }

      if (Build.VERSION.SDK_INT >= 30) {
         WindowInsetsController controller = window.getInsetsController();
         if (controller != null) {
            // While pendingReset is set, and on tablets, only the navigation bars are shown and
            // the status bars keep their current state.
            if (PlayerManager.pendingReset || DeviceUtils.isTablet(activity)) {
               controller.show(WindowInsets.Type.navigationBars());
            } else {
               controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
            }
         }
      } else {
         // Below API 30 a legacy visibility value is set on the decor view instead.
         decorView.setSystemUiVisibility(1792);
      }
   }

   // Picks the supported display rate that best fits the given frame rate, or -1 when none fits
   public static float pickFrameRate(float displayRefreshRate, HashSet<Float> supportedRates, boolean isAutoTolerance) {
      float minPlausibleVideoFps = 20f;
      // Rates under 20 and a null or empty supported set give -1 at once.
      if (displayRefreshRate < minPlausibleVideoFps || supportedRates == null || supportedRates.isEmpty()) {
         return -1f;
      }

      float matchTolerance = 0.01f;

      // The video rate is snapped with a wide 0.99 tolerance, the supported rates with the tight
      // 0.01 below.
      float target = snapFrameRate(displayRefreshRate, 0.99f);

      // Look for the lowest supported rate that is an integer multiple of the target
      int[] multipliers = isAutoTolerance ? new int[]{1, 2, 3, 4, 5} : new int[]{2, 3, 4, 5};
      // Example: target 24 with supported {60, 120}: 60 is 2.5 times 24 and fails, 120 is 5 times
      // 24 and matches; multiplier 1 counts only with isAutoTolerance.
      Float matchingIntegerRate = null;
      for (Float rate : supportedRates) {
         float snapped = snapFrameRate(rate, matchTolerance);
         for (int multiplier : multipliers) {
            if (Math.abs(snapped - (float) multiplier * target) <= matchTolerance) {
               // Among all matching rates the lowest snapped one is kept, so {48, 120} with target
               // 24 gives 48.
               if (matchingIntegerRate == null || snapped < matchingIntegerRate) {
                  matchingIntegerRate = snapped;
               }
               // Once a rate matches one multiplier, the remaining multipliers are not tried for
               // it.
               break;
            }
         }
      }

      // A match returns the snapped value, while the fallback below returns the raw supported
      // value.
      if (matchingIntegerRate != null) return matchingIntegerRate;

      // Otherwise fall back to the closest supported rate within 3.99
      if (isAutoTolerance) {
         float closestRate = 0f;
         float minDifference = Float.MAX_VALUE;
         for (Float rate : supportedRates) {
            float current = rate;
            float difference = Math.abs(snapFrameRate(current, matchTolerance) - target);
            if (difference < minDifference) {
               minDifference = difference;
               closestRate = current;
            }
         }
         // Example: target 29.97 with {30} finds no multiple within 0.01 and falls back to 30,
         // 0.03 away; target 25 with {60} is 35 away and returns -1. Without isAutoTolerance no
         // match always gives -1.
         if (minDifference <= 3.99f) return closestRate;
      }

      return -1f;
   }

   /** The current channel's catch-up programmes (the archive list): getCatchupEpgArrayList. */
   public static ArrayList getCatchupPrograms(Context context) {
      return getCatchupEpgArrayList(context);
   }

   /** The current channel's programmes from now on: getLiveEpgArrayList. */
   public static ArrayList getLivePrograms(Context context) {
      return getLiveEpgArrayList(context);
   }

   /** A measured frame rate snapped to a standard one within the tolerance (snapFrameRate). */
   public static float roundValue(float rate, float tolerance) {
      return snapFrameRate(rate, tolerance);
   }

   /** The display rate for a video rate: an exact multiple, or with auto tolerance the closest (pickFrameRate). */
   public static float findClosestRate(float rate, HashSet<Float> supportedRates, boolean isAutoTolerance) {
      return pickFrameRate(rate, supportedRates, isAutoTolerance);
   }

   /** dp to whole pixels. */
   public static int dpToPxInt(Context context, int dp) {
      return dpToPx(context, (float) dp);
   }

   /** A channel's programmes from now on (the live programme panel's background load). */
   public static ArrayList getLivePrograms(Channel channel) {
      long now = DeviceUtils.getCurrentTimeInUnix();
      // Same request as getLiveEpgArrayList, but for the given channel rather than the current
      // one, with StreamUtils.appContext() as the context.
      return PlaylistLoader.buildEpgPrograms(StreamUtils.appContext(), now, channel.getEpgChannelId(), now, 4102444800L, false, channel.getChannelTimeShift(), 0, 1, 1, channel.getItemType());
   }
}
