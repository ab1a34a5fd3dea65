/*
 * Restores an app backup from a zip archive whose entries each carry a tag in their extra field,
 * and also builds backup file names and reads and writes the serialized lists a backup holds.
 * restore reads the archive twice: the first pass only checks that every tag is known, and the
 * second pass wipes the current EPG and playlist databases and the MMKV stores, then copies each
 * entry to the folder its tag selects. Entries named as serialized EPG source or playlist lists
 * are read back through BackupInputStream, which accepts only a fixed set of classes, and their
 * rows are inserted into the fresh databases. Every failure inside restore is logged, sent to
 * CrashReporter and rethrown as an IOException with the same message.
 */
package app.backup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.apex.io.R;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.epg.EpgSource;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.util.DeviceUtils;

import app.bridge.EpgSourceInsertAdapter;
import app.bridge.PlaylistDao_Impl;
import app.bridge.UpdateStatements;

import android.preference.PreferenceManager;

import app.ui2.MmkvStore;

import androidx.sqlite.db.SupportSQLiteStatement;

import reporting.CrashReporter;

/**
 * Copy the backup files into storage and restore
 * any serialized lists to the database
 */
public abstract class BackupRestorer {

    /**
     * Shared by every method here; warnings are logged with the exception's message and the
     * exception itself.
     */
    public final static Logger logger = Logger.getLogger(BackupRestorer.class.getName());

