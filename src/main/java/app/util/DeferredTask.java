/*
 * A Runnable that performs one of two deferred actions, chosen by the mode set in its constructor.
 * Mode 0 gives focus to the RecyclerView item at an adapter position. If that item has no view
 * holder yet, it registers a FocusOnAttachListener to focus the item once it is attached. Any
 * other mode reads the component type stored at an index of the host's holders array and
 * dispatches event 1033 through the host's dispatcher, carrying that index, the type and the flag.
 * TaskRunnable posts mode-0 instances after it has scrolled the list.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.u2b9u2b2u2b4;

import core.Component;
import core.ComponentHost;

import events.ComponentEvent;
import events.EventContext;
import events.EventDispatcher;



/**
 * Отложенная операция по позиции/индексу.
 * Один класс покрывает два разных назначения, выбираемых полем {@code mode}.
 */
public final class DeferredTask implements Runnable {

    public final int mode;
    /**
     * Holds a RecyclerView in mode 0 and a ComponentHost otherwise; run casts it according to
     * mode, so a mismatched object throws ClassCastException.
     */
    public final Object target;
    public final int position;
    /**
     * In mode 0 a false value makes run do nothing at all; in the other mode it becomes the last
     * argument of the ComponentEvent.
     */
    public final boolean flag;

    // mode 0: перевести фокус на элемент списка с заданной позицией
    public DeferredTask(int position, RecyclerView rv, boolean needToSwipeCompletely) {
        this.mode = 0;
        this.flag = needToSwipeCompletely;
        this.target = rv;
        this.position = position;
    }

    // mode 1: разослать событие 1033 для компонента с заданным индексом
    public DeferredTask(ComponentHost cardHolder, int videoPosition, boolean needToSwipeCompletely) {
        this.mode = 1;
        this.target = cardHolder;
        this.position = videoPosition;
        this.flag = needToSwipeCompletely;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                RecyclerView rv = (RecyclerView) target;
                if (flag) {
                    int targetPosition = position;
                    // A view holder exists only for an item that is currently laid out; for an
                    // off-screen position this returns null and the focus request is deferred.
                    RecyclerView.ViewHolder viewHolder = rv.findViewHolderForAdapterPosition(targetPosition);
                    if (viewHolder != null) {
                        View itemView = viewHolder.itemView;
                        itemView.requestFocus();
                    } else {
                        // элемента ещё нет: фокус ставится, когда он будет присоединён к списку
                        rv.addOnChildAttachStateChangeListener(new FocusOnAttachListener(targetPosition, rv));
                    }
                }
                break;
            }
            default: {
                ComponentHost host = (ComponentHost) target;
                EventDispatcher controller = host.dispatcher;
                u2b9u2b2u2b4[] pool = host.holders;
                int idx = position;
                // position is used directly as an index into host.holders, so it must lie inside
                // that array or an ArrayIndexOutOfBoundsException is thrown.
                int relations = ((Component) pool[idx].ˆיʾ).type;
                boolean firstPlay = flag;

                EventContext event = controller.createContext();
                ComponentEvent msg = new ComponentEvent(event, idx, relations, firstPlay);
                controller.dispatch(event, 1033, msg);
                break;
            }
        }
    }
}
