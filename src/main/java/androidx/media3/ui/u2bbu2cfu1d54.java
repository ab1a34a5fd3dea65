package androidx.media3.ui;

import app.oaid.OaidSettingRunnable;

/**
 * R8-merged runnable; the kind picks the role. Kind 6 shows the limit-tracking state that
 * app.oaid.OaidSettingRunnable (first) read for the OAID settings screen on that screen's switch.
 */
public final class u2bbu2cfu1d54 implements Runnable {
    public final int kind;
    public final Object first;
    public final boolean flag;

    public u2bbu2cfu1d54(int kind, Object first, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((OaidSettingRunnable) first).activity.updateSwitch(flag);
                return;
            default:
                throw new IllegalStateException("u2bbu2cfu1d54 kind " + kind);
        }
    }
}
