package app.merged;

import java.util.logging.Level;

import app.callbacks.TranslationDetailsDialog;
import app.callbacks.VideoDetailsDialog;
import app.channel.build.ChannelListAdapter;

/**
 * The app's own kinds of the R8-merged app.json.model.ModelAdapter, split from it: the error
 * consumers of the channel rows (10, 11) and of the details dialogs' clocks (21, 22). The original's
 * other kinds are Firebase, Crashlytics and coroutine copies not in the build (see README); the
 * branches below are its text.
 */
public final class ModelAdapter implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final int kind;

    public ModelAdapter(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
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
            default:
                Throwable error3 = (Throwable) obj;
                VideoDetailsDialog.LOGGER.log(Level.WARNING, error3.getMessage(), error3);
                return;
        }
    }
}
