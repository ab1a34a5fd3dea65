/*
 * Downloads an EPG source and imports its XML guide data (channel, display-name, programme, title
 * and desc elements) into the EPG database, linking EPG channels to channels of enabled playlists
 * and storing their programmes with a catch-up window. startUpdate launches an RxJava Completable
 * built around EpgUpdateTask, and downloadEpg writes a remote file to a temp file, which
 * processEpgFile hands to importEpgFile and then deletes. importEpgFile reads the file twice:
 * first for channels and names, which it saves before asking loadCatchupDays which EPG channels
 * match playlist channels; then for programmes, which it flushes in batches after
 * deleteOldPrograms. The static AppUtils.insertEpgSourceFlag is the shared run state: startUpdate
 * sets it, importEpgFile refuses to start without it, and every long loop rechecks it and stops
 * with an IOException coded "12002" once it is false. Progress reaches the UI only as local
 * broadcasts from broadcastUpdate and notifyProgress.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.text.TextUtils;
import android.util.Xml;
import android.widget.Toast;

import com.apex.io.R;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.RoomDatabase;
import app.bridge.ChannelDao;
import app.bridge.ChannelIdentifierDao;
import androidx.room.RoomSQLiteQuery;
import app.bridge.EpgChannelDao;
import app.bridge.EpgProgramDao;
import app.bridge.EpgSourceDao;
import app.bridge.PlaylistDao_Impl;
import androidx.room.util.CursorUtil;
import app.collections.ListUtils;
import app.config.RemoteConfig;
import androidx.room.util.StringUtil;
import io.reactivex.rxjava3.disposables.Disposable;
import app.epg.ChannelEntry;
import app.epg.ChannelName2;
import app.epg.EpgProgram;
import app.epg.IdPair;
import app.epg.IdentityName;
import org.apache.commons.net.ftp.FTPClient;
import app.importer.IdentifierImporter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.playback.BlockManager;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.apache.commons.io.FilenameUtils;
import androidx.sqlite.db.SupportSQLiteStatement;
import common.Helpers;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import org.tukaani.xz.XZInputStream;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.EpgDatabase_Impl;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase_Impl;
import com.fenvivan.fenvivan.database.typeConverters.StringListConverter;
import com.fenvivan.fenvivan.epg.EpgSource;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Used as a process-wide singleton through getInstance; its public fields are read and written
 * directly, and the cancel state lives in AppUtils.insertEpgSourceFlag rather than in this object,
 * so clearing that flag from anywhere stops any of the loops below at their next check.
 */
public final class EpgUpdater {

    /**
     * Room's CursorUtil under the name this file's column lookups use; its methods are static, so
     * the calls go straight to CursorUtil.
     */
    private static final CursorUtil CursorUtils = null;

    // Static reference to the only instance of a class
    public static EpgUpdater instance;

    /**
     * Shared logger for the whole class; most caught exceptions are logged at WARNING and then
     * swallowed or turned into a false result rather than rethrown.
     */
    public static final Logger LOG = Logger.getLogger(EpgUpdater.class.getName());

    // Application's Context
    public Context context;

    /**
     * Set to true by startUpdate together with the shared flag when a run is launched.
     */
    public boolean updating;

    // Running update subscription
    public Disposable updateTask;

    public long lastUpdate;

    // *********************************************************************************************
    // *********************************************************************************************
    // SECTION METHOD GET INSTANCE
    // *********************************************************************************************
    // *********************************************************************************************

    // Initial access to the class methods
    public static EpgUpdater getInstance(Context context) {

        // Check if object already created
        if(instance == null) {

            // The shared update flag is reset only when the first instance is created; startUpdate
            // refuses to run while it is true, and later getInstance calls leave it as it is.
            AppUtils.insertEpgSourceFlag = false;
            AppUtils.fontScaleEnabled = false;

            // Create new object
            EpgUpdater updater = new EpgUpdater();
            updater.lastUpdate = 0L;
            // Only the first caller's context is kept; later calls return the same instance and
            // ignore their argument.
            updater.context = context;
            // A placeholder Disposable.empty() makes updateTask non-null before the first run, so
            // the checks in startUpdate and processEpgFile have an object to test.
            updater.updateTask = Disposable.empty();
            instance = updater;
        }

        // Return ready object
        return instance;
    }

    // *********************************************************************************************
    // *********************************************************************************************
    // SECTION START EPG UPDATE
    // *********************************************************************************************
    // *********************************************************************************************

    // Start update EPG data
    public final void startUpdate() {
        // A run starts only with a context, a network connection and no run already flagged; the
        // flag check keeps a second run from starting while one is marked as running.
        if(context == null || AppUtils.insertEpgSourceFlag
                || !DeviceUtils.isNetworkAvailable(context)) {
            return;
        }
        // Send initial progress broadcast message
        broadcastUpdate("");

        // Disposing the previous subscription detaches its callbacks before the new chain replaces
        // it in updateTask.
        if(updateTask != null && !updateTask.isDisposed()){
            updateTask.dispose();
        }

        // Raised before subscribing so importEpgFile's entry check passes; every loop in the
        // import rechecks it, so clearing it elsewhere cancels the run at the next check.
        AppUtils.insertEpgSourceFlag = true;
        updating = true;

        // One task type fills three roles: the Completable.create source, the doOnComplete action
        // and the doOnError consumer, each a separate instance bound to this updater.
        EpgUpdateTask updateCallable = new EpgUpdateTask(this);
        // The work is subscribed on the io scheduler, and observeOn moves the completion and error
        // callbacks onto the Android main thread.
        Completable subscribedSource = Completable.create(updateCallable)
                .subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Completable observedSource = subscribedSource.observeOn(mainScheduler);
        EpgUpdateTask successCallback = new EpgUpdateTask(this);
        Completable successSource = observedSource.doOnComplete(successCallback);
        EpgUpdateTask errorCallback = new EpgUpdateTask(this);
        Completable chain = successSource.doOnError(errorCallback);
        // Both terminal handlers are empty; passing an error consumer keeps RxJava from sending a
        // failure to its global error handler, so errors are handled only by the doOnError
        // callback.
        Disposable observer = chain.subscribe(() -> { }, error -> { });
        // Kept so the next startUpdate can dispose it and processEpgFile can tell whether this
        // run's subscription is still live.
        updateTask = observer;
    }

    // *********************************************************************************************
    // *********************************************************************************************
    // SECTION UPDATE EPG DATA
    // *********************************************************************************************
    // *********************************************************************************************

    // Send broadcast update message
    public final void broadcastUpdate(String message) {
        // Receivers filter on this action name and read the text from the epg_update_name extra;
        // startUpdate sends an empty string to mark the start of a run.
        final Intent intent = new Intent("epg_update_action");
        intent.putExtra("epg_update_name", message);
        // LocalBroadcastManager delivers the message only to receivers registered inside this app
        // process.
        LocalBroadcastManager
                .getInstance(context)
                .sendBroadcast(intent);
    }

