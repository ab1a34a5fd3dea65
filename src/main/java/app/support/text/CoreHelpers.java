/*
 * Static helpers with no shared state: string concatenation, lookups from small int codes to
 * names, float arithmetic, node unlinking, building an exception while reporting errors, and a
 * token parser. The parser is the longest path. It splits a dot-separated string, decodes each
 * piece from URL-safe Base64 into a BinaryStruct, reads a version byte from the header and picks a
 * token class by that version. bufferBytes sends a byte range through a view-model processor into
 * a list builder and wraps the built list. Most string helpers allocate a fresh StringBuilder, but
 * appendIndented and appendParts write into the caller's builder.
 */
package app.support.text;

import android.widget.EditText;

import java.util.AbstractCollection;
import java.util.Base64;
import java.util.EnumSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import tracks.ListBuilder;
import tracks.TrackHelper;

import holders.ItemHolder;

import fragments.BaseFragment;

import values.DisplayValue;

import tokens.ChannelActionCallback;
import tokens.ChannelActionListener;
import tokens.HeaderOnlyToken;
import tokens.ParsedToken;

import app.callbacks.CallbackDispatcher;

import playlist.MultiCallback;
import playlist.PlaylistViewModel;
import playlist.AppPrefs;

import nodes.LinkNode;

import adapters.ItemAdapter;

import encoding.BinaryStruct;
import encoding.Episode;

import errors.TokenException;

import format.IndentHelpers;

import util.StringHelpers;

public abstract class CoreHelpers {
    /**
     * Forwards to the adapter's three-argument bind, with 0 as the third argument.
     */
    public static void applyFlags(ItemAdapter adapter, ItemHolder holder, int position) {
        adapter.bind(holder, position, 0);
    }

    /**
     * A null left throws NullPointerException from the StringBuilder constructor, while a null
     * right is appended as the text null.
     */
    public static String concat(String left, String right) {
        return new StringBuilder(left).append(right).toString();
    }

    /**
     * errorA and errorB are reported through BaseFragment before the exception is built, so both
     * are reported even if the caller never throws the result; the exception is returned, not
     * thrown, so the caller has to throw it.
     */
    public static NullPointerException nullPointerWithCauses(
            Throwable errorA, Throwable errorB, String message, Throwable previous) {
        BaseFragment.reportError(errorA);
        BaseFragment.reportCause(errorB);
        NullPointerException exception = new NullPointerException(message);
        // initCause succeeds here because the exception was built with only a message and has no
        // cause yet; passing the exception itself would throw IllegalArgumentException.
        exception.initCause(previous);
        return exception;
    }

