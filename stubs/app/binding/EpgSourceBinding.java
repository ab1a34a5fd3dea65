// Stand-in for the view binding the EPG source screen's kind-24 task reads: its message view.
package app.binding;

public class EpgSourceBinding {
    public Object messageView;
}
