package androidx.core.view.insets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;

import app.channellist.handlers.ChannelListViewModel;

import base.CharFilter;

import com.google.android.gms.internal.ads.u2c8u2bbu2d1;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Merged callback; kind selects the role. Kinds 20 and 21 are the continuations of
 * app.util.tasks.SerialExecutor (Crashlytics' background worker): each runs its work once the
 * previous task of the chain has finished, whatever its outcome; kind 20 calls a Callable that
 * gives the next Task, kind 21 runs a Runnable and completes with null. Kinds 10 and 11 are the
 * split strategies of the splitter role of androidx.media3.session.u2e1u2b9u2bd (a Guava Splitter
 * copy): kind 10 splits on a separator string, kind 11 on the characters a CharFilter matches. Kind 19
 * is the channel list's Consumer of a failed request (an empty list); kind 22 is the subtitle track
 * dialog's menu: its settings item opens the system caption settings.
 */
public final class u2c7u2cau2b3 implements Consumer, Continuation, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {
    /** The splitter's settings the split strategies read (the splitter role of u2e1u2b9u2bd). */
    public interface SplitSettings {
        CharFilter trimmer();

        boolean omitEmptyStrings();

        int limit();
    }

    public final int kind;
    public final Object first;

    public u2c7u2cau2b3(Object first, int kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        app.track.TrackSelectionDialog dialog = (app.track.TrackSelectionDialog) first;
        try {
            dialog.startActivity(new android.content.Intent(android.provider.Settings.ACTION_CAPTIONING_SETTINGS));
        } catch (android.content.ActivityNotFoundException e) {
            app.track.TrackSelectionDialog.logger.log(java.util.logging.Level.WARNING, e.getMessage(), e);
        }
        return true;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 19: {
                // A failed channel list request is logged and gets an empty list, so the screen
                // shows its empty state instead of waiting.
                Throwable error = (Throwable) value;
                ChannelListViewModel.LOGGER.log(Level.WARNING, error.getMessage(), error);
                ((ChannelListViewModel) first).setValue(new ArrayList<>());
                return;
            }
            default:
                throw new IllegalStateException("u2c7u2cau2b3 kind " + kind + " is no consumer");
        }
    }

    /**
     * The pieces of the sequence as the splitter's settings give them: each piece trimmed of the
     * characters its trimmer matches, empty pieces dropped when it omits them, and at most limit
     * pieces, the last holding the rest of the input.
     */
    public Iterator ʽˇʾ(SplitSettings splitter, CharSequence toSplit) {
        CharFilter trimmer = splitter.trimmer();
        boolean omitEmptyStrings = splitter.omitEmptyStrings();
        int limit = splitter.limit();
        List<String> pieces = new ArrayList<>();
        int offset = 0;
        int nextStart = 0;
        while (offset != -1) {
            int start = nextStart;
            int end;
            int separatorPosition = separatorStart(toSplit, offset);
            if (separatorPosition == -1) {
                end = toSplit.length();
                offset = -1;
            } else {
                end = separatorPosition;
                offset = separatorEnd(separatorPosition);
            }
            if (offset == nextStart) {
                // An empty separator match: step past one character so the split makes progress.
                offset++;
                if (offset > toSplit.length()) {
                    offset = -1;
                }
                continue;
            }
            while (start < end && trimmer.matches(toSplit.charAt(start))) {
                start++;
            }
            while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
                end--;
            }
            if (omitEmptyStrings && start == end) {
                nextStart = offset;
                continue;
            }
            if (limit == 1) {
                end = toSplit.length();
                offset = -1;
                while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
                    end--;
                }
            } else {
                limit--;
            }
            pieces.add(toSplit.subSequence(start, end).toString());
            nextStart = offset;
        }
        return new u2c8u2bbu2d1(pieces.iterator());
    }

    private int separatorStart(CharSequence toSplit, int start) {
        switch (kind) {
            case 10: {
                String separator = (String) first;
                int separatorLength = separator.length();
                positions:
                for (int p = start, last = toSplit.length() - separatorLength; p <= last; p++) {
                    for (int i = 0; i < separatorLength; i++) {
                        if (toSplit.charAt(i + p) != separator.charAt(i)) {
                            continue positions;
                        }
                    }
                    return p;
                }
                return -1;
            }
            case 11: {
                CharFilter separator = (CharFilter) first;
                for (int p = start; p < toSplit.length(); p++) {
                    if (separator.matches(toSplit.charAt(p))) {
                        return p;
                    }
                }
                return -1;
            }
            default:
                throw new IllegalStateException("u2c7u2cau2b3 kind " + kind + " is no split strategy");
        }
    }

    private int separatorEnd(int separatorPosition) {
        return kind == 10 ? separatorPosition + ((String) first).length() : separatorPosition + 1;
    }

    @Override
    public Object then(Task previous) throws Exception {
        switch (kind) {
            case 20:
                return (Task) ((Callable) first).call();
            case 21:
                ((Runnable) first).run();
                return Tasks.forResult(null);
            default:
                throw new IllegalStateException("u2c7u2cau2b3 kind " + kind + " is no continuation");
        }
    }
}
