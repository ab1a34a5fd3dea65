/*
 * Bundles several unrelated callbacks into one class whose int kind, fixed at construction, picks
 * the branch each method takes. Error consumers log a Throwable through a logger owned by another
 * class, task continuations pull a "result" string out of a remote response map, a factory hands
 * out a fresh container, and a JSON reader builds crash-report thread and binary-image records
 * field by field, rejecting objects that lack required properties. Parsing a thread reuses this
 * class: a kind-2 instance reads each frame through the generic value reader. The remaining
 * methods delegate to helpers or do nothing.
 */
package app.json.model;

import android.util.Base64;
import android.util.JsonReader;

import app.bridge.ComponentHolder;
import app.callbacks.TranslationDetailsDialog;
import app.callbacks.VideoDetailsDialog;
import app.channel.build.ChannelListAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.fenvivan.fenvivan.account.AccDetailsFragment;
import com.fenvivan.fenvivan.account.AccSignedInFragment;
import com.fenvivan.fenvivan.epg.EpgFragment;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import config.Settings;

import content.AccountInfo;
import content.Episode;

import actions.ChannelActionCallback;

import listeners.CallbackAdapter;
import listeners.Listener;
import listeners.Subject;

import favorites.FavoriteChangeDismissListener;

import report.BinaryImage;
import report.CrashThread;
import report.TextEncoding;

import util.ActivityRef;
import util.ThreadSafeSet;

import definitions.Definition;
import definitions.PlaylistViewModel;
import definitions.Reference;
import definitions.Resolved;

import prefs.AppPrefs;

import dispatch.MultiCallback;

import errors.PropertyErrors;

import remote.Response;