    /**
     * Downloads the source URL into a new temp file and returns it, broadcasting the byte count as
     * it goes. Returns null when the URL matches none of the handled schemes or no stream comes
     * back; a read stopped by InterruptedIOException still returns the partly written file, while
     * other IOExceptions reach the caller.
     */
    public final File downloadEpg(EpgSource epgSource) throws IOException {
        // The first message shows a size of 0 before any connection is opened.
        broadcastUpdate(context.getString(R.string.epg_message_is_downloading,
                epgSource.getEpgName(), DeviceUtils.formatSize(0L)));

        InputStream stream;
        long downloadedBytes = 0;

        // Check JTV.zip file format and throw exception if it's JTV format
        if(FilenameUtils.getName(epgSource.getEpgUrl()).contains("jtv.zip")) {
            EpgDatabase.getInstance(context).epgSourceDao().deleteById(epgSource.getId());
            throw new IOException("JTV format is not supported!");
        }

        FTPClient ftpClient = null;
        Response response = null;
        if(epgSource.getEpgUrl().contains("http://") || epgSource.getEpgUrl().contains("https://")) {
            response = DeviceUtils.executeRequest(epgSource.getEpgUrl(), null);
            // requireNonNull turns a missing response body into a NullPointerException instead of
            // a null stream.
            stream = Objects.requireNonNull(response.body()).byteStream();
        }
        else if(epgSource.getEpgUrl().contains("ftp://")) {
            ftpClient = DeviceUtils.openFtpClient(epgSource.getEpgUrl());
            // Only the path of the parsed URL is requested; host and login are handled by
            // openFtpClient from the full URL.
            stream = ftpClient.retrieveFileStream(new URL(epgSource.getEpgUrl()).getPath());
        }
        else {
            stream = null;
        }

        File outputFile = null;
        // Check if server response with empty object
        if(stream != null) {

            // The current time in milliseconds prefixes the name so successive downloads do not
            // reuse a temp file name.
            String nameHash = System.currentTimeMillis() + "_epgdata";
            outputFile = DeviceUtils.createTempFile(context, nameHash, true);
            OutputStream outputStream = new FileOutputStream(outputFile);
            // 8 KiB buffer; each read copies at most this many bytes to the file.
            byte data[] = new byte[8 * 1024];
            int count;
            int i = 0;

            // Download epg data
            try {
                while ((count = stream.read(data)) != -1) {
                    outputStream.write(data, 0, count);
                    downloadedBytes += count;

                    // Progress is broadcast on the first read and then every 100 reads, so with
                    // full 8 KiB reads about every 800 KiB; i counts reads, not bytes.
                    if (i % 100 == 0) {
                        broadcastUpdate(context.getString(
                                R.string.epg_message_is_downloading,
                                epgSource.getEpgName(),
                                DeviceUtils.formatSize(downloadedBytes)
                        ));
                    }
                    i++;
                }
                // One final message with the exact total, since the last broadcast inside the loop
                // may be up to 99 reads old.
                broadcastUpdate(context.getString(
                        R.string.epg_message_is_downloading,
                        epgSource.getEpgName(),
                        DeviceUtils.formatSize(downloadedBytes)
                ));

                // Close output related resources
                outputStream.close();
                stream.close();
            }
            catch (InterruptedIOException e) {
                LOG.log(Level.WARNING, e.getMessage(), e);
                // Close output related resources on throw exception
                outputStream.close();
                stream.close();
            }
        }

        // Close input related resources
        DeviceUtils.closeResponse(response);
        // Both close helpers are called whichever branch ran, each getting null for the branch
        // that was not taken.
        DeviceUtils.closeFtpClient(ftpClient);

        return outputFile;
    }

    /**
     * Broadcasts an updating message whose percent maps current/total onto the range start..end.
     * Example: start 12, end 100, current 500, total 1000 gives round(0.5 × 88) + 12 = 56, shown
     * as 56%. A current of 0 shows start itself, and a total of 0 or less drops the percent and
     * uses the no-percent string.
     */
    public final void notifyProgress(int start, int end, int current, int total, String epgName) {
        if(total > 0){
            String proc;
            if(current > 0){
                // In right-to-left layouts the percent sign is placed before the number, e.g. %56.
                if(DeviceUtils.isRtl(context)){
                    proc = "%".concat(String.valueOf(Math.round((float) current / total * (end - start)) + start));
                } else {
                    proc = String.valueOf(Math.round((float) current / total * (end - start)) + start).concat("%");
                }
            } else {
                if(DeviceUtils.isRtl(context)){
                    proc = "%" + start;
                } else {
                    proc = start + "%";
                }
            }
            broadcastUpdate(context.getString(R.string.epg_message_is_updating, epgName, proc));
        } else {
            broadcastUpdate(context.getString(R.string.epg_message_is_updating_no_percent, epgName));
        }
    }

