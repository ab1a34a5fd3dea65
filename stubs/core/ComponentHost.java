// Stand-in for a UI component SDK's host (the SDK copy is not in the first commit): its event dispatcher and holders.
package core;

public class ComponentHost {
    public events.EventDispatcher dispatcher;
    public androidx.transition.u2b9u2b2u2b4[] holders;
}
