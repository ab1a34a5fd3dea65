/*
 * Reads an M3U playlist stream and turns its #EXTINF entries into batches of M3UItem objects,
 * which it hands to an M3uImporter. parseM3u resets the per-parse fields and buffers input lines.
 * Once about 5000 lines are held, it cuts the buffer just before an #EXTINF line. parseEntries
 * splits each batch on "#EXTINF:", takes header defaults from the #EXTM3U piece and runs the
 * extract helpers on every entry, dropping entries without a name or URL and repeats of the same
 * name and URL. On the first kept entry it tries to move the playlist to XC form, with the server
 * root, login and password checked through XtreamPlaylistLoader.fetchAccountInfo; a successful
 * move ends parsing with switchToXcPlaylist set, and otherwise it loads per-stream catchup days
 * from that server. Option lines found after one entry's URL reach the next entry through
 * pendingHeaders, while header settings, the EPG URL, group pairs and catchup maxima build up in
 * fields across batches.
 */
package com.fenvivan.fenvivan.m3u;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvivan.fenvivan.Blocked;
import com.fenvivan.fenvivan.Favourite;
import com.fenvivan.fenvivan.RecentlyWatched;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.playlists.Playlist;

import app.channel.build.ChannelBuilder;
import app.config.RemoteConfig;
import dao.PlaylistDao;
import app.playback.BlockManager;
import app.playback.FavouriteStore;
import app.playback.WatchHistory;
import reporting.CrashReporter;
import app.ui2.MmkvStore;
import org.apache.commons.io.FilenameUtils;
import app.util.DeviceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Per-parse state lives in instance fields that parseM3u resets, so one instance must not run two
 * parses at the same time.
 */
public final class M3uParser {

    /**
     * Every recoverable failure in this class is logged here at WARNING level, and parsing carries
     * on.
     */
    public static final Logger logger = Logger.getLogger(M3uParser.class.getName());

    /**
     * Set once the one-time XC check in parseEntries has run for the current parse. parseM3u
     * resets it, so each parse checks only its first kept entry.
     */
    public boolean xcInfoLoaded;
    /**
     * Maps stream id to catchup days as reported by the XC server, filled by loadCatchupDays. Only
     * positive day counts are stored, and the map stays empty for URLs that are not XC-shaped or
     * when the requests fail.
     */
    public HashMap<Integer, Integer> catchupDaysByStreamId;

    // Tags as they look in option lines carried over from the previous entry, where '#' became '#+'
    public final String extGrpTag = "#EXTGRP:".replace("#", "#+");
    /**
     * All these tags are lower-case except extGrpTag, to match how they are used: the extvlcopt
     * tags are searched in the lower-cased entry, and extGrpTag in the original entry text.
     */
    public final String userAgentTag = "#extvlcopt:http-user-agent=".replace("#", "#+");
    public final String refererTag = "#extvlcopt:http-referer=".replace("#", "#+");
    public final String referrerTag = "#extvlcopt:http-referrer=".replace("#", "#+");
    public final String originTag = "#extvlcopt:http-origin=".replace("#", "#+");

    /**
     * Holds the remote config value "add_hardcoded_epg". It becomes the EPG URL when none is known
     * and an entry URL has the iptv/<name>/<digits>/index.<ext> shape. If the config read throws,
     * the value from any earlier parse is kept.
     */
    public String hardcodedEpgSetting;
    /**
     * Group name and item type pairs returned as playlistGroups. The set is seeded with three
     * fixed names of type 0. Insertion order is kept and equal pairs collapse, so groups follow
     * the seeds in first-seen order.
     */
    public LinkedHashSet<Pair<String, Integer>> catchupSourcePairs;
    /**
     * Copied from the playlist for each parse. -1 turns off catchup day parsing, 0 leaves parsed
     * days as they are, and any other value replaces catchup days in the post-pass of
     * parseEntries.
     */
    public int catchupDaysManualMax;
    /**
     * Becomes true once any kept entry of the current parse has positive catchupDays. It spans
     * batches and decides whether the manual maximum replaces only entries that had days or every
     * entry.
     */
    public boolean hasCatchupDays;
    /**
     * Becomes true once any kept entry of the current parse has a positive catchupType. It spans
     * batches and decides whether the playlist catchup type replaces only those entries or every
     * entry.
     */
    public boolean hasCatchupSources;
    /**
     * Playlist-wide catchup kind from the #EXTM3U header: 1 for xc or shift, 2 for the flussonic
     * variants, 3 for append, 4 for default, and 0 when the header declares none. It serves as the
     * fallback kind for each entry.
     */
    public int catchupMode;
    /**
     * Catchup days from the header, used for entries that have neither an XC value nor an
     * entry-level value; 0 when the header has none.
     */
    public int defaultCatchupDays;
    /**
     * Header catchup-source, used by entries that declare none of their own; "" when absent.
     */
    public String playlistCatchupSource;
    /**
     * EPG URL for the result. It is taken first from the header, then built from the XC server in
     * loadCatchupDays, then taken from the hardcoded setting, and each source is used only while
     * the URL is still empty.
     */
    public String epgUrl;
    /**
     * Largest catchup day count assigned to any entry in this parse. It is written through
     * updateCatchupType at the end of parseM3u.
     */
    public int maxCatchupDays;
    /**
     * Option lines found after an entry's URL, with '#' turned into '#+', waiting to be inserted
     * into the next entry. It is null or empty when nothing is waiting.
     */
    public String pendingHeaders;
    /**
     * Reused buffer for the duplicate-check key; it is cleared before each entry.
     */
    public StringBuilder keyBuilder;
    /**
     * Holds a key of name followed by URL for every entry kept in this parse, across all batches.
     * Only the presence of a key matters; the stored value is always 0.
     */
    public HashMap<String, Integer> seenChannels;

    public final String extractUrl(String line) {
        String entryUrl = "";
        // The break index comes from the trimmed text so that trailing blank lines are skipped. It
        // is then applied to the untrimmed text, and the final trim removes leftover line breaks.
        int lastLineBreak = line.trim().lastIndexOf(System.lineSeparator());
        if (lastLineBreak != -1) {
            entryUrl = line.substring(lastLineBreak + System.lineSeparator().length());

            // Option lines after the URL belong to the next entry; keep them for it
            if (entryUrl.startsWith("#")) {
                pendingHeaders = "";
                // Each trailing '#' line is appended to pendingHeaders and removed from the local
                // copy, so the loop steps back until it reaches a line not starting with '#',
                // normally the URL.
                while (entryUrl.startsWith("#")) {
                    pendingHeaders += entryUrl;
                    line = line.replace(entryUrl, "");
                    lastLineBreak = line.trim().lastIndexOf(System.lineSeparator());
                    entryUrl = line.substring(lastLineBreak + System.lineSeparator().length());
                }

                // '#' becomes '#+' so the carried lines can be told apart from the next entry's
                // own option lines; the userAgentTag-style constants look for this form.
                pendingHeaders = pendingHeaders.replace("#", "#+");
                lastLineBreak = line.trim().lastIndexOf(System.lineSeparator());
                entryUrl = line.substring(lastLineBreak + System.lineSeparator().length());
            }

            // Links on this host get a fixed download-service prefix placed in front of the full
            // original URL.
            if (entryUrl.startsWith("http://yadi.sk/") || entryUrl.startsWith("https://yadi.sk/")) {
                entryUrl = "https://getfile.dokpub.com/yandex/get/" + entryUrl;
            }

            if (entryUrl.contains("|")) {
                entryUrl = entryUrl.substring(0, entryUrl.indexOf("|"));
            }

            entryUrl = entryUrl.trim();
            entryUrl = entryUrl.replace(" ", "%20");
        }
        return entryUrl;
    }

