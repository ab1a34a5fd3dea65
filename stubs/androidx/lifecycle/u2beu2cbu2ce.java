// Stand-in for an R8-merged lifecycle owner class (only checked for presence).
package androidx.lifecycle;

public class u2beu2cbu2ce {
}