    /**
     * Maps 1 to Measuring, 2 to LookaheadMeasuring, 3 to LayingOut, 4 to LookaheadLayingOut and 5
     * to Idle; any other value, including 0 and negatives, returns the four-letter string null,
     * not a null reference.
     */
    public static String measureStateName(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        return state != 5 ? "null" : "Idle";
                    }
                    return "LookaheadLayingOut";
                }
                return "LayingOut";
            }
            return "LookaheadMeasuring";
        }
        return "Measuring";
    }

    public static MultiCallback bufferBytes(
            PlaylistViewModel version, byte[] payload, int aliasLength) {
        ListBuilder builder = TrackHelper.newBuilder();
        CallbackDispatcher dispatcher = new CallbackDispatcher(builder, 5);
        // The payload is read from offset 0 for aliasLength bytes, and the builder is built only
        // after process returns, so whatever the dispatcher added during processing ends up in the
        // returned MultiCallback.
        version.process(payload, 0, aliasLength, AppPrefs.DEFAULT, dispatcher);
        return new MultiCallback(builder.build());
    }

    public static String concat5(
            String prefix, String item, String separator, String infix, String suffix) {
        return new StringBuilder(prefix)
                .append(item)
                .append(separator)
                .append(infix)
                .append(suffix)
                .toString();
    }

    /**
     * Acts only when the references differ: it clears newNode's backward link and oldNode's
     * forward link, skips nulls, and does nothing when the same node is passed twice, so a node is
     * never cut from itself.
     */
    public static void relinkNodes(LinkNode oldNode, LinkNode newNode) {
        if (oldNode != newNode) {
            if (newNode != null) {
                newNode.setPrevious(null);
            }
            if (oldNode != null) {
                oldNode.setNext(null);
            }
        }
    }

    public static StringBuilder appendLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Writes the indent and then the content into the caller's builder, which keeps both; the
     * returned text also includes anything the builder held before.
     */
    public static String appendIndented(int indent, String content, StringBuilder builder) {
        IndentHelpers.appendIndent(indent, builder);
        builder.append(content);
        return builder.toString();
    }

    /**
     * Half-open range with min included and max excluded, compared after widening the floats to
     * double; inRange(1.0, 0f, 1f) is false, inRange(0.0, 0f, 1f) is true, and a NaN value is
     * always false.
     */
    public static boolean inRange(double value, float min, float max) {
        return value >= min && value < max;
    }

    /**
     * String concatenation applies String.valueOf to obj, so a null obj yields the prefix followed
     * by null.
     */
    public static String appendToString(DisplayValue obj, String prefix) {
        return prefix + obj;
    }

    /**
     * Shifts progress by start, scales by startRange, then adds endRange; progress 0.5, start 0,
     * startRange 2, endRange 1 gives 0.5 * 2 + 1 = 2.0.
     */
    public static float lerp(float progress, float start, float startRange, float endRange) {
        return (progress - start) * startRange + endRange;
    }

    /**
     * Codes 1 through 16 each return a fixed name; any other code returns the string null instead
     * of throwing, unlike ftpCommandName.
     */
    public static String valueTypeName(int valueType) {
        switch (valueType) {
            case 1: return "NULL_VALUE";
            case 2: return "BOOLEAN_VALUE";
            case 3: return "INTEGER_VALUE";
            case 4: return "DOUBLE_VALUE";
            case 5: return "TIMESTAMP_VALUE";
            case 6: return "STRING_VALUE";
            case 7: return "BYTES_VALUE";
            case 8: return "REFERENCE_VALUE";
            case 9: return "GEO_POINT_VALUE";
            case 10: return "ARRAY_VALUE";
            case 11: return "MAP_VALUE";
            case 12: return "FIELD_REFERENCE_VALUE";
            case 13: return "VARIABLE_REFERENCE_VALUE";
            case 14: return "FUNCTION_VALUE";
            case 15: return "PIPELINE_VALUE";
            case 16: return "VALUETYPE_NOT_SET";
            default: return "null";
        }
    }

    /**
     * Codes 1 through 42 map to the command words in alphabetical order; any other code reaches
     * throw null, which raises a NullPointerException.
     */
    public static String ftpCommandName(int commandCode) {
        switch (commandCode) {
            case 1: return "ABOR";
            case 2: return "ACCT";
            case 3: return "ALLO";
            case 4: return "APPE";
            case 5: return "CDUP";
            case 6: return "CWD";
            case 7: return "DELE";
            case 8: return "EPRT";
            case 9: return "EPSV";
            case 10: return "FEAT";
            case 11: return "HELP";
            case 12: return "LIST";
            case 13: return "MDTM";
            case 14: return "MFMT";
            case 15: return "MKD";
            case 16: return "MLSD";
            case 17: return "MLST";
            case 18: return "MODE";
            case 19: return "NLST";
            case 20: return "NOOP";
            case 21: return "OPTS";
            case 22: return "PASS";
            case 23: return "PASV";
            case 24: return "PORT";
            case 25: return "PWD";
            case 26: return "QUIT";
            case 27: return "REIN";
            case 28: return "REST";
            case 29: return "RETR";
            case 30: return "RMD";
            case 31: return "RNFR";
            case 32: return "RNTO";
            case 33: return "SITE";
            case 34: return "SIZE";
            case 35: return "SMNT";
            case 36: return "STAT";
            case 37: return "STOR";
            case 38: return "STOU";
            case 39: return "STRU";
            case 40: return "SYST";
            case 41: return "TYPE";
            case 42: return "USER";
            default: throw null;
        }
    }

    /**
     * floatToIntBits folds every NaN to one bit pattern, but 0.0f and -0.0f have different bits
     * and so hash differently; the add and the multiply wrap on int overflow. For example, 0.0f
     * with 31 and 17 gives (0 + 31) * 17 = 527.
     */
    public static int hashFloat(float value, int initialPrime, int multiplier) {
        return (Float.floatToIntBits(value) + initialPrime) * multiplier;
    }

    /** The name app.slowmotion.Segment calls for appendLong. */
    public static StringBuilder newStringBuilder(long value, String prefix, String suffix) {
        return appendLong(value, prefix, suffix);
    }

    public static StringBuilder joinToBuilder(String prefix, String mid, String suffix) {
        return new StringBuilder(prefix).append(mid).append(suffix);
    }

    /**
     * Logs the message of e, which may be null, at the given level, with cause rather than e
     * attached as the throwable.
     */
    public static void logException(Exception e, Logger logger, Level level, Exception cause) {
        logger.log(level, e.getMessage(), cause);
        e.getLocalizedMessage();
    }

    /**
     * trim strips leading and trailing characters at or below the space character, so inner
     * spacing is kept.
     */
    public static String getTrimmedText(EditText textField) {
        return textField.getText().toString().trim();
    }

    /**
     * The char comes last, after first and second, even though it is the first parameter:
     * concatWithChar('!', "a", "b") returns "ab!".
     */
    public static String concatWithChar(char ch, String first, String second) {
        return new StringBuilder(first).append(second).append(ch).toString();
    }

    /**
     * Appends into the caller's builder, so repeated calls accumulate; the int is written in
     * decimal.
     */
    public static String appendParts(StringBuilder builder, String prefix, int value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static ParsedToken parseToken(String jwt, ChannelActionListener... options) {
        // Options go into an EnumSet, so duplicates collapse; only LAZY is checked, and only for
        // version 2.
        AbstractCollection<ChannelActionListener> optionsSet =
                EnumSet.noneOf(ChannelActionListener.class);
        for (ChannelActionListener option : options) {
            optionsSet.add(option);
        }

        // split takes a regex, hence the escaped dot; trailing empty segments are dropped, so
        // "h.a." yields two parts, not three.
        String[] parts = jwt.split("\\.");
        // The first segment is the header; it and every payload are decoded with the URL-safe
        // Base64 alphabet, which rejects + and / with IllegalArgumentException.
        String headerJson = parts[0];
        
        // Decode header
        byte[] decodedHeaderBytes = Base64.getUrlDecoder().decode(headerJson);
        BinaryStruct headerStruct = new BinaryStruct(decodedHeaderBytes);
        
        ParsedToken result;
        // The version byte selects the token type: 1 gives a header-only token and ignores any
        // further segments, 2 gives a ChannelActionCallback with payloads, and anything else
        // throws TokenException.
        byte version = headerStruct.readByte(Episode.CORE_VERSION);
        
        if (version != 1) {
            if (version != 2) {
                throw new TokenException(
                    StringHelpers.concatNumber(version, "Version ", "is unsupported yet"));
            }
            
            // Version 2 handles payloads
            if (parts.length <= 1) {
                // A version 2 string with no dot still gets a callback, with an empty payload
                // array rather than null.
                BinaryStruct[] emptyParts = new BinaryStruct[0];
                result = new ChannelActionCallback(headerStruct, emptyParts);
            } else {
                // Each segment after the header becomes one payload at index i - 1, in order;
                // "h.a.b" yields two payloads, a then b.
                BinaryStruct[] payloads = new BinaryStruct[parts.length - 1];
                for (int i = 1; i < parts.length; i++) {
                    String current = parts[i];
                    byte[] decodedBytes = Base64.getUrlDecoder().decode(current);
                    payloads[i - 1] = new BinaryStruct(decodedBytes);
                }
                result = new ChannelActionCallback(headerStruct, payloads);
            }
            
            if (!optionsSet.contains(ChannelActionListener.LAZY)) {
                result.hashCode(); // Hashed eagerly unless LAZY was requested
            }
        } else {
            // Version 1 carries only the header
            result = new HeaderOnlyToken(headerStruct);
        }

        return result;
    }
}