/* Shared implementation of several callback interfaces; {@code kind} selects the behaviour. */
public final class ModelAdapter implements JsonReadable, Continuation, FavoriteChangeDismissListener, MultiCallback,
        ActivityRef, PlaylistViewModel, AccountInfo, AppPrefs, ChannelActionCallback, Episode {
    /**
     * Selects the branch in accept, then, newCollection and readFrom; a value a switch does not
     * list runs that switch's default, so one instance can take different roles across methods.
     */
    public final int kind;

    @Override
    public void accept(Object obj) {
        // Every listed kind casts obj to Throwable, so another type throws ClassCastException;
        // kind 10 logs nothing, while 11 and 21 to 23 log at WARNING with the throwable attached
        // so its stack trace is kept.
        switch (this.kind) {
            case 10:
                ((Throwable) obj).getLocalizedMessage();
                return;
            case 11:
                Throwable error = (Throwable) obj;
                ChannelListAdapter.logger.log(Level.WARNING, error.getMessage(), error);
                error.getLocalizedMessage();
                return;
            case 21:
                Throwable error2 = (Throwable) obj;
                TranslationDetailsDialog.LOGGER.log(Level.WARNING, error2.getMessage(), error2);
                return;
            case 22:
                Throwable error3 = (Throwable) obj;
                VideoDetailsDialog.LOGGER.log(Level.WARNING, error3.getMessage(), error3);
                return;
            case 23:
                Throwable error4 = (Throwable) obj;
                EpgFragment.LOGGER.log(Level.WARNING, error4.getMessage(), error4);
                return;
            // Any kind without its own case, including 29 from the Settings constructor, expects
            // an ExecutorService and shuts it down: already submitted tasks still run, new ones
            // are rejected.
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // obj must be a TextEncoding; it is serialized through the shared encoder and the
        // resulting text is returned as UTF-8 bytes.
        TextEncoding textEncoding = (TextEncoding) obj;
        return BaseFragment.encoder.encode(textEncoding).getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Holds no resources, so releasing is a no-op.
     */
    @Override
    public void release() {
    }

    @Override
    public Object then(Task task) {
        int type = this.kind;
        String result = null;
        // Every branch does the same work: the task's result must be a Response whose data is a
        // Map, and the method returns that map's "result" entry, or null when data is null or the
        // key is absent. A non-String entry throws ClassCastException, and a failed task makes
        // getResult throw here.
        switch (type) {
            case 3:
                Logger logger = AccDetailsFragment.logger;
                Map map = (Map) ((Response) task.getResult()).data;
                if (map != null) {
                    result = (String) map.get("result");
                }
                return result;
            case 4:
                Logger logger2 = AccDetailsFragment.logger;
                Map map2 = (Map) ((Response) task.getResult()).data;
                if (map2 != null) {
                    result = (String) map2.get("result");
                }
                return result;
            case 5:
                Logger logger3 = AccDetailsFragment.logger;
                Map map3 = (Map) ((Response) task.getResult()).data;
                if (map3 != null) {
                    result = (String) map3.get("result");
                }
                return result;
            case 6:
                Logger logger4 = AccDetailsFragment.logger;
                Map map4 = (Map) ((Response) task.getResult()).data;
                if (map4 != null) {
                    result = (String) map4.get("result");
                }
                return result;
            case 7:
                Logger logger5 = AccSignedInFragment.logger;
                Map map5 = (Map) ((Response) task.getResult()).data;
                if (map5 != null) {
                    result = (String) map5.get("result");
                }
                return result;
            default:
                Logger logger6 = AccSignedInFragment.logger;
                Map map6 = (Map) ((Response) task.getResult()).data;
                if (map6 != null) {
                    result = (String) map6.get("result");
                }
                return result;
        }
    }

    @Override
    public Object newCollection() {
        // Returns a new, empty container on each call, so callers never share state through it.
        // Kinds 14, 16 and the default TreeMap use natural ordering and need mutually comparable
        // elements; kinds 13 and 14 reject null keys and values.
        switch (this.kind) {
            case 12:
                return new ArrayList();
            case 13:
                return new ConcurrentHashMap();
            case 14:
                return new ConcurrentSkipListMap();
            case 15:
                return new LinkedHashSet();
            case 16:
                return new TreeSet();
            case 17:
                return new ArrayDeque();
            case 18:
                return new ThreadSafeSet(true);
            case 19:
                return new LinkedHashMap();
            default:
                return new TreeMap();
        }
    }

    @Override
    public Object toComponent(ComponentHolder componentHolder) {
        // Passes the holder unchanged to the registrar's static helper and returns its result.
        return FirebaseInstallationsRegistrar.ʳˋˑ(componentHolder);
    }

    /**
     * obj must be a Subject; the listener is wrapped in a fresh CallbackAdapter before being
     * added.
     */
    @Override
    public void setListener(Object obj, Listener listener) {
        ((Subject) obj).addListener(new CallbackAdapter(listener));
    }

    @Override
    public Object readFrom(JsonReader reader) throws IOException {
        int type = this.kind;
        String name = null;
        switch (type) {
            // Reads one thread object; keys may come in any order, unknown keys are skipped, and a
            // repeated key overwrites the earlier value.
            case 0: {
                reader.beginObject();
                List frames = null;
                // bit 0: importance was read
                byte set = 0;
                // A read importance of 0 equals this default, which is why the flag bit rather
                // than the value records that the key was present.
                int importance = 0;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    switch (key) {
                        case "frames":
                            // Each list element is parsed by a kind-2 instance, which falls to the
                            // default branch and returns the generic reader's value.
                            frames = BaseFragment.readList(reader, new ModelAdapter(2));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            continue;
                        case "name":
                            name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            continue;
                        case "importance":
                            importance = reader.nextInt();
                            set |= 1;
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                // All three properties are required. Example: {"name":"main","frames":[]} leaves
                // set at 0, so this check fails and the builder below ends up holding "
                // importance".
                if (set == 1 && name != null && frames != null) {
                    return new CrashThread(name, importance, frames);
                }
                // Missing properties are appended in the order name, importance, frames, each with
                // a leading space, and the list is passed with the prefix into the exception
                // message.
                StringBuilder builder = new StringBuilder();
                if (name == null) {
                    builder.append(" name");
                }
                if ((set & 1) == 0) {
                    builder.append(" importance");
                }
                if (frames == null) {
                    builder.append(" frames");
                }
                throw new IllegalStateException(PropertyErrors.buildMessage(builder,
                        "Missing required properties:"));
            }
            // Reads one binary-image object in two steps: the key is first mapped to a field code,
            // then the code chooses how to read the value.
            case 1: {
                reader.beginObject();
                String imageName = null;
                String uuid = null;
                // bit 0: baseAddress was read, bit 1: size was read
                byte set = 0;
                long baseAddress = 0L;
                long size = 0L;
                while (true) {
                    boolean hasNext = reader.hasNext();
                    // Starting at 3 lets "baseAddress" leave the code untouched and land on the
                    // baseAddress branch; other unknown keys get -1 and are skipped. The hasNext
                    // check breaks before nextName is called.
                    int field = 3;
                    if (!hasNext) {
                        break;
                    }
                    String key = reader.nextName();
                    switch (key) {
                        case "name":
                            field = 0;
                            break;
                        case "size":
                            field = 1;
                            break;
                        case "uuid":
                            field = 2;
                            break;
                        case "baseAddress":
                            break;
                        default:
                            field = -1;
                            break;
                    }
                    switch (field) {
                        case 0:
                            imageName = reader.nextString();
                            if (imageName == null) {
                                throw new NullPointerException("Null name");
                            }
                            continue;
                        case 1:
                            size = reader.nextLong();
                            set |= 2;
                            continue;
                        case 2: {
                            // Flag 2 is Base64.NO_WRAP; the decoded bytes become the uuid text in
                            // TextEncoding's charset, and malformed Base64 throws
                            // IllegalArgumentException.
                            byte[] bytes = Base64.decode(reader.nextString(), 2);
                            uuid = new String(bytes, TextEncoding.CHARSET);
                            continue;
                        }
                        case 3:
                            baseAddress = reader.nextLong();
                            set |= 1;
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                // uuid is optional and stays null if absent; baseAddress, size and name are
                // required. Example: an object with only name and size gives set 2, so the error
                // lists " baseAddress".
                if (set == 3 && imageName != null) {
                    return new BinaryImage(imageName, baseAddress, size, uuid);
                }
                StringBuilder builder = new StringBuilder();
                if ((set & 1) == 0) {
                    builder.append(" baseAddress");
                }
                if ((set & 2) == 0) {
                    builder.append(" size");
                }
                if (imageName == null) {
                    builder.append(" name");
                }
                throw new IllegalStateException(PropertyErrors.buildMessage(builder,
                        "Missing required properties:"));
            }
            default:
                // Kinds other than 0 and 1, including the 2 used for frames, return whatever the
                // generic reader produces for the next value.
                return BaseFragment.readValue(reader);
        }
    }

    public ModelAdapter(int i) {
        this.kind = i;
    }

    /**
     * The settings argument is ignored; kind 29 matches no listed case, so every switch takes its
     * default: shutting down an executor, extracting the "result" entry, creating a TreeMap, and
     * generic JSON reading.
     */
    public ModelAdapter(Settings settings) {
        this.kind = 29;
    }

    @Override
    public Definition simplify(Definition definition) {
        // Only a Reference is rewritten, into a Resolved wrapping its target; any other
        // definition, and null, which fails instanceof, comes back unchanged.
        if (!(definition instanceof Reference)) {
            return definition;
        }
        return new Resolved(((Reference) definition).target);
    }
}
