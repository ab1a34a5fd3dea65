/*
 * Runnable that passes the held presenter to one of three static methods on r, chosen by mode: 0
 * calls d, 1 calls c and any other value calls e.
 */
package app.ui.listeners;

import com.vungle.ads.internal.presenter.r;

public final class PresenterTask implements Runnable {
    public final r presenter;
    public final int mode;

    public PresenterTask(r presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                r.d(presenter);
                break;
            case 1:
                r.c(presenter);
                break;
            default:
                r.e(presenter);
                break;
        }
    }
}
