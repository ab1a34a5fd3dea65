package app.merged;

import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.epg.EpgSource;
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;
import com.fenvivan.fenvivan.settings.DataDeletionActivity;
import com.fenvivan.fenvivan.settings.OptionsActivity;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.TranslationDetailsDialog;
import app.settings.list.OptionItem;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * The app's own kinds of the R8-merged Kotlin class app.callbacks.CallbackDispatcher, split from it:
 * kind 0 refreshes the playback details once a second, kind 15 counts the EPG sources (data deletion
 * screen), kinds 16 and 18 load the EPG sources and list them as the "use selected EPGs" choices of
 * OptionsActivity (types 17 and 18). The original's other kinds are copies of media3, Cast, Firebase,
 * Vungle and Tasks internals not in the build (see README).
 */
public final class CallbackDispatcher implements io.reactivex.rxjava3.functions.Consumer<Object>, SingleOnSubscribe<Object> {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        if (kind == 0) {
            ((TranslationDetailsDialog) target).updateDetailsText();
            return;
        }
        // Kind 18: the loaded sources become multi-choice rows; the playlist's chosen ones are checked.
        OptionsActivity activity = (OptionsActivity) target;
        if (activity.isFinishing()) {
            return;
        }
        ArrayList<OptionItem> options = new ArrayList<>();
        for (EpgSource source : (List<EpgSource>) o) {
            options.add(new OptionItem(source.getId(), source.getEpgName(), source.getEpgUrl(), 2));
        }
        List checked = new ArrayList();
        if (SrcPlaylistActivity.selectedEpgs != null) {
            for (Object id : SrcPlaylistActivity.selectedEpgs) {
                checked.add(Long.valueOf(String.valueOf(id)));
            }
        }
        activity.adapter.checkedIds = checked;
        activity.adapter.setItems(0, options);
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        if (emitter.isDisposed()) {
            return;
        }
        if (kind == 15) {
            emitter.onSuccess(EpgDatabase.getInstance((DataDeletionActivity) target).sourceDao().countAll());
        } else {
            emitter.onSuccess(EpgDatabase.getInstance((OptionsActivity) target).sourceDao().getEntries(false));
        }
    }
}