    /**
     * Imports a downloaded file for a source in two parsing passes and returns true once
     * programmes are stored and the source row is updated. Throws IOException "12002" if the
     * shared flag is clear on entry or after parsing, and "12001" if no source row has this URL;
     * most other failures, including the coded exceptions thrown inside the main try, come back as
     * false.
     */
    public final boolean importEpgFile(File filePath, EpgSource epgSource)
            throws IOException, NoSuchAlgorithmException {

        DeviceUtils.getCurrentTime();

        // Checked before any database work so a cancelled run never touches the tables.
        if(!AppUtils.insertEpgSourceFlag) {
            throw new IOException("12002");
        }

        EpgDatabase epgDatabase = EpgDatabase.getInstance(context);
        EpgSourceDao sourceDao = epgDatabase.epgSourceDao();
        ChannelIdentifierDao identifierDao = epgDatabase.channelIdentifierDao();
        EpgChannelDao channelNameDao = epgDatabase.epgChannelDao();
        EpgProgramDao programDao = epgDatabase.epgProgramDao();

        // The row id is looked up by URL rather than taken from epgSource, so the import attaches
        // to whichever row currently holds this URL; 0 means none.
        long epgId = sourceDao.getIdByUrl(epgSource.getEpgUrl());

        if(epgId == 0L){
            throw new IOException("12001");
        }

        // Local variables
        Map<String, String> parsedTitle = new HashMap<>();
        // Per-programme title and description keyed by the lower-cased lang attribute; both maps
        // are replaced with new ones after each programme end tag.
        Map<String, String> parsedDesc = new HashMap<>();
        // Name variants of the channel being parsed; it is replaced with a new list at each
        // channel end, so a list handed to a ChannelEntry is not changed afterwards.
        ArrayList<String> tempDisplayName = new ArrayList<>();
        ArrayList<EpgProgram> tempPrograms = new ArrayList<>();
        ArrayList<ChannelEntry> tempEpgChannels = new ArrayList<>();
        // Maps a lower-cased channel identity to its stored identifier row id; filled after the
        // identifiers are saved and used in the second pass to attach programmes to channels.
        HashMap<String, Long> channelIdsByIdentity = new HashMap<>();
        // Channel ids whose old programmes were already deleted by an earlier batch; later batches
        // delete only for ids not in here, so programmes a previous batch just inserted are not
        // removed again.
        Set<Long> processedEpgIds = new HashSet<>();
        // Every channel id that received a counted programme so far; it is never cleared, so it
        // grows across batches.
        HashSet<Long> updatedProgramIds = new HashSet<>();

        // Passed to deleteOldPrograms, where it is the hours argument of subtractHours.
        int epgProgramFetchLimit = AppUtils.getTimeZoneOffsetHours(context, true);

        // Get local time and EPG time shift
        long localTime = DeviceUtils.getCurrentTime();
        int epgTimeShift = AppUtils.getTimeZoneOffsetHours(context, false);
        // The time shift converted by getHoursSecondInUnix; it is added to and subtracted from
        // programme times, which are compared in seconds going by the 7- and 14-day constants.
        long epgTimeShiftOffset = AppUtils.getHoursSecondInUnix(epgTimeShift);

        // Programs starting more than 14 days ahead are skipped
        long epgFetchLimit = localTime + 1209600L + epgTimeShiftOffset;

        // Get lower cased locale language
        String lang = DeviceUtils.nonNull(Locale.getDefault().getLanguage())
                .toLowerCase(Locale.ROOT);

        // Every lower-cased channel id and display-name variant seen in the first pass;
        // loadCatchupDays later adds more names to this same set.
        HashSet<String> localChannelNames = new HashSet<>();

        // Open file stream
        InputStream stream = openEpgStream(filePath, epgSource);
        try {
            stream = openEpgStream(filePath, epgSource);
        } catch (Exception e) {
            LOG.log(Level.WARNING, e.getMessage(), e);
            e.getLocalizedMessage();
            stream.close();
            return false;
        }

        XmlPullParser xmlPullParser;
        try {
            // Namespace processing is off, so tags are matched by their plain names; nextTag moves
            // past the prolog to the root element. Any setup failure leaves the parser null, which
            // ends the import with false.
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(stream, "UTF-8");
            parser.nextTag();
            xmlPullParser = parser;
        } catch (Exception e) {
            xmlPullParser = null;
        }

        // Counts programmes matched to a known channel since the last flush; it also decides
        // whether the final flush after parsing runs.
        int programsCount = 0;

        // Any exception thrown from here to the end of this try, including the coded IOExceptions,
        // is caught below, logged and turned into a false return.
        try {
            if (xmlPullParser == null) {
                stream.close();
                return false;
            }

            // State of the channel element being parsed; the second pass reuses channelId for each
            // programme's channel attribute.
            String channelId = "";
            String iconUrl = null;
            // Start tags since the last cancel check
            int insertCount = 0;
            // All start tags of the file, used as progress total
            int tagCount = 0;

            // First pass: collects channels only; programme elements are counted as start tags but
            // their content is skipped.
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    // tagCount counts every start tag in the file and becomes the progress total
                    // for the second pass.
                    ++tagCount;
                    ++insertCount;
                    String tag = DeviceUtils.nonNull(xmlPullParser.getName());
                    try {
                        if (tag.equalsIgnoreCase("channel")) {
                            // Channel ids are lower-cased so they match the lower-cased channel
                            // attribute read in the second pass.
                            channelId = DeviceUtils.nonNull(xmlPullParser
                                    .getAttributeValue(null, "id"))
                                    .toLowerCase(Locale.ROOT);
                            localChannelNames.add(channelId);
                        } else if (tag.equalsIgnoreCase("display-name")) {
                            // Each display name is lower-cased and expanded by buildNameVariants;
                            // every variant becomes a name of the current channel and a lookup key
                            // for loadCatchupDays.
                            tempDisplayName.addAll(
                                    PlaylistLoader.buildNameVariants(
                                            DeviceUtils.nonNull(xmlPullParser.nextText()).toLowerCase(Locale.ROOT))
                            );
                            // The whole list is added again on each display name; the set drops
                            // the repeats.
                            localChannelNames.addAll(tempDisplayName);
                        } else if (tag.equalsIgnoreCase("icon")) {
                            String iconTag = xmlPullParser.getAttributeValue(null, "src");
                            // A missing src leaves the icon null, and the last icon inside a
                            // channel wins.
                            iconUrl = iconTag != null ? iconTag.trim() : null;
                        }
                    } catch (XmlPullParserException | EOFException e) {
                        LOG.log(Level.WARNING, e.getMessage(), e);
                        e.getLocalizedMessage();
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    String tag = DeviceUtils.nonNull(xmlPullParser.getName());
                    if (tag.equalsIgnoreCase("channel")) {
                        // A channel is kept only with a non-empty id and at least one name
                        // variant; any other channel is dropped without a message.
                        if (!channelId.isEmpty() && !tempDisplayName.isEmpty()) {
                            tempEpgChannels.add(new ChannelEntry(
                                    channelId, epgId, iconUrl, tempDisplayName
                            ));
                        }
                        tempDisplayName = new ArrayList<>();
                        channelId = "";
                        iconUrl = null;
                    }

                    // The cancel flag is checked once at least 5000 start tags have passed, and
                    // only when an end tag is reached.
                    if (insertCount >= 5000) {
                        if (!AppUtils.insertEpgSourceFlag) {
                            throw new IOException("12002");
                        }
                        insertCount = 0;
                    }
                }

                try {
                    // An EOFException from a truncated file ends the pass early but keeps
                    // everything read so far.
                    eventType = xmlPullParser.next();
                } catch (EOFException e) {
                    LOG.log(Level.WARNING, e.getMessage(), e);
                    e.getLocalizedMessage();
                    break;
                }
            }
            stream.close();

            // No channel ids or no usable channel leaves nothing to match, so the import stops
            // with code 12019, which the catch below turns into false.
            if (localChannelNames.isEmpty() || tempEpgChannels.isEmpty()) {
                throw new IOException("12019");
            }

            // 1% once channels are parsed; tagCount matters here only for the no-percent fallback
            // when it is 0.
            notifyProgress(1, 100, 0, tagCount, epgSource.getEpgName());

            ArrayList<ChannelName2> channelNames = new ArrayList<>();
            ArrayList<IdentityName> currentNames = new ArrayList<>();

            // All identifiers are saved in one transaction, so a failure leaves none of them half
            // written.
            RoomDatabase identifierDb = (EpgDatabase_Impl) identifierDao.database;
            identifierDb.beginTransaction();
            try {
                IdentifierImporter.saveAll(identifierDao, tempEpgChannels);
                identifierDb.setTransactionSuccessful();
            } finally {
                identifierDb.endTransaction();
            }

            // Identifiers are read back for this source to obtain the row ids that name and
            // programme rows reference.
            ArrayList<ChannelEntry> storedChannels = identifierDao.getBySource(epgId);
            if (!storedChannels.isEmpty()) {
                for (int i = 0, storedChannelsSize = storedChannels.size(); i < storedChannelsSize; i++) {
                    ChannelEntry result = storedChannels.get(i);
                    channelIdsByIdentity.put(result.identity, result.id);
                }
            }

            // Each name of each parsed channel is paired with the stored row id; a channel whose
            // identity has no row, or a row id of 0, contributes no names.
            for (int i = 0, epgChannelsSize = tempEpgChannels.size(); i < epgChannelsSize; i++) {
                ChannelEntry channelEntry = tempEpgChannels.get(i);
                ArrayList<String> names = channelEntry.names;

                for (int j = 0, namesSize = names.size(); j < namesSize; j++) {
                    String name = names.get(j);
                    if (!name.isEmpty()) {
                        Long storedId = channelIdsByIdentity.get(channelEntry.identity);
                        if (storedId != null && storedId > 0L) {
                            channelNames.add(new ChannelName2(storedId, name));
                            currentNames.add(new IdentityName(storedId, name));
                        }
                    }
                }
            }

            RoomDatabase channelNameDb = (EpgDatabase_Impl) channelNameDao.database;
            // Room's check that the call is not inside a coroutine transaction, then one
            // transaction around all name inserts.
            channelNameDb.assertNotSuspendingTransaction();
            channelNameDb.beginTransaction();
            try {
                channelNameDao.insertionAdapter.insert(channelNames);
                channelNameDb.setTransactionSuccessful();
            } finally {
                channelNameDb.endTransaction();
            }

            // Remove names that are no longer present in the source
            ArrayList<IdentityName> staleNames = channelNameDao.getBySource(epgId);
            // What remains are stored names of this source that the file no longer lists, compared
            // by IdentityName's equality; each is deleted with its own call.
            staleNames.removeAll(currentNames);
            for (int i = 0, staleNamesSize = staleNames.size(); i < staleNamesSize; i++) {
                IdentityName staleName = staleNames.get(i);
                channelNameDao.delete(staleName.channelId, staleName.name);
            }

            // 2% once names are saved; loadCatchupDays reports from 2 to 12.
            notifyProgress(2, 100, 0, tagCount, epgSource.getEpgName());

            // Retry with smaller chunks when the query has too many variables
            HashMap<Long, Integer> catchupDays;
            // Each retry starts over with chunks of 3999, 2999, 899 and finally 299 names; an
            // SQLException from the last attempt goes to the outer catch and the import returns
            // false. Because loadCatchupDays adds names to localChannelNames, a retry receives the
            // set already grown by the failed attempt.
            try {
                catchupDays = loadCatchupDays(context, localChannelNames,
                        epgSource.getEpgName(), 3999
                );
            } catch (SQLException e) {
                LOG.log(Level.WARNING, e.getMessage(), e);
                try {
                    catchupDays = loadCatchupDays(context, localChannelNames,
                            epgSource.getEpgName(), 2999
                    );
                } catch (SQLException e2) {
                    LOG.log(Level.WARNING, e2.getMessage(), e2);
                    try {
                        catchupDays = loadCatchupDays(context, localChannelNames,
                                epgSource.getEpgName(), 899
                        );
                    } catch (SQLException e3) {
                        LOG.log(Level.WARNING, e3.getMessage(), e3);
                        catchupDays = loadCatchupDays(context, localChannelNames,
                                epgSource.getEpgName(), 299
                        );
                    }
                }
            }

            // Stores the catch-up window in seconds on each matched identifier row before any
            // programme is parsed.
            saveCatchupDays(context, catchupDays);
            if (!AppUtils.insertEpgSourceFlag) {
                throw new IOException("12002");
            }

            // 12% marks the start of the second pass, which reports from 12 to 100.
            notifyProgress(12, 100, 0, tagCount, epgSource.getEpgName());
            // The file is opened again from the start, since the first stream was closed after the
            // first pass.
            stream = openEpgStream(filePath, epgSource);

            XmlPullParser xmlPullParser2;
            try {
                XmlPullParser parser2 = Xml.newPullParser();
                parser2.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                parser2.setInput(stream, "UTF-8");
                parser2.nextTag();
                xmlPullParser2 = parser2;
            } catch (Exception e) {
                xmlPullParser2 = null;
            }

            if (xmlPullParser2 == null) {
                stream.close();
                return false;
            }

            // Second pass: reads programme elements with their titles and descriptions and turns
            // matched ones into EpgProgram rows.
            int eventType2 = xmlPullParser2.getEventType();
            long start = 0L;
            long stop = 0L;
            int progressCount = 0;
            int parsedTagCount = 0;

            while (eventType2 != XmlPullParser.END_DOCUMENT) {
                if (eventType2 == XmlPullParser.START_TAG) {
                    ++parsedTagCount;
                    ++progressCount;
                    String tag2 = DeviceUtils.nonNull(xmlPullParser2.getName());
                    try {
                        if (tag2.equalsIgnoreCase("programme")) {
                            // start and stop come from DeviceUtils.parseTime; a programme lasting
                            // more than 7 days gets both zeroed, and for any positive minStop it
                            // then fails the stop test below and is not stored.
                            start = DeviceUtils.parseTime(xmlPullParser2
                                    .getAttributeValue(null, "start"));

                            stop = DeviceUtils.parseTime(xmlPullParser2
                                    .getAttributeValue(null, "stop"));

                            // Drop times of programmes longer than 7 days
                            if (stop - start > 604800L) {
                                stop = 0L;
                                start = 0L;
                            }

                            // Lower-cased like the ids of the first pass so it matches the keys of
                            // channelIdsByIdentity.
                            channelId = DeviceUtils
                                    .nonNull(xmlPullParser2.getAttributeValue(null, "channel"))
                                    .toLowerCase(Locale.ROOT);
                        } else if (tag2.equalsIgnoreCase("title")) {
                            String titleLang = DeviceUtils.nonNull(xmlPullParser2
                                            .getAttributeValue(null, "lang"))
                                    .toLowerCase(Locale.ROOT);
                            // nextText reads the element's text; a later title with the same lang
                            // key replaces an earlier one.
                            parsedTitle.put(titleLang, xmlPullParser2.nextText());
                        } else if (tag2.equalsIgnoreCase("desc")) {
                            String descLang = DeviceUtils.nonNull(xmlPullParser2
                                            .getAttributeValue(null, "lang"))
                                    .toLowerCase(Locale.ROOT);
                            parsedDesc.put(descLang, xmlPullParser2.nextText());
                        }
                    } catch (XmlPullParserException | EOFException e) {
                        LOG.log(Level.WARNING, e.getMessage(), e);
                        e.getLocalizedMessage();
                    }
                } else if (eventType2 == XmlPullParser.END_TAG) {
                    String tag2 = DeviceUtils.nonNull(xmlPullParser2.getName());
                    if (tag2.equalsIgnoreCase("programme")) {

                        // A programme is counted only when its channel has a stored identifier and
                        // that id is in the catch-up map, which holds only EPG channels whose name
                        // or identity matched a channel of an enabled playlist.
                        Long foundChannelId = channelIdsByIdentity.get(channelId);
                        if (foundChannelId != null && foundChannelId > 0L
                                && catchupDays.containsKey(foundChannelId)) {
                            programsCount++;
                            updatedProgramIds.add(foundChannelId);
                            // Programmes starting after epgFetchLimit still count toward the batch
                            // size but are not stored.
                            if (start <= epgFetchLimit) {
                                Integer savedCatchupDays = catchupDays.get(foundChannelId);
                                int programCatchUpDays;
                                if (savedCatchupDays != null) {
                                    programCatchUpDays = savedCatchupDays;
                                } else {
                                    programCatchUpDays = 0;
                                }

                                // Catch-up values are already in seconds (days × 86400). Example:
                                // now 1,000,000, 3 days = 259,200 and shift 3,600 give minStop
                                // 737,200; a programme is kept if it ends at or after that.
                                long minStop;
                                if (programCatchUpDays > 0) {
                                    minStop = localTime - programCatchUpDays - epgTimeShiftOffset;
                                } else {
                                    minStop = localTime - epgTimeShiftOffset;
                                }

                                if (stop >= minStop) {
                                    String title;
                                    // Title choice: the device language, then en, then whatever
                                    // value the HashMap yields first; an empty result becomes the
                                    // no_data string.
                                    if (!parsedTitle.isEmpty()) {
                                        title = parsedTitle.get(lang);
                                        if (TextUtils.isEmpty(title)) {
                                            title = parsedTitle.get("en");
                                            if (TextUtils.isEmpty(title)) {
                                                Iterator<String> iterator = parsedTitle.values().iterator();
                                                if (iterator.hasNext()) {
                                                    title = iterator.next();
                                                }
                                            }
                                        }
                                    } else {
                                        title = null;
                                    }
                                    String programTitle = TextUtils.isEmpty(title)
                                            ? context.getString(R.string.no_data)
                                            : title.trim();

                                    // Same language fallback as the title, but a missing
                                    // description stays null instead of getting a default text.
                                    String desc;
                                    if (!parsedDesc.isEmpty()) {
                                        desc = parsedDesc.get(lang);
                                        if (TextUtils.isEmpty(desc)) {
                                            desc = parsedDesc.get("en");
                                            if (TextUtils.isEmpty(desc)) {
                                                Iterator<String> iterator = parsedDesc.values().iterator();
                                                if (iterator.hasNext()) {
                                                    desc = iterator.next();
                                                }
                                            }
                                        }
                                    } else {
                                        desc = null;
                                    }
                                    if (desc != null) {
                                        desc = desc.trim();
                                    }

                                    long programChannelId = foundChannelId;
                                    // Rows are built with programId and timeOffset 0 and carry the
                                    // file's start and stop times unchanged.
                                    EpgProgram program = new EpgProgram(0);
                                    program.programId = 0L;
                                    program.channelId = programChannelId;
                                    program.broadcastStart = start;
                                    program.broadcastEnd = stop;
                                    program.broadcastTitle = programTitle;
                                    program.broadcastDescription = desc;
                                    program.timeOffset = 0;
                                    tempPrograms.add(program);
                                }
                            }
                        }

                        // Every 5000 counted programmes the batch is flushed: old programmes are
                        // deleted for channels first seen in this batch, the batch is written, and
                        // the cancel flag is rechecked.
                        if (programsCount >= 5000) {
                            HashSet<Long> newChannelIds = new HashSet<>(updatedProgramIds);
                            newChannelIds.removeAll(processedEpgIds);
                            processedEpgIds.addAll(updatedProgramIds);
                            deleteOldPrograms(localTime, newChannelIds, epgProgramFetchLimit);
                            programDao.replacePrograms(tempPrograms);
                            tempPrograms = new ArrayList<>();
                            if (!AppUtils.insertEpgSourceFlag) {
                                throw new IOException("12002");
                            }
                            programsCount = 0;
                        }

                        // Reset after every programme, matched or not, so a title, description or
                        // time never carries into the next programme.
                        parsedTitle = new HashMap<>();
                        parsedDesc = new HashMap<>();
                        channelId = "";
                        stop = 0L;
                        start = 0L;
                    }

                    // Reports when tags since the last report exceed 0.98% of all tags, about once
                    // per percent. Example: with 100,000 tags a report follows every 981 tags,
                    // mapping parsedTagCount/tagCount onto 12..100.
                    if (progressCount > 0 && tagCount > 0 && parsedTagCount > 0
                            && (float) (progressCount * 100) / tagCount > 0.98F) {
                        notifyProgress(12, 100, parsedTagCount, tagCount, epgSource.getEpgName());
                        progressCount = 0;
                    }
                }

                try {
                    eventType2 = xmlPullParser2.next();
                } catch (EOFException e) {
                    LOG.log(Level.WARNING, e.getMessage(), e);
                    e.getLocalizedMessage();
                    break;
                }
            }
            // Both passes are done; 100% is shown before the final flush below.
            notifyProgress(100, 100, 0, tagCount, epgSource.getEpgName());

        } catch (Exception e) {
            LOG.log(Level.WARNING, e.getMessage(), e);
            e.getLocalizedMessage();
            stream.close();
            return false;
        }

