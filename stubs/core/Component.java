// Stand-in for a UI component SDK's component (the SDK copy is not in the first commit): its type code.
package core;

public class Component {
    public int type;
}
