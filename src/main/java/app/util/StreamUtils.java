/*
 * Holds the app's current playback selection and its stored preferences, and builds catch-up
 * stream addresses. The current group, current channel and default playlist are cached in static
 * fields and restored on demand from the key-value store as JSON through the shared Gson instance.
 * setDefaultPlaylist and the clear methods change the field and the stored copy together, so a
 * later getter neither reloads stale data nor loses a change. Sorting, view-mode and parental
 * flags live under fixed keys, often picked by group type (1 for movies, 2 for series, anything
 * else for channels). buildStreamUri shifts a programme window by the channel's timezone offset
 * and either rewrites HLS, DASH or MPEG-TS paths itself or hands off to buildDefaultUri,
 * buildTemplatedUri or buildTimeshiftUri.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.media3.session.u2c6u2b9u2bc;

import app.color.ColorResolver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.apache.commons.io.FilenameUtils;
import app.playback.BlockManager;
import app.playback.DisplayNameStore;
import app.ui2.MmkvStore;

import com.apex.io.R;
import com.google.gson.Gson;
import com.fenvivan.fenvivan.ChannelViewMode;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import okhttp3.HttpUrl;

public abstract class StreamUtils {
    public static final Logger logger = Logger.getLogger(StreamUtils.class.getName());
    public static final Logger LOGGER = logger;
    /**
     * One Gson instance serializes every cached object and the per-group view-mode key, so the
     * stored JSON always has the same shape when it is read back.
     */
    public static final Gson jsonParser = new Gson();

    /**
     * Minute-precision pattern used for the start value of timeshift URLs; it formats in the
     * device's default time zone because no zone is set on it.
     */
    public static final SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.ENGLISH);

    public static boolean sortingReady;
    public static final CompositeDisposable defaultCache = new CompositeDisposable();
    /** Ids (as strings) of the playlists being updated now; an update stops once its id leaves. */
    public static Set updatingPlaylistIds;
    /**
     * The next three fields are lazy caches: null means not loaded yet, and the matching getter
     * fills them from the store.
     */
    public static Group currentGroup;
    public static Channel currentChannel;
    public static Playlist defaultPlaylist;
    public static boolean parentalLockEnabled;
    public static CharSequence lastTitle;
    public static boolean firstRun;

    /**
     * Picks one of nine keys: content type 1 (movies), 2 (series) or anything else (channels),
     * crossed with the all-items group, the favourites group, or any other group name.
     * getListSorting reads the same keys, so the two must stay in step. A null groupName throws
     * NullPointerException, because a switch on a String calls its hashCode.
     */
    public static void setListSorting(final int contentType, int sortingType, String groupName) {
        switch (groupName) {
            case "televizo-all":
                if (contentType == 1)
                    MmkvStore.defaultStore.encode("MoviesListAllSorting", sortingType);
                else if (contentType == 2)
                    MmkvStore.defaultStore.encode("SeriesListAllSorting", sortingType);
                else
                    MmkvStore.defaultStore.encode("ChannelListAllSorting", sortingType);
                break;
            case "televizo-fav":
                if (contentType == 1)
                    MmkvStore.defaultStore.encode("MoviesListFavouritesSorting", sortingType);
                else if (contentType == 2)
                    MmkvStore.defaultStore.encode("SeriesListFavouritesSorting", sortingType);
                else
                    MmkvStore.defaultStore.encode("ChannelListFavouritesSorting", sortingType);
                break;
            default:
                if (contentType == 1)
                    MmkvStore.defaultStore.encode("MoviesListGroupsSorting", sortingType);
                else if (contentType == 2)
                    MmkvStore.defaultStore.encode("SeriesListGroupsSorting", sortingType);
                else
                    MmkvStore.defaultStore.encode("ChannelListGroupsSorting", sortingType);
                break;

        }
    }

    /**
     * Reads the key that setListSorting writes, with a default of 5 for movies and series and 2
     * for channels when nothing has been stored yet.
     */
    public static int getListSorting(final int contentType, String groupName) {
        switch (groupName) {
            case "televizo-all":
                if (contentType == 1)
                    return MmkvStore.defaultStore.decodeInt("MoviesListAllSorting", 5);
                else if (contentType == 2)
                    return MmkvStore.defaultStore.decodeInt("SeriesListAllSorting", 5);
                else
                    return MmkvStore.defaultStore.decodeInt("ChannelListAllSorting", 2);
            case "televizo-fav":
                if (contentType == 1)
                    return MmkvStore.defaultStore.decodeInt("MoviesListFavouritesSorting", 5);
                else if (contentType == 2)
                    return MmkvStore.defaultStore.decodeInt("SeriesListFavouritesSorting", 5);
                else
                    return MmkvStore.defaultStore.decodeInt("ChannelListFavouritesSorting", 2);
            default:
                if (contentType == 1)
                    return MmkvStore.defaultStore.decodeInt("MoviesListGroupsSorting", 5);
                else if (contentType == 2)
                    return MmkvStore.defaultStore.decodeInt("SeriesListGroupsSorting", 5);
                else
                    return MmkvStore.defaultStore.decodeInt("ChannelListGroupsSorting", 2);
        }
    }

    /**
     * The store key is the JSON of a ChannelViewMode built from the sanitized playlist source and
     * group name, so each playlist and group pair keeps its own mode. Without a stored value it
     * falls back to getDefaultViewMode for the current group's type.
     */
    public static int getChannelViewMode(Context context) {
        ChannelViewMode viewMode = new ChannelViewMode(DeviceUtils.sanitize(StreamUtils.getDefaultPlaylist().getSource()), DeviceUtils.sanitize(StreamUtils.getCurrentGroup().getName()));
        String serialized = jsonParser.toJson(viewMode, ChannelViewMode.class);
        return MmkvStore.channelViewModeStore.decodeInt(serialized, StreamUtils.getDefaultViewMode(context));
    }

    public static Uri buildStreamUri(int sourceType, long startTime, long endTime, String source, String streamSource) {
        // The channel's timezone field holds a whole number of seconds that is subtracted from
        // both ends of the window. A blank or non-numeric value is logged and leaves the offset at
        // 0.
        String timezone = StreamUtils.getCurrentChannel().getPlaylistXcTimezone();
        long offset = 0;
        if (timezone != null && !timezone.isEmpty()) {
            try {
                offset = Long.parseLong(timezone.trim());
            } catch (NumberFormatException e) {
                DeviceUtils.logger.log(Level.WARNING, e.getMessage(), e);
            }
        }

        long start = startTime - offset;
        // The end is pushed 60 seconds past the programme end. For example, start 1000, end 4600
        // and offset 60 give start 940 and end 4600.
        long end = endTime - offset + 60;
        Uri uri;
        // Type 1 always uses the utc/lutc form. Types 2 and 22 take the path-rewrite branch below.
        // Any other type uses streamSource as a template when it is set.
        if (sourceType == 1) {
            uri = buildDefaultUri(start, source, end);
        } else if (sourceType != 2 && sourceType != 22) {
            if (!streamSource.isEmpty()) {
                // Type 3 treats streamSource as a suffix appended to the source. Other types treat
                // streamSource as a complete template URL.
                if (sourceType == 3) {
                    uri = buildTemplatedUri(start, source.concat(streamSource), end);
                } else {
                    uri = buildTemplatedUri(start, streamSource, end);
                }
            } else if (sourceType == 5) {
                uri = buildTimeshiftUri(start, source, end);
            } else {
                uri = buildDefaultUri(start, source, end);
            }
        } else {
            // Each marker is an extension followed by "?", so a later match finds the extension
            // only at the end of the path, where the query string starts.
            String m3u8Query = ".m3u8" + "?";
            String mpegtsQuery = "mpegts" + "?";
            String mpdQuery = ".mpd" + "?";
            String tsQuery = ".ts" + "?";

            // Directory part of the source, including the trailing separator
            String basePath;
            if (source == null) {
                basePath = null;
            } else {
                int prefixLength = FilenameUtils.getPrefixLength(source);
                if (prefixLength >= 0) {
                    if (prefixLength < source.length()) {
                        int lastSeparator = FilenameUtils.indexOfLastSeparator(source);
                        if (lastSeparator < 0) {
                            basePath = source.substring(0, prefixLength);
                        } else {
                            int endIndex = lastSeparator + 1;
                            basePath = source.substring(0, endIndex == 0 ? lastSeparator + 2 : endIndex);
                        }
                    } else {
                        int fullPrefixLength = FilenameUtils.getPrefixLength(source);
                        if (fullPrefixLength >= 0) {
                            if (fullPrefixLength > source.length()) {
                                // requireNonNullChars throws IllegalArgumentException, and nothing
                                // here catches it, so it reaches the caller of buildStreamUri.
                                requireNonNullChars(source);
                                basePath = source.concat("/");
                            } else {
                                basePath = source.substring(0, fullPrefixLength);
                                requireNonNullChars(basePath);
                            }
                        } else {
                            basePath = null;
                        }
                    }
                } else {
                    basePath = null;
                }
            }

            // The normalized path is used only to detect the stream type and to cut off the
            // suffix; basePath is still taken from the raw source.
            String normalized = FilenameUtils.normalize(source);
            boolean hasExtension = normalized.endsWith(".m3u8") || normalized.endsWith("mpegts") || normalized.endsWith(".mpd") || normalized.endsWith(".ts");
            // Appending "?" lets a path without a query string match the extension markers, so
            // "x/index.m3u8" becomes "x/index.m3u8?".
            if (hasExtension) {
                normalized = normalized.concat("?");
            }
            String url;
            // A path with none of the three markers is not rewritten. It returns straight from
            // here through buildDefaultUri, with the already shifted start and end.
            if (!normalized.contains(m3u8Query) && !normalized.contains(mpdQuery)) {
                if (!normalized.contains(mpegtsQuery)) {
                    return buildDefaultUri(start, source, end);
                }
                // MPEG-TS paths become basePath + "timeshift_abs-" + start, followed by the
                // normalized path from "mpegts?" onward, with "mpegts?" turned into ".ts?".
                url = basePath + "timeshift_abs-" + start + normalized.substring(normalized.indexOf(mpegtsQuery)).replace(mpegtsQuery, tsQuery);
            } else {
                // The suffix runs from the HLS marker if present, otherwise from the DASH marker,
                // so it keeps the extension and any original query.
                String suffix = normalized.contains(m3u8Query) ? normalized.substring(normalized.indexOf(m3u8Query)) : normalized.substring(normalized.indexOf(mpdQuery));
                long duration = end - start;
                url = new StringBuilder().append(basePath).append("video-").append(start).append("-")
                        .append(duration < 1L ? 60L : duration).append(suffix).toString();
            }
            uri = Uri.parse(url.trim());
        }

        return uri;
    }

    /**
     * Without a context, the raw group name is returned, since the localized labels need
     * resources.
     */
    public static String getGroupTitle(Context context, Group group, boolean useDisplayName) {
        if (context == null) {
            return group.getName();
        }
        switch (group.getName()) {
            case "televizo-all":
                // The all-items group is labelled by its type (0 channels, 1 movies, 2 series).
                // Any other type breaks out of the switch and falls through to the raw name at the
                // end.
                if (group.getType() == 0) {
                    return context.getString(R.string.group_all_channels);
                }
                if (group.getType() == 1) {
                    return context.getString(R.string.group_all_movies);
                }
                if (group.getType() == 2) {
                    return context.getString(R.string.group_all_series);
                }
                break;
            case "televizo-fav":
                return context.getString(R.string.group_favorites);
            case "televizo-recently-watched":
                return context.getString(R.string.group_recently_watched);
            case "televizo-recently-added":
                return context.getString(R.string.group_recently_added);
            default:
                // Ordinary groups show either their stored display name or their raw name, as the
                // caller chooses.
                if (useDisplayName) {
                    return DisplayNameStore.getGroupDisplayName(group);
                }
                return group.getName();
        }
        return group.getName();
    }

    public static int getGroupViewMode(Context context) {
        // When nothing is stored, tablets default to view mode 1 and other devices to 0.
        int value = DeviceUtils.isTablet(context) ? 1 : 0;
        return MmkvStore.defaultStore.decodeInt("GroupViewMode", value);
    }

    /**
     * A missing key gives a null string, which Gson turns into null, so the result is an empty
     * Group rather than null. Parse failures are logged and give the same empty Group.
     */
    public static Group getLastOpenedGroup() {
        try {
            String rawJson = MmkvStore.defaultStore.decodeString("LastOpenedGroup");
            Group group = (Group) jsonParser.fromJson(rawJson, Group.class);
            if (group == null) {
                return Group.builder().build();
            }
            return group;
        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage(), e);
            return Group.builder().build();
        }
    }

    /**
     * Entries in the stored set are the type, the %!{amen}!% marker, and a sort value. For type 3
     * with the set {"3%!{amen}!%0"} the result is 0. If several values are present, 1 wins over 0
     * and 0 over 4, and the default is 2.
     */
    public static long getGroupListSorting(long type) {
        Set<String> stringSet = MmkvStore.defaultStore.decodeStringSet("GroupListSorting");
        String typePrefix = String.valueOf(type) + "%!{amen}!%";
        if (stringSet == null) {
            return 2L;
        } else if (stringSet.contains(typePrefix + String.valueOf(1))) {
            return 1L;
        } else if (stringSet.contains(typePrefix + String.valueOf(0))) {
            return 0L;
        } else {
            return stringSet.contains(typePrefix + String.valueOf(4)) ? 4 : 2;
        }
    }

    public static void clearLastOpenedGroup() {
        MmkvStore.defaultStore.removeValueForKey("LastOpenedGroup");
    }

    /**
     * Any failure while reading the playlist or its login counts as having no login.
     */
    public static boolean hasNoXcLogin() {
        try {
            Playlist playlist = StreamUtils.getDefaultPlaylist();
            return playlist.getXcLogin().isEmpty();
        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
        return true;
    }

    /**
     * The current group's type decides the key. Movies and series default to 3, and channels
     * default by device type in the same way as getGroupViewMode. setDefaultViewMode writes the
     * same keys.
     */
    public static int getDefaultViewMode(Context context) {
        Group currentGroup = StreamUtils.getCurrentGroup();
        if (currentGroup.getType() == 1) {
            return MmkvStore.defaultStore.decodeInt("MoviesViewModeByDefault", 3);

        } else if (currentGroup.getType() == 2) {
            return MmkvStore.defaultStore.decodeInt("SeriesViewModeByDefault", 3);
        } else {
            int value = DeviceUtils.isTablet(context) ? 1 : 0;
            return MmkvStore.defaultStore.decodeInt("ChannelViewModeByDefault", value);
        }
    }

    public static void setDefaultViewMode(int viewMode) {
        Group currentGroup = StreamUtils.getCurrentGroup();
        if (currentGroup.getType() == 1) {
            MmkvStore.defaultStore.encode("MoviesViewModeByDefault", viewMode);

        } else if (currentGroup.getType() == 2) {
            MmkvStore.defaultStore.encode("SeriesViewModeByDefault", viewMode);
        } else {
            MmkvStore.defaultStore.encode("ChannelViewModeByDefault", viewMode);
        }
    }

    /**
     * Two source shapes are recognized. In the first, the last three segments are user, password
     * and a numeric stream id, and it becomes a timeshift.php query. In the second, the path
     * contains "/live/" and the stream id carries an extension, and it becomes a /timeshift/ path.
     * The two are exclusive, because the first needs an all-digit final segment and the second
     * needs a dot in it.
     */
    public static Uri buildTimeshiftUri(long startTime, String source, long endTime) {
        String result = "";
        try {
            if (source.matches("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$") || source.matches("^(.+[:]//.+)/live/([^/]+)/([^/]+)/(\\d+[.].+)$")) {
                // The first shape is tested again here and below because only the boolean results
                // were kept. The same order picks the regex and the output format.
                String pattern = source.matches("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$") ? "streaming/timeshift.php?" : "timeshift";
                String start = minuteFormat.format(new Date(startTime * 1000));
                // The duration is in whole minutes plus one. For example, start 0 and end 3660
                // give 3660 / 60 + 1 = 62. A window of zero or less still sends at least 1.
                long duration = (endTime - startTime) / 60 + 1;
                if (duration < 1) {
                    duration = 1;
                }
                String durationString = String.valueOf(duration);

                Pattern pp = source.matches("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$") ?
                        Pattern.compile("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$") :
                        Pattern.compile("^(.+[:]//.+)/live/([^/]+)/([^/]+)/(\\d+[.].+)$");
                Matcher mm = pp.matcher(source);

                String baseUrl = null;
                String username = null;
                String password = null;
                String streamId = null;

                // The greedy first group keeps everything before the last three segments (or the
                // last "/live/"), so a base URL with its own path stays whole.
                if (mm.find()) {
                    baseUrl = mm.group(1);
                    username = mm.group(2);
                    password = mm.group(3);
                    streamId = mm.group(4);
                }

                if (baseUrl != null && username != null && password != null && streamId != null) {
                    if (source.matches("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$")) {
                        // The first shape gives
                        // base/streaming/timeshift.php?username=..&password=..&stream=..&start=..&duration=..,
                        // where start is the minute-format string.
                        result = baseUrl + "/" + pattern + "username=" + username + "&password=" + password + "&stream=" + streamId + "&start=" + start + "&duration=" + durationString;
                    } else {
                        // The second shape gives base/timeshift/user/password/duration/start/id.
                        // The id keeps its extension, for example "7.ts".
                        result = baseUrl + "/" + pattern + "/" + username + "/" + password + "/" + durationString + "/" + start + "/" + streamId;
                    }
                } else {
                    // A source that matches neither shape leaves result empty and ends with
                    // Uri.parse(""); an exception does the same after it is logged.
                    return Uri.parse("");
                }
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
        return Uri.parse(result.trim());
    }

    /**
     * The two recognized catch-up shapes delegate. Any other http or https URL gets utc (start
     * seconds) and lutc (now, in seconds) as query parameters. HttpUrl.parse returns null for other
     * schemes or malformed input, which gives an empty Uri.
     */
    public static Uri buildDefaultUri(long startTime, String source, long endTime) {
        Uri uri;
        // These are the same two regexes buildTimeshiftUri checks, so delegated sources always
        // match one of its shapes.
        if (source.matches("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$") || source.matches("^(.+[:]//.+)/live/([^/]+)/([^/]+)/(\\d+[.].+)$")) {
            uri = StreamUtils.buildTimeshiftUri(startTime, source, endTime);

        } else {
            HttpUrl httpUrl = HttpUrl.parse(source);
            if (httpUrl != null) {
                HttpUrl.Builder builder = httpUrl.newBuilder();
                builder.addQueryParameter("utc", String.valueOf(startTime));
                builder.addQueryParameter("lutc", String.valueOf(DeviceUtils.nowSeconds()));
                uri = Uri.parse(builder.build().uri().toString());
            } else {
                uri = Uri.parse("");
            }
        }
        return uri;
    }

    /**
     * Fills placeholders in a template URL. Plain placeholders go first: ${start} and ${utc} take
     * the start seconds, ${end} and ${utcend} the end seconds, ${now} and ${timestamp} take
     * now, ${offset} is now minus start (all in seconds), and ${duration} is end minus start. Each
     * replace covers every occurrence.
     */
    public static Uri buildTemplatedUri(long startTime, String source, long endTime) {
        String url;
        // The plain replacements run before the formatted ones. They only match a name followed
        // directly by "}", so "${start:HH}" and "${(b)HH}" are left for the patterns below, and
        // "${utc}" does not touch "${utcend}".
        url = source.replace("${now}", String.valueOf(DeviceUtils.nowSeconds()));
        url = url.replace("${start}", String.valueOf(startTime));
        url = url.replace("${end}", String.valueOf(endTime));
        url = url.replace("${utc}", String.valueOf(startTime));
        url = url.replace("${utcend}", String.valueOf(endTime));
        url = url.replace("${timestamp}", String.valueOf(DeviceUtils.nowSeconds()));
        url = url.replace("${offset}", String.valueOf(DeviceUtils.nowSeconds() - startTime));
        url = url.replace("${duration}", String.valueOf(endTime - startTime));
        try {
            // Matches "${(x)format}", where x is one or two characters and the format runs to the
            // first "}". b and e format the start and end times in local time, bu and eu format
            // them in UTC, and any other code is left in place.
            Pattern pattern = Pattern.compile("((\\$\\{\\(.{1,2}\\))(.+?)\\})");
            Matcher matcher = pattern.matcher(url);
            while (matcher.find()) {
                String fullMatch = DeviceUtils.sanitize(matcher.group(1));
                String command = DeviceUtils.sanitize(matcher.group(2));
                String formatStr = DeviceUtils.sanitize(matcher.group(3));
                String result;
                if (command.equals("${(b)") || command.equals("${(e)")) {
                    long timestamp = command.equals("${(b)") ? startTime : endTime;
                    // Times are in seconds and Date needs milliseconds, hence the multiplication
                    // by 1000. For example, "${(b)yyyyMMdd}" becomes the start day as eight
                    // digits.
                    result = new SimpleDateFormat(formatStr, Locale.ENGLISH).format(new Date(timestamp * 1000));
                } else if (command.equals("${(bu)") || command.equals("${(eu)")) {
                    long timestamp = command.equals("${(bu)") ? startTime : endTime;
                    SimpleDateFormat sdfUtc = new SimpleDateFormat(formatStr, Locale.ENGLISH);
                    sdfUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
                    result = sdfUtc.format(new Date(timestamp * 1000));
                } else {
                    continue;
                }
                // The matcher keeps scanning the string it was created on, while each replace
                // edits url and covers every copy of that placeholder.
                url = url.replace(fullMatch, result);
            }

            // Matches "${name:format}", taking the name up to the first colon and the format up to
            // the first "}". "${start:HH:mm}" therefore gives name "${start:" and format "HH:mm".
            // Only start and end are filled.
            Pattern pattern2 = Pattern.compile("((\\$\\{.+?:)(.+?)\\})");
            matcher = pattern2.matcher(url);
            while (matcher.find()) {
                String fullMatch = DeviceUtils.sanitize(matcher.group(1));
                String command = DeviceUtils.sanitize(matcher.group(2));
                String formatStr = DeviceUtils.sanitize(matcher.group(3));
                if (command.equals("${start:")) {
                    url = url.replace(fullMatch, new SimpleDateFormat(formatStr, Locale.ENGLISH).format(new Date(startTime * 1000)));
                } else if (command.equals("${end:")) {
                    url = url.replace(fullMatch, new SimpleDateFormat(formatStr, Locale.ENGLISH).format(new Date(endTime * 1000)));
                }
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
        return Uri.parse(url.trim());
    }

    /**
     * Prefixes "N. " to the name when decorating. The number comes from the group numbering or the
     * global numbering. It is shown when it is positive and the item type is 0, or always when
     * ignoreItemType is set, so even "0. News" can appear.
     */
    public static String getNumberedChannelName(Channel channel, String groupTitle, boolean decorate, boolean groupTvNumber, boolean isFavourites, boolean ignoreItemType, boolean useDisplayName) {
        String name = getChannelDisplayName(channel, useDisplayName);
        if (decorate) {
            int tvNumber;
            if (groupTvNumber) {
                tvNumber = channel.getGroupNumber();
            } else {
                tvNumber = channel.getNumber();
            }
            boolean hasTvNumber;
            if (tvNumber > 0 && channel.getItemType() == 0) {
                hasTvNumber = true;
            } else {
                hasTvNumber = ignoreItemType;
            }
            if (hasTvNumber) {
                String numberedName = String.valueOf(tvNumber).concat(". ").concat(name);
                // In favourites mode the number shows only inside the favourites group or for
                // channels forced into it. Otherwise it shows everywhere except the
                // recently-watched group. Example: number 12 and name "News" give "12. News".
                if (isFavourites) {
                    if (groupTitle.equals("televizo-fav") || channel.isForceOpenFavouritesGroup()) {
                        return numberedName;
                    }
                } else if (!groupTitle.equals("televizo-recently-watched")) {
                    return numberedName;
                }
            }
        }

        return name;

    }

    /**
     * Follows the same pattern as getLastOpenedGroup: a missing key or a parse failure gives an
     * empty Channel instead of null.
     */
    public static Channel getLastOpenedChannel() {
        try {
            String rawJson = MmkvStore.defaultStore.decodeString("LastOpenedChannel");
            Channel channel = (Channel) jsonParser.fromJson(rawJson, Channel.class);
            if (channel == null) {
                return Channel.builder().build();
            }
            return channel;
        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage(), e);
            return Channel.builder().build();
        }
    }

    public static boolean isPlaylistUpdating(Playlist playlist) {
        // A set that was never created counts as empty. Ids are compared as strings, because the
        // set holds String.valueOf(id). A null playlist is not handled here, unlike
        // isPlaylistPending.
        Set set = updatingPlaylistIds;
        if (set == null) {
            set = new HashSet();
        }
        String idStr = String.valueOf(playlist.getId());
        return set.contains(idStr);
    }

    /**
     * Half-open range: start is inclusive and end exclusive, both compared to now (seconds).
     */
    public static boolean isWithinTimeRange(long startTime, long endTime) {
        long now = DeviceUtils.nowSeconds();
        return startTime <= now && endTime > now;
    }

    /**
     * Inclusive: the time counts as passed in the very second it equals now.
     */
    public static boolean hasPassed(long time) {
        long now = DeviceUtils.nowSeconds();
        return now >= time;
    }

    /**
     * True only for the four built-in group names (all, favourites, recently watched, recently
     * added); null is false. isSpecialGroupId checks the same four names against a raw id.
     */
    public static boolean isSpecialGroup(Group group) {
        if (group == null) {
            return false;
        }
        return group.getName().equals("televizo-all") || group.getName().equals("televizo-fav") ||
                group.getName().equals("televizo-recently-watched") || group.getName().equals("televizo-recently-added");
    }

    public static boolean isSpecialGroupId(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return false;
        }
        return groupId.equals("televizo-all") ||
                groupId.equals("televizo-fav") ||
                groupId.equals("televizo-recently-watched") ||
            groupId.equals("televizo-recently-added");
    }

    /**
     * Sources that contain an http, https or ftp scheme anywhere count as readable without any
     * network check. Anything else is resolved to a file and checked with canRead, and security or
     * I/O errors give false.
     */
    public static boolean isSourceAccessible(Context context, String uri) {
        boolean canRead = false;
        try {
            if (uri.contains("http://") || uri.contains("https://") || uri.contains("ftp://")) {
                canRead = true;
            } else {
                canRead = DeviceUtils.resolveFile(context, uri, false).canRead();
            }
        } catch (SecurityException | IOException e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
        return canRead;
    }

    public static String withFileScheme(String filePath) {
        boolean alreadyHasScheme = filePath.contains("http://")
                || filePath.contains("https://")
                || filePath.contains("ftp://")
                || filePath.contains("file://")
                || filePath.isEmpty();
        return !alreadyHasScheme ? "file://".concat(filePath) : filePath;
    }

    /**
     * The static field wins once it is set. An empty or unparsable stored value is not cached, so
     * each later call reads the store again until a real group is found.
     */
    public static Group getCurrentGroup() {
        if (StreamUtils.currentGroup == null) {
            try {
                String rawJson = MmkvStore.defaultStore.decodeString("CurrentGroup");
                Group group = (Group) jsonParser.fromJson(rawJson, Group.class);
                if (group == null) {
                    return Group.builder().build();
                }
                StreamUtils.currentGroup = group;
                return group;
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage(), e);
                return Group.builder().build();
            }
        }
        return StreamUtils.currentGroup;
    }

    /**
     * Clearing both copies matters: clearing only the field would let the getter reload the old
     * group from the store.
     */
    public static void clearCurrentGroup() {
        currentGroup = null;
        MmkvStore.defaultStore.removeValueForKey("CurrentGroup");
    }

    /** The current channel (the live programme panel's name for getCurrentChannel). */
    public static Channel currentChannel() {
        return getCurrentChannel();
    }

    /**
     * Works in the same way as getCurrentGroup, for the channel stored under "CurrentChannel".
     */
    public static Channel getCurrentChannel() {
        if (StreamUtils.currentChannel == null) {
            try {
                String rawJson = MmkvStore.defaultStore.decodeString("CurrentChannel");
                Channel channel = (Channel) jsonParser.fromJson(rawJson, Channel.class);
                if (channel == null) {
                    return Channel.builder().build();
                }
                StreamUtils.currentChannel = channel;
                return channel;
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage(), e);
                return Channel.builder().build();
            }
        }
        return StreamUtils.currentChannel;
    }

    public static void clearCurrentChannel() {
        currentChannel = null;
        MmkvStore.defaultStore.removeValueForKey("CurrentChannel");
    }

    /**
     * Writing the field and the store together means getDefaultPlaylist returns this playlist now
     * and after a restart.
     */
    public static void setDefaultPlaylist(Playlist playlist) {
        StreamUtils.defaultPlaylist = playlist;
        String serialized = jsonParser.toJson(playlist, Playlist.class);
        MmkvStore.defaultStore.encode("DefaultPlaylist", serialized);
    }

    /**
     * Lazy loader in the same pattern as getCurrentGroup. Callers such as getChannelViewMode and
     * isGroupHidden read getSource() on the result without a null check.
     */
    public static Playlist getDefaultPlaylist() {
        if (StreamUtils.defaultPlaylist == null) {
            try {
                String rawJson = MmkvStore.defaultStore.decodeString("DefaultPlaylist");
                Playlist playlist = (Playlist) jsonParser.fromJson(rawJson, Playlist.class);
                if (playlist == null) {
                    return Playlist.builder().build();
                }
                StreamUtils.defaultPlaylist = playlist;
                return playlist;
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage(), e);
                return Playlist.builder().build();
            }
        }
        return StreamUtils.defaultPlaylist;
    }

    public static void setStartFromLastChannelCompleted(boolean value) {
        MmkvStore.defaultStore.encode("StartAppFromLastChannelCompleted", value);
    }

    public static void setStartFromRecentlyWatchedCompleted(boolean value) {
        MmkvStore.defaultStore.encode("StartAppFromRecentlyWatchedCompleted", value);
    }

    public static void setStartFromFavouritesCompleted(boolean value) {
        MmkvStore.defaultStore.encode("StartAppFromFavouritesCompleted", value);
    }

    public static boolean shouldStartFromLastChannel() {
        // Both conditions must hold: NativeBridge.isEnabled() and the stored
        // start-from-last-channel option.
        return NativeBridge.isEnabled() && MmkvStore.defaultStore.decodeBool("StartAppFromLastChannel", false);
    }

    public static boolean shouldShowRecentlyWatchedGroup() {
        return MmkvStore.defaultStore.decodeBool("ShowRecentlyWatchedGroup", true);
    }

    public static boolean shouldShowFavouritesGroup() {
        return MmkvStore.defaultStore.decodeBool("ShowFavouritesGroup", true);
    }

    public static boolean isParentalPasswordSessionValid() {
        // With no parental password set, the session always counts as valid. With a password, it
        // depends on the saved session flag that setParentalPasswordSessionSaved writes.
        if (AppSettings.hasPassword()) {
            return MmkvStore.defaultStore.decodeBool("ParentalControlPasswordSessionSaved", false);
        }
        return true;
    }

    public static boolean isChannelUnlocked() {
        // A valid session unlocks every channel. Otherwise only the temporary-unlock flag can
        // unlock one.
        if (isParentalPasswordSessionValid()) {
            return true;
        }
        return MmkvStore.defaultStore.decodeBool("ChannelTemporarilyUnlocked", false);
    }

    public static void setParentalPasswordSessionSaved(boolean passwordEntered) {
        MmkvStore.defaultStore.encode("ParentalControlPasswordSessionSaved", passwordEntered);
    }

    public static void setParentalOneTimePermission(boolean enabled) {
        MmkvStore.defaultStore.encode("ParentalControlOneTimePermissionEnabled", enabled);
    }

    public static boolean isParentalOneTimePermissionEnabled() {
        return MmkvStore.defaultStore.decodeBool("ParentalControlOneTimePermissionEnabled", false);
    }

    /**
     * All five stars get the accent tint, then they are filled in half-star steps from the rating.
     * For example, 3.7 gives three full stars, one half star and one empty star. Any value between
     * 0 and 1 shows a single half star, and 5 or more, like NaN (which fails every comparison),
     * reaches the last branch and shows five full stars.
     */
    public static void setRatingStars(Context context, float rating,
                                      ImageView star1, ImageView star2, ImageView star3,
                                      ImageView star4, ImageView star5) {
        Drawable fullStar = context.getDrawable(R.drawable.ic_24_rating);
        Drawable halfStar = context.getDrawable(R.drawable.ic_24_rating_half);
        Drawable emptyStar = context.getDrawable(R.drawable.ic_24_rating_empty);
        int accentColor = ColorResolver.resolveColor(context, R.attr.colorAccent, "Color not available!");
        star1.setImageTintList(ColorStateList.valueOf(accentColor));
        star2.setImageTintList(ColorStateList.valueOf(accentColor));
        star3.setImageTintList(ColorStateList.valueOf(accentColor));
        star4.setImageTintList(ColorStateList.valueOf(accentColor));
        star5.setImageTintList(ColorStateList.valueOf(accentColor));
        if (rating <= 0) {
            star1.setImageDrawable(emptyStar);
            star2.setImageDrawable(emptyStar);
            star3.setImageDrawable(emptyStar);
            star4.setImageDrawable(emptyStar);
            star5.setImageDrawable(emptyStar);
        } else if (rating > 0 && rating < 1) {
            star1.setImageDrawable(halfStar);
            star2.setImageDrawable(emptyStar);
            star3.setImageDrawable(emptyStar);
            star4.setImageDrawable(emptyStar);
            star5.setImageDrawable(emptyStar);
        } else if (rating >= 1 && rating < 1.5f) {
            star1.setImageDrawable(fullStar);
            star2.setImageDrawable(emptyStar);
            star3.setImageDrawable(emptyStar);
            star4.setImageDrawable(emptyStar);
            star5.setImageDrawable(emptyStar);
        } else if (rating >= 1.5f && rating < 2) {
            star1.setImageDrawable(fullStar);
            star2.setImageDrawable(halfStar);
            star3.setImageDrawable(emptyStar);
            star4.setImageDrawable(emptyStar);
            star5.setImageDrawable(emptyStar);
        } else if (rating >= 2 && rating < 2.5f) {
            star1.setImageDrawable(fullStar);
            star2.setImageDrawable(fullStar);
            star3.setImageDrawable(emptyStar);
            star4.setImageDrawable(emptyStar);
            star5.setImageDrawable(emptyStar);
        } else if (rating >= 2.5f && rating < 3) {
            star1.setImageDrawable(fullStar);
            star2.setImageDrawable(fullStar);
            star3.setImageDrawable(halfStar);
            star4.setImageDrawable(emptyStar);
            star5.setImageDrawable(emptyStar);
        } else if (rating >= 3 && rating < 3.5f) {
            star1.setImageDrawable(fullStar);
            star2.setImageDrawable(fullStar);
            star3.setImageDrawable(fullStar);
            star4.setImageDrawable(emptyStar);
            star5.setImageDrawable(emptyStar);
        } else if (rating >= 3.5f && rating < 4) {
            star1.setImageDrawable(fullStar);
            star2.setImageDrawable(fullStar);
            star3.setImageDrawable(fullStar);
            star4.setImageDrawable(halfStar);
            star5.setImageDrawable(emptyStar);
        } else if (rating >= 4 && rating < 4.5f) {
            star1.setImageDrawable(fullStar);
            star2.setImageDrawable(fullStar);
            star3.setImageDrawable(fullStar);
            star4.setImageDrawable(fullStar);
            star5.setImageDrawable(emptyStar);
        } else if (rating >= 4.5f && rating < 5) {
            star1.setImageDrawable(fullStar);
            star2.setImageDrawable(fullStar);
            star3.setImageDrawable(fullStar);
            star4.setImageDrawable(fullStar);
            star5.setImageDrawable(halfStar);
        } else {
            star1.setImageDrawable(fullStar);
            star2.setImageDrawable(fullStar);
            star3.setImageDrawable(fullStar);
            star4.setImageDrawable(fullStar);
            star5.setImageDrawable(fullStar);
        }
        // If rating is 5.0 or higher full stars shown

    }

    /**
     * The Authorization header is added only when DeviceUtils.buildAuthHeader returns a non-empty
     * value, and the User-Agent header is always added. The builder is then built and queued, so
     * it must already have its data and target set by the caller. enqueue returns at once, and the
     * image arrives later on the request's target.
     */
    public static void addHttpHeaders(Context context, String authorization, ImageRequest.Builder requestBuilder) {
        // set authorization header if available
        String authHeader = DeviceUtils.buildAuthHeader(authorization);
        if (!authHeader.isEmpty()) {
            requestBuilder.addHeader("Authorization", authHeader);
        }

        // set User-Agent
        String value = DeviceUtils.getUserAgent(null);
        requestBuilder.addHeader("User-Agent", value);
        ImageRequest request = requestBuilder.build();

        // The shared loader: the one the application (an ImageLoaderFactory) builds, created once
        // and kept for the process.
        ImageLoader client = Coil.imageLoader(context);

        client.enqueue(request);
    }

    public static void loadPlaylistChannels(final Context context, Playlist playlist) {
        // The work runs as a Callable on the I/O scheduler, and its Boolean result is delivered to
        // ThumbnailCallback on the main thread.
        u2c6u2b9u2bc task = new u2c6u2b9u2bc(13, context, playlist);
        Single<Boolean> source = Single.fromCallable(task).subscribeOn(Schedulers.io());
        Scheduler mainThreadScheduler = AndroidSchedulers.mainThread();
        ThumbnailCallback callback = new ThumbnailCallback(context, 0);
        // A NullPointerException from subscribe is rethrown as it is, and fatal errors are
        // rethrown by throwIfFatal. Any other throwable is wrapped as the cause of a new
        // NullPointerException.
        try {
            source.observeOn(mainThreadScheduler).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
    }

    public static String getChannelDisplayName(Channel channel, boolean useDisplayName) {
        if (useDisplayName) {
            return DisplayNameStore.getChannelDisplayName(channel);
        }
        return channel.getName();
    }

    // Load channel logo into the image view, or show a placeholder when there is none
    public static void loadLogo(View loadingView, ImageView imageView, String logoUrl) {
        // Nothing happens unless both views exist.
        if (loadingView != null && imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // An empty URL shows the no-logo drawable tinted with the theme's primary colour. A
            // null URL throws on isEmpty.
            if (logoUrl.isEmpty()) {
                Drawable drawable = imageView.getContext().getDrawable(R.drawable.ic_no_logo);
                if (drawable != null) {
                    int tintColor = ColorResolver.resolveColor(imageView.getContext(), R.attr.colorPrimary, "Color not available!");
                    drawable.setTint(tintColor);
                }
                imageView.setImageDrawable(drawable);

            } else {
                ViewTreeObserver viewTreeObserver = loadingView.getViewTreeObserver();
                // Loading is deferred to a pre-draw listener on loadingView, so it starts when
                // that view is about to draw rather than in this call.
                PreDrawImageLoader preDrawListener = new PreDrawImageLoader(loadingView, imageView, logoUrl);
                viewTreeObserver.addOnPreDrawListener(preDrawListener);
            }
        }
    }

    /**
     * Merges image references into savedChannel. An empty saved image takes the new one. An empty
     * or already included new image changes nothing. Otherwise the two are joined with the
     * %!{amen}!% marker, but only if the saved image has no marker yet, so at most two are kept.
     * For example, "a.png" and "b.png" give "a.png%!{amen}!%b.png", and a later "c.png" is
     * ignored.
     */
    public static void mergeChannelImages(Channel savedChannel, Channel newChannel) {
        if (savedChannel.getImage().isEmpty()) {
            savedChannel.setImage(newChannel.getImage());
        } else {
            if (!newChannel.getImage().isEmpty()) {

                if (!savedChannel.getImage().contains(newChannel.getImage())) {

                    if (!savedChannel.getImage().contains("%!{amen}!%")) {

                        String newImage = savedChannel.getImage() + "%!{amen}!%" + newChannel.getImage();
                        savedChannel.setImage(newImage);
                    }
                }
            }
        }
    }

    public static void clearLastOpenedChannel() {
        MmkvStore.defaultStore.removeValueForKey("LastOpenedChannel");
    }

    // ── Other names callers use, and the state they share ───────────────────────────────────

    /** Set while the group item counts are being computed. */
    public static boolean inProgress;
    /** Whether the group list may restore its saved scroll state. */
    public static boolean restoreListState = true;
    /** Cleared with the counts (AppSettings.resetSettings) so they are computed again. */
    public static boolean cacheInitialized;
    /** The application context captured when the application started. */
    public static Context appContext() {
        return DeviceUtils.applicationContext;
    }

    /**
     * The aliases below return exactly what their targets return, including their empty-object
     * fallbacks.
     */
    public static Playlist getPlaylist() {
        return getDefaultPlaylist();
    }

    public static Playlist currentPlaylist() {
        return getDefaultPlaylist();
    }

    public static Channel getCurrentStream() {
        return getCurrentChannel();
    }

    public static Channel currentStream() {
        return getCurrentChannel();
    }

    public static Group getLastGroup() {
        return getLastOpenedGroup();
    }

    public static void mergeChannelInfo(Channel savedChannel, Channel newChannel) {
        mergeChannelImages(savedChannel, newChannel);
    }

    public static Uri buildCatchupUrl(int sourceType, long startTime, long endTime, String source, String streamSource) {
        return buildStreamUri(sourceType, startTime, endTime, source, streamSource);
    }

    /** The "view mode by default" option of the options screen. */
    public static void applyOption(int viewMode) {
        setDefaultViewMode(viewMode);
    }

    /** The playlist is being updated, so an empty group list is not final yet. */
    public static boolean isPlaylistPending(Playlist playlist) {
        // Null-safe form of isPlaylistUpdating: a null playlist or a set that was never created
        // gives false.
        Set set = updatingPlaylistIds;
        return playlist != null && set != null && set.contains(String.valueOf(playlist.getId()));
    }

    /** A group blocked by the parental control is shown dimmed. */
    public static boolean isGroupHidden(Group group) {
        // Blocking is looked up by group type and name within the default playlist's source, so
        // the answer follows whichever playlist is the default at the time of the call.
        return BlockManager.isGroupBlocked(group.getType(), getDefaultPlaylist().getSource(), group.getName());
    }

    /** Starts counting the items of every group of the playlist (results come by broadcast). */
    public static void startChannelCount(Context context, Playlist playlist) {
        // Both flags are set before the load starts and are not cleared here. inProgress stays
        // true until other code resets it.
        inProgress = true;
        cacheInitialized = true;
        loadPlaylistChannels(context, playlist);
    }

    /** The selection of the previous session is dropped when the start screen hands over. */
    public static void cleanUp() {
        // Only the group selection is dropped here; the channel is cleared separately by
        // cleanUpStorage.
        clearCurrentGroup();
    }

    public static void cleanUpStorage() {
        clearCurrentChannel();
    }

    /** As commons-io does before using a path: a NUL character is refused. */
    private static void requireNonNullChars(String path) {
        // indexOf(0) searches for the character with code 0, the NUL character.
        if (path.indexOf(0) >= 0) {
            throw new IllegalArgumentException("Null character present in file/path name.");
        }
    }
}