        stream.close();

        // Checked again after parsing; this throw lies outside the try and reaches the caller as
        // an IOException with code 12002.
        if (!AppUtils.insertEpgSourceFlag) {
            throw new IOException("12002");
        }

        // Final flush of the programmes gathered since the last batch, deleting old rows only for
        // channels no earlier batch handled.
        if (programsCount > 0) {
            HashSet<Long> newChannelIds = new HashSet<>(updatedProgramIds);
            newChannelIds.removeAll(processedEpgIds);
            deleteOldPrograms(localTime, newChannelIds, epgProgramFetchLimit);
            programDao.replacePrograms(tempPrograms);
        }

        // Insert a placeholder program when the programs table stays empty
        try {
            // Runs only when no programme rows exist at all and the remote flag insert_fake_epg is
            // true; any failure here is logged and does not change the result.
            if (programDao.hasNoPrograms()
                    && RemoteConfig.getInstance().getBoolean("insert_fake_epg")) {
                // The label is the lower-cased app name with -empty appended; an identifier with
                // this label for the source is reused if one exists, otherwise one is created.
                String label = context.getString(R.string.app_name)
                        .toLowerCase().concat("-empty");

                long id = identifierDao.getChannelId(epgId, label);
                if (id <= 0L) {
                    id = identifierDao.createChannel(
                            new ChannelEntry(label, epgId, 0L, null)
                    );
                }

                ChannelName2 channelName = new ChannelName2(id, label);
                RoomDatabase channelNameDb = (EpgDatabase_Impl) channelNameDao.database;
                channelNameDb.assertNotSuspendingTransaction();
                channelNameDb.beginTransaction();
                try {
                    channelNameDao.insertionAdapter.insert(channelName);
                    channelNameDb.setTransactionSuccessful();
                } finally {
                    channelNameDb.endTransaction();
                }

                // Start and stop come from getTimeOffsetMillis for the time shift, with stop 60
                // units after start.
                long fakeStart = AppUtils.getTimeOffsetMillis(epgTimeShift);
                long fakeStop = AppUtils.getTimeOffsetMillis(epgTimeShift) + 60L;

                EpgProgram program = new EpgProgram(0);
                program.programId = 0L;
                program.channelId = id;
                program.broadcastStart = fakeStart;
                program.broadcastEnd = fakeStop;
                program.broadcastTitle = label;
                program.broadcastDescription = "";
                program.timeOffset = 0;
                programDao.insertProgram(program);
            }
        } catch (Exception e) {
            Helpers.logException(e, LOG, Level.WARNING, e);
        }

