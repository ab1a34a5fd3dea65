// Stand-in for the cue-collecting role (kind 5) of the app's merged app.callbacks.CallbackDispatcher,
// as app.support.text.CoreHelpers uses it: media3's `cuesWithTimingList::add` consumer. The Kotlin
// class itself is not in the build yet; CoreHelpers imports this one meanwhile.
package tracks;

import androidx.media3.common.util.Consumer;

public final class CallbackDispatcher implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object cues) {
        ((ListBuilder) target).add(cues);
    }
}