    /**
     * Returns catchup days from the first of catchup-days, tvg-rec or timeshift that has a
     * non-empty quoted value, capped at 14. It returns 0 when catchupDaysManualMax is -1, when no
     * attribute has a value, or when the value is not an integer. Example: tvg-rec="30" gives 14,
     * and catchup-days="" with timeshift="3" gives 3.
     */
    public final int extractCatchupDays(String line) {
        int result = 0;

        if (catchupDaysManualMax != -1) {
            int firstIndex = -1;
            int lastIndex = -1;

            if (line.contains("catchup-days=\"")) {
                firstIndex = line.indexOf("catchup-days=\"");
                firstIndex = firstIndex + "catchup-days=\"".length();
                lastIndex = line.indexOf("\"", firstIndex);
            }

            // The test fails when the attribute is missing (-1), when the closing quote is missing
            // (lastIndex -1), or when the value is empty (both indexes equal). Any of these moves
            // on to the next attribute name, and the same test guards every lookup in this class.
            if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
                if (line.contains("tvg-rec=\"")) {
                    firstIndex = line.indexOf("tvg-rec=\"");
                    firstIndex = firstIndex + "tvg-rec=\"".length();
                    lastIndex = line.indexOf("\"", firstIndex);
                }
            }

            if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
                if (line.contains("timeshift=\"")) {
                    firstIndex = line.indexOf("timeshift=\"");
                    firstIndex = firstIndex + "timeshift=\"".length();
                    lastIndex = line.indexOf("\"", firstIndex);
                }
            }

