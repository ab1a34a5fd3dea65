// Stand-in for a UI component SDK's component event (the SDK copy is not in the first commit): index, type and flag.
package events;

public class ComponentEvent {
    public final EventContext context;
    public final int index;
    public final int type;
    public final boolean flag;

    public ComponentEvent(EventContext context, int index, int type, boolean flag) {
        this.context = context;
        this.index = index;
        this.type = type;
        this.flag = flag;
    }
}
