// Stand-in for a UI component SDK's holder (R8 name; the SDK copy is not in the first commit): the held component.
package androidx.transition;

public class u2b9u2b2u2b4 {
    public Object ˆיʾ;
}
