package androidx.appcompat.view.menu;

import com.huawei.opendevice.open.OAIDSettingActivity;

/**
 * R8-merged runnable; the kind picks the role. Kind 7 reports, off the main thread, a change of
 * the OAID settings screen's limit-tracking switch (operate) with the OAID before and after it
 * (app.oaid.OaidSwitchListener).
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final String first;
    public final String second;
    public final String third;
    public final int kind;

    public DispatchRunnable(Object owner, String first, String second, String third, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((OAIDSettingActivity) owner).reportOaidChange(first, second, third);
                return;
            default:
                throw new IllegalStateException("DispatchRunnable kind " + kind);
        }
    }
}