        // Success marks: sort id and cached date both take the source's last-updated value, and
        // the failure mark is cleared.
        sourceDao.updateEpgSortId(epgId, epgSource.getEpgLastUpdated());
        sourceDao.updateCachedDate(epgId, epgSource.getEpgLastUpdated());
        sourceDao.setUpdateFailed(epgId, false);
        DeviceUtils.getCurrentTime();
        return true;
    }

    /**
     * Opens the file with decompression chosen by content and URL: gzip when the first two bytes
     * are the gzip magic number, xz when the source URL's extension is xz, plain otherwise. Each
     * call returns a new stream that the caller must close.
     */
    public static InputStream openEpgStream(File epgFile, EpgSource source) throws IOException, NoSuchAlgorithmException {

        RandomAccessFile randomAccessFile = new RandomAccessFile(epgFile, "r");
        // Bytes are read raw; a file shorter than two bytes reads -1, giving 0xFF for the first
        // and 0xFF00 after shifting the second, so 0xFFFF and no gzip.
        int read = randomAccessFile.read() & 0xFF;
        int read2 = randomAccessFile.read();
        // GZIP magic number
        boolean gzip = true;
        // The first byte is the low half and the second the high half: 0x1F then 0x8B combine to
        // 0x8B1F, which is 35615.
        if (35615 != ((read2 << 8) & 0xFF00 | read)){
            gzip = false;
        }
        randomAccessFile.close();

        if (gzip) {
            // Gzip content is inflated through an 8192-byte buffer.
            return new GZIPInputStream(new FileInputStream(epgFile), 8192);
        } else if (FilenameUtils.getExtension(source.getEpgUrl()).equalsIgnoreCase("xz")) {
            return new XZInputStream(new FileInputStream(epgFile));
        } else {
            return new FileInputStream(epgFile);
        }
    }

    /**
     * Deletes programmes of the given EPG channel ids that start after a threshold from
     * AppUtils.subtractHours(offsetCheck, offset), in chunks of 299 ids with one transaction each.
     * The cancel flag is checked before every chunk; an empty id set deletes nothing.
     */
    public final void deleteOldPrograms(long offset, HashSet<Long> ids, int offsetCheck) throws IOException {
        EpgProgramDao programDao = EpgDatabase.getInstance(context).epgProgramDao();
        ArrayList<List<Long>> chunks = ListUtils.partition(299, new ArrayList<>(ids));
        for (int i = 0, chunksSize = chunks.size(); i < chunksSize; i++) {
            List<Long> idChunk = chunks.get(i);

            if (!AppUtils.insertEpgSourceFlag) {
                throw new IOException("12002");
            }

            // The threshold does not depend on the chunk but is recomputed for each one.
            long threshold = AppUtils.subtractHours(offsetCheck, offset);
            RoomDatabase programDb = (EpgDatabase_Impl) programDao.primary;
            programDb.assertNotSuspendingTransaction();
            // SQL is built per chunk with one placeholder per id followed by one for the
            // threshold.
            StringBuilder builder = new StringBuilder();
            builder.append("DELETE FROM epg_programs WHERE channel_id IN (");
            int index = 1;
            int count;
            if (idChunk == null) {
                count = 1;
            } else {
                count = idChunk.size();
            }
            StringUtil.appendPlaceholders(builder, count);
            SupportSQLiteStatement statement = programDb.compileStatement(builder.append(") AND broadcast_start > ")
                    .append("?").toString());
            if (idChunk == null) {
                statement.bindNull(1);
            } else {
                for (Long id : idChunk) {
                    if (id == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, id);
                    }
                    index++;
                }
            }
            // The threshold binds right after the ids. Example: a chunk of 3 ids binds them at 1
            // to 3 and the threshold at 4.
            count++;
            statement.bindLong(count, threshold);
            programDb.beginTransaction();
            try {
                // Each chunk's delete commits on its own, so a cancel between chunks leaves the
                // earlier chunks deleted.
                statement.executeUpdateDelete();
                programDb.setTransactionSuccessful();
            } finally {
                programDb.endTransaction();
            }
        }
    }

    /**
     * Finds, for the given channel names and ids, the longest catch-up of any matching channel in
     * enabled playlists and returns it in seconds per EPG identifier row id. It first expands the
     * names from the EPG tables, then matches playlist channels by lower-cased name, identity name
     * and identity in chunks of chunkSize names and 10 playlists, and finally maps those keys back
     * to EPG channel ids. It adds names to channelNames and throws IOException "12002" when the
     * shared flag is cleared between chunks.
     */
    public final HashMap<Long, Integer> loadCatchupDays(Context context, HashSet<String> channelNames,
            String epgName, int chunkSize) throws IOException {

        // Skip blocked channels if enabled in settings
        boolean hideLockedChannels = AppSettings.isParentalControlActive() &&
                AppUtils.isHideBlockedChannels();

        // Get enabled playlist ids
        PlaylistDao_Impl playlistDao = PlaylistDatabase.getInstance(context).playlistDao();
        boolean sortEnabled = NativeBridge.isSortOrderEnabled();
        RoomDatabase playlistDb = (PlaylistDatabase_Impl) playlistDao.database;
        ArrayList<Long> enabledPlaylists;
        // With sort order on, playlists come ordered by sort_id with 0 placed last; the results
        // are maxima, so the order does not change them.
        if (sortEnabled) {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "SELECT id FROM playlists WHERE is_enabled = 1 ORDER BY sort_id = 0, sort_id ASC", 0);
            playlistDb.assertNotSuspendingTransaction();
            Cursor cursor = playlistDb.query(query, null);
            try {
                enabledPlaylists = new ArrayList<>(cursor.getCount());
                // Null ids are kept as null entries and later bound as SQL NULL.
                while (cursor.moveToNext()) {
                    enabledPlaylists.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
                }
            } finally {
                cursor.close();
                query.release();
            }
        } else {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "SELECT id FROM playlists WHERE is_enabled = 1", 0);
            playlistDb.assertNotSuspendingTransaction();
            Cursor cursor = playlistDb.query(query, null);
            try {
                enabledPlaylists = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    enabledPlaylists.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
                }
            } finally {
                cursor.close();
                query.release();
            }
        }

        // Add the names known for the parsed channel identities
        EpgChannelDao channelNameDao = EpgDatabase.getInstance(context).epgChannelDao();
        channelNames.size();
        // Identities are looked up chunkSize at a time so each IN list binds at most that many
        // values.
        ArrayList<List<String>> chunks = ListUtils.partition(chunkSize, new ArrayList<>(channelNames));

        for (int i = 0, chunksSize = chunks.size(); i < chunksSize; i++) {
            List<String> identityChunk = chunks.get(i);

            if (!AppUtils.insertEpgSourceFlag) {
                throw new IOException("12002");
            }

            RoomDatabase channelNameDb = (EpgDatabase_Impl) channelNameDao.database;
            // Collects every stored name of any identifier whose identity is in the chunk, across
            // all sources, so file channels can also be matched by names stored earlier.
            StringBuilder builder = new StringBuilder("SELECT DISTINCT channel_names.channel_name FROM channel_names INNER JOIN channel_identifiers ON channel_names.channel_id = channel_identifiers.id WHERE channel_identifiers.channel_identity IN (");
            int count;
            if (identityChunk == null) {
                count = 1;
            } else {
                count = identityChunk.size();
            }
            StringUtil.appendPlaceholders(builder, count);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), count);
            if (identityChunk == null) {
                query.bindNull(1);
            } else {
                int index = 1;
                for (String identity : identityChunk) {
                    if (identity == null) {
                        query.bindNull(index);
                    } else {
                        query.bindString(index, identity);
                    }
                    index++;
                }
            }
            channelNameDb.assertNotSuspendingTransaction();
            Cursor cursor = channelNameDb.query(query, null);
            ArrayList<String> foundNames;
            try {
                foundNames = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    foundNames.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
            } finally {
                cursor.close();
                query.release();
            }
            // Found names go straight into the caller's set, so the playlist lookups below also
            // search by these names.
            channelNames.addAll(foundNames);
        }
        channelNames.size();

        // One map serves all three lookups: the key is a lower-cased name, an identity name or an
        // identity, and the value is the largest catch-up seen, in seconds.
        HashMap<String, Integer> foundCatchupDays = new HashMap<>();

        // Get portion channels from local database by chunk size
        ArrayList<List<String>> names = ListUtils.partition(chunkSize, new ArrayList<>(channelNames));
        int localCount = 1;
        for (int i = 0, namesSize = names.size(); i < namesSize; i++) {
            List<String> channelNamesChunk = names.get(i);

            // Playlists are split into groups of 10 inside each name chunk, so a query binds at
            // most chunkSize plus 10 values.
            ArrayList<List<Long>> playlists = ListUtils.partition(10, enabledPlaylists);
            for (int j = 0, playlistsSize = playlists.size(); j < playlistsSize; j++) {
                List<Long> playlistIds = playlists.get(j);

                if (!AppUtils.insertEpgSourceFlag) {
                    throw new IOException("12002");
                }

                ChannelDao channelDao = PlaylistDatabase.getInstance(context).channelDao();

                // Channels matched by lower cased name
                RoomDatabase channelDb = (PlaylistDatabase_Impl) channelDao.database;
                // First lookup: live items (item_type 0) whose lower-cased name is in the chunk.
                StringBuilder builder = new StringBuilder("SELECT * FROM channels WHERE playlist_id IN (");
                int playlistCount;
                if (playlistIds == null) {
                    playlistCount = 1;
                } else {
                    playlistCount = playlistIds.size();
                }
                StringUtil.appendPlaceholders(builder, playlistCount);
                StringBuilder nameBuilder = builder.append(") AND item_type = 0 AND LOWER(name) IN (");
                int nameCount;
                if (channelNamesChunk == null) {
                    nameCount = 1;
                } else {
                    nameCount = channelNamesChunk.size();
                }
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        Helpers.appendPlaceholdersAndBuild(nameCount, ")", nameBuilder), playlistCount + nameCount);
                if (playlistIds == null) {
                    query.bindNull(1);
                } else {
                    int index = 1;
                    for (Long playlistId : playlistIds) {
                        if (playlistId == null) {
                            query.bindNull(index);
                        } else {
                            query.bindLong(index, playlistId);
                        }
                        index++;
                    }
                }
                int nameIndex = playlistCount + 1;
                if (channelNamesChunk == null) {
                    query.bindNull(nameIndex);
                } else {
                    for (String name : channelNamesChunk) {
                        if (name == null) {
                            query.bindNull(nameIndex);
                        } else {
                            query.bindString(nameIndex, name);
                        }
                        nameIndex++;
                    }
                }
                channelDb.assertNotSuspendingTransaction();
                Cursor cursor = channelDb.query(query, null);
                ArrayList<Channel> channelsByName;
                try {
                    // Column indexes are resolved once per cursor by name; a missing column
                    // throws.
                    int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                    int playlistIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_id");
                    int identityIndex = CursorUtils.getColumnIndexOrThrow(cursor, "identity");
                    int identityNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "identity_name");
                    int numberIndex = CursorUtils.getColumnIndexOrThrow(cursor, "number");
                    int groupNumberIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_number");
                    int nameColumnIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                    int itemTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "item_type");
                    int shiftIndex = CursorUtils.getColumnIndexOrThrow(cursor, "shift");
                    int sourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "source");
                    int imageIndex = CursorUtils.getColumnIndexOrThrow(cursor, "image");
                    int userAgentIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_user_agent");
                    int refererIndex = CursorUtils.getColumnIndexOrThrow(cursor, "http_referer");
                    int originIndex = CursorUtils.getColumnIndexOrThrow(cursor, "http_origin");
                    int catchupDaysIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_days");
                    int catchupTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_type");
                    int catchupSourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "catchup_source");
                    int playlistNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_name");
                    int playlistSourceIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_source");
                    int xcTimezoneIndex = CursorUtils.getColumnIndexOrThrow(cursor, "playlist_xc_timezone");
                    int groupNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_name");
                    int groupNamesIndex = CursorUtils.getColumnIndexOrThrow(cursor, "group_names_found_for_channel");
                    int xcSeriesIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_series_id");
                    int xcVodIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_vod_id");
                    int xcLastModifiedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_last_modified");
                    int xcRating5BasedIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_rating_5based");
                    int xcRatingIndex = CursorUtils.getColumnIndexOrThrow(cursor, "xc_rating");
                    channelsByName = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Channel channel = new Channel();
                        channel.setId(cursor.getLong(idIndex));
                        channel.setPlaylistId(cursor.getLong(playlistIdIndex));
                        channel.setIdentityId(cursor.isNull(identityIndex) ? null : cursor.getString(identityIndex));
                        channel.setIdentityName(cursor.isNull(identityNameIndex) ? null : cursor.getString(identityNameIndex));
                        channel.setNumber(cursor.getInt(numberIndex));
                        channel.setGroupNumber(cursor.getInt(groupNumberIndex));
                        channel.setName(cursor.isNull(nameColumnIndex) ? null : cursor.getString(nameColumnIndex));
                        channel.setItemType(cursor.getInt(itemTypeIndex));
                        channel.setChannelTimeShift(cursor.getInt(shiftIndex));
                        channel.setSource(cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex));
                        channel.setImage(cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex));
                        channel.setUserAgent(cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex));
                        channel.setHttpReferer(cursor.isNull(refererIndex) ? null : cursor.getString(refererIndex));
                        channel.setHttpOrigin(cursor.isNull(originIndex) ? null : cursor.getString(originIndex));
                        channel.setCatchupDays(cursor.getInt(catchupDaysIndex));
                        channel.setCatchupType(cursor.getInt(catchupTypeIndex));
                        channel.setCatchupSource(cursor.isNull(catchupSourceIndex) ? null : cursor.getString(catchupSourceIndex));
                        channel.setPlaylistName(cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex));
                        channel.setPlaylistSource(cursor.isNull(playlistSourceIndex) ? null : cursor.getString(playlistSourceIndex));
                        channel.setPlaylistXcTimezone(cursor.isNull(xcTimezoneIndex) ? null : cursor.getString(xcTimezoneIndex));
                        channel.setGroupName(cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex));
                        channel.setGroupNamesFoundForChannel(StringListConverter.fromString(cursor.isNull(groupNamesIndex)
                                ? null : cursor.getString(groupNamesIndex)));
                        channel.setXcSeriesId(cursor.getInt(xcSeriesIdIndex));
                        channel.setXcVodId(cursor.getInt(xcVodIdIndex));
                        channel.setXcLastModified(cursor.isNull(xcLastModifiedIndex) ? null : cursor.getString(xcLastModifiedIndex));
                        channel.setXcRating5Based(cursor.getFloat(xcRating5BasedIndex));
                        channel.setXcRating(cursor.isNull(xcRatingIndex) ? null : cursor.getString(xcRatingIndex));
                        channelsByName.add(channel);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }

                for (int k = 0, channelsSize = channelsByName.size(); k < channelsSize; k++) {
                    Channel channel = channelsByName.get(k);

                    // Keys are lower-cased names and days become seconds. Example: two matches
                    // named News with 2 and 5 days leave 432,000 under news.
                    String channelName = channel.getName().toLowerCase(Locale.ROOT);
                    int catchupDays = channel.getCatchupDays() * 86400;
                    Integer catchupSaved = foundCatchupDays.get(channelName);
                    // A blocked channel adds nothing while hiding is on; otherwise only a larger
                    // value replaces a stored one.
                    if (hideLockedChannels) {
                        if (!BlockManager.isChannelBlocked(channel, false)
                                && (catchupSaved == null || catchupSaved < catchupDays)) {
                            foundCatchupDays.put(channelName, catchupDays);
                        }
                    } else if (catchupSaved == null || catchupSaved < catchupDays) {
                        foundCatchupDays.put(channelName, catchupDays);
                    }
                }

                // Channels matched by identity name
                RoomDatabase channelDb2 = (PlaylistDatabase_Impl) channelDao.database;
                // Second lookup: channels with a non-empty identity_name in the chunk; names are
                // compared as stored, without lower-casing.
                StringBuilder builder2 = new StringBuilder("SELECT * FROM channels WHERE playlist_id IN (");
                int playlistCount2;
                if (playlistIds == null) {
                    playlistCount2 = 1;
                } else {
                    playlistCount2 = playlistIds.size();
                }
                StringUtil.appendPlaceholders(builder2, playlistCount2);
                StringBuilder identityBuilder = builder2.append(") AND item_type = 0 AND identity_name <> '' AND identity_name IN (");
                int nameCount2;
                if (channelNamesChunk == null) {
                    nameCount2 = 1;
                } else {
                    nameCount2 = channelNamesChunk.size();
                }
                RoomSQLiteQuery query2 = RoomSQLiteQuery.acquire(
                        Helpers.appendPlaceholdersAndBuild(nameCount2, ")", identityBuilder), nameCount2 + playlistCount2);
                if (playlistIds == null) {
                    query2.bindNull(1);
                } else {
                    int index = 1;
                    for (Long playlistId : playlistIds) {
                        if (playlistId == null) {
                            query2.bindNull(index);
                        } else {
                            query2.bindLong(index, playlistId);
                        }
                        index++;
                    }
                }
                int nameIndex2 = playlistCount2 + 1;
                if (channelNamesChunk == null) {
                    query2.bindNull(nameIndex2);
                } else {
                    for (String name : channelNamesChunk) {
                        if (name == null) {
                            query2.bindNull(nameIndex2);
                        } else {
                            query2.bindString(nameIndex2, name);
                        }
                        nameIndex2++;
                    }
                }
                channelDb2.assertNotSuspendingTransaction();
                Cursor cursor1 = channelDb2.query(query2, null);
                ArrayList<Channel> channelsByIdentityName;
                try {
                    int idIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "id");
                    int playlistIdIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "playlist_id");
                    int identityIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "identity");
                    int identityNameIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "identity_name");
                    int numberIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "number");
                    int groupNumberIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "group_number");
                    int nameColumnIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "name");
                    int itemTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "item_type");
                    int shiftIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "shift");
                    int sourceIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "source");
                    int imageIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "image");
                    int userAgentIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "playlist_user_agent");
                    int refererIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "http_referer");
                    int originIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "http_origin");
                    int catchupDaysIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "catchup_days");
                    int catchupTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "catchup_type");
                    int catchupSourceIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "catchup_source");
                    int playlistNameIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "playlist_name");
                    int playlistSourceIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "playlist_source");
                    int xcTimezoneIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "playlist_xc_timezone");
                    int groupNameIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "group_name");
                    int groupNamesIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "group_names_found_for_channel");
                    int xcSeriesIdIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "xc_series_id");
                    int xcVodIdIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "xc_vod_id");
                    int xcLastModifiedIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "xc_last_modified");
                    int xcRating5BasedIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "xc_rating_5based");
                    int xcRatingIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "xc_rating");
                    channelsByIdentityName = new ArrayList<>(cursor1.getCount());
                    while (cursor1.moveToNext()) {
                        Channel channel = new Channel();
                        channel.setId(cursor1.getLong(idIndex));
                        channel.setPlaylistId(cursor1.getLong(playlistIdIndex));
                        channel.setIdentityId(cursor1.isNull(identityIndex) ? null : cursor1.getString(identityIndex));
                        channel.setIdentityName(cursor1.isNull(identityNameIndex) ? null : cursor1.getString(identityNameIndex));
                        channel.setNumber(cursor1.getInt(numberIndex));
                        channel.setGroupNumber(cursor1.getInt(groupNumberIndex));
                        channel.setName(cursor1.isNull(nameColumnIndex) ? null : cursor1.getString(nameColumnIndex));
                        channel.setItemType(cursor1.getInt(itemTypeIndex));
                        channel.setChannelTimeShift(cursor1.getInt(shiftIndex));
                        channel.setSource(cursor1.isNull(sourceIndex) ? null : cursor1.getString(sourceIndex));
                        channel.setImage(cursor1.isNull(imageIndex) ? null : cursor1.getString(imageIndex));
                        channel.setUserAgent(cursor1.isNull(userAgentIndex) ? null : cursor1.getString(userAgentIndex));
                        channel.setHttpReferer(cursor1.isNull(refererIndex) ? null : cursor1.getString(refererIndex));
                        channel.setHttpOrigin(cursor1.isNull(originIndex) ? null : cursor1.getString(originIndex));
                        channel.setCatchupDays(cursor1.getInt(catchupDaysIndex));
                        channel.setCatchupType(cursor1.getInt(catchupTypeIndex));
                        channel.setCatchupSource(cursor1.isNull(catchupSourceIndex) ? null : cursor1.getString(catchupSourceIndex));
                        channel.setPlaylistName(cursor1.isNull(playlistNameIndex) ? null : cursor1.getString(playlistNameIndex));
                        channel.setPlaylistSource(cursor1.isNull(playlistSourceIndex) ? null : cursor1.getString(playlistSourceIndex));
                        channel.setPlaylistXcTimezone(cursor1.isNull(xcTimezoneIndex) ? null : cursor1.getString(xcTimezoneIndex));
                        channel.setGroupName(cursor1.isNull(groupNameIndex) ? null : cursor1.getString(groupNameIndex));
                        channel.setGroupNamesFoundForChannel(StringListConverter.fromString(cursor1.isNull(groupNamesIndex)
                                ? null : cursor1.getString(groupNamesIndex)));
                        channel.setXcSeriesId(cursor1.getInt(xcSeriesIdIndex));
                        channel.setXcVodId(cursor1.getInt(xcVodIdIndex));
                        channel.setXcLastModified(cursor1.isNull(xcLastModifiedIndex) ? null : cursor1.getString(xcLastModifiedIndex));
                        channel.setXcRating5Based(cursor1.getFloat(xcRating5BasedIndex));
                        channel.setXcRating(cursor1.isNull(xcRatingIndex) ? null : cursor1.getString(xcRatingIndex));
                        channelsByIdentityName.add(channel);
                    }
                } finally {
                    cursor1.close();
                    query2.release();
                }

                for (int k = 0, channelsSize2 = channelsByIdentityName.size(); k < channelsSize2; k++) {
                    Channel channel = channelsByIdentityName.get(k);

                    // Identity names key the same map as plain names, so equal strings share one
                    // maximum.
                    String identityName = channel.getIdentityName();
                    int catchupDays = channel.getCatchupDays() * 86400;
                    Integer catchupSaved = foundCatchupDays.get(identityName);
                    if (hideLockedChannels) {
                        if (!BlockManager.isChannelBlocked(channel, false)
                                && (catchupSaved == null || catchupSaved < catchupDays)) {
                            foundCatchupDays.put(identityName, catchupDays);
                        }
                    } else if (catchupSaved == null || catchupSaved < catchupDays) {
                        foundCatchupDays.put(identityName, catchupDays);
                    }
                }

                // Channels matched by identity
                ArrayList<Channel> channelsByIdentity = channelDao.getChannelsByIdentities(channelNamesChunk, playlistIds);
                for (int k = 0, channelsSize3 = channelsByIdentity.size(); k < channelsSize3; k++) {
                    Channel channel = channelsByIdentity.get(k);

                    String identityId = channel.getIdentityId();
                    int catchupDays = channel.getCatchupDays() * 86400;
                    Integer catchupSaved = foundCatchupDays.get(identityId);
                    if (hideLockedChannels) {
                        if (!BlockManager.isChannelBlocked(channel, false)
                                && (catchupSaved == null || catchupSaved < catchupDays)) {
                            foundCatchupDays.put(identityId, catchupDays);
                        }
                        continue;
                    }
                    if (catchupSaved != null && catchupSaved >= catchupDays) {
                        continue;
                    }
                    foundCatchupDays.put(identityId, catchupDays);
                }
            }

            // Fills the 2 to 12 percent band. Example: after chunk 1 of 4, round(0.25 × 10) + 2 =
            // 5%.
            notifyProgress(2, 12, localCount, names.size(), epgName);
            localCount++;
        }

        // Result map: EPG identifier row id to catch-up seconds; every matched id gets at least 0.
        HashMap<Long, Integer> connChannels = new HashMap<>();

        // Map found catchup days to EPG channel ids
        ArrayList<List<String>> channelNamesByCatchupDays = ListUtils.partition(
                chunkSize, new ArrayList<>(foundCatchupDays.keySet())
        );
        // Keys of the found map are looked up chunkSize at a time, first as channel names, then as
        // identities.
        for (int i = 0, channelNamesByCatchupDaysSize = channelNamesByCatchupDays.size(); i < channelNamesByCatchupDaysSize; i++) {
            List<String> channelNameChunk = channelNamesByCatchupDays.get(i);

            if (!AppUtils.insertEpgSourceFlag) {
                throw new IOException("12002");
            }

            EpgDatabase epgDatabase = EpgDatabase.getInstance(context);
            EpgChannelDao epgChannelDao = epgDatabase.epgChannelDao();
            ChannelIdentifierDao identifierDao = epgDatabase.channelIdentifierDao();

            // Load channel names using chunked names
            RoomDatabase channelNameDb = (EpgDatabase_Impl) epgChannelDao.database;
            // Every channel_names row whose name is a key, from any source, gives its channel_id
            // the larger of its stored value and that key's seconds.
            StringBuilder builder = new StringBuilder("SELECT `channel_id`, `channel_name` FROM (SELECT * FROM channel_names WHERE channel_name IN (");
            int count;
            if (channelNameChunk == null) {
                count = 1;
            } else {
                count = channelNameChunk.size();
            }
            StringUtil.appendPlaceholders(builder, count);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append("))").toString(), count);
            if (channelNameChunk == null) {
                query.bindNull(1);
            } else {
                int index = 1;
                for (String name : channelNameChunk) {
                    if (name == null) {
                        query.bindNull(index);
                    } else {
                        query.bindString(index, name);
                    }
                    index++;
                }
            }
            channelNameDb.assertNotSuspendingTransaction();
            Cursor cursor = channelNameDb.query(query, null);
            ArrayList<IdentityName> channels;
            try {
                channels = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    long channelId = cursor.getLong(0);
                    String channelName = cursor.isNull(1) ? null : cursor.getString(1);
                    channels.add(new IdentityName(channelId, channelName));
                }
            } finally {
                cursor.close();
                query.release();
            }

            for (int j = 0, channelsSize = channels.size(); j < channelsSize; j++) {
                IdentityName channel = channels.get(j);

                String channelName = channel.name;
                long channelId = channel.channelId;
                Integer nameCatchup = foundCatchupDays.get(channelName);
                // Missing or non-positive values count as 0, so a matched channel without catch-up
                // still gets an entry.
                int nameDays = nameCatchup != null && nameCatchup > 0 ? nameCatchup : 0;
                Integer savedCatchup = connChannels.get(channelId);
                int max = Math.max(savedCatchup != null && savedCatchup > 0 ? savedCatchup : 0, nameDays);
                connChannels.put(channelId, max);
            }

            // Get channel identities from database
            RoomDatabase identifierDb = (EpgDatabase_Impl) identifierDao.database;
            // Identifier rows whose non-empty identity is a key are merged the same way, by row
            // id.
            StringBuilder builder1 = new StringBuilder("SELECT * FROM channel_identifiers WHERE channel_identity <> '' AND channel_identity IN (");
            int count1;
            if (channelNameChunk == null) {
                count1 = 1;
            } else {
                count1 = channelNameChunk.size();
            }
            StringUtil.appendPlaceholders(builder1, count1);
            RoomSQLiteQuery query1 = RoomSQLiteQuery.acquire(builder1.append(")").toString(), count1);
            if (channelNameChunk == null) {
                query1.bindNull(1);
            } else {
                int index = 1;
                for (String name : channelNameChunk) {
                    if (name == null) {
                        query1.bindNull(index);
                    } else {
                        query1.bindString(index, name);
                    }
                    index++;
                }
            }
            identifierDb.assertNotSuspendingTransaction();
            Cursor cursor1 = identifierDb.query(query1, null);
            ArrayList<ChannelEntry> channelIdentities;
            try {
                int idIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "id");
                int identityIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "channel_identity");
                int sourceIdIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "source_id");
                int iconIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "channel_icon");
                int catchupDaysUnixIndex = CursorUtils.getColumnIndexOrThrow(cursor1, "catchup_days_unix");
                channelIdentities = new ArrayList<>(cursor1.getCount());
                while (cursor1.moveToNext()) {
                    String identity = cursor1.isNull(identityIndex) ? null : cursor1.getString(identityIndex);
                    long sourceId = cursor1.getLong(sourceIdIndex);
                    String icon = cursor1.isNull(iconIndex) ? null : cursor1.getString(iconIndex);
                    long catchupDaysUnix = cursor1.getLong(catchupDaysUnixIndex);
                    // Only id and identity are used below; the other columns just fill the
                    // constructor.
                    ChannelEntry entry = new ChannelEntry(identity, sourceId, catchupDaysUnix, icon);
                    entry.id = cursor1.getLong(idIndex);
                    channelIdentities.add(entry);
                }
            } finally {
                cursor1.close();
                query1.release();
            }

            for (int j = 0, channelIdentitiesSize = channelIdentities.size(); j < channelIdentitiesSize; j++) {
                ChannelEntry entry = channelIdentities.get(j);

                Integer identityCatchup = foundCatchupDays.get(entry.identity);
                int identityDays = identityCatchup != null && identityCatchup > 0 ? identityCatchup : 0;
                Integer savedCatchup = connChannels.get(entry.id);
                int savedDays = savedCatchup != null && savedCatchup > 0 ? savedCatchup : 0;
                long entryId = entry.id;
                // Math.max keeps the largest value reached through either names or identity.
                int max = Math.max(savedDays, identityDays);
                connChannels.put(entryId, max);
            }
        }

        connChannels.size();
        return connChannels;
    }

    /**
     * Writes each id's catch-up seconds to the identifier rows through catchupUpdateAdapter; a
     * null context or an empty map does nothing. Null ids become 0, and null or negative seconds
     * become 0.
     */
    public static void saveCatchupDays(Context context, HashMap<Long, Integer> map) {

        if(context == null || map.isEmpty()){
            return;
        }

        ArrayList<IdPair> arrayList = new ArrayList<>();
        for (Map.Entry<Long, Integer> entry : map.entrySet()) {

            Long key = entry.getKey();
            Integer value = entry.getValue();

            long channelId = key != null ? key : 0L;
            int catchupSeconds = value != null && value > 0 ? value : 0;

            arrayList.add(new IdPair(channelId, catchupSeconds));
        }
        if(!arrayList.isEmpty()){
            ChannelIdentifierDao identifierDao = EpgDatabase.getInstance(context).channelIdentifierDao();
            RoomDatabase identifierDb = (EpgDatabase_Impl) identifierDao.database;
            identifierDb.assertNotSuspendingTransaction();
            identifierDb.beginTransaction();
            try {
                // All rows update in one transaction, so a failure leaves every catch-up value
                // unchanged.
                identifierDao.catchupUpdateAdapter.handleMultiple(arrayList);
                identifierDb.setTransactionSuccessful();
            } finally {
                identifierDb.endTransaction();
            }
        }
    }

    // *********************************************************************************************
    // *********************************************************************************************
    // SECTION BUILD EPG DATA
    // *********************************************************************************************
    // *********************************************************************************************

    public final void processEpgFile(File epgFile, EpgSource epgSource) {

        // Send next broadcast update message
        broadcastUpdate(context.getString(R.string.epg_message_is_preparing, epgSource.getEpgName()));

        // Import and save epg data to database
        try {
            // Old EPG data is cleaned before the import starts, whatever the import's outcome.
            PlaylistLoader.cleanOldEpgData(context);
            // A false result becomes an IOException without a message, which the catch below
            // treats like an unavailable file.
            if(!importEpgFile(epgFile, epgSource)){
                epgSource.getEpgName();
                throw new IOException();
            }
            epgSource.getEpgName();
        }
        catch (Exception e) {
            LOG.log(Level.WARNING, e.getMessage(), e);

            // Toasts and the failure mark appear only while this run's subscription is live and
            // the shared flag is set, so a cancelled run ends quietly.
            if(updateTask != null && !updateTask.isDisposed() && AppUtils.insertEpgSourceFlag){

                // Code 12001 shows the coded error toast with the source name and does not mark
                // the source as failed.
                if(DeviceUtils.nonNull(e.getMessage()).equals("12001")) {

                    String errorOccurred = context.getString(R.string.error_something_went_wrong_code,
                            "12001".concat(", ").concat(epgSource.getEpgName()));
                    DeviceUtils.showToast(context, Toast.LENGTH_LONG, errorOccurred);
                } else {

                    // A missing file marks the source as failed without a toast; any other error
                    // shows the not-available toast and marks it too.
                    if (!(e instanceof FileNotFoundException)) {

                        String toastText = context.getString(R.string.epg_file_not_available, epgSource.getEpgName());
                        DeviceUtils.showToast(context, Toast.LENGTH_LONG, toastText);
                    }
                    EpgDatabase.getInstance(context).epgSourceDao().setUpdateFailed(epgSource.getId(), true);
                }
            }
        }

        // Delete temp file
        if(epgFile.delete()) {
            epgSource.getEpgName();
        } else {
            epgSource.getEpgName();
        }
    }

}
