// Stand-in for the renamed copy of Kotlin's ClassReference (a KClass) used as the key of the merged
// app.holder.TaggedHolder's initializers.
package kotlin.jvm.internal;

public class u1d54u2c8u2c9 {
    public final Class<?> jClass;

    public u1d54u2c8u2c9(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public String toString() {
        return jClass.getName();
    }
}
