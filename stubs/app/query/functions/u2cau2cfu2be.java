// Stand-in for a renamed type of kotlinx.serialization (not in the build): the polymorphic serializer of a class.
package app.query.functions;

public class u2cau2cfu2be extends u2b9u2beu2cb.u2bbu2cfu1d54 {
    public final u2e1u2bfu2c7.u2cbu2ccu2bf baseClass;

    public u2cau2cfu2be(u2e1u2bfu2c7.u2cbu2ccu2bf baseClass) {
        this.baseClass = baseClass;
    }
}