            if (firstIndex >= 0 && lastIndex >= 1 && firstIndex != lastIndex) {
                String catchupDays = line.substring(firstIndex, lastIndex);

                catchupDays = catchupDays.trim();

                // A value that is not an integer is logged and leaves result at 0 before the cap.
                try {
                    result = Integer.parseInt(catchupDays);
                } catch (NumberFormatException exception) {
                    logger.log(Level.WARNING, exception.getMessage(), exception);
                }

                result = Math.min(result, 14);
            }
        }

        return result;
    }

    /**
     * Returns the display name from the entry's first line, meaning the text after the comma that
     * ends the attributes. The last quote-comma wins, then the last quote-space-comma, then the
     * first comma. For -1 tvg-id="a" group-title="News",BBC One the name is "BBC One", and for
     * -1,Name, HD it is "Name, HD". An entry with no line break makes substring throw
     * StringIndexOutOfBoundsException, which parseEntries catches.
     */
    public static String extractChannelName(String line) {
        line = line.substring(0, line.indexOf(System.lineSeparator()));

        int firstIndex = -1;
        int lastIndex = -1;

        int commaIndexQuoteQuote = line.lastIndexOf("\",");
        int commaIndexQuoteSpaceQuote = line.lastIndexOf("\" ,");
        int commaIndex = line.indexOf(",");

        if (commaIndexQuoteQuote != -1) {
            firstIndex = commaIndexQuoteQuote + 2;
            lastIndex = line.length();
        } else if (commaIndexQuoteSpaceQuote != -1) {
            firstIndex = commaIndexQuoteSpaceQuote + 3;
            lastIndex = line.length();
        } else if (commaIndex != -1) {
            firstIndex = commaIndex + 1;
            lastIndex = line.length();
        }

        String entryName;
        // No comma, or a comma at the very end of the line, gives an empty name, and parseEntries
        // then drops the entry.
        if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
            entryName = "";
        } else {
            entryName = line.substring(firstIndex, lastIndex);
            entryName = entryName.trim();
        }

        return entryName;
    }

    /**
     * Returns the group from the group-title, tvg-group or group attribute, then from a carried
     * #+EXTGRP: line, then from the entry's own #EXTGRP: line. The first non-empty value wins and
     * is passed through DeviceUtils.normalizeGroupName; "" when there is none. EXTGRP values run
     * to the next line break, so an EXTGRP line that ends the entry text yields nothing.
     */
    public final String extractGroupName(String line) {
        int firstIndex = -1;
        int lastIndex = -1;

        if (line.contains("group-title=\"")) {
            firstIndex = line.indexOf("group-title=\"");
            firstIndex = firstIndex + "group-title=\"".length();
            lastIndex = line.indexOf("\"", firstIndex);
        }

        if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
            if (line.contains("tvg-group=\"")) {
                firstIndex = line.indexOf("tvg-group=\"");
                firstIndex = firstIndex + "tvg-group=\"".length();
                lastIndex = line.indexOf("\"", firstIndex);
            }
        }

        if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
            if (line.contains("group=\"")) {
                firstIndex = line.indexOf("group=\"");
                firstIndex = firstIndex + "group=\"".length();
                lastIndex = line.indexOf("\"", firstIndex);
            }
        }

        if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
            if (line.contains(extGrpTag)) {
                firstIndex = line.indexOf(extGrpTag);
                firstIndex = firstIndex + extGrpTag.length();
                lastIndex = line.indexOf(System.lineSeparator(), firstIndex);
            }
        }

        if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
            if (line.contains("#EXTGRP:")) {
                firstIndex = line.indexOf("#EXTGRP:");
                firstIndex = firstIndex + "#EXTGRP:".length();
                lastIndex = line.indexOf(System.lineSeparator(), firstIndex);
            }
        }

        String entryGroup;
        if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
            entryGroup = "";
        } else {
            entryGroup = line.substring(firstIndex, lastIndex);
            entryGroup = entryGroup.trim();

            entryGroup = DeviceUtils.normalizeGroupName(entryGroup);
        }

        return entryGroup;
    }

    public final String extractUserAgent(String line, String lineLowerCase) {
        String entryUserAgent = "";

        // A single-line entry has no URL line, so it returns "" without checking any tag.
        int lastLineBreak = line.trim().lastIndexOf(System.lineSeparator());
        if (lastLineBreak != -1) {
            String nextLine = line.substring(lastLineBreak + System.lineSeparator().length());
            String nextLineLowerCase = nextLine.toLowerCase(Locale.ROOT);

            if (nextLineLowerCase.contains("|user-agent=")) {
                int firstIndex = nextLineLowerCase.indexOf("|user-agent=");
                firstIndex = firstIndex + "|user-agent=".length();
                int lastIndex = nextLineLowerCase.indexOf("|", firstIndex);
                if (lastIndex < 0) {
                    lastIndex = nextLineLowerCase.length();
                }
                entryUserAgent = nextLine.substring(firstIndex, lastIndex);
            } else if (lineLowerCase.contains(userAgentTag)) {
                int firstIndex = lineLowerCase.indexOf(userAgentTag);
                firstIndex = firstIndex + userAgentTag.length();
                int lastIndex = lineLowerCase.indexOf(System.lineSeparator(), firstIndex);
                if (lastIndex < 0) {
                    lastIndex = lineLowerCase.length();
                }
                entryUserAgent = line.substring(firstIndex, lastIndex);
            } else if (lineLowerCase.contains("#extvlcopt:http-user-agent=")) {
                int firstIndex = lineLowerCase.indexOf("#extvlcopt:http-user-agent=");
                firstIndex = firstIndex + "#extvlcopt:http-user-agent=".length();
                int lastIndex = lineLowerCase.indexOf(System.lineSeparator(), firstIndex);
                if (lastIndex < 0) {
                    lastIndex = lineLowerCase.length();
                }
                entryUserAgent = line.substring(firstIndex, lastIndex);
            }
        }

        return entryUserAgent.trim();
    }

    /**
     * Runs the same three-stage search as extractUserAgent for the referer header: pipe options on
     * the URL line, then carried lines, then the entry's own #EXTVLCOPT lines. The "referer"
     * spelling is tried before "referrer" at every stage, and the result is trimmed.
     */
    public final String extractReferer(String line, String lineLowerCase) {
        String entryReferer = "";

        int lastLineBreak = line.trim().lastIndexOf(System.lineSeparator());
        if (lastLineBreak != -1) {
            String nextLine = line.substring(lastLineBreak + System.lineSeparator().length());
            String nextLineLowerCase = nextLine.toLowerCase(Locale.ROOT);

            if (nextLineLowerCase.contains("|referer=")) {
                int firstIndex = nextLineLowerCase.indexOf("|referer=");
                firstIndex = firstIndex + "|referer=".length();
                int lastIndex = nextLineLowerCase.indexOf("|", firstIndex);
                if (lastIndex < 0) {
                    lastIndex = nextLineLowerCase.length();
                }
                entryReferer = nextLine.substring(firstIndex, lastIndex);
            } else if (nextLineLowerCase.contains("|referrer=")) {
                int firstIndex = nextLineLowerCase.indexOf("|referrer=");
                firstIndex = firstIndex + "|referrer=".length();
                int lastIndex = nextLineLowerCase.indexOf("|", firstIndex);
                if (lastIndex < 0) {
                    lastIndex = nextLineLowerCase.length();
                }
                entryReferer = nextLine.substring(firstIndex, lastIndex);
            } else if (lineLowerCase.contains(refererTag)) {
                int firstIndex = lineLowerCase.indexOf(refererTag);
                firstIndex = firstIndex + refererTag.length();
                int lastIndex = lineLowerCase.indexOf(System.lineSeparator(), firstIndex);
                if (lastIndex < 0) {
                    lastIndex = lineLowerCase.length();
                }
                entryReferer = line.substring(firstIndex, lastIndex);
            } else if (lineLowerCase.contains(referrerTag)) {
                int firstIndex = lineLowerCase.indexOf(referrerTag);
                firstIndex = firstIndex + referrerTag.length();
                int lastIndex = lineLowerCase.indexOf(System.lineSeparator(), firstIndex);
                if (lastIndex < 0) {
                    lastIndex = lineLowerCase.length();
                }
                entryReferer = line.substring(firstIndex, lastIndex);
            } else if (lineLowerCase.contains("#extvlcopt:http-referer=")) {
                int firstIndex = lineLowerCase.indexOf("#extvlcopt:http-referer=");
                firstIndex = firstIndex + "#extvlcopt:http-referer=".length();
                int lastIndex = lineLowerCase.indexOf(System.lineSeparator(), firstIndex);
                if (lastIndex < 0) {
                    lastIndex = lineLowerCase.length();
                }
                entryReferer = line.substring(firstIndex, lastIndex);
            } else if (lineLowerCase.contains("#extvlcopt:http-referrer=")) {
                int firstIndex = lineLowerCase.indexOf("#extvlcopt:http-referrer=");
                firstIndex = firstIndex + "#extvlcopt:http-referrer=".length();
                int lastIndex = lineLowerCase.indexOf(System.lineSeparator(), firstIndex);
                if (lastIndex < 0) {
                    lastIndex = lineLowerCase.length();
                }
                entryReferer = line.substring(firstIndex, lastIndex);
            }
        }

        return entryReferer.trim();
    }

    /**
     * Runs the same three-stage search for the origin header: |origin= on the URL line, then a
     * carried #+extvlcopt:http-origin= line, then the entry's own line. It returns "" when none is
     * found or when the entry has only one line.
     */
    public final String extractOrigin(String line, String lineLowerCase) {
        String entryOrigin = "";

        int lastLineBreak = line.trim().lastIndexOf(System.lineSeparator());
        if (lastLineBreak != -1) {
            String nextLine = line.substring(lastLineBreak + System.lineSeparator().length());
            String nextLineLowerCase = nextLine.toLowerCase(Locale.ROOT);

            if (nextLineLowerCase.contains("|origin=")) {
                int firstIndex = nextLineLowerCase.indexOf("|origin=");
                firstIndex = firstIndex + "|origin=".length();
                int lastIndex = nextLineLowerCase.indexOf("|", firstIndex);
                if (lastIndex < 0) {
                    lastIndex = nextLineLowerCase.length();
                }
                entryOrigin = nextLine.substring(firstIndex, lastIndex);
            } else if (lineLowerCase.contains(originTag)) {
                int firstIndex = lineLowerCase.indexOf(originTag);
                firstIndex = firstIndex + originTag.length();
                int lastIndex = lineLowerCase.indexOf(System.lineSeparator(), firstIndex);
                if (lastIndex < 0) {
                    lastIndex = lineLowerCase.length();
                }
                entryOrigin = line.substring(firstIndex, lastIndex);
            } else if (lineLowerCase.contains("#extvlcopt:http-origin=")) {
                int firstIndex = lineLowerCase.indexOf("#extvlcopt:http-origin=");
                firstIndex = firstIndex + "#extvlcopt:http-origin=".length();
                int lastIndex = lineLowerCase.indexOf(System.lineSeparator(), firstIndex);
                if (lastIndex < 0) {
                    lastIndex = lineLowerCase.length();
                }
                entryOrigin = line.substring(firstIndex, lastIndex);
            }
        }

        return entryOrigin.trim();
    }

    /**
     * Expects lower-cased text and is true when catchup or catchup-type is "xc" or "shift".
     * parseEntries maps this to catchup type 1.
     */
    public static boolean isXcCatchup(String lineLowerCase) {
        return lineLowerCase.contains("catchup=\"xc\"")
                || lineLowerCase.contains("catchup-type=\"xc\"")
                || lineLowerCase.contains("catchup=\"shift\"")
                || lineLowerCase.contains("catchup-type=\"shift\"");
    }

    /**
     * Expects lower-cased text and is true for flussonic, fs, flussonic-ts or flussonic-hls under
     * either attribute name. parseEntries maps this to catchup type 2.
     */
    public static boolean isFlussonicCatchup(String lineLowerCase) {
        return lineLowerCase.contains("catchup=\"flussonic\"")
                || lineLowerCase.contains("catchup=\"fs\"")
                || lineLowerCase.contains("catchup=\"flussonic-ts\"")
                || lineLowerCase.contains("catchup=\"flussonic-hls\"")
                || lineLowerCase.contains("catchup-type=\"flussonic\"")
                || lineLowerCase.contains("catchup-type=\"fs\"")
                || lineLowerCase.contains("catchup-type=\"flussonic-ts\"")
                || lineLowerCase.contains("catchup-type=\"flussonic-hls\"");
    }

    /**
     * Returns the trimmed catchup-source value, or "" when it is absent or empty. The attribute
     * name is matched case-sensitively against the text as given.
     */
    public static String extractCatchupSource(String line) {
        int firstIndex = -1;
        int lastIndex = -1;

        if (line.contains("catchup-source=\"")) {
            firstIndex = line.indexOf("catchup-source=\"");
            firstIndex = firstIndex + "catchup-source=\"".length();
            lastIndex = line.indexOf("\"", firstIndex);
        }

        String result;
        if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
            result = "";
        } else {
            result = line.substring(firstIndex, lastIndex);
            result = result.trim();
        }

        return result;
    }

    /**
     * Returns the first non-empty value of url-tvg, tvg-url and x-tvg-url. Because x-tvg-url="
     * contains tvg-url=", the second lookup already returns an x-tvg-url value when that is the
     * first tvg-url=" match in the text.
     */
    public static String extractEpgUrl(String line) {
        int firstIndex = -1;
        int lastIndex = -1;

        if (line.contains("url-tvg=\"")) {
            firstIndex = line.indexOf("url-tvg=\"");
            firstIndex = firstIndex + "url-tvg=\"".length();
            lastIndex = line.indexOf("\"", firstIndex);
        }

        if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
            if (line.contains("tvg-url=\"")) {
                firstIndex = line.indexOf("tvg-url=\"");
                firstIndex = firstIndex + "tvg-url=\"".length();
                lastIndex = line.indexOf("\"", firstIndex);
            }
        }

        if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
            if (line.contains("x-tvg-url=\"")) {
                firstIndex = line.indexOf("x-tvg-url=\"");
                firstIndex = firstIndex + "x-tvg-url=\"".length();
                lastIndex = line.indexOf("\"", firstIndex);
            }
        }

        String result;
        if (firstIndex < 0 || lastIndex < 1 || firstIndex == lastIndex) {
            result = "";
        } else {
            result = line.substring(firstIndex, lastIndex);
            result = result.trim();
        }

        return result;
    }

    /**
     * Tries to turn the M3U playlist into an XC playlist using credentials found in its URLs,
     * returning true only when the playlist row was rewritten. The entry URL must share the
     * playlist source's host, and credentials must parse from the source's get.php form or from
     * the entry's path form. No stored playlist may already use the extracted root as its source,
     * and fetchAccountInfo must return both server and user info. Every failure, including any
     * exception, returns false.
     */
    public static boolean migrateToXcPlaylist(Context context, String entrySource, Playlist playlist) {
        try {
            Uri firstUri = Uri.parse(entrySource);
            Uri secondUri = Uri.parse(playlist.getSource());

            String entrySourceHost = DeviceUtils.nullToEmpty(firstUri.getHost());
            String playlistSourceHost = DeviceUtils.nullToEmpty(secondUri.getHost());

            if (!entrySourceHost.equals(playlistSourceHost)) {
                return false;
            }

            // At least one URL shape must match. The source's get.php form is checked first and is
            // preferred below when both match.
            if (!playlist.getSource().matches("^(.+)get\\.php\\?username=(.+)&password=(.+?)\\&.+$")
                    && !entrySource.matches("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$")  //    http://domain.com:80/user/pass/123
                    && !entrySource.matches("^(.+[:]//.+)/live/([^/]+)/([^/]+)/(\\d+[.].+)$")) {    //    http://domain.com:80/live/user/pass/123.ts
                return false;
            }

            String catchupDomain = null;
            String catchupLogin = null;
            String catchupPassword = null;

            Matcher catchupMatcher;
            if (playlist.getSource().matches("^(.+)get\\.php\\?username=(.+)&password=(.+?)\\&.+$")) {
                catchupMatcher = Pattern.compile("^(.+)get\\.php\\?username=(.+)&password=(.+?)\\&.+$").matcher(playlist.getSource());    //    get.php?username=xxx&password=xxx&output=mpegts
            } else if (entrySource.matches("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$")) {
                catchupMatcher = Pattern.compile("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$").matcher(entrySource); //    http://domain.com:80/user/pass/123
            } else {
                catchupMatcher = Pattern.compile("^(.+[:]//.+)/live/([^/]+)/([^/]+)/(\\d+[.].+)$").matcher(entrySource);   //    http://domain.com:80/live/user/pass/123.ts
            }

            if (catchupMatcher.find()) {
                catchupDomain = catchupMatcher.group(1);
                catchupLogin = catchupMatcher.group(2);
                catchupPassword = catchupMatcher.group(3);
            }

            if (catchupDomain != null && catchupLogin != null && catchupPassword != null) {
                PlaylistDao playlistDao = PlaylistDatabase.getInstance(context).playlistDao();

                // A positive id means a playlist with this root already exists, so no migration is
                // attempted and false is returned.
                long existingId = playlistDao.getIdBySource(catchupDomain);
                if (existingId <= 0) {
                    Playlist testPlaylist = Playlist.builder().build();
                    testPlaylist.setSource(catchupDomain);
                    testPlaylist.setXcLogin(catchupLogin);
                    testPlaylist.setXcPassword(catchupPassword);

                    // The candidate playlist exists only in memory to query the server; nothing is
                    // stored unless the account check succeeds.
                    AccountInfo accountInfo = XtreamPlaylistLoader.fetchAccountInfo(testPlaylist);
                    if (accountInfo != null && accountInfo.getServerInfo() != null && accountInfo.getUserInfo() != null) {
                        // User data keyed by the old source is copied to the new root before the
                        // source is overwritten, because migrateUserChannels matches on the old
                        // value.
                        migrateUserChannels(playlist.getSource(), catchupDomain);

                        playlist.setSource(catchupDomain);
                        playlist.setXcLogin(catchupLogin);
                        playlist.setXcPassword(catchupPassword);
                        // Stream type, user agent, catchup type and manual maximum are reset to 0
                        // or empty, and channels, movies and series are all switched on for the XC
                        // form.
                        playlist.setXcStreamType(0);
                        playlist.setUserAgent("");
                        playlist.setCatchupType(0);
                        playlist.setCatchupDaysManualMax(0);
                        playlist.setXcShowChannels(true);
                        playlist.setXcShowMovies(true);
                        playlist.setXcShowSeries(true);

                        playlistDao.updatePlaylist(playlist);

                        // An event name is passed to the FirebaseAnalytics instance both on
                        // success and on failure of the account check. No event is sent when no
                        // credentials were found or when the root already exists.
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        firebaseAnalytics.ʳˋˑ("migrate_m3u_to_xc_playlist_success");

                        return true;
                    } else {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        firebaseAnalytics.ʳˋˑ("migrate_m3u_to_xc_playlist_fail");
                    }
                }
            }

            return false;
        } catch (Exception exception) {
            logger.log(Level.WARNING, exception.getMessage(), exception);
            return false;
        }
    }

    /**
     * Reads XC credentials from the entry URL and, when they parse, asks the server for account
     * details and live streams. It returns a map of stream id to positive catchup days, which is
     * empty when the URL does not fit, a request fails or anything throws. Along the way it stores
     * the server clock offset and the expiration on the playlist and, if no EPG URL is known yet,
     * builds one from the credentials.
     */
    public final HashMap<Integer, Integer> loadCatchupDays(Context context, String entrySource, Playlist playlist) {
        HashMap<Integer, Integer> result = new HashMap<>();

        try {
            Playlist xcPlaylist = null;

            // Three shapes are accepted: /user/pass/123, /live/user/pass/123.ext and
            // /user/pass/123.ext. The order of the checks below decides which regex supplies the
            // groups when more than one matches; for example, a /live/ URL with an extension also
            // fits the third shape but is read by the second.
            if (entrySource.matches("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$")
                    || entrySource.matches("^(.+[:]//.+)/live/([^/]+)/([^/]+)/(\\d+[.].+)$")
                    || entrySource.matches("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+[.].+)$")) {
                String catchupDomain = null;
                String catchupLogin = null;
                String catchupPassword = null;

                Matcher catchupMatcher;
                if (entrySource.matches("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$")) {
                    catchupMatcher = Pattern.compile("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$").matcher(entrySource); //    http://domain.com:80/user/pass/123
                } else if (entrySource.matches("^(.+[:]//.+)/live/([^/]+)/([^/]+)/(\\d+[.].+)$")) {
                    catchupMatcher = Pattern.compile("^(.+[:]//.+)/live/([^/]+)/([^/]+)/(\\d+[.].+)$").matcher(entrySource);   //    http://domain.com:80/live/user/pass/123.ts
                } else {
                    catchupMatcher = Pattern.compile("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+[.].+)$").matcher(entrySource);   //    http://domain.com:80/user/pass/123.ts
                }

                if (catchupMatcher.find()) {
                    catchupDomain = catchupMatcher.group(1);
                    catchupLogin = catchupMatcher.group(2);
                    catchupPassword = catchupMatcher.group(3);
                }

                if (catchupDomain != null && catchupLogin != null && catchupPassword != null) {
                    xcPlaylist = Playlist.builder().build();
                    xcPlaylist.setSource(catchupDomain);
                    xcPlaylist.setXcLogin(catchupLogin);
                    xcPlaylist.setXcPassword(catchupPassword);

                    AccountInfo accountInfo = XtreamPlaylistLoader.fetchAccountInfo(xcPlaylist);
                    if (accountInfo != null && accountInfo.getServerInfo() != null && accountInfo.getUserInfo() != null) {
                        // The difference between DeviceUtils.nowSeconds() and the parsed server
                        // time is kept as a decimal string. It is written through updateSource for
                        // the playlist id and set as the XC timezone on the in-memory playlist.
                        long serverTime = DeviceUtils.parseTimestamp(DeviceUtils.nullToEmpty(accountInfo.getServerInfo().getTimeNow()));
                        long currentTime = DeviceUtils.nowSeconds();
                        long delta = currentTime - serverTime;

                        String expirationSource = String.valueOf(delta);

                        PlaylistDatabase.getInstance(context).playlistDao().updateSource(playlist.getId(), expirationSource);
                        playlist.setXcTimezone(expirationSource);

                        // The expiration arrives as text. Empty or non-numeric text leaves 0, and
                        // non-numeric text is also reported to CrashReporter. The number is then
                        // written through updateSortOrder and setXcExpiration.
                        String sortOrderString = DeviceUtils.nullToEmpty(accountInfo.getUserInfo().getExpiration());
                        long sortOrder = 0;
                        try {
                            if (!sortOrderString.isEmpty()) {
                                sortOrder = Long.parseLong(sortOrderString);
                            }
                        } catch (NumberFormatException exception) {
                            logger.log(Level.WARNING, exception.getMessage(), exception);
                            CrashReporter.getInstance().recordException(exception);
                        }

                        PlaylistDatabase.getInstance(context).playlistDao().updateSortOrder(playlist.getId(), sortOrder);
                        playlist.setXcExpiration(sortOrder);
                    }

                    // Stream catchup days are fetched only for the first two shapes, so a bare
                    // /user/pass/123.ext URL yields account data but an empty map.
                    if (entrySource.matches("^(.+[:]//.+)/([^/]+)/([^/]+)/(\\d+)$")
                            || entrySource.matches("^(.+[:]//.+)/live/([^/]+)/([^/]+)/(\\d+[.].+)$")) {
                        List<XCLiveStream> streams = XtreamPlaylistLoader.fetchLiveStreams(xcPlaylist);
                        if (streams != null) {
                            for (XCLiveStream entry : streams) {
                                int streamId = entry.getStreamId();
                                int streamCatchupDays = entry.getCatchupDays();
                                // Streams with zero or negative days are left out, so any hit in
                                // the map means positive catchup days.
                                if (streamCatchupDays > 0) {
                                    result.put(streamId, streamCatchupDays);
                                }
                            }
                        }
                    }

                    xcPlaylist.setXcShowChannels(true);

                    // The EPG URL is built whenever credentials were extracted, even if the
                    // account request failed, but only when the header gave none.
                    if (epgUrl.isEmpty()) {
                        epgUrl = XtreamPlaylistLoader.buildEpgUrl(xcPlaylist);
                    }
                }
            }
        } catch (Exception exception) {
            logger.log(Level.WARNING, exception.getMessage(), exception);
        }

        return result;
    }

    /**
     * Re-saves blocked, favourite and recently watched entries whose stored playlist source equals
     * oldSource, under a Channel built with newSource. Each store's keys are JSON strings decoded
     * with Gson, and null or empty keys are skipped. A null oldSource skips every store. An
     * exception anywhere is logged and stops the rest of the migration, so later stores may be
     * left unmigrated.
     */
    public static void migrateUserChannels(String oldSource, String newSource) {
        try {
            Gson gson = new Gson();

            HashSet<String> blockedGroups = new HashSet<>();

            String[] allBlockedChannels = MmkvStore.blockedStore.allKeys();
            if (allBlockedChannels != null && oldSource != null) {
                for (String entryKey : allBlockedChannels) {
                    if (entryKey != null && !entryKey.isEmpty()) {
                        Blocked blockedChannel = (Blocked) gson.fromJson(entryKey, Blocked.class);
                        if (oldSource.equals(blockedChannel.getPlaylistSource())) {
                            ChannelBuilder channelBuilder = Channel.builder();
                            channelBuilder.setSource(newSource);

                            if (blockedChannel.getChannelName() != null) {
                                channelBuilder.setName(blockedChannel.getChannelName());
                            }
                            if (blockedChannel.getChannelSource() != null) {
                                channelBuilder.setUrl(blockedChannel.getChannelSource());
                            }
                            if (blockedChannel.getGroupName() != null) {
                                channelBuilder.setGroup(blockedChannel.getGroupName());
                                blockedGroups.add(blockedChannel.getGroupName());
                            }

                            Channel channel = channelBuilder.build();
                            BlockManager.setChannelBlocked(channel, true);
                        }
                    }
                }

                // Group flags are copied only for groups that had at least one blocked channel of
                // the old source. The value read with first argument 0 is written under the new
                // source for each of 0, 1 and 2.
                for (String entryGroup : blockedGroups) {
                    boolean groupBlocked = BlockManager.isGroupBlocked(0, oldSource, entryGroup);

                    BlockManager.setBlockedGroupFlag(0, newSource, groupBlocked, entryGroup);
                    BlockManager.setBlockedGroupFlag(1, newSource, groupBlocked, entryGroup);
                    BlockManager.setBlockedGroupFlag(2, newSource, groupBlocked, entryGroup);
                }
            }

            String[] allFavouriteChannels = MmkvStore.favouritesStore.allKeys();
            if (allFavouriteChannels != null && oldSource != null) {
                for (String entryKey : allFavouriteChannels) {
                    if (entryKey != null && !entryKey.isEmpty()) {
                        Favourite favouriteChannel = (Favourite) gson.fromJson(entryKey, Favourite.class);
                        if (oldSource.equals(favouriteChannel.getPlaylistSource())) {
                            ChannelBuilder channelBuilder = Channel.builder();
                            channelBuilder.setSource(newSource);

                            channelBuilder.setName(favouriteChannel.getChannelName());
                            channelBuilder.setUrl(favouriteChannel.getChannelSource());
                            channelBuilder.setGroup(favouriteChannel.getGroupName());

                            Channel channel = channelBuilder.build();
                            // The favourite time saved for the new source is the current time; the
                            // stored entry's own time is not read.
                            long now = DeviceUtils.nowSeconds();
                            FavouriteStore.setFavouriteTime(channel, now);
                        }
                    }
                }
            }

            String[] allRecentlyWatchedChannels = MmkvStore.recentlyWatchedStore.allKeys();
            if (allRecentlyWatchedChannels != null && oldSource != null) {
                for (String entryKey : allRecentlyWatchedChannels) {
                    if (entryKey != null && !entryKey.isEmpty()) {
                        RecentlyWatched recentlyWatchedChannel = (RecentlyWatched) gson.fromJson(entryKey, RecentlyWatched.class);
                        if (oldSource.equals(recentlyWatchedChannel.getPlaylistSource())) {
                            ChannelBuilder channelBuilder = Channel.builder();
                            channelBuilder.setSource(newSource);

                            if (recentlyWatchedChannel.getChannelName() != null) {
                                channelBuilder.setName(recentlyWatchedChannel.getChannelName());
                            }
                            if (recentlyWatchedChannel.getChannelSource() != null) {
                                channelBuilder.setUrl(recentlyWatchedChannel.getChannelSource());
                            }
                            if (recentlyWatchedChannel.getGroupName() != null) {
                                channelBuilder.setGroup(recentlyWatchedChannel.getGroupName());
                            }

                            Channel channel = channelBuilder.build();
                            // The watch time saved for the new source is likewise the current
                            // time.
                            long now = DeviceUtils.nowSeconds();
                            WatchHistory.saveWatchedTime(channel, now);
                        }
                    }
                }
            }
        } catch (Exception exception) {
            logger.log(Level.WARNING, exception.getMessage(), exception);
        }
    }

    /**
     * Parses the whole stream for one playlist. It returns either the group pairs and EPG URL, or
     * a result with only switchToXcPlaylist set when the playlist was moved to XC form. Per-parse
     * fields are reset here, so parseEntries relies on this method having run first. Input is read
     * as UTF-8 lines, and maxCatchupDays is saved at the end through updateCatchupType, keyed by
     * the playlist source.
     */
    public final M3uPlaylist parseM3u(Context context, InputStream inputStream, Playlist playlist, boolean isSourceUpdate, M3uImporter channelActionCallback) throws IOException {
        // PlaylistLoader.ensurePlaylistActive runs before reading starts and again before each
        // batch.
        PlaylistLoader.ensurePlaylistActive(playlist, isSourceUpdate);

        try {
            // A failed config read is logged, and parsing goes on with the previous
            // hardcodedEpgSetting.
            hardcodedEpgSetting = RemoteConfig.getInstance().getString("add_hardcoded_epg");
        } catch (Exception exception) {
            logger.log(Level.WARNING, exception.getMessage(), exception);
        }

        // The three fixed pairs are added first so that they lead the returned group set.
        catchupSourcePairs = new LinkedHashSet<>();
        catchupSourcePairs.add(new Pair<>("televizo-all", 0));
        catchupSourcePairs.add(new Pair<>("televizo-recently-watched", 0));
        catchupSourcePairs.add(new Pair<>("televizo-fav", 0));

        catchupDaysManualMax = playlist.getCatchupDaysManualMax();
        hasCatchupDays = false;
        hasCatchupSources = false;
        catchupMode = 0;
        defaultCatchupDays = 0;
        playlistCatchupSource = "";
        epgUrl = "";
        maxCatchupDays = 0;
        xcInfoLoaded = false;
        catchupDaysByStreamId = new HashMap<>();
        pendingHeaders = null;

        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

        StringBuilder pending = new StringBuilder();
        String line;
        int lineCount = 0;
        keyBuilder = new StringBuilder();
        // Duplicate tracking spans the whole parse, so a repeat in a later batch is still dropped.
        seenChannels = new HashMap<>();

        while ((line = bufferedReader.readLine()) != null) {
            // Parse in chunks of about 5000 lines, always cut right before an #EXTINF entry
            if (lineCount >= 5000 && line.contains("#EXTINF:")) {
                PlaylistLoader.ensurePlaylistActive(playlist, isSourceUpdate);

                // Each buffered line is preceded by a line break. Splitting on the tag therefore
                // gives the header piece as the first piece of the first batch, and a blank first
                // piece for every later batch, which parseEntries skips.
                String lines = pending.toString();
                boolean shouldSwitch = parseEntries(context, playlist, lines.split("#EXTINF:"), channelActionCallback);
                pending.setLength(0);

                // A switch returns at once: later lines are not read and nothing further is
                // imported.
                if (shouldSwitch) {
                    M3uPlaylist result = new M3uPlaylist();
                    result.switchToXcPlaylist = true;
                    return result;
                }

                // The triggering #EXTINF line is appended after this reset, so it opens the next
                // batch and counts as its first line.
                lineCount = 0;
            }

            pending.append(System.lineSeparator()).append(line);
            lineCount++;
        }

        bufferedReader.close();
        inputStream.close();

        // Lines left after the loop form the last batch. An empty stream skips this step and
        // returns the seeded groups with an empty EPG URL.
        if (lineCount > 0) {
            PlaylistLoader.ensurePlaylistActive(playlist, isSourceUpdate);
            String lines = pending.toString();
            boolean shouldSwitch = parseEntries(context, playlist, lines.split("#EXTINF:"), channelActionCallback);
            pending.setLength(0);

            if (shouldSwitch) {
                M3uPlaylist result = new M3uPlaylist();
                result.switchToXcPlaylist = true;
                return result;
            }
        }

        M3uPlaylist result = new M3uPlaylist();
        result.playlistGroups = catchupSourcePairs;
        result.playlistEpg = epgUrl;
        result.switchToXcPlaylist = false;

        PlaylistDatabase playlistDatabase = PlaylistDatabase.getInstance(context);
        PlaylistDao playlistDao = playlistDatabase.playlistDao();
        playlistDao.updateCatchupType(maxCatchupDays, playlist.getSource());

        return result;
    }

    /**
     * Turns one batch of pieces into M3UItems, imports them through runImport and returns false.
     * It returns true without importing when the first kept entry triggers the XC migration.
     * Pieces containing #EXTM3U only update header state, blank pieces are skipped, and an entry
     * with no name or URL, or with a name and URL already seen, is dropped. Only
     * StringIndexOutOfBoundsException is caught per piece, which drops that piece; other
     * exceptions leave the method.
     */
    public final boolean parseEntries(Context context, Playlist playlist, String[] items, M3uImporter channelActionCallback) {
        ArrayList<M3UItem> dataM3UItemList = new ArrayList<>();
        for (String item : items) {
            if (item.trim().isEmpty()) {
                continue;
            }

            try {
                if (item.contains("#EXTM3U")) {
                    String headerLowerCase = item.toLowerCase(Locale.ROOT);

                    // Header values fill only fields that are still unset, so a later header piece
                    // cannot replace them. catchupMode is the exception: it is reassigned by each
                    // header piece that declares a different kind.
                    if (defaultCatchupDays < 1) {
                        defaultCatchupDays = extractCatchupDays(item);
                    }

                    if (playlistCatchupSource.isEmpty()) {
                        playlistCatchupSource = extractCatchupSource(item);
                    }

                    if (catchupMode != 1 && isXcCatchup(headerLowerCase)) {
                        catchupMode = 1;
                    } else if (catchupMode != 2 && isFlussonicCatchup(headerLowerCase)) {
                        catchupMode = 2;
                    } else if (catchupMode != 4 && (headerLowerCase.contains("catchup=\"default\"") || headerLowerCase.contains("catchup-type=\"default\""))) {
                        catchupMode = 4;
                    } else if (catchupMode != 3 && (headerLowerCase.contains("catchup=\"append\"") || headerLowerCase.contains("catchup-type=\"append\""))) {
                        catchupMode = 3;
                    }

                    if (epgUrl.isEmpty()) {
                        epgUrl = extractEpgUrl(item);
                    }
                }

                if (item.contains("#EXTM3U")) {
                    continue;
                }

                // Carried option lines are inserted right after this entry's first line break,
                // that is after its #EXTINF line, and then cleared so they apply to this entry
                // only. extractUrl below may set new ones for the following entry, so this
                // insertion must come first.
                if (!DeviceUtils.nullToEmpty(pendingHeaders).isEmpty()) {
                    item = item.replaceFirst(System.lineSeparator(), System.lineSeparator() + pendingHeaders);
                    pendingHeaders = null;
                }

                // The lower-case copy serves the case-insensitive tag checks. tvg-id and tvg-name
                // below are cut from it, so they are stored in lower case.
                String lineLowerCase = item.toLowerCase(Locale.ROOT);

                M3UItem dataM3UItem = new M3UItem();
                dataM3UItem.name = extractChannelName(item);
                dataM3UItem.source = extractUrl(item);

                if (DeviceUtils.nullToEmpty(dataM3UItem.name).isEmpty() || DeviceUtils.nullToEmpty(dataM3UItem.source).isEmpty()) {
                    continue;
                }

                keyBuilder.setLength(0);
                keyBuilder.append(DeviceUtils.nullToEmpty(dataM3UItem.name));
                keyBuilder.append(DeviceUtils.nullToEmpty(dataM3UItem.source));
                // put returns the earlier value for a repeated key, so the second entry with the
                // same name and URL is skipped before any further parsing.
                Integer alreadySeen = seenChannels.put(keyBuilder.toString(), 0);
                if (alreadySeen != null) {
                    continue;
                }

                dataM3UItem.groupName = extractGroupName(item);

                String parsedTvgId = "";
                String parsedTvgName = "";

                int firstIndexTvgId = -1;
                int lastIndexTvgId = -1;
                if (lineLowerCase.contains("tvg-id=\"")) {
                    firstIndexTvgId = lineLowerCase.indexOf("tvg-id=\"");
                    firstIndexTvgId = firstIndexTvgId + "tvg-id=\"".length();
                    lastIndexTvgId = lineLowerCase.indexOf("\"", firstIndexTvgId);
                }

                // The empty branch leaves "" when the attribute is missing, unclosed or empty.
                if (firstIndexTvgId < 0 || lastIndexTvgId < 1 || firstIndexTvgId == lastIndexTvgId) {
                } else {
                    parsedTvgId = lineLowerCase.substring(firstIndexTvgId, lastIndexTvgId);
                    parsedTvgId = parsedTvgId.trim();
                }
                dataM3UItem.identityId = parsedTvgId;

                int firstIndexTvgName = -1;
                int lastIndexTvgName = -1;
                if (lineLowerCase.contains("tvg-name=\"")) {
                    firstIndexTvgName = lineLowerCase.indexOf("tvg-name=\"");
                    firstIndexTvgName = firstIndexTvgName + "tvg-name=\"".length();
                    lastIndexTvgName = lineLowerCase.indexOf("\"", firstIndexTvgName);
                }

                if (firstIndexTvgName < 0 || lastIndexTvgName < 1 || firstIndexTvgName == lastIndexTvgName) {
                } else {
                    parsedTvgName = lineLowerCase.substring(firstIndexTvgName, lastIndexTvgName);
                    parsedTvgName = parsedTvgName.trim();
                }
                dataM3UItem.identityName = parsedTvgName;

                String parsedLogo = "";

                int firstIndexLogo = -1;
                int lastIndexLogo = -1;
                if (item.contains("tvg-logo=\"")) {
                    firstIndexLogo = item.indexOf("tvg-logo=\"");
                    firstIndexLogo = firstIndexLogo + "tvg-logo=\"".length();
                    lastIndexLogo = item.indexOf("\"", firstIndexLogo);
                }

                if (firstIndexLogo < 0 || lastIndexLogo < 1 || firstIndexLogo == lastIndexLogo) {
                } else {
                    parsedLogo = item.substring(firstIndexLogo, lastIndexLogo);
                    parsedLogo = parsedLogo.trim();
                    // Spaces in the logo URL become %20, as they do for the stream URL.
                    parsedLogo = parsedLogo.replace(" ", "%20");
                }
                dataM3UItem.image = parsedLogo;

                dataM3UItem.userAgent = extractUserAgent(item, lineLowerCase);
                dataM3UItem.httpReferer = extractReferer(item, lineLowerCase);
                dataM3UItem.httpOrigin = extractOrigin(item, lineLowerCase);
                // Every entry parsed here gets item type 0, which is also the type used in its
                // group pair.
                dataM3UItem.itemType = 0;

                int parsedTvgShift = 0;
                int firstIndexTvgShift = -1;
                int lastIndexTvgShift = -1;
                if (item.contains("tvg-shift=\"")) {
                    firstIndexTvgShift = item.indexOf("tvg-shift=\"");
                    firstIndexTvgShift = firstIndexTvgShift + "tvg-shift=\"".length();
                    lastIndexTvgShift = item.indexOf("\"", firstIndexTvgShift);
                }

                if (firstIndexTvgShift < 0 || lastIndexTvgShift < 1 || firstIndexTvgShift == lastIndexTvgShift) {
                } else {
                    String tvgShift = item.substring(firstIndexTvgShift, lastIndexTvgShift);
                    tvgShift = tvgShift.trim();

                    try {
                        parsedTvgShift = Integer.parseInt(tvgShift);

                        // Shifts outside -12 to 14, or values that are not integers, become 0. For
                        // example, "+3" parses to 3, while "20" and "2.5" both give 0.
                        if (parsedTvgShift < -12 || parsedTvgShift > 14) {
                            parsedTvgShift = 0;
                        }
                    } catch (NumberFormatException exception) {
                        parsedTvgShift = 0;
                        logger.log(Level.WARNING, exception.getMessage(), exception);
                    }
                }
                dataM3UItem.shift = parsedTvgShift;

                // This runs once per parse, on the first entry that gets this far. A successful
                // migration returns true at once and discards this batch's items; otherwise the XC
                // catchup map is loaded.
                if (!xcInfoLoaded) {
                    if (migrateToXcPlaylist(context, DeviceUtils.nullToEmpty(dataM3UItem.source), playlist)) {
                        return true;
                    }
                    catchupDaysByStreamId = loadCatchupDays(context, DeviceUtils.nullToEmpty(dataM3UItem.source), playlist);
                    xcInfoLoaded = true;
                }

                int xcParsedDays = 0;

                // Catchup days reported by the XC server, looked up by the stream id in the URL
                if (!catchupDaysByStreamId.isEmpty()) {
                    int streamId = 0;
                    try {
                        String streamIdStr = FilenameUtils.getName(DeviceUtils.nullToEmpty(dataM3UItem.source));
                        if (streamIdStr != null) {

                            int queryIndex = FilenameUtils.indexOfExtension(streamIdStr);
                            if (queryIndex != -1) {
                                streamIdStr = streamIdStr.substring(0, queryIndex);
                            }
                        }

                        streamId = Integer.parseInt(streamIdStr);
                    } catch (Exception exception) {
                        logger.log(Level.WARNING, exception.getMessage(), exception);
                    }

                    if (streamId > 0) {
                        Integer mapValue = catchupDaysByStreamId.get(streamId);
                        if (mapValue != null && mapValue > 0) {
                            xcParsedDays = mapValue;
                            // Type 5 marks catchup reported by the server. The type chain below
                            // can still replace it when the entry or the header declares a catchup
                            // kind.
                            dataM3UItem.catchupType = 5;
                        }
                    }
                }

                // Days are chosen in order: the XC server value, then the entry's own attributes
                // (capped at 14), then the header default. maxCatchupDays follows the largest
                // value assigned. For example, an entry with no XC hit and timeshift="3" gets 3,
                // and one with nothing gets a header catchup-days="7". Nothing is assigned when
                // the manual maximum is -1.
                if (catchupDaysManualMax != -1) {
                    if (xcParsedDays < 1) {
                        xcParsedDays = extractCatchupDays(item);
                    }

                    if (xcParsedDays < 1) {
                        xcParsedDays = defaultCatchupDays;
                        dataM3UItem.catchupDays = xcParsedDays;

                        if (xcParsedDays > maxCatchupDays) {
                            maxCatchupDays = xcParsedDays;
                        }
                    } else {
                        dataM3UItem.catchupDays = xcParsedDays;

                        if (xcParsedDays > maxCatchupDays) {
                            maxCatchupDays = xcParsedDays;
                        }
                    }
                }

                // An entry's own catchup-source wins over the header's.
                String parsedCatchupSource = extractCatchupSource(item);
                if (parsedCatchupSource.isEmpty()) {
                    dataM3UItem.catchupSource = playlistCatchupSource;
                } else {
                    dataM3UItem.catchupSource = parsedCatchupSource;
                }

                // Entry attributes and the header mode are checked together for each kind, in the
                // order xc (1), flussonic (2), default (4), append (3). An xc header mode
                // therefore beats an entry's flussonic attribute, and with no match the type stays
                // as set above.
                if (isXcCatchup(lineLowerCase) || catchupMode == 1) {
                    dataM3UItem.catchupType = 1;
                } else if (isFlussonicCatchup(lineLowerCase) || catchupMode == 2) {
                    dataM3UItem.catchupType = 2;
                } else if (lineLowerCase.contains("catchup=\"default\"") || lineLowerCase.contains("catchup-type=\"default\"") || catchupMode == 4) {
                    dataM3UItem.catchupType = 4;
                } else if (lineLowerCase.contains("catchup=\"append\"") || lineLowerCase.contains("catchup-type=\"append\"") || catchupMode == 3) {
                    dataM3UItem.catchupType = 3;
                }

                if (epgUrl.isEmpty()) {
                    if (DeviceUtils.nullToEmpty(dataM3UItem.source).matches("^(.+[:]//[^/]+/)(iptv/[^/]+/\\d+/index[.].+)$")) {
                        if (!DeviceUtils.nullToEmpty(hardcodedEpgSetting).isEmpty()) {
                            epgUrl = hardcodedEpgSetting;
                        }
                    }
                }

                dataM3UItemList.add(dataM3UItem);

                // The pair is built for every entry but added only for a non-empty group, and
                // equal pairs collapse in the set.
                Pair<String, Integer> catchupSource = new Pair<>(DeviceUtils.nullToEmpty(dataM3UItem.groupName), dataM3UItem.itemType);
                if (!DeviceUtils.nullToEmpty(dataM3UItem.groupName).isEmpty()) {
                    catchupSourcePairs.add(catchupSource);
                }

                if (!hasCatchupDays) {
                    if (dataM3UItem.catchupDays > 0) {
                        hasCatchupDays = true;
                    }
                }

                if (!hasCatchupSources) {
                    if (dataM3UItem.catchupType > 0) {
                        hasCatchupSources = true;
                    }
                }
            } catch (StringIndexOutOfBoundsException exception) {
                logger.log(Level.WARNING, exception.getMessage(), exception);
            }
        }

        if (!dataM3UItemList.isEmpty()) {
            if (playlist != null) {
                int playlistCatchupType = playlist.getCatchupType();

                // A manual maximum other than 0 and -1, or a non-zero playlist catchup type,
                // overrides the parsed values. With hasCatchupDays set, only entries with positive
                // days get the maximum; otherwise every entry does. With a maximum of 7, days [3,
                // 0] become [7, 0], while [0, 0] with no positive day earlier in the parse become
                // [7, 7]. Catchup type follows the same rule with hasCatchupSources, and both
                // flags span batches.
                if (catchupDaysManualMax != 0 && catchupDaysManualMax != -1 || playlistCatchupType != 0) {
                    for (M3UItem item : dataM3UItemList) {
                        if (catchupDaysManualMax != 0 && catchupDaysManualMax != -1) {
                            if (hasCatchupDays) {
                                if (item.catchupDays > 0) {
                                    item.catchupDays = catchupDaysManualMax;
                                }
                            } else {
                                item.catchupDays = catchupDaysManualMax;
                            }
                        }

                        if (playlistCatchupType != 0) {
                            if (hasCatchupSources) {
                                if (item.catchupType > 0) {
                                    item.catchupType = playlistCatchupType;
                                }
                            } else {
                                item.catchupType = playlistCatchupType;
                            }
                        }
                    }
                }
            }

            // Each batch is imported as soon as it is parsed, so earlier batches have already been
            // handed over before later input is read.
            channelActionCallback.runImport(dataM3UItemList);
        }

        return false;
    }

}
