/*
 * Two-argument callback whose kind picks one of two actions on the ContentComposer passed as the
 * first argument. Kind 0 treats the first attachment as a ContentRenderer and renders the second
 * attachment; any other kind hands an array of provided values and a content callback to
 * ChangeFlags.provideValues. Both paths derive change flags from originalIndex and return
 * VoidResult.INSTANCE.
 */
package collect;

import androidx.appcompat.widget.u2c0u2c8u2e1;

import function.ChannelActionCallback;

import lang.VoidResult;

import runtime.ChangeFlags;
import runtime.ContentComposer;

public final class MapEntryMutator implements ChannelActionCallback {
    // Selects which of the two bodies of invoke runs
    public final int kind;
    public final Object emitAttachment;
    public final Object initialAttachment;
    public final int originalIndex;

    public MapEntryMutator(Object emitAttachment, Object initialAttachment, int originalIndex, int kind) {
        this.kind = kind;
        this.emitAttachment = emitAttachment;
        this.initialAttachment = initialAttachment;
        this.originalIndex = originalIndex;
    }

    @Override
    public final Object invoke(Object parent, Object hostAttachment) {
        switch (kind) {
            case 0:
                {
                    ContentRenderer renderer = (ContentRenderer) emitAttachment;
                    ContentComposer composer = (ContentComposer) parent;
                    ((Integer) hostAttachment).intValue();
                    // Bit 0 is set after the update call, so an originalIndex of 6 passes
                    // update(6) | 1.
                    int changed = ChangeFlags.update(originalIndex) | 1;
                    renderer.render(initialAttachment, composer, changed);
                    break;
                }
            default:
                {
                    u2c0u2c8u2e1[] providedValues = (u2c0u2c8u2e1[]) emitAttachment;
                    ChannelActionCallback content = (ChannelActionCallback) initialAttachment;
                    ContentComposer composer = (ContentComposer) parent;
                    ((Integer) hostAttachment).intValue();
                    ChangeFlags.provideValues(providedValues, content, composer,
                            ChangeFlags.update(originalIndex | 1));
                    break;
                }
        }
        return VoidResult.INSTANCE;
    }
}