    /**
     * Expects a zip whose entry extras are UTF-8 tags; restored files replace, and do not merge
     * with, the current databases and stores.
     */
    public static void restore(final Activity activity, Uri fileUri) throws IOException {
        // Declared outside the try so the outer catch can close whichever stream was open when a
        // step failed.
        ZipInputStream zis = null;
        FileOutputStream fos = null;
        try {
            zis = new ZipInputStream(activity.getContentResolver().openInputStream(fileUri));
            try {
                ZipEntry checked;
                while ((checked = zis.getNextEntry()) != null) {
                    // An entry with no extra field gives a null array, the String constructor
                    // throws, and the catch below turns that into the same rejection as an unknown
                    // tag.
                    String tag = new String(checked.getExtra(), StandardCharsets.UTF_8);
                    if ((!tag.equals("EPG_DATABASE")) &&
                        (!tag.equals("PLAYLIST_DATABASE")) &&
                        (!tag.equals("PLAYLIST")) &&
                        (!tag.equals("MMKV"))) {
                        throw new IOException("12006");
                    }
                    zis.closeEntry();
                }
                // The first pass reads the stream to its end, so the second pass below must open
                // the URI again from the start.
                zis.close();
            } catch (Exception ex) {
                logger.log(Level.WARNING, ex.getMessage(), ex);
                // Any failure in the check, including an unreadable archive, becomes this one
                // message, so nothing has been deleted yet when it is thrown.
                throw new IOException("12006");
            }
            zis = new ZipInputStream(activity.getContentResolver().openInputStream(fileUri));
            // Stays true until the first entry passes its tag check, so the wipe below runs
            // exactly once and before any file is written; an archive with no entries wipes
            // nothing.
            boolean unzipNow = true;
            byte[] buffer = new byte[8192];
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                String fileName = ze.getName();
                String allowedFiles = new String(ze.getExtra(), StandardCharsets.UTF_8);
                if ((!allowedFiles.equals("EPG_DATABASE")) &&
                    (!allowedFiles.equals("PLAYLIST_DATABASE")) &&
                    (!allowedFiles.equals("PLAYLIST")) &&
                    (!allowedFiles.equals("MMKV"))) {
                    zis.close();
                    throw new IOException("12006");
                }
                if (unzipNow) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    if (preferences != null) {
                        // commit rather than apply writes the flag synchronously, before the data
                        // it describes is deleted.
                        preferences.edit().putBoolean("BackupRestored", false)
                            .commit();
                    }
                    // Both databases are closed before their files are deleted, so no open
                    // connection still points at the removed files.
                    EpgDatabase.closeInstance();
                    activity.deleteDatabase("epg-data");
                    if ((PlaylistDatabase.INSTANCE != null) && (PlaylistDatabase.INSTANCE.isOpen())) {
                        PlaylistDatabase.INSTANCE.close();
                    }
                    // Cleared so the shared field no longer holds the closed instance.
                    PlaylistDatabase.INSTANCE = null;
                    activity.deleteDatabase("playlist-data");
                    MmkvStore.closeAllStores(activity);
                    unzipNow = false;
                }
                String storageDir;
                // The database tags and MMKV pass true to getStorageDir while PLAYLIST passes
                // false, and MMKV files go into an mmkv subfolder of that directory.
                switch (allowedFiles) {
                    case "EPG_DATABASE":
                        storageDir = DeviceUtils.getStorageDir(activity, File.separator, true);
                        break;
                    case "PLAYLIST_DATABASE":
                        storageDir = DeviceUtils.getStorageDir(activity, File.separator, true);
                        break;
                    case "PLAYLIST":
                        storageDir = DeviceUtils.getStorageDir(activity, File.separator, false);
                        break;
                    case "MMKV":
                        storageDir = DeviceUtils.getStorageDir(activity, File.separator + "mmkv" + File.separator, true);
                        break;
                    default: storageDir = ""; break;
                }
                File outFile = new File(storageDir + fileName);
                // Reject entries whose names would leave the target directory
                if (!outFile.getCanonicalPath().startsWith(new File(storageDir).getCanonicalPath())) {
                    // For example, an entry named ../other/x resolves to a sibling of the target
                    // folder, fails the prefix test and aborts the whole restore.
                    throw new IOException("12006");
                }
                // The store folder was deleted with the stores above: it is made again.
                outFile.getParentFile().mkdirs();
                fos = new FileOutputStream(outFile);
                int len;
                // read returns -1 at the end of the current entry, not of the archive, so only
                // this entry's bytes are copied.
                while ((len = zis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                zis.closeEntry();
                fos.close();
                // The matching is by substring on the entry name, and the list is read back from
                // the file just written rather than from the zip stream.
                if (fileName.contains("_epgsourcesdata")) {
                    List items = readSerializedList(storageDir, fileName);
                    // The rows are inserted, and then the cached dates, last-updated values and
                    // failure flags are reset in that order.
                    EpgDatabase.getInstance(activity).channelDao().insertAll(items);
                    EpgDatabase.getInstance(activity).channelDao().resetCachedDates();
                    EpgDatabase.getInstance(activity).channelDao().resetLastUpdated();
                    EpgDatabase.getInstance(activity).channelDao().resetUpdateFailed();
                }
                if (fileName.contains("_playlistsdata")) {
                    // readSerializedFile returns null when reading fails, and that value is still
                    // passed on to the insert below.
                    List items = readSerializedFile(storageDir, fileName);

                    PlaylistDao_Impl playlistDao = PlaylistDatabase.getInstance(activity).playlistDao();
                    PlaylistDatabase_Impl db = (PlaylistDatabase_Impl) playlistDao.database;
                    // Room's check that throws if this runs inside a suspending transaction; it is
                    // repeated before each of the four transactions.
                    db.assertNotSuspendingTransaction();
                    // All playlist rows go in one transaction, so an insert failure leaves none of
                    // this list committed.
                    db.beginTransaction();
                    try {
                        ((EpgSourceInsertAdapter) playlistDao.insertAdapter).insert((List) items);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }

                    playlistDao = PlaylistDatabase.getInstance(activity).playlistDao();
                    db = (PlaylistDatabase_Impl) playlistDao.database;
                    db.assertNotSuspendingTransaction();
                    UpdateStatements statement = (UpdateStatements) playlistDao.firstUpdate;
                    // The statement is released in the outer finally, so it is handed back even
                    // when the update or its transaction fails.
                    SupportSQLiteStatement stmt = statement.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            // The first of three update statements run one after another after the
                            // insert, each committed in its own transaction.
                            stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        statement.release(stmt);
                    }

                    playlistDao = PlaylistDatabase.getInstance(activity).playlistDao();
                    db = (PlaylistDatabase_Impl) playlistDao.database;
                    db.assertNotSuspendingTransaction();
                    statement = (UpdateStatements) playlistDao.secondUpdate;
                    stmt = statement.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        statement.release(stmt);
                    }

                    playlistDao = PlaylistDatabase.getInstance(activity).playlistDao();
                    db = (PlaylistDatabase_Impl) playlistDao.database;
                    db.assertNotSuspendingTransaction();
                    statement = (UpdateStatements) playlistDao.thirdUpdate;
                    stmt = statement.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        statement.release(stmt);
                    }
                }
            }
            // Runs only after every entry has been written, so MMKV starts again over the restored
            // mmkv folder after its stores were closed above.
            MMKV.initialize(activity.getApplicationContext());
            zis.close();
        } catch (Exception ex) {
            // Failures from both passes end here, including the first pass's own IOException,
            // which is wrapped once more below.
            logger.log(Level.WARNING, ex.getMessage(), ex);
            CrashReporter.getInstance().recordException(ex);
            try {
                // Closing errors are only logged so they cannot hide the original exception.
                if (zis != null) zis.close();
                if (fos != null) fos.close();
            } catch (Exception ignore) {
                logger.log(Level.WARNING, ignore.getMessage(), ignore);
            }
            throw new IOException("12006", ex);
        }
    }

    public static String buildBackupName(Context context) {
        // The name joins the sanitized app name, an underscore, the current time in DATE_FORMAT
        // and .backup; nowSeconds is multiplied by 1000L to give the milliseconds Date needs in
        // long arithmetic.
        return DeviceUtils.sanitizeName(context.getString(R.string.app_name)) + "_" +
            DeviceUtils.DATE_FORMAT.format(new Date(DeviceUtils.nowSeconds() * 1000L))
            + ".backup";
    }

    /**
     * Returns null when the path check, opening, reading or the cast to List fails, after logging
     * and reporting the cause.
     */
    public static List readSerializedList(String path, String source) {
        File file = new File(path, source);
        List list = null;
        try {
            // The file's canonical path must begin with path exactly as given, so a name
            // containing .. that resolves outside it is refused.
            if (!file.getCanonicalPath().startsWith(path)) {
                throw new SecurityException("https://support.google.com/faqs/answer/9294009");
            }
            // BackupInputStream refuses any class outside its ALLOWED list before the object is
            // built.
            ObjectInputStream in = new BackupInputStream(new FileInputStream(file));
            list = (List) in.readObject();
            in.close();
        } catch (Exception ex) {
            logger.log(Level.WARNING, ex.getMessage(), ex);
            CrashReporter.getInstance().recordException(ex);
        }
        return list;
    }

    /**
     * DeviceUtils.getFile is called with true, and the list is written with standard Java
     * serialization.
     */
    public static File saveListToFile(Context context, String fileName, ArrayList data)
        throws IOException {
        File dest = DeviceUtils.getFile(context, fileName, true);
        try {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(dest));
            out.writeObject(data);
            out.close();
        } catch (Exception ex) {
            logger.log(Level.WARNING, ex.getMessage(), ex);
            CrashReporter.getInstance().recordException(ex);
        }
        return dest;
    }

    /**
     * Does the same as readSerializedList; restore uses it for playlist lists and the other for
     * EPG source lists.
     */
    public static List readSerializedFile(String path, String source) {
        File file = new File(path, source);
        List list = null;
        try {
            if (!file.getCanonicalPath().startsWith(path)) {
                throw new SecurityException("https://support.google.com/faqs/answer/9294009");
            }
            ObjectInputStream in = new BackupInputStream(new FileInputStream(file));
            list = (List) in.readObject();
            in.close();
        } catch (Exception ex) {
            logger.log(Level.WARNING, ex.getMessage(), ex);
            CrashReporter.getInstance().recordException(ex);
        }
        return list;
    }

    /** Reads only the classes that a backup's lists hold: the playlists and EPG sources. */
    static final class BackupInputStream extends ObjectInputStream {
        /**
         * Long is serialized with its superclass Number, so both names must be listed for a Long
         * field to load, and ArrayList is the list that holds the Playlist and EpgSource items.
         */
        static final List<String> ALLOWED = Arrays.asList(ArrayList.class.getName(), Long.class.getName(),
            Number.class.getName(), Playlist.class.getName(), EpgSource.class.getName());

        BackupInputStream(InputStream in) throws IOException {
            super(in);
        }

        /**
         * Called for each class descriptor in the stream, superclasses included, so one class
         * outside the list fails the whole read.
         */
        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            if (!ALLOWED.contains(desc.getName())) {
                // The InvalidClassException reaches the readers' catch blocks, which then return
                // null.
                throw new InvalidClassException(desc.getName(), "not a backup list class");
            }
            return super.resolveClass(desc);
        }
    }
}
