// Stand-in for an R8-merged class (its role here, receiver kind 0: a target refreshed on the broadcast).
package androidx.appcompat.app;

public class u1427u2be {
    public void ʼˊʲ() {
    }
}
