// Stand-in for an R8-merged Compose lambda class (a Function1; Compose is not in the build).
package androidx.fragment.app;

public abstract class u2ccu2cbu5d9 implements kotlin.jvm.functions.Function1<Object, Object> {
}
